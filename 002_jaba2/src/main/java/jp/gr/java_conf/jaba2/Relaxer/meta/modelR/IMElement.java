/*
 * Declares a node that can be written out as XML through makeElement, which receives a DOM Node,
 * in addition to IRNode's tree navigation.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import org.w3c.dom.Node;

public interface IMElement extends IRNode {

/*---------------------------------------------------------------------------*/
	void makeElement(Node node);
/*---------------------------------------------------------------------------*/
}
/*---------------------------------------------------------------------------*/
