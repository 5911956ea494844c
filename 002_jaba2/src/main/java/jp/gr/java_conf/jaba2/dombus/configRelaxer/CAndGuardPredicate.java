package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * and属性に関するクラス。<br>
 * 生成については{@link #CAndGuardPredicate(Document)}を使う。<br>
 * この属性は複雑な構造を持つ。<br>
 * この属性は
 * {@link ICAndGuardPredicateContent CAndGuardPredicate.content}のリスト
 * を持つ。<br>
 * 本クラスは
 * {@link ICAndGuardPredicateContent ICAndGuardPredicateContent}、
 * {@link ICOrGuardPredicateContent ICOrGuardPredicateContent}、
 * {@link ICGuardContent ICGuardContent}
 * を実装している。<br>
 * 
 */
public class CAndGuardPredicate
	implements Serializable, ICAndGuardPredicateContent, ICOrGuardPredicateContent, ICGuardContent
{

  /**
	 * contentフィールド。<br>
	 * フィールドの初期化を行う場合は初期化のためのメソッドを用いること。<br>
	 * フィールドにアクセスしたい場合はそのためのメソッドを使うこと。<br>
	 * content属性 の作成については{@link #setContent(ICAndGuardPredicateContent[])}を使う。<br>
	 * content属性 への追加については
	 * {@link #addContent(ICAndGuardPredicateContent)}を使う。<br>
	 * content属性 の取得については{@link #getContent()}を使う。<br>
	 *
	 */
	private List content = new ArrayList();

  /**
	 * 新規にオブジェクトを生成する。
	 *
	 */
	public CAndGuardPredicate(
		) {
		super();
	}

  /**
	 * 新規にオブジェクトを生成する。<br>
	 * stackから必要な情報を取り出し、セットアップを行う。<br>
	 *
	 * @param stack セットアップに必要なstack
	 */
	public CAndGuardPredicate(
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
	public CAndGuardPredicate(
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
	public CAndGuardPredicate(
		Element element
	) {
		super();
		this.setup(element);
	}

	/**
	 * contentフィールドにcontentを追加する。<br>
	 * @param content 追加する content属性
	 */
	public final void addContent(
		ICAndGuardPredicateContent content
	) {
		this.content.add(content);
	}

	/**
	 * content属性 の取得。<br>
	 * @return content属性
	 */
	public final ICAndGuardPredicateContent[] getContent() {
		// Returns a new array on each call; changing it does not change the stored list.
		ICAndGuardPredicateContent[] array = new ICAndGuardPredicateContent[this.content.size()];
		return (ICAndGuardPredicateContent[]) this.content.toArray(array);
	}

  /**
	 * 要素からセットアップする。<br>
	 *
	 * @param element element
	 */
	private void init(
		Element element
	) {
		// Children are created through the shared factory, so their concrete types follow
		// whichever factory is installed.
		IConfigFileFactory factory = ConfigFileFactory.getFactory();
		RStack stack = new RStack(element);
		// フィールド：content の初期化
		this.content.clear();
		// Children are read in document order. The first child that is none of or, and or event
		// ends the loop, and it and any later children are ignored rather than reported.
		while (!stack.isEmptyElement()) {
			if (COrGuardPredicate.isMatch(stack)) {
				this.addContent(factory.createCOrGuardPredicate(stack));
				continue;
			}
			// Nested and elements recurse through this class's own isMatch.
			if (isMatch(stack)) {
				this.addContent(factory.createCAndGuardPredicate(stack));
				continue;
			}
			if (CEventGuardPredicate.isMatch(stack)) {
				this.addContent(factory.createCEventGuardPredicate(stack));
				continue;
			}
			break;
		}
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
		// An and element matches only if every child is an or, and, or event predicate; an and
		// with no children also matches.
		if (!"and".equals(tagName)) {
			return false;
		}
		RStack target = new RStack(element);
		// フィールド：content対応の確認
		while (true) {
			if (target.isEmptyElement()) {
				break;
			}
			// The hungry checks pop on success; a plain isMatch here would never advance and the
			// loop would not end.
			if (COrGuardPredicate.isMatchHungry(target)) {
				continue;
			}
			if (isMatchHungry(target)) {
				continue;
			}
			if (CEventGuardPredicate.isMatchHungry(target)) {
				continue;
			}
			break;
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
		// and要素を作成する。
		Element element = doc.createElement("and");
		int size;
		// フィールド：contentのmakeElement
		size = this.content.size();
		// Children are written in list order, the same order init reads them back.
		for (int i = 0; i < size; i++) {
			ICAndGuardPredicateContent value = (ICAndGuardPredicateContent) this.content.get(i);
			value.makeElement(element);
		}
		// and要素をparentに付加する。
		parent.appendChild(element);
	}

	/**
	 * contentフィールドをcontentで置き換える。<br>
	 * @param content 置き換え後の content属性
	 */
	public final void setContent(
		ICAndGuardPredicateContent[] content
	) {
		this.content.clear();
		this.content.addAll(Arrays.asList(content));
	}

  /**
	 * stackのトップから、必要な情報を取り出し、フィールド値の設定を行う。<br>
	 *
	 * @param stack 必要な情報を持つstack
	 */
	public void setup(
		RStack stack
	) {
		// Pops the top element, so the stack moves past this predicate.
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
