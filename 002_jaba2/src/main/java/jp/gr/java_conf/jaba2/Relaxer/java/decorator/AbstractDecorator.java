/*
 * Holds the generator and model that setup stores for the helper methods, which build fields and
 * interfaces on generated classes. Call setup before any helper: _addAttribute calls methods on
 * generator_ and ljModel_, and while they are null it throws NullPointerException. Subclasses
 * override addFiles or either decorate method to do their work.
 */
package jp.gr.java_conf.jaba2.Relaxer.java.decorator;

import jp.gr.java_conf.jaba2.Relaxer.java.JavaGenerator;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorResult;
import jp.gr.java_conf.jaba2.jmodel.lang.IAccessMode;
import jp.gr.java_conf.jaba2.jmodel.lang.LJAttribute;
import jp.gr.java_conf.jaba2.jmodel.lang.LJClass;
import jp.gr.java_conf.jaba2.jmodel.lang.LJInterface;
import jp.gr.java_conf.jaba2.jmodel.lang.LJModel;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERuleNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.IEOccurs;

/**
 * Base of the decorators, which add to the classes the Java generator makes and may add files of
 * their own. By default they add nothing.
 */
public abstract class AbstractDecorator implements IAccessMode, IEOccurs {
    protected JavaGenerator generator_;
    protected LJModel ljModel_;

    public void setup(JavaGenerator generator, LJModel ljModel) {
        generator_ = generator;
        ljModel_ = ljModel;
    }

    public void addFiles(GeneratorResult result) {
    }

    public void decorate(LJClass ljClass, ERuleNode rNode) {
    }

    public void decorate(LJInterface ljInterface, ERuleNode rNode) {
    }

    /**
     * Adds a private field named by generator_.getVariableName(name), e.g. "saxBuffer_".
     */
    protected void _addAttribute(LJClass ljClass, String type, String name) {
        _addAttribute(ljClass, type, name, null);
    }

    protected void _addAttribute(LJClass ljClass, String type, String name, String init) {
        // The field name comes from the generator's naming rule, and the type is looked up in the
        // model from its name string.
        LJAttribute attribute = new LJAttribute(generator_.getVariableName(name),
            ljModel_.getType(type), ACCESS_PRIVATE);
        // The three-argument overload passes null here.
        attribute.setInitValue(init);
        ljClass.addAttribute(attribute);
    }

    protected void _addInterface(LJClass ljClass, String interfaceName) {
        // The interface object is built from the name alone, with public access.
        ljClass.addImplementsInterface(new LJInterface(interfaceName, ACCESS_PUBLIC));
    }
}
