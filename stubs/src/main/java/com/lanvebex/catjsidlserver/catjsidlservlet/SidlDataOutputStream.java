// Stand-in for the SIDL server's reply stream, over a java.io data stream.
package com.lanvebex.catjsidlserver.catjsidlservlet;

import com.lanvebex.catjsidlserver.catjsidlservlet.itf.CATISidlOutputStream;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SidlDataOutputStream implements CATISidlOutputStream {
    private final DataOutputStream out;

    public SidlDataOutputStream(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public void open() {
    }

    public void writeInt(int value) throws IOException {
        out.writeInt(value);
    }

    public void write(byte[] bytes) throws IOException {
        out.write(bytes);
    }

    public void close() throws IOException {
        out.close();
    }
}
