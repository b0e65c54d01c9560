// Stand-in for the SOAP engine's serializer interface: writes a Java value as an XML element.
package com.ibm.ws.webservices.engine.encoding;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public interface Serializer {
    void serialize(QName name, Object value, XMLStreamWriter context) throws XMLStreamException;
}
