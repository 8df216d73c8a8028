// Stand-in of the host's navigator: the controls of an expansion (none are used here).
package com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.interfaces;

public interface ControlSetIF
{
}
