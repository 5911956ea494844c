/*
 * Represents a RelaxerModel "module" element as a tree node. The setup overloads all end in init,
 * which reads the namespace and exports attributes and then builds child objects from a leading
 * run of "element" children followed by a run of hedge children. makeElement writes the same
 * structure back out. Each child is linked to this module as its parent, and setRContext pushes
 * one shared context down to the children present at that moment. getExportsAsIRNodes resolves
 * export ids through that context, so it only yields nodes once a context has been set on this
 * module. isMatch checks the child order without building any objects.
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

public class MModule implements Serializable, IRNode {
  private String    xmlPrefix_ ;
  private String    namespace_ ;
  /**
   * Export id strings. init replaces the whole list with the one read from the "exports"
   * attribute, so the initial empty list only matters for modules built by hand.
   */
  private List      exports_   = new ArrayList() ;
  /**
   * IMElement children in document order; every adder and setter also points the child's parent
   * link back at this module.
   */
  private List      element_   = new ArrayList() ;
  private List      hedge_     = new ArrayList() ;
  /**
   * Used by getRContextResolved when this module has no context of its own, so a root module must
   * be given a context before anything resolves through it.
   */
  private IRNode    parentRNode_ ;
  /**
   * Shared id-to-node table, set through setRContext and handed to every child at that time.
   */
  private RContext  rContext_ ;

  public
  MModule() {
  }

  public
  MModule(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file) ;
  }

  public
  MModule(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in) ;
  }

  public
  MModule(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri) ;
  }

  public
  MModule(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url) ;
  }

  /**
   * Consumes the top element of the caller's stack; see setup(RStack).
   */
  public
  MModule(RStack stack) {
    setup(stack) ;
  }

  public
  MModule(Document doc) {
    setup(doc.getDocumentElement()) ;
  }

  public
  MModule(Element element) {
    setup(element) ;
  }

  /**
   * The parent link is what lets the child fall back to this module's context in
   * getRContextResolved.
   */
  public final void
  addElement(IMElement elementValue) {
    element_.add(elementValue) ;
    elementValue.setParentRNode(this) ;
  }

  public final void
  addExports(String __exports) {
    exports_.add(__exports) ;
  }

  public final void
  addHedge(MHedge _hedge) {
    hedge_.add(_hedge) ;
    _hedge.setParentRNode(this) ;
  }

  public final IMElement[]
  getElement() {
    IMElement[] array = new IMElement[element_.size()] ;
    return (IMElement[])element_.toArray(array) ;
  }

  public final IMElement
  getElement(int i) {
    return (IMElement)element_.get(i) ;
  }

  public final int
  getElementCount() {
    return element_.size() ;
  }

  public final String[]
  getExports() {
    String[] array = new String[exports_.size()] ;
    return (String[])exports_.toArray(array) ;
  }

  public final String
  getExports(int i) {
    return (String)exports_.get(i) ;
  }

  /**
   * Reads only this module's own context, never the parent's, so this returns null until
   * setRContext has been called here. Ids with no registered node give null entries: with exports
   * ["a","b"] and only "a" registered, the result is [nodeA, null].
   */
  public IRNode[]
  getExportsAsIRNodes() {
    if (rContext_ == null) {
      return null ;
    }
    String[] idrefs = getExports() ;
    IRNode[] nodes = new IRNode[idrefs.length] ;
    for (int i = 0 ; i < idrefs.length ; i++) {
      nodes[i] = rContext_.getIRNode(idrefs[i]) ;
    }
    return nodes ;
  }

  public final int
  getExportsCount() {
    return exports_.size() ;
  }

  public final MHedge[]
  getHedge() {
    MHedge[] array = new MHedge[hedge_.size()] ;
    return (MHedge[])hedge_.toArray(array) ;
  }

  public final MHedge
  getHedge(int i) {
    return (MHedge)hedge_.get(i) ;
  }

  public final int
  getHedgeCount() {
    return hedge_.size() ;
  }

  public final String
  getNamespace() {
    return namespace_ ;
  }

  public final IRNode
  getParentRNode() {
    return parentRNode_ ;
  }

  public final RContext
  getRContext() {
    return rContext_ ;
  }

  /**
   * This module's own rContext_ when it has one, else the one its parent resolves.
   */
  public RContext
  getRContextResolved() {
    if (rContext_ != null)
      return rContext_ ;
    return parentRNode_.getRContextResolved() ;
  }

    /**
     * Elements come first, then hedges. setRContext walks this array to pass the context down.
     */
    public IRNode[]
    getRNodes() {
        List classNodes = new ArrayList() ;
        classNodes.addAll(element_) ;
        classNodes.addAll(hedge_) ;
        IRNode[] nodes = new IRNode[classNodes.size()] ;
        return (IRNode[])classNodes.toArray(nodes) ;
    }

  public final String
  getXmlPrefix() {
    return xmlPrefix_ ;
  }

  /**
   * The parsing order must match the order isMatch accepts. Attributes are read first, then
   * children are consumed from a stack over this element's children. element_ and hedge_ are
   * cleared so that a repeated setup replaces earlier children rather than appending to them.
   */
  private void
  init(Element element) {
    IRelaxerModelFactory factory = RelaxerModelFactory.getFactory() ;
    RStack stack = new RStack(element) ;
      xmlPrefix_ = element.getPrefix() ;
    String namespaceStr = "namespace" ;
    namespace_ = URelaxer.getAttributePropertyAsString(element, namespaceStr) ;
    String exportsStr = "exports" ;
    exports_ = URelaxer.getAttributePropertyAsStringList(element, exportsStr) ;
    element_.clear() ;
    // The node form is tried before the type form, so a child that both accept becomes an
    // MNodeElement. The loop stops at the first child that neither accepts, and leaves that child
    // on the stack.
    while (stack.isEmptyElement() == false) {
      if (MNodeElement.isMatch(stack)) {
        addElement(factory.createMNodeElement(stack)) ;
        continue ;
      }
      if (MTypeElement.isMatch(stack)) {
        addElement(factory.createMTypeElement(stack)) ;
        continue ;
      }
      // The unmatched child stays on the stack for the hedge loop below.
      break ;
    }
    hedge_.clear() ;
    // Any children still left after this loop are ignored by init. Rejecting such trailing content
    // is left to isMatch.
    while (stack.isEmptyElement() == false) {
      if (MHedge.isMatch(stack)) {
        addHedge(factory.createMHedge(stack)) ;
        continue ;
      }
      break ;
    }
  }

  /**
   * Only peeks, so the caller's stack is not advanced.
   */
  public static boolean
  isMatch(RStack stack) {
    Element element = stack.peekElement() ;
    if (element == null) {
      return false ;
    }
    return isMatch(element) ;
  }

  public static boolean
  isMatch(Element element) {
    if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/RelaxerModel", "module")) {
      return false ;
    }
    // A fresh stack over the children lets the Hungry checks pop matches without touching the
    // caller's stack. For children (element, element, hedge), the first loop consumes two and the
    // second consumes one, the stack ends empty, and the result is true. For (hedge, element), the
    // first loop consumes nothing, the second consumes the hedge, the element remains, and the
    // result is false.
    RStack target = new RStack(element) ;
    while (true) {
      if (target.isEmptyElement()) {
        break ;
      }
      if (   MNodeElement.isMatchHungry(target)
          || MTypeElement.isMatchHungry(target)
          ) {
         continue ;
      }
      break ;
    }
    while (true) {
      if (target.isEmptyElement()) {
        break ;
      }
      if (MHedge.isMatchHungry(target)) {
         continue ;
      }
      break ;
    }
    if (!target.isEmptyElement()) {
      return false ;
    }
    return true ;
  }

  /**
   * Pops the element only when it matches, so a failed test leaves the stack as it was.
   */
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
     * A Document's own getOwnerDocument returns null under DOM, which is why a Document parent is
     * used directly.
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
                "module"
                ) ;
        // Without a stored prefix, the element keeps whatever createElementNS produced.
        if (xmlPrefix_ != null)
            element.setPrefix(xmlPrefix_) ;
        String namespaceStr = "namespace" ;
        URelaxer.setAttributePropertyByString(
            element,
            namespaceStr,
            namespace_
            ) ;
        String exportsStr = "exports" ;
        URelaxer.setAttributePropertyByStringList(
            element,
            exportsStr,
            exports_
            ) ;
        // Elements are written before hedges, the same order isMatch requires, so the output
        // re-parses into the same structure.
        int size = element_.size() ;
        for (int i = 0 ; i < size ; i++) {
            IMElement value =
                (IMElement)element_.get(i) ;
            value.makeElement(element) ;
        }
        size = hedge_.size() ;
        for (int i = 0 ; i < size ; i++) {
            MHedge value =
                (MHedge)hedge_.get(i) ;
            value.makeElement(element) ;
        }
        // The element is attached only after its attributes and subtree are complete.
        parent.appendChild(element) ;
    }

  /**
   * Index i must already exist; List.set throws IndexOutOfBoundsException otherwise.
   */
  public final void
  setElement(int i , IMElement elementValue) {
    element_.set(i , elementValue) ;
    elementValue.setParentRNode(this) ;
  }

  public final void
  setElement(IMElement elementValue) {
    element_.clear() ;
    element_.add(elementValue) ;
    elementValue.setParentRNode(this) ;
  }

  /**
   * Replaces all elements. The new ones get this module as parent; removed ones are not touched.
   */
  public final void
  setElement(IMElement[] elementValue) {
    element_.clear() ;
    element_.addAll(Arrays.asList(elementValue)) ;
    for (int i = 0 ; i < elementValue.length ; i++)
      elementValue[i].setParentRNode(this) ;
  }

  public final void
  setExports(int i , String __exports) {
    exports_.set(i , __exports) ;
  }

  public final void
  setExports(String __exports) {
    exports_.clear() ;
    exports_.add(__exports) ;
  }

  public final void
  setExports(String[] __exports) {
    exports_.clear() ;
    exports_.addAll(Arrays.asList(__exports)) ;
  }

  public final void
  setHedge(int i , MHedge _hedge) {
    hedge_.set(i , _hedge) ;
    _hedge.setParentRNode(this) ;
  }

  public final void
  setHedge(MHedge _hedge) {
    hedge_.clear() ;
    hedge_.add(_hedge) ;
    _hedge.setParentRNode(this) ;
  }

  public final void
  setHedge(MHedge[] _hedge) {
    hedge_.clear() ;
    hedge_.addAll(Arrays.asList(_hedge)) ;
    for (int i = 0 ; i < _hedge.length ; i++)
      _hedge[i].setParentRNode(this) ;
  }

  public final void
  setNamespace(String namespaceStr) {
    namespace_ = namespaceStr ;
  }

  public final void
  setParentRNode(IRNode _parentRNode) {
    parentRNode_ = _parentRNode ;
  }

    /**
     * Every child present now receives the same context. Children added afterwards do not get it
     * automatically, so call this again after structural changes if they must resolve through it.
     */
    public final void
    setRContext(RContext context) {
        rContext_ = context ;
        IRNode[] contextRNodes = getRNodes() ;
        for (int i = 0 ; i < contextRNodes.length ; i++) {
            contextRNodes[i].setRContext(rContext_) ;
        }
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

  /**
   * The stream is parsed into a Document, and its root element goes to init through
   * setup(Document).
   */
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
   * Pops the element, so the caller's stack moves past it; this is how init's loops advance.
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
