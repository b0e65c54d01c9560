// Stand-in for the web-services infrastructure's checked exception of a failed service call.
package com.lanvebex.catjwsinfra;

public class CATServiceException extends Exception {
    public CATServiceException(Throwable cause) {
        super(cause);
    }
}
