/*
 * Handles one stream request. It reads a leading int it does not use, then a semicolon-separated
 * string of name=value pairs, and turns the pairs into a Parameter array for
 * WebserviceControllerImpl.executeCommand. The input stream is closed before the controller runs
 * and before the output stream is opened. The returned XML is written back trimmed, as an int byte
 * count followed by the bytes, and only when the result is not null.
 */
package com.lanvebex.sdmwebservicesimpl;

import com.lanvebex.catjsidlserver.catjsidlservlet.itf.CATISidlInputStream;
import com.lanvebex.catjsidlserver.catjsidlservlet.itf.CATISidlOutputStream;
import com.lanvebex.catjsidlserver.catjsidlservlet.itf.CATISidlStreamProcessor;
import com.lanvebex.sdmwebservices.types.Parameter;
import com.i2.webservice.controller.WebserviceControllerImpl;

import java.util.StringTokenizer;

public class CESSidlStreamProcessor implements CATISidlStreamProcessor{
    public void execute( CATISidlInputStream input, CATISidlOutputStream
            output) throws Exception {
    	
    	System.out.println("************ CESSidlStreamProcessor inside execute");
        input.open();

        // The leading int is read only to move past it to the string.
        input.readInt();

        String inputStr = input.readString();
        // the raw request may carry a password, so its content is not logged
        System.out.println("received from Client str1");

        StringTokenizer  sTok = new StringTokenizer(inputStr,";");
        inputStr = null;
        String token = null;
        int eqIndex = -1;
        String  paramName = null;
        String paramValue = null;

        // StringTokenizer skips empty tokens, so "a=1;;b=2" counts 2, and the array gets one slot
        // per non-empty token.
        int tokenCount = sTok.countTokens();
        Parameter params[] = new Parameter[tokenCount];
        
        if( tokenCount != 0){
        
        	for(int ct=0;ct < tokenCount;ct++){
        		token = sTok.nextToken();
        		paramName = null;
        		paramValue = null;
        		eqIndex = -1;

        		// Splits at the first '=', so "a=b=c" gives name a and value b=c. A token with no
        		// '=' leaves both null, and its array slot stays null.
        		if((eqIndex = token.indexOf("="))!= -1){
        			paramName = token.substring(0,eqIndex);
        			paramValue = token.substring(eqIndex+1);
        		}
        		if ("PASSWORD".equals(paramName))
        			System.out.println("paramName="+paramName);
        		else
        			System.out.println("paramName="+paramName+" paramValue="+paramValue);
        		if(paramValue!=null && paramName != null){
        			params[ct] = new Parameter(paramName,paramValue);
        		}
        	}
        }else{
        	// An empty or all-separator string gives zero tokens, so the input is closed before
        	// the exception is thrown.
        	input.close();
        	throw new IllegalArgumentException("CESSIDL Stream Processor::invalid Token Count");
        }
        input.close();

        try{		
        	WebserviceControllerImpl webConImpl = new WebserviceControllerImpl();

        	String xmlStr = webConImpl.executeCommand(params);
        	System.out.println("xmlStr :" + xmlStr);

        	if (xmlStr != null) {
        		byte[] xmlBytes = xmlStr.trim().getBytes();
        		output.open();
        		// The prefix is the byte count in the platform default charset, not the character
        		// count.
        		output.writeInt(xmlBytes.length);
        		output.write(xmlBytes);
        		output.close();

        	}

        }catch(Exception ex){
        	ex.printStackTrace();
        	throw ex;
        }

    }

}
