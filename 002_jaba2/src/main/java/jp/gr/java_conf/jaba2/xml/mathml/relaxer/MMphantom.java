/*
 * Models one MathML mphantom element as a tree node that is read from DOM and written back to DOM.
 * Reading walks the same children twice. The static isMatch walks a fresh RStack over the element
 * and succeeds only if one of the listed alternatives accepts every child. init then walks the
 * children again, building one object per child in the same order of alternatives, and stops at
 * the first child that none accepts. Each child added gets this node as its parent through
 * setParentRNode, and makeElement rebuilds the element, its attributes and its children in list
 * order.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Because it implements these content interfaces, an mphantom can be added as a child of each
 * container that takes one of them (MMrow.addContent takes IMMrowContent, for example). Its own
 * children are held as IMMphantomContent.
 */
public class MMphantom
    implements Serializable,
        IMMphantomContent, IMMfencedContent, IMMsubContent, 
        IMMsupContent, IMMsubsupContent, IMMunderContent, 
        IMMoverContent, IMMunderoverContent, IMMmultiscriptsContent, 
        IMMtableContent, IMMtrContent, IMMtdContent, 
        IMMactionContent, IMCiPCDATA, IMCnPCDATA, IMFnContent, 
        IMLogbaseContent, IMDegreeContent, IMBvarContent, 
        IMUplimitContent, IMLowlimitContent, IMVectorContent, 
        IMSetContent, IMMatrixrowContent, IMMatrixContent, 
        IMListContent, IMIntervalContent, IMAnnotationXmlContent, 
        IMSemanticsContent, IMDeclareContent, IMConditionContent, 
        IMLambdaContent, IMRelnContent, IMApplyContent, IRVisitable, 
        IRNode, IMMpaddedContent, IMMerrorContent, IMMstyleContent, 
        IMMrootContent, IMMsqrtContent, IMMfracContent, 
        IMMrowContent, IMMathContent
{
    /**
     * init reads the four attribute values, and makeElement writes each one only when it is not
     * null, so null means the attribute is left out of the output.
     */
    private String classValue;
    private String style;
    private String id;
    private String other;
    /**
     * Child nodes in document order, kept in a raw list whose entries are IMMphantomContent, as
     * the casts in getContent and makeElement require.
     */
    private List content = new ArrayList();
    
    /**
     * Back-pointer set by the container that adds this node through addContent or setContent; it
     * stays null for a node built directly from a Document or Element.
     */
    private IRNode parentRNode;
    
    
    /**
     * Empty node with no attributes and no children, to be filled through the setters.
     */
    public MMphantom() {
    }
    
    
    /**
     * Pops the next element off the caller's stack and parses it, so the caller's stack moves past
     * this element; init of a containing node calls it only after isMatch has accepted the top
     * element.
     */
    public MMphantom(RStack stack) {
        setup(stack);
    }
    
    
    /**
     * Parses the document's root element; its name is not checked on this path.
     */
    public MMphantom(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    
    public MMphantom(Element element) {
        setup(element);
    }
    

    /**
     * Appends the child and points it at this node; the child is not removed from an earlier
     * parent's list, only its parent pointer moves.
     */
    public final void addContent(IMMphantomContent content) {
        this.content.add(content);
        content.setParentRNode(this);
    }
    
    
    /**
     * Visitor callback on the way into this node; leave is the matching call on the way out.
     */
    public void enter(IRVisitor visitor) { 
        visitor.enter(this);
    }
    
    
    public final String getClassValue() {
        return classValue;
    }
    
    
    /**
     * Returns a new array sized to the list, so changing the array does not change this node's
     * children; no children gives a zero-length array.
     */
    public final IMMphantomContent[] getContent() {
        IMMphantomContent[] array = new IMMphantomContent[content.size()];
        return (IMMphantomContent[]) this.content.toArray(array);
    }
    
    
    public final String getId() {
        return id;
    }
    
    
    public final String getOther() {
        return other;
    }
    

    public final IRNode getParentRNode() {
        return parentRNode;
    }
    
    
    /**
     * Copies the children into an IRNode array for generic traversal, apart from the typed array
     * returned by getContent.
     */
    public IRNode[] getRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll(this.content);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }
    
    
    public final String getStyle() {
        return style;
    }
    
    
    /**
     * Reads the attributes and children of element without checking the element's own name, which
     * isMatch checks instead. content is cleared first, so calling setup again replaces the
     * children rather than adding to them.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        
        this.classValue = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "class");
        this.style = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "style");
        this.id = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "id");
        this.other = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "other");

        this.content.clear();
        // Each branch tests the child at the top of the stack, and the chosen constructor pops it,
        // which moves the loop on. The first alternative that accepts the child decides which
        // class it becomes.
        while (!stack.isEmptyElement()) {
            if (MMi.isMatch(stack)) {
                this.addContent(new MMi(stack));
            } else if (MMn.isMatch(stack)) {
                this.addContent(new MMn(stack));
            } else if (MMo.isMatch(stack)) {
                this.addContent(new MMo(stack));
            } else if (MMtext.isMatch(stack)) {
                this.addContent(new MMtext(stack));
            } else if (MMs.isMatch(stack)) {
                this.addContent(new MMs(stack));
            } else if (MMspace.isMatch(stack)) {
                this.addContent(new MMspace(stack));
            } else if (MMprescripts.isMatch(stack)) {
                this.addContent(new MMprescripts(stack));
            } else if (MNone.isMatch(stack)) {
                this.addContent(new MNone(stack));
            } else if (MMrow.isMatch(stack)) {
                this.addContent(new MMrow(stack));
            } else if (MMfrac.isMatch(stack)) {
                this.addContent(new MMfrac(stack));
            } else if (MMsqrt.isMatch(stack)) {
                this.addContent(new MMsqrt(stack));
            } else if (MMroot.isMatch(stack)) {
                this.addContent(new MMroot(stack));
            } else if (MMstyle.isMatch(stack)) {
                this.addContent(new MMstyle(stack));
            } else if (MMerror.isMatch(stack)) {
                this.addContent(new MMerror(stack));
            } else if (MMpadded.isMatch(stack)) {
                this.addContent(new MMpadded(stack));
            } else if (MMphantom.isMatch(stack)) {
                this.addContent(new MMphantom(stack));
            } else if (MMfenced.isMatch(stack)) {
                this.addContent(new MMfenced(stack));
            } else if (MMsub.isMatch(stack)) {
                this.addContent(new MMsub(stack));
            } else if (MMsup.isMatch(stack)) {
                this.addContent(new MMsup(stack));
            } else if (MMsubsup.isMatch(stack)) {
                this.addContent(new MMsubsup(stack));
            } else if (MMunder.isMatch(stack)) {
                this.addContent(new MMunder(stack));
            } else if (MMover.isMatch(stack)) {
                this.addContent(new MMover(stack));
            } else if (MMunderover.isMatch(stack)) {
                this.addContent(new MMunderover(stack));
            } else if (MMmultiscripts.isMatch(stack)) {
                this.addContent(new MMmultiscripts(stack));
            } else if (MMtable.isMatch(stack)) {
                this.addContent(new MMtable(stack));
            } else if (MMtr.isMatch(stack)) {
                this.addContent(new MMtr(stack));
            } else if (MMtd.isMatch(stack)) {
                this.addContent(new MMtd(stack));
            } else if (MMaligngroup.isMatch(stack)) {
                this.addContent(new MMaligngroup(stack));
            } else if (MMalignmark.isMatch(stack)) {
                this.addContent(new MMalignmark(stack));
            } else if (MMaction.isMatch(stack)) {
                this.addContent(new MMaction(stack));
            } else if (MCi.isMatch(stack)) {
                this.addContent(new MCi(stack));
            } else if (MCn.isMatch(stack)) {
                this.addContent(new MCn(stack));
            } else if (MApply.isMatch(stack)) {
                this.addContent(new MApply(stack));
            } else if (MFn.isMatch(stack)) {
                this.addContent(new MFn(stack));
            } else if (MLambda.isMatch(stack)) {
                this.addContent(new MLambda(stack));
            } else if (MReln.isMatch(stack)) {
                this.addContent(new MReln(stack));
            } else if (MInterval.isMatch(stack)) {
                this.addContent(new MInterval(stack));
            } else if (MList.isMatch(stack)) {
                this.addContent(new MList(stack));
            } else if (MMatrix.isMatch(stack)) {
                this.addContent(new MMatrix(stack));
            } else if (MMatrixrow.isMatch(stack)) {
                this.addContent(new MMatrixrow(stack));
            } else if (MSet.isMatch(stack)) {
                this.addContent(new MSet(stack));
            } else if (MVector.isMatch(stack)) {
                this.addContent(new MVector(stack));
            } else if (MSemantics.isMatch(stack)) {
                this.addContent(new MSemantics(stack));
            } else {
                // A child that no alternative accepts ends parsing, and it and every later child
                // are left out of content with no error; for children mi, unknown, mn the list
                // holds only the MMi.
                break;
            }
        }
    }
    
    
    /**
     * Peeks without popping, so a false result leaves the caller's stack unchanged; an empty stack
     * gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }
    
    
    /**
     * Accepts only an mphantom in the MathML namespace whose children, in order, are each accepted
     * by one alternative. For children mi, mo both are popped and the result is true. For mi,
     * unknown the loop stops at unknown, which is still on the stack, so the result is false. An
     * element with no children is accepted. Each child's check also walks that child's subtree,
     * and init repeats the checks child by child.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1998/Math/MathML", "mphantom")) 
            return false;
        
        // consume every child that matches an allowed content type; all children must be consumed
        RStack target = new RStack(element);
        while (!target.isEmptyElement()) {
            // The branches have empty bodies because the isMatchHungry call in each condition
            // already pops a matching child; break is reached only when no alternative accepts the
            // top child.
            if (MMi.isMatchHungry(target));
            else if (MMn.isMatchHungry(target));
            else if (MMo.isMatchHungry(target));
            else if (MMtext.isMatchHungry(target));
            else if (MMs.isMatchHungry(target));
            else if (MMspace.isMatchHungry(target));
            else if (MMprescripts.isMatchHungry(target));
            else if (MNone.isMatchHungry(target));
            else if (MMrow.isMatchHungry(target));
            else if (MMfrac.isMatchHungry(target));
            else if (MMsqrt.isMatchHungry(target));
            else if (MMroot.isMatchHungry(target));
            else if (MMstyle.isMatchHungry(target));
            else if (MMerror.isMatchHungry(target));
            else if (MMpadded.isMatchHungry(target));
            else if (MMphantom.isMatchHungry(target));
            else if (MMfenced.isMatchHungry(target));
            else if (MMsub.isMatchHungry(target));
            else if (MMsup.isMatchHungry(target));
            else if (MMsubsup.isMatchHungry(target));
            else if (MMunder.isMatchHungry(target));
            else if (MMover.isMatchHungry(target));
            else if (MMunderover.isMatchHungry(target));
            else if (MMmultiscripts.isMatchHungry(target));
            else if (MMtable.isMatchHungry(target));
            else if (MMtr.isMatchHungry(target));
            else if (MMtd.isMatchHungry(target));
            else if (MMaligngroup.isMatchHungry(target));
            else if (MMalignmark.isMatchHungry(target));
            else if (MMaction.isMatchHungry(target));
            else if (MCi.isMatchHungry(target));
            else if (MCn.isMatchHungry(target));
            else if (MApply.isMatchHungry(target));
            else if (MFn.isMatchHungry(target));
            else if (MLambda.isMatchHungry(target));
            else if (MReln.isMatchHungry(target));
            else if (MInterval.isMatchHungry(target));
            else if (MList.isMatchHungry(target));
            else if (MMatrix.isMatchHungry(target));
            else if (MMatrixrow.isMatchHungry(target));
            else if (MSet.isMatchHungry(target));
            else if (MVector.isMatchHungry(target));
            else if (MSemantics.isMatchHungry(target));
            else break;
        }
        
        if (!target.isEmptyElement()) return false;

        return true;
    }
    
    
    /**
     * Checks and consumes in one step: it pops the top element only when isMatch accepts it, so a
     * failed attempt leaves the stack for the next alternative in the caller's chain.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;

        if (isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
    
    
    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }
    
    
    
    /**
     * Builds the element in the parent's document; a Document parent is used directly because
     * getOwnerDocument returns null for a Document node.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        
        Element element;
        // Created in the MathML namespace; the helper below writes the attributes unqualified.
        element = doc.createElementNS("http://www.w3.org/1998/Math/MathML", "mphantom");
        
        if (this.classValue != null) {
            URelaxer2.setAttributePropertyByString(
                element, 
                "http://www.w3.org/1998/Math/MathML", 
                "class",
                this.classValue);
        }
        if (this.style != null) {
            URelaxer2.setAttributePropertyByString(
                element, 
                "http://www.w3.org/1998/Math/MathML", 
                "style",
                this.style);
        }
        if (this.id != null) {
            URelaxer2.setAttributePropertyByString(
                element, 
                "http://www.w3.org/1998/Math/MathML", 
                "id",
                this.id);
        }   
        if (this.other != null) {
            URelaxer2.setAttributePropertyByString(
                element, 
                "http://www.w3.org/1998/Math/MathML", 
                "other",
                this.other);
        }

        //child element
        
        int size = content.size();
        // Each child appends its own element under this one, so output order follows the list; the
        // finished element is attached to parent only after all children are in place.
        for (int i = 0; i < size; i++) {
            IMMphantomContent value = 
                (IMMphantomContent)this.content.get(i);
            value.makeElement(element);

        }
        
        //attach
        parent.appendChild(element);
    }
    
    
    public final void setClassValue(String classValue) {
        this.classValue = classValue;
    }
    

    /**
     * Replaces every existing child with the single given child and links that child to this node.
     */
    public final void setContent(IMMphantomContent content) {
        this.content.clear();
        this.content.add(content);
        content.setParentRNode(this);
    }
    
    
    /**
     * Copies the array's references into the list, so later changes to the array leave the
     * children unchanged; an empty array leaves no children. A null entry is stored before the
     * loop reaches it and throws when its parent is set.
     */
    public final void setContent(IMMphantomContent[] content) {
        this.content.clear();
        this.content.addAll(Arrays.asList(content));
        for (int i = 0; i < content.length; i++) 
            content[i].setParentRNode(this);
    }
    

    public final void setId(String id) {
        this.id = id;
    }
    
    
    public final void setOther(String other) {
        this.other = other;
    }
    

    public final void setParentRNode(IRNode parentRNode) {
        this.parentRNode = parentRNode;
    }
    

    public final void setStyle(String style) {
        this.style = style;
    }
    
    
    /**
     * Parses the element popped from the top of the stack, moving the stack on by one element.
     */
    public void setup(RStack stack) {
        setup(stack.popElement());
    }
    
    
    /**
     * Parses the document's root element, as the Document constructor does.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    
    /**
     * Every constructor and setup overload ends here, so init is the one place where attributes
     * and children are read.
     */
    public void setup(Element element) {
        init(element);
    }
    
}
