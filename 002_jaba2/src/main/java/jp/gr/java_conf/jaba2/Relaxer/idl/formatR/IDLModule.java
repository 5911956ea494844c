/*
 * Maps an empty module element of the Relaxer IDL namespace to and from a Java object holding its
 * prefix and its namespace and location attributes. A caller tests the next element of an RStack
 * with isMatch or isMatchHungry, then loads the object through a constructor or setup, all of
 * which end in init. The setters can change the values afterwards. makeElement writes the element
 * back, either appended to a DOM node or as SAX events, and makeDocument wraps the SAX form in
 * start and end document events.
 */
package jp.gr.java_conf.jaba2.Relaxer.idl.formatR;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class IDLModule
  implements IIDLInterfaceContent,Serializable {
  /**
   * Prefix taken from the parsed element and reused on output; null writes the element unprefixed.
   */
  private String xmlPrefix_;
  private String namespace_;

  private String location_;

  public IDLModule() {
    super();
  }

/**
 * @param stack jp.gr.java_conf.jaba2.Relaxer.idl.formatR.RStack
 */
  public IDLModule(RStack stack) {
    // Consumes the top element of the stack without checking it, so call isMatch first.
    setup(stack);
  }

/**
 * @param doc org.w3c.dom.Document
 */
  public IDLModule(Document doc) {
    setup(doc.getDocumentElement());
  }

/**
 * @param element org.w3c.dom.Element
 */
  public IDLModule(Element element) {
    setup(element);
  }

/**
 * @return java.lang.String
 */
  public final String getLocation() {
    return location_;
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

    // Kept so a round trip writes the same qualified name, so idl:module stays idl:module.
    this.xmlPrefix_ = element.getPrefix();

    this.namespace_ = URelaxer.getAttributePropertyAsString(element, "namespace");
    this.location_ = URelaxer.getAttributePropertyAsString(element, "location");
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
    // Only an element named module in the Relaxer IDL namespace qualifies, and a fresh RStack over
    // it must then also report isEmptyElement.
    if (!URelaxer2.isTargetElement(element, "http://www.relaxer.org/xmlns/idl/1.0", "module"))
      return false;
    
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
    
    // The stack is popped only on a match, so a false result leaves it as it was for the next
    // candidate class.
    if (isMatch(element)) {
      stack.popElement();
      return true;
    } else
      return false;
  }

  public void makeDocument(ContentHandler handler) throws org.xml.sax.SAXException {
    // The element has no children, so the document is just one start and end element pair.
    handler.startDocument();
    makeElement(handler);
    handler.endDocument();
  }
/**
 * @param parent org.w3c.dom.Node
 */
  public void makeElement(Node parent) {
    Document doc;
    // A Document parent creates the new element itself; any other node lends its owner document.
    if (parent instanceof Document)
      doc = (Document) parent;
    else 
      doc = parent.getOwnerDocument();

    Element element = doc.createElementNS("http://www.relaxer.org/xmlns/idl/1.0", "module");
    if (getXmlPrefix() != null) element.setPrefix(getXmlPrefix());

    // Unset attributes are left off, so a module read without them is written back without them.
    if (getNamespace() != null)
    URelaxer.setAttributePropertyByString(element, "namespace", getNamespace());
    if (getLocation() != null)
    URelaxer.setAttributePropertyByString(element, "location", getLocation());

    parent.appendChild(element);
  }
/**
 * @param handler org.xml.sax.ContentHandler
 * @exception org.xml.sax.SAXException
 */
  public void makeElement(ContentHandler handler) throws SAXException {
    // As in the DOM path, null attributes are left out.
    AttributesImpl atts = new AttributesImpl();
    if (getNamespace() != null) atts.addAttribute("", "namespace", "namespace", "CDATA", getNamespace());
    if (getLocation() != null) atts.addAttribute("", "location", "location", "CDATA", getLocation());
    // With prefix idl, USAX.getQName yields idl:module; a null or empty prefix yields plain
    // module.
    handler.startElement("http://www.relaxer.org/xmlns/idl/1.0", "module", USAX.getQName(getXmlPrefix(), "module"), atts);
    handler.endElement("http://www.relaxer.org/xmlns/idl/1.0", "module", USAX.getQName(getXmlPrefix(), "module"));
  }
/**
 * @param newLocation java.lang.String
 */
  public final void setLocation(String newLocation) {
    location_ = newLocation;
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
    // Pops unconditionally, so the stack advances whether or not the top element is a module.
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
