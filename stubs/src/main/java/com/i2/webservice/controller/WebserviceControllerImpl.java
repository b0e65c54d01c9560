// Stand-in for the page framework's web-service controller: runs the page named by the "page"
// parameter, written as the page controller writes it; null parameters are skipped.
package com.i2.webservice.controller;

import com.i2.webdriver.rwadmin.pages.PageController;
import com.i2.webdriver.rwadmin.pages.PageControllerException;
import com.i2.webdriver.rwadmin.pages.XMLData;
import com.lanvebex.sdmwebservices.types.Parameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class WebserviceControllerImpl {
    public String executeCommand(Parameter[] params) throws Exception {
        Map<String, List<String>> parameters = new TreeMap<>();
        for (Parameter param : params) {
            if (param != null)
                parameters.computeIfAbsent(param.getName(), name -> new ArrayList<>()).add(param.getValue());
        }
        if (!parameters.containsKey("page"))
            throw new PageControllerException("No page named in the command");
        XMLData data = new XMLData();
        PageController.writePage(data, parameters.get("page").get(0), parameters);
        return data.toString();
    }
}
