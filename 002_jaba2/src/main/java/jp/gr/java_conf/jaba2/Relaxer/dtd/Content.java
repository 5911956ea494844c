package jp.gr.java_conf.jaba2.Relaxer.dtd;

/**
 * An element by its tag name, with its occurrence, e.g. "item*".
 */
public class Content extends ContentNode {
  private String name_;
  private String occurs_;

  public Content(String name, String occurs) {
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
    buffer.append(name_);
    if (occurs_ != null) {
      buffer.append(occurs_);
    }
  }
}
