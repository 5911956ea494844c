package jp.gr.java_conf.jaba2.Relaxer.dtd;

/**
 * An attribute declaration, e.g. "<!ATTLIST item kind (a|b) #REQUIRED>".
 */
public class AttributeEntry {
  private String tagName_;
  private String attrName_;
  private String typeName_;
  private boolean fixed_ = false;
  private boolean required_ = false;
  private String defaultValue_ = null;
  private String[] enumerations_ = null;

  public AttributeEntry(String tagName, String attrName, String typeName) {
    tagName_ = tagName;
    attrName_ = attrName;
    typeName_ = typeName;
  }

  public void setFixed(boolean fixed) {
    fixed_ = fixed;
  }

  public void setRequired(boolean required) {
    required_ = required;
  }

  public void setDefaultValue(String defaultValue) {
    defaultValue_ = defaultValue;
  }

  /**
   * The values the attribute may take; they are declared in place of its type.
   */
  public void setEnumerations(String[] enumerations) {
    enumerations_ = enumerations;
  }

  /**
   * Writes the declaration and a line. The default is #FIXED with the value, #REQUIRED, the
   * quoted value, or #IMPLIED, in that order of precedence.
   */
  public void makeEntry(StringBuffer buffer) {
    buffer.append("<!ATTLIST ");
    buffer.append(tagName_);
    buffer.append(" ");
    buffer.append(attrName_);
    buffer.append(" ");
    if (enumerations_ != null) {
      buffer.append("(");
      for (int i = 0; i < enumerations_.length; ++i) {
        if (i > 0) {
          buffer.append("|");
        }
        buffer.append(enumerations_[i]);
      }
      buffer.append(")");
    } else {
      buffer.append(typeName_);
    }
    if (fixed_) {
      buffer.append(" #FIXED \"");
      buffer.append((defaultValue_ != null) ? defaultValue_ : "");
      buffer.append("\"");
    } else if (required_) {
      buffer.append(" #REQUIRED");
    } else if (defaultValue_ != null) {
      buffer.append(" \"");
      buffer.append(defaultValue_);
      buffer.append("\"");
    } else {
      buffer.append(" #IMPLIED");
    }
    buffer.append(">\n");
  }
}
