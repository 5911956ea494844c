/*
 * Tests the MathML object model. MATH is read into typed node classes whose getters expose
 * attributes and content, written back to the same markup, walked by a visitor in document order,
 * and compared with trees built by hand. Further tests check that whitespace between elements is
 * skipped while token text is kept, that each isMatch checks its element's name, namespace and
 * allowed content, and that absent attributes read as null and are not written.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import static org.junit.Assert.*;

import org.junit.Test;
import org.w3c.dom.Document;

import jp.gr.java_conf.jaba2.xml.XmlTesting;

public class MMathTest {

    /**
     * After whitespace the root has five children: mrow, mtable, two apply and reln. The mrow
     * holds mi, mo, mfrac, msup and msqrt.
     */
    static final String MATH =
        "<math xmlns=\"http://www.w3.org/1998/Math/MathML\" mode=\"display\">\n"
        + "  <mrow>\n"
        + "    <mi fontstyle=\"italic\">x</mi>\n"
        + "    <mo>+</mo>\n"
        + "    <mfrac linethickness=\"2\">\n"
        + "      <mn>1</mn>\n"
        + "      <mn>2</mn>\n"
        + "    </mfrac>\n"
        + "    <msup><mi>y</mi><mn>2</mn></msup>\n"
        + "    <msqrt><mi>z</mi></msqrt>\n"
        + "  </mrow>\n"
        + "  <mtable><mtr><mtd><mi>a</mi></mtd></mtr></mtable>\n"
        + "  <apply><plus/><ci type=\"real\">x</ci><cn>2</cn></apply>\n"
        + "  <apply><sin definitionURL=\"urn:sin\"/><ci>x</ci></apply>\n"
        + "  <reln><eq/><ci>a</ci><ci>b</ci></reln>\n"
        + "</math>\n";

    /**
     * Serializes the node into a fresh document and returns it without the declaration, for
     * comparing with string literals.
     */
    private static String write(AbstractMElement node) throws Exception {
        Document doc = XmlTesting.newDocument();
        node.makeElement(doc);
        return XmlTesting.text(doc);
    }

    @Test
    public void mathReadsPresentationAndContentMarkup() throws Exception {
        Document doc = XmlTesting.parse(MATH);
        assertTrue(MMath.isMatch(doc.getDocumentElement()));
        MMath math = new MMath(doc);
        assertEquals("display", math.getMode());
        IMMathContent[] content = math.getContent();
        assertEquals(5, content.length);
        IMMrowContent[] row = ((MMrow) content[0]).getContent();
        assertEquals("italic", ((MMi) row[0]).getFontstyle());
        assertEquals("x", ((MMi) row[0]).getContent()[0].toString());
        assertEquals("+", ((MMo) row[1]).getContent()[0].toString());
        assertEquals("2", ((MMfrac) row[2]).getLinethickness());
        assertEquals(2, ((MMsup) row[3]).getContent().length);
        // A token's text node names the token as its parent.
        assertSame(row[0], ((MMi) row[0]).getContent()[0].getParentRNode());
        assertTrue(((MMtable) content[1]).getContent()[0] instanceof MMtr);
        IMApplyContent[] plus = ((MApply) content[2]).getContent();
        assertTrue(plus[0] instanceof MPlus);
        assertEquals("real", ((MCi) plus[1]).getType());
        // cn has no type attribute in MATH, so its getter reads null.
        assertNull(((MCn) plus[2]).getType());
        assertEquals("urn:sin", ((MSin) ((MApply) content[3]).getContent()[0]).getDefinitionURL());
        assertTrue(((MReln) content[4]).getContent()[0] instanceof MEq);
    }

    @Test
    public void mathWritesBackWhatItRead() throws Exception {
        String written = write(new MMath(XmlTesting.parse(MATH)));
        String xmlns = " xmlns=\"" + AbstractMElement.NAMESPACE + "\"";
        // Both sides drop inter-tag whitespace and every default xmlns declaration wherever it
        // falls, so the namespace is checked separately next: reparsed, a nested mtd is in MathML,
        // and a second read and write gives identical text.
        assertEquals(XmlTesting.text(XmlTesting.parse(MATH.replaceAll(">\\s+<", "><"))).replace(xmlns, ""),
            written.replace(xmlns, ""));
        Document back = XmlTesting.parse(written);
        assertEquals(AbstractMElement.NAMESPACE, back.getElementsByTagName("mtd").item(0).getNamespaceURI());
        assertTrue(MMath.isMatch(back.getDocumentElement()));
        assertEquals(written, write(new MMath(back)));
    }

    /**
     * Records the nodes of the test document as a visitor meets them.
     */
    static class Recorder extends RVisitorBase {
        /**
         * Adds "<name" on entering each listed type and " text" for each string; only math and
         * mrow add ">" on leaving, and the expected log shows other types adding nothing.
         */
        StringBuffer log = new StringBuffer();

        public void enter(MMath node) { log.append("<math"); }
        public void leave(MMath node) { log.append(">"); }
        public void enter(MMrow node) { log.append("<mrow"); }
        public void enter(MMi node) { log.append("<mi"); }
        public void enter(MMo node) { log.append("<mo"); }
        public void enter(MMn node) { log.append("<mn"); }
        public void enter(MMfrac node) { log.append("<mfrac"); }
        public void enter(MMsup node) { log.append("<msup"); }
        public void enter(MMsqrt node) { log.append("<msqrt"); }
        public void enter(MMtable node) { log.append("<mtable"); }
        public void enter(MMtr node) { log.append("<mtr"); }
        public void enter(MMtd node) { log.append("<mtd"); }
        public void enter(MApply node) { log.append("<apply"); }
        public void enter(MPlus node) { log.append("<plus"); }
        public void enter(MSin node) { log.append("<sin"); }
        public void enter(MCi node) { log.append("<ci"); }
        public void enter(MCn node) { log.append("<cn"); }
        public void enter(MReln node) { log.append("<reln"); }
        public void enter(MEq node) { log.append("<eq"); }
        public void enter(RString node) { log.append(" ").append(node.getText()); }
        public void leave(MMrow node) { log.append(">"); }
    }

    /**
     * Depth first: enter, then each child in getRNodes order, then leave; every node must
     * implement IRVisitable or the cast throws ClassCastException.
     */
    private static void walk(IRNode node, IRVisitor visitor) {
        ((IRVisitable) node).enter(visitor);
        IRNode[] children = node.getRNodes();
        for (int i = 0; i < children.length; i++) {
            walk(children[i], visitor);
        }
        ((IRVisitable) node).leave(visitor);
    }

    @Test
    public void visitorSeesEveryNodeInOrder() throws Exception {
        Recorder recorder = new Recorder();
        walk(new MMath(XmlTesting.parse(MATH)), recorder);
        // Trace: <math, <mrow, then mi's text x and so on up to msqrt's z, where leaving mrow adds
        // ">"; the final ">" comes from leaving math.
        assertEquals("<math<mrow<mi x<mo +<mfrac<mn 1<mn 2<msup<mi y<mn 2<msqrt<mi z>"
            + "<mtable<mtr<mtd<mi a<apply<plus<ci x<cn 2<apply<sin<ci x<reln<eq<ci a<ci b>",
            recorder.log.toString());
    }

    @Test
    public void builtByHand() throws Exception {
        MMfrac frac = new MMfrac();
        frac.setLinethickness("0");
        MMi x = new MMi();
        x.addContent(new RString("x"));
        MMn two = new MMn();
        two.setContent(new RString("2"));
        frac.setContent(new IMMfracContent[] {x, two});
        MApply apply = new MApply();
        MTendsto tendsto = new MTendsto();
        tendsto.setType("above");
        apply.addContent(tendsto);
        MMath math = new MMath();
        math.setContent(new IMMathContent[] {frac, apply});
        // Only the root carries xmlns, and an empty tendsto is written self-closed with its type.
        assertEquals("<math xmlns=\"http://www.w3.org/1998/Math/MathML\"><mfrac linethickness=\"0\"><mi>x</mi><mn>2</mn></mfrac>"
            + "<apply><tendsto type=\"above\"/></apply></math>", write(math));
        // Setting the content makes math the parent of apply.
        assertSame(math, apply.getParentRNode());
    }

    @Test
    public void whitespaceIgnoredAndTokenTextKept() throws Exception {
        MMi mi = new MMi();
        mi.setup(XmlTesting.parse("<mi xmlns=\"http://www.w3.org/1998/Math/MathML\"> x y </mi>"));
        // Leading and trailing spaces of token text are kept, while blank-only content leaves no
        // children.
        assertEquals(" x y ", mi.getContent()[0].toString());
        mi.setup(XmlTesting.parse("<mi>\n  </mi>"));
        assertEquals(0, mi.getContent().length);
        // mrow takes elements only: text fails, but whitespace between elements is allowed.
        assertFalse(MMrow.isMatch(XmlTesting.parse("<mrow>text</mrow>").getDocumentElement()));
        assertTrue(MMrow.isMatch(XmlTesting.parse("<mrow>\n <mi>a</mi>\n</mrow>").getDocumentElement()));
        MAnnotation annotation = new MAnnotation(new RStack(XmlTesting.parse(
            "<semantics><annotation encoding=\"TeX\">\\frac12</annotation></semantics>")
            .getDocumentElement()));
        // Read from an RStack over semantics, the annotation keeps its text, backslash included,
        // and its encoding.
        assertEquals("\\frac12", annotation.getContent());
        assertEquals("TeX", annotation.getEncoding());
    }

    @Test
    public void eachShapeChecksItsContent() throws Exception {
        // mo takes text but no elements; cn allows sep where ci does not; apply accepts an mi
        // argument but not mprescripts; mstyle refuses unknown children.
        assertTrue(MMo.isMatch(XmlTesting.parse("<mo>+</mo>").getDocumentElement()));
        assertFalse(MMo.isMatch(XmlTesting.parse("<mo><mi>x</mi></mo>").getDocumentElement()));
        assertTrue(MCn.isMatch(XmlTesting.parse("<cn>1<sep/>2</cn>").getDocumentElement()));
        assertFalse(MCi.isMatch(XmlTesting.parse("<ci>1<sep/>2</ci>").getDocumentElement()));
        assertTrue(MApply.isMatch(XmlTesting.parse("<apply><plus/><mi>x</mi></apply>").getDocumentElement()));
        assertFalse(MApply.isMatch(XmlTesting.parse("<apply><mprescripts/></apply>").getDocumentElement()));
        assertFalse(MMstyle.isMatch(XmlTesting.parse("<mstyle><unknown/></mstyle>").getDocumentElement()));
        // plus matches only when empty, named plus and not in another namespace; one unknown
        // element deep in MATH fails the whole match.
        assertTrue(MPlus.isMatch(XmlTesting.parse("<plus/>").getDocumentElement()));
        assertFalse(MPlus.isMatch(XmlTesting.parse("<plus><ci>x</ci></plus>").getDocumentElement()));
        assertFalse(MPlus.isMatch(XmlTesting.parse("<times/>").getDocumentElement()));
        assertFalse(MPlus.isMatch(XmlTesting.parse("<plus xmlns=\"urn:other\"/>").getDocumentElement()));
        assertFalse(MMath.isMatch(XmlTesting.parse(MATH.replace("<eq/>", "<eq/><unknown/>"))
            .getDocumentElement()));
    }

    @Test
    public void attributesAbsentOrPresent() throws Exception {
        MMtable table = new MMtable();
        table.setup(XmlTesting.parse("<mtable class=\"c\" frame=\"solid\" displaystyle=\"true\"/>"));
        // The class attribute reads through getClassValue, and displaystyle, never read here, is
        // still written back.
        assertEquals("c", table.getClassValue());
        assertEquals("solid", table.getFrame());
        assertNull(table.getAlign());
        assertNull(table.getId());
        table.setFrame(null);
        table.setId("t1");
        // setFrame(null) drops frame from the output, and the new id appears.
        assertEquals("<mtable class=\"c\" displaystyle=\"true\" id=\"t1\""
            + " xmlns=\"http://www.w3.org/1998/Math/MathML\"/>", write(table));
    }
}
