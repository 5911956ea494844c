/*
 * Turns a class or an interface of the model into Java source in one StringBuffer that each helper
 * appends to in turn, so the order of the calls is the order of the source. Fields and method
 * signatures sit one INDENT deep and body lines two or more. A Javadoc block appears only for
 * non-empty text.
 */
package jp.gr.java_conf.jaba2.jmodel.lang;

/**
 * Writes the Java source of a class or an interface of the model.
 */
public final class ULJModel
{
	private static final String INDENT = "    ";
	/**
	 * Indexed by the IAccessMode constants, so ACCESS_PACKAGE (0) writes no keyword and
	 * ACCESS_PUBLIC (3) writes "public "; an access value outside 0 to 3 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final String[] ACCESS = {"", "private ", "protected ", "public "};

	/**
	 * The source of the class: package, imports, Javadoc, declaration, static fields, fields,
	 * static methods, then methods.
	 */
	public static String getCode(LJClass ljClass) {
		StringBuffer buffer = new StringBuffer();
		_makeHead(ljClass, buffer);
		buffer.append(ACCESS[ljClass.getAccess()]);
		if (ljClass.isAbstract()) {
			buffer.append("abstract ");
		}
		buffer.append("class ").append(ljClass.getName());
		if (ljClass.getParentClass() != null) {
			buffer.append(" extends ").append(ljClass.getParentClass().getName());
		}
		LJInterface[] interfaces = ljClass.getImplementsInterfaces();
		for (int i = 0; i < interfaces.length; i++) {
			// The first interface opens the clause and each later one is joined by a comma, so A
			// and B give " implements A, B".
			buffer.append((i == 0) ? " implements " : ", ").append(interfaces[i].getName());
		}
		buffer.append(" {\n");
		_makeAttributes(ljClass.getClassAttributes(), "static ", buffer);
		_makeAttributes(ljClass.getAttributes(), "", buffer);
		_makeMethods(ljClass.getClassMethods(), "static ", false, buffer);
		_makeMethods(ljClass.getMethods(), "", false, buffer);
		buffer.append("}\n");
		return buffer.toString();
	}

	/**
	 * The source of the interface: its methods are declarations only.
	 */
	public static String getCode(LJInterface ljInterface) {
		StringBuffer buffer = new StringBuffer();
		_makeHead(ljInterface, buffer);
		buffer.append(ACCESS[ljInterface.getAccess()]);
		buffer.append("interface ").append(ljInterface.getName()).append(" {\n");
		_makeMethods(ljInterface.getMethods(), "", true, buffer);
		buffer.append("}\n");
		return buffer.toString();
	}

	private static void _makeHead(LJUnit unit, StringBuffer buffer) {
		if (unit.getPackageName() != null) {
			buffer.append("package ").append(unit.getPackageName()).append(";\n\n");
		}
		String[] imports = unit.getImportPackages();
		for (int i = 0; i < imports.length; i++) {
			buffer.append("import ").append(imports[i]).append(";\n");
		}
		// A blank line follows the imports only when there is at least one import.
		if (imports.length > 0) {
			buffer.append("\n");
		}
		// The text is gathered first so that _makeDoc writes nothing when description, author and
		// version are all null.
		StringBuffer doc = new StringBuffer();
		if (unit.getDescription() != null) {
			doc.append(unit.getDescription()).append("\n");
		}
		if (unit.getAuthor() != null) {
			doc.append("@author ").append(unit.getAuthor()).append("\n");
		}
		if (unit.getVersion() != null) {
			doc.append("@version ").append(unit.getVersion()).append("\n");
		}
		_makeDoc(doc.toString(), "", buffer);
	}

	/**
	 * A Javadoc comment with one " * " line per line of text; nothing for no text.
	 */
	private static void _makeDoc(String text, String indent, StringBuffer buffer) {
		if (text == null || text.length() == 0) {
			return;
		}
		buffer.append(indent).append("/**\n");
		// split drops trailing empty strings, so the final newline adds no empty " * " line;
		// "Tree\n@author x\n" gives two lines.
		String[] lines = text.split("\n");
		for (int i = 0; i < lines.length; i++) {
			buffer.append(indent).append(" * ").append(lines[i]).append("\n");
		}
		buffer.append(indent).append(" */\n");
	}

	private static void _makeAttributes(LJAttribute[] attributes, String modifier, StringBuffer buffer) {
		for (int i = 0; i < attributes.length; i++) {
			LJAttribute attribute = attributes[i];
			buffer.append(INDENT).append(ACCESS[attribute.getAccess()]).append(modifier);
			buffer.append(attribute.getType().getName()).append(" ").append(attribute.getName());
			if (attribute.getInitValue() != null) {
				buffer.append(" = ").append(attribute.getInitValue());
			}
			buffer.append(";\n");
		}
	}

	private static void _makeMethods(LJMethod[] methods, String modifier, boolean declaration,
			StringBuffer buffer) {
		for (int i = 0; i < methods.length; i++) {
			LJMethod method = methods[i];
			// A blank line comes before each method, and it also separates the first method from
			// the fields.
			buffer.append("\n");
			_makeDoc(method.getDescription(), INDENT, buffer);
			buffer.append(INDENT).append(ACCESS[method.getAccess()]).append(modifier);
			buffer.append(method.getReturnType().getName()).append(" ").append(method.getName());
			LJArgument[] arguments = method.getArguments();
			buffer.append("(");
			for (int j = 0; j < arguments.length; j++) {
				// The comma goes before every argument but the first, so the arguments come out as
				// (String a, int b) in the order they were added.
				buffer.append((j == 0) ? "" : ", ").append(arguments[j].getType().getName());
				buffer.append(" ").append(arguments[j].getName());
			}
			buffer.append(")");
			LJType[] exceptions = method.getExceptions();
			for (int j = 0; j < exceptions.length; j++) {
				buffer.append((j == 0) ? " throws " : ", ").append(exceptions[j].getName());
			}
			// Interface methods end with a semicolon; class methods get a brace block, which stays
			// empty when the implementation is null or empty.
			if (declaration) {
				buffer.append(";\n");
			} else {
				buffer.append(" {\n");
				_makeBody(method.getImplementation(), buffer);
				buffer.append(INDENT).append("}\n");
			}
		}
	}

	/**
	 * Each line of the body is indented one level inside the method and one more level per "@" it
	 * begins with.
	 */
	private static void _makeBody(String implementation, StringBuffer buffer) {
		if (implementation == null || implementation.length() == 0) {
			return;
		}
		String[] lines = implementation.split("\n");
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i];
			// These two levels place the line inside the class and inside the method; each leading
			// "@" is stripped and adds one more level, so "@@return x;" gets four INDENTs, which
			// is sixteen spaces.
			buffer.append(INDENT).append(INDENT);
			while (line.startsWith("@")) {
				buffer.append(INDENT);
				line = line.substring(1);
			}
			buffer.append(line).append("\n");
		}
	}
}
