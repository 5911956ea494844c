/*
 * Builds an expanded RELAX model of two modules for tests and wraps it in a RelaxerModel set up
 * for code generation. The note module is built first, because the doc module refers to its note
 * element and its notes hedge, and those objects must exist before the references are made.
 * Element rules are added to their module only after their children are added. The ERelax receives
 * the doc module before the notes module. The boolean only decides whether one extra sequence
 * group is added to doc.
 */
package jp.gr.java_conf.jaba2.Relaxer;

import jp.gr.java_conf.jaba2.datatype.XMLDatatype;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EChoiceNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EContentNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EContentRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EExternalRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EMixedNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EModule;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERelax;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ESequenceNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.IEOccurs;

/**
 * Test helper: a small grammar model of two modules, "wall" in urn:doc and notes in urn:note.
 */
public class GrammarModels implements IEOccurs {
    /**
     * One shared datatype instance, reused by the note element and by the version and title slots.
     */
    public static final XMLDatatype STRING = new XMLDatatype("String");

    /**
     * doc: attributes version (required), kind (a|b, default a) and n:lang; a title slot; item
     * references in a choice; a mixed group; a reference to the note hedge of the other module;
     * with sequence, also a sequence of a para reference. para is typed; item is mixed.
     */
    public static RelaxerModel build(boolean sequence) {
        EModule notes = new EModule("urn:note");
        EElementNode note = new EElementNode("note", "note");
        note.setDatatype(STRING);
        notes.addElementRule(note);
        EContentNode hedge = new EContentNode("notes");
        // The hedge holds any number of note elements, including none.
        hedge.addChild(new EElementRefNode(note, OCCURS_ZERO_OR_MORE));
        notes.addContentRule(hedge);

        EModule docs = new EModule("urn:doc");
        EElementNode para = new EElementNode("para", "p");
        // para carries an int datatype, unlike the string-typed slots.
        para.setDatatype(new XMLDatatype("int"));
        EElementNode item = new EElementNode("item", "item");
        EMixedNode mixed = new EMixedNode();
        // Exactly one para reference sits inside item's mixed group.
        mixed.addChild(new EElementRefNode(para, OCCURS_ONE));
        item.addChild(mixed);

        EElementNode doc = new EElementNode("doc", "doc");
        // The third argument is true only here, for the required version attribute; kind and lang
        // pass false.
        doc.addChild(new EAttributeSlot("version", STRING, true));
        EAttributeSlot kind = new EAttributeSlot("kind", STRING, false);
        kind.setEnumerations(new String[] {"a", "b"});
        kind.setDefaultValue("a");
        doc.addChild(kind);
        // lang is placed in the note namespace, which the tag prefixes set below map to n.
        EAttributeSlot lang = new EAttributeSlot("lang", new XMLDatatype("NMTOKEN"), false);
        lang.setNamespace("urn:note");
        doc.addChild(lang);
        doc.addChild(new EElementSlot("title", STRING, OCCURS_ZERO_OR_ONE));
        // Both alternatives reference item with OCCURS_ONE, and the choice as a whole repeats zero
        // or more times.
        EChoiceNode choice = new EChoiceNode(OCCURS_ZERO_OR_MORE);
        choice.addChild(new EElementRefNode(item, OCCURS_ONE));
        choice.addChild(new EElementRefNode(item, OCCURS_ONE));
        doc.addChild(choice);
        // Only when sequence is true, doc gets a group repeated one or more times, made of one
        // para followed by an optional note reached through the other module's namespace.
        if (sequence) {
            ESequenceNode group = new ESequenceNode(OCCURS_ONE_OR_MORE);
            group.addChild(new EElementRefNode(para, OCCURS_ONE));
            group.addChild(new EExternalRefNode(note, "urn:note", OCCURS_ZERO_OR_ONE));
            doc.addChild(group);
        }
        // The hedge reference is added last, after every slot and group, so it is the final child
        // of doc.
        doc.addChild(new EContentRefNode(hedge, OCCURS_ONE));
        docs.addElementRule(doc);
        docs.addElementRule(para);
        docs.addElementRule(item);
        // Only doc is exported; para and item are rules of the module without an export label.
        docs.addExportLabel("doc");

        ERelax relax = new ERelax();
        relax.addModule(docs);
        relax.addModule(notes);
        RelaxerModel model = new RelaxerModel();
        model.setEModel(relax);
        model.setProject("wall");
        // The doc namespace maps to the empty prefix and the note namespace to n.
        model.setTagPrefix("urn:doc", "");
        model.setTagPrefix("urn:note", "n");
        model.setPackageName("example.wall");
        model.setClassAuthor("tester");
        model.setClassVersion("1.0");
        model.setBaseFile("wall.rlx");
        return model;
    }
}
