/*
 * Content type, as IDLModule is, that writes itself under a DOM node or through a SAX handler.
 */
package jp.gr.java_conf.jaba2.Relaxer.idl.formatR;

import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

public interface IIDLInterfaceContent {
  public void makeElement(Node parent);
  public void makeElement(ContentHandler handler) throws SAXException;
}
