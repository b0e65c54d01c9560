/*
 * Feeds CESSidlStreamProcessor an int followed by a UTF request string of name=value tokens joined
 * by ';', and checks the reply it writes: a length int, then that many bytes of page XML; a
 * refused request writes nothing.
 */
package com.lanvebex.sdmwebservicesimpl;

import static org.junit.Assert.*;

import com.lanvebex.catjsidlserver.catjsidlservlet.SidlDataInputStream;
import com.lanvebex.catjsidlserver.catjsidlservlet.SidlDataOutputStream;
import com.i2.webdriver.rwadmin.pages.PageControllerException;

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
        // junk has no '=' and is skipped; ID and page come out sorted, ID first.
        run("page=Parts;junk;ID=7", out);
        DataInputStream reply = new DataInputStream(new ByteArrayInputStream(out.toByteArray()));
        int length = reply.readInt();
        // The length counts the XML bytes only, so it is the stream size less the 4 bytes of the
        // int itself.
        assertEquals(out.size() - 4, length);
        byte[] xml = new byte[length];
        reply.readFully(xml);
        assertEquals("<page name=\"Parts\"><param name=\"ID\" value=\"7\"></param>"
                + "<param name=\"page\" value=\"Parts\"></param></page>", new String(xml));
    }

    @Test
    public void emptyRequestOrFailedCommandIsRefusedWithNothingWritten() throws Exception {
        // An empty request is refused with IllegalArgumentException; ID=7 names no page, so the
        // command fails with PageControllerException.
        String[] requests = { "", "ID=7" };
        Class[] refusals = { IllegalArgumentException.class, PageControllerException.class };
        for (int i = 0; i < requests.length; i++) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                run(requests[i], out);
                fail("request taken: " + requests[i]);
            } catch (Exception expected) {
                assertEquals(refusals[i], expected.getClass());
            }
            // Nothing is written when the request fails, not even a length.
            assertEquals(0, out.size());
        }
    }
}
