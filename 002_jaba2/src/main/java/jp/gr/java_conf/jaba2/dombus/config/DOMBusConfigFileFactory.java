/*
 * Supplies the objects built while a DOMBus configuration is read: and, event and or guard
 * predicates, guards and posts come back as DOMBus subclasses, while class, component,
 * componentSet and slot stay the base types.
 */
package jp.gr.java_conf.jaba2.dombus.config;

import jp.gr.java_conf.jaba2.dombus.configRelaxer.CAndGuardPredicate;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CClass;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CComponent;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CComponentSet;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CConfig;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CEventGuardPredicate;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CGuard;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.COrGuardPredicate;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CPost;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.CSlot;
import jp.gr.java_conf.jaba2.dombus.configRelaxer.DefaultConfigFileFactory;

/**
 * DOMBusの設定ファイルのためのファクトリ。<br>
 * 
 */
public class DOMBusConfigFileFactory
	extends DefaultConfigFileFactory
{

	/**
	 * CAndGuardPredicate の生成。
	 */
	public CAndGuardPredicate createCAndGuardPredicate()
	{
		// CAndGuardPredicate.init builds nested and children through the factory too, so when this
		// factory is the one ConfigFileFactory.getFactory returns, the DOMBus subclass is used at
		// every nesting depth.
		return new DOMBusAndGuardPredicate();
	}

	/**
	 * CClass の生成。
	 */
	public CClass createCClass()
	{
		// CComponent.init builds its class child through the factory's createCClass, so this plain
		// instance is what components hold.
		return new CClass();
	}

	/**
	 * CComponent の生成。
	 */
	public CComponent createCComponent()
	{
		return new CComponent();
	}

	/**
	 * CComponentSet の生成。
	 */
	public CComponentSet createCComponentSet()
	{
		return new CComponentSet();
	}

	/**
	 * CConfig の生成。
	 */
	public CConfig createCConfig()
	{
		// InternalError is an Error, not an Exception, so a catch of Exception around config
		// creation does not stop it.
		throw new InternalError();		// DOMBusにおいて本メソッドは利用不可能
	}

	/**
	 * CEventGuardPredicate の生成。
	 */
	public CEventGuardPredicate createCEventGuardPredicate()
	{
		return new DOMBusEventGuardPredicate();
	}

	/**
	 * CGuard の生成。
	 */
	public CGuard createCGuard()
	{
		return new DOMBusConfigGuard();
	}

	/**
	 * COrGuardPredicate の生成。
	 */
	public COrGuardPredicate createCOrGuardPredicate()
	{
		return new DOMBusOrGuardPredicate();
	}

	/**
	 * CPost の生成。
	 */
	public CPost createCPost()
	{
		return new DOMBusPost();
	}

	/**
	 * CSlot の生成。
	 */
	public CSlot createCSlot()
	{
		return new CSlot();
	}

}
