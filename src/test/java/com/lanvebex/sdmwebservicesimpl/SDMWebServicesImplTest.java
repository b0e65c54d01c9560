/*
 * Checks SDMWebServicesImpl: a command's page XML, a command without a page and a login without a
 * licence.
 */
package com.lanvebex.sdmwebservicesimpl;

import static org.junit.Assert.*;

import com.lanvebex.catjdialog.CATLicensingError;
import com.lanvebex.catjwsinfra.CATServiceException;
import com.lanvebex.catjwsinfra.SessionToken;
import com.lanvebex.catjwsinfra.SessionTokenHolder;
import com.lanvebex.sdmwebservices.types.Parameter;
import org.junit.Test;

public class SDMWebServicesImplTest {

    @Test
    public void executeCommandGivesThePageXml() throws Exception {
        String xml = new SDMWebServicesImpl().executeCommand(new SessionToken("ann:db"),
                new Parameter[] { new Parameter("page", "Parts"), new Parameter("PASSWORD", "secret"), null, new Parameter("ID", "7") });
        assertEquals("<page name=\"Parts\"><param name=\"ID\" value=\"7\"></param>"
                + "<param name=\"page\" value=\"Parts\"></param></page>", xml);
    }

    @Test(expected = CATServiceException.class)
    public void commandWithoutPageFails() throws Exception {
        // With no page parameter the failure reaches the caller as CATServiceException.
        new SDMWebServicesImpl().executeCommand(new SessionToken("ann:db"), new Parameter[] { new Parameter("ID", "7") });
    }

    @Test(expected = CATLicensingError.class)
    public void sessionLoginIsRefusedWithoutLicence() throws Exception {
        // Refused here with CATLicensingError, not CATServiceException.
        new SDMWebServicesImpl().sessionLogin("ann", "secret", "db", new SessionTokenHolder());
    }
}
