/*
 * Command-line driver whose first argument picks the mode. "header" reads a WSDL file and prints a
 * Header for each SOAP header on any binding operation's input. Any other value runs the
 * stylesheet in the second argument over the third, printing each output element's name with its
 * stylesheet location.
 */
import java.io.File;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.wsdl.extensions.soap.SOAPHeader;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.axis.wsdl.symbolTable.Header;
import org.apache.xalan.processor.TransformerFactoryImpl;
import org.apache.xalan.transformer.TransformerImpl;
import org.apache.xml.serializer.ToSAXHandler;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Example caller: "header FILE.wsdl" or "transform STYLE.xsl INPUT.xml".
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		if (args[0].equals("header"))
		{
			WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
			reader.setFeature("javax.wsdl.verbose", false);
			for (Object binding : reader.readWSDL(args[1]).getAllBindings().values())
			{
				for (Object op : ((Binding) binding).getBindingOperations())
				{
					// Operations without an input are skipped, since asking a null input for its
					// extensions would throw.
					if (((BindingOperation) op).getBindingInput() == null)
					{
						continue;
					}
					for (Object ext : ((BindingOperation) op).getBindingInput().getExtensibilityElements())
					{
						if (ext instanceof SOAPHeader)
						{
							Header header = new Header((SOAPHeader) ext);
							// A null required flag counts as false rather than failing on
							// unboxing.
							header.setRequired(Boolean.TRUE.equals(((SOAPHeader) ext).getRequired()));
							System.out.println(header);
						}
					}
				}
			}
			return;
		}
		final TransformerImpl transformer = (TransformerImpl) new TransformerFactoryImpl()
			.newTransformer(new StreamSource(new File(args[1])));
		transformer.transform(new StreamSource(new File(args[2])), new SAXResult(new DefaultHandler()
		{
			public void startElement(String uri, String localName, String qName, Attributes atts)
			{
				// Looked up inside the callback, so it reports the element being written at that
				// moment.
				Locator loc = ((ToSAXHandler) transformer.getSerializationHandler()).getCurrentElementLocator();
				System.out.println(qName + " " + loc.getSystemId() + ":" + loc.getLineNumber() + ":" + loc.getColumnNumber());
			}
		}));
	}
}
