/*
 * Represents a RelaxerModel "element" element whose content is a sequence of part children: slots,
 * element and hedge refs, choice, mixed and external refs, in any order and mix. init reads the
 * id, label and name attributes and builds the parts, isMatch checks that every child is one of
 * those kinds, and makeElement writes the node back out. Each part is linked to this node as its
 * parent. setRContext passes the context down to the parts, then registers this node in the
 * context under both its id and its name.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class MNodeElement implements Serializable, IRNode, IMElement  {
  private String    xmlPrefix_ ;
  private String    id_ ;
  private String    label_ ;
  private String    name_ ;
  /**
   * IMParts children in document order, any mix of the eight accepted kinds.
   */
  private List      parts_     = new ArrayList() ;
  private IRNode    parentRNode_ ;
  private RContext  rContext_ ;

  public
  MNodeElement() {
  }

  public
  MNodeElement(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file) ;
  }

  public
  MNodeElement(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in) ;
  }

  public
  MNodeElement(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri) ;
  }

  public
  MNodeElement(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url) ;
  }

  public
  MNodeElement(RStack stack) {
    setup(stack) ;
  }

  public
  MNodeElement(Document doc) {
    setup(doc.getDocumentElement()) ;
  }

  public
  MNodeElement(Element element) {
    setup(element) ;
  }

  /**
   * Also sets the part's parent link, which the part needs when resolving a context through
   * getRContextResolved.
   */
  public final void
  addParts(IMParts parts) {
    parts_.add(parts) ;
    parts.setParentRNode(this) ;
  }

  public final String
  getId() {
    return id_ ;
  }

  public final String
  getLabel() {
    return label_ ;
  }

  public final String
  getName() {
    return name_ ;
  }

  public final IRNode
  getParentRNode() {
    return parentRNode_ ;
  }

  public final IMParts[]
  getParts() {
    IMParts[] array = new IMParts[parts_.size()] ;
    return (IMParts[])parts_.toArray(array) ;
  }

  public final IMParts
  getParts(int i) {
    return (IMParts)parts_.get(i) ;
  }

  public final int
  getPartsCount() {
    return parts_.size() ;
  }

  public final RContext
  getRContext() {
    return rContext_ ;
  }

  /**
   * Falls back to the parent's context, so a node without its own context needs a parent to
   * resolve through.
   */
  public RContext
  getRContextResolved() {
    if (rContext_ != null)
      return rContext_ ;
    return parentRNode_.getRContextResolved() ;
  }

    public IRNode[]
    getRNodes() {
        List classNodes = new ArrayList() ;
        classNodes.addAll(parts_) ;
        IRNode[] nodes = new IRNode[classNodes.size()] ;
        return (IRNode[])classNodes.toArray(nodes) ;
    }

  public final String
  getXmlPrefix() {
    return xmlPrefix_ ;
  }

  /**
   * Attributes are assigned directly here, not through setId or setName, so parsing alone
   * registers nothing in any context. Children are then consumed one at a time until one is not
   * recognised. Any children after that one are ignored by init; isMatch is what rejects them.
   */
  private void
  init(Element element) {
    IRelaxerModelFactory factory = RelaxerModelFactory.getFactory() ;
    RStack stack = new RStack(element) ;
      xmlPrefix_ = element.getPrefix() ;
    String idStr = "id" ;
    id_ = URelaxer.getAttributePropertyAsString(element, idStr) ;
    String labelStr = "label" ;
    label_ = URelaxer.getAttributePropertyAsString(element, labelStr) ;
    String nameStr = "name" ;
    name_ = URelaxer.getAttributePropertyAsString(element, nameStr) ;
    parts_.clear() ;
    while (stack.isEmptyElement() == false) {
      // The test order decides which factory method builds a child that more than one kind would
      // accept; the first match wins.
      if (MElementSlot.isMatch(stack)) {
        addParts(factory.createMElementSlot(stack)) ;
        continue ;
      }
      if (MAttributeSlot.isMatch(stack)) {
        addParts(factory.createMAttributeSlot(stack)) ;
        continue ;
      }
      if (MElementRef.isMatch(stack)) {
        addParts(factory.createMElementRef(stack)) ;
        continue ;
      }
      if (MHedgeRef.isMatch(stack)) {
        addParts(factory.createMHedgeRef(stack)) ;
        continue ;
      }
      if (MChoice.isMatch(stack)) {
        addParts(factory.createMChoice(stack)) ;
        continue ;
      }
      if (MMixed.isMatch(stack)) {
        addParts(factory.createMMixed(stack)) ;
        continue ;
      }
      if (MExternalElementRef.isMatch(stack)) {
        addParts(factory.createMExternalElementRef(stack)) ;
        continue ;
      }
      if (MExternalHedgeRef.isMatch(stack)) {
        addParts(factory.createMExternalHedgeRef(stack)) ;
        continue ;
      }
      break ;
    }
  }

  public static boolean
  isMatch(RStack stack) {
    Element element = stack.peekElement() ;
    if (element == null) {
      return false ;
    }
    return isMatch(element) ;
  }

  /**
   * Accepts any number of parts in any order, but every child must be consumed. For children
   * (slot, choice, foo), "foo" is not consumed and the result is false.
   */
  public static boolean
  isMatch(Element element) {
    if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/RelaxerModel", "element")) {
      return false ;
    }
    RStack target = new RStack(element) ;
    while (true) {
      if (target.isEmptyElement()) {
        break ;
      }
      if (   MElementSlot.isMatchHungry(target)
          || MAttributeSlot.isMatchHungry(target)
          || MElementRef.isMatchHungry(target)
          || MHedgeRef.isMatchHungry(target)
          || MChoice.isMatchHungry(target)
          || MMixed.isMatchHungry(target)
          || MExternalElementRef.isMatchHungry(target)
          || MExternalHedgeRef.isMatchHungry(target)
          ) {
         continue ;
      }
      break ;
    }
    if (!target.isEmptyElement()) {
      return false ;
    }
    return true ;
  }

  public static boolean
  isMatchHungry(RStack stack) {
    Element element = stack.peekElement() ;
    if (element == null) {
      return false ;
    }
    if (isMatch(element)) {
      stack.popElement() ;
      return true ;
    }
      return false ;
  }

  public Document
  makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument() ;
    makeElement(doc) ;
    return doc ;
  }

    /**
     * Attributes are written first, then parts in list order, which reproduces the parsed order.
     */
    public void
    makeElement(Node parent) {
        Document doc ;
        if (parent instanceof Document) {
            doc = (Document)parent ;
        }
        else {
            doc = parent.getOwnerDocument() ;
        }
        Element element =
            doc.createElementNS(
                "http://www.relaxer.org/xmlns/RelaxerModel",
                "element"
                ) ;
        if (xmlPrefix_ != null)
            element.setPrefix(xmlPrefix_) ;
        String idStr = "id" ;
        URelaxer.setAttributePropertyByString(
            element,
            idStr,
            id_
            ) ;
        String labelStr = "label" ;
        URelaxer.setAttributePropertyByString(
            element,
            labelStr,
            label_
            ) ;
        String nameStr = "name" ;
        URelaxer.setAttributePropertyByString(
            element,
            nameStr,
            name_
            ) ;
        int size = parts_.size() ;
        for (int i = 0 ; i < size ; i++) {
            IMParts value =
                (IMParts)parts_.get(i) ;
            value.makeElement(element) ;
        }
        parent.appendChild(element) ;
    }

  /**
   * When a context is present, this node is registered under the new id. A previous id keeps its
   * old mapping.
   */
  public final void
  setId(String idStr) {
    id_ = idStr ;
    if (rContext_ != null) {
      rContext_.setIRNode(id_, this) ;
    }
  }

  public final void
  setLabel(String labelStr) {
    label_ = labelStr ;
  }

  /**
   * Also registers this node under its name, so a lookup by either id or name finds it once a
   * context is set.
   */
  public final void
  setName(String nameStr) {
    name_ = nameStr ;
    if (rContext_ != null) {
      rContext_.setIRNode(nameStr, this) ;
    }
  }

  public final void
  setParentRNode(IRNode _parentRNode) {
    parentRNode_ = _parentRNode ;
  }

  /**
   * Index i must already exist in parts_.
   */
  public final void
  setParts(int i , IMParts parts) {
    parts_.set(i , parts) ;
    parts.setParentRNode(this) ;
  }

  public final void
  setParts(IMParts parts) {
    parts_.clear() ;
    parts_.add(parts) ;
    parts.setParentRNode(this) ;
  }

  /**
   * Replaces all parts; each new part gets this node as parent.
   */
  public final void
  setParts(IMParts[] parts) {
    parts_.clear() ;
    parts_.addAll(Arrays.asList(parts)) ;
    for (int i = 0 ; i < parts.length ; i++)
      parts[i].setParentRNode(this) ;
  }

    /**
     * The parts receive the context first. Then setId and setName are re-run with the current
     * values so this node gets registered in the new context. Example: with id "n1" and name
     * "Book", the context afterwards maps both "n1" and "Book" to this node.
     */
    public final void
    setRContext(RContext context) {
        rContext_ = context ;
        IRNode[] contextRNodes = getRNodes() ;
        for (int i = 0 ; i < contextRNodes.length ; i++) {
            contextRNodes[i].setRContext(rContext_) ;
        }
        setId(getId()) ;
        setName(getName()) ;
    }

  public final void
  setXmlPrefix(String xmlPrefixStr) {
    xmlPrefix_ = xmlPrefixStr ;
  }

  /**
   * Converts the file to a URL and parses through setup(URL).
   */
  public void
  setup(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURL()) ;
  }

  public void
  setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getValidDocument(in)) ;
  }

  public void
  setup(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getValidDocument(uri)) ;
  }

  public void
  setup(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getValidDocument(url)) ;
  }

  /**
   * Pops the element from the caller's stack, advancing it past this node.
   */
  public void
  setup(RStack stack) {
    setup(stack.popElement()) ;
  }

  public void
  setup(Document doc) {
    setup(doc.getDocumentElement()) ;
  }

  public void
  setup(Element element) {
    init(element) ;
  }
}
