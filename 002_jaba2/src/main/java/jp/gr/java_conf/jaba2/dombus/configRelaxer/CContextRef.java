package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * contextRef属性 に関するクラス。<br>
 * 生成については{@link #CContextRef(Document)}を使う。<br>
 * この属性は単純な構造を持つ。<br>
 * 
 */
public class CContextRef
	implements Serializable
{

  /**
	 * nameフィールド。<br>
	 * フィールドの初期化を行う場合は初期化のためのメソッドを用いること。<br>
	 * フィールドにアクセスしたい場合はそのためのメソッドを使うこと。<br>
	 * 文字列属性 の作成については{@link #setName(String)}を使う。<br>
	 * 文字列属性 の設定・取得については{@link #getName()}を使う。<br>
	 *
	 */
	private String name;

  /**
	 * roleフィールド。<br>
	 * フィールドの初期化を行う場合は初期化のためのメソッドを用いること。<br>
	 * フィールドにアクセスしたい場合はそのためのメソッドを使うこと。<br>
	 * 文字列属性 の作成については{@link #setRole(String)}を使う。<br>
	 * 文字列属性 の設定・取得については{@link #getRole()}を使う。<br>
	 *
	 */
	private String role;

  /**
	 * 新規にオブジェクトを生成する。
	 *
	 */
	public CContextRef(
		) {
		super();
	}

  /**
	 * 新規にオブジェクトを生成する。<br>
	 * stackから必要な情報を取り出し、セットアップを行う。<br>
	 *
	 * @param stack セットアップに必要なstack
	 */
	public CContextRef(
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
	public CContextRef(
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
	public CContextRef(
		Element element
	) {
		super();
		this.setup(element);
	}

	/**
	 * 文字列属性 の取得。<br>
	 * @return 文字列属性
	 */
	public final String getName() {
		return this.name;
	}

	/**
	 * 文字列属性 の取得。<br>
	 * @return 文字列属性
	 */
	public final String getRole() {
		// Null until set up or set with setRole.
		return this.role;
	}

  /**
	 * 要素からセットアップする。<br>
	 *
	 * @param element element
	 */
	private void init(
		Element element
	) {
		// Only the name and role attributes are read; any child elements are ignored.
		IConfigFileFactory factory = ConfigFileFactory.getFactory();
		RStack stack = new RStack(element);
		// フィールド：name の初期化
		this.name = URelaxer.getAttributePropertyAsString(element, "name");
		// フィールド：role の初期化
		this.role = URelaxer.getAttributePropertyAsString(element, "role");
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
		// A contextRef matches only when it has no child elements, as RStack sees them.
		if (!"contextRef".equals(tagName)) {
			return false;
		}
		RStack target = new RStack(element);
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
		// Pops only on a match; a failed test leaves the stack as it was.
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
		// A Document has no owner document, so the node is created from the parent itself in that
		// case.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		// contextRef要素を作成する。
		Element element = doc.createElement("contextRef");
		// フィールド：nameのmakeElement
		if (this.name != null) {
			// name is left out when null, whereas role is always passed on, the reverse of CClass
			// where name is always written.
			URelaxer.setAttributePropertyByString(element, "name", this.name);
		}
		// フィールド：roleのmakeElement
		URelaxer.setAttributePropertyByString(element, "role", this.role);
		// contextRef要素をparentに付加する。
		parent.appendChild(element);
	}

	/**
	 * 文字列属性 の設定。<br>
	 * @param name 設定する 文字列属性
	 */
	public final void setName(
		String name
	) {
		this.name = name;
	}

	/**
	 * 文字列属性 の設定。<br>
	 * @param role 設定する 文字列属性
	 */
	public final void setRole(
		String role
	) {
		this.role = role;
	}

  /**
	 * stackのトップから、必要な情報を取り出し、フィールド値の設定を行う。<br>
	 *
	 * @param stack 必要な情報を持つstack
	 */
	public void setup(
		RStack stack
	) {
		// Pops the top element without checking its tag; callers test isMatch first.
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
