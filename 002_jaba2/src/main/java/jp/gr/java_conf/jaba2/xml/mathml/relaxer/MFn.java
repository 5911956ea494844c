/*
 * Models a MathML fn element as an editable tree node. It reads five attributes and the child
 * elements from a DOM element, keeps the children as typed node objects, and can write itself back
 * out as a DOM element. Parsing runs from the constructors or setup through init, which tries each
 * known child type in a fixed order and builds the first one that matches. The static isMatch and
 * isMatchHungry methods decide whether an element is a well-formed fn without building anything,
 * and the hungry form also consumes the element from a stack. Each child that is added gets this
 * node as its parent, and visitors reach the node through enter, leave and getRNodes.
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
 * Implements the content interface of each element type listed, so one instance can be passed
 * wherever any of those types is accepted. IRNode and IRVisitable tie it into the node tree and
 * the visitor walk.
 */
public class MFn
	implements
		Serializable,
		IMFnContent,
		IRVisitable,
		IRNode,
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
		IMMactionContent,
		IMMtdContent,
		IMMtrContent,
		IMMtableContent,
		IMMmultiscriptsContent,
		IMMunderoverContent,
		IMMoverContent,
		IMMunderContent,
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
		IMMathContent {

	/**
	 * Attribute values read from the MathML namespace. makeElement writes back only the ones that
	 * are not null, so a null field leaves that attribute out of the output.
	 */
	private String definitionURL; // #IMPLIED - http://www.w3.org/1998/Math/MathML
	private String classValue; // #IMPLIED - http://www.w3.org/1998/Math/MathML
	private String style; // #IMPLIED - http://www.w3.org/1998/Math/MathML
	private String id; // #IMPLIED - http://www.w3.org/1998/Math/MathML
	private String other; // #IMPLIED - http://www.w3.org/1998/Math/MathML
	/**
	 * Child nodes in document order. Only addContent and the two setContent methods add to this
	 * list, and each of them sets the child's parent to this node. The list is raw, so reads cast
	 * each entry to IMFnContent.
	 */
	private List content = new ArrayList();

	/**
	 * Owning node, set by whichever container adds this one. It stays null for a root node or for
	 * a node built on its own.
	 */
	private IRNode parentRNode;

	/**
	 * Builds an empty node with no children and all attributes null until setters or setup fill
	 * them.
	 */
	public MFn() {
	}

	/**
	 * Pops the next element off the stack and parses it. The loop in init relies on this pop to
	 * move past an fn child it has matched.
	 */
	public MFn(RStack stack) {
		setup(stack);
	}

	/**
	 * Parses the document's root element without checking that it is an fn element.
	 */
	public MFn(Document doc) {
		setup(doc.getDocumentElement());
	}

	public MFn(Element element) {
		setup(element);
	}

	/**
	 * Appends to the end, so children keep the order in which they are added, and links the child
	 * back to this node. A null argument is added to the list and then throws NullPointerException
	 * when its parent is set.
	 */
	public final void addContent(IMFnContent content) {
		this.content.add(content);
		content.setParentRNode(this);
	}

	/**
	 * Passes this node to the visitor overload that accepts MFn. The visitor reaches the children
	 * through getRNodes.
	 */
	public void enter(IRVisitor visitor) {
		visitor.enter(this);
	}

	/**
	 * Getters return whatever setup or a setter last stored, which is null for a node made by the
	 * no-argument constructor.
	 */
	public final String getClassValue() {
		return classValue;
	}

	/**
	 * Returns a new array sized to the list, so callers can change the array without touching this
	 * node's list. The child objects themselves are shared, not copied.
	 */
	public final IMFnContent[] getContent() {
		IMFnContent[] array = new IMFnContent[content.size()];
		return (IMFnContent[]) content.toArray(array);
	}

	public final String getDefinitionURL() {
		return definitionURL;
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
	 * Copies the children into a fresh list and then an array. With no children the result is an
	 * empty array, not null. Attributes are not nodes and do not appear here.
	 */
	public IRNode[] getRNodes() {
		List classNodes = new ArrayList();
		classNodes.addAll(content);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(nodes);
	}

	public final String getStyle() {
		return style;
	}

	/**
	 * Fills this node from the element. The stack built here walks the element's child elements,
	 * not the element itself.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);

		// Each attribute is looked up by name in the MathML namespace. The class attribute is
		// stored in classValue.
		definitionURL = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "definitionURL");
		classValue = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "class");
		style = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "style");
		id = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "id");
		other = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "other");

		// Clearing first means a second call to setup replaces the children instead of appending
		// to them. Attributes are simply overwritten.
		content.clear();
		// Each pass peeks at the next child and tries the types in the order listed. The first
		// isMatch that succeeds wins, so an element accepted by two types becomes the earlier one.
		// The matched constructor is given the stack and has to consume that child, or the loop
		// would see it again.
		while (stack.isEmptyElement() == false) {
			if (MCi.isMatch(stack)) {
				addContent(new MCi(stack));
			} else if (MCn.isMatch(stack)) {
				addContent(new MCn(stack));
			} else if (MApply.isMatch(stack)) {
				addContent(new MApply(stack));
			} else if (MReln.isMatch(stack)) {
				addContent(new MReln(stack));
			} else if (MLambda.isMatch(stack)) {
				addContent(new MLambda(stack));
			} else if (MCondition.isMatch(stack)) {
				addContent(new MCondition(stack));
			} else if (MDeclare.isMatch(stack)) {
				addContent(new MDeclare(stack));
			} else if (MSep.isMatch(stack)) {
				addContent(new MSep(stack));
			} else if (MSemantics.isMatch(stack)) {
				addContent(new MSemantics(stack));
			} else if (MAnnotation.isMatch(stack)) {
				addContent(new MAnnotation(stack));
			} else if (MAnnotationXml.isMatch(stack)) {
				addContent(new MAnnotationXml(stack));
			} else if (MInterval.isMatch(stack)) {
				addContent(new MInterval(stack));
			} else if (MList.isMatch(stack)) {
				addContent(new MList(stack));
			} else if (MMatrix.isMatch(stack)) {
				addContent(new MMatrix(stack));
			} else if (MMatrixrow.isMatch(stack)) {
				addContent(new MMatrixrow(stack));
			} else if (MSet.isMatch(stack)) {
				addContent(new MSet(stack));
			} else if (MVector.isMatch(stack)) {
				addContent(new MVector(stack));
			} else if (MLowlimit.isMatch(stack)) {
				addContent(new MLowlimit(stack));
			} else if (MUplimit.isMatch(stack)) {
				addContent(new MUplimit(stack));
			} else if (MBvar.isMatch(stack)) {
				addContent(new MBvar(stack));
			} else if (MDegree.isMatch(stack)) {
				addContent(new MDegree(stack));
			} else if (MLogbase.isMatch(stack)) {
				addContent(new MLogbase(stack));
			} else if (MInverse.isMatch(stack)) {
				addContent(new MInverse(stack));
			} else if (MIdent.isMatch(stack)) {
				addContent(new MIdent(stack));
			} else if (MAbs.isMatch(stack)) {
				addContent(new MAbs(stack));
			} else if (MConjugate.isMatch(stack)) {
				addContent(new MConjugate(stack));
			} else if (MExp.isMatch(stack)) {
				addContent(new MExp(stack));
			} else if (MFactorial.isMatch(stack)) {
				addContent(new MFactorial(stack));
			} else if (MNot.isMatch(stack)) {
				addContent(new MNot(stack));
			} else if (MLn.isMatch(stack)) {
				addContent(new MLn(stack));
			} else if (MSin.isMatch(stack)) {
				addContent(new MSin(stack));
			} else if (MCos.isMatch(stack)) {
				addContent(new MCos(stack));
			} else if (MTan.isMatch(stack)) {
				addContent(new MTan(stack));
			} else if (MSec.isMatch(stack)) {
				addContent(new MSec(stack));
			} else if (MCsc.isMatch(stack)) {
				addContent(new MCsc(stack));
			} else if (MCot.isMatch(stack)) {
				addContent(new MCot(stack));
			} else if (MSinh.isMatch(stack)) {
				addContent(new MSinh(stack));
			} else if (MCosh.isMatch(stack)) {
				addContent(new MCosh(stack));
			} else if (MTanh.isMatch(stack)) {
				addContent(new MTanh(stack));
			} else if (MSech.isMatch(stack)) {
				addContent(new MSech(stack));
			} else if (MCsch.isMatch(stack)) {
				addContent(new MCsch(stack));
			} else if (MCoth.isMatch(stack)) {
				addContent(new MCoth(stack));
			} else if (MArcsin.isMatch(stack)) {
				addContent(new MArcsin(stack));
			} else if (MArccos.isMatch(stack)) {
				addContent(new MArccos(stack));
			} else if (MArctan.isMatch(stack)) {
				addContent(new MArctan(stack));
			} else if (MDeterminant.isMatch(stack)) {
				addContent(new MDeterminant(stack));
			} else if (MTranspose.isMatch(stack)) {
				addContent(new MTranspose(stack));
			} else if (MQuotient.isMatch(stack)) {
				addContent(new MQuotient(stack));
			} else if (MDivide.isMatch(stack)) {
				addContent(new MDivide(stack));
			} else if (MPower.isMatch(stack)) {
				addContent(new MPower(stack));
			} else if (MRem.isMatch(stack)) {
				addContent(new MRem(stack));
			} else if (MImplies.isMatch(stack)) {
				addContent(new MImplies(stack));
			} else if (MSetdiff.isMatch(stack)) {
				addContent(new MSetdiff(stack));
			} else if (MFn.isMatch(stack)) {
				addContent(new MFn(stack));
			} else if (MCompose.isMatch(stack)) {
				addContent(new MCompose(stack));
			} else if (MPlus.isMatch(stack)) {
				addContent(new MPlus(stack));
			} else if (MTimes.isMatch(stack)) {
				addContent(new MTimes(stack));
			} else if (MMax.isMatch(stack)) {
				addContent(new MMax(stack));
			} else if (MMin.isMatch(stack)) {
				addContent(new MMin(stack));
			} else if (MGcd.isMatch(stack)) {
				addContent(new MGcd(stack));
			} else if (MAnd.isMatch(stack)) {
				addContent(new MAnd(stack));
			} else if (MOr.isMatch(stack)) {
				addContent(new MOr(stack));
			} else if (MXor.isMatch(stack)) {
				addContent(new MXor(stack));
			} else if (MUnion.isMatch(stack)) {
				addContent(new MUnion(stack));
			} else if (MIntersect.isMatch(stack)) {
				addContent(new MIntersect(stack));
			} else if (MMean.isMatch(stack)) {
				addContent(new MMean(stack));
			} else if (MSdev.isMatch(stack)) {
				addContent(new MSdev(stack));
			} else if (MVariance.isMatch(stack)) {
				addContent(new MVariance(stack));
			} else if (MMedian.isMatch(stack)) {
				addContent(new MMedian(stack));
			} else if (MMode.isMatch(stack)) {
				addContent(new MMode(stack));
			} else if (MSelector.isMatch(stack)) {
				addContent(new MSelector(stack));
			} else if (MRoot.isMatch(stack)) {
				addContent(new MRoot(stack));
			} else if (MMinus.isMatch(stack)) {
				addContent(new MMinus(stack));
			} else if (MLog.isMatch(stack)) {
				addContent(new MLog(stack));
			} else if (MInt.isMatch(stack)) {
				addContent(new MInt(stack));
			} else if (MDiff.isMatch(stack)) {
				addContent(new MDiff(stack));
			} else if (MPartialdiff.isMatch(stack)) {
				addContent(new MPartialdiff(stack));
			} else if (MSum.isMatch(stack)) {
				addContent(new MSum(stack));
			} else if (MProduct.isMatch(stack)) {
				addContent(new MProduct(stack));
			} else if (MLimit.isMatch(stack)) {
				addContent(new MLimit(stack));
			} else if (MMoment.isMatch(stack)) {
				addContent(new MMoment(stack));
			} else if (MExists.isMatch(stack)) {
				addContent(new MExists(stack));
			} else if (MForall.isMatch(stack)) {
				addContent(new MForall(stack));
			} else if (MNeq.isMatch(stack)) {
				addContent(new MNeq(stack));
			} else if (MIn.isMatch(stack)) {
				addContent(new MIn(stack));
			} else if (MNotin.isMatch(stack)) {
				addContent(new MNotin(stack));
			} else if (MNotsubset.isMatch(stack)) {
				addContent(new MNotsubset(stack));
			} else if (MNotprsubset.isMatch(stack)) {
				addContent(new MNotprsubset(stack));
			} else if (MTendsto.isMatch(stack)) {
				addContent(new MTendsto(stack));
			} else if (MEq.isMatch(stack)) {
				addContent(new MEq(stack));
			} else if (MLeq.isMatch(stack)) {
				addContent(new MLeq(stack));
			} else if (MLt.isMatch(stack)) {
				addContent(new MLt(stack));
			} else if (MGeq.isMatch(stack)) {
				addContent(new MGeq(stack));
			} else if (MGt.isMatch(stack)) {
				addContent(new MGt(stack));
			} else if (MSubset.isMatch(stack)) {
				addContent(new MSubset(stack));
			} else if (MPrsubset.isMatch(stack)) {
				addContent(new MPrsubset(stack));
			} else if (MMi.isMatch(stack)) {
				addContent(new MMi(stack));
			} else if (MMn.isMatch(stack)) {
				addContent(new MMn(stack));
			} else if (MMo.isMatch(stack)) {
				addContent(new MMo(stack));
			} else if (MMtext.isMatch(stack)) {
				addContent(new MMtext(stack));
			} else if (MMs.isMatch(stack)) {
				addContent(new MMs(stack));
			} else if (MMspace.isMatch(stack)) {
				addContent(new MMspace(stack));
			} else if (MMrow.isMatch(stack)) {
				addContent(new MMrow(stack));
			} else if (MMfrac.isMatch(stack)) {
				addContent(new MMfrac(stack));
			} else if (MMsqrt.isMatch(stack)) {
				addContent(new MMsqrt(stack));
			} else if (MMroot.isMatch(stack)) {
				addContent(new MMroot(stack));
			} else if (MMstyle.isMatch(stack)) {
				addContent(new MMstyle(stack));
			} else if (MMerror.isMatch(stack)) {
				addContent(new MMerror(stack));
			} else if (MMpadded.isMatch(stack)) {
				addContent(new MMpadded(stack));
			} else if (MMphantom.isMatch(stack)) {
				addContent(new MMphantom(stack));
			} else if (MMfenced.isMatch(stack)) {
				addContent(new MMfenced(stack));
			} else if (MMsub.isMatch(stack)) {
				addContent(new MMsub(stack));
			} else if (MMsup.isMatch(stack)) {
				addContent(new MMsup(stack));
			} else if (MMsubsup.isMatch(stack)) {
				addContent(new MMsubsup(stack));
			} else if (MMunder.isMatch(stack)) {
				addContent(new MMunder(stack));
			} else if (MMover.isMatch(stack)) {
				addContent(new MMover(stack));
			} else if (MMunderover.isMatch(stack)) {
				addContent(new MMunderover(stack));
			} else if (MMmultiscripts.isMatch(stack)) {
				addContent(new MMmultiscripts(stack));
			} else if (MMtable.isMatch(stack)) {
				addContent(new MMtable(stack));
			} else if (MMtr.isMatch(stack)) {
				addContent(new MMtr(stack));
			} else if (MMtd.isMatch(stack)) {
				addContent(new MMtd(stack));
			} else if (MMaligngroup.isMatch(stack)) {
				addContent(new MMaligngroup(stack));
			} else if (MMalignmark.isMatch(stack)) {
				addContent(new MMalignmark(stack));
			} else if (MMaction.isMatch(stack)) {
				addContent(new MMaction(stack));
			} else {
				break;
			}
		}
	}

	/**
	 * Peeks without consuming. An empty stack gives false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		} else {
			return isMatch(element);
		}
	}

	/**
	 * Checks the element's name, then requires every child element to pass one of the content
	 * checks. For an fn whose only child is a valid fn, MFn.isMatchHungry pops that child, the
	 * stack ends empty, and the result is true. Unlike init, a child that fails every check makes
	 * the whole element fail instead of cutting the child list short.
	 */
	public static boolean isMatch(Element element) {
		// element name
		if (URelaxer2.isTargetElement(element, "http://www.w3.org/1998/Math/MathML", "fn") == false) {
			return false;
		}
		RStack target = new RStack(element);

		// consume children as long as each one is a valid content element
		while (target.isEmptyElement() == false) {
			// Evaluation stops at the first check that returns true, and the work happens inside
			// the checks themselves. When every check returns false, the loop breaks and leaves
			// that child on the stack.
			if (MCi.isMatchHungry(target)
				|| MCn.isMatchHungry(target)
				|| MApply.isMatchHungry(target)
				|| MReln.isMatchHungry(target)
				|| MLambda.isMatchHungry(target)
				|| MCondition.isMatchHungry(target)
				|| MDeclare.isMatchHungry(target)
				|| MSep.isMatchHungry(target)
				|| MSemantics.isMatchHungry(target)
				|| MAnnotation.isMatchHungry(target)
				|| MAnnotationXml.isMatchHungry(target)
				|| MInterval.isMatchHungry(target)
				|| MList.isMatchHungry(target)
				|| MMatrix.isMatchHungry(target)
				|| MMatrixrow.isMatchHungry(target)
				|| MSet.isMatchHungry(target)
				|| MVector.isMatchHungry(target)
				|| MLowlimit.isMatchHungry(target)
				|| MUplimit.isMatchHungry(target)
				|| MBvar.isMatchHungry(target)
				|| MDegree.isMatchHungry(target)
				|| MLogbase.isMatchHungry(target)
				|| MInverse.isMatchHungry(target)
				|| MIdent.isMatchHungry(target)
				|| MAbs.isMatchHungry(target)
				|| MConjugate.isMatchHungry(target)
				|| MExp.isMatchHungry(target)
				|| MFactorial.isMatchHungry(target)
				|| MNot.isMatchHungry(target)
				|| MLn.isMatchHungry(target)
				|| MSin.isMatchHungry(target)
				|| MCos.isMatchHungry(target)
				|| MTan.isMatchHungry(target)
				|| MSec.isMatchHungry(target)
				|| MCsc.isMatchHungry(target)
				|| MCot.isMatchHungry(target)
				|| MSinh.isMatchHungry(target)
				|| MCosh.isMatchHungry(target)
				|| MTanh.isMatchHungry(target)
				|| MSech.isMatchHungry(target)
				|| MCsch.isMatchHungry(target)
				|| MCoth.isMatchHungry(target)
				|| MArcsin.isMatchHungry(target)
				|| MArccos.isMatchHungry(target)
				|| MArctan.isMatchHungry(target)
				|| MDeterminant.isMatchHungry(target)
				|| MTranspose.isMatchHungry(target)
				|| MQuotient.isMatchHungry(target)
				|| MDivide.isMatchHungry(target)
				|| MPower.isMatchHungry(target)
				|| MRem.isMatchHungry(target)
				|| MImplies.isMatchHungry(target)
				|| MSetdiff.isMatchHungry(target)
				|| MFn.isMatchHungry(target)
				|| MCompose.isMatchHungry(target)
				|| MPlus.isMatchHungry(target)
				|| MTimes.isMatchHungry(target)
				|| MMax.isMatchHungry(target)
				|| MMin.isMatchHungry(target)
				|| MGcd.isMatchHungry(target)
				|| MAnd.isMatchHungry(target)
				|| MOr.isMatchHungry(target)
				|| MXor.isMatchHungry(target)
				|| MUnion.isMatchHungry(target)
				|| MIntersect.isMatchHungry(target)
				|| MMean.isMatchHungry(target)
				|| MSdev.isMatchHungry(target)
				|| MVariance.isMatchHungry(target)
				|| MMedian.isMatchHungry(target)
				|| MMode.isMatchHungry(target)
				|| MSelector.isMatchHungry(target)
				|| MRoot.isMatchHungry(target)
				|| MMinus.isMatchHungry(target)
				|| MLog.isMatchHungry(target)
				|| MInt.isMatchHungry(target)
				|| MDiff.isMatchHungry(target)
				|| MPartialdiff.isMatchHungry(target)
				|| MSum.isMatchHungry(target)
				|| MProduct.isMatchHungry(target)
				|| MLimit.isMatchHungry(target)
				|| MMoment.isMatchHungry(target)
				|| MExists.isMatchHungry(target)
				|| MForall.isMatchHungry(target)
				|| MNeq.isMatchHungry(target)
				|| MIn.isMatchHungry(target)
				|| MNotin.isMatchHungry(target)
				|| MNotsubset.isMatchHungry(target)
				|| MNotprsubset.isMatchHungry(target)
				|| MTendsto.isMatchHungry(target)
				|| MEq.isMatchHungry(target)
				|| MLeq.isMatchHungry(target)
				|| MLt.isMatchHungry(target)
				|| MGeq.isMatchHungry(target)
				|| MGt.isMatchHungry(target)
				|| MSubset.isMatchHungry(target)
				|| MPrsubset.isMatchHungry(target)
				|| MMi.isMatchHungry(target)
				|| MMn.isMatchHungry(target)
				|| MMo.isMatchHungry(target)
				|| MMtext.isMatchHungry(target)
				|| MMs.isMatchHungry(target)
				|| MMspace.isMatchHungry(target)
				|| MMrow.isMatchHungry(target)
				|| MMfrac.isMatchHungry(target)
				|| MMsqrt.isMatchHungry(target)
				|| MMroot.isMatchHungry(target)
				|| MMstyle.isMatchHungry(target)
				|| MMerror.isMatchHungry(target)
				|| MMpadded.isMatchHungry(target)
				|| MMphantom.isMatchHungry(target)
				|| MMfenced.isMatchHungry(target)
				|| MMsub.isMatchHungry(target)
				|| MMsup.isMatchHungry(target)
				|| MMsubsup.isMatchHungry(target)
				|| MMunder.isMatchHungry(target)
				|| MMover.isMatchHungry(target)
				|| MMunderover.isMatchHungry(target)
				|| MMmultiscripts.isMatchHungry(target)
				|| MMtable.isMatchHungry(target)
				|| MMtr.isMatchHungry(target)
				|| MMtd.isMatchHungry(target)
				|| MMaligngroup.isMatchHungry(target)
				|| MMalignmark.isMatchHungry(target)
				|| MMaction.isMatchHungry(target)
				) {
			} else {
				break;
			}
		}
		// Reached either after all children were consumed or after the loop broke on an unmatched
		// child. Only the first case leaves the stack empty.
		if (target.isEmptyElement() == false) {
			return false;
		}

		return true;
	}

	/**
	 * Consumes the element only when it is a full match. A failed check leaves the stack as it
	 * was, so the next candidate type sees the same element.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		} else if (isMatch(element)) {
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
	 * Builds a new element and appends it as the last child of parent. When parent is the Document
	 * itself, the element is added directly to the document.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		// Created in the MathML namespace; the attributes go through the helper unqualified.
		Element element = doc.createElementNS("http://www.w3.org/1998/Math/MathML", "fn");
		if (definitionURL != null) URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "definitionURL", definitionURL);
		if (classValue != null) URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "class", classValue);
		if (style != null) URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "style", style);
		if (id != null) URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "id", id);
		if (other != null) URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "other", other);

		// Children write themselves into the new element in list order, so the output order
		// matches content. Each child receives the fn element as its parent node.
		int size = content.size();
		for (int i = 0; i < size; i ++) {
			IMFnContent value = (IMFnContent) content.get(i);
			value.makeElement(element);
		}

		// The element is attached only after its attributes and all its children are in place.
		parent.appendChild(element);
	}

	public final void setClassValue(String classValue) {
		this.classValue = classValue;
	}

	/**
	 * Replaces all children with this single one. A null argument throws only after the existing
	 * children have been cleared and the null added.
	 */
	public final void setContent(IMFnContent content) {
		this.content.clear();
		this.content.add(content);
		content.setParentRNode(this);
	}
	
	/**
	 * Replaces all children with the array's entries, in array order. A null array throws after
	 * the old children have been cleared. A null entry throws partway through the parent links,
	 * after the list has already been replaced.
	 */
	public final void setContent(IMFnContent[] content) {
		this.content.clear();
		this.content.addAll(Arrays.asList(content));
		for (int i = 0; i < content.length; i ++) {
			content[i].setParentRNode(this);
		}
	}

	public final void setDefinitionURL(String definitionURL) {
		this.definitionURL = definitionURL;
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final void setOther(String other) {
		this.other = other;
	}

	/**
	 * Called by the container that adds this node. It does not add this node to that parent's
	 * children.
	 */
	public final void setParentRNode(IRNode parentRNode) {
		this.parentRNode = parentRNode;
	}

	public final void setStyle(String style) {
		this.style = style;
	}

	/**
	 * Pops the element before parsing it, which moves the caller's stack forward by one.
	 */
	public void setup(RStack stack) {
		setup(stack.popElement());
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * Every setup path ends here, and init overwrites the attributes and replaces the children.
	 */
	public void setup(Element element) {
		init(element);
	}
}
