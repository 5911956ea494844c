package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML declare element: a container of content markup.
 */
public class MDeclare extends AbstractMElement
    implements IMContentItem
{
    public MDeclare() {
        super("declare", CONTENT, new String[] {
            "type", "scope", "nargs", "occurrence", "definitionURL"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MDeclare(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getType() {
        return _getAttribute("type");
    }

    public final void setType(String type) {
        _setAttribute("type", type);
    }

    public final String getScope() {
        return _getAttribute("scope");
    }

    public final void setScope(String scope) {
        _setAttribute("scope", scope);
    }

    public final String getNargs() {
        return _getAttribute("nargs");
    }

    public final void setNargs(String nargs) {
        _setAttribute("nargs", nargs);
    }

    public final String getOccurrence() {
        return _getAttribute("occurrence");
    }

    public final void setOccurrence(String occurrence) {
        _setAttribute("occurrence", occurrence);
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
    public final void addContent(IMDeclareContent content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMDeclareContent[] getContent() {
        return (IMDeclareContent[]) _getContent(new IMDeclareContent[_getContentCount()]);
    }

    public final void setContent(IMDeclareContent content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMDeclareContent[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a declare element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "declare", CONTENT);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
