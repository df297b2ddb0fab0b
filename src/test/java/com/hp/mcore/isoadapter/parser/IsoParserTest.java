package com.hp.mcore.isoadapter.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hp.mcore.isoadapter.IsoConfigurationProvider;
import com.hp.mcore.isoadapter.parser.base24.Base24TokenField.IsoToken;
import com.hp.mcore.isoadapter.parser.base24.Utilities;
import com.hp.mcore.isoadapter.parser.definition.IsoDefinitions.IsoStaticData.CurrencyCodes.Currency;
import com.hp.mcore.isoadapter.parser.exceptions.FieldException;
import com.hp.mcore.isoadapter.parser.exceptions.MessageException;
import com.hp.mcore.isoadapter.parser.exceptions.MsgValidateException;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class IsoParserTest {

	private static final String ETX = "\u0003";

	private final IsoParser parser = IsoParserFactory.getParser(new IsoConfigurationProvider());

	private IsoObject atmRequest() throws MessageException {
		IsoObject obj = new IsoObject(parser, 200, 1, null);
		obj.setDataElementValue(3, "010000");
		obj.setDataElementValue(4, 1050L);
		obj.setDataElementValue(12, "065501");
		obj.setDataElementValue(13, "1224");
		obj.setDataElementValue(32, "1112");
		obj.setDataElementValue(35, "5990420000000001=6164912701777");
		obj.setDataElementValue(37, "RRN1");
		obj.setDataElementValue(41, "TERM1");
		IsoToken bp = obj.addToken("BP");
		bp.setDataElementValue(6, "TX1");
		bp.setDataElementValue(11, "K");
		return obj;
	}

	private IsoObject parse(String wire, Date settlementDate) throws MessageException {
		return parser.getIsoObject(wire.getBytes(Utilities.ASCII_ENCODING), settlementDate);
	}

	private static String spaces(int n) {
		return String.format("%" + n + "s", "");
	}

	@Test
	public void buildsAndEncodesAMessageWithAToken() throws Exception {
		IsoObject obj = new IsoObject(parser, 200, 1, null);
		obj.setDataElementValue(3, "010000");
		obj.setDataElementValue(4, 1050L);
		obj.setDataElementValue(11, "1");
		obj.setDataElementValue(32, "1112");
		obj.setDataElementValue(41, "TERM1");
		IsoToken token = obj.addToken("08");
		token.setDataElementValue(1, "O");
		token.setDataElementValue(2, "012365");
		assertEquals("ISO016000000" + "0200" + "B020000100800000" + "0000000000000004" + "010000"
				+ "000000001050" + "000001" + "041112" + "TERM1" + spaces(11)
				+ "073& 0000200073! 0800051 O012365" + spaces(44) + ETX, obj.toIso());
	}

	@Test
	public void encodingPadsCutsAndMarksFields() throws Exception {
		IsoObject obj = new IsoObject(parser, 200, 2, null);
		obj.setDataElementValue(3, "01000099");
		assertEquals("ISO026000000" + "0200" + "2000000000000000" + "010000" + ETX, obj.toIso());

		obj.setDataElementValue(4, "1050");
		obj.setDataElementValue(41, "TERM1");
		obj.setDataElementValue(35, "5990420000000001=61649127017770123456789");
		assertEquals("000000001050", obj.getDataElementValueFixed(4));
		assertEquals("TERM1" + spaces(11), obj.getDataElementValueFixed(41));
		assertEquals("375990420000000001=61649127017770123456", obj.getDataElementValueFixed(35));

		try {
			new IsoObject(parser, 100, 1, null);
			fail("unknown mti");
		} catch (MessageException e) {
			assertTrue(e.getMessage().contains("unknown mti|pi"));
		}
	}

	@Test
	public void rejectedFieldLeavesTheMessageIntact() throws Exception {
		IsoObject obj = new IsoObject(parser, 200, 2, null);
		obj.setDataElementValue(3, "010000");
		try {
			obj.setDataElementValue(70, "301");
			fail("field 70 is not in a 0200");
		} catch (FieldException e) {
			assertEquals("070", e.getStatus());
		}
		assertEquals("ISO026000000" + "0200" + "2000000000000000" + "010000" + ETX, obj.toIso());
	}

	@Test
	public void endOfTextFollowsTheType() throws Exception {
		IsoObject response = new IsoObject(parser, 210, 1, null);
		response.setSuccessCode();
		String wire = response.toIso();
		assertEquals("ISO016000000" + "0210" + "0000000002000000" + "00", wire);
		assertEquals(wire + ETX, parse(wire + ETX, null).toIso());
		assertEquals(wire, parse(wire, null).toIso());
	}

	@Test
	public void parsesAReceivedMessage() throws Exception {
		String wire = atmRequest().toIso();
		IsoObject obj = parse(wire.replace("6000000", "6012345"), null);
		assertEquals(200, obj.getMti());
		assertEquals(1, obj.getPi());
		assertEquals("6012345", obj.getHeader());
		assertEquals("000000001050", obj.getDataElementValue(4));
		assertEquals("1112", obj.getDataElementValue(32));
		assertEquals("5990420000000001=6164912701777", obj.getDataElementValue(35));
		assertEquals("RRN1", obj.getDataElementValue(37));
		assertEquals("TX1", obj.getToken("BP").getDataElementValue(6));
		assertEquals("K", obj.getToken("BP").getDataElementValue(11));
		assertNull(obj.getToken("08"));

		// a token without definition keeps its data and is written back as read
		String unknown = wire.replace("! BP", "! ZZ");
		assertEquals(unknown, parse(unknown, null).toIso());
		IsoObject built = atmRequest();
		built.addToken("ZZ");
		assertTrue(built.toIso().contains("! ZZ00000 "));
	}

	@Test
	public void parsingTrimsAsTheDefinitionSays() throws Exception {
		IsoObject obj = new IsoObject(parser, 502, 0, null);
		obj.setDataElementValue(74, "64");
		obj.setDataElementValue(75, "0");
		IsoObject parsed = parse(obj.toIso(), null);
		assertEquals("64", parsed.getDataElementValue(74));
		assertEquals("00", parsed.getDataElementValue(75));

		obj = new IsoObject(parser, 420, 1, null);
		obj.setDataElementValue(38, "AB");
		obj.setDataElementValue(41, " T1");
		parsed = parse(obj.toIso(), null);
		assertEquals("AB    ", parsed.getDataElementValue(38));
		assertEquals(" T1", parsed.getDataElementValue(41));
	}

	@Test
	public void malformedMessagesAreRefused() throws Exception {
		try {
			parse("ISO016000000020", null);
			fail("short header");
		} catch (MessageException e) {
			assertTrue(e.getMessage().contains("message to short"));
		}
		String head = "ISO016000000" + "0200" + "0000000100000000";
		for (String prefix : new String[] { "x4", "12" }) {
			try {
				parse(head + prefix + "1112", null);
				fail("bad length prefix " + prefix);
			} catch (FieldException e) {
				assertEquals("032", e.getStatus());
			}
		}
	}

	@Test
	public void answersARequest() throws Exception {
		Calendar cal = Calendar.getInstance();
		cal.set(2026, Calendar.MARCH, 5);
		IsoObject request = parse(atmRequest().toIso(), cal.getTime());
		IsoObject reply = request.getReply();
		assertEquals(210, reply.getMti());
		assertEquals(1, reply.getPi());
		assertEquals("010000", reply.getDataElementValue(3));
		assertEquals("RRN1", reply.getDataElementValue(37));
		assertEquals("TX1", reply.getToken("BP").getDataElementValue(6));
		assertEquals("05", reply.getDataElementValue(39));
		assertEquals("0305", reply.getDataElementValue(15));
		assertNull(reply.getDataElementValue(38));
		reply.setSuccessCode();
		IsoObject sent = parse(reply.toIso(), null);
		assertEquals(210, sent.getMti());
		assertEquals("00", sent.getDataElementValue(39));
		assertEquals("0305", sent.getDataElementValue(15));
		try {
			reply.getReply();
			fail("a response has no reply");
		} catch (MessageException e) {
			assertTrue(e.getMessage().contains("is a response"));
		}
	}

	@Test
	public void transactionKeys() throws Exception {
		IsoObject request = atmRequest();
		String key = request.getTxId();
		assertEquals("ISO.020X12240655011112TERM1RRN1", key);

		IsoObject reversal = new IsoObject(parser, 420, 1, null);
		reversal.setDataElementValue(32, "1112");
		reversal.setDataElementValue(41, "TERM1");
		reversal.setDataElementValue(37, "RRN1");
		reversal.setDataElementValue(90, "0200RRN1        12240655010012240000000000");
		assertEquals(key, reversal.getTxId());

		IsoObject maintenance = new IsoObject(parser, 300, 0, null);
		maintenance.setDataElementValue(7, "1224085500");
		maintenance.setDataElementValue(11, "1");
		maintenance.setDataElementValue(101, "CF");
		assertEquals("ISO.3xx02CF0000011224085500", maintenance.getTxId());

		IsoObject reconciliation = new IsoObject(parser, 502, 0, null);
		reconciliation.setDataElementValue(7, "1224085500");
		assertEquals("ISO.reconciliation.mti.0502timestamp.1224085500", reconciliation.getTxId());

		for (String original : new String[] { "0220", "0100" }) {
			IsoObject advice = new IsoObject(parser, 420, 1, null);
			advice.setDataElementValue(90, original + "RRN1        12240655010012240000000000");
			try {
				advice.getTxId();
				fail("reversal of " + original);
			} catch (MsgValidateException e) {
				assertEquals("ER_BAD_OPER", e.getCode());
			}
		}
	}

	@Test
	public void currenciesFromTheStaticData() throws Exception {
		Currency pln = parser.getCurrency("985");
		assertEquals("PLN", pln.getCode());
		assertEquals(2, pln.getPrec());
		assertEquals(pln, parser.getCurrencyByCode("PLN"));
		assertNull(parser.getCurrency("999"));
		assertNull(parser.getCurrencyByCode("XXX"));
		assertNull(parser.getCurrency(null));
		assertNull(parser.getCurrencyByCode(null));
		assertEquals("7280", parser.getStaticData().getReceivingInstitutionIdCode().toString());

		IsoObject obj = new IsoObject(parser, 200, 1, null);
		obj.setDataElementValue(4, new BigDecimal("10.50"), pln);
		assertEquals("000000001050", obj.getDataElementValueFixed(4));
	}

	@Test
	public void logAndManagementViews() throws Exception {
		IsoObject obj = atmRequest();
		obj.setDataElementValue(43, "HP\tWARSZAWA");
		String log = obj.toString();
		assertTrue(log, log.contains("Track 2 data: ******************************\n"));
		assertTrue(log, log.contains("Card acceptor name and location: HP[9]WARSZAWA\n"));

		String info = obj.toInfoStructure().toString();
		assertTrue(info, info.startsWith("MTI: 200\nPI: 1\n"));
		assertTrue(info, info.contains("\nCard acceptor terminal id  [041]: TERM1\n"));
		assertTrue(info, info.contains("\nAuthorization value.BP: TX1\n"));
	}
}
