package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

/**
 * A node that passes itself, typed as its own class, to a visitor's enter and leave.
 */
public interface IRVisitable {

    public void enter(IRVisitor visitor);
    public void leave(IRVisitor visitor);

}
