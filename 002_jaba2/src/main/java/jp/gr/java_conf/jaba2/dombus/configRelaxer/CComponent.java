package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * component属性 に関するクラス。<br>
 * 生成については{@link #CComponent(Document)}を使う。<br>
 * この属性は単純な構造を持つ。<br>
 * この属性は
 * {@link CClass CComponent.classValue}
 * を持つ。<br>
 * 
 */
public class CComponent
	implements Serializable
{

  /**
	 * classValueフィールド。<br>
	 * フィールドの初期化を行う場合は初期化のためのメソッドを用いること。<br>
	 * フィールドにアクセスしたい場合はそのためのメソッドを使うこと。<br>
	 * 単クラス属性 の作成については{@link #setClassValue(CClass)}を使う。<br>
	 * 単クラス属性 の取得については{@link #getClassValue()}を使う。<br>
	 *
	 */
	private CClass classValue;

  /**
	 * 新規にオブジェクトを生成する。
	 *
	 */
	public CComponent(
		) {
		super();
	}

  /**
	 * 新規にオブジェクトを生成する。<br>
	 * stackから必要な情報を取り出し、セットアップを行う。<br>
	 *
	 * @param stack セットアップに必要なstack
	 */
	public CComponent(
		RStack stack
	) {
		super();
		this.setup(stack);
	}

  /**
	 * 新規にオブジェクトを生成する。<br>
	 * docから必要な情報を取り出し、セットアップを行う。<br>
	 *
	 * @param doc セットアップに必要なドキュメント
	 */
	public CComponent(
		Document doc
	) {
		super();
		this.setup(doc.getDocumentElement());
	}

  /**
	 * 新規にオブジェクトを生成する。<br>
	 * elementから必要な情報を取り出し、セットアップを行う。<br>
	 *
	 * @param element セットアップに必要な要素
	 */
	public CComponent(
		Element element
	) {
		super();
		this.setup(element);
	}

	/**
	 * 単クラス属性 の取得。<br>
	 * @return 単クラス属性
	 */
	public final CClass getClassValue() {
		// Null until set up or set with setClassValue.
		return this.classValue;
	}

  /**
	 * 要素からセットアップする。<br>
	 *
	 * @param element element
	 */
	private void init(
		Element element
	) {
		IConfigFileFactory factory = ConfigFileFactory.getFactory();
		RStack stack = new RStack(element);
		// Takes the first child as the class without checking its tag; isMatch is what guarantees
		// there is exactly one class child.
		this.setClassValue(factory.createCClass(stack));
	}

  /**
	 * この属性 とstackとが対応するかどうかを調べる。<br>
	 *
	 * @param stack stack
	 * @return 対応する場合はtrue、対応しない場合はfalse
	 */
	public static boolean isMatch(
		RStack stack
	) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

  /**
	 * この属性 とstack先頭の要素とが対応するかどうかを調べる。<br>
	 *
	 * @param element element
	 * @return 対応する場合はtrue、対応しないもしくは先頭に要素が無い場合はfalse
	 */
	public static boolean isMatch(
		Element element
	) {
		String tagName = element.getTagName();
		if (!"component".equals(tagName)) {
			return false;
		}
		RStack target = new RStack(element);
		// Exactly one class child is allowed: it must come first, and nothing may follow it.
		if (!CClass.isMatchHungry(target)) {
			return false;
		}
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

  /**
	 * この属性とstack先頭の要素とが対応するかどうかを調べる。<br>
	 * 対応する場合に、stack先頭の要素をポップさせる。<br>
	 *
	 * @param stack stack
	 * @return 対応する場合はtrue、対応しないもしくは先頭に要素が無い場合はfalse
	 */
	public static boolean isMatchHungry(
		RStack stack
	) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		// Pops only on a match, leaving the stack unchanged otherwise.
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}

  /**
	 * このオブジェクトの状態から要素を作成して、parentに付加する。<br>
	 *
	 * @param parent parent
	 */
	public void makeElement(
		Node parent
	) {
		// ownerDocumentを取得する。
		Document doc;
		// classValue must be set before this is called; if it is null, the classValue.makeElement
		// call below throws NullPointerException.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		// component要素を作成する。
		Element element = doc.createElement("component");
		// フィールド：classValueのmakeElement
		this.classValue.makeElement(element);
		// component要素をparentに付加する。
		parent.appendChild(element);
	}

	/**
	 * 単クラス属性 の設定。<br>
	 * @param classValue 設定する 単クラス属性
	 */
	public final void setClassValue(
		CClass classValue
	) {
		this.classValue = classValue;
	}

  /**
	 * stackのトップから、必要な情報を取り出し、フィールド値の設定を行う。<br>
	 *
	 * @param stack 必要な情報を持つstack
	 */
	public void setup(
		RStack stack
	) {
		// Pops the top element even if it is not a component element.
		this.setup(stack.popElement());
	}

  /**
	 * ドキュメントから、必要な情報を取り出し、フィールド値の設定を行う。<br>
	 *
	 * @param doc 必要な情報を持つドキュメント
	 */
	public void setup(
		Document doc
	) {
		this.setup(doc.getDocumentElement());
	}

  /**
	 * 要素から、必要な情報を取り出し、フィールド値の設定を行う。<br>
	 *
	 * @param element 必要な情報を持つ要素
	 */
	public void setup(
		Element element
	) {
		this.init(element);
	}

}
