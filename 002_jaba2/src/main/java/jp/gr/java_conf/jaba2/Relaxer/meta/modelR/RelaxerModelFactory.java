/*
 * Holds one process-wide factory for the init methods, creating the default one on first use
 * unless setFactory installed another.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

public class RelaxerModelFactory {
    private static IRelaxerModelFactory factory ;

    public static IRelaxerModelFactory
    getFactory() {
        if (factory == null) {
            factory = new DefaultRelaxerModelFactory() ;
        }
        return factory ;
    }

    public static void
    setFactory(IRelaxerModelFactory newFactory) {
        factory = newFactory ;
    }
}
