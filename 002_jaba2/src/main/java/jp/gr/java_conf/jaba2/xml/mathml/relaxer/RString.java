package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The java back from a string element.
 */
public class RString
            implements IMMiPCDATA, IMMnPCDATA, IMMoPCDATA, IMMtextPCDATA, IMMsPCDATA, IMCiPCDATA, IMCnPCDATA, IRVisitable, IRNode, Serializable {
    
    /**
     * Null until set by the text constructor, setText or setup; toString and makeElement pass it
     * on unchanged.
     */
    private String             text;
    private IRNode parentRNode;
    
    public RString(){
    }
    
    public RString(final String text){
        this.text = text;
    }
    
    public RString(final RStack stack){
        setup(stack);
    }
    
    /**
     * Accept the enter visitor.
     *
     * @param visitor a visitor
     */
    public void enter(final IRVisitor visitor){
        visitor.enter(this);
    }
    
    /**
     * Return the parent.
     *
     * @return the parent of the java back, or null
     */
    public final IRNode getParentRNode(){
        return parentRNode;
    }
    
    /**
     * Always return an empty array.
     *
     * @return an empty array
     */
    public IRNode[] getRNodes(){
        // A new zero-length array on each call, since a text node has no children.
        return new IRNode[0];
    }
    
    /**
     * Return text content.
     *
     * @return text content
     */
    public String getText(){
        return text;
    }
    
    /**
     * Test the elements.
     *
     * @param stack a stack of java back elements
     *
     * @return true if match
     */
    public static boolean isMatch(final RStack stack){
        // Only peeks, leaving the stack unchanged; setup pops the same entry afterwards.
        return (stack.peek() instanceof String);
    }
    
    /**
     * Accept the leave visitor.
     *
     * @param visitor a visitor
     */
    public void leave(final IRVisitor visitor){
        visitor.leave(this);
    }
    
    /**
     * Append the text as a text node.
     *
     * @param element the node the text is appended to
     */
    public void makeElement(final Node element){
        final Document doc = element.getOwnerDocument();
        element.appendChild(doc.createTextNode(text));
    }
    
    /**
     * Set the parent.
     *
     * @param parent the parent of the java back
     */
    public final void setParentRNode(final IRNode parent){
        this.parentRNode = parent;
    }
    
    /**
     * Set the text.
     *
     * @param text the text
     */
    public void setText(final String text){
        this.text = text;
    }
    
    /**
     * Setup from elements.
     *
     * @param stack a stack of java back elements
     */
    public void setup(final RStack stack){
        // Consumes exactly one entry. Any object is taken through toString, so isMatch is what
        // keeps non-String entries out; a null entry throws NullPointerException.
        text = stack.pop().toString();
    }
    
    public String toString(){
        return text;
    }
}
