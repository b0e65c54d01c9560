// Stand-in for the page framework's XML buffer: start and end tags, attributes from a Hashtable,
// escaped text; toString gives the XML written so far.
package com.i2.webdriver.rwadmin.pages;

import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

public class XMLData {
    private final StringBuilder xml = new StringBuilder();

    public void addStartTag(String tag) {
        addStartTag(tag, null);
    }

    public void addStartTag(String tag, Hashtable attributes) {
        xml.append('<').append(tag);
        if (attributes != null) {
            for (Map.Entry<Object, Object> attribute : new TreeMap<Object, Object>(attributes).entrySet())
                xml.append(' ').append(attribute.getKey()).append("=\"").append(escape(String.valueOf(attribute.getValue()))).append('"');
        }
        xml.append('>');
    }

    public void addEndTag(String tag) {
        xml.append("</").append(tag).append('>');
    }

    public void addString(String tag, String text, Hashtable attributes) {
        addStartTag(tag, attributes);
        xml.append(escape(text));
        addEndTag(tag);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public String toString() {
        return xml.toString();
    }
}
