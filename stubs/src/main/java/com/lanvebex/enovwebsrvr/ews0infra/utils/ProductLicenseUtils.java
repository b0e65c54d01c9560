// Stand-in for the licence server: it always refuses. No key, setting or caller passes it.
package com.lanvebex.enovwebsrvr.ews0infra.utils;

import com.lanvebex.catjsystem.CATSession;

public class ProductLicenseUtils {
    public static boolean checkProductLicense(String product, CATSession session) {
        return false;
    }
}
