// Stand-in of the host's object server: an object as the server gives it.
package com.dassault_systemes.enovwebsrvr.ews0infra.interfaces;

import com.dassault_systemes.enovwebsrvr.ews0infra.impl.ENOVWebType;

import java.util.Enumeration;

public interface ENOVIDataObject
{
	public String getObjectName();

	public String getObjectType();

	public Object getAttrValue(String name);

	public Enumeration getRelationshipNames();

	public ENOVIDataObject[] getRelatedObjects(String relName);

	public ENOVWebType getWebType();
}
