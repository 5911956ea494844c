package jp.gr.java_conf.jaba2.Relaxer.dtd;

import java.util.ArrayList;
import java.util.List;

/**
 * An element declaration with its attribute declarations.
 */
public class ElementEntry {
  private String tagName_;
  private ContentNode content_;
  private List attrs_ = new ArrayList();

  public ElementEntry(String tagName) {
    tagName_ = tagName;
  }

  public void addAttr(AttributeEntry attr) {
    attrs_.add(attr);
  }

  public ContentNode getContent() {
    return (content_);
  }

  public void setContent(ContentNode content) {
    content_ = content;
  }

  /**
   * Writes "<!ELEMENT tag model>" and a line, then the attribute declarations in the order added.
   */
  public void makeEntry(StringBuffer buffer) {
    buffer.append("<!ELEMENT ");
    buffer.append(tagName_);
    buffer.append(" ");
    content_.makeContent(buffer);
    buffer.append(">\n");
    for (int i = 0; i < attrs_.size(); ++i) {
      ((AttributeEntry) attrs_.get(i)).makeEntry(buffer);
    }
  }
}
