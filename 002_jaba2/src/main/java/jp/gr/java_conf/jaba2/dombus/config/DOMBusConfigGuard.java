package jp.gr.java_conf.jaba2.dombus.config;

import jp.gr.java_conf.jaba2.dombus.configRelaxer.CGuard;

/**
 * DOMBusの設定ファイルの guard 要素。<br>
 * DOMBusConfigFileFactory が生成する。
 */
public class DOMBusConfigGuard
	extends CGuard
{

	public DOMBusConfigGuard()
	{
		super();
	}

}
