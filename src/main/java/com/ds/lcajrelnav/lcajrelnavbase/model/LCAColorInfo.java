/*
 * Picks a display color for an object from its type and status, using a table built once from XML
 * color files found under the install path. getColorInfo reads the object's status and passes it
 * to getStatusBasedColorInfo. On the first call, that method fills the shared static table through
 * loadColorInfo and parseColorInfo. getColor looks up the exact type, then walks up parent types
 * until it finds a color or reaches "Generic". It caches each color found this way under the child
 * type.
 */
package com.ds.lcajrelnav.lcajrelnavbase.model;

import com.dassault_systemes.PPRNBregistry.services.type.PPRTypeServices;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.catjsystem.CATUtilities;
import com.dassault_systemes.catjsystem.CATXMLNode;
import com.dassault_systemes.catjsystem.catjsyxmlapp.CATXmlDefaultNode;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

import java.awt.Color;
import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

public class LCAColorInfo
{

	/**
	 * Maps a type name to a Hashtable of status to Color; it stays null until the first lookup
	 * loads it.
	 */
	private static Hashtable _colorInfo = null;


	public static Color getColorInfo(CATSession session,ENOVIDataObject obj)
	{
		// An object with no status is looked up under the "ANY" entry.
		String status =  (String) obj.getAttrValue("V_status");
		if ( status == null )
			status = "ANY";
		
		return getStatusBasedColorInfo(session,obj.getObjectType(),status);
	}
  
  
	public static Color getStatusBasedColorInfo(CATSession session,String type,String status)
	{
		// The files are read only once, so changes to them after the first lookup are not seen.
		if ( _colorInfo == null )
			loadColorInfo(session);
		
		Color ret = getColor(session,type,status);
		// Example: for type "Part" with status "Released", if neither "Part" nor its parents have
		// a "Released" entry, the code retries "Part" with "ANY", again walking parents. If that
		// also fails, the result is gray.
		if ( ret == null && !status.equals("ANY") )
			ret = getColor(session,type,"ANY");
		
		if ( ret == null )	
	  		ret = Color.gray;
		
		return ret;
	}

  

	protected static Color getColor(CATSession session,String type,String status)
	{
	  	Color c = null;
	  	Hashtable typeTable = (Hashtable) _colorInfo.get(type);
	  	if ( typeTable != null )
	  		c = (Color) typeTable.get(status);
	  
		// "Generic" ends the parent walk, so it acts as the root of the type chain.
		if ( (c == null) && !type.equals("Generic") )
		{
			String parentTypes[] = PPRTypeServices.parentAdapterEnvType("ENOVIA","default", type, session );
	  
			// The third entry of the returned array is the parent type; if it is null, the search
			// stops without a color.
			String parentType = parentTypes[2];
			if ( parentType != null )
			{
				// Only colors that are found get cached; a miss queries the parent chain again on
				// the next lookup.
				c = getColor(session,parentType,status);
				// we've got a color for the type, cache it locally.
				if ( c != null )
				{
					if ( typeTable == null )
					{
						typeTable = new Hashtable();
						_colorInfo.put(type,typeTable);
					}	   	
					typeTable.put(status,c);
				}
			}
		}
		return c;
	}

  

	protected static void loadColorInfo(CATSession session)
	{
		if ( _colorInfo == null )
		_colorInfo = new Hashtable();
	
		String jsaRoot = session.getEnv().getValue("CATInstallPath",null);
		// If no files are found, the table stays empty and every lookup ends in gray.
		File colorFiles[] = CATUtilities.searchFiles(jsaRoot,"resources/definitions/relcolors",".xml");
		if ( colorFiles != null )
		{
			for ( int i = 0; i < colorFiles.length; i++ )
			{
				CATXMLNode colorNode = CATXMLNode.createNode(colorFiles[i]);
				// Files are parsed in the order returned, so a later file overwrites an earlier
				// entry with the same type and status.
				parseColorInfo(session,colorNode);
			}
		}
	}  


	protected static void parseColorInfo(CATSession session,CATXMLNode node)
	{
		Enumeration children = ((CATXmlDefaultNode)node).getChildren();
		while ( children.hasMoreElements() )
		{
			CATXmlDefaultNode child = (CATXmlDefaultNode) children.nextElement();
	  
			String type = child.getAttributeValue("Type");
			String status = child.getAttributeValue("Status");
	  
			// A missing Color attribute means gray.
			String cStr = child.getAttr("Color","gray");
			Color color = null;
	  
			// Names match case-insensitively; any other text goes to Color.decode, which accepts
			// forms such as "#FF0000" and throws NumberFormatException otherwise, ending the parse
			// of that file.
			if ( cStr.equalsIgnoreCase("gray") )
				color = Color.gray;
			else if ( cStr.equalsIgnoreCase("white") )
				color = Color.white;
			else if ( cStr.equalsIgnoreCase("lightgray") )
				color = Color.lightGray;
			else if ( cStr.equalsIgnoreCase("darkgray") )
				color = Color.darkGray;
			else if ( cStr.equalsIgnoreCase("black") )
				color = Color.black;
			else if ( cStr.equalsIgnoreCase("red") )
				color = Color.red;
			else if ( cStr.equalsIgnoreCase("pink") )
				color = Color.pink;
			else if ( cStr.equalsIgnoreCase("orange") )
				color = Color.orange;
			else if ( cStr.equalsIgnoreCase("yellow") )
				color = Color.yellow;
			else if ( cStr.equalsIgnoreCase("green") )
				color = Color.green;
			else if ( cStr.equalsIgnoreCase("magenta") )
				color = Color.magenta;
			else if ( cStr.equalsIgnoreCase("cyan") )
				color = Color.cyan;
			else if ( cStr.equalsIgnoreCase("blue") )
				color = Color.blue;
			else
			color = Color.decode(cStr);
	  
			// Type and Status must both be present, since Hashtable rejects null keys.
			Hashtable statusColors = (Hashtable) _colorInfo.get(type);
			if ( statusColors == null )
			{
				statusColors = new Hashtable();
				_colorInfo.put(type,statusColors);
			}
			statusColors.put(status,color);
		}
	}
  
}
