/*
 * Declares the factory contract for building Relaxer model nodes. For each of fourteen node types
 * it offers a no-argument creator, four creators that read XML from a File, InputStream, String
 * URI or URL, and three that take an already parsed RStack, Document or Element. Each set of eight
 * is repeated in a WithContext family. MAttributeSlot gets an instance from
 * RelaxerModelFactory.getFactory() and calls createMDatatype with an RStack over its own element
 * to build its child node, so the RStack form is the one used while a tree is being read.
 * createRContext and setErrorHandler are the two members that return no model node.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

/**
 * Only the signatures below are fixed. Each node type has its own group of methods, so adding a
 * node type to the model means adding a full group of sixteen creators here and in every
 * implementation.
 */
public interface IRelaxerModelFactory
{

	/**
	 * Returns an attribute slot built from no input. In MAttributeSlot the matching constructor
	 * leaves every field unset, including the datatype that makeElement later needs, so a caller
	 * must fill the slot before writing it out.
	 */
	MAttributeSlot createMAttributeSlot();

	/**
	 * The File, InputStream, String and URL forms must read and parse XML before any node exists.
	 * That is why they alone declare IOException, SAXException and ParserConfigurationException,
	 * and callers of these four must handle all three.
	 */
	MAttributeSlot createMAttributeSlot(File file) throws IOException, SAXException, ParserConfigurationException;
	MAttributeSlot createMAttributeSlot(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MAttributeSlot createMAttributeSlot(String uri) throws IOException, SAXException, ParserConfigurationException;
	MAttributeSlot createMAttributeSlot(URL url) throws IOException, SAXException, ParserConfigurationException;
	/**
	 * The RStack form takes its element from the top of a stack the caller already holds. In
	 * MAttributeSlot this pops that element, so the caller's stack moves past it.
	 * MAttributeSlot.init builds its datatype child through the matching createMDatatype(RStack).
	 */
	MAttributeSlot createMAttributeSlot(RStack stack);
	/**
	 * The Document and Element forms work on a tree that is already parsed, so they declare no
	 * checked exceptions. A Document is read from its document element.
	 */
	MAttributeSlot createMAttributeSlot(Document doc);
	MAttributeSlot createMAttributeSlot(Element element);

	/**
	 * The WithContext family repeats the eight input forms with the same parameters and the same
	 * exceptions. Its signatures do not tell the two families apart, so the caller picks one by
	 * name alone.
	 */
	MAttributeSlot createMAttributeSlotWithContext();

	MAttributeSlot createMAttributeSlotWithContext(File file) throws IOException, SAXException, ParserConfigurationException;
	MAttributeSlot createMAttributeSlotWithContext(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MAttributeSlot createMAttributeSlotWithContext(String uri) throws IOException, SAXException, ParserConfigurationException;
	MAttributeSlot createMAttributeSlotWithContext(URL url) throws IOException, SAXException, ParserConfigurationException;
	MAttributeSlot createMAttributeSlotWithContext(RStack stack);
	MAttributeSlot createMAttributeSlotWithContext(Document doc);
	MAttributeSlot createMAttributeSlotWithContext(Element element);


	/**
	 * The choice node gets the same eight input forms as the attribute slot: one empty creator,
	 * four parsing creators and three creators over parsed input.
	 */
	MChoice createMChoice();

	MChoice createMChoice(File file) throws IOException, SAXException, ParserConfigurationException;
	MChoice createMChoice(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MChoice createMChoice(String uri) throws IOException, SAXException, ParserConfigurationException;
	MChoice createMChoice(URL url) throws IOException, SAXException, ParserConfigurationException;
	MChoice createMChoice(RStack stack);
	MChoice createMChoice(Document doc);
	MChoice createMChoice(Element element);

	/**
	 * Context-bearing counterpart of the choice creators above, with parameters and exceptions
	 * unchanged.
	 */
	MChoice createMChoiceWithContext();

	MChoice createMChoiceWithContext(File file) throws IOException, SAXException, ParserConfigurationException;
	MChoice createMChoiceWithContext(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MChoice createMChoiceWithContext(String uri) throws IOException, SAXException, ParserConfigurationException;
	MChoice createMChoiceWithContext(URL url) throws IOException, SAXException, ParserConfigurationException;
	MChoice createMChoiceWithContext(RStack stack);
	MChoice createMChoiceWithContext(Document doc);
	MChoice createMChoiceWithContext(Element element);

	/**
	 * Datatype creators. MAttributeSlot.init calls the RStack overload once for each slot it
	 * reads, passing a new stack built over the slot's own element.
	 */
	MDatatype createMDatatype();
	
	MDatatype createMDatatype(File file) throws IOException, SAXException, ParserConfigurationException;
	MDatatype createMDatatype(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MDatatype createMDatatype(String uri) throws IOException, SAXException, ParserConfigurationException;
	MDatatype createMDatatype(URL url) throws IOException, SAXException, ParserConfigurationException;
	MDatatype createMDatatype(RStack stack);
	MDatatype createMDatatype(Document doc);
	MDatatype createMDatatype(Element element);
	
	/**
	 * Context-bearing counterpart of the datatype creators, with the same eight forms.
	 */
	MDatatype createMDatatypeWithContext();

	MDatatype createMDatatypeWithContext(File file) throws IOException, SAXException, ParserConfigurationException;
	MDatatype createMDatatypeWithContext(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MDatatype createMDatatypeWithContext(String uri) throws IOException, SAXException, ParserConfigurationException;
	MDatatype createMDatatypeWithContext(URL url) throws IOException, SAXException, ParserConfigurationException;
	MDatatype createMDatatypeWithContext(RStack stack);
	MDatatype createMDatatypeWithContext(Document doc);
	MDatatype createMDatatypeWithContext(Element element);

	/**
	 * Element reference creators, following the same pattern of one empty creator and seven input
	 * forms.
	 */
	MElementRef createMElementRef();

	MElementRef createMElementRef(File file) throws IOException, SAXException, ParserConfigurationException;
	MElementRef createMElementRef(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MElementRef createMElementRef(String uri) throws IOException, SAXException, ParserConfigurationException;
	MElementRef createMElementRef(URL url) throws IOException, SAXException, ParserConfigurationException;
	MElementRef createMElementRef(RStack stack);
	MElementRef createMElementRef(Document doc);
	MElementRef createMElementRef(Element element);

	/**
	 * Context-bearing counterpart of the element reference creators.
	 */
	MElementRef createMElementRefWithContext();

	MElementRef createMElementRefWithContext(File file) throws IOException, SAXException, ParserConfigurationException;
	MElementRef createMElementRefWithContext(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MElementRef createMElementRefWithContext(String uri) throws IOException, SAXException, ParserConfigurationException;
	MElementRef createMElementRefWithContext(URL url) throws IOException, SAXException, ParserConfigurationException;
	MElementRef createMElementRefWithContext(RStack stack);
	MElementRef createMElementRefWithContext(Document doc);
	MElementRef createMElementRefWithContext(Element element);

	/**
	 * Element slot creators, following the same pattern as the attribute slot creators.
	 */
	MElementSlot createMElementSlot();

	MElementSlot createMElementSlot(File file) throws IOException, SAXException, ParserConfigurationException;
	MElementSlot createMElementSlot(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MElementSlot createMElementSlot(String uri) throws IOException, SAXException, ParserConfigurationException;
	MElementSlot createMElementSlot(URL url) throws IOException, SAXException, ParserConfigurationException;
	MElementSlot createMElementSlot(RStack stack);
	MElementSlot createMElementSlot(Document doc);
	MElementSlot createMElementSlot(Element element);

	/**
	 * Context-bearing counterpart of the element slot creators.
	 */
	MElementSlot createMElementSlotWithContext();

	MElementSlot createMElementSlotWithContext(File file) throws IOException, SAXException, ParserConfigurationException;
	MElementSlot createMElementSlotWithContext(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MElementSlot createMElementSlotWithContext(String uri) throws IOException, SAXException, ParserConfigurationException;
	MElementSlot createMElementSlotWithContext(URL url) throws IOException, SAXException, ParserConfigurationException;
	MElementSlot createMElementSlotWithContext(RStack stack);
	MElementSlot createMElementSlotWithContext(Document doc);
	MElementSlot createMElementSlotWithContext(Element element);

	/**
	 * External element reference creators. The File, stream, URI and URL forms parse input and may
	 * fail with any of the three declared exceptions.
	 */
	MExternalElementRef createMExternalElementRef();

	MExternalElementRef createMExternalElementRef(File file) throws IOException, SAXException, ParserConfigurationException;
	MExternalElementRef createMExternalElementRef(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MExternalElementRef createMExternalElementRef(String uri) throws IOException, SAXException, ParserConfigurationException;
	MExternalElementRef createMExternalElementRef(URL url) throws IOException, SAXException, ParserConfigurationException;
	MExternalElementRef createMExternalElementRef(RStack stack);
	MExternalElementRef createMExternalElementRef(Document doc);
	MExternalElementRef createMExternalElementRef(Element element);

	/**
	 * Context-bearing counterpart of the external element reference creators.
	 */
	MExternalElementRef createMExternalElementRefWithContext();

	MExternalElementRef createMExternalElementRefWithContext(File file) throws IOException, SAXException, ParserConfigurationException;
	MExternalElementRef createMExternalElementRefWithContext(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MExternalElementRef createMExternalElementRefWithContext(String uri) throws IOException, SAXException, ParserConfigurationException;
	MExternalElementRef createMExternalElementRefWithContext(URL url) throws IOException, SAXException, ParserConfigurationException;
	MExternalElementRef createMExternalElementRefWithContext(RStack stack);
	MExternalElementRef createMExternalElementRefWithContext(Document doc);
	MExternalElementRef createMExternalElementRefWithContext(Element element);

	/**
	 * External hedge reference creators, following the same eight-form pattern.
	 */
	MExternalHedgeRef createMExternalHedgeRef();

	MExternalHedgeRef createMExternalHedgeRef(File file) throws IOException, SAXException, ParserConfigurationException;
	MExternalHedgeRef createMExternalHedgeRef(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MExternalHedgeRef createMExternalHedgeRef(String uri) throws IOException, SAXException, ParserConfigurationException;
	MExternalHedgeRef createMExternalHedgeRef(URL url) throws IOException, SAXException, ParserConfigurationException;
	MExternalHedgeRef createMExternalHedgeRef(RStack stack);
	MExternalHedgeRef createMExternalHedgeRef(Document doc);
	MExternalHedgeRef createMExternalHedgeRef(Element element);

	/**
	 * Context-bearing counterpart of the external hedge reference creators.
	 */
	MExternalHedgeRef createMExternalHedgeRefWithContext();

	MExternalHedgeRef createMExternalHedgeRefWithContext(File file) throws IOException, SAXException, ParserConfigurationException;
	MExternalHedgeRef createMExternalHedgeRefWithContext(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MExternalHedgeRef createMExternalHedgeRefWithContext(String uri) throws IOException, SAXException, ParserConfigurationException;
	MExternalHedgeRef createMExternalHedgeRefWithContext(URL url) throws IOException, SAXException, ParserConfigurationException;
	MExternalHedgeRef createMExternalHedgeRefWithContext(RStack stack);
	MExternalHedgeRef createMExternalHedgeRefWithContext(Document doc);
	MExternalHedgeRef createMExternalHedgeRefWithContext(Element element);

	/**
	 * Grammar creators. The parsing forms let a whole grammar be loaded straight from a file,
	 * stream, URI or URL.
	 */
	MGrammar createMGrammar();

	MGrammar createMGrammar(File file) throws IOException, SAXException, ParserConfigurationException;
	MGrammar createMGrammar(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MGrammar createMGrammar(String uri) throws IOException, SAXException, ParserConfigurationException;
	MGrammar createMGrammar(URL url) throws IOException, SAXException, ParserConfigurationException;
	MGrammar createMGrammar(RStack stack);
	MGrammar createMGrammar(Document doc);
	MGrammar createMGrammar(Element element);

	/**
	 * Context-bearing counterpart of the grammar creators.
	 */
	MGrammar createMGrammarWithContext();

	MGrammar createMGrammarWithContext(File file) throws IOException, SAXException, ParserConfigurationException;
	MGrammar createMGrammarWithContext(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MGrammar createMGrammarWithContext(String uri) throws IOException, SAXException, ParserConfigurationException;
	MGrammar createMGrammarWithContext(URL url) throws IOException, SAXException, ParserConfigurationException;
	MGrammar createMGrammarWithContext(RStack stack);
	MGrammar createMGrammarWithContext(Document doc);
	MGrammar createMGrammarWithContext(Element element);

	/**
	 * Hedge creators. Unlike the other types, the hedge reference group is declared before the
	 * hedge WithContext group, but the set of methods is the same.
	 */
	MHedge createMHedge();

	MHedge createMHedge(File file) throws IOException, SAXException, ParserConfigurationException;
	MHedge createMHedge(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MHedge createMHedge(String uri) throws IOException, SAXException, ParserConfigurationException;
	MHedge createMHedge(URL url) throws IOException, SAXException, ParserConfigurationException;
	MHedge createMHedge(RStack stack);
	MHedge createMHedge(Document doc);
	MHedge createMHedge(Element element);

	/**
	 * Hedge reference creators, following the same eight-form pattern.
	 */
	MHedgeRef createMHedgeRef();

	MHedgeRef createMHedgeRef(File file) throws IOException, SAXException, ParserConfigurationException;
	MHedgeRef createMHedgeRef(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MHedgeRef createMHedgeRef(String uri) throws IOException, SAXException, ParserConfigurationException;
	MHedgeRef createMHedgeRef(URL url) throws IOException, SAXException, ParserConfigurationException;
	MHedgeRef createMHedgeRef(RStack stack);
	MHedgeRef createMHedgeRef(Document doc);
	MHedgeRef createMHedgeRef(Element element);

	/**
	 * Context-bearing counterpart of the hedge reference creators.
	 */
	MHedgeRef createMHedgeRefWithContext();

	MHedgeRef createMHedgeRefWithContext(File file) throws IOException, SAXException, ParserConfigurationException;
	MHedgeRef createMHedgeRefWithContext(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MHedgeRef createMHedgeRefWithContext(String uri) throws IOException, SAXException, ParserConfigurationException;
	MHedgeRef createMHedgeRefWithContext(URL url) throws IOException, SAXException, ParserConfigurationException;
	MHedgeRef createMHedgeRefWithContext(RStack stack);
	MHedgeRef createMHedgeRefWithContext(Document doc);
	MHedgeRef createMHedgeRefWithContext(Element element);

	/**
	 * Context-bearing counterpart of the hedge creators declared earlier.
	 */
	MHedge createMHedgeWithContext();

	MHedge createMHedgeWithContext(File file) throws IOException, SAXException, ParserConfigurationException;
	MHedge createMHedgeWithContext(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MHedge createMHedgeWithContext(String uri) throws IOException, SAXException, ParserConfigurationException;
	MHedge createMHedgeWithContext(URL url) throws IOException, SAXException, ParserConfigurationException;
	MHedge createMHedgeWithContext(RStack stack);
	MHedge createMHedgeWithContext(Document doc);
	MHedge createMHedgeWithContext(Element element);

	/**
	 * Mixed-content node creators, following the same eight-form pattern.
	 */
	MMixed createMMixed();

	MMixed createMMixed(File file) throws IOException, SAXException, ParserConfigurationException;
	MMixed createMMixed(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MMixed createMMixed(String uri) throws IOException, SAXException, ParserConfigurationException;
	MMixed createMMixed(URL url) throws IOException, SAXException, ParserConfigurationException;
	MMixed createMMixed(RStack stack);
	MMixed createMMixed(Document doc);
	MMixed createMMixed(Element element);

	/**
	 * Context-bearing counterpart of the mixed node creators.
	 */
	MMixed createMMixedWithContext();

	MMixed createMMixedWithContext(File file) throws IOException, SAXException, ParserConfigurationException;
	MMixed createMMixedWithContext(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MMixed createMMixedWithContext(String uri) throws IOException, SAXException, ParserConfigurationException;
	MMixed createMMixedWithContext(URL url) throws IOException, SAXException, ParserConfigurationException;
	MMixed createMMixedWithContext(RStack stack);
	MMixed createMMixedWithContext(Document doc);
	MMixed createMMixedWithContext(Element element);

	/**
	 * Module creators. As with grammar, the parsing forms can load a whole document.
	 */
	MModule createMModule();

	MModule createMModule(File file) throws IOException, SAXException, ParserConfigurationException;
	MModule createMModule(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MModule createMModule(String uri) throws IOException, SAXException, ParserConfigurationException;
	MModule createMModule(URL url) throws IOException, SAXException, ParserConfigurationException;
	MModule createMModule(RStack stack);
	MModule createMModule(Document doc);
	MModule createMModule(Element element);

	/**
	 * Context-bearing counterpart of the module creators.
	 */
	MModule createMModuleWithContext();

	MModule createMModuleWithContext(File file) throws IOException, SAXException, ParserConfigurationException;
	MModule createMModuleWithContext(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MModule createMModuleWithContext(String uri) throws IOException, SAXException, ParserConfigurationException;
	MModule createMModuleWithContext(URL url) throws IOException, SAXException, ParserConfigurationException;
	MModule createMModuleWithContext(RStack stack);
	MModule createMModuleWithContext(Document doc);
	MModule createMModuleWithContext(Element element);

	/**
	 * Node element creators, following the same eight-form pattern.
	 */
	MNodeElement createMNodeElement();

	MNodeElement createMNodeElement(File file) throws IOException, SAXException, ParserConfigurationException;
	MNodeElement createMNodeElement(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MNodeElement createMNodeElement(String uri) throws IOException, SAXException, ParserConfigurationException;
	MNodeElement createMNodeElement(URL url) throws IOException, SAXException, ParserConfigurationException;
	MNodeElement createMNodeElement(RStack stack);
	MNodeElement createMNodeElement(Document doc);
	MNodeElement createMNodeElement(Element element);

	/**
	 * Context-bearing counterpart of the node element creators.
	 */
	MNodeElement createMNodeElementWithContext();

	MNodeElement createMNodeElementWithContext(File file) throws IOException, SAXException, ParserConfigurationException;
	MNodeElement createMNodeElementWithContext(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MNodeElement createMNodeElementWithContext(String uri) throws IOException, SAXException, ParserConfigurationException;
	MNodeElement createMNodeElementWithContext(URL url) throws IOException, SAXException, ParserConfigurationException;
	MNodeElement createMNodeElementWithContext(RStack stack);
	MNodeElement createMNodeElementWithContext(Document doc);
	MNodeElement createMNodeElementWithContext(Element element);

	/**
	 * Type element creators. This is the last of the fourteen node type groups.
	 */
	MTypeElement createMTypeElement();

	MTypeElement createMTypeElement(File file) throws IOException, SAXException, ParserConfigurationException;
	MTypeElement createMTypeElement(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MTypeElement createMTypeElement(String uri) throws IOException, SAXException, ParserConfigurationException;
	MTypeElement createMTypeElement(URL url) throws IOException, SAXException, ParserConfigurationException;
	MTypeElement createMTypeElement(RStack stack);
	MTypeElement createMTypeElement(Document doc);
	MTypeElement createMTypeElement(Element element);

	/**
	 * Context-bearing counterpart of the type element creators.
	 */
	MTypeElement createMTypeElementWithContext();

	MTypeElement createMTypeElementWithContext(File file) throws IOException, SAXException, ParserConfigurationException;
	MTypeElement createMTypeElementWithContext(InputStream in) throws IOException, SAXException, ParserConfigurationException;
	MTypeElement createMTypeElementWithContext(String uri) throws IOException, SAXException, ParserConfigurationException;
	MTypeElement createMTypeElementWithContext(URL url) throws IOException, SAXException, ParserConfigurationException;
	MTypeElement createMTypeElementWithContext(RStack stack);
	MTypeElement createMTypeElementWithContext(Document doc);
	MTypeElement createMTypeElementWithContext(Element element);

	/**
	 * Returns a new RContext. Such an object can be handed to setRContext on a node such as
	 * MAttributeSlot, which passes it down to that node's children.
	 */
	RContext createRContext();

	/**
	 * Takes a SAX ErrorHandler. Its signature ties it to the parsing failures that the File,
	 * stream, URI and URL creators report as SAXException.
	 */
	void setErrorHandler(ErrorHandler errorHandler);

}
