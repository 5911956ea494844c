/*
 * Holds a piece of text taken from an RStack and writes it back as a DOM text node. isMatch tests
 * whether the next stack item is a String, and setup pops that item and keeps its toString.
 */
package jp.gr.java_conf.jaba2.Relaxer.grammar.formatR;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class RString implements
        Serializable,
        IGAppinfoPCDATA,
        IGDocumentationPCDATA
{
	private String text;
	
	public RString()
	{
	}
	
	public RString(String text)
	{
		this.text = text;
	}
	
	public RString(RStack stack)
	{
		setup(stack);
	}
	
	public void setup(RStack stack)
	{
		// Pops whatever item comes next, so isMatch should be checked first to make sure it is a
		// String.
		this.text = stack.pop().toString();
	}
	
	public void makeElement(Node node)
	{
		Document	doc;
		
		doc = node.getOwnerDocument();
		// The text node is created from the node's owner document and appended last.
		node.appendChild(doc.createTextNode(this.text));
	}
	
	
	/**
	 * テキストの値を取得します。
	 * @return    テキスト
	 */
	public String getText()
	{
		return this.text;
	}
	
	/**
	 * テキストの値を設定します。
	 * @param text
	 */
	public void setText(String text)
	{
		this.text = text;
	}
	
	
	public String toString()
	{
		return this.text;
	}
	
	
	public static boolean isMatch(RStack stack)
	{
		return  stack.peek() instanceof String;
	}
	
}    // end of class
