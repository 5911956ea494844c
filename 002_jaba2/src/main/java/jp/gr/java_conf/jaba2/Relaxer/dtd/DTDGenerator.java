/*
 * Turns the expanded RELAX model held by a RelaxerModel into one DTD text artifact named after the
 * project. After setup stores the model, generate walks every module. Content rules become
 * ContentEntry objects keyed by unique name, with references to other content rules kept as named
 * ContentRef nodes. Element rules become ElementEntry objects keyed by tag name, with attribute
 * slots turned into AttributeEntry declarations. Once every module is registered, each element's
 * content model is rebuilt with all references inlined and each choice simplified. The entry
 * stored first under each tag name then writes itself into one buffer after the XML stamp; setup
 * must precede generate, and registration must finish before expansion.
 */
package jp.gr.java_conf.jaba2.Relaxer.dtd;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jp.gr.java_conf.jaba2.Relaxer.RelaxerModel;
import jp.gr.java_conf.jaba2.Relaxer.URelaxer;
import jp.gr.java_conf.jaba2.j2fw.generator.AbstractGenerator;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorModel;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorResult;
import jp.gr.java_conf.jaba2.j2fw.generator.IGeneratorParameter;
import jp.gr.java_conf.jaba2.util.MultiValueMap;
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
import jp.gr.java_conf.jaba2.xml.relax.expanded.ENode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERelax;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERuleNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ESequenceNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.IEOccurs;
import jp.gr.java_conf.jaba2.xml.relax.expanded.UERule;

public class DTDGenerator
  extends AbstractGenerator
  implements IEOccurs {

  /**
   * Set only by setup. generate, the prefix lookups and the namespace flag all read it, so setup
   * has to run before generate.
   */
  private RelaxerModel rModel_;
  /**
   * Content-rule bodies keyed by each rule's unique name. Filled while modules are set up and read
   * by _expandContentRef, which uses only the first entry stored under a name.
   */
  private MultiValueMap contentEntries_;
  /**
   * Element declarations keyed by prefixed tag name, including the text-only entries that
   * _makeElementSlot adds. Only the entry at index 0 under a tag is expanded and written.
   */
  private MultiValueMap elementEntries_;

  public DTDGenerator() {
    // The casts of get and values results to ContentEntry[] and ElementEntry[] elsewhere rely on
    // these maps handing back arrays of the types given here.
    contentEntries_ = new MultiValueMap(new ContentEntry[0]);
    elementEntries_ = new MultiValueMap(new ElementEntry[0]);
  }

  public GeneratorResult generate(IGeneratorParameter param) {
    ERelax erelax = rModel_.getEModel();
    EModule[] emodules = erelax.getModules();
    GeneratorResult result = new GeneratorResult();
    String name = rModel_.getProject();
    // Building the DTD text fills both entry maps as a side effect.
    String content = _makeDTD(emodules);

    // The artifact is named after the project, so project "book" gives "book.dtd", written as
    // UTF-8.
    result.addArtifact(name + ".dtd", content, "UTF-8");
    return result;
  }

  public String getID() {
    return "dtd";
  }

  public String getName() {
    return "DTD Generator";
  }

  public void setup(GeneratorModel model) {
    super.setup(model);
    // The cast requires a RelaxerModel; any other GeneratorModel fails here with
    // ClassCastException.
    rModel_ = (RelaxerModel) model;
  }

  /**
   * Collapses trivial sequences. An empty Sequence becomes EMPTY, a one-child Sequence holding a
   * Choice or Mixed is replaced by that child, and a lone nested Sequence is collapsed
   * recursively. Any other node, including a Sequence of two or more children or a one-child
   * Sequence of a leaf, is returned unchanged.
   */
  private ContentNode _adjustContent(ContentNode node) {
    if (node instanceof Sequence) {
      switch (node.getSize()) {
        case 0:
          return (new EMPTY());
        case 1:
          ContentNode child = node.getContents()[0];
          if (child instanceof Choice) {
            return child;
          } else if (child instanceof Mixed) {
            return (child);
          } else if (child instanceof Sequence) {
            return _adjustContent(child);
          } else {
            return (node);
          }
        default:
          return (node);
      }
    } else {
      return (node);
    }
  }

  private void _buildContentNode(EContentNode cNode) {
    String name = cNode.getUniqueName();
    ContentEntry cEntry = new ContentEntry(name);

    cEntry.setContent(_makeContentNode(cNode));
    contentEntries_.put(name, cEntry);
  }

  /**
   * Builds one element declaration. A datatype adds PCDATA as the first member, and every child
   * either becomes an attribute declaration or is appended in order to one Sequence, which
   * _adjustContent then simplifies. Example: no datatype and a single choice child give the choice
   * itself as the content model; no datatype and no content children give EMPTY.
   */
  private void _buildElementNode(EElementNode eNode) {
    String tagName = _getTagName(eNode);
    ElementEntry eEntry = new ElementEntry(tagName);
    Sequence sequence = new Sequence();
    if (eNode.getDatatype() != null) {
      sequence.addContent(new PCDATA());
    }

    // When namespace URIs are in use, each element declares its xmlns attribute before its own
    // attributes.
    if (rModel_.useNamespaceURI()) {
      eEntry.addAttr(_makeXMLNSSlot(eNode));
    }

    ENode[] nodes = eNode.getChildren();
    for (int i = 0; i < nodes.length; ++i) {
      ENode child = nodes[i];
      if (child instanceof EAttributeSlot) {
        eEntry.addAttr(_makeAttributeSlot((EAttributeSlot) child, tagName));

      } else if (child instanceof EElementSlot) {
        sequence.addContent(_makeElementSlot((EElementSlot) child));

      } else if (child instanceof EElementRefNode) {
        sequence.addContent(_makeElementRefNode((EElementRefNode) child));

      } else if (child instanceof EContentRefNode) {
        sequence.addContent(_makeContentRefNode((EContentRefNode) child));

      } else if (child instanceof ESequenceNode) {
        sequence.addContent(_makeSequenceNode((ESequenceNode) child));

      } else if (child instanceof EChoiceNode) {
        sequence.addContent(_makeChoiceNode((EChoiceNode) child));

      } else if (child instanceof EMixedNode) {
        sequence.addContent(_makeMixedNode((EMixedNode) child));

      } else if (child instanceof EExternalRefNode) {
        sequence.addContent(_makeExternalRefNode((EExternalRefNode) child));

      } else {
        // Any child kind not listed above stops generation with InternalError.
        throw new InternalError();
      }
    }
    eEntry.setContent(_adjustContent(sequence));
    // Keyed by the prefixed tag name, so the same local name in modules with different prefixes
    // gives separate entries.
    elementEntries_.put(tagName, eEntry);
  }

  /**
   * Inlines one content reference. The referenced body is looked up by name, using only the first
   * entry, and its members are expanded into a Sequence that carries the reference's own
   * occurrence symbol.
   */
  private ContentNode _expandContentRef(ContentRef cRef) {
    String name = cRef.getName();
    String occurs = cRef.getOccurs();

    ContentEntry[] cEntries = (ContentEntry[]) contentEntries_.get(name);
    ContentEntry cEntry = cEntries[0];
    ContentNode targetNode = cEntry.getContent();
    Sequence sequence = new Sequence(occurs);

    // A Container body is flattened member by member rather than kept as a group, so its members
    // land directly in the new Sequence.
    if (targetNode instanceof Container) {
      ContentNode[] children = targetNode.getContents();
      for (int i = 0; i < children.length; ++i) {
        ContentNode child = children[i];
        if (child instanceof ContentRef) {
          sequence.addContent(_expandContentRef((ContentRef) child));
        } else {
          sequence.addContent(_expandNode(child));
        }
      }
    } else if (targetNode instanceof ContentRef) {
      sequence.addContent(_expandContentRef((ContentRef) targetNode));
    } else {
      sequence.addContent(_expandNode(targetNode));
    }

    // A reference with occurrence "" to a body that expands to one member yields that member
    // alone. For example, such a reference to a body holding one Choice gives the Choice, while
    // the same reference with "*" gives a Sequence "*" around it.
    if ("".equals(occurs) && sequence.getSize() == 1) {
      return (sequence.getContents()[0]);
    } else {
      return (sequence);
    }
  }

  /**
   * Builds a copy of the tree with every ContentRef replaced by its expansion, which a Mixed
   * flattens into element names. Children are expanded before their parent is refined, so
   * _refineNode always sees fully inlined branches.
   */
  private ContentNode _expandNode(ContentNode node) {
    ContentNode newNode;

    // Each branch makes an empty node of the same kind and occurrence; Content also copies its tag
    // name. Children are added by the loop below.
    if (node instanceof ANY) {
      newNode = new ANY();
    } else if (node instanceof Choice) {
      newNode = new Choice(((Choice) node).getOccurs());
    } else if (node instanceof EMPTY) {
      newNode = new EMPTY();
    } else if (node instanceof Mixed) {
      newNode = new Mixed(((Mixed) node).getOccurs());
    } else if (node instanceof PCDATA) {
      newNode = new PCDATA();
    } else if (node instanceof Sequence) {
      newNode = new Sequence(((Sequence) node).getOccurs());
    } else if (node instanceof Content) {
      Content content = (Content) node;
      String tagName = content.getName();
      String occurs = content.getOccurs();
      newNode = new Content(tagName, occurs);
    } else if (node instanceof ContentRef) {
      throw new InternalError();
    } else {
      throw new InternalError();
    }
    ContentNode[] children = node.getContents();
    for (int i = 0; i < children.length; ++i) {
      ContentNode child = children[i];
      // Inside a Mixed, the expansion is wrapped in a temporary Mixed only so _setupMixedNode can
      // pull out its Content leaves with occurrence "" and add them straight to newNode.
      if (child instanceof ContentRef && newNode instanceof Mixed) {
        Mixed expanded = new Mixed();
        expanded.addContent(_expandContentRef((ContentRef) child));
        _setupMixedNode((Mixed) newNode, expanded);
      } else if (child instanceof ContentRef) {
        newNode.addContent(_expandContentRef((ContentRef) child));
      } else {
        newNode.addContent(_expandNode(child));
      }
    }
    // _refineNode may replace a Choice with ANY, with a Sequence around ANY, or with its only
    // member, so the returned node can differ in kind from newNode.
    newNode = _refineNode(newNode);
    return (newNode);
  }

  /**
   * Qualifies an attribute name. An explicit namespace takes that namespace's prefix. Without one,
   * an attribute from the same module as its owning element stays unprefixed, and one from another
   * module takes that module's prefix. Example: prefix "x" and local name "id" give "x:id"; a null
   * or empty prefix gives "id".
   */
  private String _getAttrName(EAttributeSlot aSlot) {
    String localName = aSlot.getAttrName();
    String namespace = aSlot.getNamespace();
    EModule module = aSlot.getModule();
    String prefix;

    if (namespace != null) {
      prefix = rModel_.getTagPrefix(namespace);
    } else {
      if (module == aSlot.getParent().getModule()) {
        prefix = null;
      } else {
        prefix = rModel_.getTagPrefix(module);
      }
    }
    if (prefix == null || "".equals(prefix)) {
      return (localName);
    } else {
      return (prefix + ":" + localName);
    }
  }

  /**
   * Asks URelaxer for the default in its "dtd" form; a null result leaves the entry without a
   * default, since _makeAttributeEntry sets it only when non-null.
   */
  private String _getDefaultValue(EAttributeSlot aSlot) {
    return (URelaxer.getDefaultValue(aSlot, "dtd"));
  }

  /**
   * Both overloads prefix the local name with the tag prefix of the node's own module via
   * _makeTagName.
   */
  private String _getTagName(EElementNode eNode) {
    return (_makeTagName(eNode.getElementName(), eNode.getModule()));
  }

  private String _getTagName(EElementSlot eNode) {
    return (_makeTagName(eNode.getElementName(), eNode.getModule()));
  }

  /**
   * Plain attribute: not required, with no enumeration and no default.
   */
  private AttributeEntry _makeAttributeEntry(String tagName, String attrName, String typeName) {
    return (_makeAttributeEntry(tagName, attrName, typeName, false, null, null));
  }

  /**
   * Used for fixed declarations such as the xmlns attribute; the default is set only when
   * non-null.
   */
  private AttributeEntry _makeAttributeEntry(String tagName, String attrName, String typeName, boolean isFixed, String defaultValue) {
    AttributeEntry aEntry = new AttributeEntry(tagName, attrName, typeName);

    aEntry.setFixed(isFixed);
    if (defaultValue != null) {
      aEntry.setDefaultValue(defaultValue);
    }
    return (aEntry);
  }

  /**
   * Enumerations and default are each set only when non-null, so a null leaves the entry's initial
   * state for that part.
   */
  private AttributeEntry _makeAttributeEntry(String tagName, String attrName, String typeName, boolean isRequired, String[] enumerations, String defaultValue) {
    AttributeEntry aEntry = new AttributeEntry(tagName, attrName, typeName);

    aEntry.setRequired(isRequired);
    if (enumerations != null) {
      aEntry.setEnumerations(enumerations);
    }
    if (defaultValue != null) {
      aEntry.setDefaultValue(defaultValue);
    }
    return (aEntry);
  }

  /**
   * The RELAX datatype name is mapped to a DTD attribute type, and the attribute is declared
   * against the owning element's tag name.
   */
  private AttributeEntry _makeAttributeSlot(EAttributeSlot aSlot, String tagName) {
    boolean isRequired = aSlot.isRequired();
    String attrName = _getAttrName(aSlot);
    String typeName = _relaxType2AttrType(aSlot.getDatatype().getName());
    String[] enumerations = aSlot.getEnumerations();
    String defaultValue = _getDefaultValue(aSlot);

    return (_makeAttributeEntry(tagName, attrName, typeName, isRequired, enumerations, defaultValue));
  }

  /**
   * Builds a Choice with the node's occurrence symbol. Members are built with their own
   * occurrences in source order, and an attribute or any other unlisted child raises
   * InternalError. Repeated tag names are only dealt with later, in _refineNode.
   */
  private ContentNode _makeChoiceNode(EChoiceNode source) {
    int occurs = source.getOccurs();
    Choice choice = new Choice(UERule.getOccursSymbol(occurs));
    ENode[] nodes = source.getChildren();
    for (int i = 0; i < nodes.length; ++i) {
      ENode child = nodes[i];
      if (child instanceof EElementSlot) {
        choice.addContent(_makeElementSlot((EElementSlot) child));
      } else if (child instanceof EElementRefNode) {
        choice.addContent(_makeElementRefNode((EElementRefNode) child));
      } else if (child instanceof EContentRefNode) {
        choice.addContent(_makeContentRefNode((EContentRefNode) child));
      } else if (child instanceof ESequenceNode) {
        choice.addContent(_makeSequenceNode((ESequenceNode) child));
      } else if (child instanceof EChoiceNode) {
        choice.addContent(_makeChoiceNode((EChoiceNode) child));
      } else if (child instanceof EMixedNode) {
        choice.addContent(_makeMixedNode((EMixedNode) child));
      } else if (child instanceof EExternalRefNode) {
        choice.addContent(_makeExternalRefNode((EExternalRefNode) child));
      } else {
        throw new InternalError();
      }
    }
    return (choice);
  }

  /**
   * Collects a content rule's members in a Container. Attributes are not allowed in a content rule
   * and raise InternalError.
   */
  private ContentNode _makeContentNode(EContentNode cNode) {
    Container container = new Container();
    ENode[] nodes = cNode.getChildren();
    for (int i = 0; i < nodes.length; ++i) {
      ENode child = nodes[i];
      if (child instanceof EAttributeSlot) {
        throw new InternalError();
      } else if (child instanceof EElementSlot) {
        container.addContent(_makeElementSlot((EElementSlot) child));
      } else if (child instanceof EElementRefNode) {
        container.addContent(_makeElementRefNode((EElementRefNode) child));
      } else if (child instanceof EContentRefNode) {
        container.addContent(_makeContentRefNode((EContentRefNode) child));
      } else if (child instanceof ESequenceNode) {
        container.addContent(_makeSequenceNode((ESequenceNode) child));
      } else if (child instanceof EChoiceNode) {
        container.addContent(_makeChoiceNode((EChoiceNode) child));
      } else if (child instanceof EMixedNode) {
        container.addContent(_makeMixedNode((EMixedNode) child));
      } else if (child instanceof EExternalRefNode) {
        container.addContent(_makeExternalRefNode((EExternalRefNode) child));
      } else {
        throw new InternalError();
      }
    }

    return (_adjustContent(container));
  }

  private ContentNode _makeContentRefNode(EContentRefNode cRef) {
    return (_makeContentRefNode(cRef, cRef.getOccurs()));
  }

  /**
   * Records only the referenced rule's unique name and the occurrence symbol. The body is looked
   * up later by _expandContentRef, so a rule may be referenced before it is registered.
   */
  private ContentNode _makeContentRefNode(EContentRefNode cRef, int occurs) {
    String name = cRef.getContentNode().getUniqueName();
    return (new ContentRef(name, UERule.getOccursSymbol(occurs)));
  }

  /**
   * Writes each element declaration preceded by a newline. Only the entry at index 0 under each
   * tag is written, in the order the map's values come back.
   */
  private void _makeDTD(StringBuffer buffer) {
    Collection values = elementEntries_.values();
    Iterator iter = values.iterator();

    while (iter.hasNext()) {
      buffer.append("\n");
      ElementEntry[] entries = (ElementEntry[]) iter.next();
      ElementEntry entry = entries[0];
      entry.makeEntry(buffer);
    }
  }

  /**
   * Every module is set up before any content model is expanded, so each referenced content name
   * is registered by then. Expansion replaces each entry's content in place before anything is
   * written. Expansion adds no element entries, so the iteration over values is not disturbed.
   */
  private String _makeDTD(EModule[] emodules) {
    StringBuffer buffer = new StringBuffer();
    // The model's stamp text starts the output, ahead of every declaration.
    buffer.append(rModel_.getStampXML());
    for (int i = 0; i < emodules.length; ++i) {
      _setupDTD(emodules[i]);
    }
    Collection values = elementEntries_.values();
    Iterator iter = values.iterator();
    while (iter.hasNext()) {
      ElementEntry[] entries = (ElementEntry[]) iter.next();
      ElementEntry entry = entries[0];
      entry.setContent(_expandNode(entry.getContent()));
    }
    _makeDTD(buffer);

    return (new String(buffer));
  }

  /**
   * An element reference only names the referenced element's prefixed tag; the declaration comes
   * from that element's own rule.
   */
  private ContentNode _makeElementRefNode(EElementRefNode eRef) {
    return (_makeElementRefNode(eRef, eRef.getOccurs()));
  }

  private ContentNode _makeElementRefNode(EElementRefNode eRef, int occurs) {
    String tagName = _getTagName(eRef.getElementNode());
    Content content = new Content(tagName, UERule.getOccursSymbol(occurs));
    return (content);
  }

  private ContentNode _makeElementSlot(EElementSlot eSlot) {
    return (_makeElementSlot(eSlot, eSlot.getOccurs()));
  }

  /**
   * An element slot both names the element in the parent's model and registers a text-only
   * declaration for it: a Sequence holding only PCDATA. If the same tag is registered again, only
   * the entry at index 0 is written.
   */
  private ContentNode _makeElementSlot(EElementSlot eSlot, int occurs) {
    String tagName = _getTagName(eSlot);
    Content content = new Content(tagName, UERule.getOccursSymbol(occurs));
    ElementEntry eEntry = new ElementEntry(tagName);
    Sequence sequence = new Sequence();
    sequence.addContent(new PCDATA());
    eEntry.setContent(sequence);
    elementEntries_.put(tagName, eEntry);
    return (content);
  }

  private ContentNode _makeExternalRefNode(EExternalRefNode eRef) {
    return (_makeExternalRefNode(eRef, eRef.getOccurs()));
  }

  /**
   * External references are handled like element references, giving a Content that names the
   * target element's prefixed tag.
   */
  private ContentNode _makeExternalRefNode(EExternalRefNode eRef, int occurs) {
    String tagName = _getTagName(eRef.getElementNode());
    Content content = new Content(tagName, UERule.getOccursSymbol(occurs));
    return (content);
  }

  /**
   * Mixed content lists element names without their own occurrence, so every child is built with
   * OCCURS_ONE. A content reference is flattened into its Content leaves, and a choice child is
   * rejected.
   */
  private ContentNode _makeMixedNode(EMixedNode source) {
    Mixed mixed = new Mixed();
    ENode[] nodes = source.getChildren();

    for (int i = 0; i < nodes.length; ++i) {
      ENode child = nodes[i];

      if (child instanceof EElementSlot) {
        mixed.addContent(_makeElementSlot((EElementSlot) child, OCCURS_ONE));
      } else if (child instanceof EElementRefNode) {
        mixed.addContent(_makeElementRefNode((EElementRefNode) child, OCCURS_ONE));
      } else if (child instanceof EContentRefNode) {
        // The referenced rule is built again from scratch here and flattened at once, so element
        // slots inside it register their declarations again.
        _setupMixedNode(mixed, (EContentRefNode) child);
      } else if (child instanceof ESequenceNode) {
        // OCCURS_ONE applies only to the sequence itself; its members keep their own occurrence
        // symbols.
        mixed.addContent(_makeSequenceNode((ESequenceNode) child, OCCURS_ONE));
      } else if (child instanceof EMixedNode) {
        mixed.addContent(_makeMixedNode((EMixedNode) child));
      } else if (child instanceof EExternalRefNode) {
        mixed.addContent(_makeExternalRefNode((EExternalRefNode) child, OCCURS_ONE));

      } else {
        throw new InternalError();
      }
    }
    return (mixed);
  }

  /**
   * Uses the node's own occurrence; the two-argument form lets _makeMixedNode override it.
   */
  private ContentNode _makeSequenceNode(ESequenceNode source) {
    return (_makeSequenceNode(source, source.getOccurs()));
  }

  /**
   * Members are built with the same dispatch as a choice, each with its own occurrence, in source
   * order.
   */
  private ContentNode _makeSequenceNode(ESequenceNode source, int occurs) {
    Sequence sequence = new Sequence(UERule.getOccursSymbol(occurs));
    ENode[] nodes = source.getChildren();
    for (int i = 0; i < nodes.length; ++i) {
      ENode child = nodes[i];
      if (child instanceof EElementSlot) {
        sequence.addContent(_makeElementSlot((EElementSlot) child));
      } else if (child instanceof EElementRefNode) {
        sequence.addContent(_makeElementRefNode((EElementRefNode) child));
      } else if (child instanceof EContentRefNode) {
        sequence.addContent(_makeContentRefNode((EContentRefNode) child));
      } else if (child instanceof ESequenceNode) {
        sequence.addContent(_makeSequenceNode((ESequenceNode) child));
      } else if (child instanceof EChoiceNode) {
        sequence.addContent(_makeChoiceNode((EChoiceNode) child));
      } else if (child instanceof EMixedNode) {
        sequence.addContent(_makeMixedNode((EMixedNode) child));
      } else if (child instanceof EExternalRefNode) {
        sequence.addContent(_makeExternalRefNode((EExternalRefNode) child));
      } else {
        throw new InternalError();
      }
    }
    return (sequence);
  }

  /**
   * Example: module prefix "x" and local name "a" give "x:a"; a null or empty prefix gives plain
   * "a".
   */
  private String _makeTagName(String localName, EModule module) {
    String prefix = rModel_.getTagPrefix(module);

    if (prefix == null || "".equals(prefix)) {
      return (localName);
    } else {
      return (prefix + ":" + localName);
    }
  }

  /**
   * Declares the namespace as a fixed CDATA attribute whose value is the module's target
   * namespace. No prefix or an empty one gives "xmlns"; prefix "x" gives "xmlns:x".
   */
  private AttributeEntry _makeXMLNSSlot(EElementNode eNode) {
    String tagName = _getTagName(eNode);
    EModule module = eNode.getModule();
    String prefix = rModel_.getTagPrefix(module);
    String attrName = (prefix == null || "".equals(prefix)) ? "xmlns" : ("xmlns:" + prefix);

    return (_makeAttributeEntry(tagName, attrName, "CDATA", true, module.getTargetNamespace()));
  }

  /**
   * Simplifies a Choice and returns other nodes unchanged. The scan stops at the first ANY or the
   * first tag name seen twice. Either case gives ANY, wrapped in a Sequence that carries the
   * choice's occurrence when that is non-empty. Example: "(a | b | a)*" becomes a Sequence "*"
   * around ANY, while "(a | b)" stays a choice of a and b.
   */
  private ContentNode _refineNode(ContentNode node) {
    if (node instanceof Choice) {
      Map names = new HashMap();
      ContentNode[] contents = node.getContents();
      for (int i = 0; i < contents.length; ++i) {
        ContentNode cNode = contents[i];
        if (cNode instanceof ANY) {
          String occurs = ((Choice) node).getOccurs();
          if (occurs != null && !"".equals(occurs)) {
            Sequence seq = new Sequence(occurs);
            seq.addContent(cNode);
            return (seq);
          } else {
            return (cNode);
          }
        } else if (cNode instanceof Content) {
          Content content = (Content) cNode;
          String tagName = content.getName();
          String occurs = content.getOccurs();
          // Remembers each tag's occurrence; a non-null stored value marks the tag as already
          // seen.
          String targetOccurs = (String) names.get(tagName);
          if (targetOccurs != null) {
            occurs = ((Choice) node).getOccurs();
            if (occurs != null && !"".equals(occurs)) {
              Sequence seq = new Sequence(occurs);
              seq.addContent(new ANY());
              return (seq);
            } else {
              return (new ANY());
            }
          } else {
            names.put(tagName, occurs);
          }
        }
      }
      // The rebuilt choice lists its Content members first, in HashMap key order, so their source
      // order is not kept. Every other member follows in its original order.
      Choice choice = new Choice(((Choice) node).getOccurs());
      Iterator iter = names.keySet().iterator();
      while (iter.hasNext()) {
        String name = (String) iter.next();
        String occurs = (String) names.get(name);
        choice.addContent(new Content(name, occurs));
      }

      for (int i = 0; i < contents.length; ++i) {
        ContentNode cNode = contents[i];
        if (!(cNode instanceof Content)) {
          choice.addContent(cNode);
        }
      }

      ContentNode[] choiceContents = choice.getContents();
      // A choice left with no members raises InternalError. A single member is unwrapped only when
      // the choice's occurrence is null, so a one-member choice with "" or any symbol stays a
      // choice.
      if (choiceContents.length == 0) {
        throw new InternalError();
      } else if (choiceContents.length == 1 && choice.getOccurs() == null) {
        return (choiceContents[0]);
      } else {
        return (choice);
      }
    } else {
      return (node);
    }
  }

  /**
   * Maps a RELAX datatype name to a DTD attribute type. The seven names ID, IDREF, IDREFS,
   * NMTOKEN, NMTOKENS, ENTITY and ENTITIES pass through unchanged, while "String" and any other
   * name, such as "int", become CDATA.
   */
  private String _relaxType2AttrType(String typeName) {
    if ("String".equals(typeName)) {
      return "CDATA";
    } else if ("ID".equals(typeName)) {
      return "ID";
    } else if ("IDREF".equals(typeName)) {
      return "IDREF";
    } else if ("IDREFS".equals(typeName)) {
      return "IDREFS";
    } else if ("NMTOKEN".equals(typeName)) {
      return "NMTOKEN";
    } else if ("NMTOKENS".equals(typeName)) {
      return "NMTOKENS";
    } else if ("ENTITY".equals(typeName)) {
      return "ENTITY";
    } else if ("ENTITIES".equals(typeName)) {
      return "ENTITIES";
    } else {
      return "CDATA";
    }
  }

  /**
   * Content rules and element rules only register entries, and content references are kept by
   * name. _makeDTD expands them after every module is set up, so every name looked up by
   * _expandContentRef is already in contentEntries_.
   */
  private void _setupDTD(EModule emodule) {
    // Each content rule must be an EContentNode and each element rule an EElementNode; the casts
    // fail otherwise.
    ERuleNode[] crules = emodule.getContentRules();
    for (int i = 0; i < crules.length; ++i) {
      _buildContentNode((EContentNode) crules[i]);
    }
    ERuleNode[] erules = emodule.getElementRules();
    for (int i = 0; i < erules.length; ++i) {
      _buildElementNode((EElementNode) erules[i]);
    }
  }

  /**
   * Keeps only Content leaves and descends into every other node, dropping grouping and
   * occurrence. For example, "(a, (b | c))" contributes a, b and c. A nested content reference is
   * kept by name, and _expandNode flattens its expansion the same way once every module is set up.
   */
  private void _setupMixedNode(Mixed mixed, ContentNode node) {
    ContentNode[] contents = node.getContents();
    for (int i = 0; i < contents.length; ++i) {
      ContentNode child = contents[i];
      if (child instanceof Content) {
        mixed.addContent(new Content(((Content) child).getName(), ""));
      } else if (child instanceof ContentRef) {
        mixed.addContent(child);
      } else {
        _setupMixedNode(mixed, child);
      }
    }
  }

  /**
   * Builds the referenced content rule afresh and flattens it. The cast holds only when
   * _makeContentNode returns its Container as given, which _adjustContent does for any node that
   * is not a Sequence.
   */
  private void _setupMixedNode(Mixed mixed, EContentRefNode crNode) {
    Container container = (Container) _makeContentNode(crNode.getContentNode());
    _setupMixedNode(mixed, container);
  }

  /**
   * Combines two occurrence symbols. "" on the left returns the right side unchanged, "*" on the
   * left always gives "*", and pairing "?" with "+" or "*" gives "*". Examples: "?" and "+" give
   * "*", "+" and "" give "+". Any other pair raises InternalError.
   */
  private String _union(String lhs, String rhs) {
    if ("".equals(lhs)) {
      return (rhs);
    } else if ("?".equals(lhs)) {
      if ("".equals(rhs)) {
        return ("?");
      } else if ("?".equals(rhs)) {
        return ("?");
      } else if ("+".equals(rhs)) {
        return ("*");
      } else if ("*".equals(rhs)) {
        return ("*");
      }
    } else if ("+".equals(lhs)) {
      if ("".equals(rhs)) {
        return ("+");
      } else if ("?".equals(rhs)) {
        return ("*");
      } else if ("+".equals(rhs)) {
        return ("+");
      } else if ("*".equals(rhs)) {
        return ("*");
      }
    } else if ("*".equals(lhs)) {
      return ("*");
    }
    throw new InternalError();
  }
}
