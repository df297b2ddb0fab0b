/*
 * Data element of fixed width. Decoding reads exactly fieldLength bytes as ASCII and, when the
 * definition asks for it, trims them. Encoding cuts the value to fieldLength or pads it up to that
 * width: numeric values get zeros on the left, all others spaces on the right.
 */
package com.hp.mcore.isoadapter.parser;

import com.hp.mcore.isoadapter.parser.base24.Utilities;
import com.hp.mcore.isoadapter.parser.definition.FieldDataType;
import com.hp.mcore.isoadapter.parser.definition.FixedLengthFieldType;
import com.hp.mcore.isoadapter.parser.exceptions.FieldException;

import java.io.ByteArrayInputStream;

public class IsoFixedLengthField extends AbstractIsoField {
	private final int fieldLength;
	private final FieldDataType dataType;
	private final boolean trim;

	private String data;

	public IsoFixedLengthField(FixedLengthFieldType definition) {
		super(definition);
		this.fieldLength = definition.getFieldLength();
		this.dataType = definition.getDataType();
		this.trim = definition.isTrim();
	}

	@Override
	public Object getValue() {
		return data;
	}

	@Override
	public void setValue(Object newValue) {
		this.data = (String) newValue;
	}

	@Override
	public void isoToObject(ByteArrayInputStream stream) throws FieldException {
		byte buf[] = new byte[fieldLength];
		// A stream that ends inside the field fails the parse instead of filling it with zero bytes.
		if (stream.read(buf, 0, fieldLength) < fieldLength) {
			throw new FieldException(this, "message ends inside the field");
		}
		data = new String(buf, Utilities.ASCII_ENCODING);
		if (trim) {
			if (dataType == FieldDataType.N) {
				// Numeric trimming strips leading zeros but always keeps at least two characters:
				// "000045" becomes "45", and "000000" becomes "00".
				while (data.charAt(0) == '0' && data.length() > 2) {
					data = data.substring(1);
				}
			} else { // alphanumeric
				// The leading dot shields leading spaces from trim, so only trailing whitespace
				// goes: "  AB  " becomes ".  AB", and substring(1) leaves "  AB".
				data = ("." + data).trim().substring(1);
			}
		}
	}

	@Override
	public void objectToIso(StringBuffer buffer) {
		// The empty string is stored back into the field, so an unset numeric field of length 4
		// encodes as "0000".
		if (data == null) {
			data = "";
		}
		if (data.length() > fieldLength) {
			// Keeps the leftmost characters: "123456" in a four-character field sends "1234".
			buffer.append(data.substring(0, fieldLength)); // truncate to the
															// correct length
		} else {
			if (data.length() == fieldLength) {
				buffer.append(data);
			} else { // data.length < fieldLength
				// Example with width 6: numeric "45" is sent as "000045"; alphanumeric "AB" is
				// sent as "AB" followed by four spaces.
				if (getDataType() == FieldDataType.N) {
					for (int i = data.length(); i < fieldLength; i++) {
						buffer.append("0"); // fill with zeros
					}
					buffer.append(data);
				} else {
					buffer.append(data);
					for (int i = data.length(); i < fieldLength; i++) {
						buffer.append(" "); // fill with spaces
					}
				}
			}
		}
	}
}
