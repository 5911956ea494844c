package jp.gr.java_conf.jaba2.Relaxer.dtd;

/**
 * The body of a content rule: its children in order, inlined where the rule is referred to.
 */
public class Container extends ContentNode {
  public void makeContent(StringBuffer buffer) {
    _makeGroup(buffer, ",", null);
  }
}
