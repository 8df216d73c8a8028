// Stand-in of the host's navigator: a node of the tree, with its UID, color, tooltip and properties.
package com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.impl;

import com.dassault_systemes.PPRNBbase.interfaces.PPRGraphNodeIF;
import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.pprnblcabase.utils.LCAJPortalUtils;

import java.awt.Color;
import java.util.Hashtable;

public class RelNavNode implements PPRGraphNodeIF
{
	protected CATSession _session;
	protected PortalUID _puid;
	private Color _color;
	private String _tooltipText;
	private Hashtable _properties = new Hashtable();

	public RelNavNode(CATSession session,PortalUID puid)
	{
		_session = session;
		_puid = puid;
	}

	/** The start node is not kept by this stand-in. */
	public RelNavNode(CATSession session,PortalUID puid,PortalUID start)
	{
		this(session,puid);
	}

	public PortalUID getPortalUID()
	{
		return _puid;
	}

	public Color getColor()
	{
		return _color;
	}

	public void setColor(Color color)
	{
		_color = color;
	}

	public String getTooltipText()
	{
		return _tooltipText;
	}

	public void setTooltipText(String text)
	{
		_tooltipText = text;
	}

	public Hashtable getProperties()
	{
		return _properties;
	}

	public void setProperty(String name,String value)
	{
		_properties.put(name,value);
	}

	/** The name of the UID's object, or the UID's id where there is none. */
	public String getLabel()
	{
		ENOVIDataObject obj = LCAJPortalUtils.getPortalUIDObject(_session,_puid);
		return obj == null ? _puid.getID() : obj.getObjectName();
	}

	public boolean hasChildren()
	{
		return false;
	}
}
