package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

/**
 * A node that may stand in every content container.
 */
interface IMContentItem
    extends IMApplyContent, IMAnnotationXmlContent, IMBvarContent, IMConditionContent, IMDeclareContent, IMDegreeContent, IMFnContent, IMIntervalContent, IMLambdaContent, IMListContent, IMLogbaseContent, IMLowlimitContent, IMMatrixContent, IMMatrixrowContent, IMRelnContent, IMSemanticsContent, IMSetContent, IMUplimitContent, IMVectorContent
{
}
