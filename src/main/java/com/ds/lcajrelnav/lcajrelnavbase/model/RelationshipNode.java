/*
 * A collector node that groups one relationship under a parent object. The node is colored by the
 * "CollectorNode" entry of LCAColorInfo and labeled with the relationship's NLS name. Its UID is
 * rebuilt with type "CollectorNode" and carries the relationship name and the parent's type as
 * parameters. AvailableRelationshipsHandler reads the "DefaultRel" parameter back to expand the
 * collector into the related objects.
 */
package com.ds.lcajrelnav.lcajrelnavbase.model;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.PPRNBbase.uid.PortalUIDServices;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.impl.RelNavNode;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.interfaces.RelTypeIF;
import com.dassault_systemes.pprnblcabase.utils.LCAJPortalUtils;

import java.awt.Color;

public class RelationshipNode extends RelNavNode
{
	/**
	 * Set in the constructor and read by getLabel, separately from the session passed to the
	 * superclass.
	 */
	private CATSession _session;
	private ENOVIDataObject _parent;
	private RelTypeIF _relType;
  
	public RelationshipNode(CATSession session,PortalUID parentUID,RelTypeIF relType)
	{
		super(session,PortalUIDServices.convertToUID(parentUID.toString()));
	    
		_parent = LCAJPortalUtils.getPortalUIDObject(session,parentUID);
	    
		_session = session;
		_relType = relType;
	    
		// If neither "CollectorNode" nor its parent types have an entry, this lookup yields gray.
		Color c = LCAColorInfo.getStatusBasedColorInfo(_session,"CollectorNode","ANY");
		if ( c == null )
			c = Color.lightGray;
	    
		setColor(c);
		// getLabel reads _relType, so this call must come after _relType is assigned above.
		setTooltipText(getLabel());
	    
		// The parent's real type is kept as the "ObjectType" parameter, because the new UID's type
		// is "CollectorNode".
		String adapterType = parentUID.getType();
		_puid = PortalUID.getPortalUID(parentUID.getAdapter(),parentUID.getEnvironment(),parentUID.getID(),"CollectorNode");
		_puid.addParameter("DefaultRel",_relType.getRelName());
		_puid.addParameter("ObjectType",adapterType);
	    
		setProperty("ExpandImmediately","true");
		setProperty("EnableSecondaryRels","false");       // turns off secondary rels for collectors
	}
  
	// we delegate terminal type information to our RelType object.
	public String getLabel()
	{
		return _relType.getRelNLSName(_session);
	}
  
	public boolean hasChildren()
	{
		return true;          // a collector node always has children
	}
  
}
