/*
 * Type for the parts held by hedges, structured elements, choices and mixed groups; MetaGenerator
 * casts every part to it before adding it.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import org.w3c.dom.Node;

public interface IMParts extends IRNode {

/*---------------------------------------------------------------------------*/
	void makeElement(Node node);
/*---------------------------------------------------------------------------*/
}
/*---------------------------------------------------------------------------*/
