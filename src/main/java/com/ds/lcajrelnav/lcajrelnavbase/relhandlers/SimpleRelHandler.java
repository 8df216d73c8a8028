package com.ds.lcajrelnav.lcajrelnavbase.relhandlers;

import com.dassault_systemes.PPRNBbase.interfaces.PPRGraphNodeIF;
import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.interfaces.ControlSetIF;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.interfaces.RelHandlerIF;

/**
 * Expands an object into the nodes of the objects related to it through one relationship, sorted
 * by name as LCARelationship sorts them.
 */
public class SimpleRelHandler implements RelHandlerIF
{
	protected String _relName;

	public SimpleRelHandler(String relName)
	{
		_relName = relName;
	}

	public PPRGraphNodeIF[] expand(CATSession session,PortalUID puid,ControlSetIF controlSet)
	{
		LCARelationship rel = new LCARelationship();
		rel.setInternalName(_relName);
		return rel.expand(session,puid,controlSet);
	}
}
