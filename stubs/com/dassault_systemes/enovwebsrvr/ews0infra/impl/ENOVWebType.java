// Stand-in of the host's object server: an object's type and its relationships, from a Type
// element of the data file (none where the type is not declared).
package com.dassault_systemes.enovwebsrvr.ews0infra.impl;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.catjsystem.catjsyxmlapp.CATXmlDefaultNode;

import java.util.Enumeration;

public class ENOVWebType
{
	private CATXmlDefaultNode _type;

	public ENOVWebType(CATXmlDefaultNode type)
	{
		_type = type;
	}

	/** The type's relationships: the type itself holds them here. */
	public ENOVWebType getRels()
	{
		return this;
	}

	/** The Label that the type gives the relationship, else its name. */
	public String getLabel(CATSession session,String relName)
	{
		if ( _type != null )
		{
			for ( Enumeration rels = _type.getChildren(); rels.hasMoreElements(); )
			{
				CATXmlDefaultNode rel = (CATXmlDefaultNode) rels.nextElement();
				if ( relName.equals(rel.getAttributeValue("Name")) )
					return rel.getAttr("Label",relName);
			}
		}
		return relName;
	}
}
