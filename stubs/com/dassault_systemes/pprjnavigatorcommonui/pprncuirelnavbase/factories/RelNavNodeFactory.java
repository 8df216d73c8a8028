// Stand-in of the host's navigator: creates nodes of the class that its configuration names.
package com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.factories;

import com.dassault_systemes.PPRNBbase.interfaces.PPRGraphNodeIF;
import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.impl.RelNavNode;

public class RelNavNodeFactory
{
	private static RelNavNodeFactory _instance = new RelNavNodeFactory();
	private String _nodeClass = RelNavNode.class.getName();

	public static RelNavNodeFactory getInstance()
	{
		return _instance;
	}

	public void setNodeClass(String nodeClass)
	{
		_nodeClass = nodeClass;
	}

	/** A node of the configured class, through its (CATSession, PortalUID) constructor. */
	public PPRGraphNodeIF createNode(CATSession session,PortalUID puid)
	{
		try
		{
			return (PPRGraphNodeIF) Class.forName(_nodeClass).getConstructor(CATSession.class,PortalUID.class).newInstance(session,puid);
		}
		catch ( ReflectiveOperationException e )
		{
			throw new RuntimeException("cannot create a " + _nodeClass,e);
		}
	}
}
