/*
 * Generates SAX-based, namespace-aware parsing code for the Java content classes built from a
 * RELAX schema, working on the LJModel code model. setup stores the generator and model and
 * derives the handler class names, so it must run before the other entry points. decorate gives
 * each content class the IRContentClassHandler interface, a text buffer field and event methods
 * whose bodies are assembled as text from the rule's child slots. addFiles emits
 * IRContentClassHandler itself, a ContentHandler class and a base handler class. At parse time the
 * ContentHandler forwards each event to a current handler object, which startElement and
 * endElement replace with the handler they return, so control moves from the base handler into
 * root and child objects and back up through getParentRNode.
 */
package jp.gr.java_conf.jaba2.Relaxer.java.decorator;

import jp.gr.java_conf.jaba2.Relaxer.java.DataType;
import jp.gr.java_conf.jaba2.Relaxer.java.JavaGenerator;
import jp.gr.java_conf.jaba2.Relaxer.java.UCoder;
import jp.gr.java_conf.jaba2.j2fw.generator.GeneratorResult;
import jp.gr.java_conf.jaba2.jmodel.lang.LJArgument;
import jp.gr.java_conf.jaba2.jmodel.lang.LJClass;
import jp.gr.java_conf.jaba2.jmodel.lang.LJInterface;
import jp.gr.java_conf.jaba2.jmodel.lang.LJMethod;
import jp.gr.java_conf.jaba2.jmodel.lang.LJModel;
import jp.gr.java_conf.jaba2.jmodel.lang.ULJModel;
import jp.gr.java_conf.jaba2.text.UString;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EAttributeSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementRefNode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.EElementSlot;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ENode;
import jp.gr.java_conf.jaba2.xml.relax.expanded.ERuleNode;

public class SAXDecoratorNS extends AbstractDecorator {

    /**
     * Project name read from the generator in setup, where it is used to derive the handler class
     * names.
     */
    String projectName_;
    /**
     * Name of the generated ContentHandler class, set by setup; addFiles writes that class as this
     * name plus .java.
     */
    String saxHandlerName_;
    String saxInterfaceName_;
    /**
     * Name of the generated base handler, set by setup; the ContentHandler's root field has this
     * type and its startDocument instantiates it.
     */
    String baseHandlerName_;
    /**
     * Field name of the text buffer added to every decorated class; the generated characters
     * appends to it only once a text slot's startElement has created it.
     */
    String bufferName_ = "saxBuffer";

    /**
     * Adds the StringBuffer field that collects the character data of a simple element slot
     * between its start and end tags.
     */
    private void _addAttribute(LJClass ljClass) {
        _addAttribute(ljClass, "StringBuffer", bufferName_);
    }

    /**
     * Makes the decorated class implement IRContentClassHandler, the type that the generated
     * handlers receive events through and return.
     */
    private void _addInterface(LJClass ljClass) {
        _addInterface(ljClass, "IRContentClassHandler");
    }

    /**
     * The generated body appends only when the buffer is non-null, so text arriving before any
     * text slot's startElement has created a buffer is dropped.
     */
    private void _addMethodCharacters(LJClass ljClass, ERuleNode rNode) {
        LJMethod ljMethod = new LJMethod(
        "characters",
        ACCESS_PUBLIC,
        ljModel_.getType("void"),
        new LJArgument[] {
        new LJArgument("ch", ljModel_.getType("char[]")),
        new LJArgument("start", ljModel_.getType("int")),
        new LJArgument("length", ljModel_.getType("int")),
        }
        );
        ljMethod.setDescription("Event handler for characters during object construction.");

        // "@" marks one level of indentation in the generated implementation
        StringBuffer buffer = new StringBuffer();
        buffer.append("if (");
        buffer.append(generator_.getVariableName("saxBuffer"));
        buffer.append(" != null) {\n");
        buffer.append("@");
        buffer.append(generator_.getVariableName(bufferName_));
        buffer.append(".append(ch, start, length);\n");
        buffer.append("}\n");
        ljMethod.setImplementation(new String(buffer));
        ljClass.addMethod(ljMethod);
    }

    /**
     * The generated body records each forwarded prefix mapping in the object's rNSContext, under
     * the variable name the generator gives it.
     */
    private void _addMethodDeclarePrefixMapping(LJClass ljClass, ERuleNode rNode) {
        LJMethod ljMethod = new LJMethod(
        "declarePrefixMapping",
        ACCESS_PUBLIC,
        ljModel_.getType("void"),
        new LJArgument("prefix", ljModel_.getType("String")),
        new LJArgument("uri", ljModel_.getType("String"))
        );
        ljMethod.setDescription("Event handler for declarePrefixMapping during object construction.");

        StringBuffer buffer = new StringBuffer();
        buffer.append(generator_.getVariableName("rNSContext"));
        buffer.append(".declareNamespace(prefix, uri);\n");
        ljMethod.setImplementation(new String(buffer));
        ljClass.addMethod(ljMethod);
    }

    /**
     * endElement returns IRContentClassHandler so the ContentHandler can switch to whichever
     * handler the body picks.
     */
    private void _addMethodEndElement(LJClass ljClass, ERuleNode rNode) {
        LJMethod ljMethod = new LJMethod(
        "endElement",
        ACCESS_PUBLIC,
        ljModel_.getType("IRContentClassHandler"),
        new LJArgument[] {
        new LJArgument("namespaceURI", ljModel_.getType("String")),
        new LJArgument("localName", ljModel_.getType("String")),
        new LJArgument("qName", ljModel_.getType("String")),
        }
        );
        ljMethod.setDescription("Event handler for endElement during object construction.");

        StringBuffer buffer = new StringBuffer();
        _addMethodEndElement(rNode, buffer);
        ljMethod.setImplementation(new String(buffer));
        ljClass.addMethod(ljMethod);
    }

    /**
     * Emits one end-tag test per direct element slot, each storing the collected text and
     * returning this. A tag that matches none of them is taken as the end of this object's own
     * element, so the body finishes by returning getParentRNode() cast to IRContentClassHandler.
     * The local string is declared first because every slot snippet assigns it. Attribute slots
     * add nothing here, and element references add nothing because their empty helper emits no
     * text.
     */
    private void _addMethodEndElement(ERuleNode rNode, StringBuffer buffer) {
        buffer.append("String string;\n");
        ENode[] children = rNode.getChildren();
        for (int i = 0;i < children.length;i++) {
            ENode child = children[i];
            if (child instanceof EElementSlot) {
                EElementSlot eSlot = (EElementSlot)child;
                _makeEndEElementSlot(eSlot, buffer);
            } else if (child instanceof EElementRefNode) {
                EElementRefNode eRef = (EElementRefNode)child;
                _makeEndEElementRef(eRef, buffer);
            }
        }

        buffer.append("return (");
        buffer.append("(");
        buffer.append("IRContentClassHandler");
        buffer.append(")");
        buffer.append("getParentRNode());\n");
    }

    /**
     * initElement receives the start tag's attributes right after the object is created by its
     * parent or by the base handler.
     */
    private void _addMethodInitElement(LJClass ljClass, ERuleNode rNode) {
        LJMethod ljMethod = new LJMethod(
        "initElement",
        ACCESS_PUBLIC,
        ljModel_.getType("void"),
        new LJArgument("attrs", ljModel_.getType("Attributes"))
        );
        ljMethod.setDescription("Event handler for InitElement during object construction.");

        StringBuffer buffer = new StringBuffer();
        _addMethodInitElement(rNode, buffer);
        ljMethod.setImplementation(new String(buffer));
        ljClass.addMethod(ljMethod);
    }

    /**
     * The local string is declared before the per-attribute snippets because each one assigns it;
     * children other than attribute slots add nothing, so a rule without attributes yields only
     * the declaration.
     */
    private void _addMethodInitElement(ERuleNode rNode, StringBuffer buffer) {
        buffer.append("String string;\n");
        ENode[] children = rNode.getChildren();
        for (int i = 0;i < children.length;i++) {
            ENode child = children[i];
            if (child instanceof EAttributeSlot) {
                EAttributeSlot aSlot = (EAttributeSlot)child;
                _makeInitEAttributeSlot(aSlot, buffer);
            }
        }
    }

    /**
     * The generated processingInstruction has an empty body, so instructions inside this element
     * are ignored.
     */
    private void _addMethodProcessingInstruction(LJClass ljClass, ERuleNode rNode) {
        LJMethod ljMethod = new LJMethod(
        "processingInstruction",
        ACCESS_PUBLIC,
        ljModel_.getType("void"),
        new LJArgument("target", ljModel_.getType("String")),
        new LJArgument("value", ljModel_.getType("String"))
        );
        ljMethod.setDescription("Event handler for processngInstruction during object construction.");

        StringBuffer buffer = new StringBuffer();
        buffer.append("");
        ljMethod.setImplementation(new String(buffer));
        ljClass.addMethod(ljMethod);
    }

    /**
     * startElement returns the handler that should receive the events that follow.
     */
    private void _addMethodStartElement(LJClass ljClass, ERuleNode rNode) {
        LJMethod ljMethod = new LJMethod(
        "startElement",
        ACCESS_PUBLIC,
        ljModel_.getType("IRContentClassHandler"),
        new LJArgument[] {
        new LJArgument("namespaceURI", ljModel_.getType("String")),
        new LJArgument("localName", ljModel_.getType("String")),
        new LJArgument("qName", ljModel_.getType("String")),
        new LJArgument("attrs", ljModel_.getType("Attributes"))
        }
        );
        ljMethod.setDescription("Event handler for startElement during object construction.");

        StringBuffer buffer = new StringBuffer();
        _addMethodStartElement(rNode, buffer);
        ljMethod.setImplementation(new String(buffer));
        ljClass.addMethod(ljMethod);
    }

    /**
     * Emits one start-tag test per direct element slot or element reference, in child order, so
     * the first matching child wins. A text slot keeps this object current with a fresh buffer, a
     * reference returns a new child object, and an unmatched tag falls through to the final return
     * of this.
     */
    private void _addMethodStartElement(ERuleNode rNode, StringBuffer buffer) {
        ENode[] children = rNode.getChildren();
        for (int i = 0;i < children.length;i++) {
            ENode child = children[i];
            if (child instanceof EElementSlot) {
                EElementSlot eSlot = (EElementSlot)child;
                _makeStartEElementSlot(eSlot, buffer);
            } else if (child instanceof EElementRefNode) {
                EElementRefNode eRef = (EElementRefNode)child;
                _makeStartEElementRef(eRef, buffer);
            }
        }

        buffer.append("return (this);\n");
    }

    /**
     * Maps the exported element rules to class names, keeping order and length, so entry i belongs
     * to rule i; with no exported rules the array is empty.
     */
    private String[] _getRootClassNames() {
        ERuleNode[] rootRules = generator_.getExportElementRules();
        String[] classNames = new String[rootRules.length];
        for (int i = 0;i < rootRules.length;i++) {
            classNames[i] = generator_.getClassName(rootRules[i]);
        }
        return (classNames);
    }

    /**
     * Gives the base handler one field per root class, typed by that class and named by the
     * generator's variable name for it; the base startElement stores the created root object
     * there.
     */
    private void _makeBaseAttributes(LJClass handler,
     String[] classNames) {
        for (int i = 0;i < classNames.length;i++) {
            String varName = generator_.getVariableName(classNames[i]);
            _addAttribute(handler,
             classNames[i], varName);
        }
    }

    /**
     * Generates get plus the class name, returning the matching field; for a class Doc this is
     * getDoc, returning the field named by getVariableName("Doc").
     */
    private void _makeBaseGetMethod(LJClass handler, String className) {
        LJMethod ljMethod = new LJMethod(
        "get" + className,
        ACCESS_PUBLIC,
        ljModel_.getType(className)
        );
        ljMethod.setDescription("Gets a" + className + ".");

        StringBuffer buffer = new StringBuffer();
        buffer.append("return (");
        buffer.append(generator_.getVariableName(className));
        buffer.append(");\n");
        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);
    }

    /**
     * One getter per root class, in the same order as the fields.
     */
    private void _makeBaseGetMethods(LJClass handler, String[] classNames) {
        for (int i = 0;i < classNames.length;i++) {
            _makeBaseGetMethod(handler, classNames[i]);
        }
    }

    /**
     * Builds the base handler, which is current before any root element: it creates root objects
     * on matching start tags and ignores other events. The class is then rendered and added to
     * result.
     */
    private void _makeBaseHandler(GeneratorResult result) {
        String packageName = generator_.getPackageName();
        String name = projectName_;

        // クラスの作成
        LJClass handler = new LJClass(baseHandlerName_, ACCESS_PUBLIC);
        // Places the class in the generator's package when one is set, otherwise in the default
        // package.
        if (packageName != null) {
            ljModel_.addClass(packageName, handler);
        } else {
            ljModel_.addClass(handler);
        }
        // The generated methods use Attributes from org.xml.sax.
        handler.addImportPackage("org.xml.sax.*");

        // リビジョン
        handler.setAuthor(generator_.getClassAuthor());
        handler.setVersion(generator_.getClassVersion());

        // インタフェースの付加
        _addInterface(handler, "IRContentClassHandler");

        // 属性の付加
        String[] classNames = _getRootClassNames();
        // Root class names are read once and shared by the field and getter loops so the two line
        // up.
        _makeBaseAttributes(handler, classNames);

        // Get Methodの付加
        _makeBaseGetMethods(handler, classNames);

        LJMethod ljMethod;
        StringBuffer buffer;

        // initElementメソッドの付加
        ljMethod = new LJMethod(
         "initElement",
         ACCESS_PUBLIC,
         ljModel_.getType("void"),
         new LJArgument("attrs", ljModel_.getType("Attributes"))
        );
        // Empty body, so attributes handed to the base handler are ignored.
        ljMethod.setDescription("Event handler for initElement during object construction.");
        buffer = new StringBuffer();
        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);

        // declarePrefixMappingメソッドの付加
        ljMethod = new LJMethod(
         "declarePrefixMapping",
         ACCESS_PUBLIC,
         ljModel_.getType("void"),
         new LJArgument("prefix", ljModel_.getType("String")),
         new LJArgument("uri", ljModel_.getType("String"))
        );
        // Empty body, so prefix mappings reaching the base handler are dropped.
        ljMethod.setDescription("Event handler for declarePrefixMapping during object construction.");
        buffer = new StringBuffer();
        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);

        // startElementメソッドの付加
        _makeBaseStartMethod(handler);

        // endElementメソッドの付加
        ljMethod = new LJMethod(
         "endElement",
         ACCESS_PUBLIC,
         ljModel_.getType("IRContentClassHandler"),
         new LJArgument[] {
          new LJArgument("namespaceURI", ljModel_.getType("String")),
          new LJArgument("localName", ljModel_.getType("String")),
          new LJArgument("qName", ljModel_.getType("String")),
         }
        );
        // Returning this keeps the base handler current after any end tag it receives.
        ljMethod.setDescription("Event handler for endElement during object construction.");
        buffer = new StringBuffer();
        buffer.append("return (this);\n");
        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);

        // charactersメソッドの付加
        ljMethod = new LJMethod(
         "characters",
         ACCESS_PUBLIC,
         ljModel_.getType("void"),
         new LJArgument[] {
          new LJArgument("ch", ljModel_.getType("char[]")),
          new LJArgument("start", ljModel_.getType("int")),
          new LJArgument("length", ljModel_.getType("int")),
         }
        );
        // Empty body, so text outside any root element is ignored.
        ljMethod.setDescription("Event handler for characters during object construction.");
        buffer = new StringBuffer();
        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);

        // processingInstructionメソッドの付加
        ljMethod = new LJMethod(
         "processingInstruction",
         ACCESS_PUBLIC,
         ljModel_.getType("void"),
         new LJArgument("target", ljModel_.getType("String")),
         new LJArgument("value", ljModel_.getType("String"))
        );
        // Empty body, so processing instructions outside any root element are ignored.
        ljMethod.setDescription("Event handler for processngInstruction during object construction.");
        buffer = new StringBuffer();
        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);

        // Renders the class model to source and stores it under the class name plus .java, encoded
        // in UTF-8.
        result.addArtifact(handler.getName() + ".java",
        ULJModel.getCode(handler), "UTF-8");
    }

    /**
     * Generates the base startElement, which tests the tag against every exported element rule in
     * order. On the first match by local name and namespace URI it creates that root class, stores
     * it in its field, passes the attributes to initElement and returns it, so later events reach
     * the new object. A tag matching no rule returns this. Each exported rule is cast to
     * EElementNode, so a rule of another type ends generation with ClassCastException.
     */
    private void _makeBaseStartMethod(LJClass handler) {
        LJMethod ljMethod = new LJMethod(
        "startElement",
        ACCESS_PUBLIC,
        ljModel_.getType("IRContentClassHandler"),
        new LJArgument[] {
        new LJArgument("namespaceURI", ljModel_.getType("String")),
        new LJArgument("localName", ljModel_.getType("String")),
        new LJArgument("qName", ljModel_.getType("String")),
        new LJArgument("attrs", ljModel_.getType("Attributes"))
        }
        );
        ljMethod.setDescription("Event handler for startElement during object construction.");
        StringBuffer buffer = new StringBuffer();
        ERuleNode[] eRules = generator_.getExportElementRules();
        for (int i = 0;i < eRules.length;i++) {
            EElementNode eRule = (EElementNode)eRules[i];
            String tagName = eRule.getElementName();
            String uri = UCoder.getNamespaceURI(eRule);
            String className = generator_.getClassName(eRule);
            String varName = generator_.getVariableName(className);

            // For element name doc and URI urn:a this yields if ("doc".equals(localName) &&
            // "urn:a".equals(namespaceURI)) {; comparing from the literal means a null localName
            // or namespaceURI gives false instead of throwing.
            buffer.append("if (\"");
            buffer.append(tagName);
            buffer.append("\".equals(localName) && \"");
            buffer.append(uri);
            buffer.append("\".equals(namespaceURI)) {\n");

            // Keeping the new object in the base handler's field lets the matching getter return
            // it after parsing.
            buffer.append("@");
            buffer.append(varName);
            buffer.append(" = ");
            buffer.append("new ");
            buffer.append(className);
            buffer.append("();\n");

            buffer.append("@");
            buffer.append(varName);
            buffer.append(".initElement(attrs);\n");
            buffer.append("@");
            buffer.append("return (");
            buffer.append(varName);
            buffer.append(");\n");

            buffer.append("}\n");
        }
        buffer.append("return (this);\n");

        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);
    }

    /**
     * Builds the ContentHandler class that a SAX parser drives. It holds the base handler as root,
     * the current handler and a list of pending prefix mappings, and forwards element, text and
     * instruction events to the current handler.
     */
    private void _makeContentHandler(GeneratorResult result) {
        String packageName = generator_.getPackageName();
        String name = projectName_;

        // クラスの作成
        LJClass handler = new LJClass(saxHandlerName_, ACCESS_PUBLIC);
        if (packageName != null) {
            ljModel_.addClass(packageName, handler);
        } else {
            ljModel_.addClass(handler);
        }
        // java.util supplies List and ArrayList for the mappings field; org.xml.sax supplies
        // ContentHandler, Locator and Attributes.
        handler.addImportPackage("java.util.*");
        handler.addImportPackage("org.xml.sax.*");

        // リビジョン
        handler.setAuthor(generator_.getClassAuthor());
        handler.setVersion(generator_.getClassVersion());

        // インタフェースの付加
        _addInterface(handler, "ContentHandler");

        // 属性の付加
        _addAttribute(handler, baseHandlerName_, "root");
        // The current handler, replaced by the return value of each forwarded startElement and
        // endElement.
        _addAttribute(handler, "IRContentClassHandler", "handler");
        // Pending prefix mappings, created empty with the object so startPrefixMapping can add to
        // it before the first element.
        _addAttribute(handler, "List", "mappings", "new ArrayList()");

        // Get Methodの付加
        String[] classNames = _getRootClassNames();
        // These getters call the same-named getters of root, so root objects are read through the
        // ContentHandler after parsing.
        _makeGetMethods(handler, classNames);

        LJMethod ljMethod;
        StringBuffer buffer;

        // setDocumentLocatorメソッドの付加
        ljMethod = new LJMethod(
         "setDocumentLocator",
         ACCESS_PUBLIC,
         ljModel_.getType("void"),
         new LJArgument("locator", ljModel_.getType("Locator"))
        );
        // Empty body; the locator is not kept.
        ljMethod.setDescription("Event handler for setDocumentLocator of ContentHandler.");
        buffer = new StringBuffer();
        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);

        // startDocumentメソッドの付加
        ljMethod = new LJMethod(
         "startDocument",
         ACCESS_PUBLIC,
         ljModel_.getType("void")
        );
        // The generated startDocument makes a new base handler and sets both root and the current
        // handler to it, so each parse starts from a fresh root.
        ljMethod.setDescription("Event handler for start of ContentHandler.");
        buffer = new StringBuffer();
        buffer.append(generator_.getVariableName("handler"));
        buffer.append(" = ");
        buffer.append(generator_.getVariableName("root"));
        buffer.append(" = ");
        buffer.append("new ");
        buffer.append(baseHandlerName_);
        buffer.append("();\n");
        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);

        // endDocumentメソッドの付加
        ljMethod = new LJMethod(
         "endDocument",
         ACCESS_PUBLIC,
         ljModel_.getType("void")
        );
        ljMethod.setDescription("Event handler for endDocument of ContentHandler.");
        buffer = new StringBuffer();
        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);

        // startPrefixMappingメソッドの付加
        ljMethod = new LJMethod(
         "startPrefixMapping",
         ACCESS_PUBLIC,
         ljModel_.getType("void"),
         new LJArgument("prefix", ljModel_.getType("String")),
         new LJArgument("uri", ljModel_.getType("String"))
        );
        // SAX reports mappings before the start tag they belong to, so each is stored as a
        // two-element array, prefix then URI, until that startElement.
        ljMethod.setDescription("Event handler for startPrefixMapping of ContentHandler.");
        buffer = new StringBuffer();
        buffer.append(generator_.getVariableName("mappings"));
        buffer.append(".add(new String[] { prefix, uri });\n");
        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);

        // endPrefixMappingメソッドの付加
        ljMethod = new LJMethod(
         "endPrefixMapping",
         ACCESS_PUBLIC,
         ljModel_.getType("void"),
         new LJArgument("prefix", ljModel_.getType("String"))
        );
        // Empty body; stored mappings are not removed when their scope ends.
        ljMethod.setDescription("Event handler for endPrefixMapping of ContentHandler.");
        buffer = new StringBuffer();
        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);

        // startElementメソッドの付加
        ljMethod = new LJMethod(
         "startElement",
         ACCESS_PUBLIC,
         ljModel_.getType("void"),
         new LJArgument[] {
          new LJArgument("namespaceURI", ljModel_.getType("String")),
          new LJArgument("localName", ljModel_.getType("String")),
          new LJArgument("qName", ljModel_.getType("String")),
          new LJArgument("attrs", ljModel_.getType("Attributes")),
         }
        );
        ljMethod.setDescription("Event handler for startElement of ContentHandler.");
        buffer = new StringBuffer();

        String mappings = generator_.getVariableName("mappings");
        // The current handler is replaced first; the loop then replays each pending mapping, in
        // arrival order, through declarePrefixMapping.
        buffer.append(generator_.getVariableName("handler"));
        buffer.append(" = ");
        buffer.append("handler_.startElement(");
        buffer.append("namespaceURI, localName, qName, attrs");
        buffer.append(");\n");

        buffer.append("int size = ");
        buffer.append(mappings);
        buffer.append(".size();\n");
        buffer.append("for (int i = 0;i < size;i++) {\n");
        buffer.append("@");
        buffer.append("String[] mapping = (String[])");
        buffer.append(mappings);
        buffer.append(".get(i);\n");
        buffer.append("@");
        buffer.append("handler_.declarePrefixMapping(mapping[0], mapping[1]);\n");
        buffer.append("}\n");

        // Clearing the list afterwards keeps these mappings from being replayed for later
        // elements.
        buffer.append(mappings);
        buffer.append(".clear();\n");
        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);

        // endElementメソッドの付加
        ljMethod = new LJMethod(
         "endElement",
         ACCESS_PUBLIC,
         ljModel_.getType("void"),
         new LJArgument[] {
          new LJArgument("namespaceURI", ljModel_.getType("String")),
          new LJArgument("localName", ljModel_.getType("String")),
          new LJArgument("qName", ljModel_.getType("String")),
         }
        );
        ljMethod.setDescription("Event handler for endElement of ContentHandler.");
        buffer = new StringBuffer();
        // The handler returned by endElement becomes current, for example the parent object once
        // the element of a child object ends.
        buffer.append("handler_ = handler_.endElement(");
        buffer.append("namespaceURI, localName, qName");
        buffer.append(");\n");
        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);

        // charactersメソッドの付加
        ljMethod = new LJMethod(
         "characters",
         ACCESS_PUBLIC,
         ljModel_.getType("void"),
         new LJArgument[] {
          new LJArgument("ch", ljModel_.getType("char[]")),
          new LJArgument("start", ljModel_.getType("int")),
          new LJArgument("length", ljModel_.getType("int")),
         }
        );
        ljMethod.setDescription("Event handler for characters of ContentHandler.");
        buffer = new StringBuffer();
        // Text goes to the current handler, which buffers it only after a text slot's
        // startElement.
        buffer.append(generator_.getVariableName("handler"));
        buffer.append(".characters(ch, start, length);\n");
        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);

        // ignorableWhitespaceメソッドの付加
        ljMethod = new LJMethod(
         "ignorableWhitespace",
         ACCESS_PUBLIC,
         ljModel_.getType("void"),
         new LJArgument[] {
          new LJArgument("ch", ljModel_.getType("char[]")),
          new LJArgument("start", ljModel_.getType("int")),
          new LJArgument("length", ljModel_.getType("int")),
         }
        );
        // Empty body; ignorable whitespace is dropped.
        ljMethod.setDescription("Event handler for ignorableWhitespace of ContentHandler.");
        buffer = new StringBuffer();
        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);

        // processingInstructionメソッドの付加
        ljMethod = new LJMethod(
         "processingInstruction",
         ACCESS_PUBLIC,
         ljModel_.getType("void"),
         new LJArgument("target", ljModel_.getType("String")),
         new LJArgument("value", ljModel_.getType("String"))
        );
        ljMethod.setDescription("Event handler for processingInstruction of ContentHandler.");
        buffer = new StringBuffer();
        // Processing instructions go to the current handler.
        buffer.append(generator_.getVariableName("handler"));
        buffer.append(".processingInstruction(target, value);\n");
        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);

        // skippedEntityメソッドの付加
        ljMethod = new LJMethod(
         "skippedEntity",
         ACCESS_PUBLIC,
         ljModel_.getType("void"),
         new LJArgument("name", ljModel_.getType("String"))
        );
        // Empty body; skipped entities are ignored. Together with the other empty bodies this
        // gives the class every ContentHandler method.
        ljMethod.setDescription("Event handler for skippedEntity of ContentHandler.");
        buffer = new StringBuffer();
        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);

        // Written the same way as the base handler: class name plus .java, UTF-8.
        result.addArtifact(handler.getName() + ".java",
        ULJModel.getCode(handler), "UTF-8");
    }

    /**
     * Emits nothing: the end tag of a referenced element reaches the child object created by
     * startElement, whose own generated endElement hands control back through getParentRNode.
     */
    private void _makeEndEElementRef(EElementRefNode eRef, StringBuffer buffer) {
    }

    /**
     * Reads the text collected since the matching start tag into the local string declared by the
     * enclosing endElement body, then stores it through UCoder. An occurs value other than the
     * four OCCURS_ values aborts generation with InternalError.
     */
    private void _makeEndEElementSlot(EElementSlot eSlot, StringBuffer buffer) {
        // DataType describes the slot's value type for UCoder.makeSetValue, and the occurs value
        // is passed along with it.
        String elementName = eSlot.getElementName();
        String uri = UCoder.getNamespaceURI(eSlot);
        String propertyName = generator_.getPropertyName(eSlot);
        int pOccurs = eSlot.getOccurs();
        DataType dataType = new DataType(eSlot, ljModel_);

        // Same local-name and namespace test as in startElement, so a start and end tag pair is
        // matched the same way.
        buffer.append("if (\"");
        buffer.append(elementName);
        buffer.append("\".equals(localName) && \"");
        buffer.append(uri);
        buffer.append("\".equals(namespaceURI)) {\n");

        // The text collected in the buffer since the matching start tag becomes the value to
        // store.
        buffer.append("@");
        buffer.append("string = ");
        buffer.append("new String(");
        buffer.append(generator_.getVariableName(bufferName_));
        buffer.append(");\n");

        // This indentation marker prefixes the first line that makeSetValue appends; the switch
        // itself adds nothing and only rejects unknown occurs values.
        buffer.append("@");
        switch (pOccurs) {
        case OCCURS_ONE:
        case OCCURS_ZERO_OR_ONE:
            break;
        case OCCURS_ONE_OR_MORE:
        case OCCURS_ZERO_OR_MORE:
            break;
        default:
            throw new InternalError("pOccurs = " + pOccurs);
        }
        UCoder.makeSetValue(propertyName, dataType, pOccurs, buffer);

        // Returning this keeps the object current, so sibling elements and its own end tag still
        // reach it.
        buffer.append("@");
        buffer.append("return (this);\n");
        buffer.append("}\n");
    }

    /**
     * Generates get plus the class name on the ContentHandler, whose body returns root.get plus
     * the class name().
     */
    private void _makeGetMethods(LJClass handler, String className) {
        LJMethod ljMethod = new LJMethod(
        "get" + className,
        ACCESS_PUBLIC,
        ljModel_.getType(className)
        );
        ljMethod.setDescription("Gets a " + className + ".");

        StringBuffer buffer = new StringBuffer();
        buffer.append("return (");
        buffer.append(generator_.getVariableName("root"));
        buffer.append(".get");
        buffer.append(className);
        buffer.append("()");
        buffer.append(");\n");
        ljMethod.setImplementation(new String(buffer));
        handler.addMethod(ljMethod);
    }

    /**
     * One delegating getter per root class name.
     */
    private void _makeGetMethods(LJClass handler, String[] classNames) {
        for (int i = 0;i < classNames.length;i++) {
            _makeGetMethods(handler, classNames[i]);
        }
    }

    /**
     * Uses the local string declared by the generated initElement. The value is read by attribute
     * name only, and required attributes pass OCCURS_ONE while optional ones pass
     * OCCURS_ZERO_OR_ONE.
     */
    private void _makeInitEAttributeSlot(EAttributeSlot aSlot, StringBuffer buffer) {
        String attrName = aSlot.getAttrName();
        String propertyName = generator_.getPropertyName(aSlot);
        DataType dataType = new DataType(aSlot, ljModel_);

        // For an attribute id this emits string = attrs.getValue("id");, and an absent attribute
        // gives null.
        buffer.append("string = attrs.getValue(");
        buffer.append("\"");
        buffer.append(attrName);
        buffer.append("\");\n");
        if (aSlot.isRequired()) {
            UCoder.makeSetValue(propertyName, dataType, OCCURS_ONE, buffer);
        } else {
            UCoder.makeSetValue(propertyName, dataType, OCCURS_ZERO_OR_ONE, buffer);
        }
    }

    /**
     * An element reference creates a child object of the referenced element's class, attaches it
     * to this object and makes it the current handler.
     */
    private void _makeStartEElementRef(EElementRefNode eRef, StringBuffer buffer) {
        EElementNode eNode = eRef.getElementNode();
        String elementName = eNode.getElementName();
        String uri = UCoder.getNamespaceURI(eNode);
        String className = generator_.getClassName(eNode);
        String propertyName = generator_.getPropertyName(eRef);
        int pOccurs = eRef.getOccurs();

        buffer.append("if (\"");
        buffer.append(elementName);
        buffer.append("\".equals(localName) && \"");
        buffer.append(uri);
        buffer.append("\".equals(namespaceURI)) {\n");

        // The local ref is declared inside the if block, so several reference snippets in one body
        // do not clash.
        buffer.append("@");
        buffer.append(className);
        buffer.append(" ref = new ");
        buffer.append(className);
        buffer.append("();\n");

        // The new child reads its own attributes before it is attached.
        buffer.append("@");
        buffer.append("ref.initElement(attrs);\n");

        // OCCURS_ONE and OCCURS_ZERO_OR_ONE generate a setX call for a single property, and the
        // repeating occurs values an addX call. Any other value aborts generation with
        // InternalError.
        switch (pOccurs) {
        case OCCURS_ONE:
        case OCCURS_ZERO_OR_ONE:
            buffer.append("@");
            buffer.append("set");
            buffer.append(UString.capitalize(propertyName));
            buffer.append("(ref);\n");
            break;
        case OCCURS_ONE_OR_MORE:
        case OCCURS_ZERO_OR_MORE:
            buffer.append("@");
            buffer.append("add");
            buffer.append(UString.capitalize(propertyName));
            buffer.append("(ref);\n");
            break;
        default:
            throw new InternalError();
        }

        // Returning ref makes the child the current handler until its own element ends.
        buffer.append("@");
        buffer.append("return (ref");
        buffer.append(");\n");
        buffer.append("}\n");
    }

    /**
     * A text-only child keeps this object as the handler and only starts a new buffer.
     */
    private void _makeStartEElementSlot(EElementSlot eSlot, StringBuffer buffer) {
        String elementName = eSlot.getElementName();
        String uri = UCoder.getNamespaceURI(eSlot);

        // For element title and URI urn:a the test reads if ("title".equals(localName) &&
        // "urn:a".equals(namespaceURI)) {.
        buffer.append("if (\"");
        buffer.append(elementName);
        buffer.append("\".equals(localName) && \"");
        buffer.append(uri);
        buffer.append("\".equals(namespaceURI)) {\n");

        // A fresh buffer per occurrence keeps text from earlier slots out of this slot's value.
        buffer.append("@");
        buffer.append(generator_.getVariableName(bufferName_));
        buffer.append(" = ");
        buffer.append("new StringBuffer();\n");

        buffer.append("@");
        buffer.append("return (this);\n");
        buffer.append("}\n");
    }

    /**
     * Adds the IRContentClassHandler source, built by UCoder.makeArtifact from the bundled
     * resource path and the generator's package name, so the generated classes can implement it.
     */
    private void _makeSupportClasses(GeneratorResult result) {
        result.addArtifact(UCoder.makeArtifact("/jp/gr/java_conf/jaba2/Relaxer/java/lib/IRContentClassHandler.java", "IRContentClassHandler.java", generator_.getPackageName()));
    }

    /**
     * Writes IRContentClassHandler, the ContentHandler and the base handler into result, in that
     * order; setup must have run so the names and package are known.
     */
    public void addFiles(GeneratorResult result) {
        _makeSupportClasses(result);
        _makeContentHandler(result);
        _makeBaseHandler(result);
    }

    /**
     * Adds the SAX imports, the interface, the text buffer and six event methods to one content
     * class; the rule's children decide the bodies of initElement, startElement and endElement.
     */
    public void decorate(LJClass ljClass, ERuleNode rNode) {
        ljClass.addImportPackage("org.xml.sax.*");
        ljClass.addImportPackage("org.xml.sax.helpers.*");
        _addInterface(ljClass);
        _addAttribute(ljClass);
        _addMethodInitElement(ljClass, rNode);
        _addMethodDeclarePrefixMapping(ljClass, rNode);
        _addMethodStartElement(ljClass, rNode);
        _addMethodEndElement(ljClass, rNode);
        _addMethodCharacters(ljClass, rNode);
        _addMethodProcessingInstruction(ljClass, rNode);
    }

    /**
     * Interfaces get no SAX members.
     */
    public void decorate(LJInterface ljInterface, ERuleNode rNode) {
    }

    /**
     * Must run before addFiles or decorate: the superclass stores the generator and model, which
     * the following lines and all generation methods read.
     */
    public void setup(JavaGenerator generator, LJModel ljModel) {
        super.setup(generator, ljModel);
        projectName_ = generator_.getProjectName();
        // The class names derive from the project name. For a project name of "Sample" the input
        // is "SampleContentHandler" and "SampleBaseHandler". A null project name becomes the text
        // "null".
        saxHandlerName_ = UString.makeClassName(projectName_ + "ContentHandler");
        baseHandlerName_ = UString.makeClassName(projectName_ + "BaseHandler");
    }
}
