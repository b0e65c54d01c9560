// Stand-in for the SIDL server's request stream, over a java.io data stream: an int, then a
// string as DataInput.readUTF reads it.
package com.lanvebex.catjsidlserver.catjsidlservlet;

import com.lanvebex.catjsidlserver.catjsidlservlet.itf.CATISidlInputStream;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SidlDataInputStream implements CATISidlInputStream {
    private final DataInputStream in;

    public SidlDataInputStream(InputStream in) {
        this.in = new DataInputStream(in);
    }

    public void open() {
    }

    public int readInt() throws IOException {
        return in.readInt();
    }

    public String readString() throws IOException {
        return in.readUTF();
    }

    public void close() throws IOException {
        in.close();
    }
}
