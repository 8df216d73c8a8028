// Stand-in of the host's XML element.
package com.dassault_systemes.catjsystem.catjsyxmlapp;

import com.dassault_systemes.catjsystem.CATXMLNode;

import java.util.Enumeration;
import java.util.Vector;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CATXmlDefaultNode extends CATXMLNode
{
	public CATXmlDefaultNode(Element element)
	{
		super(element);
	}

	/** The child elements, each a CATXmlDefaultNode. */
	public Enumeration getChildren()
	{
		Vector children = new Vector();
		for ( Node n = _element.getFirstChild(); n != null; n = n.getNextSibling() )
			if ( n instanceof Element )
				children.addElement(new CATXmlDefaultNode((Element) n));
		return children.elements();
	}

	public String getAttributeValue(String name)
	{
		return getAttr(name,null);
	}

	public String getTag()
	{
		return _element.getTagName();
	}

	public String getContent()
	{
		return _element.getTextContent();
	}
}
