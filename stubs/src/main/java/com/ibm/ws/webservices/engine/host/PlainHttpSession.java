// Stand-in for the host's HTTP session: an id, a creation time and attributes, in memory; a
// removed attribute that listens for it is told, and invalidate removes them all.
package com.ibm.ws.webservices.engine.host;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.UUID;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;
import javax.servlet.http.HttpSessionContext;

public class PlainHttpSession implements HttpSession {
    private final String id = UUID.randomUUID().toString();
    private final long creationTime = System.currentTimeMillis();
    private final Hashtable<String, Object> attributes = new Hashtable<>();
    private int maxInactiveInterval = -1;

    public long getCreationTime() { return creationTime; }
    public String getId() { return id; }
    /**
     * Always the creation time here; a servlet container reports the time of the last request that
     * used the session.
     */
    public long getLastAccessedTime() { return creationTime; }
    public ServletContext getServletContext() { return null; }
    public void setMaxInactiveInterval(int interval) { maxInactiveInterval = interval; }
    public int getMaxInactiveInterval() { return maxInactiveInterval; }
    public HttpSessionContext getSessionContext() { return null; }
    public Object getAttribute(String name) { return attributes.get(name); }
    public Object getValue(String name) { return getAttribute(name); }
    public Enumeration getAttributeNames() { return attributes.keys(); }
    public String[] getValueNames() { return Collections.list(attributes.keys()).toArray(new String[0]); }
    public void putValue(String name, Object value) { setAttribute(name, value); }
    public void removeAttribute(String name) {
        Object value = attributes.remove(name);
        if (value instanceof HttpSessionBindingListener)
            ((HttpSessionBindingListener) value).valueUnbound(new HttpSessionBindingEvent(this, name, value));
    }

    public void removeValue(String name) { removeAttribute(name); }
    /**
     * The session stays usable afterwards, whereas a container's session would throw
     * IllegalStateException on later calls.
     */
    public void invalidate() {
        for (String name : Collections.list(attributes.keys()))
            removeAttribute(name);
    }

    public boolean isNew() { return true; }

    /**
     * No valueBound call is made, and a replaced value gets no valueUnbound, unlike the servlet
     * spec.
     */
    public void setAttribute(String name, Object value) {
        if (value == null)
            removeAttribute(name);
        else
            attributes.put(name, value);
    }
}
