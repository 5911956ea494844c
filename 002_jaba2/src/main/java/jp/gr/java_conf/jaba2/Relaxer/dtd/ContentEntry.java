package jp.gr.java_conf.jaba2.Relaxer.dtd;

/**
 * A content rule by its unique name, with its content model.
 */
public class ContentEntry {
  private String name_;
  private ContentNode content_;

  public ContentEntry(String name) {
    name_ = name;
  }

  public ContentNode getContent() {
    return (content_);
  }

  public void setContent(ContentNode content) {
    content_ = content;
  }
}
