package jp.gr.java_conf.jaba2.dombus.configRelaxer;

/**
 * Each binding type has four forms: no argument for an empty object, Element to parse that
 * element, Document to parse its root element, and RStack to parse the stack's current element.
 * The binding classes call the RStack form inside their parse loops right after isMatch succeeded.
 * They rely on it consuming that element, or those loops never advance. Because each init fetches
 * the factory through ConfigFileFactory.getFactory, an implementation installed there builds every
 * nested child parsed after it is set, not just the top-level object. The return types are fixed,
 * so a replacement can only hand back the named class or a subclass of it. A subclass that changes
 * parsing must still pop exactly the one element it was given.
 */
public interface IConfigFileFactory {
    //========================================================================
    //  FACTORY METHODS
    //========================================================================

    /**
     * Create an instance for CAndGuardPredicate
     * @return The instance of CAndGuardPredicate
     */
    CAndGuardPredicate createCAndGuardPredicate();

    /**
     * Create an instance for CAndGuardPredicate
     * @param inElement
     * @return The instance of CAndGuardPredicate
     */
    CAndGuardPredicate createCAndGuardPredicate(org.w3c.dom.Element inElement);

    /**
     * Create an instance for CAndGuardPredicate
     * @param inDocument
     * @return The instance of CAndGuardPredicate
     */
    CAndGuardPredicate createCAndGuardPredicate(org.w3c.dom.Document inDocument);

    /**
     * Create an instance for CAndGuardPredicate
     * @param inRStack
     * @return The instance of CAndGuardPredicate
     */
    CAndGuardPredicate createCAndGuardPredicate(RStack inRStack);

    /**
     * Create an instance for CClass
     * @return The instance of CClass
     */
    CClass createCClass();

    /**
     * Create an instance for CClass
     * @param inElement
     * @return The instance of CClass
     */
    CClass createCClass(org.w3c.dom.Element inElement);

    /**
     * Create an instance for CClass
     * @param inDocument
     * @return The instance of CClass
     */
    CClass createCClass(org.w3c.dom.Document inDocument);

    /**
     * Create an instance for CClass
     * @param inRStack
     * @return The instance of CClass
     */
    CClass createCClass(RStack inRStack);

    /**
     * Create an instance for CComponent
     * @return The instance of CComponent
     */
    CComponent createCComponent();

    /**
     * Create an instance for CComponent
     * @param inElement
     * @return The instance of CComponent
     */
    CComponent createCComponent(org.w3c.dom.Element inElement);

    /**
     * Create an instance for CComponent
     * @param inDocument
     * @return The instance of CComponent
     */
    CComponent createCComponent(org.w3c.dom.Document inDocument);

    /**
     * Create an instance for CComponent
     * @param inRStack
     * @return The instance of CComponent
     */
    CComponent createCComponent(RStack inRStack);

    /**
     * Create an instance for CComponentSet
     * @return The instance of CComponentSet
     */
    CComponentSet createCComponentSet();

    /**
     * Create an instance for CComponentSet
     * @param inElement
     * @return The instance of CComponentSet
     */
    CComponentSet createCComponentSet(org.w3c.dom.Element inElement);

    /**
     * Create an instance for CComponentSet
     * @param inDocument
     * @return The instance of CComponentSet
     */
    CComponentSet createCComponentSet(org.w3c.dom.Document inDocument);

    /**
     * Create an instance for CComponentSet
     * @param inRStack
     * @return The instance of CComponentSet
     */
    CComponentSet createCComponentSet(RStack inRStack);

    /**
     * Create an instance for CConfig
     * @return The instance of CConfig
     */
    CConfig createCConfig();

    /**
     * Create an instance for CConfig
     * @param inElement
     * @return The instance of CConfig
     */
    CConfig createCConfig(org.w3c.dom.Element inElement);

    /**
     * Create an instance for CConfig
     * @param inDocument
     * @return The instance of CConfig
     */
    CConfig createCConfig(org.w3c.dom.Document inDocument);

    /**
     * Create an instance for CConfig
     * @param inRStack
     * @return The instance of CConfig
     */
    CConfig createCConfig(RStack inRStack);

    /**
     * Create an instance for CContext
     * @return The instance of CContext
     */
    CContext createCContext();

    /**
     * Create an instance for CContext
     * @param inElement
     * @return The instance of CContext
     */
    CContext createCContext(org.w3c.dom.Element inElement);

    /**
     * Create an instance for CContext
     * @param inDocument
     * @return The instance of CContext
     */
    CContext createCContext(org.w3c.dom.Document inDocument);

    /**
     * Create an instance for CContext
     * @param inRStack
     * @return The instance of CContext
     */
    CContext createCContext(RStack inRStack);

    /**
     * Create an instance for CContextRef
     * @return The instance of CContextRef
     */
    CContextRef createCContextRef();

    /**
     * Create an instance for CContextRef
     * @param inElement
     * @return The instance of CContextRef
     */
    CContextRef createCContextRef(org.w3c.dom.Element inElement);

    /**
     * Create an instance for CContextRef
     * @param inDocument
     * @return The instance of CContextRef
     */
    CContextRef createCContextRef(org.w3c.dom.Document inDocument);

    /**
     * Create an instance for CContextRef
     * @param inRStack
     * @return The instance of CContextRef
     */
    CContextRef createCContextRef(RStack inRStack);

    /**
     * Create an instance for CContextSet
     * @return The instance of CContextSet
     */
    CContextSet createCContextSet();

    /**
     * Create an instance for CContextSet
     * @param inElement
     * @return The instance of CContextSet
     */
    CContextSet createCContextSet(org.w3c.dom.Element inElement);

    /**
     * Create an instance for CContextSet
     * @param inDocument
     * @return The instance of CContextSet
     */
    CContextSet createCContextSet(org.w3c.dom.Document inDocument);

    /**
     * Create an instance for CContextSet
     * @param inRStack
     * @return The instance of CContextSet
     */
    CContextSet createCContextSet(RStack inRStack);

    /**
     * Create an instance for CEventGuardPredicate
     * @return The instance of CEventGuardPredicate
     */
    CEventGuardPredicate createCEventGuardPredicate();

    /**
     * Create an instance for CEventGuardPredicate
     * @param inElement
     * @return The instance of CEventGuardPredicate
     */
    CEventGuardPredicate createCEventGuardPredicate(org.w3c.dom.Element inElement);

    /**
     * Create an instance for CEventGuardPredicate
     * @param inDocument
     * @return The instance of CEventGuardPredicate
     */
    CEventGuardPredicate createCEventGuardPredicate(org.w3c.dom.Document inDocument);

    /**
     * Create an instance for CEventGuardPredicate
     * @param inRStack
     * @return The instance of CEventGuardPredicate
     */
    CEventGuardPredicate createCEventGuardPredicate(RStack inRStack);

    /**
     * Create an instance for CGuard
     * @return The instance of CGuard
     */
    CGuard createCGuard();

    /**
     * Create an instance for CGuard
     * @param inElement
     * @return The instance of CGuard
     */
    CGuard createCGuard(org.w3c.dom.Element inElement);

    /**
     * Create an instance for CGuard
     * @param inDocument
     * @return The instance of CGuard
     */
    CGuard createCGuard(org.w3c.dom.Document inDocument);

    /**
     * Create an instance for CGuard
     * @param inRStack
     * @return The instance of CGuard
     */
    CGuard createCGuard(RStack inRStack);

    /**
     * Create an instance for COrGuardPredicate
     * @return The instance of COrGuardPredicate
     */
    COrGuardPredicate createCOrGuardPredicate();

    /**
     * Create an instance for COrGuardPredicate
     * @param inElement
     * @return The instance of COrGuardPredicate
     */
    COrGuardPredicate createCOrGuardPredicate(org.w3c.dom.Element inElement);

    /**
     * Create an instance for COrGuardPredicate
     * @param inDocument
     * @return The instance of COrGuardPredicate
     */
    COrGuardPredicate createCOrGuardPredicate(org.w3c.dom.Document inDocument);

    /**
     * Create an instance for COrGuardPredicate
     * @param inRStack
     * @return The instance of COrGuardPredicate
     */
    COrGuardPredicate createCOrGuardPredicate(RStack inRStack);

    /**
     * Create an instance for CPost
     * @return The instance of CPost
     */
    CPost createCPost();

    /**
     * Create an instance for CPost
     * @param inElement
     * @return The instance of CPost
     */
    CPost createCPost(org.w3c.dom.Element inElement);

    /**
     * Create an instance for CPost
     * @param inDocument
     * @return The instance of CPost
     */
    CPost createCPost(org.w3c.dom.Document inDocument);

    /**
     * Create an instance for CPost
     * @param inRStack
     * @return The instance of CPost
     */
    CPost createCPost(RStack inRStack);

    /**
     * Create an instance for CPostEvent
     * @return The instance of CPostEvent
     */
    CPostEvent createCPostEvent();

    /**
     * Create an instance for CPostEvent
     * @param inElement
     * @return The instance of CPostEvent
     */
    CPostEvent createCPostEvent(org.w3c.dom.Element inElement);

    /**
     * Create an instance for CPostEvent
     * @param inDocument
     * @return The instance of CPostEvent
     */
    CPostEvent createCPostEvent(org.w3c.dom.Document inDocument);

    /**
     * Create an instance for CPostEvent
     * @param inRStack
     * @return The instance of CPostEvent
     */
    CPostEvent createCPostEvent(RStack inRStack);

    /**
     * Create an instance for CSlot
     * @return The instance of CSlot
     */
    CSlot createCSlot();

    /**
     * Create an instance for CSlot
     * @param inElement
     * @return The instance of CSlot
     */
    CSlot createCSlot(org.w3c.dom.Element inElement);

    /**
     * Create an instance for CSlot
     * @param inDocument
     * @return The instance of CSlot
     */
    CSlot createCSlot(org.w3c.dom.Document inDocument);

    /**
     * Create an instance for CSlot
     * @param inRStack
     * @return The instance of CSlot
     */
    CSlot createCSlot(RStack inRStack);

}
