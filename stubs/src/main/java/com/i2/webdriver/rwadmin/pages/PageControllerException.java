// Stand-in for the page framework's exception of a page that fails.
package com.i2.webdriver.rwadmin.pages;

public class PageControllerException extends Exception {
    public PageControllerException(String message) {
        super(message);
    }
}
