package jp.gr.java_conf.jaba2.text;

/**
 * Helpful functions for strings
 */
public final class UString
{
	/**
	 * The first character in upper case: "wall" gives "Wall".
	 */
	public static String capitalize(String string) {
		if (string.length() == 0) {
			return string;
		}
		return Character.toUpperCase(string.charAt(0)) + string.substring(1);
	}

	/**
	 * A Java class name: characters that cannot stand in one are dropped, and the character after
	 * each, like the first, is put in upper case. "wall" + "Factory" gives "WallFactory", and
	 * "annotation-xml" gives "AnnotationXml".
	 */
	public static String makeClassName(String name) {
		StringBuffer buffer = new StringBuffer();
		boolean upper = true;
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (!Character.isJavaIdentifierPart(c)) {
				upper = true;
			} else if (upper) {
				buffer.append(Character.toUpperCase(c));
				upper = false;
			} else {
				buffer.append(c);
			}
		}
		return buffer.toString();
	}
}
