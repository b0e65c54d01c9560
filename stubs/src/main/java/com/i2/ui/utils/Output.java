// Stand-in for the page framework's log: the Debug and Access switches, and messages to stderr.
package com.i2.ui.utils;

public class Output {
    public static boolean Debug = false;
    public static boolean Access = false;

    public static void write(String message) {
        System.err.println(message);
    }

    public static void write(String message, int level) {
        write(message);
    }
}
