// Stand-in for the web-services infrastructure's holder of an out parameter session token.
package com.lanvebex.catjwsinfra;

public class SessionTokenHolder {
    public SessionToken value;

    public void setValue(SessionToken value) {
        this.value = value;
    }
}
