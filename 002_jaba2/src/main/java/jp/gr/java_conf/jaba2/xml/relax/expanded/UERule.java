package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * Helpful functions for the expanded rules
 */
public final class UERule
{
	/**
	 * The occurrence as written in a content model: "", "?", "+" or "*".
	 */
	public static String getOccursSymbol(int occurs) {
		switch (occurs) {
		case IEOccurs.OCCURS_ZERO_OR_ONE:
			return "?";
		case IEOccurs.OCCURS_ONE_OR_MORE:
			return "+";
		case IEOccurs.OCCURS_ZERO_OR_MORE:
			return "*";
		case IEOccurs.OCCURS_ONE:
			return "";
		default:
			throw new IllegalArgumentException("occurs = " + occurs);
		}
	}
}
