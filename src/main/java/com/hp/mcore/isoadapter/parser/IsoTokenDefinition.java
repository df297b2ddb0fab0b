package com.hp.mcore.isoadapter.parser;

import com.hp.mcore.isoadapter.parser.definition.IsoFieldType;
import com.hp.mcore.isoadapter.parser.definition.IsoTokenType;
import com.hp.mcore.isoadapter.parser.exceptions.FatalException;

import java.util.List;

import org.apache.log4j.Logger;

public class IsoTokenDefinition {
	
	private static final Logger LOG = Logger.getLogger(IsoTokenDefinition.class);
	
	/**
	 * the token definition from the ISO config
	 */
	private IsoTokenType docType;
	
	public IsoTokenDefinition(IsoTokenType docType) throws FatalException {
		try {
			// docType is set before parsing so that the error log below can name the token.
			this.docType = docType;
			pi = Integer.valueOf(docType.getPi(), 10);
			// Indexed directly by field number, so numbers must lie in 0..128. Any other number
			// throws out of the constructor uncaught, since only NumberFormatException is handled.
			fields = new IsoFieldType[129];
			for (IsoFieldType fieldType : docType.getField()) {
				fields[fieldType.getFieldNumber()] = fieldType;
			}
		} catch (NumberFormatException e) {
			LOG.error("Could not parse TOKEN named: " + getTokenName(), e);
			throw new FatalException(e);
		}
	}
	
	/**
	 * a shortcut array to all the defined fields in the ISO token
	 * since the order is important, we use an array to enable q fast and 
	 * ordered access to the fields definitions
	 */
	private IsoFieldType[] fields = new IsoFieldType[129];

	/**
	 * the processing code of the token, parsed as a decimal number
	 */
	private int pi;
	
	/**
	 * @return the defined fields in the associated token definition
	 */
	public List<IsoFieldType> getField() {
		return docType.getField();
	}

	/**
	 * @return the token id as a string
	 */
	public String getTokenName() {
		return docType.getTokenName();
	}

	/**
	 * @return the processing code
	 */
	public int getPi() {
		return pi;
	}

	/**
	 * @return the processing code as a string 
	 */
	public String getStringPi() {
		return docType.getPi();
	}


	/**
	 * @param fieldNumber the number of the field to access
	 * @return the defined token field at that position, or null in case that field does not exist
	 */
	public IsoFieldType getField(int fieldNumber) {
		// Throws for numbers outside 0..128 rather than returning null.
		return fields[fieldNumber];
	}
	
	
}
