package jp.gr.java_conf.jaba2.Relaxer.dtd;

/**
 * A reference to a content rule by its unique name, with its occurrence. It is replaced by the
 * rule's content before the DTD is written.
 */
public class ContentRef extends ContentNode {
  private String name_;
  private String occurs_;

  public ContentRef(String name, String occurs) {
    name_ = name;
    occurs_ = occurs;
  }

  public String getName() {
    return (name_);
  }

  public String getOccurs() {
    return (occurs_);
  }

  public void makeContent(StringBuffer buffer) {
    throw new InternalError("content reference not expanded : " + name_);
  }
}
