package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A reference to a content rule of the same grammar, with its occurrence (IEOccurs).
 */
public class EContentRefNode extends ENode
{
	private EContentNode target_;
	private int occurs_;

	public EContentRefNode(EContentNode target, int occurs) {
		target_ = target;
		occurs_ = occurs;
	}

	public EContentNode getContentNode() {
		return target_;
	}

	public int getOccurs() {
		return occurs_;
	}
}
