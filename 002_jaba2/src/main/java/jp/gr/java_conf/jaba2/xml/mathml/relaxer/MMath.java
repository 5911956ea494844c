package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Data binding for a MathML math element: the root, a container of presentation markup.
 */
public class MMath extends AbstractMElement
{
    public MMath() {
        super("math", PRESENTATION, new String[] {"macros", "mode"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MMath(RStack stack) {
        this();
        setup(stack);
    }

    public MMath(Document doc) {
        this();
        setup(doc);
    }

    public MMath(Element element) {
        this();
        setup(element);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getMacros() {
        return _getAttribute("macros");
    }

    public final void setMacros(String macros) {
        _setAttribute("macros", macros);
    }

    public final String getMode() {
        return _getAttribute("mode");
    }

    public final void setMode(String mode) {
        _setAttribute("mode", mode);
    }

    /**
     * Keeps the child's parent link in step with the list by pointing it at this node.
     */
    public final void addContent(IMMathContent content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMMathContent[] getContent() {
        return (IMMathContent[]) _getContent(new IMMathContent[_getContentCount()]);
    }

    public final void setContent(IMMathContent content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMMathContent[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a math element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "math", PRESENTATION);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
