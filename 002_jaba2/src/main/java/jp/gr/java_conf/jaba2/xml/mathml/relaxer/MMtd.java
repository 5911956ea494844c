/*
 * Models a MathML mtd table cell as a node in an object tree. It holds nine attribute strings, an
 * ordered list of child content nodes and a link to its parent. The constructors and setup
 * overloads all end in init, which reads the attributes and turns child elements into typed child
 * objects by trying a fixed list of element types in order. The static isMatch and isMatchHungry
 * methods check, using the same type list, that an element is an mtd whose every child is allowed.
 * makeElement writes the node back into a DOM tree, and enter/leave let a visitor see it.
 */
package jp.gr.java_conf.jaba2.xml.mathml.relaxer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *<p>
 * Simple class of mtd for MathML.
 *</p>
 */
public class MMtd implements Serializable
	,IMMtdContent
	,IMMactionContent
	,IMCiPCDATA
	,IMCnPCDATA
	,IMFnContent
	,IMLogbaseContent
	,IMDegreeContent
	,IMBvarContent
	,IMUplimitContent
	,IMLowlimitContent
	,IMVectorContent
	,IMSetContent
	,IMMatrixrowContent
	,IMMatrixContent
	,IMListContent
	,IMIntervalContent
	,IMAnnotationXmlContent
	,IMSemanticsContent
	,IMDeclareContent
	,IMConditionContent
	,IMLambdaContent
	,IMRelnContent
	,IMApplyContent
	,IRVisitable
	,IRNode
	,IMMtrContent
	,IMMtableContent
	,IMMmultiscriptsContent
	,IMMunderoverContent
	,IMMoverContent
	,IMMunderContent
	,IMMsubsupContent
	,IMMsupContent
	,IMMsubContent
	,IMMfencedContent
	,IMMphantomContent
	,IMMpaddedContent
	,IMMerrorContent
	,IMMstyleContent
	,IMMrootContent
	,IMMsqrtContent
	,IMMfracContent
	,IMMrowContent
	,IMMathContent
{
	// Attribute names:
	// Simple
	private String rowalign;
	/**
	 * Each attribute keeps the raw string read from or written to the element; null means the
	 * attribute is absent, and makeElement then leaves it out.
	 */
	private String columnalign;
	private String groupalign;
	private String rowspan;
	private String columnspan;
	private String classValue;
	private String style;
	private String id;
	private String other;
	// Array, Element
	private List content = new ArrayList();
	/**
	 * Set by the parent's addContent or setContent when this cell is added as a child; it stays
	 * null for a root cell or one built on its own.
	 */
	private IRNode parentRNode;

	/**
	 * Leaves every attribute null and the content empty, so the object must be filled through the
	 * setters before makeElement gives a useful element.
	 */
	public MMtd()
	{
		super();
	}

	/**
	 * Takes the next element off the caller's stack, so the stack moves past this cell; callers
	 * check it with isMatch first.
	 */
	public MMtd( final RStack pStack )
	{
		super();
		this.setup( pStack );
	}

	/**
	 * Parses the document's root element as the cell.
	 */
	public MMtd( final Document pDoc )
	{
		super();
		this.setup( pDoc );
	}

	public MMtd( final Element pElement )
	{
		super();
		this.setup( pElement );
	}

	/**
	 *Add a IMMtdContent to content.
	 *</p>
	 *<P>
	 */
	public final void addContent( final IMMtdContent pContent )
	{
		// Appends at the end, so makeElement writes children in the order they were added;
		// duplicates are kept, and the child's parent link is pointed at this cell.
		this.content.add( pContent );
		pContent.setParentRNode( this );
	}

	/**
	 * Visitor pattern.
	 */
	public void enter( final IRVisitor pVisitor )
	{
		// Only notifies the visitor about this node; getRNodes supplies the children for a caller
		// that walks the tree.
		pVisitor.enter( this );
	}

	/**
	 *Return a str of class.
	 *</p>
	 *<P>
	 */
	public final String getClassValue()
	{
		return this.classValue;
	}

	/**
	 *Return a str of columnalign.
	 *</p>
	 *<P>
	 */
	public final String getColumnalign()
	{
		return this.columnalign;
	}

	/**
	 *Return a str of columnspan.
	 *</p>
	 *<P>
	 */
	public final String getColumnspan()
	{
		return this.columnspan;
	}

	/**
	 *Return a IMMtdContent[] of content.
	 *</p>
	 *<P>
	 */
	public final IMMtdContent[] getContent()
	{
		// Returns a new array each call, so reordering it does not change the stored list, though
		// the child objects are shared.
		final IMMtdContent[] contentArrayType = new IMMtdContent[ this.content.size() ];
		IMMtdContent[] array = (IMMtdContent[])this.content.toArray( contentArrayType );
		return array;
	}

	/**
	 *Return a str of groupalign.
	 *</p>
	 *<P>
	 */
	public final String getGroupalign()
	{
		return this.groupalign;
	}

	/**
	 *Return a str of id.
	 *</p>
	 *<P>
	 */
	public final String getId()
	{
		return this.id;
	}

	/**
	 *Return a str of other.
	 *</p>
	 *<P>
	 */
	public final String getOther()
	{
		return this.other;
	}

	/**
	 *Return a IRNode of parentRNode.
	 *</p>
	 *<P>
	 */
	public final IRNode getParentRNode()
	{
		return this.parentRNode;
	}

	/**
	 *Return child RNodes.
	 *</p>
	 *<P>
	 */
	public IRNode[] getRNodes()
	{
		// Copies the children into a new list and array in content order; a cell without children
		// yields an empty array.
		List classNodes = new ArrayList();
		classNodes.addAll( this.content );
		final IRNode[] nodeArrayType = new IRNode[ classNodes.size() ];
		IRNode[] nodes = (IRNode[])classNodes.toArray( nodeArrayType );
		return nodes;
	}

	/**
	 *Return a str of rowalign.
	 *</p>
	 *<P>
	 */
	public final String getRowalign()
	{
		return this.rowalign;
	}

	/**
	 *Return a str of rowspan.
	 *</p>
	 *<P>
	 */
	public final String getRowspan()
	{
		return this.rowspan;
	}

	/**
	 *Return a str of style.
	 *</p>
	 *<P>
	 */
	public final String getStyle()
	{
		return this.style;
	}

	/**
	 * Creates from a Element .
	 */
	private void init( final Element pElement )
	{
		// The stack built over the element gives init its children one at a time; each matched
		// child is taken off it.
		final RStack stack = new RStack( pElement );
		// All nine attributes are looked up under the MathML namespace URI; the attribute named
		// "class" is stored in classValue.
		this.rowalign = URelaxer2.getAttributePropertyAsString( pElement, "http://www.w3.org/1998/Math/MathML", "rowalign" );
		this.columnalign = URelaxer2.getAttributePropertyAsString( pElement, "http://www.w3.org/1998/Math/MathML", "columnalign" );
		this.groupalign = URelaxer2.getAttributePropertyAsString( pElement, "http://www.w3.org/1998/Math/MathML", "groupalign" );
		this.rowspan = URelaxer2.getAttributePropertyAsString( pElement, "http://www.w3.org/1998/Math/MathML", "rowspan" );
		this.columnspan = URelaxer2.getAttributePropertyAsString( pElement, "http://www.w3.org/1998/Math/MathML", "columnspan" );
		this.classValue = URelaxer2.getAttributePropertyAsString( pElement, "http://www.w3.org/1998/Math/MathML", "class" );
		this.style = URelaxer2.getAttributePropertyAsString( pElement, "http://www.w3.org/1998/Math/MathML", "style" );
		this.id = URelaxer2.getAttributePropertyAsString( pElement, "http://www.w3.org/1998/Math/MathML", "id" );
		this.other = URelaxer2.getAttributePropertyAsString( pElement, "http://www.w3.org/1998/Math/MathML", "other" );
		// Clearing first means calling setup again on the same object replaces the children
		// instead of adding to them.
		this.content.clear();
		// Each pass tries the types in this fixed order and the first whose isMatch accepts the
		// next element builds the child; the loop relies on that child's constructor removing the
		// element from the stack, as MMtd(RStack) does through setup.
		while ( ! stack.isEmptyElement() )
		{
			if ( MMi.isMatch( stack ) )
			{
				this.addContent( new MMi( stack ) );
				continue;
			}
			if ( MMn.isMatch( stack ) )
			{
				this.addContent( new MMn( stack ) );
				continue;
			}
			if ( MMo.isMatch( stack ) )
			{
				this.addContent( new MMo( stack ) );
				continue;
			}
			if ( MMtext.isMatch( stack ) )
			{
				this.addContent( new MMtext( stack ) );
				continue;
			}
			if ( MMs.isMatch( stack ) )
			{
				this.addContent( new MMs( stack ) );
				continue;
			}
			if ( MMspace.isMatch( stack ) )
			{
				this.addContent( new MMspace( stack ) );
				continue;
			}
			if ( MMprescripts.isMatch( stack ) )
			{
				this.addContent( new MMprescripts( stack ) );
				continue;
			}
			if ( MNone.isMatch( stack ) )
			{
				this.addContent( new MNone( stack ) );
				continue;
			}
			if ( MMrow.isMatch( stack ) )
			{
				this.addContent( new MMrow( stack ) );
				continue;
			}
			if ( MMfrac.isMatch( stack ) )
			{
				this.addContent( new MMfrac( stack ) );
				continue;
			}
			if ( MMsqrt.isMatch( stack ) )
			{
				this.addContent( new MMsqrt( stack ) );
				continue;
			}
			if ( MMroot.isMatch( stack ) )
			{
				this.addContent( new MMroot( stack ) );
				continue;
			}
			if ( MMstyle.isMatch( stack ) )
			{
				this.addContent( new MMstyle( stack ) );
				continue;
			}
			if ( MMerror.isMatch( stack ) )
			{
				this.addContent( new MMerror( stack ) );
				continue;
			}
			if ( MMpadded.isMatch( stack ) )
			{
				this.addContent( new MMpadded( stack ) );
				continue;
			}
			if ( MMphantom.isMatch( stack ) )
			{
				this.addContent( new MMphantom( stack ) );
				continue;
			}
			if ( MMfenced.isMatch( stack ) )
			{
				this.addContent( new MMfenced( stack ) );
				continue;
			}
			if ( MMsub.isMatch( stack ) )
			{
				this.addContent( new MMsub( stack ) );
				continue;
			}
			if ( MMsup.isMatch( stack ) )
			{
				this.addContent( new MMsup( stack ) );
				continue;
			}
			if ( MMsubsup.isMatch( stack ) )
			{
				this.addContent( new MMsubsup( stack ) );
				continue;
			}
			if ( MMunder.isMatch( stack ) )
			{
				this.addContent( new MMunder( stack ) );
				continue;
			}
			if ( MMover.isMatch( stack ) )
			{
				this.addContent( new MMover( stack ) );
				continue;
			}
			if ( MMunderover.isMatch( stack ) )
			{
				this.addContent( new MMunderover( stack ) );
				continue;
			}
			if ( MMmultiscripts.isMatch( stack ) )
			{
				this.addContent( new MMmultiscripts( stack ) );
				continue;
			}
			if ( MMtable.isMatch( stack ) )
			{
				this.addContent( new MMtable( stack ) );
				continue;
			}
			if ( MMtr.isMatch( stack ) )
			{
				this.addContent( new MMtr( stack ) );
				continue;
			}
			// This is MMtd's own static isMatch, so an mtd nested inside an mtd is parsed by the
			// same code, recursively.
			if ( isMatch( stack ) )
			{
				this.addContent( new MMtd( stack ) );
				continue;
			}
			if ( MMaligngroup.isMatch( stack ) )
			{
				this.addContent( new MMaligngroup( stack ) );
				continue;
			}
			if ( MMalignmark.isMatch( stack ) )
			{
				this.addContent( new MMalignmark( stack ) );
				continue;
			}
			if ( MMaction.isMatch( stack ) )
			{
				this.addContent( new MMaction( stack ) );
				continue;
			}
			if ( MCi.isMatch( stack ) )
			{
				this.addContent( new MCi( stack ) );
				continue;
			}
			if ( MCn.isMatch( stack ) )
			{
				this.addContent( new MCn( stack ) );
				continue;
			}
			if ( MApply.isMatch( stack ) )
			{
				this.addContent( new MApply( stack ) );
				continue;
			}
			if ( MFn.isMatch( stack ) )
			{
				this.addContent( new MFn( stack ) );
				continue;
			}
			if ( MLambda.isMatch( stack ) )
			{
				this.addContent( new MLambda( stack ) );
				continue;
			}
			if ( MReln.isMatch( stack ) )
			{
				this.addContent( new MReln( stack ) );
				continue;
			}
			if ( MInterval.isMatch( stack ) )
			{
				this.addContent( new MInterval( stack ) );
				continue;
			}
			if ( MList.isMatch( stack ) )
			{
				this.addContent( new MList( stack ) );
				continue;
			}
			if ( MMatrix.isMatch( stack ) )
			{
				this.addContent( new MMatrix( stack ) );
				continue;
			}
			if ( MMatrixrow.isMatch( stack ) )
			{
				this.addContent( new MMatrixrow( stack ) );
				continue;
			}
			if ( MSet.isMatch( stack ) )
			{
				this.addContent( new MSet( stack ) );
				continue;
			}
			if ( MVector.isMatch( stack ) )
			{
				this.addContent( new MVector( stack ) );
				continue;
			}
			if ( MSemantics.isMatch( stack ) )
			{
				this.addContent( new MSemantics( stack ) );
				continue;
			}
			// Reached when the next child matches none of the types; the loop stops and any later
			// children are not read. For an element that passed isMatch(Element), every child
			// matched one of the same types tried in the same order.
			break;
		}
	}

	/**
	 * Tests whether the next element of the stack is a matching mtd.
	 */
	public static boolean isMatch( final RStack pStack )
	{
		// Only peeks, so a false result leaves the stack unchanged for the caller's next
		// alternative.
		final Element e = pStack.peekElement();
		if ( e == null )
		{
			return false;
		}
		return MMtd.isMatch( e );
	}

	/**
	 * Tests whether the element is an mtd whose children all match.
	 */
	public static boolean isMatch( final Element pElement )
	{
		// The element must be mtd in the MathML namespace before its children are looked at.
		if ( ! URelaxer2.isTargetElement( pElement, "http://www.w3.org/1998/Math/MathML", "mtd" ) )
		{
			return false;
		}
		// A separate stack over this element's children keeps the caller's stack untouched while
		// the children are checked.
		final RStack targetStack = new RStack( pElement );
		while ( ! targetStack.isEmptyElement() )
		{
			// The || chain stops at the first type that accepts and takes that child off the
			// stack. For an mtd holding mi then mn, the first pass takes mi, the second takes mn,
			// the stack is then empty and the result is true. A child of any other type breaks the
			// loop with the stack not empty, so the result is false. An mtd with no children skips
			// the loop and is accepted.
			if ( MMi.isMatchHungry( targetStack ) 
					|| MMn.isMatchHungry( targetStack ) 
					|| MMo.isMatchHungry( targetStack ) 
					|| MMtext.isMatchHungry( targetStack ) 
					|| MMs.isMatchHungry( targetStack ) 
					|| MMspace.isMatchHungry( targetStack ) 
					|| MMprescripts.isMatchHungry( targetStack ) 
					|| MNone.isMatchHungry( targetStack ) 
					|| MMrow.isMatchHungry( targetStack ) 
					|| MMfrac.isMatchHungry( targetStack ) 
					|| MMsqrt.isMatchHungry( targetStack ) 
					|| MMroot.isMatchHungry( targetStack ) 
					|| MMstyle.isMatchHungry( targetStack ) 
					|| MMerror.isMatchHungry( targetStack ) 
					|| MMpadded.isMatchHungry( targetStack ) 
					|| MMphantom.isMatchHungry( targetStack ) 
					|| MMfenced.isMatchHungry( targetStack ) 
					|| MMsub.isMatchHungry( targetStack ) 
					|| MMsup.isMatchHungry( targetStack ) 
					|| MMsubsup.isMatchHungry( targetStack ) 
					|| MMunder.isMatchHungry( targetStack ) 
					|| MMover.isMatchHungry( targetStack ) 
					|| MMunderover.isMatchHungry( targetStack ) 
					|| MMmultiscripts.isMatchHungry( targetStack ) 
					|| MMtable.isMatchHungry( targetStack ) 
					|| MMtr.isMatchHungry( targetStack ) 
					|| MMtd.isMatchHungry( targetStack ) 
					|| MMaligngroup.isMatchHungry( targetStack ) 
					|| MMalignmark.isMatchHungry( targetStack ) 
					|| MMaction.isMatchHungry( targetStack ) 
					|| MCi.isMatchHungry( targetStack ) 
					|| MCn.isMatchHungry( targetStack ) 
					|| MApply.isMatchHungry( targetStack ) 
					|| MFn.isMatchHungry( targetStack ) 
					|| MLambda.isMatchHungry( targetStack ) 
					|| MReln.isMatchHungry( targetStack ) 
					|| MInterval.isMatchHungry( targetStack ) 
					|| MList.isMatchHungry( targetStack ) 
					|| MMatrix.isMatchHungry( targetStack ) 
					|| MMatrixrow.isMatchHungry( targetStack ) 
					|| MSet.isMatchHungry( targetStack ) 
					|| MVector.isMatchHungry( targetStack ) 
					|| MSemantics.isMatchHungry( targetStack ) 
				)
			{
				// the matched child has been consumed
			}
			else
			{
				break;
			}
		}
		// True only when every child was taken, so one unknown child anywhere rejects the whole
		// cell.
		if ( ! targetStack.isEmptyElement() )
		{
			return false;
		}
		return true;
	}

	/**
	 * Tests the next element of the stack and consumes it on a match.
	 */
	public static boolean isMatchHungry( final RStack pStack )
	{
		// A null peek means no element is left, so nothing is taken.
		final Element e = pStack.peekElement();
		if ( e == null )
		{
			return false;
		}
		// A full structural check, including nested children, is run before anything is taken off
		// the stack.
		if ( MMtd.isMatch( e ) )
		{
			// The element is taken only on success, which lets the hungry checks in
			// isMatch(Element) move through the children one matched element at a time.
			pStack.popElement();
			return true;
		}
		return false;
	}

	/**
	 * Visitor pattern.
	 */
	public void leave( final IRVisitor pVisitor )
	{
		// Pairs with enter; like it, this only notifies the visitor about this node.
		pVisitor.leave( this );
	}

	/**
	 * The string value as a Element into parent.
	 */
	public void makeElement( final Node  pParent )
	{
		// A Document has no owner document, so it must be used directly; any other node supplies
		// its owner to create the new element.
		Document doc;
		if ( pParent instanceof Document )
		{
			doc = (Document) pParent;
		}
		else
		{
			doc = pParent.getOwnerDocument();
		}
		// The element is created in the MathML namespace with no prefix.
		final Element element = doc.createElementNS( "http://www.w3.org/1998/Math/MathML", "mtd" );
		// Attributes left null are skipped, so an attribute missing when parsed is also missing
		// when written.
		if ( this.rowalign != null )
		{
			URelaxer2.setAttributePropertyByString( element, "http://www.w3.org/1998/Math/MathML", "rowalign", this.rowalign );
		}
		if ( this.columnalign != null )
		{
			URelaxer2.setAttributePropertyByString( element, "http://www.w3.org/1998/Math/MathML", "columnalign", this.columnalign );
		}
		if ( this.groupalign != null )
		{
			URelaxer2.setAttributePropertyByString( element, "http://www.w3.org/1998/Math/MathML", "groupalign", this.groupalign );
		}
		if ( this.rowspan != null )
		{
			URelaxer2.setAttributePropertyByString( element, "http://www.w3.org/1998/Math/MathML", "rowspan", this.rowspan );
		}
		if ( this.columnspan != null )
		{
			URelaxer2.setAttributePropertyByString( element, "http://www.w3.org/1998/Math/MathML", "columnspan", this.columnspan );
		}
		if ( this.classValue != null )
		{
			URelaxer2.setAttributePropertyByString( element, "http://www.w3.org/1998/Math/MathML", "class", this.classValue );
		}
		if ( this.style != null )
		{
			URelaxer2.setAttributePropertyByString( element, "http://www.w3.org/1998/Math/MathML", "style", this.style );
		}
		if ( this.id != null )
		{
			URelaxer2.setAttributePropertyByString( element, "http://www.w3.org/1998/Math/MathML", "id", this.id );
		}
		if ( this.other != null )
		{
			URelaxer2.setAttributePropertyByString( element, "http://www.w3.org/1998/Math/MathML", "other", this.other );
		}
		// Children are written into the new element before it is attached, in list order, each
		// building its own element beneath it.
		final int size = this.content.size();
		for ( int i = 0; i < size; i++ )
		{
			final IMMtdContent value = (IMMtdContent)this.content.get( i );
			value.makeElement( element );
		}
		// The finished cell becomes the last child of pParent; under DOM rules, appending to a
		// Document that already has a root element raises a DOMException.
		pParent.appendChild( element );
	}

	/**
	 *Substitute a value into class.
	 *</p>
	 *<p>
	 */
	public final void setClassValue( final String pClass )
	{
		this.classValue = pClass;
	}

	/**
	 *Substitute a value into columnalign.
	 *</p>
	 *<p>
	 */
	public final void setColumnalign( final String pColumnalign )
	{
		this.columnalign = pColumnalign;
	}

	/**
	 *Substitute a value into columnspan.
	 *</p>
	 *<p>
	 */
	public final void setColumnspan( final String pColumnspan )
	{
		this.columnspan = pColumnspan;
	}

	/**
	 *Substitute a value into content.
	 *</p>
	 *<P>
	 */
	public final void setContent( final IMMtdContent pRNode )
	{
		// Replaces all existing children with this one; the removed children keep their parent
		// links, which are not cleared here.
		this.content.clear();
		this.content.add( pRNode );
		pRNode.setParentRNode( this );
	}

	/**
	 *Substitute a value into content.
	 *</p>
	 *<P>
	 */
	public final void setContent( final IMMtdContent[] pRNodes )
	{
		// Arrays.asList plus addAll copies the references into the list, so later changes to the
		// caller's array do not affect the content; an empty array leaves the cell with no
		// children.
		this.content.clear();
		this.content.addAll( Arrays.asList( pRNodes ) );
		// Every new child gets this cell as its parent, as addContent would do.
		for ( int i = 0; i < pRNodes.length; i++ )
		{
			pRNodes[i].setParentRNode( this );
		}
	}

	/**
	 *Substitute a value into groupalign.
	 *</p>
	 *<p>
	 */
	public final void setGroupalign( final String pGroupalign )
	{
		this.groupalign = pGroupalign;
	}

	/**
	 *Substitute a value into id.
	 *</p>
	 *<p>
	 */
	public final void setId( final String pId )
	{
		this.id = pId;
	}

	/**
	 *Substitute a value into other.
	 *</p>
	 *<p>
	 */
	public final void setOther( final String pOther )
	{
		this.other = pOther;
	}

	/**
	 *Substitute a value into a IRNode.
	 *</p>
	 *<P>
	 */
	public final void setParentRNode( final IRNode pRNode )
	{
		// Only records the link; it does not add this cell to the parent's content, which
		// addContent and setContent handle on the parent side.
		this.parentRNode = pRNode;
	}

	/**
	 *Substitute a value into rowalign.
	 *</p>
	 *<p>
	 */
	public final void setRowalign( final String pRowalign )
	{
		this.rowalign = pRowalign;
	}

	/**
	 *Substitute a value into rowspan.
	 *</p>
	 *<p>
	 */
	public final void setRowspan( final String pRowspan )
	{
		this.rowspan = pRowspan;
	}

	/**
	 *Substitute a value into style.
	 *</p>
	 *<p>
	 */
	public final void setStyle( final String pStyle )
	{
		this.style = pStyle;
	}

	/**
	 * Creates from a RStack
	 */
	public void setup( final RStack rstack )
	{
		// Pops the element and so consumes it; no name check is made here, so callers confirm it
		// is an mtd with isMatch first.
		this.setup( rstack.popElement() );
	}

	/**
	 * Creates from a Document
	 */
	public void setup( final Document pDoc )
	{
		// Uses the document's root element as the cell.
		this.setup( pDoc.getDocumentElement() );
	}

	/**
	 * Creates from a Element
	 */
	public void setup( final Element pElement )
	{
		// Every constructor and setup overload comes through here, so init holds all the parsing.
		this.init( pElement );
	}
}
