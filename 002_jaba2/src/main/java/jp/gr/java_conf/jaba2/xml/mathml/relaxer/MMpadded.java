/*
 * Models a MathML mpadded element as a tree node holding eight string attributes and an ordered
 * list of child nodes. Reading goes through init, which walks an RStack built from the DOM element
 * and, on each pass, builds the first child type whose isMatch accepts the stack's top item. The
 * static isMatch accepts an element only when it is named mpadded and every child is consumed by
 * some type's isMatchHungry, while isMatchHungry also pops the element on success. makeElement
 * does the reverse, writing the non-null attributes and each child's element under a new mpadded
 * element, and visitors reach the node through enter/leave and its children through getRNodes.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

/**
 * MathML の mpadded 要素を表すクラスです。
 */
public class MMpadded implements java.io.Serializable,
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
									IMMerrorContent,
									IMMstyleContent,
									IMMrootContent,
									IMMsqrtContent,
									IMMfracContent,
									IMMrowContent,
									IMMathContent {
	
	/**
	 * Attribute values as strings; makeElement writes one only when it is non-null, so null stands
	 * for "leave the attribute out".
	 */
	private String width;
	private String height;
	private String depth;
	private String lspace;
	/**
	 * Holds the attribute named class, which cannot be a Java field name.
	 */
	private String classValue;
	private String style;
	private String id;
	private String other;
	/**
	 * Children in document order, always IMMpaddedContent; every path that adds one also sets this
	 * node as its parent.
	 */
	private java.util.List content;
	/**
	 * Set by the container through setParentRNode; stays null when this node is built as a root.
	 */
	private IRNode parentRNode;
	
	//コンストラクタ
	public MMpadded(){
		// The list must exist before setup runs, since init clears and refills it.
		this.content = new java.util.ArrayList();
	}
	
	/**
	 * Consumes the stack's top element through setup(stack), so the caller's stack moves past this
	 * mpadded.
	 */
	public MMpadded(RStack stack){
		this();
		this.setup(stack);
	}
	
	/**
	 * Parses the document's root element as the mpadded.
	 */
	public MMpadded(org.w3c.dom.Document doc){
		this();
		this.setup(doc);
	}
	
	public MMpadded(org.w3c.dom.Element element){
		this();
		this.setup(element);
	}
	
	/**
	 * Appends at the end and links the child back to this node; a null child throws at
	 * setParentRNode after it was already added.
	 */
	public final void addContent(IMMpaddedContent content){
		this.content.add(content);
		content.setParentRNode(this);
	}
	
	public void enter(IRVisitor visitor){
		visitor.enter(this);
	}
	
	public final String getClassValue(){
		return this.classValue;
	}
	
	/**
	 * Copies into a new typed array, so changing the array leaves the child list unchanged.
	 */
	public final IMMpaddedContent[] getContent(){
		IMMpaddedContent[] array = new IMMpaddedContent[this.content.size()];
		return (IMMpaddedContent[])this.content.toArray(array);
	}
	
	public final String getDepth(){
		return this.depth;
	}
	
	public final String getHeight(){
		return this.height;
	}
	
	public final String getId(){
		return this.id;
	}
	
	public final String getLspace(){
		return this.lspace;
	}
	
	public final String getOther(){
		return this.other;
	}
	
	public final IRNode getParentRNode(){
		return this.parentRNode;
	}
	
	/**
	 * Exposes only the children, not the attributes, for visitor traversal; the fresh list means
	 * callers cannot alter content through the result.
	 */
	public IRNode[] getRNodes(){
		java.util.List classNodes = new java.util.ArrayList();
		classNodes.addAll(this.content);
		
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	
	public final String getStyle(){
		return this.style;
	}
	
	public final String getWidth(){
		return this.width;
	}
	
	/**
	 * Replaces every field from the element; the stack feeds child items to the isMatch tests and
	 * the constructors below.
	 */
	private void init(org.w3c.dom.Element element){
		RStack stack = new RStack(element);
		
		// All attributes are looked up in the MathML namespace, and makeElement writes them back
		// in the same namespace.
		this.width = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "width");
		this.height = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "height");
		this.depth = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "depth");
		this.lspace = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "lspace");
		this.classValue = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "class");
		this.style = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "style");
		this.id = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "id");
		this.other = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "other");
		
		// Cleared so that calling setup again replaces the children instead of appending to the
		// old ones.
		this.content.clear();
		
		// Each pass tries the child types in a fixed order and builds the first match, whose
		// constructor pops it from the stack. The loop ends when the stack is empty or no type
		// accepts the top item; any items left then are not read.
		for(;;){
			if(stack.isEmptyElement()){
				break;
			}
			// Order matters: when more than one type would accept the same item, the earlier check
			// wins.
			if(MMi.isMatch(stack)){
				this.addContent(new MMi(stack));
				continue;
			}
			if(MMn.isMatch(stack)){
				this.addContent(new MMn(stack));
				continue;
			}
			if(MMo.isMatch(stack)){
				this.addContent(new MMo(stack));
				continue;
			}
			if(MMtext.isMatch(stack)){
				this.addContent(new MMtext(stack));
				continue;
			}
			if(MMs.isMatch(stack)){
				this.addContent(new MMs(stack));
				continue;
			}
			if(MMspace.isMatch(stack)){
				this.addContent(new MMspace(stack));
				continue;
			}
			if(MMprescripts.isMatch(stack)){
				this.addContent(new MMprescripts(stack));
				continue;
			}
			if(MNone.isMatch(stack)){
				this.addContent(new MNone(stack));
				continue;
			}
			if(MMrow.isMatch(stack)){
				this.addContent(new MMrow(stack));
				continue;
			}
			if(MMfrac.isMatch(stack)){
				this.addContent(new MMfrac(stack));
				continue;
			}
			if(MMsqrt.isMatch(stack)){
				this.addContent(new MMsqrt(stack));
				continue;
			}
			if(MMroot.isMatch(stack)){
				this.addContent(new MMroot(stack));
				continue;
			}
			if(MMstyle.isMatch(stack)){
				this.addContent(new MMstyle(stack));
				continue;
			}
			if(MMerror.isMatch(stack)){
				this.addContent(new MMerror(stack));
				continue;
			}
			// A nested mpadded is parsed recursively by this same class.
			if(MMpadded.isMatch(stack)){
				this.addContent(new MMpadded(stack));
				continue;
			}
			if(MMphantom.isMatch(stack)){
				this.addContent(new MMphantom(stack));
				continue;
			}
			if(MMfenced.isMatch(stack)){
				this.addContent(new MMfenced(stack));
				continue;
			}
			if(MMsub.isMatch(stack)){
				this.addContent(new MMsub(stack));
				continue;
			}
			if(MMsup.isMatch(stack)){
				this.addContent(new MMsup(stack));
				continue;
			}
			if(MMsubsup.isMatch(stack)){
				this.addContent(new MMsubsup(stack));
				continue;
			}
			if(MMunder.isMatch(stack)){
				this.addContent(new MMunder(stack));
				continue;
			}
			if(MMover.isMatch(stack)){
				this.addContent(new MMover(stack));
				continue;
			}
			if(MMunderover.isMatch(stack)){
				this.addContent(new MMunderover(stack));
				continue;
			}
			if(MMmultiscripts.isMatch(stack)){
				this.addContent(new MMmultiscripts(stack));
				continue;
			}
			if(MMtable.isMatch(stack)){
				this.addContent(new MMtable(stack));
				continue;
			}
			if(MMtr.isMatch(stack)){
				this.addContent(new MMtr(stack));
				continue;
			}
			if(MMtd.isMatch(stack)){
				this.addContent(new MMtd(stack));
				continue;
			}
			if(MMaligngroup.isMatch(stack)){
				this.addContent(new MMaligngroup(stack));
				continue;
			}
			if(MMalignmark.isMatch(stack)){
				this.addContent(new MMalignmark(stack));
				continue;
			}
			if(MMaction.isMatch(stack)){
				this.addContent(new MMaction(stack));
				continue;
			}
			if(MCi.isMatch(stack)){
				this.addContent(new MCi(stack));
				continue;
			}
			if(MCn.isMatch(stack)){
				this.addContent(new MCn(stack));
				continue;
			}
			if(MApply.isMatch(stack)){
				this.addContent(new MApply(stack));
				continue;
			}
			if(MFn.isMatch(stack)){
				this.addContent(new MFn(stack));
				continue;
			}
			if(MLambda.isMatch(stack)){
				this.addContent(new MLambda(stack));
				continue;
			}
			if(MReln.isMatch(stack)){
				this.addContent(new MReln(stack));
				continue;
			}
			if(MInterval.isMatch(stack)){
				this.addContent(new MInterval(stack));
				continue;
			}
			if(MList.isMatch(stack)){
				this.addContent(new MList(stack));
				continue;
			}
			if(MMatrix.isMatch(stack)){
				this.addContent(new MMatrix(stack));
				continue;
			}
			if(MMatrixrow.isMatch(stack)){
				this.addContent(new MMatrixrow(stack));
				continue;
			}
			if(MSet.isMatch(stack)){
				this.addContent(new MSet(stack));
				continue;
			}
			if(MVector.isMatch(stack)){
				this.addContent(new MVector(stack));
				continue;
			}
			if(MSemantics.isMatch(stack)){
				this.addContent(new MSemantics(stack));
				continue;
			}
			// No type accepted the current item, so parsing stops here rather than looping forever
			// on it.
			break;
		}
	}
	
	/**
	 * Peeks without popping, so a failed or successful test leaves the caller's stack as it was;
	 * an empty stack gives false.
	 */
	public static boolean isMatch(RStack stack){
		org.w3c.dom.Element element = stack.peekElement();
		if(element == null){
			return false;
		}
		return isMatch(element);
	}
	
	/**
	 * First checks the element's namespace and name, then checks that all of its children are
	 * acceptable content.
	 */
	public static boolean isMatch(org.w3c.dom.Element element){
		if(!URelaxer2.isTargetElement(element, "http://www.w3.org/1998/Math/MathML", "mpadded")){
			return false;
		}
		
		boolean match = true;
		// A separate stack is used, so the check consumes nothing from any caller's stack.
		RStack target = new RStack(element);
		
		// Each hungry check pops one accepted child. For example, with children mi, mn: MMi pops
		// mi; on the next pass MMi fails on mn and MMn pops it; the stack is now empty and the
		// loop breaks with match true. A child that no type accepts stops the loop with items left
		// over.
		for(;;){
			if(target.isEmptyElement()){
				break;
			}
			if(MMi.isMatchHungry(target)){
				continue;
			}
			if(MMn.isMatchHungry(target)){
				continue;
			}
			if(MMo.isMatchHungry(target)){
				continue;
			}
			if(MMtext.isMatchHungry(target)){
				continue;
			}
			if(MMs.isMatchHungry(target)){
				continue;
			}
			if(MMspace.isMatchHungry(target)){
				continue;
			}
			if(MMprescripts.isMatchHungry(target)){
				continue;
			}
			if(MNone.isMatchHungry(target)){
				continue;
			}
			if(MMrow.isMatchHungry(target)){
				continue;
			}
			if(MMfrac.isMatchHungry(target)){
				continue;
			}
			if(MMsqrt.isMatchHungry(target)){
				continue;
			}
			if(MMroot.isMatchHungry(target)){
				continue;
			}
			if(MMstyle.isMatchHungry(target)){
				continue;
			}
			if(MMerror.isMatchHungry(target)){
				continue;
			}
			if(MMpadded.isMatchHungry(target)){
				continue;
			}
			if(MMphantom.isMatchHungry(target)){
				continue;
			}
			if(MMfenced.isMatchHungry(target)){
				continue;
			}
			if(MMsub.isMatchHungry(target)){
				continue;
			}
			if(MMsup.isMatchHungry(target)){
				continue;
			}
			if(MMsubsup.isMatchHungry(target)){
				continue;
			}
			if(MMunder.isMatchHungry(target)){
				continue;
			}
			if(MMover.isMatchHungry(target)){
				continue;
			}
			if(MMunderover.isMatchHungry(target)){
				continue;
			}
			if(MMmultiscripts.isMatchHungry(target)){
				continue;
			}
			if(MMtable.isMatchHungry(target)){
				continue;
			}
			if(MMtr.isMatchHungry(target)){
				continue;
			}
			if(MMtd.isMatchHungry(target)){
				continue;
			}
			if(MMaligngroup.isMatchHungry(target)){
				continue;
			}
			if(MMalignmark.isMatchHungry(target)){
				continue;
			}
			if(MMaction.isMatchHungry(target)){
				continue;
			}
			if(MCi.isMatchHungry(target)){
				continue;
			}
			if(MCn.isMatchHungry(target)){
				continue;
			}
			if(MApply.isMatchHungry(target)){
				continue;
			}
			if(MFn.isMatchHungry(target)){
				continue;
			}
			if(MLambda.isMatchHungry(target)){
				continue;
			}
			if(MReln.isMatchHungry(target)){
				continue;
			}
			if(MInterval.isMatchHungry(target)){
				continue;
			}
			if(MList.isMatchHungry(target)){
				continue;
			}
			if(MMatrix.isMatchHungry(target)){
				continue;
			}
			if(MMatrixrow.isMatchHungry(target)){
				continue;
			}
			if(MSet.isMatchHungry(target)){
				continue;
			}
			if(MVector.isMatchHungry(target)){
				continue;
			}
			if(MSemantics.isMatchHungry(target)){
				continue;
			}
			break;
		}
		
		// Anything left unconsumed means the element does not fit the content model.
		if(!target.isEmptyElement()){
			match = false;
		}
		return match;
	}
	
	/**
	 * Same test as isMatch, but it pops the element when it matches, which lets content loops in a
	 * containing node move forward one child at a time.
	 */
	public static boolean isMatchHungry(RStack stack){
		org.w3c.dom.Element element = stack.peekElement();
		if(element == null){
			return false;
		}
		
		if(isMatch(element)){
			stack.popElement();
			return true;
		}
		return false;
	}
	
	public void leave(IRVisitor visitor){
		visitor.leave(this);
	}
	
	/**
	 * The parent may be a Document itself or any node inside one, and the new element is created
	 * in that document.
	 */
	public void makeElement(org.w3c.dom.Node parent){
		org.w3c.dom.Document doc;
		if(parent instanceof org.w3c.dom.Document){
			doc = (org.w3c.dom.Document)parent;
		}else{
			doc = parent.getOwnerDocument();
		}
		// Created in the MathML namespace, so isMatch accepts the output when it is read back.
		org.w3c.dom.Element element = doc.createElementNS("http://www.w3.org/1998/Math/MathML", "mpadded");
		
		// Only attributes that hold a value are written, so a value read from XML round-trips
		// while an absent one stays absent.
		if(this.width != null){
			URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "width", this.width);
		}
		if(this.height != null){
			URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "height", this.height);
		}
		if(this.depth != null){
			URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "depth", this.depth);
		}
		if(this.lspace != null){
			URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "lspace", this.lspace);
		}
		if(this.classValue != null){
			URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "class", this.classValue);
		}
		if(this.style != null){
			URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "style", this.style);
		}
		if(this.id != null){
			URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "id", this.id);
		}
		if(this.other != null){
			URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "other", this.other);
		}
		// Children are emitted in list order; each child's makeElement receives this element as
		// its parent.
		int size = this.content.size();
		for(int i = 0; i < size; i ++){
			IMMpaddedContent value = (IMMpaddedContent)this.content.get(i);
			value.makeElement(element);
		}
		// The new element is attached to the parent only after all of its attributes and children
		// are filled in.
		parent.appendChild(element);
	}
	
	public final void setClassValue(String classValue){
		this.classValue = classValue;
	}
	
	/**
	 * Replaces all children with a single one and links it back to this node.
	 */
	public final void setContent(IMMpaddedContent content){
		this.content.clear();
		this.content.add(content);
		content.setParentRNode(this);
	}
	
	/**
	 * Replaces all children with the array's items in order; each item then gets this node as its
	 * parent.
	 */
	public final void setContent(IMMpaddedContent[] content){
		this.content.clear();
		this.content.addAll(java.util.Arrays.asList(content));
		for(int i = 0; i < content.length; i ++){
			content[i].setParentRNode(this);
		}
	}
	
	public final void setDepth(String depth){
		this.depth = depth;
	}
	
	public final void setHeight(String height){
		this.height = height;
	}
	
	public final void setId(String id){
		this.id = id;
	}
	
	public final void setLspace(String lspace){
		this.lspace = lspace;
	}
	
	public final void setOther(String other){
		this.other = other;
	}
	
	/**
	 * Called by a containing node's addContent or setContent; this node does not register itself
	 * with the parent.
	 */
	public final void setParentRNode(IRNode parentRNode){
		this.parentRNode = parentRNode;
	}
	
	public final void setStyle(String style){
		this.style = style;
	}
	
	public final void setWidth(String width){
		this.width = width;
	}
	
	/**
	 * Pops the top element and parses it as given; isMatch(stack) is the test that checks the
	 * element without popping it.
	 */
	public void setup(RStack stack){
		this.setup(stack.popElement());
	}
	
	/**
	 * Parses the document's root element.
	 */
	public void setup(org.w3c.dom.Document doc){
		this.setup(doc.getDocumentElement());
	}
	
	/**
	 * Every setup path ends here, re-reading all attributes and children from the element.
	 */
	public void setup(org.w3c.dom.Element element){
		this.init(element);
	}
}
