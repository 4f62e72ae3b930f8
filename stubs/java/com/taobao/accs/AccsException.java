package com.taobao.accs;

/**
 * Stand-in for the push channel's registration error.
 */
public class AccsException extends Exception {
    public AccsException(String message) {
        super(message);
    }
}
