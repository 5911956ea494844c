package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * componentSet属性 に関するクラス。<br>
 * 生成については{@link #CComponentSet(Document)}を使う。<br>
 * この属性は複雑な構造を持つ。<br>
 * この属性は
 * {@link CSlot CComponentSet.slot}のリスト
 * を持つ。<br>
 * 
 */
public class CComponentSet
	implements Serializable
{

  /**
	 * slotフィールド。<br>
	 * フィールドの初期化を行う場合は初期化のためのメソッドを用いること。<br>
	 * フィールドにアクセスしたい場合はそのためのメソッドを使うこと。<br>
	 * slot属性 の作成については{@link #setSlot(CSlot[])}を使う。<br>
	 * slot属性 への追加については
	 * {@link #addSlot(CSlot)}を使う。<br>
	 * slot属性 の取得については{@link #getSlot()}を使う。<br>
	 *
	 */
	private List slot = new ArrayList();

  /**
	 * 新規にオブジェクトを生成する。
	 *
	 */
	public CComponentSet(
		) {
		super();
	}

  /**
	 * 新規にオブジェクトを生成する。<br>
	 * stackから必要な情報を取り出し、セットアップを行う。<br>
	 *
	 * @param stack セットアップに必要なstack
	 */
	public CComponentSet(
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
	public CComponentSet(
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
	public CComponentSet(
		Element element
	) {
		super();
		this.setup(element);
	}

	/**
	 * slotフィールドにslotを追加する。<br>
	 * @param slot 追加する slot属性
	 */
	public final void addSlot(
		CSlot slot
	) {
		this.slot.add(slot);
	}

	/**
	 * slot属性 の取得。<br>
	 * @return slot属性
	 */
	public final CSlot[] getSlot() {
		// Returns a new array; later changes to it leave the stored slots untouched.
		CSlot[] array = new CSlot[this.slot.size()];
		return (CSlot[]) this.slot.toArray(array);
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
		// フィールド：slot の初期化
		this.slot.clear();
		// Slots are read in document order; the first non-slot child stops the loop, and it and
		// the rest are ignored. With no slot children the list stays empty.
		while (!stack.isEmptyElement()) {
			if (CSlot.isMatch(stack)) {
				this.addSlot(factory.createCSlot(stack));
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
		// A componentSet matches only if all its children are slots; one with no children matches
		// too.
		if (!"componentSet".equals(tagName)) {
			return false;
		}
		RStack target = new RStack(element);
		// フィールド：slot対応の確認
		while (true) {
			if (target.isEmptyElement()) {
				break;
			}
			// The hungry form pops each matched slot so the loop advances.
			if (CSlot.isMatchHungry(target)) {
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
		// componentSet要素を作成する。
		Element element = doc.createElement("componentSet");
		int size;
		// フィールド：slotのmakeElement
		size = this.slot.size();
		// Slots are written in list order, which init reads back in the same order.
		for (int i = 0; i < size; i++) {
			CSlot value = (CSlot) this.slot.get(i);
			value.makeElement(element);
		}
		// componentSet要素をparentに付加する。
		parent.appendChild(element);
	}

	/**
	 * slotフィールドをslotで置き換える。<br>
	 * @param slot 置き換え後の slot属性
	 */
	public final void setSlot(
		CSlot[] slot
	) {
		// The list is cleared first, so the given array replaces the slots rather than adding to
		// them.
		this.slot.clear();
		this.slot.addAll(Arrays.asList(slot));
	}

  /**
	 * stackのトップから、必要な情報を取り出し、フィールド値の設定を行う。<br>
	 *
	 * @param stack 必要な情報を持つstack
	 */
	public void setup(
		RStack stack
	) {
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
