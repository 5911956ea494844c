package jp.gr.java_conf.jaba2.dombus.configRelaxer;

/**
 * This class is not abstract, so the Element, Document and RStack overloads of IConfigFileFactory
 * come from AbstractConfigFileFactory; only the empty-object forms are defined here. To have
 * parsing build other classes, subclass this, override the wanted methods and pass the instance to
 * ConfigFileFactory.setFactory.
 */
public class DefaultConfigFileFactory extends AbstractConfigFileFactory {
    //========================================================================
    //  FACTORY METHODS FOR NULL
    //========================================================================

    /**
     * Create an instance for CAndGuardPredicate
     * @return The instance of CAndGuardPredicate
     */
    public CAndGuardPredicate createCAndGuardPredicate() {
        // Returns an object with no children or attributes set, ready for the add and set methods
        // and for makeElement.
        return new CAndGuardPredicate();
    }

    /**
     * Create an instance for CClass
     * @return The instance of CClass
     */
    public CClass createCClass() {
        return new CClass();
    }

    /**
     * Create an instance for CComponent
     * @return The instance of CComponent
     */
    public CComponent createCComponent() {
        return new CComponent();
    }

    /**
     * Create an instance for CComponentSet
     * @return The instance of CComponentSet
     */
    public CComponentSet createCComponentSet() {
        return new CComponentSet();
    }

    /**
     * Create an instance for CConfig
     * @return The instance of CConfig
     */
    public CConfig createCConfig() {
        return new CConfig();
    }

    /**
     * Create an instance for CContext
     * @return The instance of CContext
     */
    public CContext createCContext() {
        return new CContext();
    }

    /**
     * Create an instance for CContextRef
     * @return The instance of CContextRef
     */
    public CContextRef createCContextRef() {
        return new CContextRef();
    }

    /**
     * Create an instance for CContextSet
     * @return The instance of CContextSet
     */
    public CContextSet createCContextSet() {
        return new CContextSet();
    }

    /**
     * Create an instance for CEventGuardPredicate
     * @return The instance of CEventGuardPredicate
     */
    public CEventGuardPredicate createCEventGuardPredicate() {
        return new CEventGuardPredicate();
    }

    /**
     * Create an instance for CGuard
     * @return The instance of CGuard
     */
    public CGuard createCGuard() {
        return new CGuard();
    }

    /**
     * Create an instance for COrGuardPredicate
     * @return The instance of COrGuardPredicate
     */
    public COrGuardPredicate createCOrGuardPredicate() {
        return new COrGuardPredicate();
    }

    /**
     * Create an instance for CPost
     * @return The instance of CPost
     */
    public CPost createCPost() {
        return new CPost();
    }

    /**
     * Create an instance for CPostEvent
     * @return The instance of CPostEvent
     */
    public CPostEvent createCPostEvent() {
        return new CPostEvent();
    }

    /**
     * Create an instance for CSlot
     * @return The instance of CSlot
     */
    public CSlot createCSlot() {
        return new CSlot();
    }
}
