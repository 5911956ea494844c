/*
 * Represents a RelaxerModel "element" element whose only content is exactly one datatype child. It
 * follows the same pattern as the node form: init parses the id, label and name attributes plus
 * the datatype, isMatch validates, and makeElement writes it back out. The datatype is this node's
 * only child node and gets it as parent. setRContext passes the context to the datatype and
 * registers this node under its id only, not its name.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class MTypeElement implements Serializable, IRNode, IMElement {
  private String    xmlPrefix_ ;
  private String    id_ ;
  private String    label_ ;
  private String    name_ ;
  /**
   * Set by init through setDatatype. makeElement dereferences it, so it must be present before
   * writing.
   */
  private MDatatype datatype_ ;
  private IRNode    parentRNode_ ;
  private RContext  rContext_ ;

  public
  MTypeElement() {
  }

  public
  MTypeElement(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file) ;
  }

  public
  MTypeElement(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in) ;
  }

  public
  MTypeElement(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri) ;
  }

  public
  MTypeElement(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url) ;
  }

  public
  MTypeElement(RStack stack) {
    setup(stack) ;
  }

  public
  MTypeElement(Document doc) {
    setup(doc.getDocumentElement()) ;
  }

  public
  MTypeElement(Element element) {
    setup(element) ;
  }

  public final MDatatype
  getDatatype() {
    return datatype_ ;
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

  public final RContext
  getRContext() {
    return rContext_ ;
  }

  /**
   * Own context first, else the parent's, so a parent is required when none was set here.
   */
  public RContext
  getRContextResolved() {
    if (rContext_ != null)
      return rContext_ ;
    return parentRNode_.getRContextResolved() ;
  }

    /**
     * The array holds the datatype, and is empty while none has been set.
     */
    public IRNode[]
    getRNodes() {
        List classNodes = new ArrayList() ;
        if (datatype_ != null)
            classNodes.add(datatype_) ;
        IRNode[] nodes = new IRNode[classNodes.size()] ;
        return (IRNode[])classNodes.toArray(nodes) ;
   }

  public final String
  getXmlPrefix() {
    return xmlPrefix_ ;
  }

  /**
   * Attributes are assigned directly, not through setId, so parsing registers nothing in a
   * context. The datatype is built from the child stack and linked through setDatatype. Any extra
   * children are ignored here; only isMatch rejects them.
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
    setDatatype(factory.createMDatatype(stack)) ;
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
   * Shares the element name with MNodeElement, so the content decides which form applies. The
   * first child must be a datatype and nothing may follow it: (datatype) gives true, while
   * (datatype, datatype) or no children give false.
   */
  public static boolean
  isMatch(Element element) {
    if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/RelaxerModel", "element")) {
      return false ;
    }
    RStack target = new RStack(element) ;
    if (!MDatatype.isMatchHungry(target)) {
      return false ;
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
        // Requires a datatype; this is the node's only child content.
        datatype_.makeElement(element) ;
        parent.appendChild(element) ;
    }

  /**
   * The argument must be non-null, since its parent link is set at once.
   */
  public final void
  setDatatype(MDatatype datatype) {
    datatype_ = datatype ;
    datatype.setParentRNode(this) ;
  }

  /**
   * Registers under the id only when a context is present; a previous id keeps its mapping.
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
   * Unlike MNodeElement, the name is never registered in the context, so this node can be looked
   * up only by id.
   */
  public final void
  setName(String nameStr) {
    name_ = nameStr ;
  }

  public final void
  setParentRNode(IRNode _parentRNode) {
    parentRNode_ = _parentRNode ;
  }

    /**
     * The context goes to the datatype first, then setId re-registers this node under its current
     * id in the new context.
     */
    public final void
    setRContext(RContext context) {
        rContext_ = context ;
        IRNode[] contextRNodes = getRNodes() ;
        for (int i = 0 ; i < contextRNodes.length ; i++) {
            contextRNodes[i].setRContext(rContext_) ;
        }
        setId(getId()) ;
    }

  public final void
  setXmlPrefix(String xmlPrefixStr) {
    xmlPrefix_ = xmlPrefixStr ;
  }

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
   * Pops the element, so the caller's stack moves past it.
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
