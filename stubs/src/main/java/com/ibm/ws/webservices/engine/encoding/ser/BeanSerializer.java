// Stand-in for the SOAP engine's bean serializer: writes the element, and a subclass its children.
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Serializer;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public abstract class BeanSerializer implements Serializer {
    protected final Class javaType;
    protected final QName xmlType;
    protected final TypeDesc typeDesc;

    public BeanSerializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
        this.javaType = javaType;
        this.xmlType = xmlType;
        this.typeDesc = typeDesc;
    }

    public void serialize(QName name, Object value, XMLStreamWriter context) throws XMLStreamException {
        context.writeStartElement(name.getNamespaceURI(), name.getLocalPart());
        addElements(value, context);
        context.writeEndElement();
    }

    protected abstract void addElements(Object value, XMLStreamWriter context) throws XMLStreamException;
}
