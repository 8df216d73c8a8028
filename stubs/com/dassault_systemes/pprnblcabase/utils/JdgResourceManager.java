// Stand-in of the host's message catalogs: <CATInstallPath>/resources/msgcatalog/<catalog>.properties.
package com.dassault_systemes.pprnblcabase.utils;

import com.dassault_systemes.catjsystem.CATSession;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class JdgResourceManager
{
	/** The key's value in the catalog, else def. */
	public static String getStringValue(CATSession session,String catalog,String key,String def)
	{
		Properties values = new Properties();
		File file = new File(session.getEnv().getValue("CATInstallPath",null),"resources/msgcatalog/" + catalog + ".properties");
		try ( FileInputStream in = new FileInputStream(file) )
		{
			values.load(in);
		}
		catch ( IOException e )
		{
			return def;
		}
		return values.getProperty(key,def);
	}
}
