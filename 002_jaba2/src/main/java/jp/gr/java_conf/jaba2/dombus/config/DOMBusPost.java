package jp.gr.java_conf.jaba2.dombus.config;

import jp.gr.java_conf.jaba2.dombus.configRelaxer.CPost;

/**
 * DOMBusの設定ファイルの post 要素。<br>
 * DOMBusConfigFileFactory が生成する。
 */
public class DOMBusPost
	extends CPost
{

	public DOMBusPost()
	{
		super();
	}

}
