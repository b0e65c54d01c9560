/*
 * Checks CMCParameter_Helper's serializer and deserializer: a parameter written to XML reads back
 * unchanged, and a child element from another namespace is refused with its QName in the message.
 */
package com.calnera.apps.ds.webservices.cmcservice;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;
import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class CMCParameter_HelperTest {
    static final QName TYPE = new QName("http://cmc.i2.com", "CMCParameter");

    static Element parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed: without it getLocalName and getNamespaceURI of the parsed
        // children are null, and the deserializer could not match the fields.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    @Test
    public void parameterRoundTripsThroughSerializerAndDeserializer() throws Exception {
        CMCParameter param = new CMCParameter();
        param.setName("USER");
        // A < in the value checks that it is escaped on writing and unescaped on reading.
        param.setValue("a<b");
        StringWriter xml = new StringWriter();
        XMLOutputFactory factory = XMLOutputFactory.newFactory();
        factory.setProperty(XMLOutputFactory.IS_REPAIRING_NAMESPACES, true);
        XMLStreamWriter writer = factory.createXMLStreamWriter(xml);
        writer.writeStartDocument();
        CMCParameter_Helper.getSerializer("", CMCParameter.class, TYPE).serialize(new QName("http://cmc.i2.com", "params"), param, writer);
        writer.writeEndDocument();
        writer.close();

        CMCParameter read = (CMCParameter) CMCParameter_Helper.getDeserializer("", CMCParameter.class, TYPE).deserialize(parse(xml.toString()));
        assertEquals("USER", read.getName());
        assertEquals("a<b", read.getValue());
    }

    @Test
    public void elementOfAnotherNamespaceIsRefused() throws Exception {
        // o:name resolves to {urn:other}name, which no field hook takes, so BeanDeserializer
        // throws a SAXException naming it in the {namespace}local form of QName.toString.
        Element element = parse("<p xmlns:o='urn:other'><o:name>USER</o:name></p>");
        try {
            CMCParameter_Helper.getDeserializer("", CMCParameter.class, TYPE).deserialize(element);
            fail("element of another namespace taken");
        } catch (SAXException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("{urn:other}name"));
        }
    }
}
