package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML mo element: a token holding text.
 */
public class MMo extends AbstractMToken
{
    public MMo() {
        super("mo", new String[] {
            "form", "fence", "separator", "lspace", "rspace", "stretchy",
            "symmetric", "maxsize", "minsize", "largeop", "movablelimits",
            "accent"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MMo(RStack stack) {
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public final String getForm() {
        return _getAttribute("form");
    }

    public final void setForm(String form) {
        _setAttribute("form", form);
    }

    public final String getFence() {
        return _getAttribute("fence");
    }

    public final void setFence(String fence) {
        _setAttribute("fence", fence);
    }

    public final String getSeparator() {
        return _getAttribute("separator");
    }

    public final void setSeparator(String separator) {
        _setAttribute("separator", separator);
    }

    public final String getLspace() {
        return _getAttribute("lspace");
    }

    public final void setLspace(String lspace) {
        _setAttribute("lspace", lspace);
    }

    public final String getRspace() {
        return _getAttribute("rspace");
    }

    public final void setRspace(String rspace) {
        _setAttribute("rspace", rspace);
    }

    public final String getStretchy() {
        return _getAttribute("stretchy");
    }

    public final void setStretchy(String stretchy) {
        _setAttribute("stretchy", stretchy);
    }

    public final String getSymmetric() {
        return _getAttribute("symmetric");
    }

    public final void setSymmetric(String symmetric) {
        _setAttribute("symmetric", symmetric);
    }

    public final String getMaxsize() {
        return _getAttribute("maxsize");
    }

    public final void setMaxsize(String maxsize) {
        _setAttribute("maxsize", maxsize);
    }

    public final String getMinsize() {
        return _getAttribute("minsize");
    }

    public final void setMinsize(String minsize) {
        _setAttribute("minsize", minsize);
    }

    public final String getLargeop() {
        return _getAttribute("largeop");
    }

    public final void setLargeop(String largeop) {
        _setAttribute("largeop", largeop);
    }

    public final String getMovablelimits() {
        return _getAttribute("movablelimits");
    }

    public final void setMovablelimits(String movablelimits) {
        _setAttribute("movablelimits", movablelimits);
    }

    public final String getAccent() {
        return _getAttribute("accent");
    }

    public final void setAccent(String accent) {
        _setAttribute("accent", accent);
    }

    /**
     * Keeps the child's parent link in step with the list by pointing it at this node.
     */
    public final void addContent(IMMoPCDATA content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMMoPCDATA[] getContent() {
        return (IMMoPCDATA[]) _getContent(new IMMoPCDATA[_getContentCount()]);
    }

    public final void setContent(IMMoPCDATA content) {
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMMoPCDATA[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        return isMatch(stack.peekElement());
    }

    /**
     * True for a mo element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        return _isMatch(element, "mo", TEXT);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        return stack.popElementIf(isMatch(stack));
    }
}
