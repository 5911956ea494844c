package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML mstyle element: a container of presentation markup.
 */
public class MMstyle extends AbstractMElement
    implements IMPresentationItem, IMContentItem, IMCiPCDATA, IMCnPCDATA
{
    public MMstyle() {
        super("mstyle", PRESENTATION, new String[] {
            "scriptlevel", "displaystyle", "scriptsizemultiplier", "scriptminsize",
            "color", "background"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MMstyle(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getScriptlevel() {
        return _getAttribute("scriptlevel");
    }

    public final void setScriptlevel(String scriptlevel) {
        _setAttribute("scriptlevel", scriptlevel);
    }

    public final String getDisplaystyle() {
        return _getAttribute("displaystyle");
    }

    public final void setDisplaystyle(String displaystyle) {
        _setAttribute("displaystyle", displaystyle);
    }

    public final String getScriptsizemultiplier() {
        return _getAttribute("scriptsizemultiplier");
    }

    public final void setScriptsizemultiplier(String scriptsizemultiplier) {
        _setAttribute("scriptsizemultiplier", scriptsizemultiplier);
    }

    public final String getScriptminsize() {
        return _getAttribute("scriptminsize");
    }

    public final void setScriptminsize(String scriptminsize) {
        _setAttribute("scriptminsize", scriptminsize);
    }

    public final String getColor() {
        return _getAttribute("color");
    }

    public final void setColor(String color) {
        _setAttribute("color", color);
    }

    public final String getBackground() {
        return _getAttribute("background");
    }

    public final void setBackground(String background) {
        _setAttribute("background", background);
    }

    /**
     * Keeps the child's parent link in step with the list by pointing it at this node.
     */
    public final void addContent(IMMstyleContent content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMMstyleContent[] getContent() {
        return (IMMstyleContent[]) _getContent(new IMMstyleContent[_getContentCount()]);
    }

    public final void setContent(IMMstyleContent content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMMstyleContent[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a mstyle element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "mstyle", PRESENTATION);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
