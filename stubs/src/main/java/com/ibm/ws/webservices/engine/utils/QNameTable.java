// Stand-in for the SOAP engine's QName table: one shared QName object for each namespace and
// local name, so that QNames can be compared with ==.
package com.ibm.ws.webservices.engine.utils;

import java.util.concurrent.ConcurrentHashMap;
import javax.xml.namespace.QName;

public class QNameTable {
    private static final ConcurrentHashMap<QName, QName> TABLE = new ConcurrentHashMap<>();

    public static QName createQName(String namespaceURI, String localPart) {
        QName qName = new QName(namespaceURI, localPart);
        QName shared = TABLE.putIfAbsent(qName, qName);
        return shared == null ? qName : shared;
    }
}
