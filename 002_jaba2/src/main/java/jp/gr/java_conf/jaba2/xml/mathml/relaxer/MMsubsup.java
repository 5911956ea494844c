/*
 * Maps a MathML msubsup element to and from a Java object and back into DOM. The constructors and
 * setup methods lead into init, which reads six namespaced attributes into string fields and walks
 * the child elements through an RStack, turning each one it recognises into a typed child object
 * kept in the content list. The static isMatch and isMatchHungry methods test whether an element
 * has this shape before anything is built, and the parent object uses them the same way.
 * makeElement reverses the mapping, and the addContent and setContent methods record this object
 * as each child's parent so the tree can be walked both ways.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * MathML msubsup
 */
public class MMsubsup implements java.io.Serializable,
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
	//attributes
	private String subscriptshift;
	/**
	 * Attribute fields hold the raw attribute text as init reads it, with no parsing or unit
	 * handling. makeElement writes only those that are non-null, so a null field means no
	 * attribute on output.
	 */
	private String superscriptshift;
	private String classValue;
	private String style;
	private String id;
	private String other;
	//elements
	private /* MMi,MMn,MMo,MMtext,MMs,MMspace,MMprescripts,MNone,MMrow,MMfrac,MMsqrt,MMroot,MMstyle,MMerror,MMpadded,MMphantom,MMfenced,MMsub,MMsup,MMsubsup,MMunder,MMover,MMunderover,MMmultiscripts,MMtable,MMtr,MMtd,MMaligngroup,MMalignmark,MMaction,MCi,MCn,MApply,MFn,MLambda,MReln,MInterval,MList,MMatrix,MMatrixrow,MSet,MVector,MSemantics */List content=new java.util.ArrayList();

	//global
	private IRNode parentRNode;

/**
 * create MMsubsup instance
 */
public MMsubsup() {
	super();
}
/**
* create MMsubsup instance from XML Document
* @param domRoot org.w3c.dom.Document instance that is root of XML
*/
public MMsubsup(Document domRoot) {
	this();
	// A Document is reduced to its document element, which is then parsed as the msubsup element
	// itself.
	setup(domRoot);
}
/**
* create MMsubsup instance from XML Element
* @param domCurrentElement org.w3c.dom.Element instance that is XML Element
*/
public MMsubsup(Element domCurrentElement) {
	this();
	setup(domCurrentElement);
}
/**
* create MMsubsup instance from Relaxer Stack
* @param stack RStack instance that is Relaxer Stack
*/
public MMsubsup(RStack stack) {
	this();
	// This route pops the current element off the caller's stack before parsing it, so a caller
	// scanning siblings moves past this element.
	setup(stack);
}

/**
* add content for XML
* @param child MMsubsupContent instance
*/
public final void addContent(IMMsubsupContent child) {
	// The child is appended at the end of the list, so children keep the order they were added in,
	// and the same order is later used by makeElement. Setting the parent here keeps
	// getParentRNode on the child pointing back at this node.
	content.add(child);
	child.setParentRNode(this);
}
/**
* visit enter event
* @param visitor IRVisitor instance
*/
public void enter(IRVisitor visitor) {
	visitor.enter(this);
}

/**
* for XML attribute
* @return value jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMsubsup(class)'s class
*/
public final String getClassValue() {
	return classValue;
}

/**
* for XML content
* @return value jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMi,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMn,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMo,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMtext,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMs,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMspace,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMprescripts,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MNone,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMrow,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMfrac,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMsqrt,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMroot,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMstyle,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMerror,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMpadded,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMphantom,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMfenced,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMsub,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMsup,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMsubsup,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMunder,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMover,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMunderover,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMmultiscripts,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMtable,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMtr,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMtd,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMaligngroup,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMalignmark,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMaction,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MCi,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MCn,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MApply,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MFn,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MLambda,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MReln,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MInterval,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MList,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMatrix,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMatrixrow,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MSet,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MVector,jp.gr.java_conf.jaba2.xml.mathml.relaxer.MSemantics
*/
public final IMMsubsupContent[] getContent() {
	// A new array is built on each call, so changing the array does not change the content list.
	// The elements themselves are the same objects the list holds.
	IMMsubsupContent[] array=new IMMsubsupContent[content.size()];
	return (IMMsubsupContent[])content.toArray(array);
}

/**
* for XML attribute
* @return value jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMsubsup(class)'s id
*/
public final String getId() {
	return id;
}
/**
* for XML attribute
* @return value jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMsubsup(class)'s other
*/
public final String getOther() {
	return other;
}
/**
* for IRNode property
* @return value IRNode instance of the parent
*/
public final IRNode getParentRNode() {
	return parentRNode;
}
/**
* get array of child
* @return array of RNode
*/
public IRNode[] getRNodes() {
	// Every child in content is returned in list order as an IRNode. Attributes are plain strings
	// and are not part of this array.
	java.util.List classNodes=new java.util.ArrayList();
	classNodes.addAll(content);
	IRNode[] array=new IRNode[classNodes.size()];
	return (IRNode[])classNodes.toArray(array);
}

/**
* for XML attribute
* @return value jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMsubsup(class)'s style
*/
public final String getStyle() {
	return style;
}
/**
* for XML attribute
* @return value jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMsubsup(class)'s subscriptshift
*/
public final String getSubscriptshift() {
	return subscriptshift;
}
/**
* for XML attribute
* @return value jp.gr.java_conf.jaba2.xml.mathml.relaxer.MMsubsup(class)'s superscriptshift
*/
public final String getSuperscriptshift() {
	return superscriptshift;
}
/**
* init node attributes by element that is XML's Element
* @param element org.w3c.dom.Element
*/
private void init(Element element) {
	// The RStack is built over the element's children and is local to this call. It serves as the
	// cursor for the child-reading loop below.
	RStack stack=new RStack(element);
	// Each attribute is looked up by the MathML namespace URI plus its local name, through
	// URelaxer2.
	this.subscriptshift=URelaxer2.getAttributePropertyAsString(element,"http://www.w3.org/1998/Math/MathML","subscriptshift");
	this.superscriptshift=URelaxer2.getAttributePropertyAsString(element,"http://www.w3.org/1998/Math/MathML","superscriptshift");
	this.classValue=URelaxer2.getAttributePropertyAsString(element,"http://www.w3.org/1998/Math/MathML","class");
	this.style=URelaxer2.getAttributePropertyAsString(element,"http://www.w3.org/1998/Math/MathML","style");
	this.id=URelaxer2.getAttributePropertyAsString(element,"http://www.w3.org/1998/Math/MathML","id");
	this.other=URelaxer2.getAttributePropertyAsString(element,"http://www.w3.org/1998/Math/MathML","other");
	// Clearing first means a second setup on the same object replaces the earlier children rather
	// than adding to them.
	content.clear();
	// Each pass tests the element at the head of the stack against the candidate types in the
	// fixed order below, and builds the first one that matches. The order matters only if two
	// types accept the same element.
	while(!stack.isEmptyElement()) {
		if(MMi.isMatch(stack)) {
			MMi child=new MMi(stack);
			addContent(child);
		}
		else if(MMn.isMatch(stack)) {
			MMn child=new MMn(stack);
			addContent(child);
		}
		else if(MMo.isMatch(stack)) {
			MMo child=new MMo(stack);
			addContent(child);
		}
		else if(MMtext.isMatch(stack)) {
			MMtext child=new MMtext(stack);
			addContent(child);
		}
		else if(MMs.isMatch(stack)) {
			MMs child=new MMs(stack);
			addContent(child);
		}
		else if(MMspace.isMatch(stack)) {
			MMspace child=new MMspace(stack);
			addContent(child);
		}
		else if(MMprescripts.isMatch(stack)) {
			MMprescripts child=new MMprescripts(stack);
			addContent(child);
		}
		else if(MNone.isMatch(stack)) {
			MNone child=new MNone(stack);
			addContent(child);
		}
		else if(MMrow.isMatch(stack)) {
			MMrow child=new MMrow(stack);
			addContent(child);
		}
		else if(MMfrac.isMatch(stack)) {
			MMfrac child=new MMfrac(stack);
			addContent(child);
		}
		else if(MMsqrt.isMatch(stack)) {
			MMsqrt child=new MMsqrt(stack);
			addContent(child);
		}
		else if(MMroot.isMatch(stack)) {
			MMroot child=new MMroot(stack);
			addContent(child);
		}
		else if(MMstyle.isMatch(stack)) {
			MMstyle child=new MMstyle(stack);
			addContent(child);
		}
		else if(MMerror.isMatch(stack)) {
			MMerror child=new MMerror(stack);
			addContent(child);
		}
		else if(MMpadded.isMatch(stack)) {
			MMpadded child=new MMpadded(stack);
			addContent(child);
		}
		else if(MMphantom.isMatch(stack)) {
			MMphantom child=new MMphantom(stack);
			addContent(child);
		}
		else if(MMfenced.isMatch(stack)) {
			MMfenced child=new MMfenced(stack);
			addContent(child);
		}
		else if(MMsub.isMatch(stack)) {
			MMsub child=new MMsub(stack);
			addContent(child);
		}
		else if(MMsup.isMatch(stack)) {
			MMsup child=new MMsup(stack);
			addContent(child);
		}
		else if(MMsubsup.isMatch(stack)) {
			// An msubsup may nest inside another. The RStack constructor for this class pops the
			// nested element through setup(RStack), so this loop moves past it.
			MMsubsup child=new MMsubsup(stack);
			addContent(child);
		}
		else if(MMunder.isMatch(stack)) {
			MMunder child=new MMunder(stack);
			addContent(child);
		}
		else if(MMover.isMatch(stack)) {
			MMover child=new MMover(stack);
			addContent(child);
		}
		else if(MMunderover.isMatch(stack)) {
			MMunderover child=new MMunderover(stack);
			addContent(child);
		}
		else if(MMmultiscripts.isMatch(stack)) {
			MMmultiscripts child=new MMmultiscripts(stack);
			addContent(child);
		}
		else if(MMtable.isMatch(stack)) {
			MMtable child=new MMtable(stack);
			addContent(child);
		}
		else if(MMtr.isMatch(stack)) {
			MMtr child=new MMtr(stack);
			addContent(child);
		}
		else if(MMtd.isMatch(stack)) {
			MMtd child=new MMtd(stack);
			addContent(child);
		}
		else if(MMaligngroup.isMatch(stack)) {
			MMaligngroup child=new MMaligngroup(stack);
			addContent(child);
		}
		else if(MMalignmark.isMatch(stack)) {
			MMalignmark child=new MMalignmark(stack);
			addContent(child);
		}
		else if(MMaction.isMatch(stack)) {
			MMaction child=new MMaction(stack);
			addContent(child);
		}
		else if(MCi.isMatch(stack)) {
			MCi child=new MCi(stack);
			addContent(child);
		}
		else if(MCn.isMatch(stack)) {
			MCn child=new MCn(stack);
			addContent(child);
		}
		else if(MApply.isMatch(stack)) {
			MApply child=new MApply(stack);
			addContent(child);
		}
		else if(MFn.isMatch(stack)) {
			MFn child=new MFn(stack);
			addContent(child);
		}
		else if(MLambda.isMatch(stack)) {
			MLambda child=new MLambda(stack);
			addContent(child);
		}
		else if(MReln.isMatch(stack)) {
			MReln child=new MReln(stack);
			addContent(child);
		}
		else if(MInterval.isMatch(stack)) {
			MInterval child=new MInterval(stack);
			addContent(child);
		}
		else if(MList.isMatch(stack)) {
			MList child=new MList(stack);
			addContent(child);
		}
		else if(MMatrix.isMatch(stack)) {
			MMatrix child=new MMatrix(stack);
			addContent(child);
		}
		else if(MMatrixrow.isMatch(stack)) {
			MMatrixrow child=new MMatrixrow(stack);
			addContent(child);
		}
		else if(MSet.isMatch(stack)) {
			MSet child=new MSet(stack);
			addContent(child);
		}
		else if(MVector.isMatch(stack)) {
			MVector child=new MVector(stack);
			addContent(child);
		}
		else if(MSemantics.isMatch(stack)) {
			MSemantics child=new MSemantics(stack);
			addContent(child);
		}
		else {
			// When the head element matches no listed type, reading stops here without an error.
			// That element and any after it are dropped from content.
			break;
		}
	}
}

/**
* check Relaxer Stack
* @param stack RStack
* @return boolean true:match false:unmatch
*/
public static boolean isMatch(RStack stack) {
	// peekElement only looks at the head of the stack. Nothing is consumed, so the caller's stack
	// is unchanged whatever the result.
	Element currentElement=stack.peekElement();
	if(currentElement==null) {
		return false;
	}
	return (isMatch(currentElement));
}
/**
* check XML
* @param element Element
* @return boolean true:match false:unmatch
*/
public static boolean isMatch(Element element) {
	// The element must be named msubsup in the MathML namespace. Any other element fails at once,
	// before its children are examined.
	if(!URelaxer2.isTargetElement(element,"http://www.w3.org/1998/Math/MathML","msubsup")) {
		return false;
	}
	// A separate RStack over the element's children is used only to check them. The check does not
	// touch any stack belonging to the caller.
	RStack target=new RStack(element);
	while(!target.isEmptyElement()) {
		// The branches are empty on purpose: the isMatchHungry call does the work by popping the
		// matched child from target, which moves the loop on to the next child.
		if(MMi.isMatchHungry(target)) {
		}
		else if(MMn.isMatchHungry(target)) {
		}
		else if(MMo.isMatchHungry(target)) {
		}
		else if(MMtext.isMatchHungry(target)) {
		}
		else if(MMs.isMatchHungry(target)) {
		}
		else if(MMspace.isMatchHungry(target)) {
		}
		else if(MMprescripts.isMatchHungry(target)) {
		}
		else if(MNone.isMatchHungry(target)) {
		}
		else if(MMrow.isMatchHungry(target)) {
		}
		else if(MMfrac.isMatchHungry(target)) {
		}
		else if(MMsqrt.isMatchHungry(target)) {
		}
		else if(MMroot.isMatchHungry(target)) {
		}
		else if(MMstyle.isMatchHungry(target)) {
		}
		else if(MMerror.isMatchHungry(target)) {
		}
		else if(MMpadded.isMatchHungry(target)) {
		}
		else if(MMphantom.isMatchHungry(target)) {
		}
		else if(MMfenced.isMatchHungry(target)) {
		}
		else if(MMsub.isMatchHungry(target)) {
		}
		else if(MMsup.isMatchHungry(target)) {
		}
		else if(MMsubsup.isMatchHungry(target)) {
		}
		else if(MMunder.isMatchHungry(target)) {
		}
		else if(MMover.isMatchHungry(target)) {
		}
		else if(MMunderover.isMatchHungry(target)) {
		}
		else if(MMmultiscripts.isMatchHungry(target)) {
		}
		else if(MMtable.isMatchHungry(target)) {
		}
		else if(MMtr.isMatchHungry(target)) {
		}
		else if(MMtd.isMatchHungry(target)) {
		}
		else if(MMaligngroup.isMatchHungry(target)) {
		}
		else if(MMalignmark.isMatchHungry(target)) {
		}
		else if(MMaction.isMatchHungry(target)) {
		}
		else if(MCi.isMatchHungry(target)) {
		}
		else if(MCn.isMatchHungry(target)) {
		}
		else if(MApply.isMatchHungry(target)) {
		}
		else if(MFn.isMatchHungry(target)) {
		}
		else if(MLambda.isMatchHungry(target)) {
		}
		else if(MReln.isMatchHungry(target)) {
		}
		else if(MInterval.isMatchHungry(target)) {
		}
		else if(MList.isMatchHungry(target)) {
		}
		else if(MMatrix.isMatchHungry(target)) {
		}
		else if(MMatrixrow.isMatchHungry(target)) {
		}
		else if(MSet.isMatchHungry(target)) {
		}
		else if(MVector.isMatchHungry(target)) {
		}
		else if(MSemantics.isMatchHungry(target)) {
		}
		else{
			// No candidate accepts the current child, so the scan ends with that child still on
			// target.
			break;
		}
	}
	// A child left on target means some child was not accepted, and the whole element is rejected.
	// For example, msubsup holding mi, then an unknown element, then mn stops at the unknown
	// element and returns false. An msubsup with no children passes, since the loop never runs and
	// no count of children is checked.
	if(!target.isEmptyElement()) {
		return false;
	}
	return true;
}

/**
* check XML(Hungry)
* @param stack RStack
* @return boolean true:match false:unmatch
*/
public static boolean isMatchHungry(RStack stack) {
	// isMatchHungry works like isMatch(RStack), but also consumes the element when it matches.
	// Parents that validate their own children use this form.
	Element currentElement=stack.peekElement();
	if(currentElement==null) {
		return false;
	}
	if(isMatch(currentElement)) {
		// The element is popped only after a full match, so a failed test leaves the stack as it
		// was for the next candidate type.
		stack.popElement();
		return true;
	}
	return false;
}

/**
* visit leave event
* @param visitor IRVisitor instance
*/
public void leave(IRVisitor visitor) {
	visitor.leave(this);
}
/**
* make XML by DOM method
* @param parentElement org.w3c.dom.Node
*/
public void makeElement(Node parentElement) {
	Document domDocument;
	// When the target is the Document itself, it serves as the factory. Otherwise the factory is
	// the owner document of the given node, so the new element belongs to the same document as the
	// node it is appended to.
	if(parentElement instanceof Document) {
		domDocument=(Document)parentElement;
	}
	else {
		domDocument=parentElement.getOwnerDocument();
	}
	// The element is created with the MathML namespace, matching the namespace that isMatch
	// requires, so the output can be read back by this class.
	Element currentElement=domDocument.createElementNS("http://www.w3.org/1998/Math/MathML", "msubsup");
	// Each attribute is written only when its field is non-null. An object built from an element
	// that lacked an attribute therefore writes none for it.
	if(this.subscriptshift!=null) {
		URelaxer2.setAttributePropertyByString(currentElement,"http://www.w3.org/1998/Math/MathML","subscriptshift",this.subscriptshift);
	}
	if(this.superscriptshift!=null) {
		URelaxer2.setAttributePropertyByString(currentElement,"http://www.w3.org/1998/Math/MathML","superscriptshift",this.superscriptshift);
	}
	if(this.classValue!=null) {
		URelaxer2.setAttributePropertyByString(currentElement,"http://www.w3.org/1998/Math/MathML","class",this.classValue);
	}
	if(this.style!=null) {
		URelaxer2.setAttributePropertyByString(currentElement,"http://www.w3.org/1998/Math/MathML","style",this.style);
	}
	if(this.id!=null) {
		URelaxer2.setAttributePropertyByString(currentElement,"http://www.w3.org/1998/Math/MathML","id",this.id);
	}
	if(this.other!=null) {
		URelaxer2.setAttributePropertyByString(currentElement,"http://www.w3.org/1998/Math/MathML","other",this.other);
	}
	// Each child appends its own element under currentElement in list order. This rebuilds the
	// subtree depth first before this element is attached.
	int length=content.size();
	for(int i=0;i<length;i++) {
		IMMsubsupContent child=(IMMsubsupContent)content.get(i);
		child.makeElement(currentElement);
	}
	// The element is attached to the parent only after its attributes and children are in place.
	parentElement.appendChild(currentElement);
}
/**
* set value for classValue
* @param newClassValue java.lang.String
*/
public final void setClassValue(String newClassValue) {
	classValue=newClassValue;
}

/**
* set content for XML
* @param child MMsubsupContent instance
*/
public final void setContent(IMMsubsupContent child) {
	// Any earlier children are dropped, leaving exactly this one child. Their parentRNode fields
	// are not reset here.
	content.clear();
	content.add(child);
	child.setParentRNode(this);
}
/**
* set content for XML
* @param array IMMsubsupContent[] instance
*/
public final void setContent(IMMsubsupContent[] array) {
	content.clear();
	// The list holds the same references as the array, in array order.
	content.addAll(java.util.Arrays.asList((Object[])array));
	// Each array element gets this object as its parent, the same link that addContent makes.
	for(int i=0;i<array.length;i++) {
		array[i].setParentRNode(this);
	}
}

/**
* set value for id
* @param newId java.lang.String
*/
public final void setId(String newId) {
	id=newId;
}
/**
* set value for other
* @param newOther java.lang.String
*/
public final void setOther(String newOther) {
	other=newOther;
}
/**
* for IRNode property
* @param parentRNode IRNode instance of the parent
*/
public final void setParentRNode(IRNode parentRNode) {
	// Only the back link is stored. The new parent's content list is not updated, so callers use
	// addContent or setContent to link both ways.
	this.parentRNode=parentRNode;
}
/**
* set value for style
* @param newStyle java.lang.String
*/
public final void setStyle(String newStyle) {
	style=newStyle;
}
/**
* set value for subscriptshift
* @param newSubscriptshift java.lang.String
*/
public final void setSubscriptshift(String newSubscriptshift) {
	subscriptshift=newSubscriptshift;
}
/**
* set value for superscriptshift
* @param newSuperscriptshift java.lang.String
*/
public final void setSuperscriptshift(String newSuperscriptshift) {
	superscriptshift=newSuperscriptshift;
}
/**
* create MMsubsup instance from Relaxer Stack
* <PRE>
* pops the current element from the stack
* </PRE>
* @param stack RStack instance
*/
public void setup(RStack stack) {
	// The element is removed from the caller's stack first, then parsed as a standalone element.
	Element currentElement=stack.popElement();
	setup(currentElement);
}
/**
* create MMsubsup instance from XML Document
* @param domRoot org.w3c.dom.Document instance that is root of XML
*/
public void setup(Document domRoot) {
// Only the root element of the document is used, and it is passed to the element form of setup.
Element currentElement=domRoot.getDocumentElement();
setup(currentElement);
}
/**
* create MMsubsup instance from XML Element
* @param currentElement org.w3c.dom.Element instance that is XML Element
*/
public void setup(Element currentElement) {
	// Every setup route ends here. Through init, each one resets the attributes and replaces the
	// whole content list with the children read from this element.
	init(currentElement);
}
}
