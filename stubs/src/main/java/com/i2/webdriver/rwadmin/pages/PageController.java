// Stand-in for the page framework's page controller: a page is written as a <page> element that
// holds the request's parameters, PASSWORD left out.
package com.i2.webdriver.rwadmin.pages;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.servlet.http.HttpServletRequest;

public class PageController {
    public boolean handlePage(String pageName, Hashtable beans, PageRequest pageRequest) throws PageControllerException {
        if (pageName == null)
            return false;
        HttpServletRequest request = pageRequest.getServletRequest();
        Map<String, List<String>> parameters = new TreeMap<>();
        for (Enumeration names = request.getParameterNames(); names.hasMoreElements();) {
            String name = (String) names.nextElement();
            parameters.put(name, List.of(request.getParameterValues(name)));
        }
        writePage(pageRequest.getXMLData(), pageName, parameters);
        return true;
    }

    public static void writePage(XMLData data, String pageName, Map<String, List<String>> parameters) {
        Hashtable attributes = new Hashtable();
        attributes.put("name", pageName);
        data.addStartTag("page", attributes);
        for (Map.Entry<String, List<String>> parameter : parameters.entrySet()) {
            if ("PASSWORD".equals(parameter.getKey()))
                continue;
            for (String value : parameter.getValue()) {
                attributes.clear();
                attributes.put("name", parameter.getKey());
                attributes.put("value", value);
                data.addString("param", "", attributes);
            }
        }
        data.addEndTag("page");
    }
}
