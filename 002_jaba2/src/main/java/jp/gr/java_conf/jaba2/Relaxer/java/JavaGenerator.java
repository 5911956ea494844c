package jp.gr.java_conf.jaba2.Relaxer.java;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.gr.java_conf.jaba2.Relaxer.AbstractRelaxerGenerator;
import jp.gr.java_conf.jaba2.text.UString;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EModule;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ENode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERuleNode;

/**
 * The Java generator: the names and options of the Java code, as the coders and decorators ask
 * for them, computed from the RelaxerModel given to setup.
 */
public class JavaGenerator extends AbstractRelaxerGenerator {

    public String getProjectName() {
        return rModel_.getProject();
    }

    /**
     * Null for the default package.
     */
    public String getPackageName() {
        return rModel_.getPackageName();
    }

    public String getBaseFile() {
        return rModel_.getBaseFile();
    }

    public String getClassAuthor() {
        return rModel_.getClassAuthor();
    }

    public String getClassVersion() {
        return rModel_.getClassVersion();
    }

    public boolean useJAXP() {
        return rModel_.useJAXP();
    }

    public boolean isContext() {
        return rModel_.isContext();
    }

    public boolean useRString() {
        return rModel_.useRString();
    }

    /**
     * The class names of the element rules of every module, in order.
     */
    public String[] getElementClassNames() {
        return _getClassNames(true);
    }

    /**
     * The class names of the content rules of every module, in order.
     */
    public String[] getContentClassNames() {
        return _getClassNames(false);
    }

    private String[] _getClassNames(boolean elements) {
        List names = new ArrayList();
        EModule[] modules = rModel_.getEModules();
        for (int i = 0; i < modules.length; i++) {
            ERuleNode[] rules = elements ? modules[i].getElementRules() : modules[i].getContentRules();
            for (int j = 0; j < rules.length; j++) {
                names.add(getClassName(rules[j]));
            }
        }
        return (String[])names.toArray(new String[names.size()]);
    }

    /**
     * The element rules whose labels their modules export, in module order.
     */
    public ERuleNode[] getExportElementRules() {
        List rules = new ArrayList();
        EModule[] modules = rModel_.getEModules();
        for (int i = 0; i < modules.length; i++) {
            List labels = Arrays.asList(modules[i].getExportLabels());
            ERuleNode[] elementRules = modules[i].getElementRules();
            for (int j = 0; j < elementRules.length; j++) {
                if (labels.contains(elementRules[j].getLabel())) {
                    rules.add(elementRules[j]);
                }
            }
        }
        return (ERuleNode[])rules.toArray(new ERuleNode[rules.size()]);
    }

    /**
     * The class of a rule is named after its label: "wall" gives "Wall".
     */
    public String getClassName(ERuleNode rule) {
        return UString.makeClassName(rule.getLabel());
    }

    /**
     * The name of the property a slot or an element reference fills: the element or attribute
     * name, or the referred class name, with a small first letter.
     */
    public String getPropertyName(ENode node) {
        String name;
        if (node instanceof EElementSlot) {
            name = UString.makeClassName(((EElementSlot)node).getElementName());
        } else if (node instanceof EAttributeSlot) {
            name = UString.makeClassName(((EAttributeSlot)node).getAttrName());
        } else {
            name = getClassName(((EElementRefNode)node).getElementNode());
        }
        return _uncapitalize(name);
    }

    /**
     * The name of a field: a small first letter and a trailing "_", e.g. "Wall" gives "wall_". A
     * name that already ends with "_" is kept.
     */
    public String getVariableName(String name) {
        if (name.endsWith("_")) {
            return name;
        }
        return _uncapitalize(name) + "_";
    }

    private static String _uncapitalize(String name) {
        if (name.length() == 0) {
            return name;
        }
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}
