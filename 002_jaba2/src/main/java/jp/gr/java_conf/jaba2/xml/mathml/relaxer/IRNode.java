package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

/**
 * A node of the MathML tree.
 */
public interface IRNode {

    public IRNode[] getRNodes();
    /**
     * The parent link is set from outside, not derived from getRNodes.
     */
    public void setParentRNode(IRNode parent);
    public IRNode getParentRNode();

}
