/*
 * Gives every node type in the package an enter and a leave method that does nothing, so a visitor
 * can be written by overriding only the methods it cares about. Each node's own enter or leave
 * method calls back into the visitor with itself as the argument. For example,
 * RString.enter(visitor) calls visitor.enter(this), and because `this` has the static type
 * RString, Java picks enter(RString) at compile time. That callback is how the right overload is
 * reached without any casts or instanceof tests. Without an override, a visit to any node type has
 * no effect and returns normally.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

/**
 * Not abstract and has no state, so one instance can be created and passed to any node's enter or
 * leave as a visitor that does nothing, and it can be shared across traversals. A subclass keeps
 * every empty method it does not override.
 */
public class RVisitorBase implements IRVisitor {
    
    /**
     * Has no arguments and does nothing, so subclasses can rely on an implicit super() call.
     */
    public RVisitorBase(){
    }
    public void enter(MAbs visitable){
    }
    public void enter(MAnd visitable){
    }
    public void enter(MAnnotation visitable){
    }
    public void enter(MAnnotationXml visitable){
    }
    public void enter(MApply visitable){
    }
    public void enter(MArccos visitable){
    }
    public void enter(MArcsin visitable){
    }
    public void enter(MArctan visitable){
    }
    public void enter(MBvar visitable){
    }
    /**
     * An override here is reached only when an MCi node calls back enter(this). The visitor never
     * receives the node's children through this method.
     */
    public void enter(MCi visitable){
    }
    public void enter(MCn visitable){
    }
    public void enter(MCompose visitable){
    }
    public void enter(MCondition visitable){
    }
    public void enter(MConjugate visitable){
    }
    public void enter(MCos visitable){
    }
    public void enter(MCosh visitable){
    }
    public void enter(MCot visitable){
    }
    public void enter(MCoth visitable){
    }
    public void enter(MCsc visitable){
    }
    public void enter(MCsch visitable){
    }
    public void enter(MDeclare visitable){
    }
    public void enter(MDegree visitable){
    }
    public void enter(MDeterminant visitable){
    }
    public void enter(MDiff visitable){
    }
    public void enter(MDivide visitable){
    }
    public void enter(MEq visitable){
    }
    public void enter(MExists visitable){
    }
    public void enter(MExp visitable){
    }
    public void enter(MFactorial visitable){
    }
    public void enter(MFn visitable){
    }
    public void enter(MForall visitable){
    }
    public void enter(MGcd visitable){
    }
    public void enter(MGeq visitable){
    }
    public void enter(MGt visitable){
    }
    public void enter(MIdent visitable){
    }
    public void enter(MImplies visitable){
    }
    public void enter(MIn visitable){
    }
    public void enter(MInt visitable){
    }
    public void enter(MIntersect visitable){
    }
    public void enter(MInterval visitable){
    }
    public void enter(MInverse visitable){
    }
    public void enter(MLambda visitable){
    }
    public void enter(MLeq visitable){
    }
    public void enter(MLimit visitable){
    }
    public void enter(MList visitable){
    }
    public void enter(MLn visitable){
    }
    public void enter(MLog visitable){
    }
    public void enter(MLogbase visitable){
    }
    public void enter(MLowlimit visitable){
    }
    public void enter(MLt visitable){
    }
    public void enter(MMaction visitable){
    }
    public void enter(MMaligngroup visitable){
    }
    public void enter(MMalignmark visitable){
    }
    public void enter(MMath visitable){
    }
    public void enter(MMatrix visitable){
    }
    public void enter(MMatrixrow visitable){
    }
    public void enter(MMax visitable){
    }
    public void enter(MMean visitable){
    }
    public void enter(MMedian visitable){
    }
    public void enter(MMerror visitable){
    }
    public void enter(MMfenced visitable){
    }
    public void enter(MMfrac visitable){
    }
    /**
     * Like every method in this class, it ignores its argument, so a null visitable passed here
     * returns without error. An override that reads the argument has to handle null itself if
     * callers can pass it.
     */
    public void enter(MMi visitable){
    }
    public void enter(MMin visitable){
    }
    public void enter(MMinus visitable){
    }
    public void enter(MMmultiscripts visitable){
    }
    public void enter(MMn visitable){
    }
    public void enter(MMo visitable){
    }
    public void enter(MMode visitable){
    }
    public void enter(MMoment visitable){
    }
    public void enter(MMover visitable){
    }
    public void enter(MMpadded visitable){
    }
    public void enter(MMphantom visitable){
    }
    public void enter(MMprescripts visitable){
    }
    public void enter(MMroot visitable){
    }
    public void enter(MMrow visitable){
    }
    public void enter(MMs visitable){
    }
    public void enter(MMspace visitable){
    }
    public void enter(MMsqrt visitable){
    }
    public void enter(MMstyle visitable){
    }
    public void enter(MMsub visitable){
    }
    public void enter(MMsubsup visitable){
    }
    public void enter(MMsup visitable){
    }
    public void enter(MMtable visitable){
    }
    public void enter(MMtd visitable){
    }
    public void enter(MMtext visitable){
    }
    public void enter(MMtr visitable){
    }
    public void enter(MMunder visitable){
    }
    public void enter(MMunderover visitable){
    }
    public void enter(MNeq visitable){
    }
    public void enter(MNone visitable){
    }
    public void enter(MNot visitable){
    }
    public void enter(MNotin visitable){
    }
    public void enter(MNotprsubset visitable){
    }
    public void enter(MNotsubset visitable){
    }
    public void enter(MOr visitable){
    }
    public void enter(MPartialdiff visitable){
    }
    public void enter(MPlus visitable){
    }
    public void enter(MPower visitable){
    }
    public void enter(MProduct visitable){
    }
    public void enter(MPrsubset visitable){
    }
    public void enter(MQuotient visitable){
    }
    public void enter(MReln visitable){
    }
    public void enter(MRem visitable){
    }
    public void enter(MRoot visitable){
    }
    public void enter(MSdev visitable){
    }
    public void enter(MSec visitable){
    }
    public void enter(MSech visitable){
    }
    public void enter(MSelector visitable){
    }
    public void enter(MSemantics visitable){
    }
    public void enter(MSep visitable){
    }
    public void enter(MSet visitable){
    }
    public void enter(MSetdiff visitable){
    }
    public void enter(MSin visitable){
    }
    public void enter(MSinh visitable){
    }
    public void enter(MSubset visitable){
    }
    public void enter(MSum visitable){
    }
    public void enter(MTan visitable){
    }
    public void enter(MTanh visitable){
    }
    public void enter(MTendsto visitable){
    }
    public void enter(MTimes visitable){
    }
    public void enter(MTranspose visitable){
    }
    public void enter(MUnion visitable){
    }
    public void enter(MUplimit visitable){
    }
    public void enter(MVariance visitable){
    }
    public void enter(MVector visitable){
    }
    public void enter(MXor visitable){
    }
    /**
     * Reached from RString.enter, which passes the string node itself. An override can read
     * getText() here. RString has no child nodes, because its getRNodes() returns an empty array.
     * It also has no leave-side work between enter and leave, so an override of either method
     * alone is enough for text handling.
     */
    public void enter(RString visitable){
    }
    /**
     * There are also 128 leave overloads, matching the enter set type for type and also empty.
     * Overriding enter for a type does not oblige a subclass to override the matching leave,
     * because the inherited empty one stays in place. State that a subclass sets up in enter and
     * clears in leave needs both methods overridden for the same type.
     */
    public void leave(MAbs visitable){
    }
    public void leave(MAnd visitable){
    }
    public void leave(MAnnotation visitable){
    }
    public void leave(MAnnotationXml visitable){
    }
    public void leave(MApply visitable){
    }
    public void leave(MArccos visitable){
    }
    public void leave(MArcsin visitable){
    }
    public void leave(MArctan visitable){
    }
    public void leave(MBvar visitable){
    }
    public void leave(MCi visitable){
    }
    public void leave(MCn visitable){
    }
    public void leave(MCompose visitable){
    }
    public void leave(MCondition visitable){
    }
    public void leave(MConjugate visitable){
    }
    public void leave(MCos visitable){
    }
    public void leave(MCosh visitable){
    }
    public void leave(MCot visitable){
    }
    public void leave(MCoth visitable){
    }
    public void leave(MCsc visitable){
    }
    public void leave(MCsch visitable){
    }
    public void leave(MDeclare visitable){
    }
    public void leave(MDegree visitable){
    }
    public void leave(MDeterminant visitable){
    }
    public void leave(MDiff visitable){
    }
    public void leave(MDivide visitable){
    }
    public void leave(MEq visitable){
    }
    public void leave(MExists visitable){
    }
    public void leave(MExp visitable){
    }
    public void leave(MFactorial visitable){
    }
    public void leave(MFn visitable){
    }
    public void leave(MForall visitable){
    }
    public void leave(MGcd visitable){
    }
    public void leave(MGeq visitable){
    }
    public void leave(MGt visitable){
    }
    public void leave(MIdent visitable){
    }
    public void leave(MImplies visitable){
    }
    public void leave(MIn visitable){
    }
    public void leave(MInt visitable){
    }
    public void leave(MIntersect visitable){
    }
    public void leave(MInterval visitable){
    }
    public void leave(MInverse visitable){
    }
    public void leave(MLambda visitable){
    }
    public void leave(MLeq visitable){
    }
    public void leave(MLimit visitable){
    }
    public void leave(MList visitable){
    }
    public void leave(MLn visitable){
    }
    public void leave(MLog visitable){
    }
    public void leave(MLogbase visitable){
    }
    public void leave(MLowlimit visitable){
    }
    public void leave(MLt visitable){
    }
    public void leave(MMaction visitable){
    }
    public void leave(MMaligngroup visitable){
    }
    public void leave(MMalignmark visitable){
    }
    /**
     * An override here is reached only when an MMath node calls back leave(this). As with the
     * other leave methods, what runs before or after it depends on the caller that walks the tree,
     * not on this class.
     */
    public void leave(MMath visitable){
    }
    public void leave(MMatrix visitable){
    }
    public void leave(MMatrixrow visitable){
    }
    public void leave(MMax visitable){
    }
    public void leave(MMean visitable){
    }
    public void leave(MMedian visitable){
    }
    public void leave(MMerror visitable){
    }
    public void leave(MMfenced visitable){
    }
    public void leave(MMfrac visitable){
    }
    public void leave(MMi visitable){
    }
    public void leave(MMin visitable){
    }
    public void leave(MMinus visitable){
    }
    public void leave(MMmultiscripts visitable){
    }
    public void leave(MMn visitable){
    }
    public void leave(MMo visitable){
    }
    public void leave(MMode visitable){
    }
    public void leave(MMoment visitable){
    }
    public void leave(MMover visitable){
    }
    public void leave(MMpadded visitable){
    }
    public void leave(MMphantom visitable){
    }
    public void leave(MMprescripts visitable){
    }
    public void leave(MMroot visitable){
    }
    public void leave(MMrow visitable){
    }
    public void leave(MMs visitable){
    }
    public void leave(MMspace visitable){
    }
    public void leave(MMsqrt visitable){
    }
    public void leave(MMstyle visitable){
    }
    public void leave(MMsub visitable){
    }
    public void leave(MMsubsup visitable){
    }
    public void leave(MMsup visitable){
    }
    public void leave(MMtable visitable){
    }
    public void leave(MMtd visitable){
    }
    public void leave(MMtext visitable){
    }
    public void leave(MMtr visitable){
    }
    public void leave(MMunder visitable){
    }
    public void leave(MMunderover visitable){
    }
    public void leave(MNeq visitable){
    }
    public void leave(MNone visitable){
    }
    public void leave(MNot visitable){
    }
    public void leave(MNotin visitable){
    }
    public void leave(MNotprsubset visitable){
    }
    public void leave(MNotsubset visitable){
    }
    public void leave(MOr visitable){
    }
    public void leave(MPartialdiff visitable){
    }
    public void leave(MPlus visitable){
    }
    public void leave(MPower visitable){
    }
    public void leave(MProduct visitable){
    }
    public void leave(MPrsubset visitable){
    }
    public void leave(MQuotient visitable){
    }
    public void leave(MReln visitable){
    }
    public void leave(MRem visitable){
    }
    public void leave(MRoot visitable){
    }
    public void leave(MSdev visitable){
    }
    public void leave(MSec visitable){
    }
    public void leave(MSech visitable){
    }
    public void leave(MSelector visitable){
    }
    public void leave(MSemantics visitable){
    }
    public void leave(MSep visitable){
    }
    public void leave(MSet visitable){
    }
    public void leave(MSetdiff visitable){
    }
    public void leave(MSin visitable){
    }
    public void leave(MSinh visitable){
    }
    public void leave(MSubset visitable){
    }
    public void leave(MSum visitable){
    }
    public void leave(MTan visitable){
    }
    public void leave(MTanh visitable){
    }
    public void leave(MTendsto visitable){
    }
    public void leave(MTimes visitable){
    }
    public void leave(MTranspose visitable){
    }
    public void leave(MUnion visitable){
    }
    public void leave(MUplimit visitable){
    }
    public void leave(MVariance visitable){
    }
    public void leave(MVector visitable){
    }
    public void leave(MXor visitable){
    }
    /**
     * Reached from RString.leave with the string node itself. Because RString.enter and
     * RString.leave each make just this one callback, a subclass sees an enter(RString) call
     * paired with this leave(RString) call only if the code walking the tree calls both.
     */
    public void leave(RString visitable){
    }
}
