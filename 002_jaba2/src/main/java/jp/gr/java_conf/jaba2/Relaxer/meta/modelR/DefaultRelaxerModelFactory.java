/*
 * Supplies the model objects of this package: each create method returns a new instance made with
 * that class's no-argument constructor. No instance is cached or shared, and the factory holds no
 * state of its own, so one factory can serve any number of calls. These methods implement the
 * creation methods that AbstractRelaxerModelFactory requires. MetaGenerator builds its objects
 * with new directly rather than through this factory.
 */
package jp.gr.java_conf.jaba2.Relaxer.meta.modelR;

public class DefaultRelaxerModelFactory extends AbstractRelaxerModelFactory {

/*-------------------------[AbstractRelaxerModelFactory]---------------------*/
	public MAttributeSlot createMAttributeSlot() {
		// Each call yields a distinct object, so two slots obtained here never share fields.
		return new MAttributeSlot();
	}
/*---------------------------------------------------------------------------*/
	public MChoice createMChoice() {
		return new MChoice();
	}
/*---------------------------------------------------------------------------*/
	public MDatatype createMDatatype() {
		return new MDatatype();
	}
/*---------------------------------------------------------------------------*/
	public MElementRef createMElementRef() {
		return new MElementRef();
	}
/*---------------------------------------------------------------------------*/
	public MElementSlot createMElementSlot() {
		return new MElementSlot();
	}
/*---------------------------------------------------------------------------*/
	public MExternalElementRef createMExternalElementRef() {
		return new MExternalElementRef();
	}
/*---------------------------------------------------------------------------*/
	public MExternalHedgeRef createMExternalHedgeRef() {
		return new MExternalHedgeRef();
	}
/*---------------------------------------------------------------------------*/
	public MGrammar createMGrammar() {
		return new MGrammar();
	}
/*---------------------------------------------------------------------------*/
	public MHedge createMHedge() {
		return new MHedge();
	}
/*---------------------------------------------------------------------------*/
	public MHedgeRef createMHedgeRef() {
		return new MHedgeRef();
	}
/*---------------------------------------------------------------------------*/
	public MMixed createMMixed() {
		return new MMixed();
	}
/*---------------------------------------------------------------------------*/
	public MModule createMModule() {
		return new MModule();
	}
/*---------------------------------------------------------------------------*/
	public MNodeElement createMNodeElement() {
		return new MNodeElement();
	}
/*---------------------------------------------------------------------------*/
	public MTypeElement createMTypeElement() {
		return new MTypeElement();
	}
/*---------------------------------------------------------------------------*/
	public RContext createRContext() {
		// RContext is the one product here that is not an M-prefixed model class; it is the
		// context that IRNode reads and sets.
		return new RContext();
	}

}
/*---------------------------------------------------------------------------*/
