/*
 * Runs a page request through the page servlet's controller and formats error replies as XML.
 * pageControllerHandlePage takes the servlet, request and response from the PageRequest, asks the
 * servlet for a PageController, keeps a table of beans in the session under the "beans" attribute,
 * and lets the controller handle the named page. Every failure on that path reaches the caller as
 * a ServiceException. The static handleErrors methods build an error element that holds a message
 * and echoes the call's parameters, and return it as a string.
 */
package com.calnera.apps.ds.webservices.cmcservice;

import com.i2.ui.servlet.PageServlet;
import com.i2.ui.utils.Output;
import com.i2.webdriver.rwadmin.pages.PageController;
import com.i2.webdriver.rwadmin.pages.PageControllerException;
import com.i2.webdriver.rwadmin.pages.PageRequest;
import com.i2.webdriver.rwadmin.pages.XMLData;
import com.calnera.apps.ds.webservices.cmcservlet.WebserviceServletContext;

import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.rpc.ServiceException;

public class CMCWebserviceControllerHelper {

	// XML tags
	private static final String XD_ERROR = "error";
	private static final String XD_EXCEPTION = "exception";
	private static final String XD_ERROR_MESSAGE = "ErrorMessage";
	private static final String XD_MESSAGE = "message";
	private static final String XD_PARAMLIST = "paramList";
	private static final String XD_PARAM = "param";
	private static final String XD_NAME = "name";
	private static final String XD_VALUE = "value";
	private static final String XD_EMPTY_STRING = "";

	// Session information
	private HttpSession _session = null;


	public CMCWebserviceControllerHelper() {
	}

	public void redirectCommand(PageRequest pageRequest){
		if (Output.Debug)
			Output.write("Redirecting Command", 1);
		try {
			pageControllerHandlePage(pageRequest);

		} catch (ServiceException e) {
			e.printStackTrace();
		}

	}

	protected void pageControllerHandlePage(PageRequest pageRequest) throws ServiceException {

       HttpServletRequest request=pageRequest.getServletRequest();
       HttpSession session = request.getSession();
       _session = session;
		if (Output.Debug)
			Output.write("session in helper :" + _session, 1);
			

		HttpServletResponse response=pageRequest.getServletResponse();
		ServletContext application=new WebserviceServletContext();
		
		PageController pc = null;
		PageServlet pageServlet =(PageServlet) pageRequest.getHttpServlet();
		try
		{
			pc = pageServlet.getPageController(application, request, response);
		}
		catch (Throwable e)
		{
			if (Output.Debug)
				Output.write("Failed to get page controller", 1);

			e.printStackTrace();
			throw new ServiceException(e);				
		}
		if (pc == null)
		{
			if (Output.Debug)
				Output.write("Failed to get page controller", 1);
				
			throw new ServiceException("Unable to create PageController object");
		}
		
		// The bean table lives in the session so that later requests in the same session see the
		// same beans; with no session, a new table is used for this call only.
		Hashtable beans = session == null ? null : (Hashtable)session.getAttribute("beans");
		if (beans == null)
		{
			beans = new Hashtable(5);
			if (session != null)
				session.setAttribute("beans", beans);
		}
		
		try
		{
			
			String pageName = pageServlet.getPageName(request, response);
			Output.write("Executing Page: "+pageName, 1);
			
			if (!pc.handlePage(pageName, beans, pageRequest))
			{
			 	// This Exception is caught by the catch for Exception below, so a page the
			 	// controller does not know also ends as a ServiceException that wraps this
			 	// message.
			 	throw new Exception("  Page :: '"+ pageName +
						 "' not found in "+"PageController."+"PageDataFile");
			}
		}
		catch (PageControllerException e)
		{
			if (Output.Debug)
				Output.write("Caught exception while handling page", 1);
				
			e.printStackTrace();
			throw new ServiceException(e);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ServiceException(e);
		}
		catch (Throwable e)
		{
			if (Output.Debug)
				Output.write("Caught exception while handling page", 1);
				
			e.printStackTrace();
			throw new ServiceException(e);
		}
	}

	static String handleErrors(Object[] paramList, Throwable e)
	{
		return handleErrors(null, paramList, e, null);
	}

	// Format error response
	static String handleErrors(XMLData data, Object[] paramList, Throwable exception, String message)
	{
		// When data is given, the error element is appended to the caller's existing XML;
		// otherwise a new document holds only the error.
		if (data == null)
			data = new XMLData();
		data.addStartTag(XD_ERROR);

		Hashtable hash = new Hashtable();

		if (exception != null)
		{
			// With an exception, its message replaces any message argument, falling back to
			// toString and then to a fixed text; the exception's class name goes into the name
			// attribute.
			message = exception.getMessage();
			if (message == null)
				message = exception.toString();
			if (message == null)
				message = "No Error Message found";
			hash.put(XD_NAME, exception.getClass().getName());
			hash.put(XD_MESSAGE, message);
			data.addStartTag(XD_ERROR_MESSAGE, hash);
			data.addEndTag(XD_ERROR_MESSAGE);
		}
		else
		{
			if (message == null)
				message = "No Message found";
			hash.put(XD_MESSAGE, message);
			data.addStartTag(XD_ERROR_MESSAGE, hash);
			data.addEndTag(XD_ERROR_MESSAGE);
		}

		data.addStartTag(XD_PARAMLIST);

		if (paramList != null)
		{
			for (int ct = 0; ct < paramList.length; ct++)
			{
				// The one attribute table is reused, so it is cleared first; otherwise the error
				// message's or the previous param's entries would show up on this param. For
				// example, a parameter with name "id" and a null value yields a param element with
				// only a name attribute.
				hash.clear();
				CMCParameter param = (CMCParameter)paramList[ct];

				String name = param.getName();
				String value = param.getValue();
				if (name != null)
					hash.put(XD_NAME, name);
				if (value != null)
					hash.put(XD_VALUE, value);
				data.addString(XD_PARAM, XD_EMPTY_STRING, hash);
			}
		}
		data.addEndTag(XD_PARAMLIST);
		data.addEndTag(XD_ERROR);

		return data.toString();
	}

	// Set http session
	void setSession(HttpSession session)
	{
		this._session = session;
	}


}
