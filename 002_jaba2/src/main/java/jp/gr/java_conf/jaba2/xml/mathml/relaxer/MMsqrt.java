/*
 * MMsqrt maps an msqrt element in the MathML namespace to a Java object and back. Parsing goes
 * constructor → setup → init: init reads four namespaced attributes, then walks the child elements
 * through an RStack, building one child object per recognized element in a fixed candidate order.
 * The static isMatch methods run the same walk without building anything, using each candidate's
 * isMatchHungry to step past children, so a caller can test an element before parsing it. Children
 * live in the content list with this object set as their parent node, and makeElement writes
 * attributes and children back to a DOM tree in list order. enter and leave pass this object to a
 * visitor, and getRNodes supplies the children for traversal.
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
 * This class represents the content of the msqrt element.
 * <pre>
 * Element content model:
 *     (MMi | MMn | MMo | MMtext | MMs | MMspace | MMprescripts | MNone | MMrow | MMfrac | MMsqrt | MMroot | MMstyle | MMerror | MMpadded | MMphantom | MMfenced | MMsub | MMsup | MMsubsup | MMunder | MMover | MMunderover | MMmultiscripts | MMtable | MMtr | MMtd | MMaligngroup | MMalignmark | MMaction | MCi | MCn | MApply | MFn | MLambda | MReln | MInterval | MList | MMatrix | MMatrixrow | MSet | MVector | MSemantics)*
 * </pre>
 */
public class MMsqrt
  implements
    Serializable,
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
    IMMfracContent,
    IMMrowContent,
    IMMathContent {

  /**
   * The class attribute.
   */
  private String classValue;

  /**
   * The style attribute.
   */
  private String style;

  /**
   * The id attribute.
   */
  private String id;

  /**
   * The other attribute.
   */
  private String other;

  /**
   * The elements content.
   */
  private List content = new ArrayList();

  /**
   * Variable to hold the parent of this literal.
   */
  private IRNode parentRNode;

  /**
   * Creates the MMsqrt.
   */
  public MMsqrt() {
  }

  /**
   * Creates the MMsqrt.
   * @param rstack A rstack.
   */
  public MMsqrt(RStack rstack) {
    // Pops the next element from the caller's stack, so that shared stack moves past this msqrt
    // and the caller can continue with the following sibling.
    setup(rstack);
  }

  /**
   * Creates the MMsqrt.
   * @param document A document.
   */
  public MMsqrt(Document document) {
    // Parses the document element as an msqrt without checking its name; the separate isMatch test
    // is where the name is checked.
    setup(document.getDocumentElement());
  }

  /**
   * Creates the MMsqrt.
   * @param element An element.
   */
  public MMsqrt(Element element) {
    setup(element);
  }

  /**
   * Appends after any existing children, so insertion order is the order makeElement later emits,
   * and links the child back to this node as its parent.
   */
  public final void addContent(IMMsqrtContent content) {
    this.content.add(content);
    content.setParentRNode(this);
  }

  public void enter(IRVisitor visitor) {
    visitor.enter(this);
  }

  public final String getClassValue() {
    return classValue;
  }

  /**
   * Copies the list into a new array on each call, so changing the returned array does not change
   * this node; with no children the result has length zero.
   */
  public final IMMsqrtContent[] getContent() {
    IMMsqrtContent[] result = new IMMsqrtContent[content.size()];
    return (IMMsqrtContent[])(content.toArray(result));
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
   * Returns the child nodes only, in content order; the attributes are plain strings and are not
   * part of this list.
   */
  public IRNode[] getRNodes() {
    List rnodes = new ArrayList();
    rnodes.addAll(content);
    IRNode[] result = new IRNode[rnodes.size()];
    return (IRNode[])(rnodes.toArray(result));
  }

  public final String getStyle() {
    return style;
  }

  /**
   * Re-running this on the same object overwrites all four attributes and rebuilds the children
   * from scratch, because the content list is cleared before the child loop.
   */
  private void init(Element element) {
    RStack rstack = new RStack(element);

    // attributes
    classValue = URelaxer2.getAttributePropertyAsString(
      element,
      "http://www.w3.org/1998/Math/MathML",
      "class");

    // Every attribute lookup passes the MathML namespace URI together with the local name.
    style = URelaxer2.getAttributePropertyAsString(
      element,
      "http://www.w3.org/1998/Math/MathML",
      "style");

    id = URelaxer2.getAttributePropertyAsString(
      element,
      "http://www.w3.org/1998/Math/MathML",
      "id");

    other = URelaxer2.getAttributePropertyAsString(
      element,
      "http://www.w3.org/1998/Math/MathML",
      "other");

    // elements content
    content.clear();
    // Each pass tests the next child against the candidates below in order; the first whose
    // isMatch accepts it is built by its RStack constructor, which consumes that child. For
    // example, children mi, mo, then an unknown element give content [MMi, MMo], and the unknown
    // element and anything after it are left unread without any error.
    for (;;) {
      // Stops normally once the stack reports no child left, so an empty msqrt ends with an empty
      // content list.
      if (rstack.isEmptyElement()) {
        break;
      }
      else if (MMi.isMatch(rstack)) {
        addContent(new MMi(rstack));
      }
      else if (MMn.isMatch(rstack)) {
        addContent(new MMn(rstack));
      }
      else if (MMo.isMatch(rstack)) {
        addContent(new MMo(rstack));
      }
      else if (MMtext.isMatch(rstack)) {
        addContent(new MMtext(rstack));
      }
      else if (MMs.isMatch(rstack)) {
        addContent(new MMs(rstack));
      }
      else if (MMspace.isMatch(rstack)) {
        addContent(new MMspace(rstack));
      }
      else if (MMprescripts.isMatch(rstack)) {
        addContent(new MMprescripts(rstack));
      }
      else if (MNone.isMatch(rstack)) {
        addContent(new MNone(rstack));
      }
      else if (MMrow.isMatch(rstack)) {
        addContent(new MMrow(rstack));
      }
      else if (MMfrac.isMatch(rstack)) {
        addContent(new MMfrac(rstack));
      }
      else if (MMsqrt.isMatch(rstack)) {
        // A nested msqrt recurses: the new MMsqrt pops its own element from this stack and parses
        // its children with a separate RStack of its own.
        addContent(new MMsqrt(rstack));
      }
      else if (MMroot.isMatch(rstack)) {
        addContent(new MMroot(rstack));
      }
      else if (MMstyle.isMatch(rstack)) {
        addContent(new MMstyle(rstack));
      }
      else if (MMerror.isMatch(rstack)) {
        addContent(new MMerror(rstack));
      }
      else if (MMpadded.isMatch(rstack)) {
        addContent(new MMpadded(rstack));
      }
      else if (MMphantom.isMatch(rstack)) {
        addContent(new MMphantom(rstack));
      }
      else if (MMfenced.isMatch(rstack)) {
        addContent(new MMfenced(rstack));
      }
      else if (MMsub.isMatch(rstack)) {
        addContent(new MMsub(rstack));
      }
      else if (MMsup.isMatch(rstack)) {
        addContent(new MMsup(rstack));
      }
      else if (MMsubsup.isMatch(rstack)) {
        addContent(new MMsubsup(rstack));
      }
      else if (MMunder.isMatch(rstack)) {
        addContent(new MMunder(rstack));
      }
      else if (MMover.isMatch(rstack)) {
        addContent(new MMover(rstack));
      }
      else if (MMunderover.isMatch(rstack)) {
        addContent(new MMunderover(rstack));
      }
      else if (MMmultiscripts.isMatch(rstack)) {
        addContent(new MMmultiscripts(rstack));
      }
      else if (MMtable.isMatch(rstack)) {
        addContent(new MMtable(rstack));
      }
      else if (MMtr.isMatch(rstack)) {
        addContent(new MMtr(rstack));
      }
      else if (MMtd.isMatch(rstack)) {
        addContent(new MMtd(rstack));
      }
      else if (MMaligngroup.isMatch(rstack)) {
        addContent(new MMaligngroup(rstack));
      }
      else if (MMalignmark.isMatch(rstack)) {
        addContent(new MMalignmark(rstack));
      }
      else if (MMaction.isMatch(rstack)) {
        addContent(new MMaction(rstack));
      }
      else if (MCi.isMatch(rstack)) {
        addContent(new MCi(rstack));
      }
      else if (MCn.isMatch(rstack)) {
        addContent(new MCn(rstack));
      }
      else if (MApply.isMatch(rstack)) {
        addContent(new MApply(rstack));
      }
      else if (MFn.isMatch(rstack)) {
        addContent(new MFn(rstack));
      }
      else if (MLambda.isMatch(rstack)) {
        addContent(new MLambda(rstack));
      }
      else if (MReln.isMatch(rstack)) {
        addContent(new MReln(rstack));
      }
      else if (MInterval.isMatch(rstack)) {
        addContent(new MInterval(rstack));
      }
      else if (MList.isMatch(rstack)) {
        addContent(new MList(rstack));
      }
      else if (MMatrix.isMatch(rstack)) {
        addContent(new MMatrix(rstack));
      }
      else if (MMatrixrow.isMatch(rstack)) {
        addContent(new MMatrixrow(rstack));
      }
      else if (MSet.isMatch(rstack)) {
        addContent(new MSet(rstack));
      }
      else if (MVector.isMatch(rstack)) {
        addContent(new MVector(rstack));
      }
      else if (MSemantics.isMatch(rstack)) {
        addContent(new MSemantics(rstack));
      }
      else {
        // Reached when no candidate accepts the next child; parsing ends here rather than skipping
        // that child.
        break;
      }
    }
  }

  /**
   * Only peeks, so the caller's stack is unchanged whatever the result; no element left means
   * false.
   */
  public static boolean isMatch(RStack rstack) {
    Element element = rstack.peekElement();
    if (element == null) {
      return false;
    }
    // Delegates to the element test, which checks the whole msqrt subtree rather than only the
    // name.
    return isMatch(element);
  }

  public static boolean isMatch(Element element) {
    // Checks namespace and local name first, so a wrong element is rejected before any child is
    // examined.
    if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1998/Math/MathML", "msqrt")) {
      return false;
    }

    // Uses a fresh stack over this element's children, so validation never moves the caller's
    // stack.
    RStack rstack = new RStack(element);

    // element content
    for (;;) {
      // An empty msqrt reaches this break at once and the method returns true.
      if (rstack.isEmptyElement()) {
        break;
      }
      else if (MMi.isMatchHungry(rstack)) {}
      else if (MMn.isMatchHungry(rstack)) {}
      else if (MMo.isMatchHungry(rstack)) {}
      else if (MMtext.isMatchHungry(rstack)) {}
      else if (MMs.isMatchHungry(rstack)) {}
      else if (MMspace.isMatchHungry(rstack)) {}
      else if (MMprescripts.isMatchHungry(rstack)) {}
      else if (MNone.isMatchHungry(rstack)) {}
      else if (MMrow.isMatchHungry(rstack)) {}
      else if (MMfrac.isMatchHungry(rstack)) {}
      else if (MMsqrt.isMatchHungry(rstack)) {}
      else if (MMroot.isMatchHungry(rstack)) {}
      else if (MMstyle.isMatchHungry(rstack)) {}
      else if (MMerror.isMatchHungry(rstack)) {}
      else if (MMpadded.isMatchHungry(rstack)) {}
      else if (MMphantom.isMatchHungry(rstack)) {}
      else if (MMfenced.isMatchHungry(rstack)) {}
      else if (MMsub.isMatchHungry(rstack)) {}
      else if (MMsup.isMatchHungry(rstack)) {}
      else if (MMsubsup.isMatchHungry(rstack)) {}
      else if (MMunder.isMatchHungry(rstack)) {}
      else if (MMover.isMatchHungry(rstack)) {}
      else if (MMunderover.isMatchHungry(rstack)) {}
      else if (MMmultiscripts.isMatchHungry(rstack)) {}
      else if (MMtable.isMatchHungry(rstack)) {}
      else if (MMtr.isMatchHungry(rstack)) {}
      else if (MMtd.isMatchHungry(rstack)) {}
      else if (MMaligngroup.isMatchHungry(rstack)) {}
      else if (MMalignmark.isMatchHungry(rstack)) {}
      else if (MMaction.isMatchHungry(rstack)) {}
      else if (MCi.isMatchHungry(rstack)) {}
      else if (MCn.isMatchHungry(rstack)) {}
      else if (MApply.isMatchHungry(rstack)) {}
      else if (MFn.isMatchHungry(rstack)) {}
      else if (MLambda.isMatchHungry(rstack)) {}
      else if (MReln.isMatchHungry(rstack)) {}
      else if (MInterval.isMatchHungry(rstack)) {}
      else if (MList.isMatchHungry(rstack)) {}
      else if (MMatrix.isMatchHungry(rstack)) {}
      else if (MMatrixrow.isMatchHungry(rstack)) {}
      else if (MSet.isMatchHungry(rstack)) {}
      else if (MVector.isMatchHungry(rstack)) {}
      else if (MSemantics.isMatchHungry(rstack)) {}
      else {
        // Unlike init, a child that no candidate accepts is not simply dropped here: the check
        // after the loop turns it into a false result.
        break;
      }
    }

    // True only when every child was consumed by some candidate; mi followed by an unknown element
    // leaves one child on the stack, so the answer is false.
    if (!rstack.isEmptyElement()) {
      return false;
    }

    return true;
  }

  /**
   * Consumes the element only when it matches, so on failure the same element is still on top for
   * the next candidate in the caller's chain.
   */
  public static boolean isMatchHungry(RStack rstack) {
    Element element = rstack.peekElement();
    if (element == null) {
      return false;
    }
    else if (isMatch(element)) {
      // Pops only after the full match, including the recursive check of nested msqrt children,
      // has succeeded.
      rstack.popElement();
      return true;
    }
    else {
      return false;
    }
  }

  public void leave(IRVisitor visitor) {
    visitor.leave(this);
  }

  /**
   * Builds the whole subtree under a new element, then attaches it to the parent.
   */
  public void makeElement(Node parent) {
    Document document;
    // A Document parent has no owner document of its own, so it is used directly as the factory;
    // any other node supplies its owner document.
    if (parent instanceof Document) {
      document = (Document)parent;
    }
    else {
      document = parent.getOwnerDocument();
    }
    Element element = document.createElementNS("http://www.w3.org/1998/Math/MathML", "msqrt");

    // A null attribute value produces no attribute, so an unset field is simply absent from the
    // output.
    if (classValue != null) {
      URelaxer2.setAttributePropertyByString(
        element,
        "http://www.w3.org/1998/Math/MathML",
        "class",
        classValue
      );
    }

    if (style != null) {
      URelaxer2.setAttributePropertyByString(
        element,
        "http://www.w3.org/1998/Math/MathML",
        "style",
        style
      );
    }

    if (id != null) {
      URelaxer2.setAttributePropertyByString(
        element,
        "http://www.w3.org/1998/Math/MathML",
        "id",
        id
      );
    }

    if (other != null) {
      URelaxer2.setAttributePropertyByString(
        element,
        "http://www.w3.org/1998/Math/MathML",
        "other",
        other
      );
    }

    // Each child appends its own element under the new msqrt element, in content order.
    for (int i = 0, size = content.size(); i < size; i++) {
      IMMsqrtContent obj =
        (IMMsqrtContent)content.get(i);
      obj.makeElement(element);
    }

    // Attached last, after attributes and children are in place, so the parent receives a complete
    // element.
    parent.appendChild(element);
  }

  public final void setClassValue(String classValue) {
    this.classValue = classValue;
  }

  /**
   * Replaces every existing child with exactly one.
   */
  public final void setContent(IMMsqrtContent content) {
    this.content.clear();
    this.content.add(content);
    content.setParentRNode(this);
  }

  /**
   * addAll copies the array's references into the list, so later changes to the caller's array do
   * not affect this node; each element is then linked back to this node as its parent.
   */
  public final void setContent(IMMsqrtContent[] content) {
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

  public final void setParentRNode(IRNode parentRNode) {
    this.parentRNode = parentRNode;
  }

  public final void setStyle(String style) {
    this.style = style;
  }

  /**
   * Pops the element, so the given stack advances past it.
   */
  public void setup(RStack rstack) {
    setup(rstack.popElement());
  }

  public void setup(Document document) {
    setup(document.getDocumentElement());
  }

  /**
   * Performs no name check; the element is read as an msqrt whatever it is.
   */
  public void setup(Element element) {
    init(element);
  }
}
