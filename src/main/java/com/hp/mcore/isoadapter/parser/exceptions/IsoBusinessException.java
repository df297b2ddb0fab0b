/*
 * Pairs a message or cause with a code from the caller, which getCode returns unchanged, including
 * null.
 */
package com.hp.mcore.isoadapter.parser.exceptions;

public class IsoBusinessException extends Exception {
    private static final long serialVersionUID = 1L;

    private String orgCode;

    public IsoBusinessException(String message, String orgCode) {
	super(message);
	this.orgCode = orgCode;
    }

    public IsoBusinessException(Exception cause, String orgCode) {
	super(cause);
	this.orgCode = orgCode;
    }

    public String getCode() {
	return orgCode;
    }
}
