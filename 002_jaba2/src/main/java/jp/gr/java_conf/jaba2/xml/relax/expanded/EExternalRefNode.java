package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A reference to an element rule in the module of another namespace, with its occurrence (IEOccurs).
 */
public class EExternalRefNode extends ENode
{
	private EElementNode target_;
	private String namespace_;
	private int occurs_;

	public EExternalRefNode(EElementNode target, String namespace, int occurs) {
		target_ = target;
		namespace_ = namespace;
		occurs_ = occurs;
	}

	public EElementNode getElementNode() {
		return target_;
	}

	public String getNamespace() {
		return namespace_;
	}

	public int getOccurs() {
		return occurs_;
	}
}
