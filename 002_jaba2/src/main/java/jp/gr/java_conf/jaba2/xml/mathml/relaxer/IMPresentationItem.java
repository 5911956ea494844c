package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

/**
 * A node that may stand in every presentation container.
 */
interface IMPresentationItem
    extends IMMathContent, IMMactionContent, IMMerrorContent, IMMfencedContent, IMMfracContent, IMMmultiscriptsContent, IMMoverContent, IMMpaddedContent, IMMphantomContent, IMMrootContent, IMMrowContent, IMMsqrtContent, IMMstyleContent, IMMsubContent, IMMsubsupContent, IMMsupContent, IMMtableContent, IMMtdContent, IMMtrContent, IMMunderContent, IMMunderoverContent
{
}
