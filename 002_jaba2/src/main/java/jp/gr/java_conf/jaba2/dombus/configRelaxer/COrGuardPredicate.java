package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** <pre>
 *  Java binding class for ID "orGuardPredicate" 
 * -----------------------------------------------------
 *  <!ELEMENT or (or | and | event)*>
 */
public class COrGuardPredicate implements Serializable , ICOrGuardPredicateContent, ICAndGuardPredicateContent, ICGuardContent  {

    /** nested element(s) */
    private List content = new ArrayList();

    //========================================================================
    //  CONSTRUCTORS
    //========================================================================

    /**
     * デフォルトコンストラクタ
     */
    public COrGuardPredicate() {
        super();
    }

    /**
     * RStack の現在の要素から構築するコンストラクタ
     */
    public COrGuardPredicate(RStack inRStack) {
        super();

        // Consumes the current element from the caller's stack.
        setup(inRStack);
    }

    /**
     * ドキュメント要素から構築するコンストラクタ
     */
    public COrGuardPredicate(org.w3c.dom.Document inDocument) {
        super();

        setup(inDocument);
    }

    /**
     * 要素から構築するコンストラクタ
     */
    public COrGuardPredicate(org.w3c.dom.Element inElement) {
        super();

        setup(inElement);
    }

    //========================================================================
    //  'VARIABLE' ACCESS METHODS
    //========================================================================

    public final void addContent(ICOrGuardPredicateContent inValue) {
        content.add(inValue);
    }

    public final ICOrGuardPredicateContent[] getContent() {
        ICOrGuardPredicateContent[] wReturnArray = new ICOrGuardPredicateContent[content.size()];
        // A new array each call; the nested predicate objects are shared, not copied.
        return (ICOrGuardPredicateContent[]) content.toArray(wReturnArray);
    }

    //========================================================================
    //  INIT and SETUP METHODS
    //========================================================================

    /*************************************************************************
        init method
    *************************************************************************/
    private void init(org.w3c.dom.Element inElement) {
        // Fetched on every parse so that nested children are built by the currently installed
        // factory.
        IConfigFileFactory wFactory = ConfigFileFactory.getFactory();
        // Make a new RStack which is used and changed within the object.
        RStack wRStack = new RStack(inElement);

        // Clearing makes a repeated setup replace the content.
        content.clear();
        // any number of or / and / event in any order
        while (!wRStack.isEmptyElement()) {
            // Uses this class's own isMatch, so an "or" inside an "or" is parsed by a recursive
            // create call, as deep as the document nests it.
            if (isMatch(wRStack)) {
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
            // The first child matching none of the three types ends parsing, and later siblings
            // are dropped without error.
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
        if (!"or".equals(wTagName))
            return false;

        // Make a new RStack and go down
        RStack wRStack = new RStack(inElement);

        // チャイルド要素のマッチング (次の階層に降りる)
        while (!wRStack.isEmptyElement()) {
            // Nested "or" children are validated by recursing through isMatch on their own
            // subtree. Depth follows the document's nesting, and the code sets no limit on it.
            if (isMatchHungry(wRStack))
                continue;
            if (CAndGuardPredicate.isMatchHungry(wRStack))
                continue;
            if (CEventGuardPredicate.isMatchHungry(wRStack))
                continue;
            break;
        }

        // Any leftover child rejects the whole "or". An "or" with no children still matches.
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

        // Pops only after the element and all of its descendants matched.
        if (isMatch(wElement)) {
            inRStack.popElement();
            return true;
        }

        return false;
    }

    //========================================================================
    //  MAKE ELEMENT METHOD
    //========================================================================

    /** append this object as an "or" element to the given node */
    public void makeElement(org.w3c.dom.Node inNode) {
        org.w3c.dom.Document wOwnerDocument;
        if (inNode instanceof org.w3c.dom.Document) {
            // A Document has no owner document, so it is used directly.
            wOwnerDocument = (org.w3c.dom.Document) inNode;
        } else {
            wOwnerDocument = inNode.getOwnerDocument();
        }
        org.w3c.dom.Element wElement = wOwnerDocument.createElement("or");

        // make sub elements
        int wLength = content.size();
        for (int ii = 0; ii < wLength; ii++) {
            // Entries come only from addContent or setContent, which both take
            // ICOrGuardPredicateContent.
            ICOrGuardPredicateContent wValue = (ICOrGuardPredicateContent) content.get(ii);
            wValue.makeElement(wElement);
        }

        inNode.appendChild(wElement);
    }

    public final void setContent(ICOrGuardPredicateContent[] inValue) {
        content.clear();
        // A null array throws NullPointerException after clearing, which leaves the content empty.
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
