package com.calnera.apps.ds.webservices.cmcservice;

import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class CMCParameter_Ser extends BeanSerializer{
    /**
     * Constructor
     */
    public CMCParameter_Ser(
           java.lang.Class javaType
           , javax.xml.namespace.QName xmlType
           , com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {

        super(javaType, xmlType, typeDesc);
    }

    /**
     * Writes the name and value elements that CMCParameter_Deser reads; a null field is left out.
     */
    protected void addElements(Object value, XMLStreamWriter context) throws XMLStreamException
    {
        // A value of any other class fails here with ClassCastException.
        CMCParameter bean = (CMCParameter) value;
        addElement(qnameName, bean.getName(), context);
        addElement(qnameValue, bean.getValue(), context);
    }

    private static void addElement(javax.xml.namespace.QName qName, String text, XMLStreamWriter context) throws XMLStreamException
    {
        if (text == null)
            return;
        context.writeStartElement(qName.getNamespaceURI(), qName.getLocalPart());
        // writeCharacters escapes the text, so a value such as a<b is written as a&lt;b and reads
        // back unchanged.
        context.writeCharacters(text);
        context.writeEndElement();
    }

    // Type metadata
    private static final javax.xml.namespace.QName qnameName =
             com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://cmc.i2.com", "name");
    private static final javax.xml.namespace.QName qnameValue =
             com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://cmc.i2.com", "value");
}
