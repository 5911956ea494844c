/*
 * Models a MathML munder element as a mutable tree node: it reads attributes and child elements
 * from a DOM Element, keeps them in fields and an ordered child list, and writes them back out as
 * a new DOM element. The three parsing constructors and the setup overloads all lead to
 * setup(Element) and then init, which reads five attributes in the MathML namespace and consumes
 * child elements one at a time. For each child, init builds the first class whose isMatch accepts
 * it. The static isMatch only checks an element: each candidate's isMatchHungry pops matching
 * children until none is left. Children are linked back to this node as they are added, and
 * visitors reach it through enter and leave.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

public class MMunder
    implements java.io.Serializable,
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
               IMMsubsupContent,
               IMMsupContent,
               IMMsubContent,
               IMMfencedContent,
               IMMphantomContent,
               IMMpaddedContent,
               IMMerrorContent,
               IMMstyleContent,
               IMMrootContent,
               IMMsqrtContent,
               IMMfracContent,
               IMMrowContent,
               IMMathContent
{
    /**
     * Attribute values; makeElement writes each one only when it is non-null, so null means the
     * attribute is left out of the output.
     */
    private String accentunder;
    private String classValue;
    private String style;
    private String id;
    private String other;
    /**
     * Child nodes in document order, filled only by addContent, setContent and init, all with
     * IMMunderContent values, which getContent and makeElement rely on when they cast entries.
     */
    private java.util.List content = new java.util.ArrayList();
    /**
     * Set by the node that adds this one as a child; stays null for a root or for a node not yet
     * attached.
     */
    private IRNode parentRNode;

    /**
     * Leaves every attribute null and the child list empty, so a node can be built by hand with
     * the setters.
     */
    public MMunder() {
    }

    /**
     * Pops the next element off the caller's stack and parses it, so that stack advances past this
     * munder.
     */
    public MMunder(RStack relaxerStack) {
        setup(relaxerStack);
    }

    /**
     * Parses the document's root element without checking first that it is a munder.
     */
    public MMunder(org.w3c.dom.Document document) {
        setup(document);
    }

    public MMunder(org.w3c.dom.Element e) {
        setup(e);
    }

    /**
     * Appends at the end and sets the back-pointer, so the order of calls decides the order in
     * which makeElement writes the children.
     */
    public final void addContent(IMMunderContent addContent) {
        this.content.add(addContent);
        addContent.setParentRNode(this);
    }

    /**
     * Hands only this node to the visitor; it does not walk the children itself.
     */
    public void enter(IRVisitor v) {
        v.enter(this);
    }

    public final String getAccentunder() {
        return this.accentunder;
    }

    public final String getClassValue() {
        return this.classValue;
    }

    /**
     * Builds a new array on each call, so changing the array does not change this node, though the
     * child objects in it are shared.
     */
    public final IMMunderContent[] getContent() {
        IMMunderContent[] array = new IMMunderContent[this.content.size()];
        return (IMMunderContent[])this.content.toArray(array);
    }

    public final String getId() {
        return this.id;
    }

    public final String getOther() {
        return this.other;
    }

    public final IRNode getParentRNode() {
        return this.parentRNode;
    }

    /**
     * Gives the children as IRNode values for generic traversal, in the same order as the content
     * list.
     */
    public IRNode[] getRNodes() {
        java.util.ArrayList al = new java.util.ArrayList();
        al.addAll(this.content);
        IRNode[] array = new IRNode[al.size()];
        return (IRNode[])al.toArray(array);
    }

    public final String getStyle() {
        return this.style;
    }

    /**
     * Reads attributes, then walks the children through a fresh RStack. On each pass the
     * candidates are tried in a fixed order and the first that matches is built; its constructor
     * pops that child from rs. The loop ends when rs has no elements left, or when the next child
     * matches no candidate, in which case that child and any after it are not read.
     */
    private void init(Element e) {
        RStack rs = new RStack(e);

        this.accentunder =
            URelaxer2.getAttributePropertyAsString(e, "http://www.w3.org/1998/Math/MathML", "accentunder");
        this.classValue =
            URelaxer2.getAttributePropertyAsString(e, "http://www.w3.org/1998/Math/MathML", "class");
        this.style =
            URelaxer2.getAttributePropertyAsString(e, "http://www.w3.org/1998/Math/MathML", "style");
        this.id =
            URelaxer2.getAttributePropertyAsString(e, "http://www.w3.org/1998/Math/MathML", "id");
        this.other =
            URelaxer2.getAttributePropertyAsString(e, "http://www.w3.org/1998/Math/MathML", "other");
        // Cleared so that calling setup again replaces the children instead of adding to them.
        this.content.clear();
        for ( ;; ) {
            if (rs.isEmptyElement()) break;

            // The first candidate whose isMatch returns true wins, so the order of these tests
            // decides the class built for a child.
            if (MMi.isMatch(rs)) {
                this.addContent(new MMi(rs));
            }
            else if (MMn.isMatch(rs)) {
                this.addContent(new MMn(rs));
            }
            else if (MMo.isMatch(rs)) {
                this.addContent(new MMo(rs));
            }
            else if (MMtext.isMatch(rs)) {
                this.addContent(new MMtext(rs));
            }
            else if (MMs.isMatch(rs)) {
                this.addContent(new MMs(rs));
            }
            else if (MMspace.isMatch(rs)) {
                this.addContent(new MMspace(rs));
            }
            else if (MMprescripts.isMatch(rs)) {
                this.addContent(new MMprescripts(rs));
            }
            else if (MNone.isMatch(rs)) {
                this.addContent(new MNone(rs));
            }
            else if (MMrow.isMatch(rs)) {
                this.addContent(new MMrow(rs));
            }
            else if (MMfrac.isMatch(rs)) {
                this.addContent(new MMfrac(rs));
            }
            else if (MMsqrt.isMatch(rs)) {
                this.addContent(new MMsqrt(rs));
            }
            else if (MMroot.isMatch(rs)) {
                this.addContent(new MMroot(rs));
            }
            else if (MMstyle.isMatch(rs)) {
                this.addContent(new MMstyle(rs));
            }
            else if (MMerror.isMatch(rs)) {
                this.addContent(new MMerror(rs));
            }
            else if (MMpadded.isMatch(rs)) {
                this.addContent(new MMpadded(rs));
            }
            else if (MMphantom.isMatch(rs)) {
                this.addContent(new MMphantom(rs));
            }
            else if (MMfenced.isMatch(rs)) {
                this.addContent(new MMfenced(rs));
            }
            else if (MMsub.isMatch(rs)) {
                this.addContent(new MMsub(rs));
            }
            else if (MMsup.isMatch(rs)) {
                this.addContent(new MMsup(rs));
            }
            else if (MMsubsup.isMatch(rs)) {
                this.addContent(new MMsubsup(rs));
            }
            else if (isMatch(rs)) {
                this.addContent(new MMunder(rs));
            }
            else if (MMover.isMatch(rs)) {
                this.addContent(new MMover(rs));
            }
            else if (MMunderover.isMatch(rs)) {
                this.addContent(new MMunderover(rs));
            }
            else if (MMmultiscripts.isMatch(rs)) {
                this.addContent(new MMmultiscripts(rs));
            }
            else if (MMtable.isMatch(rs)) {
                this.addContent(new MMtable(rs));
            }
            else if (MMtr.isMatch(rs)) {
                this.addContent(new MMtr(rs));
            }
            else if (MMtd.isMatch(rs)) {
                this.addContent(new MMtd(rs));
            }
            else if (MMaligngroup.isMatch(rs)) {
                this.addContent(new MMaligngroup(rs));
            }
            else if (MMalignmark.isMatch(rs)) {
                this.addContent(new MMalignmark(rs));
            }
            else if (MMaction.isMatch(rs)) {
                this.addContent(new MMaction(rs));
            }
            else if (MCi.isMatch(rs)) {
                this.addContent(new MCi(rs));
            }
            else if (MCn.isMatch(rs)) {
                this.addContent(new MCn(rs));
            }
            else if (MApply.isMatch(rs)) {
                this.addContent(new MApply(rs));
            }
            else if (MFn.isMatch(rs)) {
                this.addContent(new MFn(rs));
            }
            else if (MLambda.isMatch(rs)) {
                this.addContent(new MLambda(rs));
            }
            else if (MReln.isMatch(rs)) {
                this.addContent(new MReln(rs));
            }
            else if (MInterval.isMatch(rs)) {
                this.addContent(new MInterval(rs));
            }
            else if (MList.isMatch(rs)) {
                this.addContent(new MList(rs));
            }
            else if (MMatrix.isMatch(rs)) {
                this.addContent(new MMatrix(rs));
            }
            else if (MMatrixrow.isMatch(rs)) {
                this.addContent(new MMatrixrow(rs));
            }
            else if (MSet.isMatch(rs)) {
                this.addContent(new MSet(rs));
            }
            else if (MVector.isMatch(rs)) {
                this.addContent(new MVector(rs));
            }
            else if (MSemantics.isMatch(rs)) {
                this.addContent(new MSemantics(rs));
            }
            else {
                break;
            }
        }
    }

    /**
     * Peeks without consuming; when no element is left, the peek yields null and the result is
     * false.
     */
    public static boolean isMatch(RStack rs) {
        Element e = rs.peekElement();
        if (e == null) return false;
        return MMunder.isMatch(e);
    }

    /**
     * Accepts only a munder in the MathML namespace whose children are all consumed by some
     * candidate's isMatchHungry. Example: for children mi then mo, MMi pops mi and the loop
     * restarts; on mo, MMi and MMn fail and MMo pops it; the stack is now empty, so the result is
     * true. Unlike init, a child matching nothing makes the result false instead of being skipped.
     */
    public static boolean isMatch(Element rootElement) {
        Element e = rootElement;
        if (!URelaxer2.isTargetElement(e, "http://www.w3.org/1998/Math/MathML", "munder")) return false;
        RStack rs = new RStack(e);
        // Each continue restarts the tests from MMi after a pop, so children may come in any order
        // and any number, including none.
        while (!rs.isEmptyElement()) {
           if (MMi.isMatchHungry(rs)) {
               continue;
           }
           if (MMn.isMatchHungry(rs)) {
               continue;
           }
           if (MMo.isMatchHungry(rs)) {
               continue;
           }
           if (MMtext.isMatchHungry(rs)) {
               continue;
           }
           if (MMs.isMatchHungry(rs)) {
               continue;
           }
           if (MMspace.isMatchHungry(rs)) {
               continue;
           }
           if (MMprescripts.isMatchHungry(rs)) {
               continue;
           }
           if (MNone.isMatchHungry(rs)) {
               continue;
           }
           if (MMrow.isMatchHungry(rs)) {
               continue;
           }
           if (MMfrac.isMatchHungry(rs)) {
               continue;
           }
           if (MMsqrt.isMatchHungry(rs)) {
               continue;
           }
           if (MMroot.isMatchHungry(rs)) {
               continue;
           }
           if (MMstyle.isMatchHungry(rs)) {
               continue;
           }
           if (MMerror.isMatchHungry(rs)) {
               continue;
           }
           if (MMpadded.isMatchHungry(rs)) {
               continue;
           }
           if (MMphantom.isMatchHungry(rs)) {
               continue;
           }
           if (MMfenced.isMatchHungry(rs)) {
               continue;
           }
           if (MMsub.isMatchHungry(rs)) {
               continue;
           }
           if (MMsup.isMatchHungry(rs)) {
               continue;
           }
           if (MMsubsup.isMatchHungry(rs)) {
               continue;
           }
           if (MMunder.isMatchHungry(rs)) {
               continue;
           }
           if (MMover.isMatchHungry(rs)) {
               continue;
           }
           if (MMunderover.isMatchHungry(rs)) {
               continue;
           }
           if (MMmultiscripts.isMatchHungry(rs)) {
               continue;
           }
           if (MMtable.isMatchHungry(rs)) {
               continue;
           }
           if (MMtr.isMatchHungry(rs)) {
               continue;
           }
           if (MMtd.isMatchHungry(rs)) {
               continue;
           }
           if (MMaligngroup.isMatchHungry(rs)) {
               continue;
           }
           if (MMalignmark.isMatchHungry(rs)) {
               continue;
           }
           if (MMaction.isMatchHungry(rs)) {
               continue;
           }
           if (MCi.isMatchHungry(rs)) {
               continue;
           }
           if (MCn.isMatchHungry(rs)) {
               continue;
           }
           if (MApply.isMatchHungry(rs)) {
               continue;
           }
           if (MFn.isMatchHungry(rs)) {
               continue;
           }
           if (MLambda.isMatchHungry(rs)) {
               continue;
           }
           if (MReln.isMatchHungry(rs)) {
               continue;
           }
           if (MInterval.isMatchHungry(rs)) {
               continue;
           }
           if (MList.isMatchHungry(rs)) {
               continue;
           }
           if (MMatrix.isMatchHungry(rs)) {
               continue;
           }
           if (MMatrixrow.isMatchHungry(rs)) {
               continue;
           }
           if (MSet.isMatchHungry(rs)) {
               continue;
           }
           if (MVector.isMatchHungry(rs)) {
               continue;
           }
           if (MSemantics.isMatchHungry(rs)) {
               continue;
           }
           // Reached when the next child matches no candidate; that child stays on the stack.
           break;
        }
        // Any child left over after the loop means the element does not match.
        if (!rs.isEmptyElement()) return false;
        return true;
    }

    /**
     * Consumes the next element only when it is a fully matching munder; callers' own matching
     * loops use this to step past it. On false the stack is left as it was.
     */
    public static boolean isMatchHungry(RStack rs) {
        Element e = rs.peekElement();
        if (e == null) return false;
        if (MMunder.isMatch(e)) {
            rs.popElement();
            return true;
        }
        return false;
    }

    /**
     * Called after enter; like enter, it passes only this node to the visitor.
     */
    public void leave(IRVisitor v) {
        v.leave(this);
    }

    /**
     * Creates the munder element in the MathML namespace, adds the non-null attributes, writes
     * each child into it in list order, and then attaches it to parent.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document ownerDocument;
        // A Document has no owner document of its own under DOM, so it must serve as the factory
        // itself.
        if (parent instanceof org.w3c.dom.Document) {
           ownerDocument = (org.w3c.dom.Document)parent;
        } else {
            ownerDocument = parent.getOwnerDocument();
        }
        Element e = ownerDocument.createElementNS("http://www.w3.org/1998/Math/MathML", "munder");
        if (this.accentunder != null) {
            URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "accentunder", this.accentunder);
        }
        if (this.classValue != null) {
            URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "class", this.classValue);
        }
        if (this.style != null) {
            URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "style", this.style);
        }
        if (this.id != null) {
            URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "id", this.id);
        }
        if (this.other != null) {
            URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "other", this.other);
        }
        int count = this.content.size();
        for (int i = 0; i < count; i++) {
            // Each child builds its own element under e, so nested nodes are written depth-first.
            IMMunderContent content = (IMMunderContent)this.content.get(i);
            content.makeElement(e);
        }
        // Appended only after the attributes and children are complete.
        parent.appendChild(e);
    }

    public final void setAccentunder(String accentunder) {
        this.accentunder = accentunder;
    }

    public final void setClassValue(String classValue) {
        this.classValue = classValue;
    }

    /**
     * Replaces all existing children with this single one and links it back to this node.
     */
    public final void setContent(IMMunderContent content) {
        this.content.clear();
        this.content.add(content);
        content.setParentRNode(this);
    }

    /**
     * Clears the list, adds every array entry in order, then sets each entry's parent; a null
     * entry is added to the list before the loop reaches it and calls setParentRNode on it, which
     * throws NullPointerException.
     */
    public final void setContent(IMMunderContent[] content) {
        this.content.clear();
        this.content.addAll(java.util.Arrays.asList(content));
        for (int i = 0; i < content.length; i++) {
            content[i].setParentRNode(this);
        }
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
     * Pops rather than peeks, so the stack moves past the element parsed here.
     */
    public void setup(RStack relaxerStack) {
        setup(relaxerStack.popElement());
    }

    /**
     * Parses the root element of the document.
     */
    public void setup(org.w3c.dom.Document document) {
        setup(document.getDocumentElement());
    }

    /**
     * Every constructor and setup overload ends here, and init does the reading.
     */
    public void setup(org.w3c.dom.Element e) {
        init(e);
    }
} // class
