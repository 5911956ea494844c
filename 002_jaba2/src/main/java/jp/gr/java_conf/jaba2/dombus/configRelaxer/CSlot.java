package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** <pre>
 *  Java binding class for ID "slot"
 * -----------------------------------------------------
 *  <!ELEMENT slot (component, contextRef*, guard?, post?)>
 */
public class CSlot implements Serializable {

    /** nested element(s) */
    private CComponent component;
    private List contextRef = new ArrayList();
    private CGuard guard;
    private CPost post;

    //========================================================================
    //  CONSTRUCTORS
    //========================================================================

    /**
     * デフォルトコンストラクタ
     */
    public CSlot() {
        super();
    }

    /**
     * RStack の現在の要素から構築するコンストラクタ
     */
    public CSlot(RStack inRStack) {
        super();

        setup(inRStack);
    }

    /**
     * ドキュメント要素から構築するコンストラクタ
     */
    public CSlot(org.w3c.dom.Document inDocument) {
        super();

        setup(inDocument);
    }

    /**
     * 要素から構築するコンストラクタ
     */
    public CSlot(org.w3c.dom.Element inElement) {
        super();

        setup(inElement);
    }

    //========================================================================
    //  'VARIABLE' ACCESS METHODS
    //========================================================================

    public final CComponent getComponent() {
        return component;
    }

    public final void setComponent(CComponent inValue) {
        component = inValue;
    }

    public final CContextRef[] getContextRef() {
        // Returns a new array; changing it leaves the stored list untouched.
        CContextRef[] wReturnArray = new CContextRef[contextRef.size()];
        return (CContextRef[]) contextRef.toArray(wReturnArray);
    }

    public final void addContextRef(CContextRef inValue) {
        contextRef.add(inValue);
    }

    /** null when the slot has no guard */
    public final CGuard getGuard() {
        return guard;
    }

    public final void setGuard(CGuard inValue) {
        guard = inValue;
    }

    /** null when the slot has no post */
    public final CPost getPost() {
        return post;
    }

    public final void setPost(CPost inValue) {
        post = inValue;
    }

    //========================================================================
    //  INIT and SETUP METHODS
    //========================================================================

    /*************************************************************************
        init method
    *************************************************************************/
    private void init(org.w3c.dom.Element inElement) {
        // Children are created through the factory, so a replaced factory decides their classes.
        IConfigFileFactory wFactory = ConfigFileFactory.getFactory();
        RStack wRStack = new RStack(inElement);

        // The component comes first and is taken without a check; isMatch guarantees it.
        component = wFactory.createCComponent(wRStack);
        contextRef.clear();
        while (CContextRef.isMatch(wRStack)) {
            addContextRef(wFactory.createCContextRef(wRStack));
        }
        guard = CGuard.isMatch(wRStack) ? wFactory.createCGuard(wRStack) : null;
        post = CPost.isMatch(wRStack) ? wFactory.createCPost(wRStack) : null;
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
        if (!"slot".equals(inElement.getTagName()))
            return false;

        RStack wRStack = new RStack(inElement);

        // component, contextRef*, guard?, post? and nothing else
        if (!CComponent.isMatchHungry(wRStack))
            return false;
        while (CContextRef.isMatchHungry(wRStack)) {
        }
        CGuard.isMatchHungry(wRStack);
        CPost.isMatchHungry(wRStack);

        return wRStack.isEmptyElement();
    }

    /** check the current element and pop it from the RStack if it matches */
    public static boolean isMatchHungry(RStack inRStack) {
        return inRStack.popElementIf(isMatch(inRStack));
    }

    //========================================================================
    //  MAKE ELEMENT METHOD
    //========================================================================

    /** append this object as a "slot" element to the given node */
    public void makeElement(org.w3c.dom.Node inNode) {
        org.w3c.dom.Document wOwnerDocument;
        if (inNode instanceof org.w3c.dom.Document) {
            wOwnerDocument = (org.w3c.dom.Document) inNode;
        } else {
            wOwnerDocument = inNode.getOwnerDocument();
        }
        org.w3c.dom.Element wElement = wOwnerDocument.createElement("slot");

        // Written in the order init reads them.
        component.makeElement(wElement);
        for (int ii = 0; ii < contextRef.size(); ii++) {
            ((CContextRef) contextRef.get(ii)).makeElement(wElement);
        }
        if (guard != null)
            guard.makeElement(wElement);
        if (post != null)
            post.makeElement(wElement);

        inNode.appendChild(wElement);
    }
}
