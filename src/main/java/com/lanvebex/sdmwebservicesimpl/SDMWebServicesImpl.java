/*
 * Exposes the controller's inherited executeCommand as a service. One entry runs a command, logs
 * it and returns its result. The other performs a login after a product license check. Both wrap
 * failures from executeCommand in CATServiceException. The session token passed to the first entry
 * is not read.
 */
package com.lanvebex.sdmwebservicesimpl;

import com.lanvebex.catjdialog.CATLicensingError;
import com.lanvebex.catjsystem.CATSession;
import com.lanvebex.catjwsinfra.CATServiceException;
import com.lanvebex.catjwsinfra.SessionToken;
import com.lanvebex.catjwsinfra.SessionTokenHolder;
import com.lanvebex.enovwebsrvr.ews0infra.utils.ProductLicenseUtils;
import com.lanvebex.sdmwebservices.ISDMWebServices;
import com.lanvebex.sdmwebservices.types.Parameter;
import com.i2.webservice.controller.WebserviceControllerImpl;

public class SDMWebServicesImpl extends WebserviceControllerImpl implements ISDMWebServices {

	public String executeCommand(SessionToken iSessionID,Parameter[] iParameters) throws CATServiceException {
		try {
			String result = executeCommand(iParameters);
			// Logs each non-null parameter except the one named PASSWORD, after the command has
			// already run.
			for (int i=0; i<iParameters.length; i++) {
				if (iParameters[i] != null && !"PASSWORD".equals(iParameters[i].getName()))
					System.out.println("Parameter: " + iParameters[i].getName() + " : " + iParameters[i].getValue());
			}
			System.out.println("Result: " + result);
			return result;
		}
		catch (Exception e) {
			throw new CATServiceException(e);
		}
	}
	public String sessionLogin( String iUser, String iPassword, String dbLabel,SessionTokenHolder oSessionId)
	throws CATServiceException {
		
		// Without the license, CATLicensingError is thrown directly, not wrapped, and no command
		// runs.
		if (ProductLicenseUtils.checkProductLicense("SHB.prd", CATSession.getCurrentSession()) ){
			Parameter loginParam[]= new Parameter[] {   
				new Parameter("page",	  "WSLogin"),    
				new Parameter("USER",      iUser),  
				new Parameter("dblabel",   dbLabel),    
				new Parameter("CheckEntry","valid"),
				new Parameter("PASSWORD",  iPassword),          					    
				new Parameter("EVENT",     "login"),               
				new Parameter("ORG",       ""),
				new Parameter("SEQNO",     "1"),
				new Parameter("firstpage", "HomePage"),               
			new Parameter("REQTYPE",   "LOGIN") };

			try{
                String loginStr = executeCommand(loginParam);
                // For user u1 and label db1 the token value is "u1:db1". It is set only when
                // executeCommand returns normally.
                oSessionId.setValue(new SessionToken(iUser + ":"+dbLabel));
                return loginStr;
			}
			catch(Exception ex){
				throw new CATServiceException(ex);
			}
			}
			else
				throw new CATLicensingError();
			}

			
}
