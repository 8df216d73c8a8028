// Stand-in of the host's navigator: loads the plug-in by the classes that its configuration names,
// expands one object as the host does, and prints the tree.
// java -DCATInstallPath=<install dir> -DLCADataFile=<objects.xml> RelNavigator <config.xml> <object id>
package com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.impl;

import com.dassault_systemes.PPRNBbase.interfaces.PPRGraphNodeIF;
import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.catjsystem.CATXMLNode;
import com.dassault_systemes.catjsystem.catjsyxmlapp.CATXmlDefaultNode;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.factories.RelNavNodeFactory;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.interfaces.MetadataDrivenRelTypeIF;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.interfaces.RelHandlerIF;

import java.awt.Color;
import java.io.File;
import java.util.Enumeration;

public class RelNavigator
{
	public static void main(String args[]) throws Exception
	{
		CATSession session = CATSession.getCurrentSession();
		CATXmlDefaultNode config = loadConfig(args[0]);
		RelNavNode start = (RelNavNode) RelNavNodeFactory.getInstance().createNode(session,PortalUID.getPortalUID("ENOVIA","default",args[1],"Generic"));
		print(start,"");
		if ( !start.hasChildren() )
			return;
		for ( Enumeration relTypes = config.getChildren(); relTypes.hasMoreElements(); )
		{
			CATXmlDefaultNode relType = (CATXmlDefaultNode) relTypes.nextElement();
			Object handler = create(relType.getAttributeValue("Class"));
			if ( handler instanceof MetadataDrivenRelTypeIF )
			{
				MetadataDrivenRelTypeIF metadata = (MetadataDrivenRelTypeIF) handler;
				metadata.setStaticData(session,relType);
				metadata.setInstanceData(session,relType);
				System.out.println("  [" + metadata.getRelName() + ": " + metadata.getRelNLSName(session) + "]");
				handler = metadata.getRelHandler();
			}
			PPRGraphNodeIF nodes[] = ((RelHandlerIF) handler).expand(session,start.getPortalUID(),null);
			for ( int i = 0; i < nodes.length; i++ )
			{
				RelNavNode node = (RelNavNode) nodes[i];
				print(node,"  ");
				if ( "true".equals(node.getProperties().get("ExpandImmediately")) )
				{
					PPRGraphNodeIF collected[] = ((RelHandlerIF) create(config.getAttributeValue("CollectorHandler"))).expand(session,node.getPortalUID(),null);
					for ( int j = 0; j < collected.length; j++ )
						print((RelNavNode) collected[j],"    ");
				}
			}
		}
	}

	/** Reads the configuration and hands its NodeClass to the node factory. */
	public static CATXmlDefaultNode loadConfig(String path)
	{
		CATXmlDefaultNode config = (CATXmlDefaultNode) CATXMLNode.createNode(new File(path));
		RelNavNodeFactory.getInstance().setNodeClass(config.getAttributeValue("NodeClass"));
		return config;
	}

	private static Object create(String className) throws Exception
	{
		return Class.forName(className).getDeclaredConstructor().newInstance();
	}

	private static void print(RelNavNode node,String indent)
	{
		Color c = node.getColor();
		Object defaultRel = node.getPortalUID().extractParameters().get("DefaultRel");
		System.out.println(indent + node.getLabel() + (c == null ? " -" : String.format(" #%06X",c.getRGB() & 0xFFFFFF))
			+ " \"" + node.getTooltipText() + "\" " + node.getProperties() + (defaultRel == null ? "" : " DefaultRel=" + defaultRel)
			+ " hasChildren=" + node.hasChildren());
	}
}
