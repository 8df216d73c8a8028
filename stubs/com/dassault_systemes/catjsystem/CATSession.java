// Stand-in of the host's session: its settings are the JVM's system properties.
package com.dassault_systemes.catjsystem;

public class CATSession
{
	private static CATSession _current = new CATSession();

	public static CATSession getCurrentSession()
	{
		return _current;
	}

	public Env getEnv()
	{
		return new Env();
	}

	public static class Env
	{
		public String getValue(String name,String def)
		{
			return System.getProperty(name,def);
		}
	}
}
