/*
 * Adds nothing to COrGuardPredicate but a public no-argument constructor, so every behaviour is
 * inherited.
 */
package jp.gr.java_conf.jaba2.dombus.config;

import jp.gr.java_conf.jaba2.dombus.configRelaxer.COrGuardPredicate;

/**
 * DOMBusの設定ファイルの or 要素。<br>
 * DOMBusConfigFileFactory が生成する。
 */
public class DOMBusOrGuardPredicate
	extends COrGuardPredicate
{

	public DOMBusOrGuardPredicate()
	{
		super();
	}

}
