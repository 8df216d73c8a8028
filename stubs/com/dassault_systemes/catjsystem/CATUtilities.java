// Stand-in of the host's file utilities.
package com.dassault_systemes.catjsystem;

import java.io.File;
import java.util.Arrays;

public class CATUtilities
{
	/** The files in root/folder whose names end in ext, sorted by name; null without root or folder. */
	public static File[] searchFiles(String root,String folder,String ext)
	{
		if ( root == null )
			return null;
		File files[] = new File(root,folder).listFiles((dir,name) -> name.endsWith(ext));
		if ( files != null )
			Arrays.sort(files);
		return files;
	}
}
