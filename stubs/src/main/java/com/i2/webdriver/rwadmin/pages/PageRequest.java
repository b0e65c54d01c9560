// Stand-in for the page framework's page request: the servlet request, response and servlet of a
// page, the XML data it writes, and its session's attributes.
package com.i2.webdriver.rwadmin.pages;

import java.util.Locale;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PageRequest {
    private final HttpServletRequest request;
    private final HttpServletResponse response;
    private final HttpServlet servlet;
    private final Locale locale;
    private final XMLData xmlData = new XMLData();

    public PageRequest(HttpServletRequest request, HttpServletResponse response, HttpServlet servlet) {
        this(request, response, servlet, null);
    }

    public PageRequest(HttpServletRequest request, HttpServletResponse response, HttpServlet servlet, Locale locale) {
        this.request = request;
        this.response = response;
        this.servlet = servlet;
        this.locale = locale;
    }

    public HttpServletRequest getServletRequest() {
        return request;
    }

    public HttpServletResponse getServletResponse() {
        return response;
    }

    public HttpServlet getHttpServlet() {
        return servlet;
    }

    public XMLData getXMLData() {
        return xmlData;
    }

    public Object getSessionAttribute(String name) {
        return request.getSession().getAttribute(name);
    }

    public void removeSessionAttribute(String name) {
        request.getSession().removeAttribute(name);
    }
}
