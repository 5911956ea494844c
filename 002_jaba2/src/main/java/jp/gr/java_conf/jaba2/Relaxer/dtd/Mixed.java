package jp.gr.java_conf.jaba2.Relaxer.dtd;

/**
 * Text mixed with the elements of its children, written "(#PCDATA|a|b)*" whatever its occurrence.
 */
public class Mixed extends ContentNode {
  private String occurs_;

  public Mixed() {
    this(null);
  }

  public Mixed(String occurs) {
    occurs_ = occurs;
  }

  public String getOccurs() {
    return (occurs_);
  }

  public void makeContent(StringBuffer buffer) {
    buffer.append("(#PCDATA");
    ContentNode[] contents = getContents();
    for (int i = 0; i < contents.length; ++i) {
      buffer.append("|");
      contents[i].makeContent(buffer);
    }
    buffer.append(")*");
  }
}
