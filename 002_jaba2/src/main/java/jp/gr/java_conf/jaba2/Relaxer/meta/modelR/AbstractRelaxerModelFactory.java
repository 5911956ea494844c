/*
 * Builds and initialises schema model objects for fourteen model types. A subclass supplies each
 * type's empty instance through an abstract no-argument method, and the overloads then fill that
 * instance by calling its setup method. File, InputStream, String and URL sources are first parsed
 * into a DOM Document by UJAXP.getDocument with the shared static errorHandler. RStack, Document
 * and Element sources go straight to setup. The WithContext variants also attach an RContext from
 * the abstract createRContext and set its base URL when the source is a File, String or URL. The
 * handler is read at each parse, so setErrorHandler only affects parses that start after it is
 * called.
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
 * スキーマモデルのインスタンス生成のための abstract factory クラスです。
 */
public abstract class AbstractRelaxerModelFactory implements IRelaxerModelFactory {
	/**
	 * Static, so a single handler is shared by every instance of this class and of all its
	 * subclasses. It stays null until setErrorHandler is called. Its current value is passed
	 * unchanged to every UJAXP.getDocument call in the parsing overloads, so a later reassignment
	 * changes how later parses report errors for all factories at once.
	 */
	protected static ErrorHandler errorHandler;

	/**
	 * Nothing to initialise per instance, because the only field is static and is set through
	 * setErrorHandler instead.
	 */
	public AbstractRelaxerModelFactory() {
	}

	/**
	 * The subclass decides the concrete class. Every MAttributeSlot overload starts here and then
	 * calls setup or setRContext on the result, so a null return would end in a
	 * NullPointerException. If it handed back a shared object, each overload would re-run setup on
	 * that same object.
	 */
	public abstract MAttributeSlot createMAttributeSlot();
	/**
	 * The instance is created before the argument to setup is evaluated. If parsing throws
	 * IOException, SAXException or ParserConfigurationException, that instance is dropped and the
	 * exception reaches the caller. On success this ends in the same setup(Document) call as the
	 * Document overload below.
	 */
	public MAttributeSlot createMAttributeSlot(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MAttributeSlot mAttributeSlot_ = createMAttributeSlot();
		mAttributeSlot_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mAttributeSlot_;
	}
	/**
	 * The stream carries no location, so there is nothing to derive a base URL from. This is why
	 * the stream-based WithContext variant attaches a context without one.
	 */
	public MAttributeSlot createMAttributeSlot(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MAttributeSlot mAttributeSlot_ = createMAttributeSlot();
		mAttributeSlot_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mAttributeSlot_;
	}
	/**
	 * The string goes to UJAXP.getDocument unchanged, and that call decides how it is read. The
	 * WithContext variant instead insists that it is an absolute URL.
	 */
	public MAttributeSlot createMAttributeSlot(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MAttributeSlot mAttributeSlot_ = createMAttributeSlot();
		mAttributeSlot_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mAttributeSlot_;
	}
	/**
	 * A URL source follows the same parse-then-setup path as File, with errors reported to the
	 * shared errorHandler.
	 */
	public MAttributeSlot createMAttributeSlot(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MAttributeSlot mAttributeSlot_ = createMAttributeSlot();
		mAttributeSlot_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mAttributeSlot_;
	}
	/**
	 * No parsing happens, so no checked exceptions are declared. The RStack is handed to the
	 * model's own setup overload as it is.
	 */
	public MAttributeSlot createMAttributeSlot(RStack relaxerSource) {
		MAttributeSlot mAttributeSlot_ = createMAttributeSlot();
		mAttributeSlot_.setup(relaxerSource);
		return mAttributeSlot_;
	}
	/**
	 * An already parsed Document skips UJAXP. The errorHandler is therefore not involved, and any
	 * errors depend only on what setup does with the tree.
	 */
	public MAttributeSlot createMAttributeSlot(Document relaxerSource) {
		MAttributeSlot mAttributeSlot_ = createMAttributeSlot();
		mAttributeSlot_.setup(relaxerSource);
		return mAttributeSlot_;
	}
	/**
	 * Starts setup from a single element rather than a whole document. This lets a model be built
	 * from one subtree of a larger parsed schema.
	 */
	public MAttributeSlot createMAttributeSlot(Element relaxerSource) {
		MAttributeSlot mAttributeSlot_ = createMAttributeSlot();
		mAttributeSlot_.setup(relaxerSource);
		return mAttributeSlot_;
	}

	/**
	 * Returns a model on which setup is never called, so it holds no schema content, only a
	 * context whose base URL is left unset.
	 */
	public MAttributeSlot createMAttributeSlotWithContext() {
		MAttributeSlot mAttributeSlot_ = createMAttributeSlot();
		mAttributeSlot_.setRContext(createRContext());
		return mAttributeSlot_;
	}
	/**
	 * Order matters here: the context gets its base URL first, setup then runs on the File itself,
	 * and only after that is the context attached. So setup runs before any context is set on the
	 * model. The File is passed to the model's own File overload of setup, not parsed through
	 * UJAXP, so the shared errorHandler is not passed here.
	 */
	public MAttributeSlot createMAttributeSlotWithContext(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MAttributeSlot mAttributeSlot_ = createMAttributeSlot();
		RContext rContext_ = createRContext();
		// File.toURL builds a file: URL from the absolute path, so a relative file like
		// grammar.rlx resolves against the working directory. A MalformedURLException here is an
		// IOException and stops the method before setup runs.
		rContext_.setBaseURL(relaxerSource.toURL());
		mAttributeSlot_.setup(relaxerSource);
		mAttributeSlot_.setRContext(rContext_);
		return mAttributeSlot_;
	}
	/**
	 * Reuses the stream parsing overload and then attaches a fresh context with no base URL,
	 * because a stream has no location to offer.
	 */
	public MAttributeSlot createMAttributeSlotWithContext(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MAttributeSlot mAttributeSlot_ = createMAttributeSlot(relaxerSource);
		mAttributeSlot_.setRContext(createRContext());
		return mAttributeSlot_;
	}
	/**
	 * The string must form an absolute URL. For example, file:/tmp/a.rlx gives that base URL,
	 * while a bare a.rlx has no protocol and makes new URL throw MalformedURLException before
	 * setup is reached.
	 */
	public MAttributeSlot createMAttributeSlotWithContext(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MAttributeSlot mAttributeSlot_ = createMAttributeSlot();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(new URL(relaxerSource));
		mAttributeSlot_.setup(relaxerSource);
		mAttributeSlot_.setRContext(rContext_);
		return mAttributeSlot_;
	}
	/**
	 * The URL is used both as the context's base URL and as the source passed to setup, so both
	 * agree on the location.
	 */
	public MAttributeSlot createMAttributeSlotWithContext(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MAttributeSlot mAttributeSlot_ = createMAttributeSlot();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource);
		mAttributeSlot_.setup(relaxerSource);
		mAttributeSlot_.setRContext(rContext_);
		return mAttributeSlot_;
	}
	/**
	 * Delegates to the plain RStack overload and then attaches a context that has no base URL,
	 * since an RStack has no location.
	 */
	public MAttributeSlot createMAttributeSlotWithContext(RStack relaxerSource) {
		MAttributeSlot mAttributeSlot_ = createMAttributeSlot(relaxerSource);
		mAttributeSlot_.setRContext(createRContext());
		return mAttributeSlot_;
	}
	/**
	 * A Document source gives no location to this method, so the attached context keeps whatever
	 * base URL createRContext set, if any.
	 */
	public MAttributeSlot createMAttributeSlotWithContext(Document relaxerSource) {
		MAttributeSlot mAttributeSlot_ = createMAttributeSlot(relaxerSource);
		mAttributeSlot_.setRContext(createRContext());
		return mAttributeSlot_;
	}
	/**
	 * Same as the Document case but starting from one element. The context is attached only after
	 * setup has finished.
	 */
	public MAttributeSlot createMAttributeSlotWithContext(Element relaxerSource) {
		MAttributeSlot mAttributeSlot_ = createMAttributeSlot(relaxerSource);
		mAttributeSlot_.setRContext(createRContext());
		return mAttributeSlot_;
	}

	/**
	 * Subclass hook for the concrete MChoice. Every MChoice overload calls it once and then works
	 * only on the returned object.
	 */
	public abstract MChoice createMChoice();
	/**
	 * Parse first, then setup(Document). A parse failure propagates and the freshly created
	 * MChoice is never returned.
	 */
	public MChoice createMChoice(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MChoice mChoice_ = createMChoice();
		mChoice_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mChoice_;
	}
	public MChoice createMChoice(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MChoice mChoice_ = createMChoice();
		mChoice_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mChoice_;
	}
	public MChoice createMChoice(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MChoice mChoice_ = createMChoice();
		mChoice_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mChoice_;
	}
	public MChoice createMChoice(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MChoice mChoice_ = createMChoice();
		mChoice_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mChoice_;
	}
	/**
	 * Direct setup from an RStack, with no parsing and no use of the errorHandler.
	 */
	public MChoice createMChoice(RStack relaxerSource) {
		MChoice mChoice_ = createMChoice();
		mChoice_.setup(relaxerSource);
		return mChoice_;
	}
	public MChoice createMChoice(Document relaxerSource) {
		MChoice mChoice_ = createMChoice();
		mChoice_.setup(relaxerSource);
		return mChoice_;
	}
	public MChoice createMChoice(Element relaxerSource) {
		MChoice mChoice_ = createMChoice();
		mChoice_.setup(relaxerSource);
		return mChoice_;
	}

	/**
	 * An MChoice with a context but no content, because setup is never called.
	 */
	public MChoice createMChoiceWithContext() {
		MChoice mChoice_ = createMChoice();
		mChoice_.setRContext(createRContext());
		return mChoice_;
	}
	/**
	 * The base URL comes from the File's absolute path. setup receives the File itself, and the
	 * context is attached only after setup returns.
	 */
	public MChoice createMChoiceWithContext(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MChoice mChoice_ = createMChoice();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource.toURL());
		mChoice_.setup(relaxerSource);
		mChoice_.setRContext(rContext_);
		return mChoice_;
	}
	public MChoice createMChoiceWithContext(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MChoice mChoice_ = createMChoice(relaxerSource);
		mChoice_.setRContext(createRContext());
		return mChoice_;
	}
	/**
	 * new URL requires an absolute URL, so a string without a protocol fails with
	 * MalformedURLException before setup.
	 */
	public MChoice createMChoiceWithContext(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MChoice mChoice_ = createMChoice();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(new URL(relaxerSource));
		mChoice_.setup(relaxerSource);
		mChoice_.setRContext(rContext_);
		return mChoice_;
	}
	public MChoice createMChoiceWithContext(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MChoice mChoice_ = createMChoice();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource);
		mChoice_.setup(relaxerSource);
		mChoice_.setRContext(rContext_);
		return mChoice_;
	}
	/**
	 * No location is known for an RStack, so the context is attached without a base URL.
	 */
	public MChoice createMChoiceWithContext(RStack relaxerSource) {
		MChoice mChoice_ = createMChoice(relaxerSource);
		mChoice_.setRContext(createRContext());
		return mChoice_;
	}
	public MChoice createMChoiceWithContext(Document relaxerSource) {
		MChoice mChoice_ = createMChoice(relaxerSource);
		mChoice_.setRContext(createRContext());
		return mChoice_;
	}
	public MChoice createMChoiceWithContext(Element relaxerSource) {
		MChoice mChoice_ = createMChoice(relaxerSource);
		mChoice_.setRContext(createRContext());
		return mChoice_;
	}

	/**
	 * Subclass hook for the concrete MDatatype. A null return would make every overload below fail
	 * on its first method call.
	 */
	public abstract MDatatype createMDatatype();
	/**
	 * A File source is parsed with the shared errorHandler and then handed to setup as a Document.
	 */
	public MDatatype createMDatatype(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MDatatype mDatatype_ = createMDatatype();
		mDatatype_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mDatatype_;
	}
	public MDatatype createMDatatype(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MDatatype mDatatype_ = createMDatatype();
		mDatatype_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mDatatype_;
	}
	/**
	 * The string is interpreted by UJAXP.getDocument. Unlike the WithContext variant, this
	 * overload does not require it to be an absolute URL.
	 */
	public MDatatype createMDatatype(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MDatatype mDatatype_ = createMDatatype();
		mDatatype_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mDatatype_;
	}
	public MDatatype createMDatatype(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MDatatype mDatatype_ = createMDatatype();
		mDatatype_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mDatatype_;
	}
	public MDatatype createMDatatype(RStack relaxerSource) {
		MDatatype mDatatype_ = createMDatatype();
		mDatatype_.setup(relaxerSource);
		return mDatatype_;
	}
	public MDatatype createMDatatype(Document relaxerSource) {
		MDatatype mDatatype_ = createMDatatype();
		mDatatype_.setup(relaxerSource);
		return mDatatype_;
	}
	public MDatatype createMDatatype(Element relaxerSource) {
		MDatatype mDatatype_ = createMDatatype();
		mDatatype_.setup(relaxerSource);
		return mDatatype_;
	}

	/**
	 * Produces an MDatatype with a context and no setup, so no schema content is loaded into it.
	 */
	public MDatatype createMDatatypeWithContext() {
		MDatatype mDatatype_ = createMDatatype();
		mDatatype_.setRContext(createRContext());
		return mDatatype_;
	}
	/**
	 * Base URL first, then setup from the File, then setContext. Code in setup that needs the
	 * context will not find it yet.
	 */
	public MDatatype createMDatatypeWithContext(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MDatatype mDatatype_ = createMDatatype();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource.toURL());
		mDatatype_.setup(relaxerSource);
		mDatatype_.setRContext(rContext_);
		return mDatatype_;
	}
	/**
	 * Parses through the stream overload. Because a stream has no location, the context gets no
	 * base URL.
	 */
	public MDatatype createMDatatypeWithContext(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MDatatype mDatatype_ = createMDatatype(relaxerSource);
		mDatatype_.setRContext(createRContext());
		return mDatatype_;
	}
	/**
	 * The string must be a valid absolute URL, or the method throws before the model is set up.
	 */
	public MDatatype createMDatatypeWithContext(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MDatatype mDatatype_ = createMDatatype();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(new URL(relaxerSource));
		mDatatype_.setup(relaxerSource);
		mDatatype_.setRContext(rContext_);
		return mDatatype_;
	}
	/**
	 * One URL serves as both base URL and setup source.
	 */
	public MDatatype createMDatatypeWithContext(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MDatatype mDatatype_ = createMDatatype();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource);
		mDatatype_.setup(relaxerSource);
		mDatatype_.setRContext(rContext_);
		return mDatatype_;
	}
	public MDatatype createMDatatypeWithContext(RStack relaxerSource) {
		MDatatype mDatatype_ = createMDatatype(relaxerSource);
		mDatatype_.setRContext(createRContext());
		return mDatatype_;
	}
	public MDatatype createMDatatypeWithContext(Document relaxerSource) {
		MDatatype mDatatype_ = createMDatatype(relaxerSource);
		mDatatype_.setRContext(createRContext());
		return mDatatype_;
	}
	public MDatatype createMDatatypeWithContext(Element relaxerSource) {
		MDatatype mDatatype_ = createMDatatype(relaxerSource);
		mDatatype_.setRContext(createRContext());
		return mDatatype_;
	}

	/**
	 * Subclass hook for the concrete MElementRef, called first by each overload below.
	 */
	public abstract MElementRef createMElementRef();
	/**
	 * Creation happens before parsing, so a parse exception discards the new MElementRef.
	 */
	public MElementRef createMElementRef(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MElementRef mElementRef_ = createMElementRef();
		mElementRef_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mElementRef_;
	}
	public MElementRef createMElementRef(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MElementRef mElementRef_ = createMElementRef();
		mElementRef_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mElementRef_;
	}
	public MElementRef createMElementRef(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MElementRef mElementRef_ = createMElementRef();
		mElementRef_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mElementRef_;
	}
	public MElementRef createMElementRef(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MElementRef mElementRef_ = createMElementRef();
		mElementRef_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mElementRef_;
	}
	/**
	 * No parse step here, so none of the parser's checked exceptions can come from this overload.
	 */
	public MElementRef createMElementRef(RStack relaxerSource) {
		MElementRef mElementRef_ = createMElementRef();
		mElementRef_.setup(relaxerSource);
		return mElementRef_;
	}
	public MElementRef createMElementRef(Document relaxerSource) {
		MElementRef mElementRef_ = createMElementRef();
		mElementRef_.setup(relaxerSource);
		return mElementRef_;
	}
	public MElementRef createMElementRef(Element relaxerSource) {
		MElementRef mElementRef_ = createMElementRef();
		mElementRef_.setup(relaxerSource);
		return mElementRef_;
	}

	/**
	 * Context only: setup is not called, and the base URL stays unset.
	 */
	public MElementRef createMElementRefWithContext() {
		MElementRef mElementRef_ = createMElementRef();
		mElementRef_.setRContext(createRContext());
		return mElementRef_;
	}
	/**
	 * The File itself reaches setup, so this path does not pass the shared errorHandler to any
	 * parse. The context is attached last.
	 */
	public MElementRef createMElementRefWithContext(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MElementRef mElementRef_ = createMElementRef();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource.toURL());
		mElementRef_.setup(relaxerSource);
		mElementRef_.setRContext(rContext_);
		return mElementRef_;
	}
	public MElementRef createMElementRefWithContext(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MElementRef mElementRef_ = createMElementRef(relaxerSource);
		mElementRef_.setRContext(createRContext());
		return mElementRef_;
	}
	public MElementRef createMElementRefWithContext(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MElementRef mElementRef_ = createMElementRef();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(new URL(relaxerSource));
		mElementRef_.setup(relaxerSource);
		mElementRef_.setRContext(rContext_);
		return mElementRef_;
	}
	public MElementRef createMElementRefWithContext(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MElementRef mElementRef_ = createMElementRef();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource);
		mElementRef_.setup(relaxerSource);
		mElementRef_.setRContext(rContext_);
		return mElementRef_;
	}
	/**
	 * Delegates, then attaches a context without a base URL.
	 */
	public MElementRef createMElementRefWithContext(RStack relaxerSource) {
		MElementRef mElementRef_ = createMElementRef(relaxerSource);
		mElementRef_.setRContext(createRContext());
		return mElementRef_;
	}
	public MElementRef createMElementRefWithContext(Document relaxerSource) {
		MElementRef mElementRef_ = createMElementRef(relaxerSource);
		mElementRef_.setRContext(createRContext());
		return mElementRef_;
	}
	public MElementRef createMElementRefWithContext(Element relaxerSource) {
		MElementRef mElementRef_ = createMElementRef(relaxerSource);
		mElementRef_.setRContext(createRContext());
		return mElementRef_;
	}

	/**
	 * Subclass hook for the concrete MElementSlot. It must return an object whose setup and
	 * setRContext can be called.
	 */
	public abstract MElementSlot createMElementSlot();
	/**
	 * Parse-then-setup path, with parsing errors routed to the static errorHandler.
	 */
	public MElementSlot createMElementSlot(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MElementSlot mElementSlot_ = createMElementSlot();
		mElementSlot_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mElementSlot_;
	}
	public MElementSlot createMElementSlot(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MElementSlot mElementSlot_ = createMElementSlot();
		mElementSlot_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mElementSlot_;
	}
	public MElementSlot createMElementSlot(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MElementSlot mElementSlot_ = createMElementSlot();
		mElementSlot_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mElementSlot_;
	}
	public MElementSlot createMElementSlot(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MElementSlot mElementSlot_ = createMElementSlot();
		mElementSlot_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mElementSlot_;
	}
	/**
	 * The RStack goes straight to setup.
	 */
	public MElementSlot createMElementSlot(RStack relaxerSource) {
		MElementSlot mElementSlot_ = createMElementSlot();
		mElementSlot_.setup(relaxerSource);
		return mElementSlot_;
	}
	public MElementSlot createMElementSlot(Document relaxerSource) {
		MElementSlot mElementSlot_ = createMElementSlot();
		mElementSlot_.setup(relaxerSource);
		return mElementSlot_;
	}
	public MElementSlot createMElementSlot(Element relaxerSource) {
		MElementSlot mElementSlot_ = createMElementSlot();
		mElementSlot_.setup(relaxerSource);
		return mElementSlot_;
	}

	/**
	 * An MElementSlot with a context but no content.
	 */
	public MElementSlot createMElementSlotWithContext() {
		MElementSlot mElementSlot_ = createMElementSlot();
		mElementSlot_.setRContext(createRContext());
		return mElementSlot_;
	}
	/**
	 * The base URL is derived from the File's absolute path before setup, but the context is set
	 * on the model only afterwards.
	 */
	public MElementSlot createMElementSlotWithContext(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MElementSlot mElementSlot_ = createMElementSlot();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource.toURL());
		mElementSlot_.setup(relaxerSource);
		mElementSlot_.setRContext(rContext_);
		return mElementSlot_;
	}
	public MElementSlot createMElementSlotWithContext(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MElementSlot mElementSlot_ = createMElementSlot(relaxerSource);
		mElementSlot_.setRContext(createRContext());
		return mElementSlot_;
	}
	/**
	 * An invalid or relative string fails at new URL and never reaches setup.
	 */
	public MElementSlot createMElementSlotWithContext(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MElementSlot mElementSlot_ = createMElementSlot();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(new URL(relaxerSource));
		mElementSlot_.setup(relaxerSource);
		mElementSlot_.setRContext(rContext_);
		return mElementSlot_;
	}
	public MElementSlot createMElementSlotWithContext(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MElementSlot mElementSlot_ = createMElementSlot();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource);
		mElementSlot_.setup(relaxerSource);
		mElementSlot_.setRContext(rContext_);
		return mElementSlot_;
	}
	/**
	 * No base URL is available from an RStack, so the context is attached without one.
	 */
	public MElementSlot createMElementSlotWithContext(RStack relaxerSource) {
		MElementSlot mElementSlot_ = createMElementSlot(relaxerSource);
		mElementSlot_.setRContext(createRContext());
		return mElementSlot_;
	}
	public MElementSlot createMElementSlotWithContext(Document relaxerSource) {
		MElementSlot mElementSlot_ = createMElementSlot(relaxerSource);
		mElementSlot_.setRContext(createRContext());
		return mElementSlot_;
	}
	public MElementSlot createMElementSlotWithContext(Element relaxerSource) {
		MElementSlot mElementSlot_ = createMElementSlot(relaxerSource);
		mElementSlot_.setRContext(createRContext());
		return mElementSlot_;
	}

	/**
	 * Subclass hook for the concrete MExternalElementRef. Each overload below calls it exactly
	 * once.
	 */
	public abstract MExternalElementRef createMExternalElementRef();
	/**
	 * A parse failure aborts the method and the created instance is discarded.
	 */
	public MExternalElementRef createMExternalElementRef(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MExternalElementRef mExternalElementRef_ = createMExternalElementRef();
		mExternalElementRef_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mExternalElementRef_;
	}
	public MExternalElementRef createMExternalElementRef(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MExternalElementRef mExternalElementRef_ = createMExternalElementRef();
		mExternalElementRef_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mExternalElementRef_;
	}
	public MExternalElementRef createMExternalElementRef(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MExternalElementRef mExternalElementRef_ = createMExternalElementRef();
		mExternalElementRef_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mExternalElementRef_;
	}
	public MExternalElementRef createMExternalElementRef(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MExternalElementRef mExternalElementRef_ = createMExternalElementRef();
		mExternalElementRef_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mExternalElementRef_;
	}
	/**
	 * Skips parsing and passes the RStack directly to setup.
	 */
	public MExternalElementRef createMExternalElementRef(RStack relaxerSource) {
		MExternalElementRef mExternalElementRef_ = createMExternalElementRef();
		mExternalElementRef_.setup(relaxerSource);
		return mExternalElementRef_;
	}
	public MExternalElementRef createMExternalElementRef(Document relaxerSource) {
		MExternalElementRef mExternalElementRef_ = createMExternalElementRef();
		mExternalElementRef_.setup(relaxerSource);
		return mExternalElementRef_;
	}
	public MExternalElementRef createMExternalElementRef(Element relaxerSource) {
		MExternalElementRef mExternalElementRef_ = createMExternalElementRef();
		mExternalElementRef_.setup(relaxerSource);
		return mExternalElementRef_;
	}

	/**
	 * Context only, with no setup and no base URL.
	 */
	public MExternalElementRef createMExternalElementRefWithContext() {
		MExternalElementRef mExternalElementRef_ = createMExternalElementRef();
		mExternalElementRef_.setRContext(createRContext());
		return mExternalElementRef_;
	}
	/**
	 * The File-derived base URL is set before setup, and the context is attached after setup
	 * returns.
	 */
	public MExternalElementRef createMExternalElementRefWithContext(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MExternalElementRef mExternalElementRef_ = createMExternalElementRef();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource.toURL());
		mExternalElementRef_.setup(relaxerSource);
		mExternalElementRef_.setRContext(rContext_);
		return mExternalElementRef_;
	}
	public MExternalElementRef createMExternalElementRefWithContext(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MExternalElementRef mExternalElementRef_ = createMExternalElementRef(relaxerSource);
		mExternalElementRef_.setRContext(createRContext());
		return mExternalElementRef_;
	}
	/**
	 * new URL enforces an absolute URL. A string without a protocol throws MalformedURLException,
	 * which is an IOException.
	 */
	public MExternalElementRef createMExternalElementRefWithContext(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MExternalElementRef mExternalElementRef_ = createMExternalElementRef();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(new URL(relaxerSource));
		mExternalElementRef_.setup(relaxerSource);
		mExternalElementRef_.setRContext(rContext_);
		return mExternalElementRef_;
	}
	public MExternalElementRef createMExternalElementRefWithContext(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MExternalElementRef mExternalElementRef_ = createMExternalElementRef();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource);
		mExternalElementRef_.setup(relaxerSource);
		mExternalElementRef_.setRContext(rContext_);
		return mExternalElementRef_;
	}
	/**
	 * Delegates to the RStack overload and then attaches a context without a base URL.
	 */
	public MExternalElementRef createMExternalElementRefWithContext(RStack relaxerSource) {
		MExternalElementRef mExternalElementRef_ = createMExternalElementRef(relaxerSource);
		mExternalElementRef_.setRContext(createRContext());
		return mExternalElementRef_;
	}
	public MExternalElementRef createMExternalElementRefWithContext(Document relaxerSource) {
		MExternalElementRef mExternalElementRef_ = createMExternalElementRef(relaxerSource);
		mExternalElementRef_.setRContext(createRContext());
		return mExternalElementRef_;
	}
	public MExternalElementRef createMExternalElementRefWithContext(Element relaxerSource) {
		MExternalElementRef mExternalElementRef_ = createMExternalElementRef(relaxerSource);
		mExternalElementRef_.setRContext(createRContext());
		return mExternalElementRef_;
	}

	/**
	 * Subclass hook for the concrete MExternalHedgeRef, used by every overload below.
	 */
	public abstract MExternalHedgeRef createMExternalHedgeRef();
	/**
	 * File input is parsed into a Document with the shared errorHandler, then passed to setup.
	 */
	public MExternalHedgeRef createMExternalHedgeRef(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MExternalHedgeRef mExternalHedgeRef_ = createMExternalHedgeRef();
		mExternalHedgeRef_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mExternalHedgeRef_;
	}
	public MExternalHedgeRef createMExternalHedgeRef(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MExternalHedgeRef mExternalHedgeRef_ = createMExternalHedgeRef();
		mExternalHedgeRef_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mExternalHedgeRef_;
	}
	public MExternalHedgeRef createMExternalHedgeRef(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MExternalHedgeRef mExternalHedgeRef_ = createMExternalHedgeRef();
		mExternalHedgeRef_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mExternalHedgeRef_;
	}
	public MExternalHedgeRef createMExternalHedgeRef(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MExternalHedgeRef mExternalHedgeRef_ = createMExternalHedgeRef();
		mExternalHedgeRef_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mExternalHedgeRef_;
	}
	/**
	 * Direct setup from an RStack.
	 */
	public MExternalHedgeRef createMExternalHedgeRef(RStack relaxerSource) {
		MExternalHedgeRef mExternalHedgeRef_ = createMExternalHedgeRef();
		mExternalHedgeRef_.setup(relaxerSource);
		return mExternalHedgeRef_;
	}
	public MExternalHedgeRef createMExternalHedgeRef(Document relaxerSource) {
		MExternalHedgeRef mExternalHedgeRef_ = createMExternalHedgeRef();
		mExternalHedgeRef_.setup(relaxerSource);
		return mExternalHedgeRef_;
	}
	public MExternalHedgeRef createMExternalHedgeRef(Element relaxerSource) {
		MExternalHedgeRef mExternalHedgeRef_ = createMExternalHedgeRef();
		mExternalHedgeRef_.setup(relaxerSource);
		return mExternalHedgeRef_;
	}

	/**
	 * Returns a context-bearing MExternalHedgeRef that has not been set up.
	 */
	public MExternalHedgeRef createMExternalHedgeRefWithContext() {
		MExternalHedgeRef mExternalHedgeRef_ = createMExternalHedgeRef();
		mExternalHedgeRef_.setRContext(createRContext());
		return mExternalHedgeRef_;
	}
	/**
	 * The base URL comes from the File. setup receives the File itself, and the context is added
	 * last.
	 */
	public MExternalHedgeRef createMExternalHedgeRefWithContext(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MExternalHedgeRef mExternalHedgeRef_ = createMExternalHedgeRef();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource.toURL());
		mExternalHedgeRef_.setup(relaxerSource);
		mExternalHedgeRef_.setRContext(rContext_);
		return mExternalHedgeRef_;
	}
	public MExternalHedgeRef createMExternalHedgeRefWithContext(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MExternalHedgeRef mExternalHedgeRef_ = createMExternalHedgeRef(relaxerSource);
		mExternalHedgeRef_.setRContext(createRContext());
		return mExternalHedgeRef_;
	}
	/**
	 * The string must form an absolute URL before anything is set up.
	 */
	public MExternalHedgeRef createMExternalHedgeRefWithContext(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MExternalHedgeRef mExternalHedgeRef_ = createMExternalHedgeRef();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(new URL(relaxerSource));
		mExternalHedgeRef_.setup(relaxerSource);
		mExternalHedgeRef_.setRContext(rContext_);
		return mExternalHedgeRef_;
	}
	public MExternalHedgeRef createMExternalHedgeRefWithContext(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MExternalHedgeRef mExternalHedgeRef_ = createMExternalHedgeRef();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource);
		mExternalHedgeRef_.setup(relaxerSource);
		mExternalHedgeRef_.setRContext(rContext_);
		return mExternalHedgeRef_;
	}
	/**
	 * An RStack gives no location, so the attached context has no base URL.
	 */
	public MExternalHedgeRef createMExternalHedgeRefWithContext(RStack relaxerSource) {
		MExternalHedgeRef mExternalHedgeRef_ = createMExternalHedgeRef(relaxerSource);
		mExternalHedgeRef_.setRContext(createRContext());
		return mExternalHedgeRef_;
	}
	public MExternalHedgeRef createMExternalHedgeRefWithContext(Document relaxerSource) {
		MExternalHedgeRef mExternalHedgeRef_ = createMExternalHedgeRef(relaxerSource);
		mExternalHedgeRef_.setRContext(createRContext());
		return mExternalHedgeRef_;
	}
	public MExternalHedgeRef createMExternalHedgeRefWithContext(Element relaxerSource) {
		MExternalHedgeRef mExternalHedgeRef_ = createMExternalHedgeRef(relaxerSource);
		mExternalHedgeRef_.setRContext(createRContext());
		return mExternalHedgeRef_;
	}

	/**
	 * Subclass hook for the concrete MGrammar, the first call in every MGrammar overload.
	 */
	public abstract MGrammar createMGrammar();
	/**
	 * A File source is parsed with the shared errorHandler. Parse exceptions propagate and no
	 * MGrammar is returned.
	 */
	public MGrammar createMGrammar(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MGrammar mGrammar_ = createMGrammar();
		mGrammar_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mGrammar_;
	}
	public MGrammar createMGrammar(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MGrammar mGrammar_ = createMGrammar();
		mGrammar_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mGrammar_;
	}
	public MGrammar createMGrammar(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MGrammar mGrammar_ = createMGrammar();
		mGrammar_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mGrammar_;
	}
	public MGrammar createMGrammar(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MGrammar mGrammar_ = createMGrammar();
		mGrammar_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mGrammar_;
	}
	/**
	 * Set up directly from an RStack, with no parsing and no checked exceptions.
	 */
	public MGrammar createMGrammar(RStack relaxerSource) {
		MGrammar mGrammar_ = createMGrammar();
		mGrammar_.setup(relaxerSource);
		return mGrammar_;
	}
	public MGrammar createMGrammar(Document relaxerSource) {
		MGrammar mGrammar_ = createMGrammar();
		mGrammar_.setup(relaxerSource);
		return mGrammar_;
	}
	public MGrammar createMGrammar(Element relaxerSource) {
		MGrammar mGrammar_ = createMGrammar();
		mGrammar_.setup(relaxerSource);
		return mGrammar_;
	}

	/**
	 * An MGrammar with a context but no loaded grammar content.
	 */
	public MGrammar createMGrammarWithContext() {
		MGrammar mGrammar_ = createMGrammar();
		mGrammar_.setRContext(createRContext());
		return mGrammar_;
	}
	/**
	 * Order: base URL from the File, then setup on the File, then attach the context. setup
	 * therefore runs before the context is attached to the grammar.
	 */
	public MGrammar createMGrammarWithContext(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MGrammar mGrammar_ = createMGrammar();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource.toURL());
		mGrammar_.setup(relaxerSource);
		mGrammar_.setRContext(rContext_);
		return mGrammar_;
	}
	public MGrammar createMGrammarWithContext(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MGrammar mGrammar_ = createMGrammar(relaxerSource);
		mGrammar_.setRContext(createRContext());
		return mGrammar_;
	}
	/**
	 * A string like file:/tmp/g.rlx is accepted as the base URL. One with no protocol fails at new
	 * URL before setup.
	 */
	public MGrammar createMGrammarWithContext(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MGrammar mGrammar_ = createMGrammar();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(new URL(relaxerSource));
		mGrammar_.setup(relaxerSource);
		mGrammar_.setRContext(rContext_);
		return mGrammar_;
	}
	public MGrammar createMGrammarWithContext(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MGrammar mGrammar_ = createMGrammar();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource);
		mGrammar_.setup(relaxerSource);
		mGrammar_.setRContext(rContext_);
		return mGrammar_;
	}
	/**
	 * Delegates to the RStack overload and attaches a context with no base URL.
	 */
	public MGrammar createMGrammarWithContext(RStack relaxerSource) {
		MGrammar mGrammar_ = createMGrammar(relaxerSource);
		mGrammar_.setRContext(createRContext());
		return mGrammar_;
	}
	public MGrammar createMGrammarWithContext(Document relaxerSource) {
		MGrammar mGrammar_ = createMGrammar(relaxerSource);
		mGrammar_.setRContext(createRContext());
		return mGrammar_;
	}
	public MGrammar createMGrammarWithContext(Element relaxerSource) {
		MGrammar mGrammar_ = createMGrammar(relaxerSource);
		mGrammar_.setRContext(createRContext());
		return mGrammar_;
	}

	/**
	 * Subclass hook for the concrete MHedge. A null result would break every overload that calls
	 * methods on it.
	 */
	public abstract MHedge createMHedge();
	/**
	 * Parse-then-setup, with errors reported to the static errorHandler.
	 */
	public MHedge createMHedge(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MHedge mHedge_ = createMHedge();
		mHedge_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mHedge_;
	}
	public MHedge createMHedge(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MHedge mHedge_ = createMHedge();
		mHedge_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mHedge_;
	}
	public MHedge createMHedge(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MHedge mHedge_ = createMHedge();
		mHedge_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mHedge_;
	}
	public MHedge createMHedge(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MHedge mHedge_ = createMHedge();
		mHedge_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mHedge_;
	}
	/**
	 * The RStack goes straight to setup, so none of the parser's checked exceptions apply.
	 */
	public MHedge createMHedge(RStack relaxerSource) {
		MHedge mHedge_ = createMHedge();
		mHedge_.setup(relaxerSource);
		return mHedge_;
	}
	public MHedge createMHedge(Document relaxerSource) {
		MHedge mHedge_ = createMHedge();
		mHedge_.setup(relaxerSource);
		return mHedge_;
	}
	public MHedge createMHedge(Element relaxerSource) {
		MHedge mHedge_ = createMHedge();
		mHedge_.setup(relaxerSource);
		return mHedge_;
	}

	/**
	 * Subclass hook for the concrete MHedgeRef, called once by each overload below.
	 */
	public abstract MHedgeRef createMHedgeRef();
	/**
	 * The MHedgeRef is created before parsing, so a parse failure discards it.
	 */
	public MHedgeRef createMHedgeRef(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MHedgeRef mHedgeRef_ = createMHedgeRef();
		mHedgeRef_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mHedgeRef_;
	}
	public MHedgeRef createMHedgeRef(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MHedgeRef mHedgeRef_ = createMHedgeRef();
		mHedgeRef_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mHedgeRef_;
	}
	public MHedgeRef createMHedgeRef(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MHedgeRef mHedgeRef_ = createMHedgeRef();
		mHedgeRef_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mHedgeRef_;
	}
	public MHedgeRef createMHedgeRef(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MHedgeRef mHedgeRef_ = createMHedgeRef();
		mHedgeRef_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mHedgeRef_;
	}
	/**
	 * Direct setup from an RStack.
	 */
	public MHedgeRef createMHedgeRef(RStack relaxerSource) {
		MHedgeRef mHedgeRef_ = createMHedgeRef();
		mHedgeRef_.setup(relaxerSource);
		return mHedgeRef_;
	}
	public MHedgeRef createMHedgeRef(Document relaxerSource) {
		MHedgeRef mHedgeRef_ = createMHedgeRef();
		mHedgeRef_.setup(relaxerSource);
		return mHedgeRef_;
	}
	public MHedgeRef createMHedgeRef(Element relaxerSource) {
		MHedgeRef mHedgeRef_ = createMHedgeRef();
		mHedgeRef_.setup(relaxerSource);
		return mHedgeRef_;
	}

	/**
	 * Context only, with no setup and no base URL.
	 */
	public MHedgeRef createMHedgeRefWithContext() {
		MHedgeRef mHedgeRef_ = createMHedgeRef();
		mHedgeRef_.setRContext(createRContext());
		return mHedgeRef_;
	}
	/**
	 * The base URL comes from the File's absolute path, and the context is attached after setup
	 * has already run.
	 */
	public MHedgeRef createMHedgeRefWithContext(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MHedgeRef mHedgeRef_ = createMHedgeRef();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource.toURL());
		mHedgeRef_.setup(relaxerSource);
		mHedgeRef_.setRContext(rContext_);
		return mHedgeRef_;
	}
	public MHedgeRef createMHedgeRefWithContext(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MHedgeRef mHedgeRef_ = createMHedgeRef(relaxerSource);
		mHedgeRef_.setRContext(createRContext());
		return mHedgeRef_;
	}
	/**
	 * A non-absolute string throws MalformedURLException before setup.
	 */
	public MHedgeRef createMHedgeRefWithContext(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MHedgeRef mHedgeRef_ = createMHedgeRef();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(new URL(relaxerSource));
		mHedgeRef_.setup(relaxerSource);
		mHedgeRef_.setRContext(rContext_);
		return mHedgeRef_;
	}
	public MHedgeRef createMHedgeRefWithContext(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MHedgeRef mHedgeRef_ = createMHedgeRef();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource);
		mHedgeRef_.setup(relaxerSource);
		mHedgeRef_.setRContext(rContext_);
		return mHedgeRef_;
	}
	/**
	 * Delegates, then attaches a context with no base URL, because an RStack has no location.
	 */
	public MHedgeRef createMHedgeRefWithContext(RStack relaxerSource) {
		MHedgeRef mHedgeRef_ = createMHedgeRef(relaxerSource);
		mHedgeRef_.setRContext(createRContext());
		return mHedgeRef_;
	}
	public MHedgeRef createMHedgeRefWithContext(Document relaxerSource) {
		MHedgeRef mHedgeRef_ = createMHedgeRef(relaxerSource);
		mHedgeRef_.setRContext(createRContext());
		return mHedgeRef_;
	}
	public MHedgeRef createMHedgeRefWithContext(Element relaxerSource) {
		MHedgeRef mHedgeRef_ = createMHedgeRef(relaxerSource);
		mHedgeRef_.setRContext(createRContext());
		return mHedgeRef_;
	}

	/**
	 * An MHedge with a context but no content, since setup is skipped.
	 */
	public MHedge createMHedgeWithContext() {
		MHedge mHedge_ = createMHedge();
		mHedge_.setRContext(createRContext());
		return mHedge_;
	}
	/**
	 * The File-derived base URL is set before setup, and the context is attached after it.
	 */
	public MHedge createMHedgeWithContext(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MHedge mHedge_ = createMHedge();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource.toURL());
		mHedge_.setup(relaxerSource);
		mHedge_.setRContext(rContext_);
		return mHedge_;
	}
	public MHedge createMHedgeWithContext(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MHedge mHedge_ = createMHedge(relaxerSource);
		mHedge_.setRContext(createRContext());
		return mHedge_;
	}
	/**
	 * The string must parse as an absolute URL, or no MHedge is returned.
	 */
	public MHedge createMHedgeWithContext(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MHedge mHedge_ = createMHedge();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(new URL(relaxerSource));
		mHedge_.setup(relaxerSource);
		mHedge_.setRContext(rContext_);
		return mHedge_;
	}
	public MHedge createMHedgeWithContext(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MHedge mHedge_ = createMHedge();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource);
		mHedge_.setup(relaxerSource);
		mHedge_.setRContext(rContext_);
		return mHedge_;
	}
	/**
	 * No base URL can be taken from an RStack.
	 */
	public MHedge createMHedgeWithContext(RStack relaxerSource) {
		MHedge mHedge_ = createMHedge(relaxerSource);
		mHedge_.setRContext(createRContext());
		return mHedge_;
	}
	public MHedge createMHedgeWithContext(Document relaxerSource) {
		MHedge mHedge_ = createMHedge(relaxerSource);
		mHedge_.setRContext(createRContext());
		return mHedge_;
	}
	public MHedge createMHedgeWithContext(Element relaxerSource) {
		MHedge mHedge_ = createMHedge(relaxerSource);
		mHedge_.setRContext(createRContext());
		return mHedge_;
	}

	/**
	 * Subclass hook for the concrete MMixed, called first by each MMixed overload.
	 */
	public abstract MMixed createMMixed();
	/**
	 * File input is parsed with the shared errorHandler and then passed to setup as a Document.
	 */
	public MMixed createMMixed(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MMixed mMixed_ = createMMixed();
		mMixed_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mMixed_;
	}
	public MMixed createMMixed(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MMixed mMixed_ = createMMixed();
		mMixed_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mMixed_;
	}
	public MMixed createMMixed(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MMixed mMixed_ = createMMixed();
		mMixed_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mMixed_;
	}
	public MMixed createMMixed(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MMixed mMixed_ = createMMixed();
		mMixed_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mMixed_;
	}
	/**
	 * Direct setup from an RStack.
	 */
	public MMixed createMMixed(RStack relaxerSource) {
		MMixed mMixed_ = createMMixed();
		mMixed_.setup(relaxerSource);
		return mMixed_;
	}
	public MMixed createMMixed(Document relaxerSource) {
		MMixed mMixed_ = createMMixed();
		mMixed_.setup(relaxerSource);
		return mMixed_;
	}
	public MMixed createMMixed(Element relaxerSource) {
		MMixed mMixed_ = createMMixed();
		mMixed_.setup(relaxerSource);
		return mMixed_;
	}

	/**
	 * Returns an MMixed with a context and no setup.
	 */
	public MMixed createMMixedWithContext() {
		MMixed mMixed_ = createMMixed();
		mMixed_.setRContext(createRContext());
		return mMixed_;
	}
	/**
	 * setup receives the File itself, so no parse with the shared errorHandler happens in this
	 * method. The context, with its File-based base URL, is attached last.
	 */
	public MMixed createMMixedWithContext(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MMixed mMixed_ = createMMixed();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource.toURL());
		mMixed_.setup(relaxerSource);
		mMixed_.setRContext(rContext_);
		return mMixed_;
	}
	public MMixed createMMixedWithContext(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MMixed mMixed_ = createMMixed(relaxerSource);
		mMixed_.setRContext(createRContext());
		return mMixed_;
	}
	/**
	 * For example, file:/tmp/m.rlx works, while m.rlx throws MalformedURLException before setup.
	 */
	public MMixed createMMixedWithContext(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MMixed mMixed_ = createMMixed();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(new URL(relaxerSource));
		mMixed_.setup(relaxerSource);
		mMixed_.setRContext(rContext_);
		return mMixed_;
	}
	public MMixed createMMixedWithContext(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MMixed mMixed_ = createMMixed();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource);
		mMixed_.setup(relaxerSource);
		mMixed_.setRContext(rContext_);
		return mMixed_;
	}
	/**
	 * An RStack gives no location, so the context has no base URL.
	 */
	public MMixed createMMixedWithContext(RStack relaxerSource) {
		MMixed mMixed_ = createMMixed(relaxerSource);
		mMixed_.setRContext(createRContext());
		return mMixed_;
	}
	public MMixed createMMixedWithContext(Document relaxerSource) {
		MMixed mMixed_ = createMMixed(relaxerSource);
		mMixed_.setRContext(createRContext());
		return mMixed_;
	}
	public MMixed createMMixedWithContext(Element relaxerSource) {
		MMixed mMixed_ = createMMixed(relaxerSource);
		mMixed_.setRContext(createRContext());
		return mMixed_;
	}

	/**
	 * Subclass hook for the concrete MModule, used by every overload below.
	 */
	public abstract MModule createMModule();
	/**
	 * A parse failure propagates, and the MModule created just before is discarded.
	 */
	public MModule createMModule(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MModule mModule_ = createMModule();
		mModule_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mModule_;
	}
	public MModule createMModule(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MModule mModule_ = createMModule();
		mModule_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mModule_;
	}
	public MModule createMModule(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MModule mModule_ = createMModule();
		mModule_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mModule_;
	}
	public MModule createMModule(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MModule mModule_ = createMModule();
		mModule_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mModule_;
	}
	/**
	 * Direct setup from an RStack, with no parsing.
	 */
	public MModule createMModule(RStack relaxerSource) {
		MModule mModule_ = createMModule();
		mModule_.setup(relaxerSource);
		return mModule_;
	}
	public MModule createMModule(Document relaxerSource) {
		MModule mModule_ = createMModule();
		mModule_.setup(relaxerSource);
		return mModule_;
	}
	public MModule createMModule(Element relaxerSource) {
		MModule mModule_ = createMModule();
		mModule_.setup(relaxerSource);
		return mModule_;
	}

	/**
	 * Context only: no module content is loaded and no base URL is set.
	 */
	public MModule createMModuleWithContext() {
		MModule mModule_ = createMModule();
		mModule_.setRContext(createRContext());
		return mModule_;
	}
	/**
	 * The base URL comes from the File before setup, and the context is attached after setup
	 * completes.
	 */
	public MModule createMModuleWithContext(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MModule mModule_ = createMModule();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource.toURL());
		mModule_.setup(relaxerSource);
		mModule_.setRContext(rContext_);
		return mModule_;
	}
	public MModule createMModuleWithContext(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MModule mModule_ = createMModule(relaxerSource);
		mModule_.setRContext(createRContext());
		return mModule_;
	}
	/**
	 * new URL rejects strings without a protocol, so the method fails before setup.
	 */
	public MModule createMModuleWithContext(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MModule mModule_ = createMModule();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(new URL(relaxerSource));
		mModule_.setup(relaxerSource);
		mModule_.setRContext(rContext_);
		return mModule_;
	}
	public MModule createMModuleWithContext(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MModule mModule_ = createMModule();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource);
		mModule_.setup(relaxerSource);
		mModule_.setRContext(rContext_);
		return mModule_;
	}
	/**
	 * Delegates, then attaches a context with no base URL.
	 */
	public MModule createMModuleWithContext(RStack relaxerSource) {
		MModule mModule_ = createMModule(relaxerSource);
		mModule_.setRContext(createRContext());
		return mModule_;
	}
	public MModule createMModuleWithContext(Document relaxerSource) {
		MModule mModule_ = createMModule(relaxerSource);
		mModule_.setRContext(createRContext());
		return mModule_;
	}
	public MModule createMModuleWithContext(Element relaxerSource) {
		MModule mModule_ = createMModule(relaxerSource);
		mModule_.setRContext(createRContext());
		return mModule_;
	}

	/**
	 * Subclass hook for the concrete MNodeElement, called once by each overload below.
	 */
	public abstract MNodeElement createMNodeElement();
	/**
	 * File input is parsed with the shared errorHandler, then set up from the resulting Document.
	 */
	public MNodeElement createMNodeElement(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MNodeElement mNodeElement_ = createMNodeElement();
		mNodeElement_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mNodeElement_;
	}
	public MNodeElement createMNodeElement(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MNodeElement mNodeElement_ = createMNodeElement();
		mNodeElement_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mNodeElement_;
	}
	public MNodeElement createMNodeElement(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MNodeElement mNodeElement_ = createMNodeElement();
		mNodeElement_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mNodeElement_;
	}
	public MNodeElement createMNodeElement(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MNodeElement mNodeElement_ = createMNodeElement();
		mNodeElement_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mNodeElement_;
	}
	/**
	 * Direct setup from an RStack, so none of the parser's checked exceptions apply.
	 */
	public MNodeElement createMNodeElement(RStack relaxerSource) {
		MNodeElement mNodeElement_ = createMNodeElement();
		mNodeElement_.setup(relaxerSource);
		return mNodeElement_;
	}
	public MNodeElement createMNodeElement(Document relaxerSource) {
		MNodeElement mNodeElement_ = createMNodeElement();
		mNodeElement_.setup(relaxerSource);
		return mNodeElement_;
	}
	public MNodeElement createMNodeElement(Element relaxerSource) {
		MNodeElement mNodeElement_ = createMNodeElement();
		mNodeElement_.setup(relaxerSource);
		return mNodeElement_;
	}

	/**
	 * An MNodeElement with a context and no setup.
	 */
	public MNodeElement createMNodeElementWithContext() {
		MNodeElement mNodeElement_ = createMNodeElement();
		mNodeElement_.setRContext(createRContext());
		return mNodeElement_;
	}
	/**
	 * Base URL from the File, then setup on the File itself, then attach the context.
	 */
	public MNodeElement createMNodeElementWithContext(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MNodeElement mNodeElement_ = createMNodeElement();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource.toURL());
		mNodeElement_.setup(relaxerSource);
		mNodeElement_.setRContext(rContext_);
		return mNodeElement_;
	}
	public MNodeElement createMNodeElementWithContext(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MNodeElement mNodeElement_ = createMNodeElement(relaxerSource);
		mNodeElement_.setRContext(createRContext());
		return mNodeElement_;
	}
	/**
	 * The string must be an absolute URL, or a MalformedURLException stops the method before
	 * setup.
	 */
	public MNodeElement createMNodeElementWithContext(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MNodeElement mNodeElement_ = createMNodeElement();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(new URL(relaxerSource));
		mNodeElement_.setup(relaxerSource);
		mNodeElement_.setRContext(rContext_);
		return mNodeElement_;
	}
	public MNodeElement createMNodeElementWithContext(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MNodeElement mNodeElement_ = createMNodeElement();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource);
		mNodeElement_.setup(relaxerSource);
		mNodeElement_.setRContext(rContext_);
		return mNodeElement_;
	}
	/**
	 * No base URL is available from an RStack source.
	 */
	public MNodeElement createMNodeElementWithContext(RStack relaxerSource) {
		MNodeElement mNodeElement_ = createMNodeElement(relaxerSource);
		mNodeElement_.setRContext(createRContext());
		return mNodeElement_;
	}
	public MNodeElement createMNodeElementWithContext(Document relaxerSource) {
		MNodeElement mNodeElement_ = createMNodeElement(relaxerSource);
		mNodeElement_.setRContext(createRContext());
		return mNodeElement_;
	}
	public MNodeElement createMNodeElementWithContext(Element relaxerSource) {
		MNodeElement mNodeElement_ = createMNodeElement(relaxerSource);
		mNodeElement_.setRContext(createRContext());
		return mNodeElement_;
	}

	/**
	 * Subclass hook for the concrete MTypeElement. It must return a non-null object, because each
	 * overload calls methods on it straight away.
	 */
	public abstract MTypeElement createMTypeElement();
	/**
	 * Parse-then-setup. Parse errors reach the shared errorHandler and then the caller.
	 */
	public MTypeElement createMTypeElement(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MTypeElement mTypeElement_ = createMTypeElement();
		mTypeElement_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mTypeElement_;
	}
	public MTypeElement createMTypeElement(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MTypeElement mTypeElement_ = createMTypeElement();
		mTypeElement_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mTypeElement_;
	}
	public MTypeElement createMTypeElement(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MTypeElement mTypeElement_ = createMTypeElement();
		mTypeElement_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mTypeElement_;
	}
	public MTypeElement createMTypeElement(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MTypeElement mTypeElement_ = createMTypeElement();
		mTypeElement_.setup(UJAXP.getDocument(relaxerSource, errorHandler));
		return mTypeElement_;
	}
	/**
	 * Direct setup from an RStack.
	 */
	public MTypeElement createMTypeElement(RStack relaxerSource) {
		MTypeElement mTypeElement_ = createMTypeElement();
		mTypeElement_.setup(relaxerSource);
		return mTypeElement_;
	}
	public MTypeElement createMTypeElement(Document relaxerSource) {
		MTypeElement mTypeElement_ = createMTypeElement();
		mTypeElement_.setup(relaxerSource);
		return mTypeElement_;
	}
	public MTypeElement createMTypeElement(Element relaxerSource) {
		MTypeElement mTypeElement_ = createMTypeElement();
		mTypeElement_.setup(relaxerSource);
		return mTypeElement_;
	}

	/**
	 * Context only, with no content loaded and no base URL.
	 */
	public MTypeElement createMTypeElementWithContext() {
		MTypeElement mTypeElement_ = createMTypeElement();
		mTypeElement_.setRContext(createRContext());
		return mTypeElement_;
	}
	/**
	 * The File's absolute path becomes the base URL, and the context is attached after setup.
	 */
	public MTypeElement createMTypeElementWithContext(File relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MTypeElement mTypeElement_ = createMTypeElement();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource.toURL());
		mTypeElement_.setup(relaxerSource);
		mTypeElement_.setRContext(rContext_);
		return mTypeElement_;
	}
	public MTypeElement createMTypeElementWithContext(InputStream relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MTypeElement mTypeElement_ = createMTypeElement(relaxerSource);
		mTypeElement_.setRContext(createRContext());
		return mTypeElement_;
	}
	/**
	 * A string without a protocol fails at new URL before setup.
	 */
	public MTypeElement createMTypeElementWithContext(String relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MTypeElement mTypeElement_ = createMTypeElement();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(new URL(relaxerSource));
		mTypeElement_.setup(relaxerSource);
		mTypeElement_.setRContext(rContext_);
		return mTypeElement_;
	}
	public MTypeElement createMTypeElementWithContext(URL relaxerSource) throws IOException, SAXException, ParserConfigurationException {
		MTypeElement mTypeElement_ = createMTypeElement();
		RContext rContext_ = createRContext();
		rContext_.setBaseURL(relaxerSource);
		mTypeElement_.setup(relaxerSource);
		mTypeElement_.setRContext(rContext_);
		return mTypeElement_;
	}
	/**
	 * Delegates to the RStack overload and attaches a context without a base URL.
	 */
	public MTypeElement createMTypeElementWithContext(RStack relaxerSource) {
		MTypeElement mTypeElement_ = createMTypeElement(relaxerSource);
		mTypeElement_.setRContext(createRContext());
		return mTypeElement_;
	}
	public MTypeElement createMTypeElementWithContext(Document relaxerSource) {
		MTypeElement mTypeElement_ = createMTypeElement(relaxerSource);
		mTypeElement_.setRContext(createRContext());
		return mTypeElement_;
	}
	public MTypeElement createMTypeElementWithContext(Element relaxerSource) {
		MTypeElement mTypeElement_ = createMTypeElement(relaxerSource);
		mTypeElement_.setRContext(createRContext());
		return mTypeElement_;
	}

	/**
	 * Subclass hook for contexts. Every WithContext method calls it exactly once per model. The
	 * File, String and URL variants call setBaseURL on the returned object, so if it returned one
	 * shared context, each such call would overwrite the base URL seen by models built earlier. A
	 * null return would fail at setBaseURL or be stored as the model's context.
	 */
	public abstract RContext createRContext();
	/**
	 * Although written through this, the assignment goes to the static field, so the new handler
	 * applies to every factory instance. It affects only parses that start after this call, and a
	 * null argument is stored and passed on as it is.
	 */
	public void setErrorHandler(ErrorHandler errorHandler) {
		this.errorHandler = errorHandler;
	}
}
