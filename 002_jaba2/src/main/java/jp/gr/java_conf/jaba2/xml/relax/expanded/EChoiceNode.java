package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A group of one of its children, with its occurrence (IEOccurs).
 */
public class EChoiceNode extends ENode
{
	private int occurs_;

	public EChoiceNode(int occurs) {
		occurs_ = occurs;
	}

	public int getOccurs() {
		return occurs_;
	}
}
