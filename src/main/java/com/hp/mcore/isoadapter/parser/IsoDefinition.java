/*
 * Wraps one IsoDocumentType, which describes a message type keyed by MTI and product indicator. It
 * parses both codes as decimal ints once, in the constructor. It indexes the field definitions by
 * field number so getField(int) and findTokenField can look them up directly, while getField()
 * returns the document's own list in declaration order. A non-numeric MTI or PI makes construction
 * fail with FatalException.
 */
package com.hp.mcore.isoadapter.parser;

import com.hp.mcore.isoadapter.parser.definition.IsoDocumentType;
import com.hp.mcore.isoadapter.parser.definition.IsoFieldType;
import com.hp.mcore.isoadapter.parser.definition.TokenFieldType;
import com.hp.mcore.isoadapter.parser.exceptions.FatalException;
import com.hp.mcore.isoadapter.parser.exceptions.MessageException;

import java.util.List;

import org.apache.log4j.Logger;

public class IsoDefinition {
	private static final Logger LOG = Logger.getLogger(IsoDefinition.class);
	private IsoDocumentType docType;

	/**
	 * Indexed by field number, so numbers 0 to 128 fit; a definition numbered above 128 throws
	 * ArrayIndexOutOfBoundsException in the constructor, which is not caught there.
	 */
	private IsoFieldType[] fields = new IsoFieldType[129];
	private int mti, pi;

	public IsoDefinition(IsoDocumentType docType) throws FatalException {
		try {
			this.docType = docType;
			// Radix 10 keeps the leading zero harmless: "0200" parses to 200, and getStringMti
			// still returns "0200".
			mti = Integer.valueOf(docType.getMti(), 10);
			pi = Integer.valueOf(docType.getPi(), 10);
			fields = new IsoFieldType[129];
			// If two definitions share a number, the later one wins in the array, while the list
			// from getField() still holds both.
			for (IsoFieldType fieldType : docType.getField()) {
				fields[fieldType.getFieldNumber()] = fieldType;
			}
		} catch (NumberFormatException e) {
			LOG.error("Could not parse MTI given: " + docType.getMti(), e);
			throw new FatalException(e);
		}
	}

	public List<IsoFieldType> getField() {
		return docType.getField();
	}

	public int getPi() {
		return pi;
	}

	public int getMti() {
		return mti;
	}

	public String getStringPi() {
		return docType.getPi();
	}

	public String getStringMti() {
		return docType.getMti();
	}

	public int getSendEndOfText() {
		return docType.getSendEndOfText();
	}

	public String getHeaderDefault() {
		return docType.getHeaderDefault();
	}

	public int getResponseMti() throws MessageException {
		// Without a response MTI in the definition this type has no reply, and getReply fails
		// here.
		if (docType.getResponseMti() == null) {
			throw new MessageException(
					"Message is a response and don't have one!");
		}
		try {
			return Integer.parseInt(docType.getResponseMti());
		} catch (NumberFormatException e) {
			LOG.error("response mti not defined properly");
			throw new MessageException(e);
		}
	}

	public IsoFieldType getField(int i) {
		return fields[i];
	}

	public TokenFieldType findTokenField() {
		// Scans in field-number order and returns the first token definition, or null when the
		// type has none.
		for (IsoFieldType ft : fields) {
			if (ft instanceof TokenFieldType) {
				return (TokenFieldType) ft;
			}
		}
		return null;
	}
}
