// Stand-in of the host's navigator: a relationship type configured from the navigator's XML.
package com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.interfaces;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.catjsystem.catjsyxmlapp.CATXmlDefaultNode;

public interface MetadataDrivenRelTypeIF extends RelTypeIF
{
	public void setStaticData(CATSession session,CATXmlDefaultNode node);

	public void setInstanceData(CATSession session,CATXmlDefaultNode node);

	public RelHandlerIF getRelHandler();
}
