// Stand-in for Novate's Throwable (com.tamic.novate): the failure handed to a callback, with a code.
package com.tamic.novate;

/**
 * code is the HTTP status of a failed reply, or -1 when no reply came (no connection, bad address).
 */
public class Throwable extends Exception {
    private final int code;

    public Throwable(int code, String message, java.lang.Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
