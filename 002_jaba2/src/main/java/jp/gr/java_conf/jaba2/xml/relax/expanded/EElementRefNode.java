package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A reference to an element rule of the same grammar, with its occurrence (IEOccurs).
 */
public class EElementRefNode extends ENode
{
	private EElementNode target_;
	private int occurs_;

	public EElementRefNode(EElementNode target, int occurs) {
		target_ = target;
		occurs_ = occurs;
	}

	public EElementNode getElementNode() {
		return target_;
	}

	public int getOccurs() {
		return occurs_;
	}
}
