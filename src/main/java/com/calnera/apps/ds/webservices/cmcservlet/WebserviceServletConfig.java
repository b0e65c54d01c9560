package com.calnera.apps.ds.webservices.cmcservlet;

import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

/**
 * Servlet configuration for a servlet run inside the web service: a name and a context, and no
 * init parameters.
 */
public class WebserviceServletConfig implements ServletConfig {

    private String servletName;
    private ServletContext context;

    public WebserviceServletConfig(String servletName, ServletContext context) {
        this.servletName = servletName;
        this.context = context;
    }

    public String getServletName() {
        return servletName;
    }

    public ServletContext getServletContext() {
        return context;
    }

    public String getInitParameter(String name) {
        return null;
    }

    public Enumeration getInitParameterNames() {
        return null;
    }
}
