/*
 * Gives code run by the web service a ServletContext without a container; attributes live in one
 * Hashtable shared by all code that holds this instance, so a value set by one caller is seen by
 * the next.
 */
package com.calnera.apps.ds.webservices.cmcservlet;

import com.i2.ui.utils.Output;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletContext;

/**
 * Servlet context of the web service. It wraps no container: getters return null, 0 or false, but
 * attributes are kept and log messages go to Output.
 */
public class WebserviceServletContext implements ServletContext {

    /**
     * Hashtable is synchronized and allows no null key or value, so get and remove with a null
     * name throw NullPointerException.
     */
    private Hashtable attributes = new Hashtable();

    public WebserviceServletContext() {
    }

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    public Enumeration getAttributeNames() {
        return attributes.keys();
    }

    public void setAttribute(String name, Object value) {
        // The check keeps Hashtable.put from throwing; a null value is ignored, so an earlier
        // value under that name stays rather than being removed.
        if (name != null && value != null) {
            attributes.put(name, value);
        }
    }

    public void removeAttribute(String name) {
        attributes.remove(name);
    }

    public void log(String msg) {
        Output.write(msg);
    }

    public void log(Exception exception, String msg) {
        // The message joins the exception's toString with no stack trace, for example "load
        // failed: java.io.IOException: disk full".
        Output.write(msg + ": " + exception);
    }

    public void log(String message, Throwable throwable) {
        Output.write(message + ": " + throwable);
    }

    public ServletContext getContext(String uripath) {
        return null;
    }

    public String getContextPath() {
        return null;
    }

    public int getMajorVersion() {
        return 0;
    }

    public int getMinorVersion() {
        return 0;
    }

    public String getMimeType(String file) {
        return null;
    }

    public Set getResourcePaths(String path) {
        return null;
    }

    public URL getResource(String path) {
        return null;
    }

    public InputStream getResourceAsStream(String path) {
        return null;
    }

    /**
     * No dispatcher is given, so a forward or include through this context fails with
     * NullPointerException at the caller.
     */
    public RequestDispatcher getRequestDispatcher(String path) {
        return null;
    }

    public RequestDispatcher getNamedDispatcher(String name) {
        return null;
    }

    public Servlet getServlet(String name) {
        return null;
    }

    public Enumeration getServlets() {
        return null;
    }

    public Enumeration getServletNames() {
        return null;
    }

    public String getRealPath(String path) {
        return null;
    }

    public String getServerInfo() {
        return null;
    }

    public String getInitParameter(String name) {
        return null;
    }

    public Enumeration getInitParameterNames() {
        return null;
    }

    public String getServletContextName() {
        return null;
    }
}
