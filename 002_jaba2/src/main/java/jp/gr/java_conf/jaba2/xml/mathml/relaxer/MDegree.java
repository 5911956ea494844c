/*
 * Converts a MathML degree element to a tree of Java objects and back. Every constructor and setup
 * variant ends in init, which reads four MathML-namespace attributes. It then pulls child elements
 * off an RStack one by one, tries a fixed list of child classes in order, and builds and appends
 * the first that matches. The static isMatch decides whether an element is a degree whose children
 * can all be consumed by those classes, and isMatchHungry also pops the element from a caller's
 * stack, which is how enclosing nodes choose this class. makeElement reverses the mapping, writing
 * non-null attributes and delegating to each child in list order.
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
 * Represents the MathML 'degree' element.
 * Child nodes can be traversed with the Visitor pattern for RNodes.
 */
public class MDegree implements Serializable,
    IMDegreeContent,
    IMLogbaseContent,
    IMFnContent,
    IRVisitable,
    IRNode,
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
    IMApplyContent
{
    /**
     * Value of the MathML "class" attribute as returned by URelaxer2 during init or set by
     * setClassValue; makeElement writes it only when it is non-null, so null means the attribute
     * is left off the output element.
     */
    private String classValue;
    /**
     * Value of the "style" attribute; like the other attribute fields, null here suppresses the
     * attribute in makeElement.
     */
    private String style;
    private String id;
    /**
     * Value of an attribute literally named "other" in the MathML namespace, read and written
     * exactly like the other three attributes.
     */
    private String other;
    /**
     * Raw list holding IMDegreeContent children in document order; makeElement, getContent and
     * getRNodes all follow this order, so insertion order is output order.
     */
    private List content = new ArrayList();
    /**
     * Back-link to the enclosing node; it is assigned from outside through setParentRNode, which
     * the parent's addContent or setContent calls, and nothing in this class sets it for itself.
     */
    private IRNode parentRNode;

    //================== constructors ===========
    public MDegree() { }
    /**
     * Goes through setup(RStack), which pops the stack's next element, so the caller's stack moves
     * past the consumed degree element.
     */
    public MDegree(RStack stack) { setup(stack); }
    /**
     * Parses the document's root element, so that root is expected to be the degree element
     * itself.
     */
    public MDegree(Document doc) { setup(doc.getDocumentElement()); }
    public MDegree(Element element) { setup(element); }

    /**
     * Appends the child and points its parent link at this node, keeping the list and the
     * back-links consistent; a null argument fails at setParentRNode after the null has already
     * been added to the list.
     */
    public final void addContent(IMDegreeContent content) {
        this.content.add(content);
        content.setParentRNode(this);
    }
    /**
     * Double dispatch for the visitor: the visitor's enter receives this concrete type, and leave
     * does the same on the way out.
     */
    public void enter(IRVisitor visitor) { visitor.enter(this); }
    public final String getClassValue() { return classValue; }
    /**
     * Copies the list into a newly sized array, so changing the returned array does not change
     * this node's content, though the child objects are shared.
     */
    public final IMDegreeContent[] getContent() {
        IMDegreeContent[] array = new IMDegreeContent[content.size()];
        return (IMDegreeContent[])content.toArray(array);
    }
    public final String getId() { return id; }
    public final String getOther() { return other; }
    public final IRNode getParentRNode() { return parentRNode; }
    /**
     * Same children in the same order as getContent, typed as IRNode for generic traversal; the
     * intermediate list means callers never touch the internal list.
     */
    public IRNode[] getRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll(content);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }
    public final String getStyle() { return style; }
    /**
     * Builds an RStack over the element so its child elements can be consumed in order; the
     * attributes are read from the element itself, not from the stack.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        classValue = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "class");
        style = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "style");
        id = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "id");
        other = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "other");

        // Clearing first means a second setup on the same object replaces earlier children instead
        // of appending to them.
        content.clear();
        // Each pass tests the stack's next element against the candidates from top to bottom; the
        // first class that accepts it builds a node from the stack, and continue restarts the scan
        // at the top for the following child. When two classes would accept the same element, the
        // one listed earlier wins.
        while (!stack.isEmptyElement()) {
            if (MCi.isMatch(stack)) { addContent(new MCi(stack)); continue; }
            if (MCn.isMatch(stack)) { addContent(new MCn(stack)); continue; }
            if (MApply.isMatch(stack)) { addContent(new MApply(stack)); continue; }
            if (MReln.isMatch(stack)) { addContent(new MReln(stack)); continue; }
            if (MLambda.isMatch(stack)) { addContent(new MLambda(stack)); continue; }
            if (MCondition.isMatch(stack)) { addContent(new MCondition(stack)); continue; }
            if (MDeclare.isMatch(stack)) { addContent(new MDeclare(stack)); continue; }
            if (MSep.isMatch(stack)) { addContent(new MSep(stack)); continue; }
            if (MSemantics.isMatch(stack)) { addContent(new MSemantics(stack)); continue; }
            if (MAnnotation.isMatch(stack)) { addContent(new MAnnotation(stack)); continue; }
            if (MAnnotationXml.isMatch(stack)) { addContent(new MAnnotationXml(stack)); continue; }
            if (MInterval.isMatch(stack)) { addContent(new MInterval(stack)); continue; }
            if (MList.isMatch(stack)) { addContent(new MList(stack)); continue; }
            if (MMatrix.isMatch(stack)) { addContent(new MMatrix(stack)); continue; }
            if (MMatrixrow.isMatch(stack)) { addContent(new MMatrixrow(stack)); continue; }
            if (MSet.isMatch(stack)) { addContent(new MSet(stack)); continue; }
            if (MVector.isMatch(stack)) { addContent(new MVector(stack)); continue; }
            if (MLowlimit.isMatch(stack)) { addContent(new MLowlimit(stack)); continue; }
            if (MUplimit.isMatch(stack)) { addContent(new MUplimit(stack)); continue; }
            if (MBvar.isMatch(stack)) { addContent(new MBvar(stack)); continue; }
            // A nested degree is parsed recursively through this same class's constructor and
            // init.
            if (isMatch(stack)) { addContent(new MDegree(stack)); continue; }
            if (MLogbase.isMatch(stack)) { addContent(new MLogbase(stack)); continue; }
            if (MInverse.isMatch(stack)) { addContent(new MInverse(stack)); continue; }
            if (MIdent.isMatch(stack)) { addContent(new MIdent(stack)); continue; }
            if (MAbs.isMatch(stack)) { addContent(new MAbs(stack)); continue; }
            if (MConjugate.isMatch(stack)) { addContent(new MConjugate(stack)); continue; }
            if (MExp.isMatch(stack)) { addContent(new MExp(stack)); continue; }
            if (MFactorial.isMatch(stack)) { addContent(new MFactorial(stack)); continue; }
            if (MNot.isMatch(stack)) { addContent(new MNot(stack)); continue; }
            if (MLn.isMatch(stack)) { addContent(new MLn(stack)); continue; }
            if (MSin.isMatch(stack)) { addContent(new MSin(stack)); continue; }
            if (MCos.isMatch(stack)) { addContent(new MCos(stack)); continue; }
            if (MTan.isMatch(stack)) { addContent(new MTan(stack)); continue; }
            if (MSec.isMatch(stack)) { addContent(new MSec(stack)); continue; }
            if (MCsc.isMatch(stack)) { addContent(new MCsc(stack)); continue; }
            if (MCot.isMatch(stack)) { addContent(new MCot(stack)); continue; }
            if (MSinh.isMatch(stack)) { addContent(new MSinh(stack)); continue; }
            if (MCosh.isMatch(stack)) { addContent(new MCosh(stack)); continue; }
            if (MTanh.isMatch(stack)) { addContent(new MTanh(stack)); continue; }
            if (MSech.isMatch(stack)) { addContent(new MSech(stack)); continue; }
            if (MCsch.isMatch(stack)) { addContent(new MCsch(stack)); continue; }
            if (MCoth.isMatch(stack)) { addContent(new MCoth(stack)); continue; }
            if (MArcsin.isMatch(stack)) { addContent(new MArcsin(stack)); continue; }
            if (MArccos.isMatch(stack)) { addContent(new MArccos(stack)); continue; }
            if (MArctan.isMatch(stack)) { addContent(new MArctan(stack)); continue; }
            if (MDeterminant.isMatch(stack)) { addContent(new MDeterminant(stack)); continue; }
            if (MTranspose.isMatch(stack)) { addContent(new MTranspose(stack)); continue; }
            if (MQuotient.isMatch(stack)) { addContent(new MQuotient(stack)); continue; }
            if (MDivide.isMatch(stack)) { addContent(new MDivide(stack)); continue; }
            if (MPower.isMatch(stack)) { addContent(new MPower(stack)); continue; }
            if (MRem.isMatch(stack)) { addContent(new MRem(stack)); continue; }
            if (MImplies.isMatch(stack)) { addContent(new MImplies(stack)); continue; }
            if (MSetdiff.isMatch(stack)) { addContent(new MSetdiff(stack)); continue; }
            if (MFn.isMatch(stack)) { addContent(new MFn(stack)); continue; }
            if (MCompose.isMatch(stack)) { addContent(new MCompose(stack)); continue; }
            if (MPlus.isMatch(stack)) { addContent(new MPlus(stack)); continue; }
            if (MTimes.isMatch(stack)) { addContent(new MTimes(stack)); continue; }
            if (MMax.isMatch(stack)) { addContent(new MMax(stack)); continue; }
            if (MMin.isMatch(stack)) { addContent(new MMin(stack)); continue; }
            if (MGcd.isMatch(stack)) { addContent(new MGcd(stack)); continue; }
            if (MAnd.isMatch(stack)) { addContent(new MAnd(stack)); continue; }
            if (MOr.isMatch(stack)) { addContent(new MOr(stack)); continue; }
            if (MXor.isMatch(stack)) { addContent(new MXor(stack)); continue; }
            if (MUnion.isMatch(stack)) { addContent(new MUnion(stack)); continue; }
            if (MIntersect.isMatch(stack)) { addContent(new MIntersect(stack)); continue; }
            if (MMean.isMatch(stack)) { addContent(new MMean(stack)); continue; }
            if (MSdev.isMatch(stack)) { addContent(new MSdev(stack)); continue; }
            if (MVariance.isMatch(stack)) { addContent(new MVariance(stack)); continue; }
            if (MMedian.isMatch(stack)) { addContent(new MMedian(stack)); continue; }
            if (MMode.isMatch(stack)) { addContent(new MMode(stack)); continue; }
            if (MSelector.isMatch(stack)) { addContent(new MSelector(stack)); continue; }
            if (MRoot.isMatch(stack)) { addContent(new MRoot(stack)); continue; }
            if (MMinus.isMatch(stack)) { addContent(new MMinus(stack)); continue; }
            if (MLog.isMatch(stack)) { addContent(new MLog(stack)); continue; }
            if (MInt.isMatch(stack)) { addContent(new MInt(stack)); continue; }
            if (MDiff.isMatch(stack)) { addContent(new MDiff(stack)); continue; }
            if (MPartialdiff.isMatch(stack)) { addContent(new MPartialdiff(stack)); continue; }
            if (MSum.isMatch(stack)) { addContent(new MSum(stack)); continue; }
            if (MProduct.isMatch(stack)) { addContent(new MProduct(stack)); continue; }
            if (MLimit.isMatch(stack)) { addContent(new MLimit(stack)); continue; }
            if (MMoment.isMatch(stack)) { addContent(new MMoment(stack)); continue; }
            if (MExists.isMatch(stack)) { addContent(new MExists(stack)); continue; }
            if (MForall.isMatch(stack)) { addContent(new MForall(stack)); continue; }
            if (MNeq.isMatch(stack)) { addContent(new MNeq(stack)); continue; }
            if (MIn.isMatch(stack)) { addContent(new MIn(stack)); continue; }
            if (MNotin.isMatch(stack)) { addContent(new MNotin(stack)); continue; }
            if (MNotsubset.isMatch(stack)) { addContent(new MNotsubset(stack)); continue; }
            if (MNotprsubset.isMatch(stack)) { addContent(new MNotprsubset(stack)); continue; }
            if (MTendsto.isMatch(stack)) { addContent(new MTendsto(stack)); continue; }
            if (MEq.isMatch(stack)) { addContent(new MEq(stack)); continue; }
            if (MLeq.isMatch(stack)) { addContent(new MLeq(stack)); continue; }
            if (MLt.isMatch(stack)) { addContent(new MLt(stack)); continue; }
            if (MGeq.isMatch(stack)) { addContent(new MGeq(stack)); continue; }
            if (MGt.isMatch(stack)) { addContent(new MGt(stack)); continue; }
            if (MSubset.isMatch(stack)) { addContent(new MSubset(stack)); continue; }
            if (MPrsubset.isMatch(stack)) { addContent(new MPrsubset(stack)); continue; }
            if (MMi.isMatch(stack)) { addContent(new MMi(stack)); continue; }
            if (MMn.isMatch(stack)) { addContent(new MMn(stack)); continue; }
            if (MMo.isMatch(stack)) { addContent(new MMo(stack)); continue; }
            if (MMtext.isMatch(stack)) { addContent(new MMtext(stack)); continue; }
            if (MMs.isMatch(stack)) { addContent(new MMs(stack)); continue; }
            if (MMspace.isMatch(stack)) { addContent(new MMspace(stack)); continue; }
            if (MMrow.isMatch(stack)) { addContent(new MMrow(stack)); continue; }
            if (MMfrac.isMatch(stack)) { addContent(new MMfrac(stack)); continue; }
            if (MMsqrt.isMatch(stack)) { addContent(new MMsqrt(stack)); continue; }
            if (MMroot.isMatch(stack)) { addContent(new MMroot(stack)); continue; }
            if (MMstyle.isMatch(stack)) { addContent(new MMstyle(stack)); continue; }
            if (MMerror.isMatch(stack)) { addContent(new MMerror(stack)); continue; }
            if (MMpadded.isMatch(stack)) { addContent(new MMpadded(stack)); continue; }
            if (MMphantom.isMatch(stack)) { addContent(new MMphantom(stack)); continue; }
            if (MMfenced.isMatch(stack)) { addContent(new MMfenced(stack)); continue; }
            if (MMsub.isMatch(stack)) { addContent(new MMsub(stack)); continue; }
            if (MMsup.isMatch(stack)) { addContent(new MMsup(stack)); continue; }
            if (MMsubsup.isMatch(stack)) { addContent(new MMsubsup(stack)); continue; }
            if (MMunder.isMatch(stack)) { addContent(new MMunder(stack)); continue; }
            if (MMover.isMatch(stack)) { addContent(new MMover(stack)); continue; }
            if (MMunderover.isMatch(stack)) { addContent(new MMunderover(stack)); continue; }
            if (MMmultiscripts.isMatch(stack)) { addContent(new MMmultiscripts(stack)); continue; }
            if (MMtable.isMatch(stack)) { addContent(new MMtable(stack)); continue; }
            if (MMtr.isMatch(stack)) { addContent(new MMtr(stack)); continue; }
            if (MMtd.isMatch(stack)) { addContent(new MMtd(stack)); continue; }
            if (MMaligngroup.isMatch(stack)) { addContent(new MMaligngroup(stack)); continue; }
            if (MMalignmark.isMatch(stack)) { addContent(new MMalignmark(stack)); continue; }
            if (MMaction.isMatch(stack)) { addContent(new MMaction(stack)); continue; }
            // Reached when the next child matches no candidate: parsing stops quietly, and that
            // child and any after it are not added to content and throw no exception.
            break;
        }
    }
    /**
     * Only peeks, so the caller's stack is unchanged; when no element remains the peek yields null
     * and the answer is false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }
    /**
     * Accepts only an element whose namespace and local name, as judged by
     * URelaxer2.isTargetElement, are MathML degree, and then only if every child element is taken
     * by one of the candidate classes.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1998/Math/MathML", "degree")) return false;
        // Works on a new RStack for the element, so checking the children never disturbs any stack
        // the caller holds.
        RStack target = new RStack(element);
        // Each pass asks the candidates in order until one returns true, and short-circuit ||
        // stops at that first success. The loop ends when the children run out or none accepts.
        // Example: degree holding one cn, MCn accepts it, the stack empties and the result is
        // true; with an unknown child first, no candidate accepts, it stays on the stack and the
        // result is false. An empty degree skips the loop and returns true.
        while ((!target.isEmptyElement())&&(
               MCi.isMatchHungry(target)||
               MCn.isMatchHungry(target)||
               MApply.isMatchHungry(target)||
               MReln.isMatchHungry(target)||
               MLambda.isMatchHungry(target)||
               MCondition.isMatchHungry(target)||
               MDeclare.isMatchHungry(target)||
               MSep.isMatchHungry(target)||
               MSemantics.isMatchHungry(target)||
               MAnnotation.isMatchHungry(target)||
               MAnnotationXml.isMatchHungry(target)||
               MInterval.isMatchHungry(target)||
               MList.isMatchHungry(target)||
               MMatrix.isMatchHungry(target)||
               MMatrixrow.isMatchHungry(target)||
               MSet.isMatchHungry(target)||
               MVector.isMatchHungry(target)||
               MLowlimit.isMatchHungry(target)||
               MUplimit.isMatchHungry(target)||
               MBvar.isMatchHungry(target)||
               isMatchHungry(target)||
               MLogbase.isMatchHungry(target)||
               MInverse.isMatchHungry(target)||
               MIdent.isMatchHungry(target)||
               MAbs.isMatchHungry(target)||
               MConjugate.isMatchHungry(target)||
               MExp.isMatchHungry(target)||
               MFactorial.isMatchHungry(target)||
               MNot.isMatchHungry(target)||
               MLn.isMatchHungry(target)||
               MSin.isMatchHungry(target)||
               MCos.isMatchHungry(target)||
               MTan.isMatchHungry(target)||
               MSec.isMatchHungry(target)||
               MCsc.isMatchHungry(target)||
               MCot.isMatchHungry(target)||
               MSinh.isMatchHungry(target)||
               MCosh.isMatchHungry(target)||
               MTanh.isMatchHungry(target)||
               MSech.isMatchHungry(target)||
               MCsch.isMatchHungry(target)||
               MCoth.isMatchHungry(target)||
               MArcsin.isMatchHungry(target)||
               MArccos.isMatchHungry(target)||
               MArctan.isMatchHungry(target)||
               MDeterminant.isMatchHungry(target)||
               MTranspose.isMatchHungry(target)||
               MQuotient.isMatchHungry(target)||
               MDivide.isMatchHungry(target)||
               MPower.isMatchHungry(target)||
               MRem.isMatchHungry(target)||
               MImplies.isMatchHungry(target)||
               MSetdiff.isMatchHungry(target)||
               MFn.isMatchHungry(target)||
               MCompose.isMatchHungry(target)||
               MPlus.isMatchHungry(target)||
               MTimes.isMatchHungry(target)||
               MMax.isMatchHungry(target)||
               MMin.isMatchHungry(target)||
               MGcd.isMatchHungry(target)||
               MAnd.isMatchHungry(target)||
               MOr.isMatchHungry(target)||
               MXor.isMatchHungry(target)||
               MUnion.isMatchHungry(target)||
               MIntersect.isMatchHungry(target)||
               MMean.isMatchHungry(target)||
               MSdev.isMatchHungry(target)||
               MVariance.isMatchHungry(target)||
               MMedian.isMatchHungry(target)||
               MMode.isMatchHungry(target)||
               MSelector.isMatchHungry(target)||
               MRoot.isMatchHungry(target)||
               MMinus.isMatchHungry(target)||
               MLog.isMatchHungry(target)||
               MInt.isMatchHungry(target)||
               MDiff.isMatchHungry(target)||
               MPartialdiff.isMatchHungry(target)||
               MSum.isMatchHungry(target)||
               MProduct.isMatchHungry(target)||
               MLimit.isMatchHungry(target)||
               MMoment.isMatchHungry(target)||
               MExists.isMatchHungry(target)||
               MForall.isMatchHungry(target)||
               MNeq.isMatchHungry(target)||
               MIn.isMatchHungry(target)||
               MNotin.isMatchHungry(target)||
               MNotsubset.isMatchHungry(target)||
               MNotprsubset.isMatchHungry(target)||
               MTendsto.isMatchHungry(target)||
               MEq.isMatchHungry(target)||
               MLeq.isMatchHungry(target)||
               MLt.isMatchHungry(target)||
               MGeq.isMatchHungry(target)||
               MGt.isMatchHungry(target)||
               MSubset.isMatchHungry(target)||
               MPrsubset.isMatchHungry(target)||
               MMi.isMatchHungry(target)||
               MMn.isMatchHungry(target)||
               MMo.isMatchHungry(target)||
               MMtext.isMatchHungry(target)||
               MMs.isMatchHungry(target)||
               MMspace.isMatchHungry(target)||
               MMrow.isMatchHungry(target)||
               MMfrac.isMatchHungry(target)||
               MMsqrt.isMatchHungry(target)||
               MMroot.isMatchHungry(target)||
               MMstyle.isMatchHungry(target)||
               MMerror.isMatchHungry(target)||
               MMpadded.isMatchHungry(target)||
               MMphantom.isMatchHungry(target)||
               MMfenced.isMatchHungry(target)||
               MMsub.isMatchHungry(target)||
               MMsup.isMatchHungry(target)||
               MMsubsup.isMatchHungry(target)||
               MMunder.isMatchHungry(target)||
               MMover.isMatchHungry(target)||
               MMunderover.isMatchHungry(target)||
               MMmultiscripts.isMatchHungry(target)||
               MMtable.isMatchHungry(target)||
               MMtr.isMatchHungry(target)||
               MMtd.isMatchHungry(target)||
               MMaligngroup.isMatchHungry(target)||
               MMalignmark.isMatchHungry(target)||
               MMaction.isMatchHungry(target)
               ));
        // Leftover children mean some child fits no allowed type, so the element as a whole is
        // rejected.
        if (!target.isEmptyElement()) return false;
        return true;
    }
    /**
     * Like isMatch(RStack), but on success it pops the element so an enclosing matcher's loop
     * moves on to the next sibling; on failure the stack is left unchanged.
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
    /**
     * Paired with enter so a visitor can run code after this node's children.
     */
    public void leave(IRVisitor visitor) { visitor.leave(this); }
    /**
     * Accepts either a Document or any node inside one, since the new element must be created by
     * the owning document before it can be appended.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) doc = (Document)parent;
        else doc = parent.getOwnerDocument();
        // Element name and namespace match what isMatch checks, so output from makeElement is
        // accepted again when parsed.
        Element element = doc.createElementNS("http://www.w3.org/1998/Math/MathML", "degree");
        if (classValue!=null) URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "class", classValue);
        if (style!=null) URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "style", style);
        if (id!=null) URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "id", id);
        if (other!=null) URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "other", other);
        // Children are serialized into the new element before it is attached to the parent, each
        // child appending itself through its own makeElement in list order.
        int size = content.size();
        for (int i=0; i<size; i++) {
            IMDegreeContent value = (IMDegreeContent)content.get(i);
            value.makeElement(element);
        }
        // Appending last attaches the fully built subtree to the parent in one step.
        parent.appendChild(element);
    }
    public final void setClassValue(String classValue) { this.classValue = classValue; }
    /**
     * Replaces all existing children with exactly one and sets that child's parent link; earlier
     * children keep their old parent link.
     */
    public final void setContent(IMDegreeContent content) {
        this.content.clear();
        this.content.add(content);
        content.setParentRNode(this);
    }
    /**
     * Arrays.asList plus addAll copies the references into the internal list, so later changes to
     * the caller's array do not affect this node; each entry then gets its parent link, and a null
     * entry stops with an exception partway through.
     */
    public final void setContent(IMDegreeContent[] content) {
        this.content.clear();
        this.content.addAll(Arrays.asList(content));
        for (int i=0; i<content.length; i++) {
            content[i].setParentRNode(this);
        }
    }
    public final void setId(String id) { this.id = id; }
    public final void setOther(String other) { this.other = other; }
    public final void setParentRNode(IRNode parentRNode) { this.parentRNode = parentRNode; }
    public final void setStyle(String style) { this.style = style; }
    /**
     * Consumes this element from the stack before parsing it, which is why constructing from a
     * stack advances the stack.
     */
    public void setup(RStack stack) { setup(stack.popElement()); }
    /**
     * Parses the document's root element, the same path as the Document constructor.
     */
    public void setup(Document doc) { setup(doc.getDocumentElement()); }
    /**
     * Single entry point that all constructors and setup overloads reach; init both clears and
     * rebuilds content.
     */
    public void setup(Element element) { init(element); }
}
