// Stand-in for the SIDL server's interface of a processor that answers a request stream.
package com.lanvebex.catjsidlserver.catjsidlservlet.itf;

public interface CATISidlStreamProcessor {
    void execute(CATISidlInputStream input, CATISidlOutputStream output) throws Exception;
}
