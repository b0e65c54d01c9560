// Stand-in for the SOAP engine's bean deserializer: builds the value from an element's children
// through the subclass's hooks, and refuses a child that no hook takes.
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.Deserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public abstract class BeanDeserializer implements Deserializer {
    protected final Class javaType;
    protected final QName xmlType;
    protected final TypeDesc typeDesc;
    protected Object value;

    public BeanDeserializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
        this.javaType = javaType;
        this.xmlType = xmlType;
        this.typeDesc = typeDesc;
    }

    public Object deserialize(Element element) throws SAXException {
        createValue();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() != Node.ELEMENT_NODE)
                continue;
            Element field = (Element) child;
            QName qName = QNameTable.createQName(field.getNamespaceURI() == null ? "" : field.getNamespaceURI(), field.getLocalName());
            boolean nil = "true".equals(field.getAttributeNS(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "nil"));
            if (!(nil ? tryElementSetFromObject(qName, null) : tryElementSetFromString(qName, field.getTextContent())))
                throw new SAXException("Invalid element in " + xmlType + ": " + qName);
        }
        return value;
    }

    public abstract void createValue();

    protected abstract boolean tryElementSetFromString(QName qName, String strValue);

    protected abstract boolean tryElementSetFromObject(QName qName, Object objValue);
}
