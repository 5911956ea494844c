/*
 * Checks the text that the grammar generators write: the DTD, the meta document, and the Java
 * factory and SAX handler sources. The input is the model GrammarModels.build returns, or, in one
 * test, a grammar assembled by hand. Generated Java is checked two ways: by exact fragments of its
 * text, and by syntaxErrors, which runs each artifact through the system compiler's parser. The
 * dtd and javaFiles helpers set up a new generator on the given model at each call, so a test can
 * call them twice with different options. The last two tests cover UERule's occurrence symbols and
 * how printed method bodies are indented.
 */
package jp.gr.java_conf.jaba2.Relaxer;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.net.URI;
import java.util.Arrays;

import javax.tools.DiagnosticCollector;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

import com.sun.source.util.JavacTask;

import jp.gr.java_conf.jaba2.Relaxer.dtd.DTDGenerator;
import jp.gr.java_conf.jaba2.Relaxer.java.FactoryCoder;
import jp.gr.java_conf.jaba2.Relaxer.java.JavaGenerator;
import jp.gr.java_conf.jaba2.Relaxer.java.decorator.SAXDecoratorNS;
import jp.gr.java_conf.jaba2.Relaxer.meta.MetaGenerator;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MGrammar;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MModule;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MNodeElement;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.MHedgeRef;
import jp.gr.java_conf.jaba2.Relaxer.meta.modelR.RelaxerModelFactory;
import jp.gr.java_conf.jaba2.datatype.XMLDatatype;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorArtifact;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorResult;
import jp.gr.java_conf.jaba2.jmodel.lang.LJClass;
import jp.gr.java_conf.jaba2.jmodel.lang.LJMethod;
import jp.gr.java_conf.jaba2.jmodel.lang.LJModel;
import jp.gr.java_conf.jaba2.jmodel.lang.ULJModel;
import jp.gr.java_conf.jaba2.xml.XmlTesting;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EContentNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EContentRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EMixedNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EModule;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERelax;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERuleNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.IEOccurs;
import jp.gr.java_conf.jaba2.xml.relax.expanded.UERule;

public class GeneratorsTest {

    /**
     * Runs setup and then generate, passing null, and hands back the artifacts of that one result.
     */
    private static GeneratorArtifact[] dtd(RelaxerModel model) {
        DTDGenerator generator = new DTDGenerator();
        generator.setup(model);
        return generator.generate(null).getArtifacts();
    }

    /**
     * The Java syntax errors of the source, none for well-formed code.
     */
    private static String syntaxErrors(final GeneratorArtifact artifact) throws Exception {
        // The artifact is exposed to the compiler as an in-memory source whose URI ends in the
        // artifact's name; its content comes from getText, not from disk.
        JavaFileObject file = new SimpleJavaFileObject(URI.create("string:///" + artifact.getName()),
            JavaFileObject.Kind.SOURCE) {
            public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                return artifact.getText();
            }
        };
        // JavacTask.parse only parses and does not attribute, so unknown types or missing imports
        // in generated code are not reported; only syntax errors reach the collector.
        DiagnosticCollector diagnostics = new DiagnosticCollector();
        ((JavacTask) ToolProvider.getSystemJavaCompiler().getTask(null, null, diagnostics, null, null,
            Arrays.asList(new JavaFileObject[] {file}))).parse();
        // With no diagnostics the list prints as "[]", which callers strip with replace("[]", "")
        // before comparing with "".
        return diagnostics.getDiagnostics().toString();
    }

    /**
     * One flag switches JAXP, context and RString use together; sax chooses SAXDecoratorNS over
     * FactoryCoder, and either adds its files to a new GeneratorResult.
     */
    private static GeneratorResult javaFiles(RelaxerModel model, boolean options, boolean sax) {
        model.setUseJAXP(options);
        model.setContext(options);
        model.setUseRString(options);
        JavaGenerator generator = new JavaGenerator();
        generator.setup(model);
        GeneratorResult result = new GeneratorResult();
        if (sax) {
            SAXDecoratorNS decorator = new SAXDecoratorNS();
            decorator.setup(generator, new LJModel());
            decorator.addFiles(result);
        } else {
            FactoryCoder coder = new FactoryCoder();
            coder.setup(generator, new LJModel());
            coder.addFiles(result);
        }
        return result;
    }

    @Test
    public void dtdDeclaresElementsAndAttributes() {
        RelaxerModel model = GrammarModels.build(true);
        model.setUseNamespaceURI(true);
        // A module without a tag prefix declares the default namespace, as one with "" does.
        model.setTagPrefix("urn:doc", null);
        // A single DTD is written, named after the project, which is also why the header comment
        // names wall.
        GeneratorArtifact[] artifacts = dtd(model);
        assertEquals(1, artifacts.length);
        assertEquals("wall.dtd", artifacts[0].getName());
        assertEquals("UTF-8", artifacts[0].getEncoding());
        // The expected text fixes both the order of the declarations and each attribute's kind:
        // #REQUIRED, an enumeration (a|b) with default "a", and #IMPLIED.
        assertEquals("<!-- Generated from project wall. -->\n"
            + "\n<!ELEMENT title (#PCDATA)>\n"
            + "\n<!ELEMENT doc (title?,(ANY)*,(p,n:note?)+,n:note*)>\n"
            + "<!ATTLIST doc xmlns CDATA #FIXED \"urn:doc\">\n"
            + "<!ATTLIST doc version CDATA #REQUIRED>\n"
            + "<!ATTLIST doc kind (a|b) \"a\">\n"
            + "<!ATTLIST doc n:lang NMTOKEN #IMPLIED>\n"
            + "\n<!ELEMENT p (#PCDATA)>\n"
            + "<!ATTLIST p xmlns CDATA #FIXED \"urn:doc\">\n"
            + "\n<!ELEMENT item (#PCDATA|p)*>\n"
            + "<!ATTLIST item xmlns CDATA #FIXED \"urn:doc\">\n"
            + "\n<!ELEMENT n:note (#PCDATA)>\n"
            + "<!ATTLIST n:note xmlns:n CDATA #FIXED \"urn:note\">\n", artifacts[0].getText());
    }

    /**
     * p is mixed content that refers to inline, which in turn refers to inner; the DTD must
     * flatten both references into a single alternation of em and b.
     */
    @Test
    public void dtdFlattensMixedContentThroughContentRules() throws Exception {
        EElementNode em = new EElementNode("em", "em");
        em.setDatatype(GrammarModels.STRING);
        EElementNode b = new EElementNode("b", "b");
        b.setDatatype(GrammarModels.STRING);
        EContentNode inner = new EContentNode("inner");
        inner.addChild(new EElementRefNode(b, IEOccurs.OCCURS_ONE));
        EContentNode inline = new EContentNode("inline");
        inline.addChild(new EElementRefNode(em, IEOccurs.OCCURS_ZERO_OR_MORE));
        inline.addChild(new EContentRefNode(inner, IEOccurs.OCCURS_ONE));
        EElementNode p = new EElementNode("p", "p");
        EMixedNode mixed = new EMixedNode();
        mixed.addChild(new EContentRefNode(inline, IEOccurs.OCCURS_ONE));
        p.addChild(mixed);
        // These rules get their module only here, after their children were added while the module
        // was still null; _setModule recurses, so the refs and the mixed node get it too. This
        // gives element ids em 1, b 2, p 3 and content ids inline 1, inner 2.
        EModule module = new EModule(null);
        module.addElementRule(em);
        module.addElementRule(b);
        module.addElementRule(p);
        module.addContentRule(inline);
        module.addContentRule(inner);
        ERelax relax = new ERelax();
        relax.addModule(module);
        RelaxerModel model = new RelaxerModel();
        model.setEModel(relax);
        model.setProject("mixed");
        String dtd = dtd(model)[0].getText();
        // Passing dtd as the message prints the whole generated DTD if the assertion fails.
        assertTrue(dtd, dtd.contains("<!ELEMENT p (#PCDATA|em|b)*>"));

        // DefaultHandler.error ignores validity errors, so the override rethrows them; that way a
        // document the DTD rejects fails the test instead of parsing quietly.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setValidating(true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        builder.setErrorHandler(new DefaultHandler() {
            public void error(SAXParseException e) throws SAXException {
                throw e;
            }
        });
        // The instance mixes text, repeats em and puts b between the two em elements, which only
        // the flattened (#PCDATA|em|b)* accepts.
        builder.parse(new InputSource(new StringReader("<!DOCTYPE p [" + dtd
            + "]><p>a<em>x</em><b>y</b><em>z</em></p>")));
    }

    /**
     * The meta document is read back through the model factory, and its sixth part must resolve,
     * as the same object, to the second module's first hedge.
     */
    @Test
    public void metaDocumentReadsBack() throws Exception {
        MetaGenerator generator = new MetaGenerator();
        generator.setup(GrammarModels.build(false));
        GeneratorArtifact[] artifacts = generator.generate(null).getArtifacts();
        assertEquals("wall.rxmeta", artifacts[0].getName());
        MGrammar grammar = RelaxerModelFactory.getFactory().createMGrammarWithContext(
            XmlTesting.parse(artifacts[0].getText()));
        MModule docs = grammar.getModule()[0];
        assertEquals("urn:doc", docs.getNamespace());
        MNodeElement doc = (MNodeElement) docs.getExportsAsIRNodes()[0];
        assertEquals("doc", doc.getName());
        MHedgeRef notes = (MHedgeRef) doc.getParts()[5];
        assertSame(grammar.getModule()[1].getHedge(0), notes.getIdrefAsIRNode());
        // Round trip: the XmlTesting.text of the generated document must equal that of the
        // document rebuilt from the parsed grammar.
        assertEquals(XmlTesting.text(XmlTesting.parse(artifacts[0].getText())),
            XmlTesting.text(XmlTesting.parse(jp.gr.java_conf.jaba2.xml.UXML.doc2String4Print(
                grammar.makeDocument()))));
    }

    @Test
    public void factoryCoderWritesWellFormedFactories() throws Exception {
        // With every option on, each of the four artifacts must parse with no errors, and they
        // must come in the order asserted below.
        GeneratorArtifact[] artifacts = javaFiles(GrammarModels.build(true), true, false).getArtifacts();
        String[] names = new String[artifacts.length];
        for (int i = 0; i < artifacts.length; i++) {
            names[i] = artifacts[i].getName();
            assertEquals("", syntaxErrors(artifacts[i]).replace("[]", ""));
        }
        assertEquals(Arrays.asList("IWallFactory.java", "AbstractWallFactory.java",
            "DefaultWallFactory.java", "WallFactory.java"), Arrays.asList(names));
        String iFactory = artifacts[0].getText();
        assertTrue(iFactory.startsWith("package example.wall;\n\nimport java.io.*;\n"));
        assertTrue(iFactory.contains("    public Doc createDocWithContext(File file) throws IOException,"
            + " SAXException, ParserConfigurationException;\n"));
        assertTrue(iFactory.contains("public RString createRString(RStack stack);"));
        // The fourth artifact, WallFactory, creates DefaultWallFactory lazily on first use.
        assertTrue(artifacts[3].getText().contains("    private static IWallFactory factory;\n"));
        assertTrue(artifacts[3].getText().contains("        if (factory == null) {\n"
            + "            factory = new DefaultWallFactory();\n        }\n"));

        // With the options off, the interface drops the java.io imports, the WithContext methods
        // and RString.
        GeneratorArtifact[] plain = javaFiles(GrammarModels.build(true), false, false).getArtifacts();
        assertEquals("", syntaxErrors(plain[1]).replace("[]", ""));
        assertFalse(plain[0].getText().contains("java.io"));
        assertFalse(plain[0].getText().contains("WithContext"));
        assertFalse(plain[0].getText().contains("RString"));
        assertTrue(plain[2].getText().contains("public Notes createNotes() {"));
    }

    @Test
    public void saxDecoratorWritesHandlersAndDecorates() throws Exception {
        RelaxerModel model = GrammarModels.build(true);
        // No options, SAX decorator: the handler interface comes first, then the content handler
        // and the base handler.
        GeneratorArtifact[] artifacts = javaFiles(model, false, true).getArtifacts();
        assertEquals("IRContentClassHandler.java", artifacts[0].getName());
        assertTrue(artifacts[0].getText().startsWith("package example.wall;\n"));
        assertEquals("WallContentHandler.java", artifacts[1].getName());
        assertEquals("WallBaseHandler.java", artifacts[2].getName());
        for (int i = 0; i < artifacts.length; i++) {
            assertEquals("", syntaxErrors(artifacts[i]).replace("[]", ""));
        }
        // The base handler picks the object to build by matching both the local name and the
        // namespace URI.
        assertTrue(artifacts[2].getText().contains(
            "        if (\"doc\".equals(localName) && \"urn:doc\".equals(namespaceURI)) {\n"
            + "            doc_ = new Doc();\n"));

        // A second decorator is applied directly to the first element rule, to check the members
        // it adds to a class.
        JavaGenerator generator = new JavaGenerator();
        generator.setup(model);
        SAXDecoratorNS decorator = new SAXDecoratorNS();
        decorator.setup(generator, new LJModel());
        LJClass doc = new LJClass("Doc", 3);
        decorator.decorate(doc, model.getEModules()[0].getElementRules()[0]);
        String code = ULJModel.getCode(doc);
        assertEquals("", syntaxErrors(new GeneratorArtifact("Doc.java", code, "UTF-8")).replace("[]", ""));
        assertTrue(code.contains("public class Doc implements IRContentClassHandler {\n"
            + "    private StringBuffer saxBuffer_;\n"));
        assertTrue(code.contains("        string = attrs.getValue(\"version\");\n"
            + "        setVersion(string);\n"));
        // Child text builds up in saxBuffer_ and is passed to the setter when the element ends,
        // before control returns to this object.
        assertTrue(code.contains("            string = new String(saxBuffer_);\n"
            + "            if (string != null) {\n"
            + "                setTitle(string);\n"
            + "            }\n"
            + "            return (this);\n"));

        // Adding the slot changes the rule inside model itself, so every check before this line
        // sees the grammar without it.
        LJClass counted = new LJClass("Doc", 3);
        ERuleNode rule = model.getEModules()[0].getElementRules()[0];
        rule.addChild(new EAttributeSlot("count", new XMLDatatype("int"), false));
        decorator.decorate(counted, rule);
        // Because the int attribute is optional, the generated code null-checks it and converts it
        // with Integer.parseInt.
        assertTrue(ULJModel.getCode(counted).contains("        string = attrs.getValue(\"count\");\n"
            + "        if (string != null) {\n"
            + "            setCount(Integer.parseInt(string));\n"
            + "        }\n"));
    }

    @Test
    public void occurrenceSymbols() {
        // The literals are the IEOccurs values, so this also pins that numbering: 1 OCCURS_ONE
        // through 4 OCCURS_ZERO_OR_MORE.
        assertEquals("", UERule.getOccursSymbol(1));
        assertEquals("?", UERule.getOccursSymbol(2));
        assertEquals("+", UERule.getOccursSymbol(3));
        assertEquals("*", UERule.getOccursSymbol(4));
    }

    @Test
    public void printedBodiesIndentByAtMarks() {
        LJModel model = new LJModel();
        LJClass ljClass = new LJClass("Counter", 3);
        model.addClass("example", ljClass);
        LJMethod method = new LJMethod("count", 1, model.getType("int"),
            new jp.gr.java_conf.jaba2.jmodel.lang.LJArgument("n", model.getType("int")));
        // A leading "@" indents its line one level deeper when printed: "@return (n);" comes out
        // at twelve spaces inside the if block, while the other lines are at eight.
        method.setImplementation("if (n > 0) {\n@return (n);\n}\nreturn (0);\n");
        ljClass.addMethod(method);
        assertEquals("package example;\n\npublic class Counter {\n\n"
            + "    private int count(int n) {\n"
            + "        if (n > 0) {\n"
            + "            return (n);\n"
            + "        }\n"
            + "        return (0);\n"
            + "    }\n}\n", ULJModel.getCode(ljClass));
    }
}
