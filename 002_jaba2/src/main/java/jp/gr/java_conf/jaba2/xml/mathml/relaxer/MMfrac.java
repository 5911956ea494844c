/*
 * Turns an mfrac element in the MathML namespace into an object holding five string attributes and
 * an ordered list of child objects, and writes that object back out as a DOM element. Each
 * constructor funnels into setup and then init, which reads the attributes and walks the child
 * elements through an RStack. For each child, the first candidate type whose isMatch accepts it
 * builds an object from the stack, and that object is added with a parent link back to this node.
 * The static isMatch and isMatchHungry decide whether an element fits before anything is built.
 * makeElement rebuilds the DOM tree recursively, and enter and leave hand the node to a visitor.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Implements the content interfaces of many container types, so an instance can sit inside any of
 * those parents and be stored in their typed child lists.
 */
public class MMfrac implements java.io.Serializable,
                                   IMMfracContent,
                                   IMMsqrtContent,
                                   IMMrootContent,
                                   IMMstyleContent,
                                   IMMerrorContent,
                                   IMMpaddedContent,
                                   IMMphantomContent,
                                   IMMfencedContent,
                                   IMMsubContent,
                                   IMMsupContent,
                                   IMMsubsupContent,
                                   IMMunderContent,
                                   IMMoverContent,
                                   IMMunderoverContent,
                                   IMMmultiscriptsContent,
                                   IMMtableContent,
                                   IMMtrContent,
                                   IMMtdContent,
                                   IMMactionContent,
                                   IMCiPCDATA,
                                   IMCnPCDATA,
                                   IMFnContent,
                                   IMLogbaseContent,
                                   IMDegreeContent,
                                   IMBvarContent,
                                   IMUplimitContent,
                                   IMLowlimitContent,
                                   IMVectorContent,
                                   IMSetContent,
                                   IMMatrixrowContent,
                                   IMMatrixContent,
                                   IMListContent,
                                   IMIntervalContent,
                                   IMAnnotationXmlContent,
                                   IMSemanticsContent,
                                   IMDeclareContent,
                                   IMConditionContent,
                                   IMLambdaContent,
                                   IMRelnContent,
                                   IMApplyContent,
                                   IRVisitable,
                                   IRNode,
                                   IMMrowContent,
                                   IMMathContent {

    // All five attributes stay null when absent; makeElement skips null ones, so an unset
    // attribute is never written out.
    private String linethickness;
    private String _class;
    private String style;
    private String id;
    private String other;
    // Child nodes in document order; makeElement emits them in exactly this order.
    private java.util.List<IMMfracContent>  content = new java.util.ArrayList<IMMfracContent>();
    // Set by the parent that adds this node through addContent or setContent, and left null for a
    // root.
    private IRNode  parentRNode;

    // Leaves every attribute null and the child list empty, for building a node by hand.
    public MMfrac() {
    }


    // Pops the next element from the caller's stack, so constructing moves that shared stack past
    // this element.
    public MMfrac(RStack r) {
        setup(r);
    }


    // Parses the root element of the document.
    public MMfrac(Document document) {
        setup(document.getDocumentElement());
    }


    public MMfrac(Element element) {
        setup(element);
    }


    // Appends the child and points its parent link here; adding content straight to the list would
    // leave that link unset.
    public final void addContent(IMMfracContent content) {
        this.content.add(content);
        { content.setParentRNode(this); }
    }


    // Calls back the visitor's overload for this type; children are not visited here.
    public void enter(IRVisitor v) {
        v.enter(this);
    }


    public final String getClassValue() {
        return _class;
    }


    // Copies the list into a new array, so changes to the returned array do not alter the stored
    // children.
    public final IMMfracContent[] getContent() {
        IMMfracContent[] array = new IMMfracContent[content.size()];
        return content.toArray(array);
    }


    public final String getId() {
        return id;
    }


    public final String getLinethickness() {
        return linethickness;
    }


    public final String getOther() {
        return other;
    }


    public final IRNode getParentRNode() {
        return parentRNode;
    }


    // Returns the children typed as IRNode; the array store needs each child to be an IRNode at
    // run time.
    public IRNode[] getRNodes() {
        java.util.List<Object>  rnodes = new java.util.ArrayList<Object>();
        {
            rnodes.addAll(content);
        }
        IRNode[] array = new IRNode[rnodes.size()];
        return rnodes.toArray(array);
    }


    public final String getStyle() {
        return style;
    }


    // Reads the attributes by namespace and local name, then rebuilds the child list from the
    // element's children.
    private void init(Element e) {
        RStack  r = new RStack(e);
        linethickness = URelaxer2.getAttributePropertyAsString(e, "http://www.w3.org/1998/Math/MathML", "linethickness");
        _class = URelaxer2.getAttributePropertyAsString(e, "http://www.w3.org/1998/Math/MathML", "class");
        style = URelaxer2.getAttributePropertyAsString(e, "http://www.w3.org/1998/Math/MathML", "style");
        id = URelaxer2.getAttributePropertyAsString(e, "http://www.w3.org/1998/Math/MathML", "id");
        other = URelaxer2.getAttributePropertyAsString(e, "http://www.w3.org/1998/Math/MathML", "other");
        // Clears the list first, so calling setup again replaces the earlier children instead of
        // adding to them.
        content.clear();
        // Each matching constructor pops its own element from r, so continue moves on to the next
        // child; the loop ends once r reports no child elements left.
        while (!r.isEmptyElement()) {
            // Candidates are tried in this fixed order and the first match wins, so moving a test
            // can change which type a child becomes.
            if (MMi.isMatch(r)) {
                addContent(new MMi(r));
                continue;
            }
            if (MMn.isMatch(r)) {
                addContent(new MMn(r));
                continue;
            }
            if (MMo.isMatch(r)) {
                addContent(new MMo(r));
                continue;
            }
            if (MMtext.isMatch(r)) {
                addContent(new MMtext(r));
                continue;
            }
            if (MMs.isMatch(r)) {
                addContent(new MMs(r));
                continue;
            }
            if (MMspace.isMatch(r)) {
                addContent(new MMspace(r));
                continue;
            }
            if (MMprescripts.isMatch(r)) {
                addContent(new MMprescripts(r));
                continue;
            }
            if (MNone.isMatch(r)) {
                addContent(new MNone(r));
                continue;
            }
            if (MMrow.isMatch(r)) {
                addContent(new MMrow(r));
                continue;
            }
            // A nested mfrac is checked with this class's own isMatch and parsed recursively.
            if (isMatch(r)) {
                addContent(new MMfrac(r));
                continue;
            }
            if (MMsqrt.isMatch(r)) {
                addContent(new MMsqrt(r));
                continue;
            }
            if (MMroot.isMatch(r)) {
                addContent(new MMroot(r));
                continue;
            }
            if (MMstyle.isMatch(r)) {
                addContent(new MMstyle(r));
                continue;
            }
            if (MMerror.isMatch(r)) {
                addContent(new MMerror(r));
                continue;
            }
            if (MMpadded.isMatch(r)) {
                addContent(new MMpadded(r));
                continue;
            }
            if (MMphantom.isMatch(r)) {
                addContent(new MMphantom(r));
                continue;
            }
            if (MMfenced.isMatch(r)) {
                addContent(new MMfenced(r));
                continue;
            }
            if (MMsub.isMatch(r)) {
                addContent(new MMsub(r));
                continue;
            }
            if (MMsup.isMatch(r)) {
                addContent(new MMsup(r));
                continue;
            }
            if (MMsubsup.isMatch(r)) {
                addContent(new MMsubsup(r));
                continue;
            }
            if (MMunder.isMatch(r)) {
                addContent(new MMunder(r));
                continue;
            }
            if (MMover.isMatch(r)) {
                addContent(new MMover(r));
                continue;
            }
            if (MMunderover.isMatch(r)) {
                addContent(new MMunderover(r));
                continue;
            }
            if (MMmultiscripts.isMatch(r)) {
                addContent(new MMmultiscripts(r));
                continue;
            }
            if (MMtable.isMatch(r)) {
                addContent(new MMtable(r));
                continue;
            }
            if (MMtr.isMatch(r)) {
                addContent(new MMtr(r));
                continue;
            }
            if (MMtd.isMatch(r)) {
                addContent(new MMtd(r));
                continue;
            }
            if (MMaligngroup.isMatch(r)) {
                addContent(new MMaligngroup(r));
                continue;
            }
            if (MMalignmark.isMatch(r)) {
                addContent(new MMalignmark(r));
                continue;
            }
            if (MMaction.isMatch(r)) {
                addContent(new MMaction(r));
                continue;
            }
            if (MCi.isMatch(r)) {
                addContent(new MCi(r));
                continue;
            }
            if (MCn.isMatch(r)) {
                addContent(new MCn(r));
                continue;
            }
            if (MApply.isMatch(r)) {
                addContent(new MApply(r));
                continue;
            }
            if (MFn.isMatch(r)) {
                addContent(new MFn(r));
                continue;
            }
            if (MLambda.isMatch(r)) {
                addContent(new MLambda(r));
                continue;
            }
            if (MReln.isMatch(r)) {
                addContent(new MReln(r));
                continue;
            }
            if (MInterval.isMatch(r)) {
                addContent(new MInterval(r));
                continue;
            }
            if (MList.isMatch(r)) {
                addContent(new MList(r));
                continue;
            }
            if (MMatrix.isMatch(r)) {
                addContent(new MMatrix(r));
                continue;
            }
            if (MMatrixrow.isMatch(r)) {
                addContent(new MMatrixrow(r));
                continue;
            }
            if (MSet.isMatch(r)) {
                addContent(new MSet(r));
                continue;
            }
            if (MVector.isMatch(r)) {
                addContent(new MVector(r));
                continue;
            }
            if (MSemantics.isMatch(r)) {
                addContent(new MSemantics(r));
                continue;
            }
            // A child that no candidate accepts stops parsing, and it and every child after it are
            // dropped without an error.
            break;
        }
    }


    // Only peeks, so the stack is unchanged whatever the result; an empty stack gives false.
    public static boolean isMatch(RStack r) {
        Element e = r.peekElement();
        if (e == null) {
            return false;
        }
        return isMatch(e);
    }


    // Checks the element name first, then requires every child element to be consumed by some
    // candidate. The number of children is not checked, so zero, one or three recognized children
    // all pass.
    public static boolean isMatch(Element e) {
        if (!URelaxer2.isTargetElement(e, "http://www.w3.org/1998/Math/MathML", "mfrac")) {
            return false;
        }
        // Walks a fresh stack over e, so the caller's stack is not moved by this check.
        RStack  t = new RStack(e);
        while (!t.isEmptyElement()) {
            // Each isMatchHungry pops the child on success, and the chained negations stop at the
            // first success. Only when every candidate fails does the loop break with that child
            // still on t.
            if (!MMi.isMatchHungry(t) && !MMn.isMatchHungry(t) && !MMo.isMatchHungry(t) && !MMtext.isMatchHungry(t)
                    && !MMs.isMatchHungry(t) && !MMspace.isMatchHungry(t) && !MMprescripts.isMatchHungry(t)
                    && !MNone.isMatchHungry(t) && !MMrow.isMatchHungry(t) && !isMatchHungry(t)
                    && !MMsqrt.isMatchHungry(t) && !MMroot.isMatchHungry(t) && !MMstyle.isMatchHungry(t)
                    && !MMerror.isMatchHungry(t) && !MMpadded.isMatchHungry(t) && !MMphantom.isMatchHungry(t)
                    && !MMfenced.isMatchHungry(t) && !MMsub.isMatchHungry(t) && !MMsup.isMatchHungry(t)
                    && !MMsubsup.isMatchHungry(t) && !MMunder.isMatchHungry(t) && !MMover.isMatchHungry(t)
                    && !MMunderover.isMatchHungry(t) && !MMmultiscripts.isMatchHungry(t) && !MMtable.isMatchHungry(t)
                    && !MMtr.isMatchHungry(t) && !MMtd.isMatchHungry(t) && !MMaligngroup.isMatchHungry(t)
                    && !MMalignmark.isMatchHungry(t) && !MMaction.isMatchHungry(t) && !MCi.isMatchHungry(t)
                    && !MCn.isMatchHungry(t) && !MApply.isMatchHungry(t) && !MFn.isMatchHungry(t)
                    && !MLambda.isMatchHungry(t) && !MReln.isMatchHungry(t) && !MInterval.isMatchHungry(t)
                    && !MList.isMatchHungry(t) && !MMatrix.isMatchHungry(t) && !MMatrixrow.isMatchHungry(t)
                    && !MSet.isMatchHungry(t) && !MVector.isMatchHungry(t) && !MSemantics.isMatchHungry(t)) {
                break;
            }
        }
        // A child left over means some child was not recognized; for example, with children mi and
        // an unknown element, mi is popped, the unknown one stays, and the result is false.
        if (!t.isEmptyElement()) {
            return false;
        }
        return true;
    }


    // Like isMatch, but it pops the element when it fits; the structural check in isMatch depends
    // on that pop to move forward.
    public static boolean isMatchHungry(RStack r) {
        Element e = r.peekElement();
        if (e == null) {
            return false;
        }
        if (isMatch(e)) {
            r.popElement();
            return true;
        }
        return false;
    }


    // Visitor counterpart to enter, for work done after the children.
    public void leave(IRVisitor v) {
        v.leave(this);
    }


    // A Document parent has no owner document of its own, so it is used directly as the element
    // factory; any other node supplies its owner document.
    public void makeElement(Node parent) {
        Document d;
        if (parent instanceof Document) {
            d = (Document)parent;
        }
        else {
            d = parent.getOwnerDocument();
        }
        Element e = d.createElementNS("http://www.w3.org/1998/Math/MathML", "mfrac");
        // A null attribute is left off entirely, not written as an empty value.
        if (linethickness != null) {
            URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "linethickness", linethickness);
        }
        if (_class != null) {
            URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "class", _class);
        }
        if (style != null) {
            URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "style", style);
        }
        if (id != null) {
            URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "id", id);
        }
        if (other != null) {
            URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "other", other);
        }
        {
            // Each child builds its own element and appends it under e, so the subtree is finished
            // before e is attached.
            int s = content.size();
            for (int i = 0; i < s; i++) {
                IMMfracContent value = content.get(i);
                value.makeElement(e);
            }
        }
        // The element is appended last, after its attributes and children are in place.
        parent.appendChild(e);
    }


    // Named setClassValue because the attribute name class is a Java keyword.
    public final void setClassValue(String _class) {
        this._class = _class;
    }


    // Replaces all children with this single one and links it back here; the replaced children
    // keep whatever parent link they had.
    public final void setContent(IMMfracContent content) {
        this.content.clear();
        this.content.add(content);
        { content.setParentRNode(this); }
    }


    // Copies the array's references into the list, so later edits to the array do not change the
    // children. A null entry is stored and then throws NullPointerException when its parent is
    // set.
    public final void setContent(IMMfracContent[] content) {
        this.content.clear();
        this.content.addAll(Arrays.asList(content));
        { for (int i =0; i < content.length; i++) content[i].setParentRNode(this); }
    }


    public final void setId(String id) {
        this.id = id;
    }


    public final void setLinethickness(String linethickness) {
        this.linethickness = linethickness;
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


    // Consumes the top element of r and parses it, so the caller's stack is left positioned on the
    // next sibling.
    public void setup(RStack r) {
        setup(r.popElement());
    }


    // Parses the document's root element.
    public void setup(Document document) {
        setup(document.getDocumentElement());
    }


    // All parsing paths end here; init does the attribute reading and child matching.
    public void setup(Element element) {
        init(element);
    }
}
