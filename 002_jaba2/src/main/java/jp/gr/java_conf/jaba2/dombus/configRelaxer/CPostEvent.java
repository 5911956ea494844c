package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.io.Serializable;

/** <pre>
 *  Java binding class for ID "postEvent" 
 * -----------------------------------------------------
 *  <!ELEMENT event EMPTY>
 *  	<!ATTLIST event label CDATA>
 */
public class CPostEvent implements Serializable {

    /** attribute(s) */
    private String label;

    //========================================================================
    //  CONSTRUCTORS
    //========================================================================

    /**
     * デフォルトコンストラクタ
     */
    public CPostEvent() {
        super();
    }

    /**
     * RStack の現在の要素から構築するコンストラクタ
     */
    public CPostEvent(RStack inRStack) {
        super();

        // Consumes the current element from the caller's stack.
        setup(inRStack);
    }

    /**
     * ドキュメント要素から構築するコンストラクタ
     */
    public CPostEvent(org.w3c.dom.Document inDocument) {
        super();

        setup(inDocument);
    }

    /**
     * 要素から構築するコンストラクタ
     */
    public CPostEvent(org.w3c.dom.Element inElement) {
        super();

        setup(inElement);
    }

    //========================================================================
    //  'VARIABLE' ACCESS METHODS
    //========================================================================

    public final String getLabel() {
        // Holds whatever the last setup or setLabel stored.
        return label;
    }

    //========================================================================
    //  INIT and SETUP METHODS
    //========================================================================

    /*************************************************************************
        init method
    *************************************************************************/
    private void init(org.w3c.dom.Element inElement) {
        // the factory and RStack are created but not needed for an empty element
        ConfigFileFactory.getFactory();
        new RStack(inElement);

        // Only the label attribute is read, and any other attributes are ignored. Calling setup
        // again overwrites the previous label.
        label = URelaxer.getAttributePropertyAsString(inElement, "label");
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

        String wTagName = inElement.getTagName();
        // Only the tag name and the absence of child elements decide the match. Attributes, label
        // included, are not examined.
        if (!"event".equals(wTagName))
            return false;

        // Make a new RStack and go down
        RStack wRStack = new RStack(inElement);

        // the element must have no child elements
        if (!wRStack.isEmptyElement())
            return false;

        return true;
    }

    //========================================================================
    //  ISMATCHHUNGRY METHOD
    //========================================================================

    /** check the current element and pop it from the RStack if it matches */
    public static boolean isMatchHungry(RStack inRStack) {

        org.w3c.dom.Element wElement = inRStack.peekElement();
        if (wElement == null)
            return false;

        if (isMatch(wElement)) {
            // Pops only when the tag is "event" and the element has no child elements.
            inRStack.popElement();
            return true;
        }

        return false;
    }

    //========================================================================
    //  MAKE ELEMENT METHOD
    //========================================================================

    /** append this object as an "event" element to the given node */
    public void makeElement(org.w3c.dom.Node inNode) {
        org.w3c.dom.Document wOwnerDocument;
        if (inNode instanceof org.w3c.dom.Document) {
            // A Document has no owner document of its own.
            wOwnerDocument = (org.w3c.dom.Document) inNode;
        } else {
            wOwnerDocument = inNode.getOwnerDocument();
        }
        org.w3c.dom.Element wElement = wOwnerDocument.createElement("event");

        // Written back through URelaxer, the counterpart of the read in init, so a parsed label
        // comes out under the same attribute name.
        URelaxer.setAttributePropertyByString(wElement, "label", label);

        inNode.appendChild(wElement);
    }

    public final void setLabel(String inValue) {
        // Stored without any check; makeElement writes whatever is held here.
        label = inValue;
    }

    //========================================================================
    //  SETUP METHODS
    //========================================================================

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

}
