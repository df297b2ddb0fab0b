package com.hp.mcore.isoadapter.parser.exceptions;

/**
 * An application is no longer in a recoverable state.
 * 
 */
public class FatalException extends Exception {

    private static final long serialVersionUID = 3944151702547309893L;

    public FatalException(String message) {
        super(message);
    }

    /**
     * Keeps the cause, so its stack trace is kept as well.
     */
    public FatalException(Exception cause) {
        super(cause);
    }
}
