/*
 * A FieldException fixed to field number 0, whose getStatus returns the text MTI instead of a
 * padded number.
 */
package com.hp.mcore.isoadapter.parser.exceptions;

public class MtiFieldException extends FieldException {

    private static final long serialVersionUID = 5645646073965695787L;

    public MtiFieldException(String message) {
        super(0, message);
    }

    @Override
    public String getStatus() {
        return "MTI";
    }
}
