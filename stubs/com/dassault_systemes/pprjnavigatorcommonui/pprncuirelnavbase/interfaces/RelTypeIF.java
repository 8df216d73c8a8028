// Stand-in of the host's navigator: a relationship type.
package com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.interfaces;

import com.dassault_systemes.catjsystem.CATSession;

public interface RelTypeIF
{
	public String getRelName();

	public String getRelNLSName(CATSession session);
}
