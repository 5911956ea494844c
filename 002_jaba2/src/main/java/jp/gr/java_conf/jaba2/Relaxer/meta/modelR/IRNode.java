/*
 * Defines the tree links shared by model nodes: a settable parent, an array of child nodes, and an
 * RContext that can be set. A separate resolved form of the context is read through
 * getRContextResolved.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

public interface IRNode {

/*-------------------------------[IRNode]-------------------------------------*/
	IRNode   getParentRNode();

/*---------------------------------------------------------------------------*/
	RContext getRContext();

/*---------------------------------------------------------------------------*/
	RContext getRContextResolved();

/*---------------------------------------------------------------------------*/
	IRNode[] getRNodes();

/*---------------------------------------------------------------------------*/
	void     setParentRNode(IRNode parentRNode);

/*---------------------------------------------------------------------------*/
	void     setRContext(RContext rContext);

}
/*---------------------------------------------------------------------------*/
