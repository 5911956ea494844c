import org.xml.sax.Attributes;

/**
 * An object under construction that takes the SAX events of its element. startElement and
 * endElement return the object that takes the events that follow.
 */
public interface IRContentClassHandler {
    void initElement(Attributes attrs);
    void declarePrefixMapping(String prefix, String uri);
    IRContentClassHandler startElement(String namespaceURI, String localName, String qName,
        Attributes attrs);
    IRContentClassHandler endElement(String namespaceURI, String localName, String qName);
    void characters(char[] ch, int start, int length);
    void processingInstruction(String target, String value);
}
