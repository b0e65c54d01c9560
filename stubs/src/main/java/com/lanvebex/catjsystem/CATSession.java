// Stand-in for the system's current session: one plain session object per process.
package com.lanvebex.catjsystem;

public class CATSession {
    private static final CATSession CURRENT = new CATSession();

    public static CATSession getCurrentSession() {
        return CURRENT;
    }
}
