package jp.gr.java_conf.jaba2.Relaxer.dtd;

/**
 * Any content. Written "ANY".
 */
public class ANY extends ContentNode {
  public void makeContent(StringBuffer buffer) {
    buffer.append("ANY");
  }
}
