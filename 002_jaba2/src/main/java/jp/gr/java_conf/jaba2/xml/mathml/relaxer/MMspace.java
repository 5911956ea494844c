package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML mspace element: empty space.
 */
public class MMspace extends AbstractMElement
    implements IMPresentationItem, IMContentItem, IMCiPCDATA, IMCnPCDATA
{
    public MMspace() {
        super("mspace", EMPTY, new String[] {"width", "height", "depth"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MMspace(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getWidth() {
        return _getAttribute("width");
    }

    public final void setWidth(String width) {
        _setAttribute("width", width);
    }

    public final String getHeight() {
        return _getAttribute("height");
    }

    public final void setHeight(String height) {
        _setAttribute("height", height);
    }

    public final String getDepth() {
        return _getAttribute("depth");
    }

    public final void setDepth(String depth) {
        _setAttribute("depth", depth);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a mspace element with no children; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "mspace", EMPTY);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
