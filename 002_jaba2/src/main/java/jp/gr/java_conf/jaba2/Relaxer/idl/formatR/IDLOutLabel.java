/*
 * Maps an empty out element of the Relaxer IDL namespace that has no type attribute to a Java
 * object holding its prefix and its name, namespace and label attributes. isMatch and
 * isMatchHungry test the next element of an RStack, and the constructors and setup overloads read
 * it through init. makeElement or makeDocument write it back as a DOM element or as SAX events. It
 * shares the element name out with IDLOutType, and the type attribute is what tells the two apart.
 */
package jp.gr.java_conf.jaba2.Relaxer.idl.formatR;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class IDLOutLabel
  implements IIDLOutput,Serializable {
  private String xmlPrefix_;
  private String name_;
  private String namespace_;

  private String label_;

  public IDLOutLabel() {
    super();
  }

/**
 * @param stack jp.gr.java_conf.jaba2.Relaxer.idl.formatR.RStack
 */
  public IDLOutLabel(RStack stack) {
    // Pops the stack's top element without testing it; use isMatch beforehand.
    setup(stack);
  }

/**
 * @param doc org.w3c.dom.Document
 */
  public IDLOutLabel(Document doc) {
    setup(doc.getDocumentElement());
  }

/**
 * @param element org.w3c.dom.Element
 */
  public IDLOutLabel(Element element) {
    setup(element);
  }

/**
 * @return java.lang.String
 */
  public final String getLabel() {
    return label_;
  }

/**
 * @return java.lang.String
 */
  public final String getName() {
    return name_;
  }

/**
 * @return java.lang.String
 */
  public final String getNamespace() {
    return namespace_;
  }

/**
 * @return java.lang.String
 */
  public final String getXmlPrefix() {
    return xmlPrefix_;
  }

/**
 * @param element org.w3c.dom.Element
 */
  private void init(Element element) {
    RStack stack = new RStack(element);

    // Saved so output reuses the prefix the input had.
    this.xmlPrefix_ = element.getPrefix();

    this.name_ = URelaxer.getAttributePropertyAsString(element, "name");
    this.namespace_ = URelaxer.getAttributePropertyAsString(element, "namespace");
    this.label_ = URelaxer.getAttributePropertyAsString(element, "label");
  }

/**
 * @param stack jp.gr.java_conf.jaba2.Relaxer.idl.formatR.RStack
 * @return boolean
 */
  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null)
      return false;
    
    return isMatch(element);
  }

/**
 * @param element org.w3c.dom.Element
 * @return boolean
 */
  public static boolean isMatch(Element element) {
    if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/idl/1.0", "out"))
      return false;
    
    // A type attribute marks the IDLOutType form, so an out element with name r and type long is
    // rejected here. An out element carrying only a name attribute passes this test and
    // IDLOutType's test alike.
    if (URelaxer.hasAttribute(element, "type"))
      return false;
    
    RStack stack = new RStack(element);

    // Rejects the element unless a new RStack over it reports isEmptyElement.
    if (!stack.isEmptyElement())
      return false;
    
    return true;
  }

/**
 * @param stack jp.gr.java_conf.jaba2.Relaxer.idl.formatR.RStack
 * @return boolean
 */
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null)
      return false;
    
    // Pops only on a match; otherwise the stack is untouched.
    if (isMatch(element)) {
      stack.popElement();
      return true;
    } else
      return false;
  }

  public void makeDocument(ContentHandler handler) throws org.xml.sax.SAXException {
    // Emits one childless out element between startDocument and endDocument.
    handler.startDocument();
    makeElement(handler);
    handler.endDocument();
  }
/**
 * @param parent org.w3c.dom.Node
 */
  public void makeElement(Node parent) {
    Document doc;
    // Uses the parent itself when it is a Document, else its owner document, to create the
    // element.
    if (parent instanceof Document)
      doc = (Document) parent;
    else 
      doc = parent.getOwnerDocument();

    Element element = doc.createElementNS("http://www.relaxer.org/xmlns/idl/1.0", "out");
    // The prefix is applied only when one was read or set.
    if (getXmlPrefix() != null) element.setPrefix(getXmlPrefix());

    // All three values go to setAttributePropertyByString, null values included.
    URelaxer.setAttributePropertyByString(element, "name", getName());
    URelaxer.setAttributePropertyByString(element, "namespace", getNamespace());
    URelaxer.setAttributePropertyByString(element, "label", getLabel());

    parent.appendChild(element);
  }

/**
 * @param handler org.xml.sax.ContentHandler
 * @exception org.xml.sax.SAXException
 */
  public void makeElement(ContentHandler handler) throws SAXException {
    AttributesImpl atts = new AttributesImpl();
    // Null values are skipped here, so with only name set the SAX element carries one attribute.
    if (getName() != null) atts.addAttribute("", "name", "name", "CDATA", getName());
    if (getNamespace() != null) atts.addAttribute("", "namespace", "namespace", "CDATA", getNamespace());
    if (getLabel() != null) atts.addAttribute("", "label", "label", "CDATA", getLabel());
    // The qualified name is out, or prefix:out when a non-empty prefix is set; endElement follows
    // at once because there is no content.
    handler.startElement("http://www.relaxer.org/xmlns/idl/1.0", "out", USAX.getQName(getXmlPrefix(), "out"), atts);
    handler.endElement("http://www.relaxer.org/xmlns/idl/1.0", "out", USAX.getQName(getXmlPrefix(), "out"));
  }
/**
 * @param newLabel java.lang.String
 */
  public final void setLabel(String newLabel) {
    label_ = newLabel;
  }
/**
 * @param newName java.lang.String
 */
  public final void setName(String newName) {
    name_ = newName;
  }
/**
 * @param newNamespace java.lang.String
 */
  public final void setNamespace(String newNamespace) {
    namespace_ = newNamespace;
  }
/**
 * @param newXmlPrefix java.lang.String
 */
  public final void setXmlPrefix(String newXmlPrefix) {
    xmlPrefix_ = newXmlPrefix;
  }
/**
 * @param stack jp.gr.java_conf.jaba2.Relaxer.idl.formatR.RStack
 */
  public void setup(RStack stack) {
    // Pops whatever element is on top, matching or not.
    setup(stack.popElement());
  }
/**
 * @param doc org.w3c.dom.Document
 */
  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }
/**
 * @param element org.w3c.dom.Element
 */
  public void setup(Element element) {
    init(element);
  }
}
