package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML semantics element: a container of content markup.
 */
public class MSemantics extends AbstractMElement
    implements IMPresentationItem, IMContentItem
{
    public MSemantics() {
        super("semantics", CONTENT, new String[] {"definitionURL"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MSemantics(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getDefinitionURL() {
        return _getAttribute("definitionURL");
    }

    public final void setDefinitionURL(String definitionURL) {
        _setAttribute("definitionURL", definitionURL);
    }

    /**
     * Keeps the child's parent link in step with the list by pointing it at this node.
     */
    public final void addContent(IMSemanticsContent content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMSemanticsContent[] getContent() {
        return (IMSemanticsContent[]) _getContent(new IMSemanticsContent[_getContentCount()]);
    }

    public final void setContent(IMSemanticsContent content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMSemanticsContent[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a semantics element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "semantics", CONTENT);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
