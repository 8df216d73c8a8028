// Stand-in of the host's navigator: expands a node into the nodes related to it.
package com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.interfaces;

import com.dassault_systemes.PPRNBbase.interfaces.PPRGraphNodeIF;
import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;

public interface RelHandlerIF
{
	public PPRGraphNodeIF[] expand(CATSession session,PortalUID parentPuid,ControlSetIF controlSet);
}
