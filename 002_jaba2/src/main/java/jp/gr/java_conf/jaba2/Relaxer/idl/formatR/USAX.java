package jp.gr.java_conf.jaba2.Relaxer.idl.formatR;

import java.util.Date;

public final class USAX {
/**
 * @param prefix namespace prefix, may be null or empty
 * @param localName local part of the name
 * @return String
 */
  public static String getQName (String prefix, String localName) {
    // A null or empty prefix yields the bare local name. For example, ("idl", "out") gives
    // "idl:out", while ("", "out") gives "out".
    if (prefix == null)
    	return localName;
    else if ("".equals(prefix))
    	return localName;
    else
    	return prefix + ":" + localName;
  }
/**
 * @param target date to convert
 * @return String
 */
  public static String getString(Date target) {
	 // Date.toString formats in the default time zone. A null target throws NullPointerException.
	 return target.toString();
  }
}
