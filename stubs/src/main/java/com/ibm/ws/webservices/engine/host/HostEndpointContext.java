// Stand-in for the SOAP host's endpoint context: each call hands out a new plain HTTP session.
package com.ibm.ws.webservices.engine.host;

import java.security.Principal;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.server.ServletEndpointContext;

public class HostEndpointContext implements ServletEndpointContext {
    public HttpSession getHttpSession() { return new PlainHttpSession(); }
    public MessageContext getMessageContext() { return null; }
    public Principal getUserPrincipal() { return null; }
    public ServletContext getServletContext() { return null; }
    public boolean isUserInRole(String role) { return false; }
}
