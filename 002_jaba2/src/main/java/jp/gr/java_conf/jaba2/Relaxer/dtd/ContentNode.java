package jp.gr.java_conf.jaba2.Relaxer.dtd;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a DTD content model, with its children in order.
 */
public abstract class ContentNode {
  private List contents_ = new ArrayList();

  public void addContent(ContentNode node) {
    contents_.add(node);
  }

  public ContentNode[] getContents() {
    return (ContentNode[]) contents_.toArray(new ContentNode[contents_.size()]);
  }

  public int getSize() {
    return (contents_.size());
  }

  /**
   * Writes the node as DTD text, e.g. "(a,b)*".
   */
  public abstract void makeContent(StringBuffer buffer);

  /**
   * Writes the children in parentheses, joined by separator, then the occurrence (null as "").
   */
  protected void _makeGroup(StringBuffer buffer, String separator, String occurs) {
    buffer.append("(");
    for (int i = 0; i < contents_.size(); ++i) {
      if (i > 0) {
        buffer.append(separator);
      }
      ((ContentNode) contents_.get(i)).makeContent(buffer);
    }
    buffer.append(")");
    if (occurs != null) {
      buffer.append(occurs);
    }
  }
}
