/*
 * Expands a parent into a single collector node instead of into the related objects. The collector
 * is labeled with this relationship's NLS name and carries the relationship name as "DefaultRel",
 * so expanding it later lists the related objects.
 */
package com.ds.lcajrelnav.lcajrelnavbase.relhandlers;

import com.dassault_systemes.PPRNBbase.interfaces.PPRGraphNodeIF;
import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.interfaces.ControlSetIF;
import com.ds.lcajrelnav.lcajrelnavbase.model.RelationshipNode;
import com.ds.lcajrelnav.lcajrelnavbase.reltypes.SimpleRelType;

public class LCACollectedRelationship extends LCARelationship
{
  public PPRGraphNodeIF[] expand(CATSession session
                               , PortalUID parentPuid
                               , ControlSetIF theControlSetIF)
  {
    PPRGraphNodeIF[] retNodes = new PPRGraphNodeIF[1];
    // getRelNLSName resolves the label from the message catalog once and caches it for later
    // calls.
    SimpleRelType relType = new SimpleRelType(getRelName(),getRelNLSName(session));
    retNodes[0] = new RelationshipNode(session,parentPuid,relType);
    return retNodes;
  }
}
