package jp.gr.java_conf.jaba2.Relaxer.java;

import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorResult;
import jp.gr.java_conf.jaba2.jmodel.lang.IAccessMode;
import jp.gr.java_conf.jaba2.jmodel.lang.LJModel;

/**
 * The direct coder.<br>
 *
 * Generated code creates objects with their constructors, so no support files are needed.
 * Subclasses add files and create objects another way.
 */
public class DirectCoder implements IAccessMode {

    /**
     * JavaGenerator reference
     */
    protected JavaGenerator generator_;

    /**
     * LJModel reference
     */
    protected LJModel ljModel_;

    /**
     * Sets up the generator and the model.<br>
     *
     * @param   generator   JavaGenerator reference
     * @param   ljModel     LJModel reference
     */
    public void setup(JavaGenerator generator, LJModel ljModel) {
        generator_ = generator;
        ljModel_ = ljModel;
    }

    /**
     * Adds the support files to GeneratorResult: none.
     *
     * @param result GeneratorResult
     */
    public void addFiles(GeneratorResult result) {
    }

    /**
     * Generates the code that prepares object creation: none.
     *
     * @param   buffer    buffer for Java code
     */
    protected void _createObjectInit(StringBuffer buffer) {
    }

    /**
     * Creates an object. For example, this method generates
     * a code as <BR>
     * <CODE>new Wall(element)</CODE>
     *
     * @param   className   Class name
     * @param   args        Arguments
     * @param   buffer      Java code buffer
     */
    protected void _createObject(String className, String args, StringBuffer buffer) {
        buffer.append("new ");
        buffer.append(className);
        buffer.append("(");
        buffer.append(args);
        buffer.append(")");
    }
}
