/*
 * Adds only a no-argument constructor to CEventGuardPredicate, so CPostEvent still reads and
 * writes the element.
 */
package jp.gr.java_conf.jaba2.dombus.config;

import jp.gr.java_conf.jaba2.dombus.configRelaxer.CEventGuardPredicate;

/**
 * DOMBusの設定ファイルの event 要素。<br>
 * DOMBusConfigFileFactory が生成する。
 */
public class DOMBusEventGuardPredicate
	extends CEventGuardPredicate
{

	public DOMBusEventGuardPredicate()
	{
		super();
	}

}
