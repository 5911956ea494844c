package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** <pre>
 *  Java binding class for ID "post" 
 * -----------------------------------------------------
 *  <!ELEMENT post (event)*>
 */
public class CPost implements Serializable {

    /** nested element(s) */
    private List postEvent = new ArrayList();

    //========================================================================
    //  CONSTRUCTORS
    //========================================================================

    /**
     * デフォルトコンストラクタ
     */
    public CPost() {
        super();
    }

    /**
     * RStack の現在の要素から構築するコンストラクタ
     */
    public CPost(RStack inRStack) {
        super();

        // Consumes the current element from the caller's stack.
        setup(inRStack);
    }

    /**
     * ドキュメント要素から構築するコンストラクタ
     */
    public CPost(org.w3c.dom.Document inDocument) {
        super();

        setup(inDocument);
    }

    /**
     * 要素から構築するコンストラクタ
     */
    public CPost(org.w3c.dom.Element inElement) {
        super();

        setup(inElement);
    }

    //========================================================================
    //  'VARIABLE' ACCESS METHODS
    //========================================================================

    public final void addPostEvent(CPostEvent inValue) {
        postEvent.add(inValue);
    }

    public final CPostEvent[] getPostEvent() {
        CPostEvent[] wReturnArray = new CPostEvent[postEvent.size()];
        // A new array on each call; the CPostEvent objects are shared with this list.
        return (CPostEvent[]) postEvent.toArray(wReturnArray);
    }

    //========================================================================
    //  INIT and SETUP METHODS
    //========================================================================

    /*************************************************************************
        init method
    *************************************************************************/
    private void init(org.w3c.dom.Element inElement) {
        // Fetched on every parse, so a replaced factory decides the class used for each event
        // child.
        IConfigFileFactory wFactory = ConfigFileFactory.getFactory();
        // Make a new RStack which is used and changed within the object.
        RStack wRStack = new RStack(inElement);

        // Clearing makes a repeated setup replace the earlier events.
        postEvent.clear();
        // multiple CPostEvent
        while (!wRStack.isEmptyElement() && CPostEvent.isMatch(wRStack)) {
            // Stops at the first child that is not a matching event, and later children are
            // ignored without error. The create call must pop the child, or the loop would not
            // move on.
            addPostEvent(wFactory.createCPostEvent(wRStack));
        }
    }

    //========================================================================
    //  ISMATCH METHOD
    //========================================================================

    /** check if the current element matches this user type */
    public static boolean isMatch(RStack inRStack) {
        org.w3c.dom.Element wElement = inRStack.peekElement();
        if (wElement == null)
            return false;

        // peekElement leaves the stack untouched, so a false result costs the caller nothing.
        return isMatch(wElement);
    }

    /** check if the current element matches this user type */
    public static boolean isMatch(org.w3c.dom.Element inElement) {

        String wTagName = inElement.getTagName();
        // Exact match on the qualified tag name, so a prefixed tag is rejected.
        if (!"post".equals(wTagName))
            return false;

        // Make a new RStack and go down
        RStack wRStack = new RStack(inElement);

        // チャイルド要素のマッチング (次の階層に降りる)
        while (!wRStack.isEmptyElement() && CPostEvent.isMatchHungry(wRStack))
            ;

        // Any child that is not an event, or is an event with children of its own, leaves the
        // stack non-empty and fails the match. A post with no events matches.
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
            // Popped only after the full match.
            inRStack.popElement();
            return true;
        }

        return false;
    }

    //========================================================================
    //  MAKE ELEMENT METHOD
    //========================================================================

    /** append this object as a "post" element to the given node */
    public void makeElement(org.w3c.dom.Node inNode) {
        org.w3c.dom.Document wOwnerDocument;
        if (inNode instanceof org.w3c.dom.Document) {
            // A Document's getOwnerDocument is null, so the Document itself creates the element.
            wOwnerDocument = (org.w3c.dom.Document) inNode;
        } else {
            wOwnerDocument = inNode.getOwnerDocument();
        }
        org.w3c.dom.Element wElement = wOwnerDocument.createElement("post");

        // make sub elements
        int wLength = postEvent.size();
        for (int ii = 0; ii < wLength; ii++) {
            CPostEvent wValue = (CPostEvent) postEvent.get(ii);
            wValue.makeElement(wElement);
        }

        inNode.appendChild(wElement);
    }

    public final void setPostEvent(CPostEvent[] inValue) {
        postEvent.clear();
        // A null array throws NullPointerException after the list is cleared. Null entries are
        // stored as given.
        postEvent.addAll(java.util.Arrays.asList(inValue));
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
