/*
 * Adapts a stylesheet element to the SAX Locator interface, answering each position query by
 * delegating to that element's public id, system id, line and column.
 */
package org.apache.xml.serializer;

import org.apache.xalan.templates.ElemTemplateElement;
import org.xml.sax.Locator;

/**
 * Locator over the stylesheet element that the transformer is executing.
 */
public class ElemTemplateLocator implements Locator
{
	/**
	 * Set once at construction, so the locator always reports the same element; a null element
	 * makes every getter throw NullPointerException.
	 */
	private final ElemTemplateElement element;

	public ElemTemplateLocator(ElemTemplateElement element)
	{
		this.element = element;
	}

	public String getPublicId()
	{
		return element.getPublicId();
	}

	public String getSystemId()
	{
		return element.getSystemId();
	}

	public int getLineNumber()
	{
		return element.getLineNumber();
	}

	public int getColumnNumber()
	{
		return element.getColumnNumber();
	}
}
