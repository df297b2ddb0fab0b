/*
 * Reads and writes a variable-length ISO field whose value follows a decimal length prefix of
 * prefixLength characters, with both sizes taken from the field definition. isoToObject reads the
 * prefix, checks it against maxLength and decodes that many following bytes as ASCII into data.
 * objectToIso writes the length and then the value, cutting the value to maxLength. getValue and
 * setValue expose the same String that both directions use.
 */
package com.hp.mcore.isoadapter.parser;

import com.hp.mcore.isoadapter.parser.base24.Utilities;
import com.hp.mcore.isoadapter.parser.definition.VarLenghtFieldType;
import com.hp.mcore.isoadapter.parser.exceptions.FieldException;
import com.hp.mcore.isoadapter.parser.exceptions.MessageException;

import java.io.ByteArrayInputStream;

import org.apache.log4j.Logger;

public class  IsoVarLengthField extends AbstractIsoField {

    /**
     * Iso standard (and extended base24) defines alphanumeric fields as fields with fixed or variable length.
     * A variable length field is read by reading a fixed length prefix and interpreting that length in ASCII.
     */

    private static final Logger LOG = Logger.getLogger(IsoVarLengthField.class);
    /**
     * The decoded value. It is null until isoToObject or setValue fills it, and while it is null
     * objectToIso writes a zero length with no data.
     */
    private String data;
    private final int prefixLength;
    private final int maxLength;

    public IsoVarLengthField(VarLenghtFieldType definitionParam) {
        super(definitionParam);
        prefixLength = definitionParam.getPrefixLength();
        maxLength = definitionParam.getMaxLength();
    }

    /**
     * Reads exactly prefixLength bytes and parses them as a base-10 number in the platform
     * charset; with a prefix length of 3, the bytes "012" give 12. A length below zero or above
     * maxLength, or a non-numeric prefix, ends in a FieldException.
     */
    protected int readLength(ByteArrayInputStream stream) throws MessageException {
        int size = 0;
        byte[] b = new byte[prefixLength];
        stream.read(b, 0, prefixLength);
        String s = new String(b);
        try {
            size = Integer.parseInt(s, 10);
            if (size < 0 || size > maxLength) {
                throw new FieldException(this, "field length is > max length");
            }
            return size;
        } catch (NumberFormatException e) {
            LOG.error(e);
            throw new FieldException(this, e.getMessage());
        }
    }

    @Override
    public void isoToObject(ByteArrayInputStream stream)throws MessageException {
        if (LOG.isDebugEnabled()) LOG.debug("trying to parse: " + this.definition.getFieldNumber());
        try {
            int size = Utilities.readLength(stream, prefixLength);
            // The length is checked before the buffer is allocated, so with maxLength 19 a prefix
            // of 20 is refused and nothing is read.
            if (size < 0 || size > maxLength) {
                throw new FieldException(this, "field length is > max length");
            }
            byte[] buf = new byte[size];
            stream.read(buf, 0, size);
            data = new String(buf, Utilities.ASCII_ENCODING);
        } catch(NumberFormatException e){
            // A NumberFormatException raised while reading the length prefix is reported as a
            // FieldException that names this field.
            LOG.error(e, e);
            throw new FieldException(this, "Format error. Expected field length");
        }
    }

    @Override
    public void objectToIso(StringBuffer buffer) {
        // The written length is clamped the same way as the data below, so prefix and value stay
        // in step: with maxLength 5 and data "ABCDEFG", length 5 is written, then "ABCDE".
        int size = data == null ? 0 : data.length();
        if (size > maxLength) {
            size = maxLength;
        }
        buffer.append(Utilities.writeLength(size, prefixLength));
        if (data != null) {
            if (data.length() > maxLength) {
                buffer.append(data.substring(0, maxLength));
            } else {
                buffer.append(data);
            }
        }
    }

    @Override
    public Object getValue() {
        return data;
    }

    @Override
    public void setValue(Object newValue) {
        // A value that is not a String fails here with a ClassCastException.
        data = (String) newValue;
    }
}
