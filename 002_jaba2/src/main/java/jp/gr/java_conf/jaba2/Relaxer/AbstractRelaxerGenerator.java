package jp.gr.java_conf.jaba2.Relaxer;

import jp.gr.java_conf.jaba2.j2fw.generator.AbstractGenerator;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorModel;

/**
 * Base of the generators that work from a RelaxerModel.
 */
public abstract class AbstractRelaxerGenerator extends AbstractGenerator {
    protected RelaxerModel rModel_;

    /**
     * @param model a RelaxerModel
     */
    public void setup(GeneratorModel model) {
        super.setup(model);
        rModel_ = (RelaxerModel)model;
    }
}
