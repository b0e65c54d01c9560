// Stand-in for the SOAP host: reads SOAP request files, each with a sessionID and CMCParameter
// "params" elements in namespace http://cmc.i2.com, and prints the CMC service's reply to each.
package com.ibm.ws.webservices.engine.host;

import com.calnera.apps.ds.webservices.cmcservice.CMCParameter;
import com.calnera.apps.ds.webservices.cmcservice.CMCParameter_Helper;
import com.calnera.apps.ds.webservices.cmcservice.CMCWebserviceImpSoapBindingImpl;
import com.ibm.ws.webservices.engine.encoding.Deserializer;

import java.io.File;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class SoapHost {
    static final String NS = "http://cmc.i2.com";

    public static void main(String[] args) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Deserializer deserializer = CMCParameter_Helper.getDeserializer("", CMCParameter.class, new QName(NS, "CMCParameter"));
        CMCWebserviceImpSoapBindingImpl service = new CMCWebserviceImpSoapBindingImpl();
        service.init(new HostEndpointContext());
        for (String file : args) {
            Document request = factory.newDocumentBuilder().parse(new File(file));
            NodeList sessionID = request.getElementsByTagNameNS(NS, "sessionID");
            NodeList params = request.getElementsByTagNameNS(NS, "params");
            CMCParameter[] paramList = new CMCParameter[params.getLength()];
            for (int i = 0; i < paramList.length; i++)
                paramList[i] = (CMCParameter) deserializer.deserialize((org.w3c.dom.Element) params.item(i));
            String reply = service.executeCommand(paramList, sessionID.getLength() == 0 ? null : sessionID.item(0).getTextContent());
            System.out.println("== " + file);
            System.out.println(reply);
        }
        service.destroy();
    }
}
