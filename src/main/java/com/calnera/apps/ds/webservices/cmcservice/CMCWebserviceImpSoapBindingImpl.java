/*
 * Serves the executeCommand operation by turning a SOAP call into a page request. It maps the
 * client's session ID to an HTTP session, wraps the parameters in a servlet request, runs the page
 * through the shared helper, and returns the XML the page produced. Failures after the session
 * lookup come back as an error XML string, not as a remote exception. init must run before
 * executeCommand, because the endpoint context it stores supplies new sessions; destroy clears
 * that context. The helper, the page servlet and the session map are static and shared by all
 * instances.
 */
package com.calnera.apps.ds.webservices.cmcservice;

import com.i2.ui.servlet.PageServlet;
import com.i2.ui.utils.Output;
import com.i2.webdriver.rwadmin.pages.PageRequest;
import com.calnera.apps.ds.webservices.cmcservlet.CMCWebserviceServletRequest;
import com.calnera.apps.ds.webservices.cmcservlet.CMCWebserviceServletResponse;
import com.calnera.apps.ds.webservices.cmcservlet.WebserviceServletConfig;
import com.calnera.apps.ds.webservices.cmcservlet.WebserviceServletContext;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

public class CMCWebserviceImpSoapBindingImpl implements CMCWebserviceImp_PortType, ServiceLifecycle{
	
	private static PageServlet pageServlet;
	
	
	private static CMCWebserviceControllerHelper helper = null;
	
	//the endpoint context, which gets initialized using the service lifecycle
	private static ServletEndpointContext endpoint = null;
	
	//a map of <sessionId, session> used to reuse the
	// session for different ws clients. An entry is dropped when its session ends.
	private static Map sessionMap = Collections.synchronizedMap(new HashMap());

	public String executeCommand(CMCParameter[] paramList,String sessionID) throws RemoteException{

		HttpSession session = null;
		synchronized (sessionMap)
		{
			Set s = sessionMap.keySet();			
			// A known ID reuses its stored session even if the current call carries another one;
			// an unknown ID takes the current call's session and stores it under that ID.
			if (s.contains(sessionID))
			{
				session = (HttpSession)sessionMap.get(sessionID);
			}
			else 
			{
				session = endpoint.getHttpSession();	
				sessionMap.put(sessionID,session);
				if (session != null)
				{
					// When this attribute is removed, for example as the session ends, the map
					// entry is dropped only if the ID still maps to this same session, so a newer
					// mapping for the ID is left alone.
					session.setAttribute("CMC.sessionID." + sessionID, new HttpSessionBindingListener() {
						public void valueBound(HttpSessionBindingEvent event) {}
						public void valueUnbound(HttpSessionBindingEvent event) { sessionMap.remove(sessionID, event.getSession()); }
					});
				}
			}
		}

		
		PageRequest pageRequest=null;

		try
		{
			if (helper == null)
			{
				helper = new CMCWebserviceControllerHelper();
				if (session != null)
				{
					helper.setSession(session);
				}
				else
				{
					if (Output.Debug)
					{
						Output.write("helper null", 1);	
						Output.write("session null", 1);				
					}
				}
			}
			if (Output.Debug)
				Output.write("Executing Command", 1);				
			
			CMCWebserviceServletRequest request = new CMCWebserviceServletRequest(paramList,session,this);	
			CMCWebserviceServletResponse response=new CMCWebserviceServletResponse();
			ServletContext application =new WebserviceServletContext();				

			// The page servlet is created and initialized once, under the class lock, so that
			// concurrent first calls do not both initialize it.
			synchronized (CMCWebserviceImpSoapBindingImpl.class)
			{
				if (pageServlet == null)
				{
					pageServlet = new PageServlet();
					pageServlet.init(new WebserviceServletConfig("PageServlet", application));
				}
			}

			Locale locale = null;
			if (locale == null)
			{
				pageRequest=new PageRequest(request, response, pageServlet);
			}
			else
			{
				pageRequest=new PageRequest(request, response, pageServlet, locale);
			}
			response.setPageRequest(pageRequest);
			helper.pageControllerHandlePage(pageRequest);
			request.setAttribute("CSM.PageRequest", pageRequest);	
            
            try {
		        // check if Abort page has been set.
				if ( pageRequest.getSessionAttribute("Abort") != null ) 
				{
					String errorMsg = (String) pageRequest.getSessionAttribute("Abort_Reason");
					if (errorMsg != null) {
						CMCWebserviceControllerHelper.handleErrors(pageRequest.getXMLData(), paramList, null, errorMsg);
					}
	            
				}
	        } catch (Exception e) {
	        	System.err.println(e.toString());
	        }
			
			return pageRequest.getXMLData().toString();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return CMCWebserviceControllerHelper.handleErrors(paramList, e);

		}
		catch (Error e)
		{
			e.printStackTrace();
			return CMCWebserviceControllerHelper.handleErrors(paramList, e);
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			return CMCWebserviceControllerHelper.handleErrors(paramList, e);
		}
		finally
		{		
			try {				
	            // The Abort flags are cleared after every call so that one call's abort does not
	            // carry into the next call in the same session; if the page request was never
	            // built, the resulting exception is only printed.
	            pageRequest.removeSessionAttribute("Abort");
	            pageRequest.removeSessionAttribute("Abort_Reason");
            } catch (Exception e)  {
				System.err.println(e.toString());
	        }	
		}
}

    public void init (Object context) throws javax.xml.rpc.ServiceException
    {
        endpoint = (ServletEndpointContext)context;
		try
		{
			if (helper == null)
			{
				helper = new CMCWebserviceControllerHelper();
				helper.setSession(endpoint.getHttpSession());
			}
			if (Output.Debug)
			    Output.write("Initializing MxOneWebserviceController", 1);				
			if (Output.Debug)
			    Output.write("MxOneWebserviceController", 1);		
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			throw new ServiceException(e);				
		}
    }

    public void destroy()
    {
        endpoint = null;
    }
}
