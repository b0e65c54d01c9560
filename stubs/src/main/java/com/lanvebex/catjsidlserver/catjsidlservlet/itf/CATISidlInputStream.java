// Stand-in for the SIDL server's request stream.
package com.lanvebex.catjsidlserver.catjsidlservlet.itf;

import java.io.IOException;

public interface CATISidlInputStream {
    void open() throws IOException;
    int readInt() throws IOException;
    String readString() throws IOException;
    void close() throws IOException;
}
