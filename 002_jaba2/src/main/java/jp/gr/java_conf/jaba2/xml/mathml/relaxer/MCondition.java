/*
 * Holds a MathML condition element as an in-memory node that can be read from a DOM tree and
 * written back to one. Reading goes through init: the four attributes are copied into fields, then
 * the child elements are walked with an RStack and tried against a fixed, ordered list of node
 * types. The first type that accepts a child builds a node that consumes it. Each child is linked
 * back through setParentRNode. The static isMatch methods test an element's shape without building
 * nodes, and makeElement rebuilds a condition element under a given DOM node.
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
 * The node implements IMConditionContent itself, which is why init can add a nested condition to
 * its own content list.
 */
public class MCondition
implements
Serializable,
IMConditionContent,
IMDeclareContent,
IMSemanticsContent,
IMAnnotationXmlContent,
IMIntervalContent,
IMListContent,
IMMatrixContent,
IMMatrixrowContent,
IMSetContent,
IMVectorContent,
IMLowlimitContent,
IMUplimitContent,
IMBvarContent,
IMDegreeContent,
IMLogbaseContent,
IMFnContent,
IRVisitable,
IRNode,
IMLambdaContent,
IMRelnContent,
IMApplyContent
{
  /**
   * The four attribute fields; makeElement writes each of them only when it is non-null.
   */
  private String classValue;
  private String style;
  private String id;
  private String other;
  /**
   * Ordered child nodes, each an IMConditionContent. Order is document order on read and output
   * order in makeElement. The list is raw, so entries are cast on the way out.
   */
  private List content;
  /**
   * Back link to the containing node, set by the container's addContent or setContent; it stays
   * null for a node built directly from a Document or Element until a container sets it.
   */
  private IRNode parentRNode;

  /**
   * Empty node with no attributes and no children, for building a tree by hand before calling
   * makeElement.
   */
  public MCondition() {
    super();
    this.content = new ArrayList();
  }
  
  /**
   * Consumes the next element from rstack (setup pops it) and reads it. This is how a parent's
   * init builds nested children, so the parent's stack moves past this child.
   */
  public MCondition(RStack rstack) {
    super();
    this.content = new ArrayList();
    setup(rstack);
  }
  
  /**
   * Reads the document's root element as the condition element; the root is not checked with
   * isMatch first.
   */
  public MCondition(Document document) {
    super();
    this.content = new ArrayList();
    setup(document.getDocumentElement());
  }

  /**
   * content is created before setup because init calls clear and addContent on it.
   */
  public MCondition(Element element) {
    super();
    this.content = new ArrayList();
    setup(element);
  }

  /**
   * Appends c and points its parent link at this node, keeping the list and the back links in
   * step.
   */
  public final void addContent(IMConditionContent c) {
    this.content.add(c);
    c.setParentRNode(this);
  }
  
  /**
   * Hands this node to the visitor's enter overload for MCondition; pairing it with leave and
   * walking getRNodes happens in the caller's traversal.
   */
  public void enter(IRVisitor visitor) {
    visitor.enter(this);
  }
  
  public final String getClassValue() {
    return this.classValue;
  }
  
  /**
   * Returns a fresh array on each call, so editing the array does not change the node. The array
   * passed in has exactly size() slots, so toArray fills and returns that same IMConditionContent
   * array, which is why the cast holds.
   */
  public final IMConditionContent[] getContent() {
    IMConditionContent[] c = new IMConditionContent[this.content.size()];
    return (IMConditionContent[])this.content.toArray(c);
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
   * Lists the children for generic traversal; only content contributes, because the four
   * attributes are plain strings, not nodes.
   */
  public IRNode[] getRNodes() {
    List nodes = new ArrayList();
    nodes.addAll(this.content);
    IRNode[] a = new IRNode[nodes.size()];
    return (IRNode[])nodes.toArray(a);
  }

  public final String getStyle() {
    return this.style;
  }

  /**
   * Replaces any earlier state: attributes are overwritten and content is cleared, so calling
   * setup twice leaves only the second element's data.
   */
  private void init(Element element) {
    // The stack walks the element's children, not the element itself; each matching child
    // constructor pops one element from it.
    RStack rstack = new RStack(element);
    this.classValue = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "class");
    this.style = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "style");
    this.id = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "id");
    this.other = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/1998/Math/MathML", "other");
    // Cleared after the attributes are read, so re-reading an element does not append to the
    // previous children.
    this.content.clear();
    // Ends when every child is consumed or, through the final else, at the first child that no
    // candidate type accepts; siblings after that child are then not read.
    while (!rstack.isEmptyElement()) {
      // Candidates are tried in this fixed order and the first isMatch wins, so moving a branch
      // can change which node is built when two types would accept the same element. For example,
      // an element accepted by both MCi and a later type becomes an MCi.
      if (MCi.isMatch(rstack)) {
        addContent(new MCi(rstack));
      } else if (MCn.isMatch(rstack)) {
        addContent(new MCn(rstack));
      } else if (MApply.isMatch(rstack)) {
        addContent(new MApply(rstack));
      } else if (MReln.isMatch(rstack)) {
        addContent(new MReln(rstack));
      } else if (MLambda.isMatch(rstack)) {
        addContent(new MLambda(rstack));
      } else if (MCondition.isMatch(rstack)) {
        addContent(new MCondition(rstack));
      } else if (MDeclare.isMatch(rstack)) {
        addContent(new MDeclare(rstack));
      } else if (MSep.isMatch(rstack)) {
        addContent(new MSep(rstack));
      } else if (MSemantics.isMatch(rstack)) {
  addContent(new MSemantics(rstack));
} else if (MAnnotation.isMatch(rstack)) {
  addContent(new MAnnotation(rstack));
} else if (MAnnotationXml.isMatch(rstack)) {
  addContent(new MAnnotationXml(rstack));
} else if (MInterval.isMatch(rstack)) {
  addContent(new MInterval(rstack));
} else if (MList.isMatch(rstack)) {
  addContent(new MList(rstack));
} else if (MMatrix.isMatch(rstack)) {
  addContent(new MMatrix(rstack));
} else if (MMatrixrow.isMatch(rstack)) {
  addContent(new MMatrixrow(rstack));
} else if (MSet.isMatch(rstack)) {
  addContent(new MSet(rstack));
} else if (MVector.isMatch(rstack)) {
  addContent(new MVector(rstack));
} else if (MLowlimit.isMatch(rstack)) {
  addContent(new MLowlimit(rstack));
} else if (MUplimit.isMatch(rstack)) {
  addContent(new MUplimit(rstack));
} else if (MBvar.isMatch(rstack)) {
  addContent(new MBvar(rstack));
} else if (MDegree.isMatch(rstack)) {
  addContent(new MDegree(rstack));
} else if (MLogbase.isMatch(rstack)) {
  addContent(new MLogbase(rstack));
} else if (MInverse.isMatch(rstack)) {
  addContent(new MInverse(rstack));
} else if (MIdent.isMatch(rstack)) {
  addContent(new MIdent(rstack));
} else if (MAbs.isMatch(rstack)) {
  addContent(new MAbs(rstack));
} else if (MConjugate.isMatch(rstack)) {
  addContent(new MConjugate(rstack));
} else if (MExp.isMatch(rstack)) {
  addContent(new MExp(rstack));
} else if (MFactorial.isMatch(rstack)) {
  addContent(new MFactorial(rstack));
} else if (MNot.isMatch(rstack)) {
  addContent(new MNot(rstack));
} else if (MLn.isMatch(rstack)) {
  addContent(new MLn(rstack));
} else if (MSin.isMatch(rstack)) {
  addContent(new MSin(rstack));
} else if (MCos.isMatch(rstack)) {
  addContent(new MCos(rstack));
} else if (MTan.isMatch(rstack)) {
  addContent(new MTan(rstack));
} else if (MSec.isMatch(rstack)) {
  addContent(new MSec(rstack));
} else if (MCsc.isMatch(rstack)) {
  addContent(new MCsc(rstack));
} else if (MCot.isMatch(rstack)) {
  addContent(new MCot(rstack));
} else if (MSinh.isMatch(rstack)) {
  addContent(new MSinh(rstack));
} else if (MCosh.isMatch(rstack)) {
  addContent(new MCosh(rstack));
} else if (MTanh.isMatch(rstack)) {
  addContent(new MTanh(rstack));
} else if (MSech.isMatch(rstack)) {
  addContent(new MSech(rstack));
} else if (MCsch.isMatch(rstack)) {
  addContent(new MCsch(rstack));
} else if (MCoth.isMatch(rstack)) {
  addContent(new MCoth(rstack));
} else if (MArcsin.isMatch(rstack)) {
  addContent(new MArcsin(rstack));
} else if (MArccos.isMatch(rstack)) {
  addContent(new MArccos(rstack));
} else if (MArctan.isMatch(rstack)) {
  addContent(new MArctan(rstack));
} else if (MDeterminant.isMatch(rstack)) {
  addContent(new MDeterminant(rstack));
} else if (MTranspose.isMatch(rstack)) {
  addContent(new MTranspose(rstack));
} else if (MQuotient.isMatch(rstack)) {
  addContent(new MQuotient(rstack));
} else if (MDivide.isMatch(rstack)) {
  addContent(new MDivide(rstack));
} else if (MPower.isMatch(rstack)) {
  addContent(new MPower(rstack));
} else if (MRem.isMatch(rstack)) {
  addContent(new MRem(rstack));
} else if (MImplies.isMatch(rstack)) {
  addContent(new MImplies(rstack));
} else if (MSetdiff.isMatch(rstack)) {
  addContent(new MSetdiff(rstack));
} else if (MFn.isMatch(rstack)) {
  addContent(new MFn(rstack));
} else if (MCompose.isMatch(rstack)) {
  addContent(new MCompose(rstack));
} else if (MPlus.isMatch(rstack)) {
  addContent(new MPlus(rstack));
} else if (MTimes.isMatch(rstack)) {
  addContent(new MTimes(rstack));
} else if (MMax.isMatch(rstack)) {
  addContent(new MMax(rstack));
} else if (MMin.isMatch(rstack)) {
  addContent(new MMin(rstack));
} else if (MGcd.isMatch(rstack)) {
  addContent(new MGcd(rstack));
} else if (MAnd.isMatch(rstack)) {
  addContent(new MAnd(rstack));
} else if (MOr.isMatch(rstack)) {
  addContent(new MOr(rstack));
} else if (MXor.isMatch(rstack)) {
  addContent(new MXor(rstack));
} else if (MUnion.isMatch(rstack)) {
  addContent(new MUnion(rstack));
} else if (MIntersect.isMatch(rstack)) {
  addContent(new MIntersect(rstack));
} else if (MMean.isMatch(rstack)) {
  addContent(new MMean(rstack));
} else if (MSdev.isMatch(rstack)) {
  addContent(new MSdev(rstack));
} else if (MVariance.isMatch(rstack)) {
  addContent(new MVariance(rstack));
} else if (MMedian.isMatch(rstack)) {
  addContent(new MMedian(rstack));
} else if (MMode.isMatch(rstack)) {
  addContent(new MMode(rstack));
} else if (MSelector.isMatch(rstack)) {
  addContent(new MSelector(rstack));
} else if (MRoot.isMatch(rstack)) {
  addContent(new MRoot(rstack));
} else if (MMinus.isMatch(rstack)) {
  addContent(new MMinus(rstack));
} else if (MLog.isMatch(rstack)) {
  addContent(new MLog(rstack));
} else if (MInt.isMatch(rstack)) {
  addContent(new MInt(rstack));
} else if (MDiff.isMatch(rstack)) {
  addContent(new MDiff(rstack));
} else if (MPartialdiff.isMatch(rstack)) {
  addContent(new MPartialdiff(rstack));
} else if (MSum.isMatch(rstack)) {
  addContent(new MSum(rstack));
} else if (MProduct.isMatch(rstack)) {
  addContent(new MProduct(rstack));
} else if (MLimit.isMatch(rstack)) {
  addContent(new MLimit(rstack));
} else if (MMoment.isMatch(rstack)) {
  addContent(new MMoment(rstack));
} else if (MExists.isMatch(rstack)) {
  addContent(new MExists(rstack));
} else if (MForall.isMatch(rstack)) {
  addContent(new MForall(rstack));
} else if (MNeq.isMatch(rstack)) {
  addContent(new MNeq(rstack));
} else if (MIn.isMatch(rstack)) {
  addContent(new MIn(rstack));
} else if (MNotin.isMatch(rstack)) {
  addContent(new MNotin(rstack));
} else if (MNotsubset.isMatch(rstack)) {
  addContent(new MNotsubset(rstack));
} else if (MNotprsubset.isMatch(rstack)) {
  addContent(new MNotprsubset(rstack));
} else if (MTendsto.isMatch(rstack)) {
  addContent(new MTendsto(rstack));
} else if (MEq.isMatch(rstack)) {
  addContent(new MEq(rstack));
} else if (MLeq.isMatch(rstack)) {
  addContent(new MLeq(rstack));
} else if (MLt.isMatch(rstack)) {
  addContent(new MLt(rstack));
} else if (MGeq.isMatch(rstack)) {
  addContent(new MGeq(rstack));
} else if (MGt.isMatch(rstack)) {
  addContent(new MGt(rstack));
} else if (MSubset.isMatch(rstack)) {
  addContent(new MSubset(rstack));
} else if (MPrsubset.isMatch(rstack)) {
  addContent(new MPrsubset(rstack));
} else if (MMi.isMatch(rstack)) {
  addContent(new MMi(rstack));
} else if (MMn.isMatch(rstack)) {
  addContent(new MMn(rstack));
} else if (MMo.isMatch(rstack)) {
  addContent(new MMo(rstack));
} else if (MMtext.isMatch(rstack)) {
  addContent(new MMtext(rstack));
} else if (MMs.isMatch(rstack)) {
  addContent(new MMs(rstack));
} else if (MMspace.isMatch(rstack)) {
  addContent(new MMspace(rstack));
} else if (MMrow.isMatch(rstack)) {
  addContent(new MMrow(rstack));
} else if (MMfrac.isMatch(rstack)) {
  addContent(new MMfrac(rstack));
} else if (MMsqrt.isMatch(rstack)) {
  addContent(new MMsqrt(rstack));
} else if (MMroot.isMatch(rstack)) {
  addContent(new MMroot(rstack));
} else if (MMstyle.isMatch(rstack)) {
  addContent(new MMstyle(rstack));
} else if (MMerror.isMatch(rstack)) {
  addContent(new MMerror(rstack));
} else if (MMpadded.isMatch(rstack)) {
  addContent(new MMpadded(rstack));
} else if (MMphantom.isMatch(rstack)) {
  addContent(new MMphantom(rstack));
} else if (MMfenced.isMatch(rstack)) {
  addContent(new MMfenced(rstack));
} else if (MMsub.isMatch(rstack)) {
  addContent(new MMsub(rstack));
} else if (MMsup.isMatch(rstack)) {
  addContent(new MMsup(rstack));
} else if (MMsubsup.isMatch(rstack)) {
  addContent(new MMsubsup(rstack));
} else if (MMunder.isMatch(rstack)) {
  addContent(new MMunder(rstack));
} else if (MMover.isMatch(rstack)) {
  addContent(new MMover(rstack));
} else if (MMunderover.isMatch(rstack)) {
  addContent(new MMunderover(rstack));
} else if (MMmultiscripts.isMatch(rstack)) {
  addContent(new MMmultiscripts(rstack));
} else if (MMtable.isMatch(rstack)) {
  addContent(new MMtable(rstack));
} else if (MMtr.isMatch(rstack)) {
  addContent(new MMtr(rstack));
} else if (MMtd.isMatch(rstack)) {
  addContent(new MMtd(rstack));
} else if (MMaligngroup.isMatch(rstack)) {
  addContent(new MMaligngroup(rstack));
} else if (MMalignmark.isMatch(rstack)) {
  addContent(new MMalignmark(rstack));
} else if (MMaction.isMatch(rstack)) {
  addContent(new MMaction(rstack));

      } else {
        // Reached when the current child matched none of the types listed above.
        break;
      }
    }
  }

  /**
   * Peeks without popping, so a caller can test the next child and then let the constructor
   * consume it. An exhausted stack gives false.
   */
  public static boolean isMatch(RStack rstack) {
    Element e = rstack.peekElement();
    if (e == null) {
      return false;
    }
    return isMatch(e);
  }

  /**
   * Checks structure without building nodes. The element must be a condition in the MathML
   * namespace, and every child element must be consumed by the same ordered candidate list that
   * init uses.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1998/Math/MathML", "condition")) {
      return false;
    }
    // A separate stack over the children, so this check never moves the caller's stack.
    RStack rstack = new RStack(element);
    while (!rstack.isEmptyElement()) {
			// Each isMatchHungry call pops the child when it matches, so the empty branch bodies
			// still advance the stack. A nested condition recurses through isMatch again.
			if (MCi.isMatchHungry(rstack)) {
			} else if (MCn.isMatchHungry(rstack)) {
			} else if (MApply.isMatchHungry(rstack)) {
			} else if (MReln.isMatchHungry(rstack)) {
			} else if (MLambda.isMatchHungry(rstack)) {
			} else if (MCondition.isMatchHungry(rstack)) {
			} else if (MDeclare.isMatchHungry(rstack)) {
			} else if (MSep.isMatchHungry(rstack)) {
			} else if (MSemantics.isMatchHungry(rstack)) {
			} else if (MAnnotation.isMatchHungry(rstack)) {
			} else if (MAnnotationXml.isMatchHungry(rstack)) {
			} else if (MInterval.isMatchHungry(rstack)) {
			} else if (MList.isMatchHungry(rstack)) {
			} else if (MMatrix.isMatchHungry(rstack)) {
			} else if (MMatrixrow.isMatchHungry(rstack)) {
			} else if (MSet.isMatchHungry(rstack)) {
			} else if (MVector.isMatchHungry(rstack)) {
			} else if (MLowlimit.isMatchHungry(rstack)) {
			} else if (MUplimit.isMatchHungry(rstack)) {
			} else if (MBvar.isMatchHungry(rstack)) {
			} else if (MDegree.isMatchHungry(rstack)) {
			} else if (MLogbase.isMatchHungry(rstack)) {
			} else if (MInverse.isMatchHungry(rstack)) {
			} else if (MIdent.isMatchHungry(rstack)) {
			} else if (MAbs.isMatchHungry(rstack)) {
			} else if (MConjugate.isMatchHungry(rstack)) {
			} else if (MExp.isMatchHungry(rstack)) {
			} else if (MFactorial.isMatchHungry(rstack)) {
			} else if (MNot.isMatchHungry(rstack)) {
			} else if (MLn.isMatchHungry(rstack)) {
			} else if (MSin.isMatchHungry(rstack)) {
			} else if (MCos.isMatchHungry(rstack)) {
			} else if (MTan.isMatchHungry(rstack)) {
			} else if (MSec.isMatchHungry(rstack)) {
			} else if (MCsc.isMatchHungry(rstack)) {
			} else if (MCot.isMatchHungry(rstack)) {
			} else if (MSinh.isMatchHungry(rstack)) {
			} else if (MCosh.isMatchHungry(rstack)) {
			} else if (MTanh.isMatchHungry(rstack)) {
			} else if (MSech.isMatchHungry(rstack)) {
			} else if (MCsch.isMatchHungry(rstack)) {
			} else if (MCoth.isMatchHungry(rstack)) {
			} else if (MArcsin.isMatchHungry(rstack)) {
			} else if (MArccos.isMatchHungry(rstack)) {
			} else if (MArctan.isMatchHungry(rstack)) {
			} else if (MDeterminant.isMatchHungry(rstack)) {
			} else if (MTranspose.isMatchHungry(rstack)) {
			} else if (MQuotient.isMatchHungry(rstack)) {
			} else if (MDivide.isMatchHungry(rstack)) {
			} else if (MPower.isMatchHungry(rstack)) {
			} else if (MRem.isMatchHungry(rstack)) {
			} else if (MImplies.isMatchHungry(rstack)) {
			} else if (MSetdiff.isMatchHungry(rstack)) {
			} else if (MFn.isMatchHungry(rstack)) {
			} else if (MCompose.isMatchHungry(rstack)) {
			} else if (MPlus.isMatchHungry(rstack)) {
			} else if (MTimes.isMatchHungry(rstack)) {
			} else if (MMax.isMatchHungry(rstack)) {
			} else if (MMin.isMatchHungry(rstack)) {
			} else if (MGcd.isMatchHungry(rstack)) {
			} else if (MAnd.isMatchHungry(rstack)) {
			} else if (MOr.isMatchHungry(rstack)) {
			} else if (MXor.isMatchHungry(rstack)) {
			} else if (MUnion.isMatchHungry(rstack)) {
			} else if (MIntersect.isMatchHungry(rstack)) {
			} else if (MMean.isMatchHungry(rstack)) {
			} else if (MSdev.isMatchHungry(rstack)) {
			} else if (MVariance.isMatchHungry(rstack)) {
			} else if (MMedian.isMatchHungry(rstack)) {
			} else if (MMode.isMatchHungry(rstack)) {
			} else if (MSelector.isMatchHungry(rstack)) {
			} else if (MRoot.isMatchHungry(rstack)) {
			} else if (MMinus.isMatchHungry(rstack)) {
			} else if (MLog.isMatchHungry(rstack)) {
			} else if (MInt.isMatchHungry(rstack)) {
			} else if (MDiff.isMatchHungry(rstack)) {
			} else if (MPartialdiff.isMatchHungry(rstack)) {
			} else if (MSum.isMatchHungry(rstack)) {
			} else if (MProduct.isMatchHungry(rstack)) {
			} else if (MLimit.isMatchHungry(rstack)) {
			} else if (MMoment.isMatchHungry(rstack)) {
			} else if (MExists.isMatchHungry(rstack)) {
			} else if (MForall.isMatchHungry(rstack)) {
			} else if (MNeq.isMatchHungry(rstack)) {
			} else if (MIn.isMatchHungry(rstack)) {
			} else if (MNotin.isMatchHungry(rstack)) {
			} else if (MNotsubset.isMatchHungry(rstack)) {
			} else if (MNotprsubset.isMatchHungry(rstack)) {
			} else if (MTendsto.isMatchHungry(rstack)) {
			} else if (MEq.isMatchHungry(rstack)) {
			} else if (MLeq.isMatchHungry(rstack)) {
			} else if (MLt.isMatchHungry(rstack)) {
			} else if (MGeq.isMatchHungry(rstack)) {
			} else if (MGt.isMatchHungry(rstack)) {
			} else if (MSubset.isMatchHungry(rstack)) {
			} else if (MPrsubset.isMatchHungry(rstack)) {
			} else if (MMi.isMatchHungry(rstack)) {
			} else if (MMn.isMatchHungry(rstack)) {
			} else if (MMo.isMatchHungry(rstack)) {
			} else if (MMtext.isMatchHungry(rstack)) {
			} else if (MMs.isMatchHungry(rstack)) {
			} else if (MMspace.isMatchHungry(rstack)) {
			} else if (MMrow.isMatchHungry(rstack)) {
			} else if (MMfrac.isMatchHungry(rstack)) {
			} else if (MMsqrt.isMatchHungry(rstack)) {
			} else if (MMroot.isMatchHungry(rstack)) {
			} else if (MMstyle.isMatchHungry(rstack)) {
			} else if (MMerror.isMatchHungry(rstack)) {
			} else if (MMpadded.isMatchHungry(rstack)) {
			} else if (MMphantom.isMatchHungry(rstack)) {
			} else if (MMfenced.isMatchHungry(rstack)) {
			} else if (MMsub.isMatchHungry(rstack)) {
			} else if (MMsup.isMatchHungry(rstack)) {
			} else if (MMsubsup.isMatchHungry(rstack)) {
			} else if (MMunder.isMatchHungry(rstack)) {
			} else if (MMover.isMatchHungry(rstack)) {
			} else if (MMunderover.isMatchHungry(rstack)) {
			} else if (MMmultiscripts.isMatchHungry(rstack)) {
			} else if (MMtable.isMatchHungry(rstack)) {
			} else if (MMtr.isMatchHungry(rstack)) {
			} else if (MMtd.isMatchHungry(rstack)) {
			} else if (MMaligngroup.isMatchHungry(rstack)) {
			} else if (MMalignmark.isMatchHungry(rstack)) {
			} else if (MMaction.isMatchHungry(rstack)) {
			} else {
				// No candidate took the current child, so the scan stops with that child still on
				// the stack.
				break;
			}
    }
    // Leftover children mean some child fit no candidate, so the whole element is rejected, while
    // a condition with no child elements passes. For example, with children ci and then an unknown
    // element, ci is popped, the unknown one stops the loop and remains, and the result is false.
    if (!rstack.isEmptyElement()) {
      return false;
    }
    return true;
  }

  /**
   * Like isMatch(RStack), but consumes the element on success, which lets a parent's isMatch loop
   * move on. On false the stack is left untouched.
   */
  public static boolean isMatchHungry(RStack rstack) {
    Element e = rstack.peekElement();
    if (e == null) {
      return false;
    }
    // The full structural check runs before the pop, so a partial match never consumes anything.
    if (isMatch(e)) {
      rstack.popElement();
      return true;
    }
    return false;
  }

  /**
   * Counterpart of enter; hands this node to the visitor's leave overload for MCondition.
   */
  public void leave(IRVisitor visitor) {
    visitor.leave(this);
  }
  
  /**
   * Builds the DOM form under parent: a condition element in the MathML namespace, its non-null
   * attributes, then each child's own makeElement with the new element as parent, in content
   * order.
   */
  public void makeElement(Node parent) {
  Document document = null;
  // In DOM a Document has no owner document (getOwnerDocument returns null for it), so a Document
  // parent is used directly as the element factory, and any other node supplies its owner.
  if (parent instanceof Document) {
    document = (Document)parent;
  } else {
    document = parent.getOwnerDocument();
  }
  // Attributes are set only for non-null fields, so a field left null, as after the no-argument
  // constructor, produces no attribute at all.
  Element element = document.createElementNS("http://www.w3.org/1998/Math/MathML", "condition");	if (this.classValue != null) {
	URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "class", this.classValue);
}	if (this.style != null) {
	URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "style", this.style);
}	if (this.id != null) {
	URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "id", this.id);
}	if (this.other != null) {
	URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/1998/Math/MathML", "other", this.other);
}
  // Children are built into element before element is attached, so the subtree is complete when it
  // joins parent.
  int size = this.content.size();
  for (int i = 0; i < size; i++) {
    IMConditionContent c = (IMConditionContent)this.content.get(i);
    c.makeElement(element);
  }
    // Attached last, after any children parent already has.
    parent.appendChild(element);
  }

  public final void setClassValue(String classValue) {
    this.classValue = classValue;
  }
  
  /**
   * Replaces all children with the single c and links it back; the removed children keep whatever
   * parent link they had.
   */
  public final void setContent(IMConditionContent c) {
    this.content.clear();
    this.content.add(c);
    c.setParentRNode(this);
  }
  
  /**
   * Replaces all children with the entries of c in array order. Arrays.asList only wraps c for
   * addAll, which copies the references into content, so later changes to the array do not alter
   * the list.
   */
  public final void setContent(IMConditionContent c[]) {
    this.content.clear();
    this.content.addAll(Arrays.asList(c));
		// Parent links are set after the whole array is in the list; a null entry is stored first
		// and then fails here with a NullPointerException.
		for (int i = 0; i < c.length; i++) {
    	c[i].setParentRNode(this);
		}
  }

  public final void setId(String id) {
    this.id = id;
  }

  public final void setOther(String other) {
    this.other = other;
  }

  /**
   * Only records the link; the container updates its own list in its addContent or setContent.
   */
  public final void setParentRNode(IRNode rnode) {
    this.parentRNode = rnode;
  }

  public final void setStyle(String style) {
    this.style = style;
  }

  /**
   * Pops rather than peeks, so afterwards the caller's stack points at the next sibling.
   */
  public void setup(RStack rstack) {
    setup(rstack.popElement());
  }
  
  /**
   * Same effect as the Document constructor but on an existing node, so init overwrites its
   * attributes and children.
   */
  public void setup(Document document) {
    setup(document.getDocumentElement());
  }
  
  /**
   * Every setup path and constructor that reads input ends here, and init does the actual reading.
   */
  public void setup(Element element) {
    init(element);
  }
  
}
