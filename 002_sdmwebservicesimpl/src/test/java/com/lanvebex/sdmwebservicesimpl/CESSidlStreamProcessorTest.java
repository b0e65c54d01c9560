package com.lanvebex.sdmwebservicesimpl;

import static org.junit.Assert.*;

import com.lanvebex.catjsidlserver.catjsidlservlet.SidlDataInputStream;
import com.lanvebex.catjsidlserver.catjsidlservlet.SidlDataOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import org.junit.Test;

public class CESSidlStreamProcessorTest {

    static void run(String request, ByteArrayOutputStream out) throws Exception {
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(in);
        data.writeInt(1);
        data.writeUTF(request);
        new CESSidlStreamProcessor().execute(new SidlDataInputStream(new ByteArrayInputStream(in.toByteArray())), new SidlDataOutputStream(out));
    }

    @Test
    public void replyLengthAndBytesAreWrittenAndTokensWithoutEqualsSkipped() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        run("page=Parts;junk;ID=7", out);
        DataInputStream reply = new DataInputStream(new ByteArrayInputStream(out.toByteArray()));
        int length = reply.readInt();
        assertEquals(out.size() - 4, length);
        byte[] xml = new byte[length];
        reply.readFully(xml);
        assertEquals("<page name=\"Parts\"><param name=\"ID\" value=\"7\"></param>"
                + "<param name=\"page\" value=\"Parts\"></param></page>", new String(xml));
    }

    @Test
    public void emptyRequestOrFailedCommandIsRefusedWithNothingWritten() throws Exception {
        for (String request : new String[] { "", "ID=7" }) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                run(request, out);
                fail("request taken: " + request);
            } catch (Exception expected) {
            }
            assertEquals(0, out.size());
        }
    }
}
