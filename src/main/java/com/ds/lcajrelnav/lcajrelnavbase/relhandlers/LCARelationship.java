package com.ds.lcajrelnav.lcajrelnavbase.relhandlers;

import com.dassault_systemes.PPRNBbase.interfaces.PPRGraphNodeIF;
import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.catjsystem.catjsyxmlapp.CATXmlDefaultNode;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.factories.RelNavNodeFactory;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.interfaces.ControlSetIF;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.interfaces.MetadataDrivenRelTypeIF;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.interfaces.RelHandlerIF;
import com.dassault_systemes.pprnblcabase.utils.JdgResourceManager;
import com.dassault_systemes.pprnblcabase.utils.LCAJPortalUtils;

import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;

/**
 * The LCARelationship object is a metadata driven relationship type
 * that expands an LCA object into node representations of the objects
 * related to it through one relationship.
 */

public class LCARelationship implements MetadataDrivenRelTypeIF, RelHandlerIF
{
  	/**
  	 * The display name is looked up lazily and cached by getRelNLSName.
  	 */
  	private String _name;
  	private String _alias = null;
  	private String _msgCatalog;
  	private String _msgPrefix = "";
  	private boolean _preOrdered = false;
  
  	private RelNavNodeFactory nodeFactory = RelNavNodeFactory.getInstance();
  
  /**
   * Only MsgCatalog and MsgPrefix are read here, and other tags are ignored. For a repeated tag,
   * the last one wins.
   */
  public void setStaticData(CATSession session, CATXmlDefaultNode node)
  {
    Enumeration children = node.getChildren();
    while ( children.hasMoreElements() )
    {
      CATXmlDefaultNode child = (CATXmlDefaultNode) children.nextElement();
      String name = child.getTag();
      if ( name.equals("MsgCatalog") )
        setMsgCatalog(child.getContent());
      else if ( name.equals("MsgPrefix") )
        setMsgPrefix(child.getContent());
    }
  }
  
  /**
   * Same as setStaticData, but it also reads RelName. Whichever of the two runs later overrides
   * the catalog and prefix.
   */
  public void setInstanceData(CATSession session, CATXmlDefaultNode node)
  {
    Enumeration children = node.getChildren();
    while ( children.hasMoreElements() )
    {
      CATXmlDefaultNode child = (CATXmlDefaultNode) children.nextElement();
      String name = child.getTag();
      if ( name.equals("RelName") )
        setInternalName(child.getContent());
      else if ( name.equals("MsgCatalog") )
        setMsgCatalog(child.getContent());
      else if ( name.equals("MsgPrefix") )
        setMsgPrefix(child.getContent());
    }
    String preOrdered = node.getAttributeValue("IsOrdered");
    // This only ever turns ordering on. A missing or non-"true" IsOrdered leaves the current value
    // unchanged.
    if ( preOrdered != null && preOrdered.equalsIgnoreCase("true") )
      _preOrdered = true;
  }
  
  public void setInternalName(String name)
  {
    _name = name;
  }
  
  public void setRelNLSName(String name)
  {
    _alias = name;
  }
  
  private void setMsgCatalog(String value)
  {
    _msgCatalog = value;
  }
  
  private void setMsgPrefix(String value)
  {
    _msgPrefix = value;
  }
  
  public PPRGraphNodeIF[] expand(CATSession session, PortalUID parentPuid, ControlSetIF theControlSetIF)
  {
    ENOVIDataObject dataObj = LCAJPortalUtils.getPortalUIDObject(session,parentPuid);
    ENOVIDataObject[] related = dataObj.getRelatedObjects(_name);
    PPRGraphNodeIF[] nodes = new PPRGraphNodeIF[related.length];
    
    // Keeps the order returned by getRelatedObjects.
    if ( _preOrdered )
    {
      for ( int i = 0; i < related.length; i++ )
      {
        PortalUID relPUID = LCAJPortalUtils.getPortalUID(session,related[i]);
        nodes[i] = nodeFactory.createNode(session,relPUID);
      }
    }
    else
    {
      // if not pre-ordered, then we order it here by object name.
      Map sortHelper = new TreeMap();
      // TreeMap sorts by name, case-sensitively, so "B" comes before "a". The key is the name, a NUL
      // and the zero-padded index, so objects with equal names each keep their node, in the order
      // returned by getRelatedObjects, and every slot of the array is filled.
      for ( int i = 0; i < related.length; i++ )
      {
        String name = related[i].getObjectName();
        PortalUID relPUID = LCAJPortalUtils.getPortalUID(session,related[i]);
        PPRGraphNodeIF node = nodeFactory.createNode(session,relPUID);
        sortHelper.put(name + "\0" + String.format("%010d",i),node);
      }
      sortHelper.values().toArray(nodes);
    }
    return nodes;
  }

  public RelHandlerIF getRelHandler()
  {
    return this;      // acts as its own handler
  }
  
  public String getRelName()
  {
    return _name;
  }
  
  /**
   * Computed once and cached, so MsgCatalog or MsgPrefix set after the first call have no effect.
   * The key is prefix plus name: prefix "Rel." and name "Owner" gives "Rel.Owner", with the
   * internal name as the default. A name set through setRelNLSName skips the lookup.
   */
  public String getRelNLSName(CATSession session)
  {
    if ( _alias == null )
    {
      _alias = _name;
      if ( _msgCatalog != null )
        _alias = JdgResourceManager.getStringValue(session,_msgCatalog,_msgPrefix + _name,_name);
    }
    return _alias;
  }
}
