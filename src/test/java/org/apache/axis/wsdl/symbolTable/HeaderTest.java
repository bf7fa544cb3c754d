/*
 * Checks how Header is built from SOAP header extensions that WSDL4J parses. The first test parses
 * an inline WSDL with one binding of two operations and builds a Header from each operation's
 * first input extension. It then compares the list's text form. The second test checks the text
 * form of a Header built from null.
 */
package org.apache.axis.wsdl.symbolTable;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.extensions.soap.SOAPHeader;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;

import org.junit.Test;
import org.xml.sax.InputSource;

public class HeaderTest {
    /**
     * Operation a's header gives a namespace and operation b's does not, so the expected text
     * shows urn:h for the first and null for the second.
     */
    private static final String WSDL = "<definitions xmlns='http://schemas.xmlsoap.org/wsdl/'"
        + " xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/' xmlns:t='urn:t' targetNamespace='urn:t'>"
        + "<binding name='B' type='t:P'>"
        + "<operation name='a'><input><soap:header message='t:H' part='token' use='literal' namespace='urn:h'/></input></operation>"
        + "<operation name='b'><input><soap:header message='t:H' part='user' use='literal'/></input></operation>"
        + "</binding></definitions>";

    @Test
    public void headersAreBuiltFromSoapHeaders() throws Exception {
        WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
        reader.setFeature("javax.wsdl.verbose", false);
        // The WSDL comes from the string, so no base URI is passed.
        Definition def = reader.readWSDL(null, new InputSource(new StringReader(WSDL)));
        List<Header> headers = new ArrayList<Header>();
        for (Object op : def.getBinding(new javax.xml.namespace.QName("urn:t", "B")).getBindingOperations()) {
            // Relies on each input holding exactly one extension, the soap:header; get(0) would
            // throw on an empty list.
            headers.add(new Header((SOAPHeader) ((BindingOperation) op).getBindingInput().getExtensibilityElements().get(0)));
        }
        assertEquals("[({urn:t}H, token, urn:h, false), ({urn:t}H, user, null, false)]", headers.toString());
    }

    @Test
    public void headerWithoutSoapHeaderHasNoValues() {
        assertEquals("(null, null, null, false)", new Header(null).toString());
    }
}
