/*
 * Maps an empty out element of the Relaxer IDL namespace that has neither a label nor a namespace
 * attribute to a Java object holding its prefix and its name and type attributes. The static
 * isMatch tests decide whether the next RStack element has this form, and the constructors and
 * setup overloads load it via init. makeElement or makeDocument serialize it back to DOM or SAX.
 * IDLOutLabel reads the same element name, and these attribute checks are what split the two.
 */
package jp.gr.java_conf.jaba2.Relaxer.idl.formatR;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class IDLOutType
  implements IIDLOutput,Serializable {
  private String xmlPrefix_;
  private String name_;
  private String type_;

  public IDLOutType() {
    super();
  }

/**
 * @param stack jp.gr.java_conf.jaba2.Relaxer.idl.formatR.RStack
 */
  public IDLOutType(RStack stack) {
    // Takes the stack's top element unchecked; test it with isMatch first.
    setup(stack);
  }

/**
 * @param doc org.w3c.dom.Document
 */
  public IDLOutType(Document doc) {
    setup(doc.getDocumentElement());
  }

/**
 * @param element org.w3c.dom.Element
 */
  public IDLOutType(Element element) {
    setup(element);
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
  public final String getType() {
    return type_;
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

    // Remembered so the written element keeps the source prefix.
    this.xmlPrefix_ = element.getPrefix();

    this.name_ = URelaxer.getAttributePropertyAsString(element, "name");
    this.type_ = URelaxer.getAttributePropertyAsString(element, "type");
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
    
    // A label or namespace attribute marks the IDLOutLabel form, so an out element with name r and
    // label x fails here, while one with name r and type long passes.
    if (URelaxer.hasAttribute(element, "label"))
      return false;

    if (URelaxer.hasAttribute(element, "namespace"))
      return false;

    // The element must also give isEmptyElement true on a fresh RStack.
    RStack stack = new RStack(element);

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
    
    // A match pops the element; a miss leaves the stack unchanged.
    if (isMatch(element)) {
      stack.popElement();
      return true;
    } else
      return false;
  }

  public void makeDocument(ContentHandler handler) throws org.xml.sax.SAXException {
    // Produces a whole document holding only this childless out element.
    handler.startDocument();
    makeElement(handler);
    handler.endDocument();
  }
/**
 * @param parent org.w3c.dom.Node
 */
  public void makeElement(Node parent) {
    Document doc;
    // A Document parent creates the element directly; other nodes supply their owner document.
    if (parent instanceof Document)
      doc = (Document) parent;
    else 
      doc = parent.getOwnerDocument();

    Element element = doc.createElementNS("http://www.relaxer.org/xmlns/idl/1.0", "out");
    if (getXmlPrefix() != null) element.setPrefix(getXmlPrefix());

    // Both values pass to setAttributePropertyByString even when null.
    URelaxer.setAttributePropertyByString(element, "name", getName());
    URelaxer.setAttributePropertyByString(element, "type", getType());

    parent.appendChild(element);
  }

/**
 * @param handler org.xml.sax.ContentHandler
 * @exception org.xml.sax.SAXException
 */
  public void makeElement(ContentHandler handler) throws SAXException {
    AttributesImpl atts = new AttributesImpl();
    // Only non-null values become attributes, so with name r and type long the start tag carries
    // both.
    if (getName() != null) atts.addAttribute("", "name", "name", "CDATA", getName());
    if (getType() != null) atts.addAttribute("", "type", "type", "CDATA", getType());
    // USAX.getQName gives out for a null or empty prefix and prefix:out otherwise.
    handler.startElement("http://www.relaxer.org/xmlns/idl/1.0", "out", USAX.getQName(getXmlPrefix(), "out"), atts);
    handler.endElement("http://www.relaxer.org/xmlns/idl/1.0", "out", USAX.getQName(getXmlPrefix(), "out"));
  }
/**
 * @param newName java.lang.String
 */
  public final void setName(String newName) {
    name_ = newName;
  }
/**
 * @param newType java.lang.String
 */
  public final void setType(String newType) {
    type_ = newType;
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
    // Pops the top element regardless of its name or attributes.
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
