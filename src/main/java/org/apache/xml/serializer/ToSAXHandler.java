package org.apache.xml.serializer;

import org.apache.xalan.transformer.TransformerImpl;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

/**
 * SAX serialization handler that remembers the location of the stylesheet
 * element that produced the element currently being started.
 */
public abstract class ToSAXHandler extends ToSAXHandlerXalan
{
	private Locator currentElementLocator = null;

	public ToSAXHandler() {

	}

    public ToSAXHandler (
        ContentHandler handler,
        LexicalHandler lex,
        String encoding)
    {
        super(handler, lex, encoding);
    }

    public ToSAXHandler(ContentHandler handler, String encoding)
	{
		super(handler, encoding);
	}

	/**
	 * @see org.apache.xml.serializer.ToSAXHandlerXalan#startElement(java.lang.String)
	 */
	public void startElement(String elementName) throws SAXException
	{
		super.startElement(elementName);
		// The cast requires the transformer to be a TransformerImpl; any other transformer fails
		// with ClassCastException.
		TransformerImpl impl = (TransformerImpl)this.getTransformer();
		// Each element start replaces the previous locator.
		currentElementLocator = new ElemTemplateLocator(impl.getCurrentElement());
	}

	/**
	 * @see org.apache.xml.serializer.ToSAXHandlerXalan#startElement(java.lang.String, java.lang.String, java.lang.String)
	 */
	public void startElement(
		String uri,
		String localName,
		String qName)
		throws SAXException
	{
		super.startElement(uri, localName, qName);
		TransformerImpl impl = (TransformerImpl)this.getTransformer();
		currentElementLocator = new ElemTemplateLocator(impl.getCurrentElement());
	}

	/**
	 * @see org.apache.xml.serializer.ToSAXHandlerXalan#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	public void startElement(
		String uri,
		String localName,
		String qName,
		Attributes atts)
		throws SAXException
	{
		TransformerImpl impl = (TransformerImpl)this.getTransformer();
		currentElementLocator = new ElemTemplateLocator(impl.getCurrentElement());
		super.startElement(uri, localName, qName, atts);
	}

	/**
	 * Once an open start tag has been flushed, the element locator is no
	 * longer current and is cleared.
	 */
	public void flushPending() throws SAXException
	{
		// Read before flushing, because the flush writes out any open start tag and the flag then
		// no longer shows whether one was pending.
		boolean openElement = m_elemContext.m_startTagOpen;
		super.flushPending();
		// Cleared only when a start tag was actually pending; a flush with nothing open keeps the
		// locator.
		if (openElement) currentElementLocator = null;

	}

	/**
	 * Returns null before any element starts and after its start tag is flushed.
	 */
	public Locator getCurrentElementLocator()
	{
		return currentElementLocator;
	}

}
