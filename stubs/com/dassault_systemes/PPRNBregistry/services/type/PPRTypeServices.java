// Stand-in of the host's type registry: the types that the object server's data file declares.
package com.dassault_systemes.PPRNBregistry.services.type;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.catjsystem.catjsyxmlapp.CATXmlDefaultNode;
import com.dassault_systemes.enovwebsrvr.ews0infra.impl.ENOVDataObject;

public class PPRTypeServices
{
	/** {adapter, env, parent type}; the parent is null for a type with none or not declared. */
	public static String[] parentAdapterEnvType(String adapter,String env,String type,CATSession session)
	{
		CATXmlDefaultNode node = ENOVDataObject.getType(type);
		return new String[] { adapter, env, node == null ? null : node.getAttributeValue("Parent") };
	}
}
