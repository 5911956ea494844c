package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

import jp.gr.java_conf.jaba2.xml.ChildStack;

/**
 * The children of an element, read one by one by the binding classes of this package.
 */
public class RStack extends ChildStack {
    public RStack(Element element) {
        super(element);
    }
}
