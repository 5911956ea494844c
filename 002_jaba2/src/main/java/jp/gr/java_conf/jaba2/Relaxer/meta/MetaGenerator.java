/*
 * Turns the expanded grammar held in rModel_ into an XML meta-description and returns it as one
 * artifact named after the project plus ".rxmeta". _makeMeta numbers the modules, and _makeModule
 * converts each one. Each element rule becomes an MTypeElement or an MNodeElement, and each
 * content rule becomes an MHedge. Their children are turned into slots, choices, mixed groups and
 * references by the _makeParts and _makeSubParts overloads. References point at their targets
 * through ids built by the same _makeId overloads, so module numbering must finish before any
 * module is converted.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import jp.gr.java_conf.jaba2.Relaxer.AbstractRelaxerGenerator;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.IMParts;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MAttributeSlot;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MChoice;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MDatatype;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MElementRef;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MElementSlot;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MExternalElementRef;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MExternalHedgeRef;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MGrammar;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MHedge;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MHedgeRef;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MMixed;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MModule;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MNodeElement;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MTypeElement;
import jp.gr.java_conf.jaba2.datatype.IXMLDatatype;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorModel;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorResult;
import jp.gr.java_conf.jaba2.j2fw.generator.IGeneratorParameter;
import jp.gr.java_conf.jaba2.jmodel.lang.IAccessMode;
import jp.gr.java_conf.jaba2.xml.UXML;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EChoiceNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EContentNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EContentRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EExternalContentRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EExternalRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EMixedNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EModule;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ENode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERuleNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.IEOccurs;
import jp.gr.java_conf.jaba2.xml.relax.expanded.UERule;

public class MetaGenerator extends AbstractRelaxerGenerator implements IAccessMode, IEOccurs {
/*---------------------------------------------------------------------------*/
  private void _makeContent(MModule mModule, EContentNode cNode) {
    // A content rule becomes a hedge whose id uses the "H" form of _makeId, the same form
    // MHedgeRef and MExternalHedgeRef use. A reference's idref therefore equals the id of the
    // hedge it names.
    MHedge mHedge = new MHedge();
    mHedge.setId(_makeId(cNode));
    mHedge.setLabel(cNode.getLabel());
    // A hedge's parts may be slots, choices, mixed groups or references, in child order; any other
    // child makes _makeParts throw InternalError.
    _makeParts(mHedge, cNode);
    mModule.addHedge(mHedge);
  }
/*---------------------------------------------------------------------------*/
  private void _makeElement(MModule mModule, EElementNode eNode) {
    // An element with a datatype has simple content and becomes an MTypeElement carrying only the
    // datatype name. Its children are not examined.
    Object o = eNode.getDatatype();
    if (o != null) {
      IXMLDatatype datatype = (IXMLDatatype)o;
      MTypeElement mElement = new MTypeElement();
      mElement.setId(_makeId(eNode));
      mElement.setLabel(eNode.getLabel());
      mElement.setName(eNode.getElementName());
      MDatatype mDatatype = new MDatatype();
      mDatatype.setName(datatype.getName());
      mElement.setDatatype(mDatatype);
      mModule.addElement(mElement);
    } else {
      // Without a datatype the element is structured, so its parts come from its children exactly
      // as for a hedge.
      MNodeElement mElement = new MNodeElement();
      mElement.setId(_makeId(eNode));
      mElement.setLabel(eNode.getLabel());
      mElement.setName(eNode.getElementName());
      _makeParts(mElement, eNode);
      mModule.addElement(mElement);
    }
  }
/*---------------------------------------------------------------------------*/
  private String _makeId(EContentNode node) {
    // Ids join the module number stored by _makeMeta, a kind letter and the node id. For example,
    // the first module (no = 1) with content node id 5 gives "M1H5", and element node id 5 gives
    // "M1E5", so the letter keeps the two kinds apart. If the "no" property is absent, the text
    // "null" appears in the id.
    EModule module = node.getModule();
    return "M" + module.getProperty("no") + "H" + node.getId();
  }
/*---------------------------------------------------------------------------*/
  private String _makeId(EElementNode node) {
    EModule module = node.getModule();
    return "M" + module.getProperty("no") + "E" + node.getId();
  }
/*---------------------------------------------------------------------------*/
  private void _makeMeta(GeneratorResult result) {
    // Numbering is done in a separate first pass because references can target nodes in later
    // modules, whose ids must already carry their number when the earlier module is converted.
    EModule[] eModules = rModel_.getEModules();
    for (int i = 0; i < eModules.length; i++) {
      // Numbers start at 1, following array order.
      eModules[i].setProperty("no", new Integer(i + 1));
    }
    MGrammar mGrammar = new MGrammar();
    for (int i = 0; i < eModules.length; i++) {
      _makeModule(mGrammar, eModules[i]);
    }
    try {
      // A null project gives the text "null" in the artifact name.
      result.addArtifact(rModel_.getProject() + ".rxmeta",
                         UXML.doc2String4Print(mGrammar.makeDocument()));
    } catch (ParserConfigurationException e) {
      // The checked parser exception becomes an unchecked InternalError, so generate declares no
      // checked exception.
      throw new InternalError();
    }
  }
/*---------------------------------------------------------------------------*/
  private void _makeModule(MGrammar mGrammar, EModule eModule) {
    MModule mModule = new MModule();
    String    namespace = eModule.getTargetNamespace();
    // A module without a target namespace is stored with an empty namespace instead of null.
    if (namespace == null) {
      namespace = "";
    }
    mModule.setNamespace(namespace);
    String[]  labels = eModule.getExportLabels();
    // Every element rule must be an EElementNode and every content rule an EContentNode; otherwise
    // the casts below throw ClassCastException. Elements are added to the module before hedges.
    ERuleNode[] eNodes = eModule.getElementRules();
    for (int i = 0; i < eNodes.length; i++) {
      _makeElement(mModule, (EElementNode)eNodes[i]);
      // Export is checked right after each element is built, using the module's export label list.
      _setExport(mModule, (EElementNode)eNodes[i], labels);
    }
    ERuleNode[] cNodes = eModule.getContentRules();
    for (int i = 0; i < cNodes.length; i++) {
      _makeContent(mModule, (EContentNode)cNodes[i]);
    }
    mGrammar.addModule(mModule);
  }
/*---------------------------------------------------------------------------*/
  private void _makeParts(MHedge mHedge, ENode node) {
    // Both overloads only copy the iterator from _makeParts(ENode) into their target, because
    // MHedge and MNodeElement are filled the same way.
    for (Iterator iter = _makeParts(node); iter.hasNext(); ) {
      mHedge.addParts((IMParts)iter.next());
    }
  }
/*---------------------------------------------------------------------------*/
  private void _makeParts(MNodeElement mElement, ENode node) {
    for (Iterator iter = _makeParts(node); iter.hasNext(); ) {
      mElement.addParts((IMParts)iter.next());
    }
  }
/*---------------------------------------------------------------------------*/
  private Iterator _makeParts(ENode node) {
    // Children are checked in order: element slot, attribute slot, choice, mixed, then the four
    // reference kinds through _makeSubParts(ENode, List). The result keeps the children's order.
    List list = new ArrayList();
    ENode[ ] children = node.getChildren();
    for (int i = 0; i < children.length; i++) {
      ENode child = children[i];
      if (child instanceof EElementSlot) {
        EElementSlot eSlot = (EElementSlot)child;
        MElementSlot mSlot = new MElementSlot();
        IXMLDatatype datatype = eSlot.getDatatype();
        MDatatype mDatatype = new MDatatype();
        // Only the datatype's name is carried over; a slot whose datatype is null would fail here
        // with NullPointerException.
        mDatatype.setName(datatype.getName());
        mSlot.setName(eSlot.getElementName());
        mSlot.setDatatype(mDatatype);
        // The numeric occurrence is stored as the symbol UERule gives for it, not as the number.
        mSlot.setOccurs(UERule.getOccursSymbol(eSlot.getOccurs()));
        list.add(mSlot);
      } else
      if (child instanceof EAttributeSlot) {
        EAttributeSlot eSlot = (EAttributeSlot)child;
        MAttributeSlot mSlot = new MAttributeSlot();
        IXMLDatatype datatype = eSlot.getDatatype();
        MDatatype mDatatype = new MDatatype();
        mDatatype.setName(datatype.getName());
        mSlot.setName(eSlot.getAttrName());
        mSlot.setDatatype(mDatatype);
        // Attribute slots record required-ness instead of an occurrence symbol.
        mSlot.setRequired(eSlot.isRequired());
        list.add(mSlot);
      } else
      if (child instanceof EChoiceNode) {
        EChoiceNode eChoice = (EChoiceNode)child;
        MChoice mChoice = new MChoice();
        mChoice.setOccurs(UERule.getOccursSymbol(eChoice.getOccurs()));
        // A choice's members go through _makeSubParts, so they may only be references; a slot or
        // nested choice inside it throws InternalError.
        _makeSubParts(mChoice, eChoice);
        list.add(mChoice);
      } else
      if (child instanceof EMixedNode) {
        EMixedNode eMixed = (EMixedNode)child;
        // A mixed group gets no occurrence symbol, unlike a choice, and its members are likewise
        // restricted to references.
        MMixed mMixed = new MMixed();
        _makeSubParts(mMixed, eMixed);
        list.add(mMixed);
      } else
      if (_makeSubParts(child, list)) {
        ;
      } else {
        // A child of any unhandled type stops the whole generation, with the child's text as the
        // message.
        throw new InternalError(child.toString());
      }
    }
    return list.iterator();
  }
/*---------------------------------------------------------------------------*/
  private void _makeSubParts(MChoice mChoice, ENode node) {
    for (Iterator iter = _makeSubParts(node); iter.hasNext(); ) {
      mChoice.addParts((IMParts)iter.next());
    }
  }

/*---------------------------------------------------------------------------*/
  private void _makeSubParts(MMixed mMixed, ENode node) {
    for (Iterator iter = _makeSubParts(node); iter.hasNext(); ) {
      mMixed.addParts((IMParts)iter.next());
    }
  }
/*---------------------------------------------------------------------------*/
  private Iterator _makeSubParts(ENode node) {
    // Used for the contents of choices and mixed groups, where only the four reference kinds are
    // accepted.
    List list = new ArrayList();
    ENode[ ] children = node.getChildren();
    for (int i = 0; i < children.length; i++) {
      ENode child = children[i];
      if (_makeSubParts(child, list)) {
        ;
      } else {
        throw new InternalError(child.toString());
      }
    }
    return list.iterator();
  }

/*---------------------------------------------------------------------------*/
  private boolean _makeSubParts(ENode node, List list) {
    // Returns true and appends exactly one reference when node is one of the four reference types,
    // and returns false without touching list otherwise. Callers then decide whether to throw.
    if (node instanceof EElementRefNode) {
      EElementRefNode eRef = (EElementRefNode)node;
      EElementNode eNode = eRef.getElementNode();
      MElementRef mRef = new MElementRef();
      mRef.setOccurs(UERule.getOccursSymbol(eRef.getOccurs()));
      // The idref is built from the referenced node, not from the reference, so it matches the id
      // given to that element by _makeElement.
      mRef.setIdref(_makeId(eNode));
      mRef.setLabel(eNode.getLabel());
      list.add(mRef);
      return true;
    } else
    if (node instanceof EContentRefNode) {
      EContentRefNode cRef = (EContentRefNode)node;
      EContentNode cNode = cRef.getContentNode();
      MHedgeRef mRef = new MHedgeRef();
      mRef.setOccurs(UERule.getOccursSymbol(cRef.getOccurs()));
      mRef.setIdref(_makeId(cNode));
      mRef.setLabel(cNode.getLabel());
      list.add(mRef);
      return true;
    } else
    if (node instanceof EExternalRefNode) {
      EExternalRefNode eRef = (EExternalRefNode)node;
      EElementNode eNode = eRef.getElementNode();
      MExternalElementRef mRef = new MExternalElementRef();
      mRef.setOccurs(UERule.getOccursSymbol(eRef.getOccurs()));
      mRef.setIdref(_makeId(eNode));
      // External references also record the namespace taken from the reference node.
      mRef.setNamespace(eRef.getNamespace());
      mRef.setLabel(eNode.getLabel());
      list.add(mRef);
      return true;
    } else
    if (node instanceof EExternalContentRefNode) {
      EExternalContentRefNode cRef = (EExternalContentRefNode)node;
      EContentNode cNode = cRef.getContentNode();
      MExternalHedgeRef mRef = new MExternalHedgeRef();
      mRef.setOccurs(UERule.getOccursSymbol(cRef.getOccurs()));
      mRef.setIdref(_makeId(cNode));
      mRef.setNamespace(cRef.getNamespace());
      mRef.setLabel(cNode.getLabel());
      list.add(mRef);
      return true;
    }
    // Reaching here means node is none of the reference types.
    return false;
  }
/*---------------------------------------------------------------------------*/
  private void _setExport(MModule mModule, EElementNode eNode, String[] labels) {
    // The element's label must not be null, or equals throws NullPointerException. If the same
    // label appears twice in labels, the element's id is added to the exports twice.
    String label = eNode.getLabel();
    for (int i = 0; i < labels.length; i++) {
      if (label.equals(labels[i])) {
        mModule.addExports(_makeId(eNode));
      }
    }
  }

 /*--------------------------------[IGenerator]-------------------------------*/
  public GeneratorResult generate(IGeneratorParameter param) {
    // The parameter is not read; each call builds a fresh result from the model's current state.
    GeneratorResult result = new GeneratorResult();
    _makeMeta(result);
    return result;
  }

  public String getID() {
    // Identifier for this generator, distinct from the display name returned by getName.
    return "meta";
  }

  public String getName() {
    return "Meta Generator";
  }

  public void setup(GeneratorModel model) {
    super.setup(model);
  }
/*---------------------------------------------------------------------------*/
}
/*---------------------------------------------------------------------------*/
