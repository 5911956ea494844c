/*
 * Binds a MathML mmultiscripts element to a Java object, going both ways: its six MathML-namespace
 * attributes become string fields, and its child elements become a typed child list. Parsing runs
 * from the constructors through setup into init. init walks the children with an RStack and, for
 * each one, builds the first child type in a fixed chain that accepts it, then links the new node
 * back to this one as its parent. The static isMatch checks an element's whole subtree before
 * anything is built, and isMatchHungry does the same check but also consumes the element on
 * success. makeElement writes the tree back out as DOM, and enter and leave let an IRVisitor walk
 * the nodes.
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
 * Because of these interfaces, an instance can be typed as content in each of these roles, and
 * IRVisitable and IRNode supply the visitor hooks and the parent link used below.
 */
public class MMmultiscripts
   implements
      Serializable,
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
      IMMathContent
{
   /**
    * Attribute values are kept as raw strings, and null means the attribute is not set;
    * makeElement writes out only the non-null ones, and classValue holds the attribute named
    * "class".
    */
   private String
      subscriptshift,
      superscriptshift,
      classValue,
      style,
      id,
      other;

   /**
    * Child nodes in document order; getContent, getRNodes and makeElement all read this same list,
    * and entries added through addContent or setContent get this node as their parent.
    */
   private List
      content = new ArrayList();

   /**
    * Back-link set by whichever node adds this one as content; it stays null for a root or a node
    * created standalone.
    */
   private IRNode
      parentRNode;

   
   /**
    * Leaves every attribute null and the content empty, for building a node by hand through the
    * setters.
    */
   public MMmultiscripts() {
   }
   
   /**
    * Pops the next element off the caller's stack and parses it, so the caller's stack advances
    * past this element.
    */
   public MMmultiscripts(RStack st) {
      setup(st);
   }

   public MMmultiscripts(Document doc) {
      setup(doc.getDocumentElement());
   }
   public MMmultiscripts(Element e) {
      setup(e);
   }
   /**
    * Appends the child and sets its back-link; the order of calls is the order the children are
    * written out by makeElement.
    */
   public final void addContent(IMMmultiscriptsContent e) {
      content.add(e);
      e.setParentRNode(this);
   }


   /**
    * Visitor entry hook; the matching exit hook is leave, which calls visitor.leave with this
    * node.
    */
   public void enter(IRVisitor visitor){
      visitor.enter(this);
   }

   public final String getClassValue(){
      return this.classValue;
   }

   /**
    * Copies the list into a new array on each call, so reordering or replacing entries in the
    * returned array does not change this node's content, though the child objects themselves are
    * shared.
    */
   public final IMMmultiscriptsContent[] getContent(){
      IMMmultiscriptsContent[]
         output = new IMMmultiscriptsContent[content.size()];
      return (IMMmultiscriptsContent[])content.toArray(output);
   }

   public final String getId(){
      return this.id;
   }

   public final String getOther(){
      return this.other;
   }

   public final IRNode getParentRNode(){
      return parentRNode;
   }

   /**
    * Returns the same children as getContent, in the same order, but typed as IRNode through a
    * temporary list, giving generic traversal a view that needs no knowledge of this class.
    */
   public IRNode[] getRNodes(){
      List
         subCollection = new ArrayList();

      subCollection.addAll(this.content);

      IRNode[]
         output = new IRNode[subCollection.size()];

      return (IRNode[])subCollection.toArray(output);
   }

   public final String getStyle(){
      return this.style;
   }

   public final String getSubscriptshift(){
      return this.subscriptshift;
   }

   public final String getSuperscriptshift(){
      return this.superscriptshift;
   }
   /**
    * Reads every attribute first, then the children, using its own stack over startElement so the
    * caller's stack is untouched.
    */
   private void init(Element startElement) {
      RStack st = new RStack(startElement);
   
      this.subscriptshift = URelaxer2.getAttributePropertyAsString(startElement, "http://www.w3.org/1998/Math/MathML", "subscriptshift");
   
      this.superscriptshift = URelaxer2.getAttributePropertyAsString(startElement, "http://www.w3.org/1998/Math/MathML", "superscriptshift");
   
      this.classValue = URelaxer2.getAttributePropertyAsString(startElement, "http://www.w3.org/1998/Math/MathML", "class");
   
      this.style = URelaxer2.getAttributePropertyAsString(startElement, "http://www.w3.org/1998/Math/MathML", "style");
   
      this.id = URelaxer2.getAttributePropertyAsString(startElement, "http://www.w3.org/1998/Math/MathML", "id");
   
      this.other = URelaxer2.getAttributePropertyAsString(startElement, "http://www.w3.org/1998/Math/MathML", "other");
   
   
      // Clearing first means that calling setup again on the same object replaces the children
      // rather than appending to the earlier ones.
      content.clear();
      // Each pass peeks at the next child and tries the types in this fixed order; the first whose
      // isMatch accepts is built, and continue restarts the chain at the top. Building must pop
      // the child off st, as this class's own RStack constructor does through setup, or the same
      // child would match again forever. The loop stops when no children are left, or at the first
      // child no type accepts; that child and any after it are not added.
      do{
         if(st.isEmptyElement()) break;

         // in (references): content
         if(MMi.isMatch(st)) {
            addContent(new MMi(st));
            continue;
         }

         // in (references): content
         if(MMn.isMatch(st)) {
            addContent(new MMn(st));
            continue;
         }

         // in (references): content
         if(MMo.isMatch(st)) {
            addContent(new MMo(st));
            continue;
         }

         // in (references): content
         if(MMtext.isMatch(st)) {
            addContent(new MMtext(st));
            continue;
         }

         // in (references): content
         if(MMs.isMatch(st)) {
            addContent(new MMs(st));
            continue;
         }

         // in (references): content
         if(MMspace.isMatch(st)) {
            addContent(new MMspace(st));
            continue;
         }

         // in (references): content
         if(MMprescripts.isMatch(st)) {
            addContent(new MMprescripts(st));
            continue;
         }

         // in (references): content
         if(MNone.isMatch(st)) {
            addContent(new MNone(st));
            continue;
         }

         // in (references): content
         if(MMrow.isMatch(st)) {
            addContent(new MMrow(st));
            continue;
         }

         // in (references): content
         if(MMfrac.isMatch(st)) {
            addContent(new MMfrac(st));
            continue;
         }

         // in (references): content
         if(MMsqrt.isMatch(st)) {
            addContent(new MMsqrt(st));
            continue;
         }

         // in (references): content
         if(MMroot.isMatch(st)) {
            addContent(new MMroot(st));
            continue;
         }

         // in (references): content
         if(MMstyle.isMatch(st)) {
            addContent(new MMstyle(st));
            continue;
         }

         // in (references): content
         if(MMerror.isMatch(st)) {
            addContent(new MMerror(st));
            continue;
         }

         // in (references): content
         if(MMpadded.isMatch(st)) {
            addContent(new MMpadded(st));
            continue;
         }

         // in (references): content
         if(MMphantom.isMatch(st)) {
            addContent(new MMphantom(st));
            continue;
         }

         // in (references): content
         if(MMfenced.isMatch(st)) {
            addContent(new MMfenced(st));
            continue;
         }

         // in (references): content
         if(MMsub.isMatch(st)) {
            addContent(new MMsub(st));
            continue;
         }

         // in (references): content
         if(MMsup.isMatch(st)) {
            addContent(new MMsup(st));
            continue;
         }

         // in (references): content
         if(MMsubsup.isMatch(st)) {
            addContent(new MMsubsup(st));
            continue;
         }

         // in (references): content
         if(MMunder.isMatch(st)) {
            addContent(new MMunder(st));
            continue;
         }

         // in (references): content
         if(MMover.isMatch(st)) {
            addContent(new MMover(st));
            continue;
         }

         // in (references): content
         if(MMunderover.isMatch(st)) {
            addContent(new MMunderover(st));
            continue;
         }

         // in (references): content
         if(isMatch(st)) {
            addContent(new MMmultiscripts(st));
            continue;
         }

         // in (references): content
         if(MMtable.isMatch(st)) {
            addContent(new MMtable(st));
            continue;
         }

         // in (references): content
         if(MMtr.isMatch(st)) {
            addContent(new MMtr(st));
            continue;
         }

         // in (references): content
         if(MMtd.isMatch(st)) {
            addContent(new MMtd(st));
            continue;
         }

         // in (references): content
         if(MMaligngroup.isMatch(st)) {
            addContent(new MMaligngroup(st));
            continue;
         }

         // in (references): content
         if(MMalignmark.isMatch(st)) {
            addContent(new MMalignmark(st));
            continue;
         }

         // in (references): content
         if(MMaction.isMatch(st)) {
            addContent(new MMaction(st));
            continue;
         }

         // in (references): content
         if(MCi.isMatch(st)) {
            addContent(new MCi(st));
            continue;
         }

         // in (references): content
         if(MCn.isMatch(st)) {
            addContent(new MCn(st));
            continue;
         }

         // in (references): content
         if(MApply.isMatch(st)) {
            addContent(new MApply(st));
            continue;
         }

         // in (references): content
         if(MFn.isMatch(st)) {
            addContent(new MFn(st));
            continue;
         }

         // in (references): content
         if(MLambda.isMatch(st)) {
            addContent(new MLambda(st));
            continue;
         }

         // in (references): content
         if(MReln.isMatch(st)) {
            addContent(new MReln(st));
            continue;
         }

         // in (references): content
         if(MInterval.isMatch(st)) {
            addContent(new MInterval(st));
            continue;
         }

         // in (references): content
         if(MList.isMatch(st)) {
            addContent(new MList(st));
            continue;
         }

         // in (references): content
         if(MMatrix.isMatch(st)) {
            addContent(new MMatrix(st));
            continue;
         }

         // in (references): content
         if(MMatrixrow.isMatch(st)) {
            addContent(new MMatrixrow(st));
            continue;
         }

         // in (references): content
         if(MSet.isMatch(st)) {
            addContent(new MSet(st));
            continue;
         }

         // in (references): content
         if(MVector.isMatch(st)) {
            addContent(new MVector(st));
            continue;
         }

         // in (references): content
         if(MSemantics.isMatch(st)) {
            addContent(new MSemantics(st));
            continue;
         }
         // No type in the chain accepted the current child, so parsing of the children ends here.
         break;
      }while(true);
   }

   /**
    * Only peeks, so the stack is not consumed, and it answers false when there is no next element.
    */
   public static boolean isMatch(RStack st) {
      Element
         e = st.peekElement();

      if(e == null) {
         return false;
      }

      return isMatch(e);
   }

   /**
    * Accepts only when the name and namespace match and every child is consumed by some allowed
    * type. For example, given two children accepted by MMi and then MMn, the first pass pops the
    * first child through MMi, the second pass fails MMi and pops through MMn, and the stack ends
    * empty, so the result is true. Each hungry check validates that child's whole subtree in turn.
    */
   public static boolean isMatch(Element e) {
      if(! URelaxer2.isTargetElement(e, "http://www.w3.org/1998/Math/MathML", "mmultiscripts")) {
         return false;
      }

      RStack
         st = new RStack(e);

      // consume child elements while any allowed content type matches
      do{
         // Stops once every child has been consumed; an element with no children passes straight
         // through to the empty check below and is accepted.
         if(st.isEmptyElement()) {
            break;
         }

         if(MMi.isMatchHungry(st)) {
            continue;
         }
         if(MMn.isMatchHungry(st)) {
            continue;
         }
         if(MMo.isMatchHungry(st)) {
            continue;
         }
         if(MMtext.isMatchHungry(st)) {
            continue;
         }
         if(MMs.isMatchHungry(st)) {
            continue;
         }
         if(MMspace.isMatchHungry(st)) {
            continue;
         }
         if(MMprescripts.isMatchHungry(st)) {
            continue;
         }
         if(MNone.isMatchHungry(st)) {
            continue;
         }
         if(MMrow.isMatchHungry(st)) {
            continue;
         }
         if(MMfrac.isMatchHungry(st)) {
            continue;
         }
         if(MMsqrt.isMatchHungry(st)) {
            continue;
         }
         if(MMroot.isMatchHungry(st)) {
            continue;
         }
         if(MMstyle.isMatchHungry(st)) {
            continue;
         }
         if(MMerror.isMatchHungry(st)) {
            continue;
         }
         if(MMpadded.isMatchHungry(st)) {
            continue;
         }
         if(MMphantom.isMatchHungry(st)) {
            continue;
         }
         if(MMfenced.isMatchHungry(st)) {
            continue;
         }
         if(MMsub.isMatchHungry(st)) {
            continue;
         }
         if(MMsup.isMatchHungry(st)) {
            continue;
         }
         if(MMsubsup.isMatchHungry(st)) {
            continue;
         }
         if(MMunder.isMatchHungry(st)) {
            continue;
         }
         if(MMover.isMatchHungry(st)) {
            continue;
         }
         if(MMunderover.isMatchHungry(st)) {
            continue;
         }
         if(MMmultiscripts.isMatchHungry(st)) {
            continue;
         }
         if(MMtable.isMatchHungry(st)) {
            continue;
         }
         if(MMtr.isMatchHungry(st)) {
            continue;
         }
         if(MMtd.isMatchHungry(st)) {
            continue;
         }
         if(MMaligngroup.isMatchHungry(st)) {
            continue;
         }
         if(MMalignmark.isMatchHungry(st)) {
            continue;
         }
         if(MMaction.isMatchHungry(st)) {
            continue;
         }
         if(MCi.isMatchHungry(st)) {
            continue;
         }
         if(MCn.isMatchHungry(st)) {
            continue;
         }
         if(MApply.isMatchHungry(st)) {
            continue;
         }
         if(MFn.isMatchHungry(st)) {
            continue;
         }
         if(MLambda.isMatchHungry(st)) {
            continue;
         }
         if(MReln.isMatchHungry(st)) {
            continue;
         }
         if(MInterval.isMatchHungry(st)) {
            continue;
         }
         if(MList.isMatchHungry(st)) {
            continue;
         }
         if(MMatrix.isMatchHungry(st)) {
            continue;
         }
         if(MMatrixrow.isMatchHungry(st)) {
            continue;
         }
         if(MSet.isMatchHungry(st)) {
            continue;
         }
         if(MVector.isMatchHungry(st)) {
            continue;
         }
         if(MSemantics.isMatchHungry(st)) {
            continue;
         }
         // Reached when no allowed type consumed the current child, leaving it on the stack.
         break;
      }while(true);

      // Anything left on the stack is a child that no allowed type accepts, so the whole element
      // is rejected.
      if(! st.isEmptyElement()) {
         return false;
      }

      return true;
   }

   /**
    * Used by parent elements' validation loops: it pops only on a match, so on a failed match the
    * parent can go on to try its next type against the same element.
    */
   public static boolean isMatchHungry(RStack st) {
      Element
         e = st.peekElement();

      if(e == null) {
         return false;
      }

      // Only a full structural match consumes the element; a name match with unacceptable children
      // leaves the stack as it was.
      if(isMatch(e)) {
         st.popElement();
         return true;
      }

      return false;
   }

   public void leave(IRVisitor visitor){
      visitor.leave(this);
   }

   /**
    * Node may be a Document, for a root, or an element; in either case the owner Document creates
    * the new element, which is filled in and then appended to node.
    */
   public void makeElement(Node node) {
      Document
         doc;
   
      if(node instanceof Document) {
         doc = (Document)(node);
      } else {
         doc = node.getOwnerDocument();
      }
   
      Element
         e = doc.createElementNS("http://www.w3.org/1998/Math/MathML", "mmultiscripts");
   
      // A null field is skipped rather than written as an empty attribute, so an attribute that
      // was absent on parse stays absent on output.
      if(this.subscriptshift != null){
         URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "subscriptshift", this.subscriptshift);
      }
   
      if(this.superscriptshift != null){
         URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "superscriptshift", this.superscriptshift);
      }
   
      if(this.classValue != null){
         URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "class", this.classValue);
      }
   
      if(this.style != null){
         URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "style", this.style);
      }
   
      if(this.id != null){
         URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "id", this.id);
      }
   
      if(this.other != null){
         URelaxer2.setAttributePropertyByString(e, "http://www.w3.org/1998/Math/MathML", "other", this.other);
      }
   
   
      // Each child's makeElement appends its own element to e, so the output children follow the
      // list order.
      int
         size = this.content.size();
      for(int i = 0; i < size; i++){
         IMMmultiscriptsContent
            sub = (IMMmultiscriptsContent)this.content.get(i);
         sub.makeElement(e);
      }
   
      // Attached only after its attributes and whole subtree are built.
      node.appendChild(e);
   }

   public final void setClassValue(String newValue){
      this.classValue = newValue;
   }

   /**
    * Replaces all existing children with this single child and links it back to this node.
    */
   public final void setContent(IMMmultiscriptsContent newValue){
      this.content.clear();
      this.content.add(newValue);
      newValue.setParentRNode(this);
   }

   /**
    * Arrays.asList puts the array's references into the list, so later changes to the array itself
    * do not affect the content. A null entry is added to the list, and then setParentRNode on it
    * throws NullPointerException, with the list already changed.
    */
   public final void setContent(IMMmultiscriptsContent[] newValue){
      this.content.clear();
      this.content.addAll(Arrays.asList(newValue));
      for(int i=0; i<newValue.length; i++){
         newValue[i].setParentRNode(this);
      }
   }

   public final void setId(String newValue){
      this.id = newValue;
   }

   public final void setOther(String newValue){
      this.other = newValue;
   }

   /**
    * Sets only the link; it does not add this node to the new parent's content.
    */
   public final void setParentRNode(IRNode newParentRNode){
      parentRNode = newParentRNode;
   }

   public final void setStyle(String newValue){
      this.style = newValue;
   }

   public final void setSubscriptshift(String newValue){
      this.subscriptshift = newValue;
   }

   public final void setSuperscriptshift(String newValue){
      this.superscriptshift = newValue;
   }

   /**
    * The stack must have an element on top; popping it here is what moves a parent's parse loop
    * past this element.
    */
   public void setup(RStack st){
      setup(st.popElement());
   }

   /**
    * Parses the document's root element as this node.
    */
   public void setup(Document doc){
      setup(doc.getDocumentElement());
   }

   /**
    * All parsing happens in init; setup is the public entry point shared by every constructor that
    * takes input.
    */
   public void setup(Element startElement){
      init(startElement);
   }

}
