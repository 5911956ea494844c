package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 単クラスに関するクラス。<br>
 * 生成については{@link #CClass(Document)}を使う。<br>
 * この属性は単純な構造を持つ。<br>
 * 
 */
public class CClass
	implements Serializable
{

  /**
	 * classpathフィールド。<br>
	 * フィールドの初期化を行う場合は初期化のためのメソッドを用いること。<br>
	 * フィールドにアクセスしたい場合はそのためのメソッドを使うこと。<br>
	 * classpath属性 の作成については{@link #setClasspath(String)}を使う。<br>
	 * classpath属性 の設定・取得については{@link #getClasspath()}を使う。<br>
	 *
	 */
	private String classpath;

  /**
	 * nameフィールド。<br>
	 * フィールドの初期化を行う場合は初期化のためのメソッドを用いること。<br>
	 * フィールドにアクセスしたい場合はそのためのメソッドを使うこと。<br>
	 * name属性 の設定については{@link #setName(String)}を使う。<br>
	 * name属性 の取得については{@link #getName()}を使う。<br>
	 *
	 */
	private String name;

  /**
	 * 新規にオブジェクトを生成する。
	 *
	 */
	public CClass(
		) {
		super();
	}

  /**
	 * 新規にオブジェクトを生成する。<br>
	 * stackから必要な情報を取り出し、セットアップを行う。<br>
	 *
	 * @param stack セットアップに必要なstack
	 */
	public CClass(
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
	public CClass(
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
	public CClass(
		Element element
	) {
		super();
		this.setup(element);
	}

	/**
	 * classpath属性 の取得。<br>
	 * @return classpath属性
	 */
	public final String getClasspath() {
		return this.classpath;
	}

	/**
	 * name属性 の取得。<br>
	 * @return name属性
	 */
	public final String getName() {
		return this.name;
	}

  /**
	 * 要素からセットアップする。<br>
	 *
	 * @param element element
	 */
	private void init(
		Element element
	) {
		// Only the name and classpath attributes are read; child elements are not looked at.
		IConfigFileFactory factory = ConfigFileFactory.getFactory();
		RStack stack = new RStack(element);
		// フィールド：name の初期化
		this.name = URelaxer.getAttributePropertyAsString(element, "name");
		// フィールド：classpath の初期化
		this.classpath = URelaxer.getAttributePropertyAsString(element, "classpath");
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
		// A class element matches only when it has no child elements, as RStack sees them.
		if (!"class".equals(tagName)) {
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
		// Pops only on a match, so a failed test leaves the stack as it was.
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
		// class要素を作成する。
		Element element = doc.createElement("class");
		// フィールド：nameのmakeElement
		URelaxer.setAttributePropertyByString(element, "name", this.name);
		// フィールド：classpathのmakeElement
		if (this.classpath != null) {
			// classpath is left out when null, whereas name is always passed on.
			URelaxer.setAttributePropertyByString(element, "classpath", this.classpath);
		}
		// class要素をparentに付加する。
		parent.appendChild(element);
	}

	/**
	 * classpath属性 の設定。<br>
	 * @param classpath 設定する classpath属性
	 */
	public final void setClasspath(
		String classpath
	) {
		this.classpath = classpath;
	}

	/**
	 * name属性 の設定。<br>
	 * @param name 設定する name属性
	 */
	public final void setName(
		String name
	) {
		this.name = name;
	}

  /**
	 * stackのトップから、必要な情報を取り出し、フィールド値の設定を行う。<br>
	 *
	 * @param stack 必要な情報を持つstack
	 */
	public void setup(
		RStack stack
	) {
		// Pops the top element without checking its tag, so callers test isMatch first if the top
		// may be another kind.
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
