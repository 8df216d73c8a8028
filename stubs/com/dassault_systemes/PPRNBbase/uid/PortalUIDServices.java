// Stand-in of the host's object identifier services.
package com.dassault_systemes.PPRNBbase.uid;

public class PortalUIDServices
{
	/** Reads PortalUID.toString() back into an equal UID. */
	public static PortalUID convertToUID(String s)
	{
		String parts[] = s.split("\\|");
		PortalUID puid = PortalUID.getPortalUID(parts[0],parts[1],parts[2],parts[3]);
		for ( int i = 4; i < parts.length; i++ )
		{
			int eq = parts[i].indexOf('=');
			puid.addParameter(parts[i].substring(0,eq),parts[i].substring(eq + 1));
		}
		return puid;
	}
}
