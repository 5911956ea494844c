package jp.gr.java_conf.jaba2.Relaxer.dtd;

/**
 * A group of one of its children, e.g. "(a|b)?".
 */
public class Choice extends ContentNode {
  private String occurs_;

  public Choice() {
    this(null);
  }

  /**
   * @param occurs "", "?", "+", "*", or null for none
   */
  public Choice(String occurs) {
    occurs_ = occurs;
  }

  public String getOccurs() {
    return (occurs_);
  }

  public void makeContent(StringBuffer buffer) {
    _makeGroup(buffer, "|", occurs_);
  }
}
