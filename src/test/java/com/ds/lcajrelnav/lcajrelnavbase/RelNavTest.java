/*
 * Drives the plug-in's node, handler and color classes through the stub navigator and compares
 * what they return as space-separated text. The configuration is read once, when the class
 * initializes, from relnav.xml under the CATInstallPath system property. Reading it also tells the
 * node factory which node class to build, so it must happen before any handler creates nodes. Each
 * test starts from a UID built by uid, and join, ids and defaultRels flatten an expansion into
 * text such as "D3 D2 D1".
 */
package com.ds.lcajrelnav.lcajrelnavbase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dassault_systemes.PPRNBbase.interfaces.PPRGraphNodeIF;
import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.catjsystem.CATXMLNode;
import com.dassault_systemes.catjsystem.catjsyxmlapp.CATXmlDefaultNode;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.impl.RelNavNode;
import com.dassault_systemes.pprjnavigatorcommonui.pprncuirelnavbase.impl.RelNavigator;
import com.ds.lcajrelnav.lcajrelnavbase.model.LCAColorInfo;
import com.ds.lcajrelnav.lcajrelnavbase.model.LCARelNavNode;
import com.ds.lcajrelnav.lcajrelnavbase.relhandlers.AvailableRelationshipsHandler;
import com.ds.lcajrelnav.lcajrelnavbase.relhandlers.LCACollectedRelationship;
import com.ds.lcajrelnav.lcajrelnavbase.relhandlers.LCARelationship;

import java.awt.Color;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The plug-in as the navigator joins it, on the sample in stubs/install: P1 "Bracket" (Part, RELEASED) has Docs D2 "Spec",
 * D1 "Spec" and D3 "Assembly", and Owner U1 "Smith".
 */
class RelNavTest
{
	private static CATSession session = CATSession.getCurrentSession();
	/**
	 * Without the CATInstallPath property the path becomes "null/relnav.xml", the stub reader
	 * throws, and class initialization fails for every test.
	 */
	private static CATXmlDefaultNode config = RelNavigator.loadConfig(System.getProperty("CATInstallPath") + "/relnav.xml");
	/**
	 * The child elements come in document order; the tests take the first as the Docs relationship
	 * and the second as Owner.
	 */
	private static List relTypes = Collections.list(config.getChildren());

	private static PortalUID uid(String id)
	{
		// Every UID starts with type Generic; nodeForAnObjectOrAnUnknownId expects the node to
		// replace it with the object's own type.
		return PortalUID.getPortalUID("ENOVIA","default",id,"Generic");
	}

	private static String join(PPRGraphNodeIF nodes[],Function<RelNavNode,Object> part)
	{
		// Each node must be a RelNavNode or the cast throws; String.valueOf prints a missing value
		// as "null" instead of failing.
		return Arrays.stream(nodes).map(n -> String.valueOf(part.apply((RelNavNode) n))).collect(Collectors.joining(" "));
	}

	private static String ids(PPRGraphNodeIF nodes[])
	{
		return join(nodes,n -> n.getPortalUID().getID());
	}

	private static String defaultRels(PPRGraphNodeIF nodes[])
	{
		return join(nodes,n -> n.getPortalUID().extractParameters().get("DefaultRel"));
	}

	@Test
	void nodeIsColoredByItsTypeAndStatus()
	{
		assertEquals(Color.green,new LCARelNavNode(session,uid("P1")).getColor());
	}

	@Test
	void nodeForAnObjectOrAnUnknownId()
	{
		LCARelNavNode node = new LCARelNavNode(session,uid("P1"));
		assertEquals("Bracket",node.getTooltipText());
		assertEquals("Part",node.getPortalUID().getType());
		assertTrue(node.hasChildren());
		assertFalse(new LCARelNavNode(session,uid("D3")).hasChildren());

		LCARelNavNode unknown = new LCARelNavNode(session,uid("X9"));
		assertEquals("true",unknown.getProperties().get("InvalidObject"));
		assertFalse(unknown.hasChildren());
	}

	@Test
	void oneCollectorPerRelationshipName()
	{
		// P1 has three Docs links and one Owner link, yet only two collectors are expected, each
		// labelled as the type labels it and carrying the internal name as DefaultRel.
		PPRGraphNodeIF nodes[] = new AvailableRelationshipsHandler().expand(session,uid("P1"),null);
		assertEquals("Documents Owner",join(nodes,RelNavNode::getLabel));
		assertEquals("Docs Owner",defaultRels(nodes));
		assertEquals(Color.lightGray,((RelNavNode) nodes[0]).getColor());
	}

	@Test
	void collectorExpandsIntoItsObjects()
	{
		PPRGraphNodeIF collectors[] = new AvailableRelationshipsHandler().expand(session,uid("P1"),null);
		// Index 1 is the Owner collector, by the order that oneCollectorPerRelationshipName
		// checks; expanding a collector's UID with the same handler gives that collector's
		// objects.
		PortalUID owner = ((RelNavNode) collectors[1]).getPortalUID();
		assertEquals("U1",ids(new AvailableRelationshipsHandler().expand(session,owner,null)));
	}

	@Test
	void metadataDrivenRelationshipSortsByNameOrKeepsTheGivenOrder(@TempDir Path dir) throws Exception
	{
		LCARelationship docs = new LCARelationship();
		// Both calls take the same element, as the stub navigator makes them.
		docs.setStaticData(session,(CATXmlDefaultNode) relTypes.get(0));
		docs.setInstanceData(session,(CATXmlDefaultNode) relTypes.get(0));
		assertEquals("Related documents",docs.getRelNLSName(session));
		// both objects named "Spec" are kept, in the order that the object gives them
		assertEquals("D3 D2 D1",ids(docs.getRelHandler().expand(session,uid("P1"),null)));

		// This file has IsOrdered and no display name, so the NLS name falls back to the internal
		// name. The objects keep the data file's order D2 D1 D3 instead of name order. Only
		// setInstanceData is called for it.
		Path ordered = dir.resolve("ordered.xml");
		Files.writeString(ordered,"<RelType IsOrdered=\"true\"><RelName>Docs</RelName></RelType>");
		LCARelationship orderedDocs = new LCARelationship();
		orderedDocs.setInstanceData(session,(CATXmlDefaultNode) CATXMLNode.createNode(ordered.toFile()));
		assertEquals("Docs",orderedDocs.getRelNLSName(session));
		assertEquals("D2 D1 D3",ids(orderedDocs.expand(session,uid("P1"),null)));
	}

	@Test
	void collectedRelationshipGivesOneCollector()
	{
		LCACollectedRelationship owner = new LCACollectedRelationship();
		// Unlike LCARelationship, this handler is expected to yield a single collector node rather
		// than the related objects.
		owner.setInstanceData(session,(CATXmlDefaultNode) relTypes.get(1));
		PPRGraphNodeIF nodes[] = owner.getRelHandler().expand(session,uid("P1"),null);
		assertEquals("Owner",join(nodes,RelNavNode::getLabel));
		assertEquals("Owner",defaultRels(nodes));
	}

	@Test
	void colorLookupFallsBackToAnyThenParentTypesThenGray()
	{
		assertEquals(new Color(0x9933CC),LCAColorInfo.getStatusBasedColorInfo(session,"Part","IN_WORK"));
		// D3's node is expected to take the same color as a RELEASED Drawing.
		assertEquals(new Color(0x3366CC),new LCARelNavNode(session,uid("D3")).getColor());
		assertEquals(new Color(0x3366CC),LCAColorInfo.getStatusBasedColorInfo(session,"Drawing","RELEASED"));
		assertEquals(Color.gray,LCAColorInfo.getStatusBasedColorInfo(session,"Person","ANY"));
		assertEquals(Color.black,LCAColorInfo.getStatusBasedColorInfo(session,"Drawing","OBSOLETE"));
	}
}
