/*
 * Lets a page run without a servlet container by giving it an HttpServletResponse whose only state
 * is the PageRequest, which the caller sets with setPageRequest and reads with getPageRequest.
 */
package com.calnera.apps.ds.webservices.cmcservlet;

import com.i2.webdriver.rwadmin.pages.PageRequest;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

/**
 * Response of a command run from SOAP parameters. The reply is the page request's XML data, so
 * nothing is written here: getters return null, 0 or false and setters do nothing, but for the page
 * request.
 */
public class CMCWebserviceServletResponse implements HttpServletResponse {

    /**
     * Null until setPageRequest is called; getPageRequest gives whatever was last set, null
     * included.
     */
    private PageRequest pageRequest = null;

    public CMCWebserviceServletResponse() {
    }

    public void setPageRequest(PageRequest pageRequest) {
        this.pageRequest = pageRequest;
    }

    public PageRequest getPageRequest() {
        return pageRequest;
    }

    public void addCookie(Cookie cookie) {
    }

    public boolean containsHeader(String name) {
        return false;
    }

    /**
     * Gives null, not the URL, so a page that builds a link from the result gets null; the three
     * other encode methods do the same.
     */
    public String encodeURL(String url) {
        return null;
    }

    public String encodeRedirectURL(String url) {
        return null;
    }

    public String encodeUrl(String url) {
        return null;
    }

    public String encodeRedirectUrl(String url) {
        return null;
    }

    /**
     * Status codes, errors and redirects are dropped and have no effect on the reply.
     */
    public void sendError(int sc, String msg) throws IOException {
    }

    public void sendError(int sc) throws IOException {
    }

    public void sendRedirect(String location) throws IOException {
    }

    public void setDateHeader(String name, long date) {
    }

    public void addDateHeader(String name, long date) {
    }

    public void setHeader(String name, String value) {
    }

    public void addHeader(String name, String value) {
    }

    public void setIntHeader(String name, int value) {
    }

    public void addIntHeader(String name, int value) {
    }

    public void setStatus(int sc) {
    }

    public void setStatus(int sc, String sm) {
    }

    public String getCharacterEncoding() {
        return null;
    }

    public String getContentType() {
        return null;
    }

    /**
     * Both output getters give null, so a page that writes to the response itself fails with
     * NullPointerException rather than writing.
     */
    public ServletOutputStream getOutputStream() throws IOException {
        return null;
    }

    public PrintWriter getWriter() throws IOException {
        return null;
    }

    public void setCharacterEncoding(String charset) {
    }

    public void setContentLength(int len) {
    }

    public void setContentType(String type) {
    }

    public void setBufferSize(int size) {
    }

    public int getBufferSize() {
        return 0;
    }

    public void flushBuffer() throws IOException {
    }

    public void resetBuffer() {
    }

    /**
     * Always false, so code that checks for a committed response before a redirect or reset goes
     * on as if nothing had been sent.
     */
    public boolean isCommitted() {
        return false;
    }

    public void reset() {
    }

    public void setLocale(Locale loc) {
    }

    public Locale getLocale() {
        return null;
    }
}
