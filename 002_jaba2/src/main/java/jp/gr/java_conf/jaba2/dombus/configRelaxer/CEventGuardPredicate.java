package jp.gr.java_conf.jaba2.dombus.configRelaxer;

/** <pre>
 *  Java binding class for ID "eventGuardPredicate"
 * -----------------------------------------------------
 *  <!ELEMENT event EMPTY>
 *  	<!ATTLIST event label CDATA>
 * </pre>
 * An event in a guard: the same element as a post's event, so CPostEvent reads, checks and writes
 * it.
 */
public class CEventGuardPredicate extends CPostEvent
    implements ICGuardContent, ICAndGuardPredicateContent, ICOrGuardPredicateContent {

    /**
     * デフォルトコンストラクタ
     */
    public CEventGuardPredicate() {
        super();
    }
}
