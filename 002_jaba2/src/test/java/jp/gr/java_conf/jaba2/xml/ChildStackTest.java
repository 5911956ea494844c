/*
 * Tests reading an element's children as a stack, plus UElement's attribute and name helpers.
 * Adjacent text reads as one merged string, blank text is dropped, and an empty stack answers
 * null.
 */
package jp.gr.java_conf.jaba2.xml;

import static org.junit.Assert.*;

import org.junit.Test;
import org.w3c.dom.Element;

public class ChildStackTest
{
	@Test
	public void textRunsMergeAndBlankTextIsDropped() throws Exception {
		// The children are blank text, a, a space, a comment, text, CDATA, a PI, text, b and blank
		// text. After a, the space, "\n  one ", "two" and " three\n  " merge into one string with
		// the comment and PI gone. The blank runs before a and after b vanish.
		Element root = XmlTesting.parse("<r>\n  <a/> <!-- note -->\n  one <![CDATA[two]]><?pi x?> three\n  <b/>\n</r>")
			.getDocumentElement();
		ChildStack stack = new ChildStack(root);
		assertEquals("a", stack.peekElement().getTagName());
		assertEquals("a", stack.popElement().getTagName());
		// The top is now text, so the element calls answer null without consuming it.
		assertNull(stack.peekElement());
		assertNull(stack.popElement());
		assertEquals(" \n  one two three\n  ", stack.peek());
		assertEquals(" \n  one two three\n  ", stack.pop());
		assertEquals("b", ((Element)stack.pop()).getTagName());
		assertTrue(stack.isEmptyElement());
		assertNull(stack.peek());
		assertNull(stack.pop());
		assertTrue(new ChildStack(XmlTesting.parse("<r>\n\t </r>").getDocumentElement()).isEmptyElement());
	}

	@Test
	public void absentAttributesReadAsNullAndNullIsNotWritten() throws Exception {
		Element root = XmlTesting.parse("<r a=\"1\" b=\"\"/>").getDocumentElement();
		assertEquals("1", UElement.getAttributePropertyAsString(root, "a"));
		assertEquals("", UElement.getAttributePropertyAsString(root, "b"));
		assertNull(UElement.getAttributePropertyAsString(root, "c"));
		assertFalse(UElement.hasAttribute(root, "c"));
		UElement.setAttributePropertyByString(root, "c", null);
		assertFalse(root.hasAttribute("c"));
		UElement.setAttributePropertyByString(root, "c", "3");
		assertEquals("3", root.getAttribute("c"));
	}

	@Test
	public void targetElementByLocalNameAndNamespaceOrNone() throws Exception {
		Element root = XmlTesting.parse("<p:r xmlns:p=\"urn:x\"><s/><q:s xmlns:q=\"urn:y\"/></p:r>")
			.getDocumentElement();
		assertTrue(UElement.isTargetElement(root, "urn:x", "r"));
		assertFalse(UElement.isTargetElement(root, "urn:x", "s"));
		ChildStack stack = new ChildStack(root);
		// The unprefixed s has no namespace yet matches urn:x, while q:s in urn:y does not.
		assertTrue(UElement.isTargetElement(stack.popElement(), "urn:x", "s"));
		assertFalse(UElement.isTargetElement(stack.popElement(), "urn:x", "s"));
		Element made = XmlTesting.newDocument().createElement("p:r");
		assertTrue(UElement.isTargetElement(made, "urn:x", "r"));
	}
}
