/*
 * Presents an array of SOAP parameters as an HttpServletRequest, so code written for servlet
 * requests can read webservice arguments through getParameter and related calls. Both constructors
 * pass the array to parseParamList, which groups values by name into the parameters table, and
 * every parameter getter reads only that table. Most other methods forward to a wrapped servlet
 * request when there is one; otherwise they return null, zero, false or POST. Attributes live in a
 * local table and are also copied to the wrapped request. resetParameters swaps in a new parameter
 * set and drops the wrapped request, leaving only the stored session.
 */
package com.calnera.apps.ds.webservices.cmcservlet;

import com.i2.ui.utils.Output;
import com.calnera.apps.ds.webservices.cmcservice.CMCParameter;
import com.calnera.apps.ds.webservices.cmcservice.CMCWebserviceImpSoapBindingImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletInputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class CMCWebserviceServletRequest implements HttpServletRequest {

    /**
     * Public, static and not final, so any code can change it. getMethod returns it whenever no
     * servlet request is wrapped.
     */
    public static String FORM_METHOD_POST = "POST";
    /**
     * When null, the request is detached, and every delegating method below returns its fallback
     * value instead.
     */
    private HttpServletRequest request = null;
    private HttpSession session = null;
    /**
     * Maps each parameter name to an ArrayList of its values, kept in the order they appear in the
     * SOAP array.
     */
    private Hashtable parameters = new Hashtable();
    /**
     * Attribute reads come only from this table, never from the wrapped request.
     */
    private Hashtable attributes = new Hashtable();
    private CMCWebserviceImpSoapBindingImpl controller;

    /**
     * Detached form: no servlet request is wrapped, and the given session, which may be null, is
     * what both getSession methods return.
     */
    public CMCWebserviceServletRequest(Object[] paramList, HttpSession session, CMCWebserviceImpSoapBindingImpl controller) {
        request = null;
        parseParamList(paramList);
        this.session = session;
        this.controller = controller;
    }

    public CMCWebserviceServletRequest(Object[] paramList, HttpServletRequest request, CMCWebserviceImpSoapBindingImpl controller) {
        this.request = request;
        // request must not be null. The servlet getSession() creates a session if the caller has
        // none.
        session = request.getSession();
        parseParamList(paramList);
        this.controller = controller;
    }

    // Collects the SOAP parameters into lists of values keyed by parameter name.
    private void parseParamList(Object[] paramList) {
        if (Output.Debug) {
            Output.write("\n\n\n *********** In MxOneWebserviceServletRequest, parseParamList()...");
        }
        // The null check inside the loop condition means a null array leaves the table empty
        // instead of throwing.
        for (int n = 0; paramList != null && n < paramList.length; n++) {
            // Each element must be a CMCParameter; any other type makes the cast throw
            // ClassCastException.
            CMCParameter param = (CMCParameter) paramList[n];
            // Debug logging writes each parameter's name and value, except one named exactly
            // PASSWORD.
            if (param != null && !"PASSWORD".equals(param.getName()) && Output.Debug) {
                Output.write("Parameter " + (n + 1) + ": Name = " + param.getName() + ", Value = " + param.getValue());
            }
            // Entries with a null name or null value are skipped, after they have been logged.
            // Skipping them also keeps nulls out of the Hashtable, which rejects null keys and
            // values.
            if (param == null || param.getValue() == null || param.getName() == null) {
                continue;
            }
            ArrayList al = null;
            // Repeated names append to the same list. For example, (ID,"1"), (ID,"2"), (NAME,"x")
            // produces ID→["1","2"] and NAME→["x"].
            if ((al = (ArrayList) parameters.get(param.getName())) == null) {
                al = new ArrayList();
            }
            al.add(param.getValue());
            parameters.put(param.getName(), al);
        }
    }

    /**
     * Attributes and the session field are kept. Because request becomes null, every delegating
     * method switches to its fallback, and getSession(boolean) now returns the stored session.
     */
    public void resetParameters(Object[] paramList) {
        parameters.clear();
        request = null;
        parseParamList(paramList);
    }

    public CMCWebserviceImpSoapBindingImpl getController() {
        return controller;
    }

    public String getCharacterEncoding() {
        if (request != null) {
            return request.getCharacterEncoding();
        } else {
            return null;
        }
    }

    /**
     * Ignores its argument, so getCharacterEncoding still reports only the wrapped request's
     * encoding, or null.
     */
    public void setCharacterEncoding(String env) throws UnsupportedEncodingException {
    }

    /**
     * Returns the first value given for the name. A list is only stored after a value has been
     * added to it, so get(0) cannot hit an empty list.
     */
    public String getParameter(String name) {
        ArrayList al = null;
        if ((al = (ArrayList) parameters.get(name)) == null) {
            return null;
        } else {
            return (String) al.get(0);
        }
    }

    public Enumeration getParameterNames() {
        return parameters.keys();
    }

    /**
     * Copies the values into a new array sized to the list, so changes to the returned array do
     * not reach the stored values.
     */
    public String[] getParameterValues(String name) {
        ArrayList al = (ArrayList) parameters.get(name);
        if (al == null) {
            return null;
        } else {
            String retParam[] = new String[al.size()];
            al.toArray(retParam);
            return retParam;
        }
    }

    /**
     * The HashMap copy is shallow: its values are the same ArrayList objects held in the
     * parameters table, not String arrays.
     */
    public Map getParameterMap() {
        return new HashMap(parameters);
    }

    /**
     * Returns null in both modes; it does not consult the wrapped request.
     */
    public String getRequestedURL() {
        return null;
    }

    /**
     * Returns null even when a servlet request is wrapped.
     */
    public StringBuffer getRequestURL() {
        return null;
    }

    public String getAuthType() {
        if (request != null) {
            return request.getAuthType();
        } else {
            return null;
        }
    }

    public String getContextPath() {
        if (request != null) {
            return request.getContextPath();
        } else {
            return null;
        }
    }

    public Cookie[] getCookies() {
        if (request != null) {
            return request.getCookies();
        } else {
            return null;
        }
    }

    /**
     * Detached requests report 0 for every date header.
     */
    public long getDateHeader(String name) {
        if (request != null) {
            return request.getDateHeader(name);
        } else {
            return 0L;
        }
    }

    public String getHeader(String name) {
        if (request != null) {
            return request.getHeader(name);
        } else {
            return null;
        }
    }

    public Enumeration getHeaderNames() {
        if (request != null) {
            return request.getHeaderNames();
        } else {
            return null;
        }
    }

    public Enumeration getHeaders(String name) {
        if (request != null) {
            return request.getHeaders(name);
        } else {
            return null;
        }
    }

    public int getIntHeader(String name) {
        if (request != null) {
            return request.getIntHeader(name);
        } else {
            return 0;
        }
    }

    /**
     * A detached request reports the method as POST, taken from FORM_METHOD_POST.
     */
    public String getMethod() {
        if (request != null) {
            return request.getMethod();
        } else {
            return FORM_METHOD_POST;
        }
    }

    public String getPathInfo() {
        if (request != null) {
            return request.getPathInfo();
        } else {
            return null;
        }
    }

    public String getPathTranslated() {
        if (request != null) {
            return request.getPathTranslated();
        } else {
            return null;
        }
    }

    public String getQueryString() {
        if (request != null) {
            return request.getQueryString();
        } else {
            return null;
        }
    }

    public String getRemoteUser() {
        if (request != null) {
            return request.getRemoteUser();
        } else {
            return null;
        }
    }

    public String getRequestURI() {
        if (request != null) {
            return request.getRequestURI();
        } else {
            return null;
        }
    }

    public String getRequestedSessionId() {
        if (request != null) {
            return request.getRequestedSessionId();
        } else {
            return null;
        }
    }

    public String getServletPath() {
        if (request != null) {
            return request.getServletPath();
        } else {
            return null;
        }
    }

    /**
     * Returns the stored session without asking the wrapped request. For the wrapping constructor,
     * that is the session obtained during construction.
     */
    public HttpSession getSession() {
        return session;
    }

    /**
     * When a servlet request is wrapped, its own create rule applies. When detached, the stored
     * session is returned whatever the flag says.
     */
    public HttpSession getSession(boolean create) {
        if (request != null) {
            return request.getSession(create);
        } else {
            return session;
        }
    }

    public Principal getUserPrincipal() {
        if (request != null) {
            return request.getUserPrincipal();
        } else {
            return null;
        }
    }

    public boolean isRequestedSessionIdFromCookie() {
        if (request != null) {
            return request.isRequestedSessionIdFromCookie();
        } else {
            return false;
        }
    }

    public boolean isRequestedSessionIdFromURL() {
        if (request != null) {
            return request.isRequestedSessionIdFromURL();
        } else {
            return false;
        }
    }

    public boolean isRequestedSessionIdFromUrl() {
        if (request != null) {
            return request.isRequestedSessionIdFromUrl();
        } else {
            return false;
        }
    }

    public boolean isRequestedSessionIdValid() {
        if (request != null) {
            return request.isRequestedSessionIdValid();
        } else {
            return false;
        }
    }

    public boolean isUserInRole(String role) {
        if (request != null) {
            return request.isUserInRole(role);
        } else {
            return false;
        }
    }

    /**
     * Attributes set directly on the wrapped request by other code are not visible here; only
     * values stored through setAttribute are.
     */
    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    public Enumeration getAttributeNames() {
        return attributes.keys();
    }

    public int getContentLength() {
        if (request != null) {
            return request.getContentLength();
        } else {
            return 0;
        }
    }

    public String getContentType() {
        if (request != null) {
            return request.getContentType();
        } else {
            return null;
        }
    }

    /**
     * Detached requests have no body stream, so callers must handle a null return.
     */
    public ServletInputStream getInputStream() throws IOException {
        if (request != null) {
            return request.getInputStream();
        } else {
            return null;
        }
    }

    public Locale getLocale() {
        if (request != null) {
            return request.getLocale();
        } else {
            return null;
        }
    }

    public Enumeration getLocales() {
        if (request != null) {
            return request.getLocales();
        } else {
            return null;
        }
    }

    public String getProtocol() {
        if (request != null) {
            return request.getProtocol();
        } else {
            return null;
        }
    }

    /**
     * Returns null when detached, the same as getInputStream.
     */
    public BufferedReader getReader() throws IOException {
        if (request != null) {
            return request.getReader();
        } else {
            return null;
        }
    }

    public String getRealPath(String path) {
        if (request != null) {
            return request.getRealPath(path);
        } else {
            return null;
        }
    }

    public String getRemoteAddr() {
        if (request != null) {
            return request.getRemoteAddr();
        } else {
            return null;
        }
    }

    public String getRemoteHost() {
        if (request != null) {
            return request.getRemoteHost();
        } else {
            return null;
        }
    }

    public RequestDispatcher getRequestDispatcher(String path) {
        if (request != null) {
            return request.getRequestDispatcher(path);
        } else {
            return null;
        }
    }

    public String getScheme() {
        if (request != null) {
            return request.getScheme();
        } else {
            return null;
        }
    }

    public String getServerName() {
        if (request != null) {
            return request.getServerName();
        } else {
            return null;
        }
    }

    public int getServerPort() {
        if (request != null) {
            return request.getServerPort();
        } else {
            return 0;
        }
    }

    public boolean isSecure() {
        if (request != null) {
            return request.isSecure();
        } else {
            return false;
        }
    }

    /**
     * Removes the name from the wrapped request and from the local table, so the two stay in step.
     */
    public void removeAttribute(String name) {
        if (request != null) {
            request.removeAttribute(name);
        }
        attributes.remove(name);
    }

    /**
     * A null name or null value is ignored in both places, so it cannot be used to clear an
     * existing attribute.
     */
    public void setAttribute(String name, Object value) {
        if (request != null && name != null && value != null) {
            request.setAttribute(name, value);
        }
        if (name != null && value != null) {
            attributes.put(name, value);
        }
    }

    /**
     * Always 0, even when a servlet request is wrapped.
     */
    public int getRemotePort() {
        return 0;
    }

    /**
     * Always null, whether or not a request is wrapped.
     */
    public String getLocalName() {
        return null;
    }

    public String getLocalAddr() {
        return null;
    }

    /**
     * Returns a constant, like getRemotePort and getLocalAddr; the wrapped request is never
     * consulted.
     */
    public int getLocalPort() {
        return 0;
    }

}
