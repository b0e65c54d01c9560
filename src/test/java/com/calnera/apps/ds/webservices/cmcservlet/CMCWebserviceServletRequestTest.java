/*
 * Checks how CMCWebserviceServletRequest turns CMCParameter objects into request parameters, and
 * what it takes from a wrapped request before and after resetParameters.
 */
package com.calnera.apps.ds.webservices.cmcservlet;

import static org.junit.Assert.*;

import com.calnera.apps.ds.webservices.cmcservice.CMCParameter;
import com.ibm.ws.webservices.engine.host.PlainHttpSession;

import java.lang.reflect.Proxy;
import java.util.Collections;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import org.junit.Test;

public class CMCWebserviceServletRequestTest {

    static CMCParameter param(String name, String value) {
        CMCParameter param = new CMCParameter();
        param.setName(name);
        param.setValue(value);
        return param;
    }

    @Test
    public void firstValueAgainstAllValuesAndIncompleteParametersDropped() {
        // Null entries and parameters with a null name or value are dropped; A appears twice, so
        // getParameter gives the first, 1, and getParameterValues gives both in order.
        Object[] params = { param("A", "1"), null, param(null, "x"), param("B", null), param("A", "3") };
        // The cast chooses the constructor overload taking an HttpSession, since a bare null would
        // match more than one.
        CMCWebserviceServletRequest request = new CMCWebserviceServletRequest(params, (HttpSession) null, null);
        assertEquals("1", request.getParameter("A"));
        assertArrayEquals(new String[] { "1", "3" }, request.getParameterValues("A"));
        assertEquals(Collections.singletonList("A"), Collections.list(request.getParameterNames()));
        assertNull(request.getParameter("B"));
        assertEquals("POST", request.getMethod());
    }

    @Test
    public void wrappedRequestGivesItsSessionAndResetDropsIt() {
        HttpSession session = new PlainHttpSession();
        // A proxy request that answers getSession with the session, getMethod with GET, and every
        // other call with null.
        HttpServletRequest wrapped = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { HttpServletRequest.class },
                (proxy, method, args) -> method.getName().equals("getSession") ? session
                        : method.getName().equals("getMethod") ? "GET" : null);
        CMCWebserviceServletRequest request = new CMCWebserviceServletRequest(new Object[] { param("A", "1") }, wrapped, null);
        assertSame(session, request.getSession());
        assertEquals("GET", request.getMethod());
        request.setAttribute("kept", "yes");

        // Resetting replaces the parameters and keeps attributes and the session, but getMethod
        // drops back to POST.
        request.resetParameters(new Object[] { param("B", "2") });
        assertNull(request.getParameter("A"));
        assertEquals("2", request.getParameter("B"));
        assertEquals("yes", request.getAttribute("kept"));
        assertSame(session, request.getSession());
        assertEquals("POST", request.getMethod());
    }
}
