package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.io.Serializable;

/** <pre>
 *  Java binding class for ID "config"
 * -----------------------------------------------------
 *  <!ELEMENT config (componentSet, contextSet)>
 * </pre>
 * The root of a configuration file.
 */
public class CConfig implements Serializable {

    /** nested element(s) */
    private CComponentSet componentSet;
    private CContextSet contextSet;

    //========================================================================
    //  CONSTRUCTORS
    //========================================================================

    /**
     * デフォルトコンストラクタ
     */
    public CConfig() {
        super();
    }

    /**
     * RStack の現在の要素から構築するコンストラクタ
     */
    public CConfig(RStack inRStack) {
        super();

        setup(inRStack);
    }

    /**
     * ドキュメント要素から構築するコンストラクタ
     */
    public CConfig(org.w3c.dom.Document inDocument) {
        super();

        setup(inDocument);
    }

    /**
     * 要素から構築するコンストラクタ
     */
    public CConfig(org.w3c.dom.Element inElement) {
        super();

        setup(inElement);
    }

    //========================================================================
    //  'VARIABLE' ACCESS METHODS
    //========================================================================

    public final CComponentSet getComponentSet() {
        return componentSet;
    }

    public final void setComponentSet(CComponentSet inValue) {
        componentSet = inValue;
    }

    public final CContextSet getContextSet() {
        return contextSet;
    }

    public final void setContextSet(CContextSet inValue) {
        contextSet = inValue;
    }

    //========================================================================
    //  INIT and SETUP METHODS
    //========================================================================

    /*************************************************************************
        init method
    *************************************************************************/
    private void init(org.w3c.dom.Element inElement) {
        IConfigFileFactory wFactory = ConfigFileFactory.getFactory();
        RStack wRStack = new RStack(inElement);

        // Both children are taken in order without a check; isMatch guarantees them.
        componentSet = wFactory.createCComponentSet(wRStack);
        contextSet = wFactory.createCContextSet(wRStack);
    }

    /** set up the object using current element that RStack has */
    public void setup(RStack inRStack) {
        setup(inRStack.popElement());
    }

    /** set up the object using the document node */
    public void setup(org.w3c.dom.Document inDocument) {
        setup(inDocument.getDocumentElement());
    }

    /** set up the object using the element */
    public void setup(org.w3c.dom.Element inElement) {
        init(inElement);
    }

    //========================================================================
    //  ISMATCH METHOD
    //========================================================================

    /** check if the current element matches this user type */
    public static boolean isMatch(RStack inRStack) {
        org.w3c.dom.Element wElement = inRStack.peekElement();
        if (wElement == null)
            return false;

        return isMatch(wElement);
    }

    /** check if the current element matches this user type */
    public static boolean isMatch(org.w3c.dom.Element inElement) {
        if (!"config".equals(inElement.getTagName()))
            return false;

        RStack wRStack = new RStack(inElement);

        return CComponentSet.isMatchHungry(wRStack)
            && CContextSet.isMatchHungry(wRStack)
            && wRStack.isEmptyElement();
    }

    /** check the current element and pop it from the RStack if it matches */
    public static boolean isMatchHungry(RStack inRStack) {
        return inRStack.popElementIf(isMatch(inRStack));
    }

    //========================================================================
    //  MAKE ELEMENT METHOD
    //========================================================================

    /** append this object as a "config" element to the given node */
    public void makeElement(org.w3c.dom.Node inNode) {
        org.w3c.dom.Document wOwnerDocument;
        if (inNode instanceof org.w3c.dom.Document) {
            wOwnerDocument = (org.w3c.dom.Document) inNode;
        } else {
            wOwnerDocument = inNode.getOwnerDocument();
        }
        org.w3c.dom.Element wElement = wOwnerDocument.createElement("config");

        componentSet.makeElement(wElement);
        contextSet.makeElement(wElement);

        inNode.appendChild(wElement);
    }
}
