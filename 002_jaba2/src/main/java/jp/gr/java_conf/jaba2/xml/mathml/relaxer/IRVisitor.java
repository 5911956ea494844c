/*
 * Declares the callbacks a tree walk makes over the node types of the MathML tree. Each concrete
 * node class gets an enter overload and a leave overload that take exactly that class. Java picks
 * among these overloads from the argument's static type at compile time. Children returned by
 * IRNode.getRNodes are typed only as IRNode, so walking code cannot pass them straight to enter or
 * leave and needs the node's own class, or a cast, to select the overload. Because the interface
 * has no default methods, every implementer must define all of these methods, and adding or
 * removing a pair changes what every implementer must compile against.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

/**
 * Visitor called when entering and leaving each node of the MathML tree.
 */
public interface IRVisitor {

    /**
     * An argument declared as IRNode or Object matches no overload and fails to compile. A bare
     * null literal matches every overload and is rejected as ambiguous. Callers must therefore
     * pass a reference whose declared type is one of the listed classes. If one node class
     * extended another, the compiler would choose the more specific overload.
     */
    public void enter(MAbs node);
    /**
     * An implementer that keeps per-node state, for example pushing onto a stack in enter and
     * popping in leave, stays balanced only if each enter call is later followed by a leave call
     * for the same node. Nothing in this interface enforces that pairing, so the walking code has
     * to keep it.
     */
    public void leave(MAbs node);
    public void enter(MAnd node);
    public void leave(MAnd node);
    public void enter(MAnnotation node);
    public void leave(MAnnotation node);
    public void enter(MAnnotationXml node);
    public void leave(MAnnotationXml node);
    /**
     * Each leave overload mirrors the enter overload just above it, with the same parameter type.
     * An implementer that cares about only one side still has to give the other side a body, even
     * an empty one.
     */
    public void enter(MApply node);
    public void leave(MApply node);
    public void enter(MArccos node);
    public void leave(MArccos node);
    public void enter(MArcsin node);
    public void leave(MArcsin node);
    public void enter(MArctan node);
    public void leave(MArctan node);
    public void enter(MBvar node);
    public void leave(MBvar node);
    public void enter(MCi node);
    public void leave(MCi node);
    public void enter(MCn node);
    public void leave(MCn node);
    public void enter(MCompose node);
    public void leave(MCompose node);
    public void enter(MCondition node);
    public void leave(MCondition node);
    public void enter(MConjugate node);
    public void leave(MConjugate node);
    public void enter(MCos node);
    public void leave(MCos node);
    public void enter(MCosh node);
    public void leave(MCosh node);
    public void enter(MCot node);
    public void leave(MCot node);
    public void enter(MCoth node);
    public void leave(MCoth node);
    public void enter(MCsc node);
    public void leave(MCsc node);
    public void enter(MCsch node);
    public void leave(MCsch node);
    public void enter(MDeclare node);
    public void leave(MDeclare node);
    public void enter(MDegree node);
    public void leave(MDegree node);
    public void enter(MDeterminant node);
    public void leave(MDeterminant node);
    public void enter(MDiff node);
    public void leave(MDiff node);
    public void enter(MDivide node);
    public void leave(MDivide node);
    public void enter(MEq node);
    public void leave(MEq node);
    public void enter(MExists node);
    public void leave(MExists node);
    public void enter(MExp node);
    public void leave(MExp node);
    public void enter(MFactorial node);
    public void leave(MFactorial node);
    public void enter(MFn node);
    public void leave(MFn node);
    public void enter(MForall node);
    public void leave(MForall node);
    public void enter(MGcd node);
    public void leave(MGcd node);
    public void enter(MGeq node);
    public void leave(MGeq node);
    public void enter(MGt node);
    public void leave(MGt node);
    public void enter(MIdent node);
    public void leave(MIdent node);
    public void enter(MImplies node);
    public void leave(MImplies node);
    public void enter(MIn node);
    public void leave(MIn node);
    public void enter(MInt node);
    public void leave(MInt node);
    public void enter(MIntersect node);
    public void leave(MIntersect node);
    public void enter(MInterval node);
    public void leave(MInterval node);
    public void enter(MInverse node);
    public void leave(MInverse node);
    public void enter(MLambda node);
    public void leave(MLambda node);
    public void enter(MLeq node);
    public void leave(MLeq node);
    public void enter(MLimit node);
    public void leave(MLimit node);
    public void enter(MList node);
    public void leave(MList node);
    public void enter(MLn node);
    public void leave(MLn node);
    public void enter(MLog node);
    public void leave(MLog node);
    public void enter(MLogbase node);
    public void leave(MLogbase node);
    public void enter(MLowlimit node);
    public void leave(MLowlimit node);
    public void enter(MLt node);
    public void leave(MLt node);
    public void enter(MMaction node);
    public void leave(MMaction node);
    public void enter(MMaligngroup node);
    public void leave(MMaligngroup node);
    public void enter(MMalignmark node);
    public void leave(MMalignmark node);
    /**
     * The pairs are sorted by the name of their parameter class, from MAbs through MXor and then
     * RString, so a missing pair is easy to spot. A second pair for the same class would not
     * compile, because the two methods would have identical signatures.
     */
    public void enter(MMath node);
    public void leave(MMath node);
    public void enter(MMatrix node);
    public void leave(MMatrix node);
    public void enter(MMatrixrow node);
    public void leave(MMatrixrow node);
    public void enter(MMax node);
    public void leave(MMax node);
    public void enter(MMean node);
    public void leave(MMean node);
    public void enter(MMedian node);
    public void leave(MMedian node);
    public void enter(MMerror node);
    public void leave(MMerror node);
    public void enter(MMfenced node);
    public void leave(MMfenced node);
    public void enter(MMfrac node);
    public void leave(MMfrac node);
    public void enter(MMi node);
    public void leave(MMi node);
    public void enter(MMin node);
    public void leave(MMin node);
    public void enter(MMinus node);
    public void leave(MMinus node);
    public void enter(MMmultiscripts node);
    public void leave(MMmultiscripts node);
    public void enter(MMn node);
    public void leave(MMn node);
    public void enter(MMo node);
    public void leave(MMo node);
    public void enter(MMode node);
    public void leave(MMode node);
    public void enter(MMoment node);
    public void leave(MMoment node);
    public void enter(MMover node);
    public void leave(MMover node);
    public void enter(MMpadded node);
    public void leave(MMpadded node);
    public void enter(MMphantom node);
    public void leave(MMphantom node);
    public void enter(MMprescripts node);
    public void leave(MMprescripts node);
    public void enter(MMroot node);
    public void leave(MMroot node);
    public void enter(MMrow node);
    public void leave(MMrow node);
    public void enter(MMs node);
    public void leave(MMs node);
    public void enter(MMspace node);
    public void leave(MMspace node);
    public void enter(MMsqrt node);
    public void leave(MMsqrt node);
    public void enter(MMstyle node);
    public void leave(MMstyle node);
    public void enter(MMsub node);
    public void leave(MMsub node);
    public void enter(MMsubsup node);
    public void leave(MMsubsup node);
    public void enter(MMsup node);
    public void leave(MMsup node);
    public void enter(MMtable node);
    public void leave(MMtable node);
    public void enter(MMtd node);
    public void leave(MMtd node);
    public void enter(MMtext node);
    public void leave(MMtext node);
    public void enter(MMtr node);
    public void leave(MMtr node);
    public void enter(MMunder node);
    public void leave(MMunder node);
    public void enter(MMunderover node);
    public void leave(MMunderover node);
    public void enter(MNeq node);
    public void leave(MNeq node);
    public void enter(MNone node);
    public void leave(MNone node);
    public void enter(MNot node);
    public void leave(MNot node);
    public void enter(MNotin node);
    public void leave(MNotin node);
    public void enter(MNotprsubset node);
    public void leave(MNotprsubset node);
    public void enter(MNotsubset node);
    public void leave(MNotsubset node);
    public void enter(MOr node);
    public void leave(MOr node);
    public void enter(MPartialdiff node);
    public void leave(MPartialdiff node);
    public void enter(MPlus node);
    public void leave(MPlus node);
    public void enter(MPower node);
    public void leave(MPower node);
    public void enter(MProduct node);
    public void leave(MProduct node);
    public void enter(MPrsubset node);
    public void leave(MPrsubset node);
    public void enter(MQuotient node);
    public void leave(MQuotient node);
    public void enter(MReln node);
    public void leave(MReln node);
    public void enter(MRem node);
    public void leave(MRem node);
    public void enter(MRoot node);
    public void leave(MRoot node);
    public void enter(MSdev node);
    public void leave(MSdev node);
    public void enter(MSec node);
    public void leave(MSec node);
    public void enter(MSech node);
    public void leave(MSech node);
    public void enter(MSelector node);
    public void leave(MSelector node);
    public void enter(MSemantics node);
    public void leave(MSemantics node);
    public void enter(MSep node);
    public void leave(MSep node);
    public void enter(MSet node);
    public void leave(MSet node);
    public void enter(MSetdiff node);
    public void leave(MSetdiff node);
    public void enter(MSin node);
    public void leave(MSin node);
    public void enter(MSinh node);
    public void leave(MSinh node);
    public void enter(MSubset node);
    public void leave(MSubset node);
    public void enter(MSum node);
    public void leave(MSum node);
    public void enter(MTan node);
    public void leave(MTan node);
    public void enter(MTanh node);
    public void leave(MTanh node);
    public void enter(MTendsto node);
    public void leave(MTendsto node);
    public void enter(MTimes node);
    public void leave(MTimes node);
    public void enter(MTranspose node);
    public void leave(MTranspose node);
    public void enter(MUnion node);
    public void leave(MUnion node);
    public void enter(MUplimit node);
    public void leave(MUplimit node);
    public void enter(MVariance node);
    public void leave(MVariance node);
    public void enter(MVector node);
    public void leave(MVector node);
    public void enter(MXor node);
    public void leave(MXor node);
    /**
     * RString is the only parameter type here without the M prefix, yet it is dispatched through
     * the same kind of enter and leave pair. A visitor meant to handle every node must cover it
     * too and cannot assume every visited node is an M-prefixed class.
     */
    public void enter(RString node);
    /**
     * A node class added to the tree needs its own pair here, placed in name order, plus a
     * matching implementation in every visitor. Until then, code that passes an instance of that
     * class to enter or leave has no overload to call and will not compile.
     */
    public void leave(RString node);

}
