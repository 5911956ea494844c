package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * 設定ファイルのためのファクトリを表すクラス。<br>
 * 各生成メソッドは、パラメータ無しの抽象メソッドで生成したインスタンスを<br>
 * RStack、ドキュメント、要素のいずれかから初期化する。<br>
 * 
 */
public abstract class AbstractConfigFileFactory
	implements IConfigFileFactory
{

	/**
	 * CAndGuardPredicate を生成する抽象メソッド。
	 */
	public abstract CAndGuardPredicate createCAndGuardPredicate();

	/**
	 * RStack オブジェクトから {@link #createCAndGuardPredicate()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param stack ポップしたい要素を持っているRStack
	 */
	public CAndGuardPredicate createCAndGuardPredicate(RStack stack) {
		// Every overload below follows the same order: the parameterless method picks the concrete
		// class, then setup fills it in. Overriding only the parameterless method therefore
		// changes the type used for all three input forms. It must not return null, or setup
		// throws NullPointerException. For the shown configuration classes, setup(RStack) pops the
		// top element, so the caller's stack moves past it.
		CAndGuardPredicate created = createCAndGuardPredicate();
		created.setup(stack);
		return created;
	}

	/**
	 * ドキュメントから {@link #createCAndGuardPredicate()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param doc 初期化のためのドキュメント
	 */
	public CAndGuardPredicate createCAndGuardPredicate(Document doc) {
		// For the shown classes, setup(Document) reads from the document element, so the result
		// matches the Element overload given that root.
		CAndGuardPredicate created = createCAndGuardPredicate();
		created.setup(doc);
		return created;
	}

	/**
	 * 要素から {@link #createCAndGuardPredicate()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param element 初期化のための要素
	 */
	public CAndGuardPredicate createCAndGuardPredicate(Element element) {
		// The element is taken as the node itself; its children are read through a new RStack over
		// it, not through a caller's stack.
		CAndGuardPredicate created = createCAndGuardPredicate();
		created.setup(element);
		return created;
	}

	/**
	 * CClass を生成する抽象メソッド。
	 */
	public abstract CClass createCClass();

	/**
	 * RStack オブジェクトから {@link #createCClass()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param stack ポップしたい要素を持っているRStack
	 */
	public CClass createCClass(RStack stack) {
		// Pops one element without checking its tag, so callers test isMatch first when the top
		// may be of another kind.
		CClass created = createCClass();
		created.setup(stack);
		return created;
	}

	/**
	 * ドキュメントから {@link #createCClass()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param doc 初期化のためのドキュメント
	 */
	public CClass createCClass(Document doc) {
		CClass created = createCClass();
		created.setup(doc);
		return created;
	}

	/**
	 * 要素から {@link #createCClass()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param element 初期化のための要素
	 */
	public CClass createCClass(Element element) {
		CClass created = createCClass();
		created.setup(element);
		return created;
	}

	/**
	 * CComponent を生成する抽象メソッド。
	 */
	public abstract CComponent createCComponent();

	/**
	 * RStack オブジェクトから {@link #createCComponent()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param stack ポップしたい要素を持っているRStack
	 */
	public CComponent createCComponent(RStack stack) {
		// Same create-then-setup order; the popped element is taken as a component element without
		// checking its tag.
		CComponent created = createCComponent();
		created.setup(stack);
		return created;
	}

	/**
	 * ドキュメントから {@link #createCComponent()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param doc 初期化のためのドキュメント
	 */
	public CComponent createCComponent(Document doc) {
		CComponent created = createCComponent();
		created.setup(doc);
		return created;
	}

	/**
	 * 要素から {@link #createCComponent()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param element 初期化のための要素
	 */
	public CComponent createCComponent(Element element) {
		CComponent created = createCComponent();
		created.setup(element);
		return created;
	}

	/**
	 * CComponentSet を生成する抽象メソッド。
	 */
	public abstract CComponentSet createCComponentSet();

	/**
	 * RStack オブジェクトから {@link #createCComponentSet()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param stack ポップしたい要素を持っているRStack
	 */
	public CComponentSet createCComponentSet(RStack stack) {
		// Consumes the top element; its slot children are then read from a separate stack over
		// that element.
		CComponentSet created = createCComponentSet();
		created.setup(stack);
		return created;
	}

	/**
	 * ドキュメントから {@link #createCComponentSet()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param doc 初期化のためのドキュメント
	 */
	public CComponentSet createCComponentSet(Document doc) {
		CComponentSet created = createCComponentSet();
		created.setup(doc);
		return created;
	}

	/**
	 * 要素から {@link #createCComponentSet()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param element 初期化のための要素
	 */
	public CComponentSet createCComponentSet(Element element) {
		CComponentSet created = createCComponentSet();
		created.setup(element);
		return created;
	}

	/**
	 * CConfig を生成する抽象メソッド。
	 */
	public abstract CConfig createCConfig();

	/**
	 * RStack オブジェクトから {@link #createCConfig()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param stack ポップしたい要素を持っているRStack
	 */
	public CConfig createCConfig(RStack stack) {
		// If a subclass refuses to create CConfig by throwing from createCConfig(), all three
		// overloads fail before setup runs and the stack is left untouched.
		CConfig created = createCConfig();
		created.setup(stack);
		return created;
	}

	/**
	 * ドキュメントから {@link #createCConfig()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param doc 初期化のためのドキュメント
	 */
	public CConfig createCConfig(Document doc) {
		CConfig created = createCConfig();
		created.setup(doc);
		return created;
	}

	/**
	 * 要素から {@link #createCConfig()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param element 初期化のための要素
	 */
	public CConfig createCConfig(Element element) {
		CConfig created = createCConfig();
		created.setup(element);
		return created;
	}

	/**
	 * CContext を生成する抽象メソッド。
	 */
	public abstract CContext createCContext();

	/**
	 * RStack オブジェクトから {@link #createCContext()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param stack ポップしたい要素を持っているRStack
	 */
	public CContext createCContext(RStack stack) {
		CContext created = createCContext();
		created.setup(stack);
		return created;
	}

	/**
	 * ドキュメントから {@link #createCContext()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param doc 初期化のためのドキュメント
	 */
	public CContext createCContext(Document doc) {
		CContext created = createCContext();
		created.setup(doc);
		return created;
	}

	/**
	 * 要素から {@link #createCContext()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param element 初期化のための要素
	 */
	public CContext createCContext(Element element) {
		CContext created = createCContext();
		created.setup(element);
		return created;
	}

	/**
	 * CContextRef を生成する抽象メソッド。
	 */
	public abstract CContextRef createCContextRef();

	/**
	 * RStack オブジェクトから {@link #createCContextRef()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param stack ポップしたい要素を持っているRStack
	 */
	public CContextRef createCContextRef(RStack stack) {
		// Pops one element; CContextRef reads only its attributes, so any children of the popped
		// element are dropped with it.
		CContextRef created = createCContextRef();
		created.setup(stack);
		return created;
	}

	/**
	 * ドキュメントから {@link #createCContextRef()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param doc 初期化のためのドキュメント
	 */
	public CContextRef createCContextRef(Document doc) {
		CContextRef created = createCContextRef();
		created.setup(doc);
		return created;
	}

	/**
	 * 要素から {@link #createCContextRef()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param element 初期化のための要素
	 */
	public CContextRef createCContextRef(Element element) {
		CContextRef created = createCContextRef();
		created.setup(element);
		return created;
	}

	/**
	 * CContextSet を生成する抽象メソッド。
	 */
	public abstract CContextSet createCContextSet();

	/**
	 * RStack オブジェクトから {@link #createCContextSet()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param stack ポップしたい要素を持っているRStack
	 */
	public CContextSet createCContextSet(RStack stack) {
		CContextSet created = createCContextSet();
		created.setup(stack);
		return created;
	}

	/**
	 * ドキュメントから {@link #createCContextSet()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param doc 初期化のためのドキュメント
	 */
	public CContextSet createCContextSet(Document doc) {
		CContextSet created = createCContextSet();
		created.setup(doc);
		return created;
	}

	/**
	 * 要素から {@link #createCContextSet()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param element 初期化のための要素
	 */
	public CContextSet createCContextSet(Element element) {
		CContextSet created = createCContextSet();
		created.setup(element);
		return created;
	}

	/**
	 * CEventGuardPredicate を生成する抽象メソッド。
	 */
	public abstract CEventGuardPredicate createCEventGuardPredicate();

	/**
	 * RStack オブジェクトから {@link #createCEventGuardPredicate()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param stack ポップしたい要素を持っているRStack
	 */
	public CEventGuardPredicate createCEventGuardPredicate(RStack stack) {
		// Creates through the parameterless method, so a subclass returning its own variant also
		// gets that variant when guards are parsed from a stack.
		CEventGuardPredicate created = createCEventGuardPredicate();
		created.setup(stack);
		return created;
	}

	/**
	 * ドキュメントから {@link #createCEventGuardPredicate()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param doc 初期化のためのドキュメント
	 */
	public CEventGuardPredicate createCEventGuardPredicate(Document doc) {
		CEventGuardPredicate created = createCEventGuardPredicate();
		created.setup(doc);
		return created;
	}

	/**
	 * 要素から {@link #createCEventGuardPredicate()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param element 初期化のための要素
	 */
	public CEventGuardPredicate createCEventGuardPredicate(Element element) {
		CEventGuardPredicate created = createCEventGuardPredicate();
		created.setup(element);
		return created;
	}

	/**
	 * CGuard を生成する抽象メソッド。
	 */
	public abstract CGuard createCGuard();

	/**
	 * RStack オブジェクトから {@link #createCGuard()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param stack ポップしたい要素を持っているRStack
	 */
	public CGuard createCGuard(RStack stack) {
		CGuard created = createCGuard();
		created.setup(stack);
		return created;
	}

	/**
	 * ドキュメントから {@link #createCGuard()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param doc 初期化のためのドキュメント
	 */
	public CGuard createCGuard(Document doc) {
		CGuard created = createCGuard();
		created.setup(doc);
		return created;
	}

	/**
	 * 要素から {@link #createCGuard()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param element 初期化のための要素
	 */
	public CGuard createCGuard(Element element) {
		CGuard created = createCGuard();
		created.setup(element);
		return created;
	}

	/**
	 * COrGuardPredicate を生成する抽象メソッド。
	 */
	public abstract COrGuardPredicate createCOrGuardPredicate();

	/**
	 * RStack オブジェクトから {@link #createCOrGuardPredicate()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param stack ポップしたい要素を持っているRStack
	 */
	public COrGuardPredicate createCOrGuardPredicate(RStack stack) {
		// Called from CAndGuardPredicate.init for nested or elements, so a subclass override
		// changes the type of those children too.
		COrGuardPredicate created = createCOrGuardPredicate();
		created.setup(stack);
		return created;
	}

	/**
	 * ドキュメントから {@link #createCOrGuardPredicate()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param doc 初期化のためのドキュメント
	 */
	public COrGuardPredicate createCOrGuardPredicate(Document doc) {
		COrGuardPredicate created = createCOrGuardPredicate();
		created.setup(doc);
		return created;
	}

	/**
	 * 要素から {@link #createCOrGuardPredicate()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param element 初期化のための要素
	 */
	public COrGuardPredicate createCOrGuardPredicate(Element element) {
		COrGuardPredicate created = createCOrGuardPredicate();
		created.setup(element);
		return created;
	}

	/**
	 * CPost を生成する抽象メソッド。
	 */
	public abstract CPost createCPost();

	/**
	 * RStack オブジェクトから {@link #createCPost()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param stack ポップしたい要素を持っているRStack
	 */
	public CPost createCPost(RStack stack) {
		CPost created = createCPost();
		created.setup(stack);
		return created;
	}

	/**
	 * ドキュメントから {@link #createCPost()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param doc 初期化のためのドキュメント
	 */
	public CPost createCPost(Document doc) {
		CPost created = createCPost();
		created.setup(doc);
		return created;
	}

	/**
	 * 要素から {@link #createCPost()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param element 初期化のための要素
	 */
	public CPost createCPost(Element element) {
		CPost created = createCPost();
		created.setup(element);
		return created;
	}

	/**
	 * CPostEvent を生成する抽象メソッド。
	 */
	public abstract CPostEvent createCPostEvent();

	/**
	 * RStack オブジェクトから {@link #createCPostEvent()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param stack ポップしたい要素を持っているRStack
	 */
	public CPostEvent createCPostEvent(RStack stack) {
		CPostEvent created = createCPostEvent();
		created.setup(stack);
		return created;
	}

	/**
	 * ドキュメントから {@link #createCPostEvent()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param doc 初期化のためのドキュメント
	 */
	public CPostEvent createCPostEvent(Document doc) {
		CPostEvent created = createCPostEvent();
		created.setup(doc);
		return created;
	}

	/**
	 * 要素から {@link #createCPostEvent()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param element 初期化のための要素
	 */
	public CPostEvent createCPostEvent(Element element) {
		CPostEvent created = createCPostEvent();
		created.setup(element);
		return created;
	}

	/**
	 * CSlot を生成する抽象メソッド。
	 */
	public abstract CSlot createCSlot();

	/**
	 * RStack オブジェクトから {@link #createCSlot()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param stack ポップしたい要素を持っているRStack
	 */
	public CSlot createCSlot(RStack stack) {
		// Called from CComponentSet.init once per slot child, after CSlot.isMatch has accepted the
		// top element.
		CSlot created = createCSlot();
		created.setup(stack);
		return created;
	}

	/**
	 * ドキュメントから {@link #createCSlot()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param doc 初期化のためのドキュメント
	 */
	public CSlot createCSlot(Document doc) {
		CSlot created = createCSlot();
		created.setup(doc);
		return created;
	}

	/**
	 * 要素から {@link #createCSlot()} により生成したインスタンスを<br>
	 * 初期化する。<br>
	 *
	 * @param element 初期化のための要素
	 */
	public CSlot createCSlot(Element element) {
		CSlot created = createCSlot();
		created.setup(element);
		return created;
	}

}
