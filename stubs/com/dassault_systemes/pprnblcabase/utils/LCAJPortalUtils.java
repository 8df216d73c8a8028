// Stand-in of the host's object server: the objects behind UIDs.
package com.dassault_systemes.pprnblcabase.utils;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.impl.ENOVDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;

public class LCAJPortalUtils
{
	public static PortalUID getPortalUID(CATSession session,ENOVIDataObject obj)
	{
		return PortalUID.getPortalUID("ENOVIA","default",((ENOVDataObject) obj).getId(),obj.getObjectType());
	}

	/** The object whose id is the UID's id, or null. */
	public static ENOVIDataObject getPortalUIDObject(CATSession session,PortalUID puid)
	{
		return ENOVDataObject.getObject(puid.getID());
	}

	/** The object's own UID, or puid where there is no object. */
	public static PortalUID resetPortalUID(CATSession session,PortalUID puid,ENOVIDataObject obj)
	{
		return obj == null ? puid : getPortalUID(session,obj);
	}
}
