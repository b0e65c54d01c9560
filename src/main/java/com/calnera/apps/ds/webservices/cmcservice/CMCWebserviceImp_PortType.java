/*
 * Remote service contract with one operation, which runs name-value parameters under a client
 * session ID.
 */
package com.calnera.apps.ds.webservices.cmcservice;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface CMCWebserviceImp_PortType extends Remote {
    public String executeCommand(CMCParameter[] params,String sessionID) throws RemoteException;
}
