// Stand-in of the host's object identifier: adapter, environment, id, type and parameters.
package com.dassault_systemes.PPRNBbase.uid;

import java.util.Enumeration;
import java.util.Hashtable;

public class PortalUID
{
	private String _adapter;
	private String _env;
	private String _id;
	private String _type;
	private Hashtable _params = new Hashtable();

	public static PortalUID getPortalUID(String adapter,String env,String id,String type)
	{
		PortalUID puid = new PortalUID();
		puid._adapter = adapter;
		puid._env = env;
		puid._id = id;
		puid._type = type;
		return puid;
	}

	public String getAdapter()
	{
		return _adapter;
	}

	public String getEnvironment()
	{
		return _env;
	}

	public String getID()
	{
		return _id;
	}

	public String getType()
	{
		return _type;
	}

	public void addParameter(String name,String value)
	{
		_params.put(name,value);
	}

	public Hashtable extractParameters()
	{
		return _params;
	}

	public String toStringWithoutParameters()
	{
		return _adapter + "|" + _env + "|" + _id + "|" + _type;
	}

	/** adapter|env|id|type, then |name=value for each parameter; PortalUIDServices reads it back. */
	public String toString()
	{
		String s = toStringWithoutParameters();
		for ( Enumeration names = _params.keys(); names.hasMoreElements(); )
		{
			String name = (String) names.nextElement();
			s += "|" + name + "=" + _params.get(name);
		}
		return s;
	}
}
