/*
 * An IsoBusinessException subtype that passes its message or cause and its code straight to the
 * parent, so getCode returns that code.
 */
package com.hp.mcore.isoadapter.parser.exceptions;

public class MsgValidateException extends IsoBusinessException {

    private static final long serialVersionUID = -3839093852744408281L;

    public MsgValidateException(String message, String orgCode) {
	super(message, orgCode);
    }

    public MsgValidateException(Exception cause, String orgCode) {
	super(cause, orgCode);
    }
}
