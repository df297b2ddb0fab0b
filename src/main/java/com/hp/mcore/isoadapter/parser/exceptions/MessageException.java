package com.hp.mcore.isoadapter.parser.exceptions;

/**
 * A message exception. The message that has been received can no longer be processed due to a non fatal error.
 * 
 */
public class MessageException extends Exception {

    private static final long serialVersionUID = -1730840977237903956L;

    public MessageException(String message) {
        super(message);
    }

    public MessageException(Exception cause) {
        super(cause);
    }

    /**
     * The base class has no status; subclasses override this to name the failing field.
     */
    public String getStatus() {
        return null;
    }
}
