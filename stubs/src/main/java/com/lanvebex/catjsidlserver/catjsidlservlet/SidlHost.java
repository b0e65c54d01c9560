// Stand-in for the SIDL server and web-services host: runs one command and prints what comes back.
//   sidl "name=value;..."              the SIDL stream processor; prints the reply it wrote
//   execute <token> name=value ...     SDMWebServicesImpl.executeCommand
//   login <user> <password> <dblabel>  SDMWebServicesImpl.sessionLogin
package com.lanvebex.catjsidlserver.catjsidlservlet;

import com.lanvebex.catjwsinfra.SessionToken;
import com.lanvebex.catjwsinfra.SessionTokenHolder;
import com.lanvebex.sdmwebservices.types.Parameter;
import com.lanvebex.sdmwebservicesimpl.CESSidlStreamProcessor;
import com.lanvebex.sdmwebservicesimpl.SDMWebServicesImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class SidlHost {
    public static void main(String[] args) throws Exception {
        try {
            switch (args[0]) {
                case "sidl": {
                    ByteArrayOutputStream request = new ByteArrayOutputStream();
                    DataOutputStream data = new DataOutputStream(request);
                    data.writeInt(1);
                    data.writeUTF(args.length > 1 ? args[1] : "");
                    ByteArrayOutputStream reply = new ByteArrayOutputStream();
                    new CESSidlStreamProcessor().execute(new SidlDataInputStream(new ByteArrayInputStream(request.toByteArray())), new SidlDataOutputStream(reply));
                    if (reply.size() == 0) {
                        System.out.println("reply: nothing written");
                        break;
                    }
                    DataInputStream in = new DataInputStream(new ByteArrayInputStream(reply.toByteArray()));
                    byte[] xml = new byte[in.readInt()];
                    in.readFully(xml);
                    System.out.println("reply: " + xml.length + " bytes: " + new String(xml));
                    break;
                }
                case "execute": {
                    Parameter[] params = new Parameter[args.length - 2];
                    for (int i = 0; i < params.length; i++) {
                        String[] pair = args[i + 2].split("=", 2);
                        params[i] = new Parameter(pair[0], pair.length > 1 ? pair[1] : null);
                    }
                    System.out.println("result: " + new SDMWebServicesImpl().executeCommand(new SessionToken(args[1]), params));
                    break;
                }
                case "login":
                    System.out.println("result: " + new SDMWebServicesImpl().sessionLogin(args[1], args[2], args[3], new SessionTokenHolder()));
                    break;
                default:
                    System.out.println("usage: sidl \"name=value;...\" | execute <token> name=value ... | login <user> <password> <dblabel>");
            }
        } catch (Throwable thrown) {
            System.out.println("thrown: " + thrown);
        }
    }
}
