package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.io.Serializable;

/** <pre>
 *  Java binding class for ID "context"
 * -----------------------------------------------------
 *  <!ELEMENT context EMPTY>
 *  	<!ATTLIST context name CDATA>
 */
public class CContext implements Serializable {

    /** attribute(s) */
    private String name;

    //========================================================================
    //  CONSTRUCTORS
    //========================================================================

    /**
     * デフォルトコンストラクタ
     */
    public CContext() {
        super();
    }

    /**
     * RStack の現在の要素から構築するコンストラクタ
     */
    public CContext(RStack inRStack) {
        super();

        setup(inRStack);
    }

    /**
     * ドキュメント要素から構築するコンストラクタ
     */
    public CContext(org.w3c.dom.Document inDocument) {
        super();

        setup(inDocument);
    }

    /**
     * 要素から構築するコンストラクタ
     */
    public CContext(org.w3c.dom.Element inElement) {
        super();

        setup(inElement);
    }

    //========================================================================
    //  'VARIABLE' ACCESS METHODS
    //========================================================================

    public final String getName() {
        return name;
    }

    public final void setName(String inValue) {
        name = inValue;
    }

    //========================================================================
    //  INIT and SETUP METHODS
    //========================================================================

    private void init(org.w3c.dom.Element inElement) {
        name = URelaxer.getAttributePropertyAsString(inElement, "name");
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
        if (!"context".equals(inElement.getTagName()))
            return false;

        // the element must have no children
        return new RStack(inElement).isEmptyElement();
    }

    /** check the current element and pop it from the RStack if it matches */
    public static boolean isMatchHungry(RStack inRStack) {
        return inRStack.popElementIf(isMatch(inRStack));
    }

    //========================================================================
    //  MAKE ELEMENT METHOD
    //========================================================================

    /** append this object as a "context" element to the given node */
    public void makeElement(org.w3c.dom.Node inNode) {
        org.w3c.dom.Document wOwnerDocument;
        if (inNode instanceof org.w3c.dom.Document) {
            wOwnerDocument = (org.w3c.dom.Document) inNode;
        } else {
            wOwnerDocument = inNode.getOwnerDocument();
        }
        org.w3c.dom.Element wElement = wOwnerDocument.createElement("context");

        URelaxer.setAttributePropertyByString(wElement, "name", name);

        inNode.appendChild(wElement);
    }
}
