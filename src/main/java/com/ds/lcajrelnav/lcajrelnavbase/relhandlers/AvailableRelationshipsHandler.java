/*
 * Expands an object in one of two ways, depending on the parent UID. If the UID carries a
 * "DefaultRel" parameter, as collector UIDs from RelationshipNode do, the handler sets the
 * inherited relationship name and lets SimpleRelHandler list the related objects. Otherwise it
 * resolves the object and returns one RelationshipNode per relationship name, each labeled through
 * the object's web type. Navigation therefore goes from an object to its collectors, and from each
 * collector to its related objects.
 */
package com.ds.lcajrelnav.lcajrelnavbase.relhandlers;

import com.dassault_systemes.PPRNBbase.interfaces.PPRGraphNodeIF;
import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.interfaces.ControlSetIF;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.interfaces.RelHandlerIF;
import com.dassault_systemes.pprnblcabase.utils.LCAJPortalUtils;
import com.ds.lcajrelnav.lcajrelnavbase.model.RelationshipNode;
import com.ds.lcajrelnav.lcajrelnavbase.reltypes.SimpleRelType;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The AvailableRelationshipsHandler is responsible for reading
 * the list of supported relationships for an LCA object and
 * returning a collection of node representations to the UI.
 */

public class AvailableRelationshipsHandler extends SimpleRelHandler implements RelHandlerIF
{
  	public AvailableRelationshipsHandler()
  	{
  	  	// No relationship name is fixed here; it is set for each call from the "DefaultRel"
  	  	// parameter.
  	  	super(null);
  	}
  
  public PPRGraphNodeIF[] expand(CATSession session
                               , PortalUID parentPuid
                               , ControlSetIF theControlSetIF)
  {
    Hashtable params = parentPuid.extractParameters();
    String defaultRel = params == null ? null : (String) params.get("DefaultRel");
    if ( defaultRel != null )
    {
      // The name stays set on this shared handler after the call returns.
      _relName = defaultRel;
      return super.expand(session,parentPuid,theControlSetIF);
    }
    // The object is resolved through the current session, while labels and nodes use the session
    // argument.
    ENOVIDataObject dataObj = LCAJPortalUtils.getPortalUIDObject(CATSession.getCurrentSession(),parentPuid);
    Enumeration rels = dataObj.getRelationshipNames();
    Vector nodes = new Vector(0);

    // An object with no relationships yields an empty array; nodes keep the enumeration's order.
    while ( rels.hasMoreElements() )
    {
      String edgeName = (String) rels.nextElement();
      String nlsName = dataObj.getWebType().getRels().getLabel(session,edgeName);
      SimpleRelType rt = new SimpleRelType(edgeName,nlsName);
      nodes.addElement(new RelationshipNode(session,parentPuid,rt));
    }
    PPRGraphNodeIF[] retNodes = new PPRGraphNodeIF[nodes.size()];

    for ( int i = 0; i < nodes.size(); i++ )
      retNodes[i] = (PPRGraphNodeIF) nodes.elementAt(i);

    return retNodes;
  }
}
