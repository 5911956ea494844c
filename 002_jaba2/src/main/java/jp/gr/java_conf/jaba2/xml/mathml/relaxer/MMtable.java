/*
 * Binds a MathML mtable element to a node that holds fourteen named string attributes and a list
 * of IMMtableContent children. The no-argument constructor passes the element name, the
 * PRESENTATION content kind and the attribute names to AbstractMElement. The stack constructor
 * then hands the stack to setup. Each getter and setter passes its own attribute name to the
 * inherited _getAttribute or _setAttribute, and the content methods pass children on to the
 * inherited list helpers. The static isMatch overloads test the stack's top element, and
 * isMatchHungry adds a pop on success, so callers can check for an mtable before building one.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import org.w3c.dom.Element;

/**
 * Data binding for a MathML mtable element: a container of presentation markup.
 */
public class MMtable extends AbstractMElement
    implements IMPresentationItem, IMContentItem, IMCiPCDATA, IMCnPCDATA
{
    public MMtable() {
        // Each string here is the name that one getter and setter pair below passes, so a new
        // attribute needs both an entry here and its own pair.
        super("mtable", PRESENTATION, new String[] {
            "align", "rowalign", "columnalign", "groupalign", "alignmentscope",
            "rowspacing", "columnspacing", "rowlines", "columnlines", "frame",
            "framespacing", "equalrows", "equalcolumns", "displaystyle"});
    }

    /**
     * Takes the element on top of the stack and pops it.
     */
    public MMtable(RStack stack) {
        // Java requires this() as the first statement; it sets the name, content kind and
        // attribute list before setup(stack) runs.
        this();
        setup(stack);
    }

    public void enter(IRVisitor visitor) {
        // Double dispatch: the overload chosen at compile time is the visitor's enter for MMtable,
        // so the visitor gets the concrete type without a cast.
        visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        // Mirrors enter, so a visitor can close the work it opened for this node after its
        // children.
        visitor.leave(this);
    }

    public final String getAlign() {
        // The value comes back as the raw string held under the name align and is not parsed.
        return _getAttribute("align");
    }

    public final void setAlign(String align) {
        _setAttribute("align", align);
    }

    public final String getRowalign() {
        return _getAttribute("rowalign");
    }

    public final void setRowalign(String rowalign) {
        _setAttribute("rowalign", rowalign);
    }

    public final String getColumnalign() {
        return _getAttribute("columnalign");
    }

    public final void setColumnalign(String columnalign) {
        _setAttribute("columnalign", columnalign);
    }

    public final String getGroupalign() {
        return _getAttribute("groupalign");
    }

    public final void setGroupalign(String groupalign) {
        _setAttribute("groupalign", groupalign);
    }

    public final String getAlignmentscope() {
        return _getAttribute("alignmentscope");
    }

    public final void setAlignmentscope(String alignmentscope) {
        _setAttribute("alignmentscope", alignmentscope);
    }

    public final String getRowspacing() {
        return _getAttribute("rowspacing");
    }

    public final void setRowspacing(String rowspacing) {
        _setAttribute("rowspacing", rowspacing);
    }

    public final String getColumnspacing() {
        return _getAttribute("columnspacing");
    }

    public final void setColumnspacing(String columnspacing) {
        _setAttribute("columnspacing", columnspacing);
    }

    public final String getRowlines() {
        return _getAttribute("rowlines");
    }

    public final void setRowlines(String rowlines) {
        _setAttribute("rowlines", rowlines);
    }

    public final String getColumnlines() {
        return _getAttribute("columnlines");
    }

    public final void setColumnlines(String columnlines) {
        _setAttribute("columnlines", columnlines);
    }

    public final String getFrame() {
        return _getAttribute("frame");
    }

    public final void setFrame(String frame) {
        _setAttribute("frame", frame);
    }

    public final String getFramespacing() {
        return _getAttribute("framespacing");
    }

    public final void setFramespacing(String framespacing) {
        _setAttribute("framespacing", framespacing);
    }

    public final String getEqualrows() {
        return _getAttribute("equalrows");
    }

    public final void setEqualrows(String equalrows) {
        _setAttribute("equalrows", equalrows);
    }

    public final String getEqualcolumns() {
        return _getAttribute("equalcolumns");
    }

    public final void setEqualcolumns(String equalcolumns) {
        _setAttribute("equalcolumns", equalcolumns);
    }

    public final String getDisplaystyle() {
        return _getAttribute("displaystyle");
    }

    public final void setDisplaystyle(String displaystyle) {
        _setAttribute("displaystyle", displaystyle);
    }

    /**
     * Keeps the child's parent link in step with the list by pointing it at this node.
     */
    public final void addContent(IMMtableContent content) {
        _addContent(content);
    }

    /**
     * The returned array is a copy, so edits to it do not change this node.
     */
    public final IMMtableContent[] getContent() {
        // The array is sized from _getContentCount so there is one slot per child, and the cast
        // relies on _getContent returning an array of the element type passed in.
        return (IMMtableContent[]) _getContent(new IMMtableContent[_getContentCount()]);
    }

    public final void setContent(IMMtableContent content) {
        // Wraps the single child in a one-element array, so both setContent overloads reach
        // _setContent in the same array form.
        _setContent(new IRNode[] {content});
    }

    public final void setContent(IMMtableContent[] content) {
        _setContent(content);
    }

    public static boolean isMatch(RStack stack) {
        // peekElement leaves the stack as it is, so this overload only tests the top element.
        return isMatch(stack.peekElement());
    }

    /**
     * True for a mtable element whose children all fit its content; false for null.
     */
    public static boolean isMatch(Element element) {
        // Uses the same PRESENTATION kind that the constructor passes.
        return _isMatch(element, "mtable", PRESENTATION);
    }

    /**
     * Pops the top element only on a match.
     */
    public static boolean isMatchHungry(RStack stack) {
        // isMatch runs before popElementIf, so the pop decision rests on the top element as it was
        // before the call.
        return stack.popElementIf(isMatch(stack));
    }
}
