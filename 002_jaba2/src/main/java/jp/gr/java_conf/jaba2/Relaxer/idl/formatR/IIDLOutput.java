/*
 * Output form, as IDLOutLabel and IDLOutType are, written either into a DOM tree or as SAX events.
 */
package jp.gr.java_conf.jaba2.Relaxer.idl.formatR;

import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

public interface IIDLOutput {
  public void makeElement(Node parent);
  public void makeElement(ContentHandler handler) throws SAXException;
}
