package org.apache.axis.wsdl.symbolTable;

import javax.wsdl.extensions.soap.SOAPHeader;
import javax.xml.namespace.QName;

/**
 * The header class represents a header in the symbol table.  The information
 * stored for each header is the partName, messageQName, namespace URI
 * and whether the header is required.
 */

public class Header {
    private String namespaceURI;
    private String partName;
    private QName messageQName;
    /**
     * The constructor never sets this, so it stays false until setRequired is called.
     */
    private boolean required;

    /**
     * This method is used in debugging to print the contents of a Header.
     *
     * @return a string representation of this object
     */
    public String toString() {
        // Fields that were never set appear here as the text null rather than causing an
        // exception.
        return "(" + getMessageQName() + ", " + getPartName() + ", " + getNamespaceURI() + ", " + getRequired() + ")";
    }  // toString

    /**
     * The constructor initializes the part name, the message QName and the namespace URI.
     *
     * @param sh the WSDL soap:header
     */
    public Header(SOAPHeader sh) {
        if (sh != null) {
            //Get the element attributes:
            this.setPartName(sh.getPart());
            this.setMessageQName(sh.getMessage());
            this.setNamespaceURI(sh.getNamespaceURI());
        } else {
            // With no soap:header the object is still built and nothing is thrown: part name,
            // message QName and namespace URI stay null and required stays false, so callers must
            // handle null from every getter.
            System.out.println("Provided soap:header is null");
        }
    }  // ctor

    /**
     * Get the namespace URI of this header.
     */
    public String getNamespaceURI() {
        return(namespaceURI);
    } // getNamespaceURI

    /**
     * Set the namespace URI of this header.
     *
     * @param namespaceURI the namespace URI of this header
     */
    public void setNamespaceURI(String namespaceURI) {
        this.namespaceURI = namespaceURI;
    } // setNamespaceURI

    /**
     * Get the part name of this header.
     *
     * @return the part name of this header
     */
    public String getPartName() {
        return(partName);
    } // getPartName

    /**
     * Set the part name of this header.
     *
     * @param partName the part name of this header
     */
    public void setPartName(String partName) {
        this.partName = partName;
    } // setPartName

    public boolean getRequired() {
        return(required);
    } // getRequired

    public void setRequired(boolean required) {
        this.required = required;
    } // setRequired

    public QName getMessageQName() {
        return messageQName;
    }

    public void setMessageQName(QName messageQName) {
        this.messageQName = messageQName;
    }
}  // class Header
