// Stand-in for the SIDL server's reply stream.
package com.lanvebex.catjsidlserver.catjsidlservlet.itf;

import java.io.IOException;

public interface CATISidlOutputStream {
    void open() throws IOException;
    void writeInt(int value) throws IOException;
    void write(byte[] bytes) throws IOException;
    void close() throws IOException;
}
