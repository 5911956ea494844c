/*
 * Every parse gets a fresh namespace-aware builder from _getBuilder. The File, InputStream and
 * String forms parse directly, and the URL form goes through its string form. The getValidDocument
 * forms are the matching getDocument forms with a null error handler.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

/**
 * Parses model documents into namespace-aware DOM, and makes empty documents. The model has no DTD,
 * so getValidDocument parses without validation too.
 */
public final class UJAXP {
    /**
     * Only static helpers exist here, so no instance is ever made.
     */
    private UJAXP() {
    }

    /**
     * A namespace-aware builder that reports to handler when it is not null.
     */
    private static DocumentBuilder _getBuilder(ErrorHandler handler) throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required because the model nodes match elements by namespace and
        // tag and create them with createElementNS.
        factory.setNamespaceAware(true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        // With a null handler, the builder keeps its default error handling.
        if (handler != null) {
            builder.setErrorHandler(handler);
        }
        return builder;
    }

    public static Document getDocument(File file, ErrorHandler handler)
            throws IOException, SAXException, ParserConfigurationException {
        // Each call makes a new factory and builder, so no builder state carries over between
        // parses.
        return _getBuilder(handler).parse(file);
    }

    public static Document getDocument(InputStream in, ErrorHandler handler)
            throws IOException, SAXException, ParserConfigurationException {
        return _getBuilder(handler).parse(in);
    }

    /**
     * uri is the document's URI, such as "file:/tmp/model.rxmeta".
     */
    public static Document getDocument(String uri, ErrorHandler handler)
            throws IOException, SAXException, ParserConfigurationException {
        return _getBuilder(handler).parse(uri);
    }

    public static Document getDocument(URL url, ErrorHandler handler)
            throws IOException, SAXException, ParserConfigurationException {
        // toExternalForm turns the URL into its string URI, so a URL and the same string parse the
        // same way.
        return getDocument(url.toExternalForm(), handler);
    }

    public static Document getValidDocument(InputStream in)
            throws IOException, SAXException, ParserConfigurationException {
        return getDocument(in, null);
    }

    public static Document getValidDocument(String uri)
            throws IOException, SAXException, ParserConfigurationException {
        return getDocument(uri, null);
    }

    public static Document getValidDocument(URL url)
            throws IOException, SAXException, ParserConfigurationException {
        return getDocument(url, null);
    }

    public static Document makeDocument() throws ParserConfigurationException {
        // The new document has no root element; AbstractMNode.makeDocument appends one through
        // makeElement.
        return _getBuilder(null).newDocument();
    }
}
