package org.apache.xml.serializer;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

/**
 * Passes the serializer's events on to a SAX ContentHandler and LexicalHandler.
 */
public abstract class ToSAXHandlerXalan extends SerializerBase
{
	protected ContentHandler m_saxHandler;

	protected LexicalHandler m_lexHandler;

	protected TransformStateSetter m_state;

	private boolean m_shouldGenerateNSAttribute = true;

	public ToSAXHandlerXalan()
	{
	}

	public ToSAXHandlerXalan(ContentHandler handler, LexicalHandler lex, String encoding)
	{
		m_lexHandler = lex;
		setContentHandler(handler);
		setEncoding(encoding);
	}

	public ToSAXHandlerXalan(ContentHandler handler, String encoding)
	{
		this(handler, null, encoding);
	}

	/**
	 * Passes startDocument on to the content handler, once.
	 */
	protected void startDocumentInternal() throws SAXException
	{
		if (m_needToCallStartDocument)
		{
			super.startDocumentInternal();
			m_saxHandler.startDocument();
			m_needToCallStartDocument = false;
		}
	}

	protected void closeStartTag() throws SAXException
	{
	}

	protected void closeCDATA() throws SAXException
	{
	}

	public void startElement(String uri, String localName, String qName, Attributes atts)
		throws SAXException
	{
		resetState();
	}

	public void startElement(String uri, String localName, String qName) throws SAXException
	{
		resetState();
	}

	public void startElement(String qName) throws SAXException
	{
		resetState();
	}

	/**
	 * Resets the transformer's state, when a TransformStateSetter is set.
	 */
	private void resetState()
	{
		if (m_state != null)
		{
			m_state.resetState(getTransformer());
		}
	}

	/**
	 * Starts the document if that is owed, then closes an open start tag and
	 * an open CDATA section.
	 */
	public void flushPending() throws SAXException
	{
		startDocumentInternal();
		if (m_elemContext.m_startTagOpen)
		{
			closeStartTag();
			m_elemContext.m_startTagOpen = false;
		}
		if (m_cdataTagOpen)
		{
			closeCDATA();
			m_cdataTagOpen = false;
		}
	}

	/**
	 * A handler that is also a LexicalHandler becomes the lexical handler if
	 * none is set.
	 */
	public void setContentHandler(ContentHandler handler)
	{
		m_saxHandler = handler;
		if (m_lexHandler == null && handler instanceof LexicalHandler)
		{
			m_lexHandler = (LexicalHandler) handler;
		}
	}

	public void setTransformState(TransformStateSetter ts)
	{
		m_state = ts;
	}

	public void setShouldOutputNSAttr(boolean doOutputNSAttr)
	{
		m_shouldGenerateNSAttribute = doOutputNSAttr;
	}

	boolean getShouldOutputNSAttr()
	{
		return m_shouldGenerateNSAttribute;
	}
}
