/*
 * Base for a single ISO data element bound to its IsoFieldType definition, which supplies its
 * number, name, data type and sensitivity. Subclasses hold the value through setValue/getValue,
 * encode it into a StringBuffer in objectToIso, and decode it from a byte stream in isoToObject.
 * This class builds the string views for logs: sensitive values are masked, and control characters
 * in other values are shown as their codes.
 */
package com.hp.mcore.isoadapter.parser;

import com.hp.mcore.isoadapter.parser.base24.Utilities;
import com.hp.mcore.isoadapter.parser.definition.FieldDataType;
import com.hp.mcore.isoadapter.parser.definition.IsoFieldType;
import com.hp.mcore.isoadapter.parser.exceptions.MessageException;

import java.io.ByteArrayInputStream;

public abstract class AbstractIsoField {

	protected IsoFieldType definition;

	public AbstractIsoField(IsoFieldType definition) {
		this.definition = definition;
	}

	public int getFieldNumber() {
		return definition.getFieldNumber();
	}

	public String getFieldName() {
		return definition.getFieldName();
	}

	public FieldDataType getDataType() {
		return definition.getDataType();
	}

	public abstract void objectToIso(StringBuffer buffer)
			throws MessageException;

	public abstract void isoToObject(ByteArrayInputStream stream)
			throws MessageException;

	public abstract void setValue(Object newValue);

	public abstract Object getValue();

	public String getStringValue() {
		Object o = getValue();
		if (o != null) {
			return o.toString();
		}
		return null;
	}

	public String getStringNormalizedValue() {
		String s = getStringValue();
		if (definition.isSensitive() && s != null) {
			// The regex dot turns each character except line terminators into a star, so "4111"
			// becomes "****".
			return s.replaceAll(".", "*");
		} else if (s != null) {
			StringBuilder sb = new StringBuilder();
			for (char c : s.toCharArray()) {
				if (Utilities.isCtrlChar(c)) {
					// A character that Utilities.isCtrlChar flags is written as its decimal code,
					// so char 28 shows as "[28]".
					sb.append("[").append((int) c).append("]");
				} else {
					sb.append(c);
				}
			}
			return sb.toString();
		}
		return null;
	}

	@Override
	public String toString() {
		// The number is zero-padded to three digits and the name right-aligned in 40 columns, e.g.
		// "[011]" followed by the padded name, ": " and the masked value.
		return String.format("[%03d]%40s: %s", definition.getFieldNumber(),
				getFieldName(), getStringNormalizedValue());
	}
}
