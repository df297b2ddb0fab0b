/*
 * Records the number of the ISO field that failed and reports it through getStatus as a
 * zero-padded three-digit code.
 */
package com.hp.mcore.isoadapter.parser.exceptions;

import com.hp.mcore.isoadapter.parser.AbstractIsoField;

public class FieldException extends MessageException {

    private static final long serialVersionUID = 3455742682894976944L;

    private int field;

    public FieldException(int fieldNumber, String message) {
        super(message);
        this.field = fieldNumber;
    }

    public FieldException(AbstractIsoField isoField, String message) {
        super(message);
        this.field = isoField.getFieldNumber();
    }

    @Override
    public String getStatus() {
        // For example, field 7 gives "007", and numbers above 999 print in full.
        return String.format("%03d", this.field);
    }
}
