package com.hp.mcore.isoadapter.parser.base24;

import com.hp.mcore.isoadapter.parser.AbstractIsoField;
import com.hp.mcore.isoadapter.parser.definition.BitMapFieldType;

import java.io.ByteArrayInputStream;

import org.apache.log4j.Logger;

/**
 * The BitMap field is a field of 16 ASCII characters (32 when the secondary bitmap is present) representing a hexadecimal representation of a bitmap.
 * Each bit represents whether the corresponding field is set.
 * The first 16 ASCII characters hold fields 1-64.
 * The second 16 ASCII characters hold fields 65-128.
 */
public class Base24BitMapField extends AbstractIsoField {

    private static final Logger LOG = Logger.getLogger(Base24BitMapField.class);

    public Base24BitMapField(BitMapFieldType definition) {
        super(definition);
    }

    /**
     * This bitmap has 2 parts.
     * The first part specifies fields up to id 64.
     * The second part is used only of first field (field 0) is active.
     */
    private boolean[] fields = new boolean[128];

    @Override
    public void objectToIso(StringBuffer buffer) {
        int value = 0;
        int length = fields.length;
        // if the first field is not set the second part is ignored.
        if (!fields[0]) {
            length /= 2;
        }
        // Every four flags form one uppercase hex digit, with the lowest index as the top bit;
        // e.g. flags 1,0,1,0 give 8+2, so "A". This yields 16 characters, or 32 with the secondary
        // half.
        for (int i = 0; i < length; i++) {
            if (fields[i]) {
                value += (1 << (3 - (i%4)));
            }
            if (i%4 == 3) {
                buffer.append(Integer.toHexString(value).toUpperCase());
                value = 0;
            }
        }
    }

    private void convertByteArrayToBitmap(boolean firstBitmap, byte[] buff) {
        int fieldPos = firstBitmap ? 0 : 64;
        for (byte b: buff) {
            // Expects uppercase hex digits: bytes above 64 are taken as 'A'-'F', the rest as
            // '0'-'9'.
            int currentByte = (b>64) ?(b -'A'+ 0xA) : (b-'0');
            for (int i = 0; i < 4; i++) {
                // fieldPos starts at 0 or 64, so fieldPos%4 equals i, and the shift moves bit i of
                // the nibble into bit 3; e.g. 'A' (1010) gives true, false, true, false.
                fields[fieldPos] = ((currentByte<<(fieldPos%4)) & 0xf)/8 == 1;
                fieldPos++;
            }
        }
    }

    @Override
    public void isoToObject(ByteArrayInputStream stream) {
        byte[] buff = new byte[16];
        stream.read(buff, 0, 16);
        convertByteArrayToBitmap(true, buff);
        String debugfirsthalf = null;
        if (LOG.isDebugEnabled()) {
            debugfirsthalf = Utilities.byteArrayToString(buff);
        }
        // Field 1 set means a secondary bitmap follows, so 16 more characters belong to this
        // field.
        if (fields[0]) {
            buff = new byte[16];
            stream.read(buff, 0, 16);
            convertByteArrayToBitmap(false, buff);
        }
        if (LOG.isDebugEnabled()) {
            LOG.debug("Bitmap isoToObject values: " + debugfirsthalf + " " + Utilities.byteArrayToString(buff) + " converted to: " + getStringValue());
        }
    }

    /**
     * Field numbers are 1-based. Setting any field above 64 also sets field 1 so that the
     * secondary half is written. The assert only runs with assertions enabled.
     */
    public void activateField(int fieldNumber) {
        assert fieldNumber <= 128 && fieldNumber > 0;
        fields[fieldNumber - 1] = true;
        if (fieldNumber > 64) {
            fields[0] = true;
        }
    }

    public boolean isSet(int fieldNumber) {
        assert fieldNumber <= 128 && fieldNumber > 0;
        return fields[fieldNumber - 1];
    }

    public boolean validate() {
        return true;
    }
    public Object getValue() {
        // Returns the internal array itself, so changes made by the caller alter this bitmap.
        return fields;
    }

    public void setValue(Object data) {
        //noop
        return;
    }

    @Override
    public String getStringValue() {
        StringBuffer buf = new StringBuffer();
        for (int i=0; i< fields.length; i++) {
            if (fields[i]) {
                buf.append(i+1).append(" ");
            }
        }
        return buf.toString();
    }

}
