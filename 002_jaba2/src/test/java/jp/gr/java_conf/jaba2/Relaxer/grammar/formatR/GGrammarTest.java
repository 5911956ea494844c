/*
 * Reads a RELAX grammar from text into the GGrammar binding, checks the values it exposes, then
 * writes it back and compares the texts. The round trip is checked in two ways. First, writing,
 * reading the written text and writing again must give the same string. Second, the written text
 * must equal the input with the whitespace between tags removed and the root's namespace
 * declaration moved to the end. The other tests feed the matcher altered copies of the same text,
 * and build a grammar by hand to see which attributes get written.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import static org.junit.Assert.*;

import org.junit.Test;
import org.w3c.dom.Document;

import jp.gr.java_conf.jaba2.xml.XmlTesting;

public class GGrammarTest {

    /**
     * Covers each kind of grammar child the tests read: an annotation with documentation and a
     * simple type of five facets, topLevel, module, hedgeRule, attPool, and a div nesting a module
     * and an empty div.
     */
    static final String GRAMMAR =
        "<grammar xmlns=\"http://www.xml.gr.jp/xmlns/relaxNamespace\"\n"
        + "         relaxNamespaceVersion=\"1.0\" grammarVersion=\"2\">\n"
        + "  <annotation>\n"
        + "    <documentation>A small grammar</documentation>\n"
        + "    <appinfo>\n"
        + "      <simpleType name=\"digit\" base=\"integer\">\n"
        + "        <minInclusive value=\"0\"/>\n"
        + "        <maxExclusive value=\"10\">\n"
        + "          <annotation><documentation>limit</documentation></annotation>\n"
        + "        </maxExclusive>\n"
        + "        <pattern value=\"[0-9]\"/>\n"
        + "        <length value=\"1\"/>\n"
        + "        <period value=\"P1D\"/>\n"
        + "      </simpleType>\n"
        + "    </appinfo>\n"
        + "  </annotation>\n"
        + "  <topLevel>\n"
        + "    <ref label=\"doc\"/>\n"
        + "  </topLevel>\n"
        + "  <module namespace=\"urn:a\" location=\"a.rlx\"/>\n"
        + "  <hedgeRule label=\"body\" namespace=\"urn:a\">\n"
        + "    <choice>\n"
        + "      <ref label=\"para\"/>\n"
        + "      <sequence><ref label=\"head\"/><none/></sequence>\n"
        + "      <empty/>\n"
        + "    </choice>\n"
        + "  </hedgeRule>\n"
        + "  <attPool role=\"common\" namespace=\"urn:a\"/>\n"
        + "  <div>\n"
        + "    <module namespace=\"urn:b\"/>\n"
        + "    <div/>\n"
        + "  </div>\n"
        + "</grammar>\n";

    /**
     * Serialises one grammar into a fresh DOM document and returns its text, so that two writes
     * can be compared as strings.
     */
    private static String write(GGrammar grammar) throws Exception {
        Document doc = XmlTesting.newDocument();
        grammar.makeElement(doc);
        return XmlTesting.text(doc);
    }

    @Test
    public void grammarReadsWritesAndReadsBack() throws Exception {
        Document doc = XmlTesting.parse(GRAMMAR);
        assertTrue(GGrammar.isMatch(doc.getDocumentElement()));
        GGrammar grammar = new GGrammar(doc);
        assertEquals("2", grammar.getGrammarVersion());
        assertEquals("doc", ((GRef) grammar.getTopLevel().getContent()).getLabel());

        IGAnnotationContent[] infos = grammar.getAnnotation().getContent();
        assertEquals("A small grammar", ((GDocumentation) infos[0]).getContent()[0].toString());
        GSimpleType type = (GSimpleType) ((GAppinfo) infos[1]).getContent()[0];
        assertEquals("digit", type.getName());
        IGSimpleTypeContent[] facets = type.getContent();
        // The five facets in document order are minInclusive, maxExclusive, pattern, length and
        // period, which puts maxExclusive at index 1 and period at index 4.
        assertEquals(5, facets.length);
        assertEquals("10", ((GMaxExclusive) facets[1]).getValue());
        assertNotNull(((GMaxExclusive) facets[1]).getAnnotation());
        assertEquals("P1D", ((GPeriod) facets[4]).getValue());

        IGGrammarContent[] content = grammar.getContent();
        // Annotation and topLevel are read into their own properties, so content holds only
        // module, hedgeRule, attPool and div.
        assertEquals(4, content.length);
        assertEquals("a.rlx", ((GModule) content[0]).getLocation());
        GChoice choice = (GChoice) ((GHedgeRule) content[1]).getContent();
        assertEquals(3, choice.getContent().length);
        // The second choice branch is the sequence, and its second child is the empty none
        // element.
        assertTrue(((GSequence) choice.getContent()[1]).getContent()[1] instanceof GNone);
        assertEquals("common", ((GAttPool) content[2]).getRole());
        assertEquals(2, ((GDiv) content[3]).getContent().length);

        String written = write(grammar);
        Document back = XmlTesting.parse(written);
        assertTrue(GGrammar.isMatch(back.getDocumentElement()));
        assertEquals(written, write(new GGrammar(back)));
        // Example of the rewrite: the start tag with xmlns first and relaxNamespaceVersion and
        // grammarVersion after it becomes one with those two attributes first and xmlns last,
        // which is the order the binding writes them in.
        assertEquals(XmlTesting.text(XmlTesting.parse(GRAMMAR.replaceAll(">\\s+<", "><")))
            .replaceFirst("<grammar (xmlns=\"[^\"]*\") ([^>]*)>", "<grammar $2 $1>"), written);
    }

    @Test
    public void unknownOrMisplacedChildIsRejected() throws Exception {
        // Each case changes one thing: an unknown element, a child inside none, a topLevel inside
        // a div, text in place of a module, and a different root namespace. Each must make isMatch
        // false.
        assertFalse(GGrammar.isMatch(XmlTesting.parse(
            GRAMMAR.replace("<attPool", "<unknown/><attPool")).getDocumentElement()));
        assertFalse(GGrammar.isMatch(XmlTesting.parse(
            GRAMMAR.replace("<none/>", "<none><empty/></none>")).getDocumentElement()));
        assertFalse(GGrammar.isMatch(XmlTesting.parse(
            GRAMMAR.replace("<div/>", "<topLevel><empty/></topLevel>")).getDocumentElement()));
        assertFalse(GGrammar.isMatch(XmlTesting.parse(
            GRAMMAR.replace("<module namespace=\"urn:b\"/>", "stray text")).getDocumentElement()));
        assertFalse(GGrammar.isMatch(XmlTesting.parse(
            GRAMMAR.replace("relaxNamespace\"", "other\"")).getDocumentElement()));
    }

    @Test
    public void absentAttributesStayOut() throws Exception {
        // A ref with no label and a grammar with no grammarVersion, to show that unset attributes
        // are not written.
        GRef ref = new GRef();
        GTopLevel top = new GTopLevel();
        top.setContent(ref);
        GGrammar grammar = new GGrammar();
        grammar.setRelaxNamespaceVersion("1.0");
        grammar.setTopLevel(top);
        GModule module = new GModule();
        module.setNamespace("urn:m");
        grammar.addContent(module);
        assertEquals("<grammar relaxNamespaceVersion=\"1.0\""
            + " xmlns=\"http://www.xml.gr.jp/xmlns/relaxNamespace\"><topLevel><ref/></topLevel>"
            + "<module namespace=\"urn:m\"/></grammar>", write(grammar));
        // Because grammarVersion was left out when writing, reading the text back gives null for
        // it.
        assertNull(new GGrammar(XmlTesting.parse(write(grammar))).getGrammarVersion());
    }
}
