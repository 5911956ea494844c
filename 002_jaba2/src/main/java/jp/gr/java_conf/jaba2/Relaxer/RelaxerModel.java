package jp.gr.java_conf.jaba2.Relaxer;

import java.util.HashMap;
import java.util.Map;

import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorModel;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EModule;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERelax;

/**
 * What the generators work from: the expanded grammar, the project name, the tag prefix of each
 * namespace, and the options of the Java code.
 */
public class RelaxerModel implements GeneratorModel {
    private ERelax eModel_;
    private String project_;
    private boolean useNamespaceURI_ = false;
    private Map tagPrefixes_ = new HashMap();
    private String packageName_;
    private String classAuthor_;
    private String classVersion_;
    private String baseFile_;
    private boolean useJAXP_ = false;
    private boolean context_ = false;
    private boolean useRString_ = false;

    public ERelax getEModel() {
        return eModel_;
    }

    public void setEModel(ERelax eModel) {
        eModel_ = eModel;
    }

    public EModule[] getEModules() {
        return eModel_.getModules();
    }

    public String getProject() {
        return project_;
    }

    public void setProject(String project) {
        project_ = project;
    }

    /**
     * Whether each element declares its module's namespace.
     */
    public boolean useNamespaceURI() {
        return useNamespaceURI_;
    }

    public void setUseNamespaceURI(boolean useNamespaceURI) {
        useNamespaceURI_ = useNamespaceURI;
    }

    /**
     * The prefix of the namespace's tags, or null for none.
     */
    public String getTagPrefix(String namespace) {
        return (String)tagPrefixes_.get(namespace);
    }

    public String getTagPrefix(EModule module) {
        return getTagPrefix(module.getTargetNamespace());
    }

    /**
     * @param namespace a namespace, or null for the modules without one
     */
    public void setTagPrefix(String namespace, String prefix) {
        tagPrefixes_.put(namespace, prefix);
    }

    /**
     * The comment that opens a generated XML file.
     */
    public String getStampXML() {
        return "<!-- Generated from project " + project_ + ". -->\n";
    }

    /**
     * The package of the Java code, or null for the default package.
     */
    public String getPackageName() {
        return packageName_;
    }

    public void setPackageName(String packageName) {
        packageName_ = packageName;
    }

    public String getClassAuthor() {
        return classAuthor_;
    }

    public void setClassAuthor(String classAuthor) {
        classAuthor_ = classAuthor;
    }

    public String getClassVersion() {
        return classVersion_;
    }

    public void setClassVersion(String classVersion) {
        classVersion_ = classVersion;
    }

    /**
     * The grammar file the model was read from, named in the Java code's comments.
     */
    public String getBaseFile() {
        return baseFile_;
    }

    public void setBaseFile(String baseFile) {
        baseFile_ = baseFile;
    }

    /**
     * Whether the Java code parses files through JAXP.
     */
    public boolean useJAXP() {
        return useJAXP_;
    }

    public void setUseJAXP(boolean useJAXP) {
        useJAXP_ = useJAXP;
    }

    /**
     * Whether the Java code keeps a context that resolves references.
     */
    public boolean isContext() {
        return context_;
    }

    public void setContext(boolean context) {
        context_ = context;
    }

    /**
     * Whether the Java code keeps text as RString objects.
     */
    public boolean useRString() {
        return useRString_;
    }

    public void setUseRString(boolean useRString) {
        useRString_ = useRString;
    }
}
