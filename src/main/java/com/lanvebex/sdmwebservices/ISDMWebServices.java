/*
 * Declares the SDM service's two calls: a login by user, password and database label, and a
 * command of name/value parameters run under a session token; both can throw CATServiceException.
 */
package com.lanvebex.sdmwebservices;

import com.lanvebex.catjwsinfra.CATServiceException;
import com.lanvebex.catjwsinfra.SessionToken;
import com.lanvebex.catjwsinfra.SessionTokenHolder;
import com.lanvebex.sdmwebservices.types.Parameter;

public interface ISDMWebServices {

	public String executeCommand(SessionToken iSessionID, Parameter[] iParameters) throws CATServiceException;

	public String sessionLogin(String iUser, String iPassword, String dbLabel, SessionTokenHolder oSessionId) throws CATServiceException;
}
