/*
 * In-memory ISO 8583 message tied to the IsoDefinition that the parser returns for its MTI and PI.
 * Data elements sit in a 129-slot array indexed by field number. Slot 1 holds the bitmap: isActive
 * asks it which fields are present, and setActive creates it on first use. The stream constructor
 * decodes a 16-byte header, then each defined field whose bit is set, in the order of the
 * definition's list, then checks for a trailing end-of-text byte. toIso encodes the message back,
 * getReply derives the response, and getTxId builds a cached key from chosen fields.
 */
package com.hp.mcore.isoadapter.parser;

import com.hp.mcore.isoadapter.parser.base24.Base24BitMapField;
import com.hp.mcore.isoadapter.parser.base24.Base24IsoFactory;
import com.hp.mcore.isoadapter.parser.base24.Base24TokenField;
import com.hp.mcore.isoadapter.parser.base24.Utilities;
import com.hp.mcore.isoadapter.parser.definition.BitMapFieldType;
import com.hp.mcore.isoadapter.parser.definition.IsoDefinitions;
import com.hp.mcore.isoadapter.parser.definition.IsoFieldType;
import com.hp.mcore.isoadapter.parser.definition.TokenFieldType;
import com.hp.mcore.isoadapter.parser.exceptions.FieldException;
import com.hp.mcore.isoadapter.parser.exceptions.MessageException;
import com.hp.mcore.isoadapter.parser.exceptions.MsgValidateException;
import com.hp.mcore.management.InfoStructure;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.log4j.Logger;

public class IsoObject {
	private static final Logger LOG = Logger.getLogger(IsoObject.class);

	public enum NetType {
		SIGNON, SIGNON_REPLY, SIGNOFF, SIGNOFF_REPLY, ECHO, ECHO_REPLY, CUTOVER
	};

	private String header = null;
	/**
	 * Slot n holds data element n; slot 1 is the bitmap field that isActive and setActive cast to
	 * Base24BitMapField.
	 */
	private AbstractIsoField[] dataElements = new AbstractIsoField[129];
	/**
	 * Filled by the first getTxId call and never cleared, so setting fields afterwards does not
	 * change the key.
	 */
	private String txId = null;

	private IsoDefinition definitions;
	private IsoParser parser;
	private Date settlementDate;
	/**
	 * Records whether the received message ended with 0x03, so toIso can echo it when
	 * sendEndOfText is 2.
	 */
	private boolean containEOTsuffix;
	private Base24TokenField tokenField;

	public IsoObject(IsoParser parser, int mti, int pi, Date settlementDate)
			throws MessageException {
		// The definition is looked up first; an unknown mti and pi pair leaves it null, and the
		// check below rejects the message.
		this.definitions = parser.getDefinition(mti, pi);
		this.parser = parser;
		this.settlementDate = settlementDate;
		if (this.definitions == null) {
			throw new MessageException(
					"Tried to create message with unknown mti|pi pair. M:"
							+ mti + ", PI:" + pi);
		}
	}

	public IsoObject(IsoParser parser, int mti, int pi,
			ByteArrayInputStream stream, Date settlementDate)
			throws MessageException {
		this(parser, mti, pi, settlementDate);
		toIsoObject(stream);
	}

	/**
	 * This method fills the data elements with fields parsed from the stream.
	 */
	private void toIsoObject(ByteArrayInputStream stream)
			throws MessageException {

		byte[] h = new byte[16];
		try {
			// ByteArrayInputStream returns -1 when it is empty, so an empty stream also counts as
			// too short here.
			int read = stream.read(h);
			if (read < 16) {
				throw new MessageException(
						"Parsing ISO message exception: message to short. Read only "
								+ read + " bytes as a header");
			}
		} catch (IOException e) {
			LOG.error("problem while reading header of ISO message", e);
			throw new MessageException(e);
		}
		this.header = new String(h, 5, 7); // take 7 characters of the 16-byte
											// header, starting at offset 5

		for (IsoFieldType fieldDefinition : definitions.getField()) {
			// Until slot 1 is filled every field counts as active, so the bitmap definition has to
			// come first in the list for the bitmap to choose the fields that follow.
			if (isActive(fieldDefinition.getFieldNumber())) {
				AbstractIsoField field = parser.getField(fieldDefinition);
				dataElements[fieldDefinition.getFieldNumber()] = field;
				field.isoToObject(stream);
			}
		}
		// do we need to send end of text character? if so, do we receive it?
		int lastChar = 0;
		int tmpChar;
		// Reads the remaining bytes and keeps only the last one; with nothing left lastChar stays
		// 0, so no suffix is recorded.
		while ((tmpChar = stream.read()) != -1) {
			lastChar = tmpChar;
		}
		containEOTsuffix = (lastChar == 0x03);
	}

	public String toIso() throws MessageException {
		// The output is "ISO", the PI, the header and the MTI, then the fields. Slot 1 must
		// already hold the bitmap, which parsing or any setDataElementValue provides.
		StringBuffer buf = new StringBuffer();

		buf.append("ISO");
		buf.append(getStringPi());
		buf.append(getHeader());
		buf.append(getStringMti());

		// data element 1 is the bitmap
		dataElements[1].objectToIso(buf);
		// A set bit with no field object is an error, not an empty field.
		for (int i = 2; i < 129; i++) {
			if (isActive(i)) {
				if (dataElements[i] == null) {
					throw new MessageException("Field with number=" + i
							+ " is not defined form message type [mti="
							+ getStringMti() + ", pi=" + getStringPi() + "]");
				}
				dataElements[i].objectToIso(buf);
			}
		}

		int defEOT = definitions.getSendEndOfText();
		// A sendEndOfText of 1 always appends 0x03, and 2 appends it only if the request had it;
		// any other value appends nothing.
		if ((containEOTsuffix && defEOT == 2) || defEOT == 1) {
			buf.append((char) 0x03);
		}

		return buf.toString();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ISO Object MTI: ").append(getMti())
				.append(", Product indicator: ").append(getPi()).append("\n");
		// Starts at slot 0, so a field stored there is printed too.
		for (int i = 0; i < 129; i++) {
			if (dataElements[i] != null) {
				builder.append(dataElements[i].toString()).append("\n");
			}
		}
		return builder.toString();
	}

	public InfoStructure toInfoStructure() {
		InfoStructure in = new InfoStructure();
		in.add("MTI", getMti());
		in.add("PI", getPi());
		for (int i = 0; i < 129; i++) {
			if (dataElements[i] != null) {
				// Token fields contribute their own nested structure instead of one masked string.
				if (dataElements[i] instanceof Base24TokenField) {
					Base24TokenField token = (Base24TokenField) dataElements[i];
					in.add(token.getInfoStructure());
				} else {
					in.add(String.format("%s  [%03d]",
							dataElements[i].getFieldName(),
							dataElements[i].getFieldNumber()),
							dataElements[i].getStringNormalizedValue());
				}
			}
		}
		return in;
	}

	/**
	 * This method returns an response Object for this Request Object.
	 */
	public IsoObject getReply() throws MessageException {
		// Same PI as the request, with the response MTI from the definition; a type without one
		// throws MessageException.
		IsoObject reply = new IsoObject(parser, definitions.getResponseMti(), getPi(),
				settlementDate);
		IsoDefinition repDef = reply.definitions;

		// The request header is copied so the reply echoes it instead of the definition default.
		reply.header = header;

		// this line causes to activate bitmap(first DE), that all other
		// activated DE-s will be swapped.
		reply.setDataElementValue(1, null);

		// The request's isActive is checked here, while the reply carries only the fields set in
		// this loop. Slot 1 of the reply was set just above, so it no longer treats every field as
		// active.
		for (IsoFieldType fd : repDef.getField()) {
			if (isActive(fd.getFieldNumber()) && fd.isResponseCopy()) {
				reply.setActive(fd.getFieldNumber());
				// The field object is shared with the request, not copied. setDataElementValue on
				// the reply swaps in a new object rather than changing the shared one.
				reply.dataElements[fd.getFieldNumber()] = dataElements[fd
						.getFieldNumber()];
			} else {
				// Fields not copied, whether absent from the request or not marked for copying,
				// fall back to the definition's fixed response value when it has one.
				if (fd.getResponseFixedValue() != null) {
					// use the fixed response value from the definition
					reply.setDataElementValue(fd.getFieldNumber(),
							fd.getResponseFixedValue());
				}
			}
		}
		if (settlementDate != null && repDef.getField(IsoDefs.SETTLEMENT_DATE) != null) {
			// Set after the copy loop, so the stored settlement date replaces any field 15 copied
			// from the request.
			reply.setDataElementValue(IsoDefs.SETTLEMENT_DATE, Base24IsoFactory.convertSettlementDate2String(settlementDate));
		}
		return reply;
	}

	/**
	 * This method returns the value of the DE as it is prepared for sending,
	 * i.e. formatted according to the field definition.
	 */
	public String getDataElementValueFixed(int i) throws MessageException {
		// Result has the field's sent width; for a numeric width of 6, "45" returns "000045".
		if (dataElements[i] == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		dataElements[i].objectToIso(sb);
		return sb.toString();
	}

	/**
	 * This returns values as they are in memory, therefore taking the size of
	 * the value as it's length, not a definitions length. In contrast with,
	 * {@link #getDataElementValueFixed}
	 */
	public String getDataElementValue(int i) {
		if (dataElements[i] == null) {
			return null;
		}
		return dataElements[i].getStringValue();
	}

	public void setDataElementDefault(int fieldNo) throws MessageException {
		// fieldNo must be defined for this message type, because its definition is read before
		// setDataElementValue checks it.
		setDataElementValue(fieldNo,
				definitions.getField(fieldNo).getResponseFixedValue());
	}

	public void setDataElementValue(int fieldNo, String value)
			throws MessageException {
		if (definitions.getField(fieldNo) == null) {
			throw new FieldException(fieldNo, "field with id " + fieldNo
					+ " is not applicable for message with: MTI:" + getMti()
					+ ", pi:" + getPi());
		}
		// The bitmap bit is set only once the field is known to the message type.
		setActive(fieldNo);
		// A new field object is created on each call, replacing any earlier one.
		dataElements[fieldNo] = parser.getField(definitions.getField(fieldNo));
		dataElements[fieldNo].setValue(value);
	}

	public boolean isActive(int fieldNumber) {
		if (dataElements[1] == null) {
			// without a bitmap all DE-s are considered as active
			return true;
		}
		// Slot 1 must hold a Base24BitMapField, or the cast throws ClassCastException.
		return ((Base24BitMapField) dataElements[1])
				.isSet(fieldNumber);
	}

	/**
	 * Marks the DE as present in the bitmap, creating the bitmap if needed.
	 */
	void setActive(int fieldNumber) {
		// Built from the definition of field 1, which must be a BitMapFieldType.
		if (dataElements[1] == null) {
			dataElements[1] = new Base24BitMapField(
					(BitMapFieldType) definitions
							.getField(1));
		}
		((Base24BitMapField) dataElements[1])
				.activateField(fieldNumber);
	}

	public int getMti() {
		return definitions.getMti();
	}

	public int getPi() {
		return definitions.getPi();
	}

	public String getStringMti() {
		return definitions.getStringMti();
	}

	public String getStringPi() {
		return definitions.getStringPi();
	}

	public String getHeader() {
		// Messages built locally have no parsed header, so the definition's default is used.
		if (header == null) {
			return definitions.getHeaderDefault();
		} else {
			return header;
		}
	}

	public String getTxId() throws MsgValidateException, MessageException {
		if (txId != null) {
			return txId;
		}
		LOG.debug("Building tx-id key");
		StringBuffer result = new StringBuffer();
		// Integer division picks the MTI class: 300 / 100 is 3, so 03xx messages are keyed by
		// fields 101, 11 and 7 after "ISO.3xx".
		if (getMti() / 100 == 3) { // File Maintenance MTI
			result.append("ISO.3xx").append(getDataElementValueFixed(IsoDefs.FILE_NAME_S101));
			result.append(getDataElementValueFixed(IsoDefs.STAN));
			result.append(getDataElementValueFixed(IsoDefs.TRAN_DT));
		} else if (getMti() / 100 == 5) { // reconciliation Advices
			result.append("ISO.reconciliation.mti.");
			result.append(getStringMti());
			result.append("timestamp.");
			result.append(getDataElementValueFixed(IsoDefs.TRAN_DT));
		} else
			// others
		{
			result.append("ISO.");
			// 420 / 10 is 42; the original MTI is read from field 90, so "0200..." gives 200, then
			// 20 and the label "020X".
			if (getMti() / 10 == 42) { // reversal advice
				int orgMti = Integer.valueOf(
						getDataElementValue(IsoDefs.ORG_DATA_ELEMS)
								.substring(0, 4), 10);
				// Original MTIs of 22x or 23x, and any class besides 20x and 21x, stop key
				// building with MsgValidateException "ER_BAD_OPER".
				if (orgMti / 10 == 20 || orgMti / 10 == 21) {
					result.append("020X"); // reversal of financial
				} else if (orgMti / 10 == 22 || orgMti / 10 == 23) {
					result.append("022X");
					throw new MsgValidateException(
							"Received Original MTI for Advice - Advices are not supported",
							"ER_BAD_OPER");
				} else {
					throw new MsgValidateException("Unsupported Original MTI:"
							+ getDataElementValue(IsoDefs.ORG_DATA_ELEMS)
									.substring(0, 4), "ER_BAD_OPER");
				}
			} else {
				// The fourth MTI digit is masked: "0200" gives "020X" and "0210" gives "021X".
				result.append(getStringMti().substring(0, 3)).append("X");
			}

			// Reversals carrying field 90 take its ten characters from offset 16 in place of the
			// local date and time.
			if (getMti() / 10 == 42 && isActive(IsoDefs.ORG_DATA_ELEMS)) {
				// for reversals take part of the original data elements
				// (field 90)
				result.append(
						getDataElementValue(IsoDefs.ORG_DATA_ELEMS).substring(
								16, 26));
			} else {
				// These use the unpadded values, and an absent field is appended as the text
				// "null".
				result.append(getDataElementValue(IsoDefs.LOCAL_TRAN_DATE));
				result.append(getDataElementValue(IsoDefs.LOCAL_TRAN_TIME));
			}
			result.append(getDataElementValue(IsoDefs.AIIC));
			result.append(getDataElementValue(IsoDefs.CATI));
			result.append(getDataElementValue(IsoDefs.RRN));
		}
		txId = result.toString();
		if (LOG.isDebugEnabled()) {
			LOG.debug("Tx-id key " + txId + " created");
		}
		return txId;
	}

	public Base24TokenField.IsoToken addToken(String tokenId)
			throws MessageException {
		// The token field is found and attached on first use; see setupTokenField.
		setupTokenField();
		return tokenField.addToken(tokenId);
	}

	public IsoParser getParser() {
		return parser;
	}

	public Date getSettlementDate() {
		return settlementDate;
	}

	public Base24TokenField.IsoToken getToken(String tokenId) {
		setupTokenField();
		return tokenField.getToken(tokenId);
	}

	/**
	 * Uses the first token definition of this type, creating and activating the field when absent.
	 * If the type defines no token field, tokenField stays null and the lookup repeats on each
	 * call.
	 */
	private void setupTokenField() {
		if (tokenField == null) {
			TokenFieldType type = definitions.findTokenField();
			if (type == null) {
				LOG.info("no token field applicable");
			} else {
				int tokenFieldNum = type.getFieldNumber();
				if (dataElements[tokenFieldNum] == null) {
					setActive(tokenFieldNum);
					dataElements[tokenFieldNum] = parser.getField(type);
				}
				tokenField = (Base24TokenField) dataElements[tokenFieldNum];
			}
		}
	}

	public void setDataElementValue(int fieldNo, long value)
			throws MessageException {
		// The decimal text, e.g. 42 as "42", is padded only when the field is encoded.
		setDataElementValue(fieldNo, String.valueOf(value));
	}

	public void setDataElementValue(int fieldNo, BigDecimal amount,
			IsoDefinitions.IsoStaticData.CurrencyCodes.Currency curr) throws MessageException {
		// The amount is written with the currency's precision by Utilities.writeAmount before
		// being stored as text.
		setDataElementValue(fieldNo, Utilities.writeAmount(amount, curr.getPrec()));
	}

	public void setSuccessCode() throws MessageException {
		setDataElementValue(IsoDefs.RESPONSE_CODE, IsoErrorCodes.SUCCESS);
	}
}
