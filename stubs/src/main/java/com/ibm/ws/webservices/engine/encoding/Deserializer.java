// Stand-in for the SOAP engine's deserializer interface: reads a Java value from an XML element.
package com.ibm.ws.webservices.engine.encoding;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public interface Deserializer {
    Object deserialize(Element element) throws SAXException;
}
