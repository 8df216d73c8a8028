package com.ds.lcajrelnav.lcajrelnavbase.reltypes;

import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.interfaces.RelTypeIF;

/**
 * A relationship type given by its internal and its display name.
 */
public class SimpleRelType implements RelTypeIF
{
	private String _relName;
	private String _nlsName;

	public SimpleRelType(String relName,String nlsName)
	{
		_relName = relName;
		_nlsName = nlsName;
	}

	public String getRelName()
	{
		return _relName;
	}

	public String getRelNLSName(CATSession session)
	{
		return _nlsName;
	}
}
