package jp.gr.java_conf.jaba2.util;

import java.util.HashSet;
import java.util.Set;

/**
 * Debug output, printed only for the classes enabled by setClass.
 */
public final class Debug
{
	private static Set classes__ = new HashSet();

	/**
	 * Enables output for the class of this simple name, e.g. "TableLayout".
	 */
	public static void setClass(String className) {
		classes__.add(className);
	}

	public static void log(int level, Object source, String message) {
		String className = source.getClass().getSimpleName();
		if (classes__.contains(className)) {
			System.out.println(className + "[" + level + "]: " + message);
		}
	}
}
