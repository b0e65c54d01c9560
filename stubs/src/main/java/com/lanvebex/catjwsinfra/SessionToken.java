// Stand-in for the web-services infrastructure's session token.
package com.lanvebex.catjwsinfra;

public class SessionToken {
    private final String value;

    public SessionToken(String value) {
        this.value = value;
    }
}
