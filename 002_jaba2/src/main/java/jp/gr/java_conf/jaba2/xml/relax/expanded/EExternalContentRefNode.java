package jp.gr.java_conf.jaba2.xml.relax.expanded;

/**
 * A reference to a content rule in the module of another namespace, with its occurrence (IEOccurs).
 */
public class EExternalContentRefNode extends ENode
{
	private EContentNode target_;
	private String namespace_;
	private int occurs_;

	public EExternalContentRefNode(EContentNode target, String namespace, int occurs) {
		target_ = target;
		namespace_ = namespace;
		occurs_ = occurs;
	}

	public EContentNode getContentNode() {
		return target_;
	}

	public String getNamespace() {
		return namespace_;
	}

	public int getOccurs() {
		return occurs_;
	}
}
