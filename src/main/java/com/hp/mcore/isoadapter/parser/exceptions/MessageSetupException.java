/*
 * A MessageException built from a text or a wrapped cause, whose inherited getStatus returns null.
 */
package com.hp.mcore.isoadapter.parser.exceptions;

public class MessageSetupException extends MessageException {

    private static final long serialVersionUID = 5890857505783863087L;

    public MessageSetupException(Exception cause) {
        super(cause);
    }

    public MessageSetupException(String message) {
        super(message);
    }
}
