// Stand-in for the licensing error thrown when a product licence is refused.
package com.lanvebex.catjdialog;

public class CATLicensingError extends Error {
    public CATLicensingError() {
        super("Product license refused");
    }
}
