package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A group of its children in order, with its occurrence (IEOccurs).
 */
public class ESequenceNode extends ENode
{
	private int occurs_;

	public ESequenceNode(int occurs) {
		occurs_ = occurs;
	}

	public int getOccurs() {
		return occurs_;
	}
}
