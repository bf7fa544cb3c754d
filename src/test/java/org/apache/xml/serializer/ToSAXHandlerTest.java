/*
 * Checks that the serializer's current element locator points at the stylesheet line that produced
 * each output element. The stylesheet gets system id file:/s.xsl. A SAX handler records element
 * names with locator system id and line, text with the locator itself, and comments, and the list
 * is then compared.
 */
package org.apache.xml.serializer;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xalan.processor.TransformerFactoryImpl;
import org.apache.xalan.transformer.TransformerImpl;
import org.junit.Test;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.ext.DefaultHandler2;

public class ToSAXHandlerTest
{
	@Test
	public void locatorGivesStylesheetElementOfEachOutputElement() throws Exception
	{
		String style = "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>\n"
			+ "<xsl:template match='/'>\n"
			+ "<xsl:variable name='v'><xsl:comment>note</xsl:comment></xsl:variable>\n"
			+ "<root>\n"
			+ "<xsl:for-each select='*/item'><xsl:element name='item'/></xsl:for-each>\n"
			+ "<xsl:copy-of select='$v'/>\n"
			+ "<tail/>end</root>\n"
			+ "</xsl:template></xsl:stylesheet>";
		final TransformerImpl transformer = (TransformerImpl) new TransformerFactoryImpl()
			.newTransformer(new StreamSource(new StringReader(style), "file:/s.xsl"));
		final List<String> events = new ArrayList<String>();
		transformer.transform(new StreamSource(new StringReader("<items><item/><item/></items>")),
			new SAXResult(new DefaultHandler2()
			{
				Locator locator()
				{
					return ((ToSAXHandler) transformer.getSerializationHandler()).getCurrentElementLocator();
				}

				public void startElement(String uri, String localName, String qName, Attributes atts)
				{
					events.add(qName + " " + locator().getSystemId() + ":" + locator().getLineNumber());
				}

				public void characters(char[] ch, int start, int length)
				{
					// Records the locator object itself; the expected "end null" shows it is null
					// when that text is written.
					events.add(new String(ch, start, length) + " " + locator());
				}

				public void comment(char[] ch, int start, int length)
				{
					events.add(new String(ch, start, length));
				}
			}));
		assertEquals("[root file:/s.xsl:4, item file:/s.xsl:5, item file:/s.xsl:5, note, tail file:/s.xsl:7, end null]",
			events.toString());
	}
}
