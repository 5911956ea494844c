/*
 * Reads the meta model grammar through RelaxerModelFactory from each kind of source and checks
 * that each one yields the same written text. Reading with a context lets idrefs, exports and
 * external references resolve to the nodes they name, including across modules, and lets child
 * nodes reach the context of their root. One test replaces the factory and its error handler,
 * which are shared static state, so resetFactory clears both after each test. Smaller checks cover
 * boolean and list attributes in URelaxer and the rejection of an element the grammar does not
 * allow.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

import jp.gr.java_conf.jaba2.xml.XmlTesting;

public class MGrammarTest {

    /**
     * The namespace is read off an empty MGrammar's document. Module one's doc element has six
     * parts, each of a different kind; hedge M2H1 refers to itself, and the double space in
     * exports tests list splitting.
     */
    static String model() throws Exception {
        String ns = new MGrammar().makeDocument().getDocumentElement().getNamespaceURI();
        return "<grammar xmlns=\"" + ns + "\">\n"
            + "  <module namespace=\"urn:doc\" exports=\"M1E1  M1E2\">\n"
            + "    <element id=\"M1E1\" label=\"doc\" name=\"doc\">\n"
            + "      <attributeSlot name=\"version\" required=\"true\"><datatype name=\"string\"/></attributeSlot>\n"
            + "      <elementSlot name=\"title\" occurs=\"?\"><datatype name=\"string\"/></elementSlot>\n"
            + "      <choice occurs=\"*\">\n"
            + "        <elementRef label=\"para\" idref=\"M1E2\"/>\n"
            + "        <hedgeRef label=\"block\" idref=\"M1H1\"/>\n"
            + "      </choice>\n"
            + "      <mixed><elementRef label=\"para\" idref=\"M1E2\"/></mixed>\n"
            + "      <externalElementRef label=\"note\" idref=\"M2E1\" namespace=\"urn:note\"/>\n"
            + "      <externalHedgeRef label=\"notes\" idref=\"M2H1\" namespace=\"urn:note\" occurs=\"+\"/>\n"
            + "    </element>\n"
            + "    <element id=\"M1E2\" label=\"para\" name=\"p\"><datatype name=\"string\"/></element>\n"
            + "    <hedge id=\"M1H1\" label=\"block\"><elementRef label=\"para\" idref=\"M1E2\" occurs=\"*\"/></hedge>\n"
            + "  </module>\n"
            + "  <module namespace=\"urn:note\">\n"
            + "    <element id=\"M2E1\" label=\"note\" name=\"note\"><attributeSlot name=\"id\"><datatype name=\"ID\"/></attributeSlot></element>\n"
            + "    <hedge id=\"M2H1\" label=\"notes\"><hedgeRef label=\"notes\" idref=\"M2H1\" occurs=\"*\"/></hedge>\n"
            + "  </module>\n"
            + "</grammar>\n";
    }

    static File file(String text) throws Exception {
        // A temporary file, deleted when the JVM exits, lets the file, URL, URI and stream reading
        // paths share one text.
        File file = File.createTempFile("model", ".rxmeta");
        file.deleteOnExit();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    private static String text(MGrammar grammar) throws Exception {
        return XmlTesting.text(grammar.makeDocument());
    }

    @After
    public void resetFactory() {
        // The handler is cleared on the current factory before that factory is dropped, so a
        // handler installed by one test does not stay on a factory reused by the next.
        RelaxerModelFactory.getFactory().setErrorHandler(null);
        RelaxerModelFactory.setFactory(null);
    }

    @Test
    public void factoryReadsEverySourceAndWritesBack() throws Exception {
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        File file = file(model());
        MGrammar grammar = factory.createMGrammar(file);
        MModule[] modules = grammar.getModule();
        assertEquals(2, modules.length);
        // The two spaces between the ids give two entries, not an empty one in between.
        assertEquals(Arrays.asList("M1E1", "M1E2"), Arrays.asList(modules[0].getExports()));
        MNodeElement doc = (MNodeElement) modules[0].getElement(0);
        IMParts[] parts = doc.getParts();
        // The six parts, in order, are attributeSlot, elementSlot, choice, mixed,
        // externalElementRef and externalHedgeRef.
        assertEquals(6, parts.length);
        assertTrue(((MAttributeSlot) parts[0]).getRequired());
        assertEquals("*", ((MChoice) parts[2]).getOccurs());
        assertEquals("M1H1", ((MHedgeRef) ((MChoice) parts[2]).getParts()[1]).getIdref());
        assertEquals(1, ((MMixed) parts[3]).getParts().length);
        assertEquals("urn:note", ((MExternalElementRef) parts[4]).getNamespace());
        assertEquals("+", ((MExternalHedgeRef) parts[5]).getOccurs());
        // para has only a datatype and no slots, and it reads as MTypeElement, while doc reads as
        // MNodeElement.
        assertTrue(modules[0].getElement(1) instanceof MTypeElement);
        MHedge hedge = modules[0].getHedge(0);
        assertEquals("block", hedge.getLabel());
        // Each part keeps its parent, so the hedge's first part points back at the hedge.
        assertSame(hedge, hedge.getParts()[0].getParentRNode());

        String written = text(grammar);
        // Exports are written with single spaces, so the double space of the input is not kept.
        assertTrue(written.contains("exports=\"M1E1 M1E2\""));
        // File, URL, URI string, InputStream and DOM document must all read to the same written
        // text.
        assertEquals(written, text(factory.createMGrammar(file.toURI().toURL())));
        assertEquals(written, text(factory.createMGrammar(file.toURI().toString())));
        InputStream in = new FileInputStream(file);
        assertEquals(written, text(factory.createMGrammar(in)));
        in.close();
        assertEquals(written, text(factory.createMGrammar(XmlTesting.parse(written))));
        assertTrue(MGrammar.isMatch(XmlTesting.parse(written).getDocumentElement()));
    }

    @Test
    public void contextResolvesIdrefs() throws Exception {
        MGrammar grammar = RelaxerModelFactory.getFactory().createMGrammarWithContext(file(model()));
        MModule module = grammar.getModule()[0];
        // A grammar read from a file gets a context with a base URL.
        assertNotNull(grammar.getRContextResolved().getBaseURL());
        // A part deep in the tree has no context of its own and resolves to the grammar's context.
        assertSame(grammar.getRContext(), module.getHedge(0).getParts()[0].getRContextResolved());
        MNodeElement doc = (MNodeElement) module.getElement(0);
        IRNode[] exports = module.getExportsAsIRNodes();
        // Export ids resolve in order, M1E1 to doc and M1E2 to para.
        assertSame(doc, exports[0]);
        assertSame(module.getElement(1), exports[1]);
        MChoice choice = (MChoice) doc.getParts()[2];
        assertSame(module.getElement(1), ((MElementRef) choice.getParts()[0]).getIdrefAsIRNode());
        assertSame(module.getHedge(0), ((MHedgeRef) choice.getParts()[1]).getIdrefAsIRNode());
        MModule notes = grammar.getModule()[1];
        // External refs resolve by idref into the second module, to M2E1 and M2H1.
        assertSame(notes.getElement(0), ((MExternalElementRef) doc.getParts()[4]).getIdrefAsIRNode());
        assertSame(notes.getHedge(0), ((MExternalHedgeRef) doc.getParts()[5]).getIdrefAsIRNode());

        MHedgeRef unresolved = new MHedgeRef();
        unresolved.setIdref("M9H9");
        module.getHedge(0).addParts(unresolved);
        // The context is set again once the new part is in place. Its idref M9H9 matches no node,
        // so it resolves to null.
        grammar.setRContext(grammar.getRContext());
        assertNull(unresolved.getIdrefAsIRNode());
        // A ref with neither an idref nor a place in a tree also gives null.
        assertNull(new MHedgeRef().getIdrefAsIRNode());

        MElementRef replaced = new MElementRef();
        choice.setParts(0, replaced);
        // A part put in with setParts is linked under the choice, so it resolves to the grammar's
        // context.
        assertSame(grammar.getRContext(), replaced.getRContextResolved());
    }

    @Test
    public void rootsWithoutParentResolveTheirOwnContext() throws Exception {
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        // The first module is written to a document of its own, so it is read with no grammar
        // above it.
        Document moduleDoc = factory.createMGrammar(XmlTesting.parse(model())).getModule()[0].makeDocument();
        MModule module = factory.createMModuleWithContext(moduleDoc);
        assertNotNull(module.getRContext());
        // With no parent, the module's resolved context is its own.
        assertSame(module.getRContext(), module.getRContextResolved());
        assertSame(module.getRContext(), module.getHedge(0).getParts()[0].getRContextResolved());
        // Idrefs still resolve inside the module alone: the hedge's ref to M1E2 finds para.
        assertSame(module.getElement(1), ((MElementRef) module.getHedge(0).getParts()[0]).getIdrefAsIRNode());

        // Each node made with a context and without a parent must resolve to its own context.
        IRNode[] nodes = {factory.createMTypeElementWithContext(), factory.createMElementSlotWithContext(),
            factory.createMAttributeSlotWithContext(), factory.createMDatatypeWithContext()};
        for (int i = 0; i < nodes.length; i++) {
            assertNotNull(nodes[i].getRContext());
            assertSame(nodes[i].getRContext(), nodes[i].getRContextResolved());
        }
    }

    /**
     * An empty subclass, only so the test can tell whether the swapped factory made a hedge.
     */
    static class Hedge extends MHedge {
    }

    @Test
    public void swappedFactoryAndErrorHandler() throws Exception {
        // The replacement factory changes only createMHedge, and reading a grammar must go through
        // it for hedges.
        RelaxerModelFactory.setFactory(new DefaultRelaxerModelFactory() {
            public MHedge createMHedge() {
                return new Hedge();
            }
        });
        IRelaxerModelFactory factory = RelaxerModelFactory.getFactory();
        MGrammar grammar = factory.createMGrammar(XmlTesting.parse(model()));
        assertTrue(grammar.getModule()[1].getHedge(0) instanceof Hedge);

        final StringBuffer heard = new StringBuffer();
        // The handler records the line of the fatal error and rethrows, so createMGrammar still
        // fails with the exception.
        factory.setErrorHandler(new DefaultHandler() {
            public void fatalError(SAXParseException e) throws SAXException {
                heard.append("line ").append(e.getLineNumber());
                throw e;
            }
        });
        try {
            factory.createMGrammar(file("<grammar>\n<module>\n</grammar>"));
            fail();
        } catch (SAXException expected) {
        }
        assertEquals("line 3", heard.toString());
    }

    @Test
    public void booleanAndListAttributes() throws Exception {
        Element element = XmlTesting.parse("<a b=\"1\" c=\"no\" list=\" x  y \"/>").getDocumentElement();
        // "1" reads as true, while "no" and an absent attribute read as false.
        assertTrue(URelaxer.getAttributePropertyAsBoolean(element, "b"));
        assertFalse(URelaxer.getAttributePropertyAsBoolean(element, "c"));
        assertFalse(URelaxer.getAttributePropertyAsBoolean(element, "absent"));
        // The list is split on whitespace with leading and trailing spaces dropped; an absent
        // attribute gives an empty list.
        assertEquals(Arrays.asList("x", "y"), URelaxer.getAttributePropertyAsStringList(element, "list"));
        assertTrue(URelaxer.getAttributePropertyAsStringList(element, "absent").isEmpty());

        MModule module = new MModule();
        MAttributeSlot slot = new MAttributeSlot();
        MDatatype datatype = new MDatatype();
        datatype.setName("string");
        slot.setDatatype(datatype);
        MNodeElement node = new MNodeElement();
        node.addParts(slot);
        module.addElement(node);
        String text = XmlTesting.text(module.makeDocument());
        // An attribute slot whose required flag was never set is written as required="false".
        assertTrue(text.contains("<attributeSlot required=\"false\">"));
        // With no exports, the attribute is left out; two exports are joined with one space.
        assertFalse(text.contains("exports"));
        module.addExports("a");
        module.addExports("b");
        assertTrue(XmlTesting.text(module.makeDocument()).contains("exports=\"a b\""));
    }

    @Test
    public void unknownChildIsRejected() throws Exception {
        // A sequence is inserted into doc before the mixed group, where the grammar allows none.
        Document doc = XmlTesting.parse(model().replace("<mixed>", "<sequence/><mixed>"));
        assertFalse(MGrammar.isMatch(doc.getDocumentElement()));
        MGrammar grammar = RelaxerModelFactory.getFactory().createMGrammar(doc);
        // Reading stops silently at the module that does not match.
        assertEquals(0, grammar.getModule().length);
    }
}
