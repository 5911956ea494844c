package jp.gr.java_conf.jaba2.dombus.configRelaxer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** <pre>
 *  Java binding class for ID "contextSet" 
 * -----------------------------------------------------
 *  <!ELEMENT contextSet (context*)>
 */
public class CContextSet implements Serializable {

    /** nested element(s) */
    private List context = new ArrayList();

    //========================================================================
    //  CONSTRUCTORS
    //========================================================================

    /**
     * デフォルトコンストラクタ
     */
    public CContextSet() {
        super();
    }

    /**
     * RStack の現在の要素から構築するコンストラクタ
     */
    public CContextSet(RStack inRStack) {
        super();

        // Pops the current element off the caller's stack, so afterwards the stack has moved past
        // this "contextSet" element.
        setup(inRStack);
    }

    /**
     * ドキュメント要素から構築するコンストラクタ
     */
    public CContextSet(org.w3c.dom.Document inDocument) {
        super();

        setup(inDocument);
    }

    /**
     * 要素から構築するコンストラクタ
     */
    public CContextSet(org.w3c.dom.Element inElement) {
        super();

        setup(inElement);
    }

    //========================================================================
    //  'VARIABLE' ACCESS METHODS
    //========================================================================

    public final void addContext(CContext inValue) {
        // Stored as given, with no check; the list order is the order in which makeElement writes
        // the children.
        context.add(inValue);
    }

    public final CContext[] getContext() {
        CContext[] wReturnArray = new CContext[context.size()];
        // Returns a new array on each call, so changing it does not alter this object, but the
        // CContext instances in it are shared.
        return (CContext[]) context.toArray(wReturnArray);
    }

    //========================================================================
    //  INIT and SETUP METHODS
    //========================================================================

    /*************************************************************************
        init method
    *************************************************************************/
    private void init(org.w3c.dom.Element inElement) {
        // Looked up on every parse, so a factory installed with ConfigFileFactory.setFactory
        // before setup decides which classes are built for the children.
        IConfigFileFactory wFactory = ConfigFileFactory.getFactory();
        // Make a new RStack which is used and changed within the object.
        RStack wRStack = new RStack(inElement);

        // Clearing first makes a repeated setup replace the earlier children instead of appending
        // to them.
        context.clear();
        // multiple CContext
        while (!wRStack.isEmptyElement() && CContext.isMatch(wRStack)) {
            // Stops at the first child that is not a context, and any later children are skipped
            // without error. The create call must pop the matched child, or this loop would not
            // advance.
            addContext(wFactory.createCContext(wRStack));
        }
    }

    //========================================================================
    //  ISMATCH METHOD
    //========================================================================

    /** check if the current element matches this user type */
    public static boolean isMatch(RStack inRStack) {
        // peekElement does not consume, so a failed test leaves the stack unchanged for the
        // caller's next alternative.
        org.w3c.dom.Element wElement = inRStack.peekElement();
        if (wElement == null)
            return false;

        return isMatch(wElement);
    }

    /** check if the current element matches this user type */
    public static boolean isMatch(org.w3c.dom.Element inElement) {

        String wTagName = inElement.getTagName();
        // Exact comparison with getTagName, which includes any prefix, so "x:contextSet" does not
        // match.
        if (!"contextSet".equals(wTagName))
            return false;

        // Make a new RStack and go down
        RStack wRStack = new RStack(inElement);

        // チャイルド要素のマッチング (次の階層に降りる)
        while (!wRStack.isEmptyElement() && CContext.isMatchHungry(wRStack))
            ;

        // A child left over means something other than a context appeared. An element with no
        // children still matches, as context* allows.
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
            // Popped only after a full match, children included.
            inRStack.popElement();
            return true;
        }

        return false;
    }

    //========================================================================
    //  MAKE ELEMENT METHOD
    //========================================================================

    /** append this object as a "contextSet" element to the given node */
    public void makeElement(org.w3c.dom.Node inNode) {
        org.w3c.dom.Document wOwnerDocument;
        // A Document's own getOwnerDocument is null, so the Document itself must be used to create
        // the element.
        if (inNode instanceof org.w3c.dom.Document) {
            wOwnerDocument = (org.w3c.dom.Document) inNode;
        } else {
            wOwnerDocument = inNode.getOwnerDocument();
        }
        org.w3c.dom.Element wElement = wOwnerDocument.createElement("contextSet");

        // make sub elements
        int wLength = context.size();
        for (int ii = 0; ii < wLength; ii++) {
            CContext wValue = (CContext) context.get(ii);
            wValue.makeElement(wElement);
        }

        inNode.appendChild(wElement);
    }

    public final void setContext(CContext[] inValue) {
        // A null array throws NullPointerException after the list has already been cleared. The
        // array's references are copied, so later changes to the array have no effect here.
        context.clear();
        context.addAll(java.util.Arrays.asList(inValue));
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
