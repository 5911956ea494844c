/*
 * Adds nothing to CAndGuardPredicate but a public no-argument constructor, so every behaviour is
 * inherited.
 */
package jp.gr.java_conf.jaba2.dombus.config;

import jp.gr.java_conf.jaba2.dombus.configRelaxer.CAndGuardPredicate;

/**
 * DOMBusの設定ファイルの and 要素。<br>
 * DOMBusConfigFileFactory が生成する。
 */
public class DOMBusAndGuardPredicate
	extends CAndGuardPredicate
{

	public DOMBusAndGuardPredicate()
	{
		super();
	}

}
