/*
 * Leaf content node written as the text marker "#PCDATA".
 */
package jp.gr.java_conf.jaba2.Relaxer.dtd;

/**
 * Text. Written "#PCDATA".
 */
public class PCDATA extends ContentNode {
  public void makeContent(StringBuffer buffer) {
    buffer.append("#PCDATA");
  }
}
