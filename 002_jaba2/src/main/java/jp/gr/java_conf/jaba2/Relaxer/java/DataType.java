package jp.gr.java_conf.jaba2.Relaxer.java;

import jp.gr.java_conf.jaba2.datatype.IXMLDatatype;
import jp.gr.java_conf.jaba2.jmodel.lang.LJModel;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementSlot;

/**
 * The Java type of a slot's datatype, and how its text becomes a value of that type. Datatypes
 * other than the numbers and booleans below are kept as String.
 */
public class DataType {
    private static final String[][] TYPES = {
        // datatype, Java type, conversion of the text
        {"int", "int", "Integer.parseInt(%s)"},
        {"integer", "int", "Integer.parseInt(%s)"},
        {"short", "short", "Short.parseShort(%s)"},
        {"long", "long", "Long.parseLong(%s)"},
        {"float", "float", "Float.parseFloat(%s)"},
        {"double", "double", "Double.parseDouble(%s)"},
        {"boolean", "boolean", "Boolean.valueOf(%s).booleanValue()"},
    };

    private String javaClassName_ = "String";
    private String conversion_ = "%s";

    public DataType(EElementSlot slot, LJModel ljModel) {
        this(slot.getDatatype());
    }

    public DataType(EAttributeSlot slot, LJModel ljModel) {
        this(slot.getDatatype());
    }

    private DataType(IXMLDatatype datatype) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i][0].equals(datatype.getName())) {
                javaClassName_ = TYPES[i][1];
                conversion_ = TYPES[i][2];
            }
        }
    }

    public String getJavaClassName() {
        return javaClassName_;
    }

    /**
     * The expression that converts the text in the variable, e.g. "Integer.parseInt(string)".
     */
    public String makeConversion(String variable) {
        return conversion_.replace("%s", variable);
    }
}
