package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML annotation element: an annotation holding text only.
 */
public class MAnnotation extends AbstractMElement
    implements IMContentItem
{
    public MAnnotation() {
        super("annotation", TEXT, new String[] {"encoding"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MAnnotation(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getEncoding() {
        return _getAttribute("encoding");
    }

    public final void setEncoding(String encoding) {
        _setAttribute("encoding", encoding);
    }

    /**
     * The text of the annotation, or null when it has none.
     */
    public final String getContent() {
        return _getText();
    }

    public final void setContent(String text) {
        _setText(text);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a annotation element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "annotation", TEXT);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
