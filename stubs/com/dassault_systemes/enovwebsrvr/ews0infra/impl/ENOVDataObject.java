// Stand-in of the host's object server: the Object and Type elements of the XML file named by
// the setting LCADataFile, read once.
package com.dassault_systemes.enovwebsrvr.ews0infra.impl;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.catjsystem.CATXMLNode;
import com.dassault_systemes.catjsystem.catjsyxmlapp.CATXmlDefaultNode;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ENOVDataObject implements ENOVIDataObject
{
	private static Hashtable _objects = null;
	private static Hashtable _types = new Hashtable();
	private CATXmlDefaultNode _node;

	private ENOVDataObject(CATXmlDefaultNode node)
	{
		_node = node;
	}

	private static void load()
	{
		if ( _objects != null )
			return;
		_objects = new Hashtable();
		String file = CATSession.getCurrentSession().getEnv().getValue("LCADataFile",null);
		Enumeration children = ((CATXmlDefaultNode) CATXMLNode.createNode(new File(file))).getChildren();
		while ( children.hasMoreElements() )
		{
			CATXmlDefaultNode child = (CATXmlDefaultNode) children.nextElement();
			if ( child.getTag().equals("Type") )
				_types.put(child.getAttributeValue("Name"),child);
			else
				_objects.put(child.getAttributeValue("Id"),new ENOVDataObject(child));
		}
	}

	/** The object of that id, or null. */
	public static ENOVDataObject getObject(String id)
	{
		load();
		return (ENOVDataObject) _objects.get(id);
	}

	/** The Type element of that name, or null. */
	public static CATXmlDefaultNode getType(String name)
	{
		load();
		return (CATXmlDefaultNode) _types.get(name);
	}

	public String getId()
	{
		return _node.getAttributeValue("Id");
	}

	public String getObjectName()
	{
		return _node.getAttributeValue("Name");
	}

	public String getObjectType()
	{
		return _node.getAttributeValue("Type");
	}

	public Object getAttrValue(String name)
	{
		return _node.getAttributeValue(name);
	}

	public Enumeration getRelationshipNames()
	{
		Vector names = new Vector();
		for ( Enumeration rels = _node.getChildren(); rels.hasMoreElements(); )
		{
			String name = ((CATXmlDefaultNode) rels.nextElement()).getAttributeValue("Name");
			if ( !names.contains(name) )
				names.addElement(name);
		}
		return names.elements();
	}

	public ENOVIDataObject[] getRelatedObjects(String relName)
	{
		Vector related = new Vector();
		for ( Enumeration rels = _node.getChildren(); rels.hasMoreElements(); )
		{
			CATXmlDefaultNode rel = (CATXmlDefaultNode) rels.nextElement();
			if ( rel.getAttributeValue("Name").equals(relName) )
				related.addElement(getObject(rel.getAttributeValue("To")));
		}
		return (ENOVIDataObject[]) related.toArray(new ENOVIDataObject[related.size()]);
	}

	public ENOVWebType getWebType()
	{
		return new ENOVWebType(getType(getObjectType()));
	}
}
