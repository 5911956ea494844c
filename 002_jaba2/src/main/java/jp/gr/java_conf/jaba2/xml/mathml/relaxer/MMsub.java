/*
 * Models a MathML msub element as a mutable node that can be filled from a DOM element and written
 * back into a DOM tree. Parsing reads five attributes in the MathML namespace, then walks the
 * child elements with an RStack cursor. For each child it tries the known content classes in a
 * fixed order, and the first one that accepts the child builds a child node from it. The static
 * isMatch methods check an element without building anything, while makeElement reverses parsing
 * by creating the element and asking each child to append itself. Children added through
 * addContent or setContent get this node as their parent link.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MMsub
	implements
		Serializable,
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
	//	<!ATTLIST msub
	//	          subscriptshift CDATA #IMPLIED
	//	          class CDATA #IMPLIED
	//	          style CDATA #IMPLIED
	//	          id ID #IMPLIED
	//	          other CDATA #IMPLIED >

	private String subscriptshift;
	/**
	 * Attribute values copied from the parsed element or set through the setters; makeElement
	 * writes only the ones that are not null.
	 */
	private String classValue;
	private String style;
	private String id;
	private String other;

	/**
	 * Child nodes in document order, held in a raw list whose items are treated as IMMsubContent;
	 * the getters copy them into new arrays.
	 */
	private List content = new ArrayList();

	/**
	 * Set by the enclosing node's addContent or setContent; null for a root or a node built with
	 * the no-arg constructor.
	 */
	private IRNode parentRNode;

	/**
	 * All attributes stay null and content stays empty until a setter or setup fills them.
	 */
	public MMsub() {}

	/**
	 * Consumes the next element from r, because setup(RStack) pops it, so the caller's cursor
	 * moves past this msub.
	 */
	public MMsub(RStack r) {
		setup(r);
	}

	/**
	 * Parses the document's root element directly; its name is not checked here.
	 */
	public MMsub(Document d) {
		Element e = d.getDocumentElement();
		setup(e);
	}

	public MMsub(Element e) {
		setup(e);
	}

	/**
	 * Duplicates are kept, and the child's parent link is overwritten to point here.
	 */
	public final void addContent(IMMsubContent n) {
		content.add(n);
		n.setParentRNode(this);
	}

	public void enter(IRVisitor v) {
		v.enter(this);
	}

	public final String getClassValue() {
		return classValue;
	}

	/**
	 * Builds a fresh array on each call, so changing the array does not change this node, but the
	 * child objects are shared.
	 */
	public final IMMsubContent[] getContent() {
		IMMsubContent[] result = new IMMsubContent[content.size()];
		return (IMMsubContent[]) content.toArray(result);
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
	 * Returns only the child content; attributes are not exposed as nodes.
	 */
	public IRNode[] getRNodes() {
		List l = new ArrayList();

		l.addAll(content);

		IRNode[] result = new IRNode[l.size()];

		return (IRNode[]) l.toArray(result);
	}

	public final String getStyle() {
		return style;
	}

	public final String getSubscriptshift() {
		return subscriptshift;
	}

	private void init(Element element) {
		// Cursor over the element's children, which the loop below reads and consumes one at a
		// time.
		RStack r = new RStack(element);

		subscriptshift =
			URelaxer2.getAttributePropertyAsString(
				element,
				"http://www.w3.org/1998/Math/MathML",
				"subscriptshift");
		classValue =
			URelaxer2.getAttributePropertyAsString(
				element,
				"http://www.w3.org/1998/Math/MathML",
				"class");
		style =
			URelaxer2.getAttributePropertyAsString(
				element,
				"http://www.w3.org/1998/Math/MathML",
				"style");
		id =
			URelaxer2.getAttributePropertyAsString(
				element,
				"http://www.w3.org/1998/Math/MathML",
				"id");
		other =
			URelaxer2.getAttributePropertyAsString(
				element,
				"http://www.w3.org/1998/Math/MathML",
				"other");

		// Clearing first means calling setup again replaces the children instead of appending to
		// them.
		content.clear();

		// The order of the tests matters, since the first class whose isMatch accepts the child
		// wins and its constructor pops that child. For example, children mi, mn give an MMi then
		// an MMn. If the second child were an element no class accepts, the loop would stop there,
		// and that child and every one after it would be dropped without an error.
		LOOP : while (!r.isEmptyElement()) {
			if (MMi.isMatch(r)) {
				addContent(new MMi(r));
				continue LOOP;
			}

			if (MMn.isMatch(r)) {
				addContent(new MMn(r));
				continue LOOP;
			}

			if (MMo.isMatch(r)) {
				addContent(new MMo(r));
				continue LOOP;
			}

			if (MMtext.isMatch(r)) {
				addContent(new MMtext(r));
				continue LOOP;
			}

			if (MMs.isMatch(r)) {
				addContent(new MMs(r));
				continue LOOP;
			}

			if (MMspace.isMatch(r)) {
				addContent(new MMspace(r));
				continue LOOP;
			}

			if (MMprescripts.isMatch(r)) {
				addContent(new MMprescripts(r));
				continue LOOP;
			}

			if (MNone.isMatch(r)) {
				addContent(new MNone(r));
				continue LOOP;
			}

			if (MMrow.isMatch(r)) {
				addContent(new MMrow(r));
				continue LOOP;
			}

			if (MMfrac.isMatch(r)) {
				addContent(new MMfrac(r));
				continue LOOP;
			}

			if (MMsqrt.isMatch(r)) {
				addContent(new MMsqrt(r));
				continue LOOP;
			}

			if (MMroot.isMatch(r)) {
				addContent(new MMroot(r));
				continue LOOP;
			}

			if (MMstyle.isMatch(r)) {
				addContent(new MMstyle(r));
				continue LOOP;
			}

			if (MMerror.isMatch(r)) {
				addContent(new MMerror(r));
				continue LOOP;
			}

			if (MMpadded.isMatch(r)) {
				addContent(new MMpadded(r));
				continue LOOP;
			}

			if (MMphantom.isMatch(r)) {
				addContent(new MMphantom(r));
				continue LOOP;
			}

			if (MMfenced.isMatch(r)) {
				addContent(new MMfenced(r));
				continue LOOP;
			}

			// An msub nested inside an msub is parsed recursively by this same class.
			if (MMsub.isMatch(r)) {
				addContent(new MMsub(r));
				continue LOOP;
			}

			if (MMsup.isMatch(r)) {
				addContent(new MMsup(r));
				continue LOOP;
			}

			if (MMsubsup.isMatch(r)) {
				addContent(new MMsubsup(r));
				continue LOOP;
			}

			if (MMunder.isMatch(r)) {
				addContent(new MMunder(r));
				continue LOOP;
			}

			if (MMover.isMatch(r)) {
				addContent(new MMover(r));
				continue LOOP;
			}

			if (MMunderover.isMatch(r)) {
				addContent(new MMunderover(r));
				continue LOOP;
			}

			if (MMmultiscripts.isMatch(r)) {
				addContent(new MMmultiscripts(r));
				continue LOOP;
			}

			if (MMtable.isMatch(r)) {
				addContent(new MMtable(r));
				continue LOOP;
			}

			if (MMtr.isMatch(r)) {
				addContent(new MMtr(r));
				continue LOOP;
			}

			if (MMtd.isMatch(r)) {
				addContent(new MMtd(r));
				continue LOOP;
			}

			if (MMaligngroup.isMatch(r)) {
				addContent(new MMaligngroup(r));
				continue LOOP;
			}

			if (MMalignmark.isMatch(r)) {
				addContent(new MMalignmark(r));
				continue LOOP;
			}

			if (MMaction.isMatch(r)) {
				addContent(new MMaction(r));
				continue LOOP;
			}

			if (MCi.isMatch(r)) {
				addContent(new MCi(r));
				continue LOOP;
			}

			if (MCn.isMatch(r)) {
				addContent(new MCn(r));
				continue LOOP;
			}

			if (MApply.isMatch(r)) {
				addContent(new MApply(r));
				continue LOOP;
			}

			if (MFn.isMatch(r)) {
				addContent(new MFn(r));
				continue LOOP;
			}

			if (MLambda.isMatch(r)) {
				addContent(new MLambda(r));
				continue LOOP;
			}

			if (MReln.isMatch(r)) {
				addContent(new MReln(r));
				continue LOOP;
			}

			if (MInterval.isMatch(r)) {
				addContent(new MInterval(r));
				continue LOOP;
			}

			if (MList.isMatch(r)) {
				addContent(new MList(r));
				continue LOOP;
			}

			if (MMatrix.isMatch(r)) {
				addContent(new MMatrix(r));
				continue LOOP;
			}

			if (MMatrixrow.isMatch(r)) {
				addContent(new MMatrixrow(r));
				continue LOOP;
			}

			if (MSet.isMatch(r)) {
				addContent(new MSet(r));
				continue LOOP;
			}

			if (MVector.isMatch(r)) {
				addContent(new MVector(r));
				continue LOOP;
			}

			if (MSemantics.isMatch(r)) {
				addContent(new MSemantics(r));
				continue LOOP;
			}

			// Reached when no class accepts the current child, or the cursor is not on an element.
			break LOOP;
		}
	}

	/**
	 * peekElement looks at the next element without consuming it, so a failed match leaves r
	 * unchanged; with no next element the answer is false.
	 */
	public static boolean isMatch(RStack r) {
		Element e = r.peekElement();

		if (e == null) {
			return false;
		}
		return isMatch(e);
	}

	/**
	 * The namespace and local name are checked first, so the content scan below runs only for an
	 * msub.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(
			element,
			"http://www.w3.org/1998/Math/MathML",
			"msub")) {
			return false;
		}

		// A private cursor, so checking never disturbs the caller's RStack.
		RStack r = new RStack(element);

		// Each isMatchHungry call pops one child when it matches, so every pass either advances
		// the cursor or breaks out.
		LOOP : while (!r.isEmptyElement()) {
			if (MMi.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMn.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMo.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMtext.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMs.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMspace.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMprescripts.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MNone.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMrow.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMfrac.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMsqrt.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMroot.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMstyle.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMerror.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMpadded.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMphantom.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMfenced.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMsub.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMsup.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMsubsup.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMunder.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMover.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMunderover.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMmultiscripts.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMtable.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMtr.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMtd.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMaligngroup.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMalignmark.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMaction.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MCi.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MCn.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MApply.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MFn.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MLambda.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MReln.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MInterval.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MList.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMatrix.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MMatrixrow.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MSet.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MVector.isMatchHungry(r)) {
				continue LOOP;
			}

			if (MSemantics.isMatchHungry(r)) {
				continue LOOP;
			}

			break LOOP;
		}

		// Succeeds only if every child was accepted. An msub with no children also matches,
		// because the loop never runs, so the number of children is not enforced.
		if (!r.isEmptyElement()) {
			return false;
		}

		return true;
	}

	/**
	 * Pops the element only on success, which lets a caller try the next candidate class on the
	 * same child after a false result.
	 */
	public static boolean isMatchHungry(RStack r) {
		Element e = r.peekElement();

		if (e == null) {
			return false;
		}

		// Validates the whole subtree, because isMatch recurses through the children's own
		// isMatchHungry checks.
		if (MMsub.isMatch(e)) {
			r.popElement();
			return true;
		} else {
			return false;
		}
	}

	public void leave(IRVisitor v) {
		v.leave(this);
	}

	/**
	 * parent may be the Document itself or any node inside one; in both cases the new element is
	 * created by the owning document.
	 */
	public void makeElement(Node parent) {
		Document d;

		if (parent instanceof Document) {
			d = (Document) parent;
		} else {
			d = parent.getOwnerDocument();
		}

		// Created with the MathML namespace and local name msub, without a prefix.
		Element element = d.createElementNS("http://www.w3.org/1998/Math/MathML", "msub");

		if (subscriptshift != null) {
			URelaxer2.setAttributePropertyByString(
				element,
				"http://www.w3.org/1998/Math/MathML",
				"subscriptshift",
				subscriptshift);
		}

		if (classValue != null) {
			URelaxer2.setAttributePropertyByString(
				element,
				"http://www.w3.org/1998/Math/MathML",
				"class",
				classValue);
		}

		if (style != null) {
			URelaxer2.setAttributePropertyByString(
				element,
				"http://www.w3.org/1998/Math/MathML",
				"style",
				style);
		}

		if (id != null) {
			URelaxer2.setAttributePropertyByString(
				element,
				"http://www.w3.org/1998/Math/MathML",
				"id",
				id);
		}

		if (other != null) {
			URelaxer2.setAttributePropertyByString(
				element,
				"http://www.w3.org/1998/Math/MathML",
				"other",
				other);
		}

		// Each child appends itself under the new element in list order, which keeps the parsed
		// document order on output.
		int size = content.size();
		for (int i = 0; i < size; i++) {
			IMMsubContent ee = (IMMsubContent) content.get(i);
			ee.makeElement(element);
		}

		// The finished subtree is attached to parent only after all attributes and children are in
		// place.
		parent.appendChild(element);
	}

	public final void setClassValue(String classValue) {
		this.classValue = classValue;
	}

	/**
	 * Replaces every existing child with the single node n and points n's parent link here.
	 */
	public final void setContent(IMMsubContent n) {
		this.content.clear();
		this.content.add(n);
		n.setParentRNode(this);
	}

	/**
	 * The array's references are copied into the list, so changing the array later does not change
	 * content, and each element gets this node as its parent.
	 */
	public final void setContent(IMMsubContent[] content) {
		this.content.clear();
		this.content.addAll(Arrays.asList(content));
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

	public final void setParentRNode(IRNode parentNode) {
		this.parentRNode = parentNode;
	}

	public final void setStyle(String style) {
		this.style = style;
	}

	public final void setSubscriptshift(String subscriptshift) {
		this.subscriptshift = subscriptshift;
	}

	public void setup(RStack r) {
		// Pops the element before parsing it, which advances r for the parent's parsing loop.
		setup(r.popElement());
	}

	public void setup(Document d) {
		// Uses the document's root element without checking its name.
		Element element = d.getDocumentElement();
		setup(element);
	}

	public void setup(Element element) {
		// Every setup path ends here, and each call overwrites all five attributes and the child
		// list.
		init(element);
	}
}
