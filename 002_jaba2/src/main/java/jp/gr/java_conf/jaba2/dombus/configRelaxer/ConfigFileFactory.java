/*
 * Holds the single shared IConfigFileFactory that the binding classes' init methods fetch to build
 * child objects; a DefaultConfigFileFactory is created lazily on first request unless setFactory
 * installed one beforehand.
 */
package jp.gr.java_conf.jaba2.dombus.configRelaxer;

public class ConfigFileFactory {
    //========================================================================
    //  VARIABLES
    //========================================================================

    private static IConfigFileFactory factory = null;

    //========================================================================
    //  FACTORY METHODS
    //========================================================================

    public static IConfigFileFactory getFactory() {
        if (factory == null) {
            factory = new DefaultConfigFileFactory();
        }

        return factory;
    }

    //========================================================================
    //  SETTING METHODS
    //========================================================================

    public static void setFactory(IConfigFileFactory newFactory) {
        // Affects only objects set up afterwards, since each init fetches the factory anew;
        // passing null makes the next getFactory create a fresh default.
        factory = newFactory;
    }
}
