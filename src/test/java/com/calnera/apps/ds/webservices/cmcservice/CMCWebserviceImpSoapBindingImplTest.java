/*
 * Runs CMCWebserviceImpSoapBindingImpl against a fake host to check how session IDs map to HTTP
 * sessions, what the reply XML holds for a page, a missing page and an abort left in the session,
 * and that a destroyed service gives no session. The Host records every session it creates, so a
 * test can tell whether a call asked the host for a new one by comparing the list's size or its
 * last entry.
 */
package com.calnera.apps.ds.webservices.cmcservice;

import static org.junit.Assert.*;

import com.ibm.ws.webservices.engine.host.HostEndpointContext;
import com.ibm.ws.webservices.engine.host.PlainHttpSession;

import java.util.ArrayList;
import java.util.List;
import javax.servlet.http.HttpSession;
import org.junit.Test;

public class CMCWebserviceImpSoapBindingImplTest {

    /** Keeps each session it hands out; null when the host has no session. */
    static class Host extends HostEndpointContext {
        /**
         * Holds null entries too when noSession is set, one per call.
         */
        final List<HttpSession> sessions = new ArrayList<>();
        final boolean noSession;

        Host(boolean noSession) {
            this.noSession = noSession;
        }

        public HttpSession getHttpSession() {
            HttpSession session = noSession ? null : new PlainHttpSession();
            sessions.add(session);
            return session;
        }
    }

    static CMCParameter param(String name, String value) {
        CMCParameter param = new CMCParameter();
        param.setName(name);
        param.setValue(value);
        return param;
    }

    /**
     * The reply never shows PASSWORD, and parameters come sorted by name: USER before page, since
     * upper-case letters sort ahead of lower-case in a TreeMap of strings.
     */
    static final CMCParameter[] PARAMS = { param("page", "Home"), param("USER", "ann"), param("PASSWORD", "secret") };

    @Test
    public void executeCommandRunsThePageInOneSessionPerSessionID() throws Exception {
        Host host = new Host(false);
        CMCWebserviceImpSoapBindingImpl service = new CMCWebserviceImpSoapBindingImpl();
        service.init(host);
        String reply = service.executeCommand(PARAMS, "j2-a");
        assertEquals("<page name=\"Home\"><param name=\"USER\" value=\"ann\"></param>"
                + "<param name=\"page\" value=\"Home\"></param></page>", reply);
        // The last session handed out is the one this call ran in.
        HttpSession session = host.sessions.get(host.sessions.size() - 1);
        Object beans = session.getAttribute("beans");
        assertNotNull(beans);

        // A second call with the same ID asks the host for nothing new, so the last session and
        // its beans are the same objects.
        service.executeCommand(PARAMS, "j2-a");
        assertSame(session, host.sessions.get(host.sessions.size() - 1));
        assertSame(beans, session.getAttribute("beans"));
        service.executeCommand(PARAMS, "j2-b");
        assertNotSame(session, host.sessions.get(host.sessions.size() - 1));

        // Once the session is invalidated, the next call for j2-a asks the host for exactly one
        // new session.
        session.invalidate();
        int handedOut = host.sessions.size();
        service.executeCommand(PARAMS, "j2-a");
        assertEquals(handedOut + 1, host.sessions.size());
    }

    @Test
    public void commandWithoutPageGivesTheErrorBlock() throws Exception {
        CMCWebserviceImpSoapBindingImpl service = new CMCWebserviceImpSoapBindingImpl();
        service.init(new Host(false));
        String reply = service.executeCommand(new CMCParameter[] { param("USER", "ann") }, "no-page");
        // With no page parameter the reply is only an error block: a message, then the parameters
        // as sent in a paramList.
        assertTrue(reply, reply.startsWith("<error><ErrorMessage message=\""));
        assertTrue(reply, reply.contains("not found"));
        assertTrue(reply, reply.endsWith("<paramList><param name=\"USER\" value=\"ann\"></param></paramList></error>"));
    }

    @Test
    public void abortLeftInTheSessionGivesTheErrorBlockAndIsCleared() throws Exception {
        Host host = new Host(false);
        CMCWebserviceImpSoapBindingImpl service = new CMCWebserviceImpSoapBindingImpl();
        service.init(host);
        service.executeCommand(PARAMS, "abort");
        HttpSession session = host.sessions.get(host.sessions.size() - 1);
        // Abort and Abort_Reason are placed in the session by hand; the next call appends an error
        // block with the reason after the page and removes both.
        session.setAttribute("Abort", "true");
        session.setAttribute("Abort_Reason", "locked out");

        String reply = service.executeCommand(new CMCParameter[] { param("page", "Home") }, "abort");
        assertTrue(reply, reply.startsWith("<page name=\"Home\">"));
        assertTrue(reply, reply.endsWith("<error><ErrorMessage message=\"locked out\"></ErrorMessage>"
                + "<paramList><param name=\"page\" value=\"Home\"></param></paramList></error>"));
        assertNull(session.getAttribute("Abort"));
        assertNull(session.getAttribute("Abort_Reason"));
    }

    @Test
    public void hostWithoutSessionStillRunsThePage() throws Exception {
        CMCWebserviceImpSoapBindingImpl service = new CMCWebserviceImpSoapBindingImpl();
        service.init(new Host(true));
        String reply = service.executeCommand(new CMCParameter[] { param("page", "Home") }, "no-session");
        assertEquals("<page name=\"Home\"><param name=\"page\" value=\"Home\"></param></page>", reply);
    }

    @Test(expected = NullPointerException.class)
    public void destroyedServiceGivesNoNewSession() throws Exception {
        CMCWebserviceImpSoapBindingImpl service = new CMCWebserviceImpSoapBindingImpl();
        service.init(new Host(false));
        service.destroy();
        service.executeCommand(PARAMS, "after-destroy");
    }
}
