/*
 * A graph node for an object that, on construction, resolves its data object from the portal UID,
 * takes its color from LCAColorInfo, and resets its UID against the object. If the object cannot
 * be resolved, the node is marked with an "InvalidObject" property and getDataObj retries the
 * lookup later. hasChildren reports whether the object exposes any relationship names.
 */
package com.ds.lcajrelnav.lcajrelnavbase.model;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.impl.RelNavNode;
import com.dassault_systemes.pprnblcabase.utils.LCAJPortalUtils;

import java.awt.Color;
import java.util.Enumeration;

public class LCARelNavNode extends RelNavNode
{
	private ENOVIDataObject _dataObj;
    
	public LCARelNavNode(CATSession session,PortalUID puid,PortalUID start)
	{
		super(session,puid,start);
	  	setNodeProperties();
	}
  
	public LCARelNavNode(CATSession session,PortalUID puid)
	{
		super(session,puid);
	  	setNodeProperties();
	}
  
	private void setNodeProperties()
	{
		// _session and _puid are inherited and already set by the superclass constructor, which is
		// why this runs after super.
		_dataObj = LCAJPortalUtils.getPortalUIDObject(_session,_puid);
	  
		if ( _dataObj != null )
		{
			setColor(calculateColor());
			// The color is computed from the object before the UID is replaced; the tooltip is set
			// after, from the node's label.
			_puid = LCAJPortalUtils.resetPortalUID(_session,_puid,_dataObj);
			setTooltipText(getLabel());
		}
		else
		{
			System.out.println("LCARelNavNode: object does not exist for [" + _puid.toStringWithoutParameters() + "]" ); 
			setProperty("InvalidObject","true");
		}
	}
  
	protected Color calculateColor()
	{
	  	Color c = Color.gray;
	  	if ( _dataObj != null )
	  	{
	  	  	Color testColor = LCAColorInfo.getColorInfo(_session,_dataObj);
	  	  	if ( testColor != null )
	  			c = testColor;
	  	}
		return c;
	}
  
	protected ENOVIDataObject getDataObj()
	{
		// Resolution is retried on every call while the object stays unresolved.
		if ( _dataObj == null )
		{
			_dataObj = LCAJPortalUtils.getPortalUIDObject(_session,_puid);
			_puid = LCAJPortalUtils.resetPortalUID(_session,_puid,_dataObj);
		}

		return _dataObj;
	}
  
	public boolean hasChildren()
	{
		ENOVIDataObject obj = getDataObj();
		if ( obj == null )
			return false;

		Enumeration enumRelNames = obj.getRelationshipNames();
		if ( enumRelNames == null )
	  		return false;
	  
		// True when the object has at least one relationship name; no related objects are loaded
		// here.
		return enumRelNames.hasMoreElements();
	}
}
