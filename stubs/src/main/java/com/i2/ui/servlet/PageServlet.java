// Stand-in for the page framework's servlet: it hands out the page controller and names the page
// that a request asks for in its "page" parameter.
package com.i2.ui.servlet;

import com.i2.webdriver.rwadmin.pages.PageController;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PageServlet extends HttpServlet {
    public PageController getPageController(ServletContext application, HttpServletRequest request, HttpServletResponse response) {
        return new PageController();
    }

    public String getPageName(HttpServletRequest request, HttpServletResponse response) {
        return request.getParameter("page");
    }
}
