package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** <pre>
 *  Java binding class for ID "guard" 
 * -----------------------------------------------------
 *  <!ELEMENT guard (or | and | event)*>
 */
public class CGuard implements Serializable {

    /** nested element(s) */
    private List content = new ArrayList();

    //========================================================================
    //  CONSTRUCTORS
    //========================================================================

    /**
     * デフォルトコンストラクタ
     */
    public CGuard() {
        super();
    }

    /**
     * RStack の現在の要素から構築するコンストラクタ
     */
    public CGuard(RStack inRStack) {
        super();

        // Consumes the current element from the caller's stack.
        setup(inRStack);
    }

    /**
     * ドキュメント要素から構築するコンストラクタ
     */
    public CGuard(org.w3c.dom.Document inDocument) {
        super();

        setup(inDocument);
    }

    /**
     * 要素から構築するコンストラクタ
     */
    public CGuard(org.w3c.dom.Element inElement) {
        super();

        setup(inElement);
    }

    //========================================================================
    //  'VARIABLE' ACCESS METHODS
    //========================================================================

    public final void addContent(ICGuardContent inValue) {
        content.add(inValue);
    }

    public final ICGuardContent[] getContent() {
        ICGuardContent[] wReturnArray = new ICGuardContent[content.size()];
        // A fresh array on each call; the predicate objects in it are shared with this guard.
        return (ICGuardContent[]) content.toArray(wReturnArray);
    }

    //========================================================================
    //  INIT and SETUP METHODS
    //========================================================================

    /*************************************************************************
        init method
    *************************************************************************/
    private void init(org.w3c.dom.Element inElement) {
        // Fetched on every parse, so a replaced factory also builds the nested or, and and event
        // children.
        IConfigFileFactory wFactory = ConfigFileFactory.getFactory();
        // Make a new RStack which is used and changed within the object.
        RStack wRStack = new RStack(inElement);

        // Clearing makes a repeated setup replace the content instead of adding to it.
        content.clear();
        // any number of or / and / event in any order
        while (!wRStack.isEmptyElement()) {
            // Children may come in any order and mix. Each one is tried against the three types in
            // turn, and the first child matching none of them ends the loop, leaving the rest
            // unread without error.
            if (COrGuardPredicate.isMatch(wRStack)) {
                // isMatch checks the child's whole subtree before the create call parses it, so
                // each nested predicate is walked once to test and once to build.
                addContent(wFactory.createCOrGuardPredicate(wRStack));
                continue;
            }
            if (CAndGuardPredicate.isMatch(wRStack)) {
                addContent(wFactory.createCAndGuardPredicate(wRStack));
                continue;
            }
            if (CEventGuardPredicate.isMatch(wRStack)) {
                addContent(wFactory.createCEventGuardPredicate(wRStack));
                continue;
            }
            break;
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

        return isMatch(wElement);
    }

    /** check if the current element matches this user type */
    public static boolean isMatch(org.w3c.dom.Element inElement) {

        String wTagName = inElement.getTagName();
        if (!"guard".equals(wTagName))
            return false;

        // Make a new RStack and go down
        RStack wRStack = new RStack(inElement);

        // チャイルド要素のマッチング (次の階層に降りる)
        while (!wRStack.isEmptyElement()) {
            // Each hungry test pops only on a full match, so a failed test leaves the child in
            // place for the next type.
            if (COrGuardPredicate.isMatchHungry(wRStack))
                continue;
            if (CAndGuardPredicate.isMatchHungry(wRStack))
                continue;
            if (CEventGuardPredicate.isMatchHungry(wRStack))
                continue;
            break;
        }

        // An unknown or malformed child stops the loop above and makes the whole guard fail to
        // match. A guard with no children matches.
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
            inRStack.popElement();
            return true;
        }

        return false;
    }

    //========================================================================
    //  MAKE ELEMENT METHOD
    //========================================================================

    /** append this object as a "guard" element to the given node */
    public void makeElement(org.w3c.dom.Node inNode) {
        org.w3c.dom.Document wOwnerDocument;
        if (inNode instanceof org.w3c.dom.Document) {
            // A Document has no owner document of its own.
            wOwnerDocument = (org.w3c.dom.Document) inNode;
        } else {
            wOwnerDocument = inNode.getOwnerDocument();
        }
        org.w3c.dom.Element wElement = wOwnerDocument.createElement("guard");

        // make sub elements
        int wLength = content.size();
        for (int ii = 0; ii < wLength; ii++) {
            // Every entry went in through addContent or setContent, both typed ICGuardContent, so
            // this cast holds.
            ICGuardContent wValue = (ICGuardContent) content.get(ii);
            wValue.makeElement(wElement);
        }

        inNode.appendChild(wElement);
    }

    public final void setContent(ICGuardContent[] inValue) {
        content.clear();
        // A null array throws NullPointerException once the list is already cleared. Null entries
        // inside the array are kept as they are.
        content.addAll(java.util.Arrays.asList(inValue));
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
