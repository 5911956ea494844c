/*
 * Maps a content-model kind from AbstractMElement to the binding classes allowed there, so that a
 * container can read its children into typed nodes or step past them when it is only checking.
 * read peeks at the top of an RStack through each class's isMatch and, on the first hit, builds
 * that class through its stack constructor, which takes the element and pops it. skip walks the
 * same classes through isMatchHungry, which pops on a match without building a node. The kinds
 * share four private groups: text, presentation markup allowed in content, content markup allowed
 * in presentation, and content-only markup. Each kind chains these groups in the same order in
 * read and in skip, so a skip removes the child that a read would have taken.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

/**
 * The content models that the element classes of this package share: for each kind, read the next
 * child (or return null) and skip the next child (or return false), trying the classes in the
 * order the present containers do. The stack is unchanged when nothing fits.
 */
final class UMathML
{
    /**
     * Private and empty so the class holds only its static helpers and is never instantiated.
     */
    private UMathML() {
    }

    /**
     * Returns the node built from the top child, with that child already popped by the node's
     * constructor, or null with the stack left as it was.
     */
    static IRNode read(RStack stack, int kind) {
        switch (kind) {
        // Plain text only: no element class is tried.
        case AbstractMElement.TEXT:
            return _readText(stack);
        // Text first, then presentation markup; content markup such as ci or apply is not accepted
        // under this kind.
        case AbstractMElement.CI:
            return (RString.isMatch(stack)) ? new RString(stack) : _readPresInCont(stack);
        // CN widens CI by one class: a sep element is tried first, and otherwise the CI rules
        // apply. The recursion goes one level deep, because CI never calls back into CN.
        case AbstractMElement.CN:
            return (MSep.isMatch(stack)) ? new MSep(stack) : read(stack, AbstractMElement.CI);
        // The order is mprescripts, none, presentation markup allowed in content, then content
        // markup allowed in presentation.
        case AbstractMElement.PRESENTATION:
            return _readPresentation(stack);
        // Content-only markup is tried first, so operators such as sin or plus are found here
        // before the two shared groups are consulted.
        case AbstractMElement.CONTENT:
            return _readContent(stack);
        // An unknown kind reads nothing and leaves the stack unchanged.
        default:
            return null;
        }
    }

    /**
     * Mirrors read kind for kind without building nodes. Because of the short-circuiting ||, the
     * first hungry match ends the chain, so one call removes at most one child.
     */
    static boolean skip(RStack stack, int kind) {
        switch (kind) {
        // Must stay in step with the TEXT case of read, or a validating pass and a reading pass
        // would disagree on what was consumed.
        case AbstractMElement.TEXT:
            return _skipText(stack);
        // Same two groups in the same order as read for CI.
        case AbstractMElement.CI:
            return _skipText(stack) || _skipPresInCont(stack);
        // Same as read for CN: sep, then whatever CI accepts.
        case AbstractMElement.CN:
            return MSep.isMatchHungry(stack) || skip(stack, AbstractMElement.CI);
        // Each isMatchHungry pops only when its own test succeeds, so a failed test leaves the top
        // in place for the next one.
        case AbstractMElement.PRESENTATION:
            return MMprescripts.isMatchHungry(stack) || MNone.isMatchHungry(stack)
                || _skipPresInCont(stack) || _skipContInPres(stack);
        // Content-only first, then content-in-presentation, then presentation-in-content, matching
        // the order used by _readContent.
        case AbstractMElement.CONTENT:
            return _skipContentOnly(stack) || _skipContInPres(stack) || _skipPresInCont(stack);
        // An unknown kind skips nothing.
        default:
            return false;
        }
    }

    /**
     * Returns a new RString built from the top of the stack, or null without touching the stack
     * when the top does not match.
     */
    private static IRNode _readText(RStack stack) {
        return (RString.isMatch(stack)) ? new RString(stack) : null;
    }

    /**
     * The test and the pop are separate steps, so the stack shrinks only after RString.isMatch has
     * accepted the top.
     */
    private static boolean _skipText(RStack stack) {
        if (RString.isMatch(stack)) {
            // Removes the matched text entry; no node is built, which is the point of skipping.
            stack.pop();
            return true;
        }
        return false;
    }

    /**
     * mprescripts and none are valid only in presentation markup and appear in no other group, so
     * they are tested here directly before the shared groups.
     */
    private static IRNode _readPresentation(RStack stack) {
        if (MMprescripts.isMatch(stack)) {
            return new MMprescripts(stack);
        } else if (MNone.isMatch(stack)) {
            return new MNone(stack);
        }
        // Content markup is reached only if no presentation class matched the top. A ci child
        // therefore ends up as an MCi only after every class in _readPresInCont has failed.
        IRNode node = _readPresInCont(stack);
        return (node != null) ? node : _readContInPres(stack);
    }

    /**
     * For a top child of sin: _readContentOnly tests condition, declare and the rest in turn until
     * MSin matches and is popped, so neither shared group is reached. Under PRESENTATION, sin is
     * never tested, because _readContentOnly is not consulted there.
     */
    private static IRNode _readContent(RStack stack) {
        IRNode node = _readContentOnly(stack);
        if (node == null) {
            // Content markup that may also stand in presentation is tried only after content-only
            // markup has failed.
            node = _readContInPres(stack);
        }
        // Presentation markup is the last resort. A null here means no class accepted the top, and
        // the stack is as it was.
        return (node != null) ? node : _readPresInCont(stack);
    }

    /**
     * Presentation markup that may stand in content markup.
     */
    private static IRNode _readPresInCont(RStack stack) {
        // Tests go in this order and the first one that accepts wins. If two classes could accept
        // the same element, the earlier one takes it, so a class added here belongs at the same
        // position in _skipPresInCont.
        if (MMi.isMatch(stack)) {
            return new MMi(stack);
        } else if (MMn.isMatch(stack)) {
            return new MMn(stack);
        } else if (MMo.isMatch(stack)) {
            return new MMo(stack);
        } else if (MMtext.isMatch(stack)) {
            return new MMtext(stack);
        } else if (MMs.isMatch(stack)) {
            return new MMs(stack);
        } else if (MMspace.isMatch(stack)) {
            return new MMspace(stack);
        } else if (MMrow.isMatch(stack)) {
            return new MMrow(stack);
        } else if (MMfrac.isMatch(stack)) {
            return new MMfrac(stack);
        } else if (MMsqrt.isMatch(stack)) {
            return new MMsqrt(stack);
        } else if (MMroot.isMatch(stack)) {
            return new MMroot(stack);
        } else if (MMstyle.isMatch(stack)) {
            return new MMstyle(stack);
        } else if (MMerror.isMatch(stack)) {
            return new MMerror(stack);
        } else if (MMpadded.isMatch(stack)) {
            return new MMpadded(stack);
        } else if (MMphantom.isMatch(stack)) {
            return new MMphantom(stack);
        } else if (MMfenced.isMatch(stack)) {
            return new MMfenced(stack);
        } else if (MMsub.isMatch(stack)) {
            return new MMsub(stack);
        } else if (MMsup.isMatch(stack)) {
            return new MMsup(stack);
        } else if (MMsubsup.isMatch(stack)) {
            return new MMsubsup(stack);
        } else if (MMunder.isMatch(stack)) {
            return new MMunder(stack);
        } else if (MMover.isMatch(stack)) {
            return new MMover(stack);
        } else if (MMunderover.isMatch(stack)) {
            return new MMunderover(stack);
        } else if (MMmultiscripts.isMatch(stack)) {
            return new MMmultiscripts(stack);
        } else if (MMtable.isMatch(stack)) {
            return new MMtable(stack);
        } else if (MMtr.isMatch(stack)) {
            return new MMtr(stack);
        } else if (MMtd.isMatch(stack)) {
            return new MMtd(stack);
        } else if (MMaligngroup.isMatch(stack)) {
            return new MMaligngroup(stack);
        } else if (MMalignmark.isMatch(stack)) {
            return new MMalignmark(stack);
        } else if (MMaction.isMatch(stack)) {
            return new MMaction(stack);
        }
        // Reached when none of the presentation classes accepted the top, and nothing has been
        // popped.
        return null;
    }

    /**
     * The same classes in the same order as _readPresInCont. A class added to one list but not the
     * other would be read but not skipped, or skipped but not read.
     */
    private static boolean _skipPresInCont(RStack stack) {
        return MMi.isMatchHungry(stack)
                || MMn.isMatchHungry(stack)
                || MMo.isMatchHungry(stack)
                || MMtext.isMatchHungry(stack)
                || MMs.isMatchHungry(stack)
                || MMspace.isMatchHungry(stack)
                || MMrow.isMatchHungry(stack)
                || MMfrac.isMatchHungry(stack)
                || MMsqrt.isMatchHungry(stack)
                || MMroot.isMatchHungry(stack)
                || MMstyle.isMatchHungry(stack)
                || MMerror.isMatchHungry(stack)
                || MMpadded.isMatchHungry(stack)
                || MMphantom.isMatchHungry(stack)
                || MMfenced.isMatchHungry(stack)
                || MMsub.isMatchHungry(stack)
                || MMsup.isMatchHungry(stack)
                || MMsubsup.isMatchHungry(stack)
                || MMunder.isMatchHungry(stack)
                || MMover.isMatchHungry(stack)
                || MMunderover.isMatchHungry(stack)
                || MMmultiscripts.isMatchHungry(stack)
                || MMtable.isMatchHungry(stack)
                || MMtr.isMatchHungry(stack)
                || MMtd.isMatchHungry(stack)
                || MMaligngroup.isMatchHungry(stack)
                || MMalignmark.isMatchHungry(stack)
                || MMaction.isMatchHungry(stack);
    }

    /**
     * Content markup that may stand in presentation markup.
     */
    private static IRNode _readContInPres(RStack stack) {
        // These classes appear both here and under PRESENTATION. MSet and MVector implement both
        // IMPresentationItem and IMContentItem, which fits their place in this group.
        if (MCi.isMatch(stack)) {
            return new MCi(stack);
        } else if (MCn.isMatch(stack)) {
            return new MCn(stack);
        } else if (MApply.isMatch(stack)) {
            return new MApply(stack);
        } else if (MFn.isMatch(stack)) {
            return new MFn(stack);
        } else if (MLambda.isMatch(stack)) {
            return new MLambda(stack);
        } else if (MReln.isMatch(stack)) {
            return new MReln(stack);
        } else if (MInterval.isMatch(stack)) {
            return new MInterval(stack);
        } else if (MList.isMatch(stack)) {
            return new MList(stack);
        } else if (MMatrix.isMatch(stack)) {
            return new MMatrix(stack);
        } else if (MMatrixrow.isMatch(stack)) {
            return new MMatrixrow(stack);
        } else if (MSet.isMatch(stack)) {
            return new MSet(stack);
        } else if (MVector.isMatch(stack)) {
            return new MVector(stack);
        } else if (MSemantics.isMatch(stack)) {
            return new MSemantics(stack);
        }
        // No content class in this group accepted the top, and the stack is untouched.
        return null;
    }

    /**
     * Keep in the same order and with the same members as _readContInPres.
     */
    private static boolean _skipContInPres(RStack stack) {
        return MCi.isMatchHungry(stack)
                || MCn.isMatchHungry(stack)
                || MApply.isMatchHungry(stack)
                || MFn.isMatchHungry(stack)
                || MLambda.isMatchHungry(stack)
                || MReln.isMatchHungry(stack)
                || MInterval.isMatchHungry(stack)
                || MList.isMatchHungry(stack)
                || MMatrix.isMatchHungry(stack)
                || MMatrixrow.isMatchHungry(stack)
                || MSet.isMatchHungry(stack)
                || MVector.isMatchHungry(stack)
                || MSemantics.isMatchHungry(stack);
    }

    /**
     * Content markup that only stands in content markup.
     */
    private static IRNode _readContentOnly(RStack stack) {
        // Matched only under CONTENT, and under CN for sep. MUplimit implements only
        // IMContentItem, in line with its place in this group. Most operators here, such as sin,
        // times or union, match only an element of that name with no children, while containers
        // such as uplimit check that their children fit content markup.
        if (MCondition.isMatch(stack)) {
            return new MCondition(stack);
        } else if (MDeclare.isMatch(stack)) {
            return new MDeclare(stack);
        } else if (MSep.isMatch(stack)) {
            return new MSep(stack);
        } else if (MAnnotation.isMatch(stack)) {
            return new MAnnotation(stack);
        } else if (MAnnotationXml.isMatch(stack)) {
            return new MAnnotationXml(stack);
        } else if (MLowlimit.isMatch(stack)) {
            return new MLowlimit(stack);
        } else if (MUplimit.isMatch(stack)) {
            return new MUplimit(stack);
        } else if (MBvar.isMatch(stack)) {
            return new MBvar(stack);
        } else if (MDegree.isMatch(stack)) {
            return new MDegree(stack);
        } else if (MLogbase.isMatch(stack)) {
            return new MLogbase(stack);
        } else if (MInverse.isMatch(stack)) {
            return new MInverse(stack);
        } else if (MIdent.isMatch(stack)) {
            return new MIdent(stack);
        } else if (MAbs.isMatch(stack)) {
            return new MAbs(stack);
        } else if (MConjugate.isMatch(stack)) {
            return new MConjugate(stack);
        } else if (MExp.isMatch(stack)) {
            return new MExp(stack);
        } else if (MFactorial.isMatch(stack)) {
            return new MFactorial(stack);
        } else if (MNot.isMatch(stack)) {
            return new MNot(stack);
        } else if (MLn.isMatch(stack)) {
            return new MLn(stack);
        } else if (MSin.isMatch(stack)) {
            // Built only after MSin.isMatch has accepted an empty sin element, and its constructor
            // pops it from the stack.
            return new MSin(stack);
        } else if (MCos.isMatch(stack)) {
            return new MCos(stack);
        } else if (MTan.isMatch(stack)) {
            return new MTan(stack);
        } else if (MSec.isMatch(stack)) {
            return new MSec(stack);
        } else if (MCsc.isMatch(stack)) {
            return new MCsc(stack);
        } else if (MCot.isMatch(stack)) {
            return new MCot(stack);
        } else if (MSinh.isMatch(stack)) {
            return new MSinh(stack);
        } else if (MCosh.isMatch(stack)) {
            return new MCosh(stack);
        } else if (MTanh.isMatch(stack)) {
            return new MTanh(stack);
        } else if (MSech.isMatch(stack)) {
            return new MSech(stack);
        } else if (MCsch.isMatch(stack)) {
            return new MCsch(stack);
        } else if (MCoth.isMatch(stack)) {
            return new MCoth(stack);
        } else if (MArcsin.isMatch(stack)) {
            return new MArcsin(stack);
        } else if (MArccos.isMatch(stack)) {
            return new MArccos(stack);
        } else if (MArctan.isMatch(stack)) {
            return new MArctan(stack);
        } else if (MDeterminant.isMatch(stack)) {
            return new MDeterminant(stack);
        } else if (MTranspose.isMatch(stack)) {
            return new MTranspose(stack);
        } else if (MQuotient.isMatch(stack)) {
            return new MQuotient(stack);
        } else if (MDivide.isMatch(stack)) {
            return new MDivide(stack);
        } else if (MPower.isMatch(stack)) {
            return new MPower(stack);
        } else if (MRem.isMatch(stack)) {
            return new MRem(stack);
        } else if (MImplies.isMatch(stack)) {
            return new MImplies(stack);
        } else if (MSetdiff.isMatch(stack)) {
            return new MSetdiff(stack);
        } else if (MCompose.isMatch(stack)) {
            return new MCompose(stack);
        } else if (MPlus.isMatch(stack)) {
            return new MPlus(stack);
        } else if (MTimes.isMatch(stack)) {
            return new MTimes(stack);
        } else if (MMax.isMatch(stack)) {
            return new MMax(stack);
        } else if (MMin.isMatch(stack)) {
            return new MMin(stack);
        } else if (MGcd.isMatch(stack)) {
            return new MGcd(stack);
        } else if (MAnd.isMatch(stack)) {
            return new MAnd(stack);
        } else if (MOr.isMatch(stack)) {
            return new MOr(stack);
        } else if (MXor.isMatch(stack)) {
            return new MXor(stack);
        } else if (MUnion.isMatch(stack)) {
            return new MUnion(stack);
        } else if (MIntersect.isMatch(stack)) {
            return new MIntersect(stack);
        } else if (MMean.isMatch(stack)) {
            return new MMean(stack);
        } else if (MSdev.isMatch(stack)) {
            return new MSdev(stack);
        } else if (MVariance.isMatch(stack)) {
            return new MVariance(stack);
        } else if (MMedian.isMatch(stack)) {
            return new MMedian(stack);
        } else if (MMode.isMatch(stack)) {
            return new MMode(stack);
        } else if (MSelector.isMatch(stack)) {
            return new MSelector(stack);
        } else if (MRoot.isMatch(stack)) {
            return new MRoot(stack);
        } else if (MMinus.isMatch(stack)) {
            return new MMinus(stack);
        } else if (MLog.isMatch(stack)) {
            return new MLog(stack);
        } else if (MInt.isMatch(stack)) {
            return new MInt(stack);
        } else if (MDiff.isMatch(stack)) {
            return new MDiff(stack);
        } else if (MPartialdiff.isMatch(stack)) {
            return new MPartialdiff(stack);
        } else if (MSum.isMatch(stack)) {
            return new MSum(stack);
        } else if (MProduct.isMatch(stack)) {
            return new MProduct(stack);
        } else if (MLimit.isMatch(stack)) {
            return new MLimit(stack);
        } else if (MMoment.isMatch(stack)) {
            return new MMoment(stack);
        } else if (MExists.isMatch(stack)) {
            return new MExists(stack);
        } else if (MForall.isMatch(stack)) {
            return new MForall(stack);
        } else if (MNeq.isMatch(stack)) {
            return new MNeq(stack);
        } else if (MIn.isMatch(stack)) {
            return new MIn(stack);
        } else if (MNotin.isMatch(stack)) {
            return new MNotin(stack);
        } else if (MNotsubset.isMatch(stack)) {
            return new MNotsubset(stack);
        } else if (MNotprsubset.isMatch(stack)) {
            return new MNotprsubset(stack);
        } else if (MTendsto.isMatch(stack)) {
            // tendsto is matched as an empty element like the other operators; its type attribute
            // is read later through getType and does not affect the match.
            return new MTendsto(stack);
        } else if (MEq.isMatch(stack)) {
            return new MEq(stack);
        } else if (MLeq.isMatch(stack)) {
            return new MLeq(stack);
        } else if (MLt.isMatch(stack)) {
            return new MLt(stack);
        } else if (MGeq.isMatch(stack)) {
            return new MGeq(stack);
        } else if (MGt.isMatch(stack)) {
            return new MGt(stack);
        } else if (MSubset.isMatch(stack)) {
            return new MSubset(stack);
        } else if (MPrsubset.isMatch(stack)) {
            return new MPrsubset(stack);
        }
        // Nothing in this group matched, and the stack is as the caller left it.
        return null;
    }

    /**
     * Keep in step with _readContentOnly, class for class and in the same order, so that skipping
     * under CONTENT removes exactly the child that reading would turn into a node.
     */
    private static boolean _skipContentOnly(RStack stack) {
        return MCondition.isMatchHungry(stack)
                || MDeclare.isMatchHungry(stack)
                || MSep.isMatchHungry(stack)
                || MAnnotation.isMatchHungry(stack)
                || MAnnotationXml.isMatchHungry(stack)
                || MLowlimit.isMatchHungry(stack)
                || MUplimit.isMatchHungry(stack)
                || MBvar.isMatchHungry(stack)
                || MDegree.isMatchHungry(stack)
                || MLogbase.isMatchHungry(stack)
                || MInverse.isMatchHungry(stack)
                || MIdent.isMatchHungry(stack)
                || MAbs.isMatchHungry(stack)
                || MConjugate.isMatchHungry(stack)
                || MExp.isMatchHungry(stack)
                || MFactorial.isMatchHungry(stack)
                || MNot.isMatchHungry(stack)
                || MLn.isMatchHungry(stack)
                || MSin.isMatchHungry(stack)
                || MCos.isMatchHungry(stack)
                || MTan.isMatchHungry(stack)
                || MSec.isMatchHungry(stack)
                || MCsc.isMatchHungry(stack)
                || MCot.isMatchHungry(stack)
                || MSinh.isMatchHungry(stack)
                || MCosh.isMatchHungry(stack)
                || MTanh.isMatchHungry(stack)
                || MSech.isMatchHungry(stack)
                || MCsch.isMatchHungry(stack)
                || MCoth.isMatchHungry(stack)
                || MArcsin.isMatchHungry(stack)
                || MArccos.isMatchHungry(stack)
                || MArctan.isMatchHungry(stack)
                || MDeterminant.isMatchHungry(stack)
                || MTranspose.isMatchHungry(stack)
                || MQuotient.isMatchHungry(stack)
                || MDivide.isMatchHungry(stack)
                || MPower.isMatchHungry(stack)
                || MRem.isMatchHungry(stack)
                || MImplies.isMatchHungry(stack)
                || MSetdiff.isMatchHungry(stack)
                || MCompose.isMatchHungry(stack)
                || MPlus.isMatchHungry(stack)
                || MTimes.isMatchHungry(stack)
                || MMax.isMatchHungry(stack)
                || MMin.isMatchHungry(stack)
                || MGcd.isMatchHungry(stack)
                || MAnd.isMatchHungry(stack)
                || MOr.isMatchHungry(stack)
                || MXor.isMatchHungry(stack)
                || MUnion.isMatchHungry(stack)
                || MIntersect.isMatchHungry(stack)
                || MMean.isMatchHungry(stack)
                || MSdev.isMatchHungry(stack)
                || MVariance.isMatchHungry(stack)
                || MMedian.isMatchHungry(stack)
                || MMode.isMatchHungry(stack)
                || MSelector.isMatchHungry(stack)
                || MRoot.isMatchHungry(stack)
                || MMinus.isMatchHungry(stack)
                || MLog.isMatchHungry(stack)
                || MInt.isMatchHungry(stack)
                || MDiff.isMatchHungry(stack)
                || MPartialdiff.isMatchHungry(stack)
                || MSum.isMatchHungry(stack)
                || MProduct.isMatchHungry(stack)
                || MLimit.isMatchHungry(stack)
                || MMoment.isMatchHungry(stack)
                || MExists.isMatchHungry(stack)
                || MForall.isMatchHungry(stack)
                || MNeq.isMatchHungry(stack)
                || MIn.isMatchHungry(stack)
                || MNotin.isMatchHungry(stack)
                || MNotsubset.isMatchHungry(stack)
                || MNotprsubset.isMatchHungry(stack)
                || MTendsto.isMatchHungry(stack)
                || MEq.isMatchHungry(stack)
                || MLeq.isMatchHungry(stack)
                || MLt.isMatchHungry(stack)
                || MGeq.isMatchHungry(stack)
                || MGt.isMatchHungry(stack)
                || MSubset.isMatchHungry(stack)
                || MPrsubset.isMatchHungry(stack);
    }
}
