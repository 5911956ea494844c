/*
 * Tests reading a component configuration from XML into objects made by a swappable static
 * factory. With the DOMBus factory installed, the guard, its or, and and event predicates, and the
 * post come out as DOMBus subclasses, and writing the tree back reproduces CONFIG without
 * inter-tag whitespace. With the default factory the guard is a plain CGuard, and isMatch rejects
 * misplaced children. Because the factory is static, resetFactory clears it after every test so
 * the order of tests does not matter.
 */
package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.w3c.dom.Document;

import jp.gr.java_conf.jaba2.dombus.config.DOMBusAndGuardPredicate;
import jp.gr.java_conf.jaba2.dombus.config.DOMBusConfigFileFactory;
import jp.gr.java_conf.jaba2.dombus.config.DOMBusConfigGuard;
import jp.gr.java_conf.jaba2.dombus.config.DOMBusEventGuardPredicate;
import jp.gr.java_conf.jaba2.dombus.config.DOMBusOrGuardPredicate;
import jp.gr.java_conf.jaba2.dombus.config.DOMBusPost;
import jp.gr.java_conf.jaba2.xml.XmlTesting;

public class CConfigTest {

    /**
     * The first slot has a guard of start or (ready and idle) plus a post; the second has only a
     * component, so its guard reads null; the one context is named main.
     */
    static final String CONFIG =
        "<config>\n"
        + "  <componentSet>\n"
        + "    <slot>\n"
        + "      <component><class name=\"app.Main\" classpath=\"lib/app.jar\"/></component>\n"
        + "      <contextRef name=\"main\" role=\"owner\"/>\n"
        + "      <guard>\n"
        + "        <or>\n"
        + "          <event label=\"start\"/>\n"
        + "          <and><event label=\"ready\"/><event label=\"idle\"/></and>\n"
        + "        </or>\n"
        + "      </guard>\n"
        + "      <post><event label=\"started\"/></post>\n"
        + "    </slot>\n"
        + "    <slot><component><class name=\"app.Log\"/></component></slot>\n"
        + "  </componentSet>\n"
        + "  <contextSet>\n"
        + "    <context name=\"main\"/>\n"
        + "  </contextSet>\n"
        + "</config>\n";

    @After
    public void resetFactory() {
        ConfigFileFactory.setFactory(null);
    }

    @Test
    public void dombusConfigurationReadsIntoDombusClasses() throws Exception {
        ConfigFileFactory.setFactory(new DOMBusConfigFileFactory());
        Document doc = XmlTesting.parse(CONFIG);
        assertTrue(CConfig.isMatch(doc.getDocumentElement()));
        CConfig config = new CConfig(doc);

        CSlot[] slots = config.getComponentSet().getSlot();
        assertEquals(2, slots.length);
        assertEquals("owner", slots[0].getContextRef()[0].getRole());
        CGuard guard = slots[0].getGuard();
        assertTrue(guard instanceof DOMBusConfigGuard);
        COrGuardPredicate or = (COrGuardPredicate) guard.getContent()[0];
        assertTrue(or instanceof DOMBusOrGuardPredicate);
        assertTrue(or.getContent()[0] instanceof DOMBusEventGuardPredicate);
        CAndGuardPredicate and = (CAndGuardPredicate) or.getContent()[1];
        assertTrue(and instanceof DOMBusAndGuardPredicate);
        assertEquals("idle", ((CEventGuardPredicate) and.getContent()[1]).getLabel());
        assertTrue(slots[0].getPost() instanceof DOMBusPost);
        // The post itself is a DOMBus class, but its events must be exactly CPostEvent.
        assertEquals(CPostEvent.class, slots[0].getPost().getPostEvent()[0].getClass());
        assertNull(slots[1].getGuard());
        assertEquals("main", config.getContextSet().getContext()[0].getName());

        Document written = XmlTesting.newDocument();
        config.makeElement(written);
        // Removing whitespace between tags makes the input match the writer's output, and text
        // drops the declaration from both sides.
        assertEquals(XmlTesting.text(XmlTesting.parse(CONFIG.replaceAll(">\\s+<", "><"))),
            XmlTesting.text(written));
    }

    @Test
    public void defaultFactoryMakesBaseClasses() throws Exception {
        CConfig config = ConfigFileFactory.getFactory().createCConfig(XmlTesting.parse(CONFIG));
        assertEquals(CGuard.class, config.getComponentSet().getSlot()[0].getGuard().getClass());
    }

    @Test
    public void misplacedChildIsRejected() throws Exception {
        // Each variant puts a fault below the root: a context inside a slot, a slot holding only a
        // contextRef, and a context with a child element; each must fail the whole match.
        assertFalse(CConfig.isMatch(XmlTesting.parse(
            CONFIG.replace("<post>", "<context/><post>")).getDocumentElement()));
        assertFalse(CConfig.isMatch(XmlTesting.parse(
            CONFIG.replace("<slot><component><class name=\"app.Log\"/></component></slot>",
                "<slot><contextRef role=\"x\"/></slot>")).getDocumentElement()));
        assertFalse(CConfig.isMatch(XmlTesting.parse(
            CONFIG.replace("<contextSet>", "<contextSet>\n<context><x/></context>")).getDocumentElement()));
    }
}
