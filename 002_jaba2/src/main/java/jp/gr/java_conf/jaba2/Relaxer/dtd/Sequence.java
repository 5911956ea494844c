package jp.gr.java_conf.jaba2.Relaxer.dtd;

/**
 * A group of its children in order, e.g. "(a,b)?".
 */
public class Sequence extends ContentNode {
  private String occurs_;

  public Sequence() {
    this(null);
  }

  /**
   * @param occurs "", "?", "+", "*", or null for none
   */
  public Sequence(String occurs) {
    occurs_ = occurs;
  }

  public String getOccurs() {
    return (occurs_);
  }

  public void makeContent(StringBuffer buffer) {
    _makeGroup(buffer, ",", occurs_);
  }
}
