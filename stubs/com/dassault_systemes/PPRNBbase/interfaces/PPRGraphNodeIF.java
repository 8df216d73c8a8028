// Stand-in of the host's navigator: a node of the graph.
package com.dassault_systemes.PPRNBbase.interfaces;

public interface PPRGraphNodeIF
{
	public String getLabel();

	public boolean hasChildren();
}
