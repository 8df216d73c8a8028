// Stand-in of the host's XML reader: an element read with the JDK's XML parser.
package com.dassault_systemes.catjsystem;

import com.dassault_systemes.catjsystem.catjsyxmlapp.CATXmlDefaultNode;

import java.io.File;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;

public class CATXMLNode
{
	protected Element _element;

	protected CATXMLNode(Element element)
	{
		_element = element;
	}

	/** The root element of the file. */
	public static CATXMLNode createNode(File file)
	{
		try
		{
			return new CATXmlDefaultNode(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement());
		}
		catch ( Exception e )
		{
			throw new RuntimeException("cannot read " + file,e);
		}
	}

	public String getAttr(String name,String def)
	{
		return _element.hasAttribute(name) ? _element.getAttribute(name) : def;
	}
}
