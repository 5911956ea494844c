package jp.gr.java_conf.jaba2.Relaxer.dtd;

/**
 * No content. Written "EMPTY".
 */
public class EMPTY extends ContentNode {
  public void makeContent(StringBuffer buffer) {
    buffer.append("EMPTY");
  }
}
