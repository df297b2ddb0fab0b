/*
 * Tests the base24 helpers against the configured parser. Network requests are built and
 * classified, and reject replies are framed from a message's raw bytes. It also checks amounts in
 * each sign format, date fields of several lengths, small value helpers, and the "trace" log line
 * layout. Most cases trace exact inputs to exact outputs.
 */
package com.hp.mcore.isoadapter.parser.base24;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hp.mcore.isoadapter.IsoConfigurationProvider;
import com.hp.mcore.isoadapter.parser.IsoObject;
import com.hp.mcore.isoadapter.parser.IsoObject.NetType;
import com.hp.mcore.isoadapter.parser.IsoParser;
import com.hp.mcore.isoadapter.parser.IsoParserFactory;
import com.hp.mcore.isoadapter.parser.base24.Utilities.AmountFormatType;
import com.hp.mcore.isoadapter.parser.exceptions.FieldException;
import com.hp.mcore.isoadapter.parser.exceptions.IsoBusinessException;
import com.hp.mcore.isoadapter.parser.exceptions.MessageException;
import com.hp.mcore.isoadapter.parser.exceptions.MtiFieldException;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class Base24Test {

	/**
	 * Parsing and reading dates in UTC keeps these checks independent of the host's time zone.
	 */
	private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

	private final IsoParser parser = IsoParserFactory.getParser(new IsoConfigurationProvider());

	/**
	 * Builds an echo request with sequence 42 and pi 0 and returns its ASCII bytes. Other tests
	 * use it as a received message and as framing input.
	 */
	private byte[] echo() throws MessageException {
		return Base24IsoFactory.netReq(parser, NetType.ECHO, 42, 0, new Date()).toIso()
				.getBytes(Utilities.ASCII_ENCODING);
	}

	@Test
	public void networkRequests() throws Exception {
		// Matched to types by index: each network type must carry the code at the same position in
		// field 70.
		String[] codes = { "001", "002", "301" };
		NetType[] types = { NetType.SIGNON, NetType.SIGNOFF, NetType.ECHO };
		for (int i = 0; i < types.length; i++) {
			IsoObject req = Base24IsoFactory.netReq(parser, types[i], 42, 0, new Date());
			assertEquals(800, req.getMti());
			assertEquals(codes[i], req.getDataElementValue(70));
			// The 42 passed to netReq ends up in field 11, zero-padded to six digits in fixed
			// form.
			assertEquals("000042", req.getDataElementValueFixed(11));
			assertEquals("000", req.getDataElementValue(48));
			// Field 7 is read in the local zone without a year and must lie within one minute of
			// the current time.
			Date sent = Utilities.isoToDate(req.getDataElementValue(7), TimeZone.getDefault(), false);
			assertTrue(Math.abs(sent.getTime() - System.currentTimeMillis()) < 60000);
		}
		try {
			Base24IsoFactory.netReq(parser, NetType.CUTOVER, 42, 0, new Date());
			fail("cutover is not sent");
		} catch (MessageException e) {
			assertTrue(e.getMessage().contains("Unsuported type"));
		}
	}

	@Test
	public void networkTypes() throws Exception {
		IsoObject received = parser.getIsoObject(echo(), null);
		assertEquals(NetType.ECHO, Base24IsoFactory.getNetType(received));
		assertEquals(NetType.ECHO_REPLY, Base24IsoFactory.getNetType(received.getReply()));
		try {
			// A 0200 is not a network message, so the MTI itself is reported as the failing part.
			Base24IsoFactory.getNetType(new IsoObject(parser, 200, 1, null));
			fail("not a network message");
		} catch (MtiFieldException e) {
			assertEquals("MTI", e.getStatus());
		}
		// Field 70 is replaced with a code that has no network type, so getNetType blames field
		// 70.
		received.setDataElementValue(70, "999");
		try {
			Base24IsoFactory.getNetType(received);
			fail("unknown code");
		} catch (FieldException e) {
			assertEquals("070", e.getStatus());
		}
		// The settlement date is written as month and day, so 5 March becomes "0305"; a null date
		// gives null.
		assertEquals("0305", Base24IsoFactory.convertSettlementDate2String(
				new GregorianCalendar(2026, Calendar.MARCH, 5).getTime()));
		assertNull(Base24IsoFactory.convertSettlementDate2String((Date) null));
	}

	@Test
	public void framingAndRejects() throws Exception {
		// The length is two bytes, high byte first: 300 = 1 × 256 + 44. For 40000 = 156 × 256 +
		// 64, the high byte is above 127, so the round trip only works if the bytes are read back
		// as unsigned.
		assertArrayEquals(new byte[] { 1, 44 }, Utilities.lengthToByteArray(300));
		assertEquals(300, Utilities.byteArrayToLength(new byte[] { 1, 44 }));
		assertEquals(40000, Utilities.byteArrayToLength(Utilities.lengthToByteArray(40000)));

		byte[] msg = echo();
		assertTrue(Utilities.msgStartsWithISO(msg));
		assertFalse(Utilities.msgStartsWithISO("XSO".getBytes()));
		assertEquals(800, Utilities.getMti(msg));
		// The pi of 0 is the value passed to netReq in echo().
		assertEquals(0, Utilities.getPi(msg));

		// The reject has MTI 9800 and "007" in its header. The original bytes keep their header
		// and MTI of 800, so the input array is not changed.
		byte[] reject = Utilities.replyParseException(msg, "070");
		assertEquals(9800, Utilities.getMti(reject));
		assertEquals("ISO006007000", new String(reject, 0, 12, Utilities.ASCII_ENCODING));
		assertEquals("ISO006000000", new String(msg, 0, 12, Utilities.ASCII_ENCODING));
		assertEquals(800, Utilities.getMti(msg));
	}

	@Test
	public void amounts() {
		// A leading D or - makes the amount negative, while C, + or no sign makes it positive. The
		// digits are scaled by the precision, so 1050 at 2 becomes 10.50; null gives null.
		assertEquals(new BigDecimal("-10.50"), Utilities.getAmount("D1050", 2));
		assertEquals(new BigDecimal("-10.50"), Utilities.getAmount("-1050", 2));
		assertEquals(new BigDecimal("10.50"), Utilities.getAmount("C1050", 2));
		assertEquals(new BigDecimal("10.50"), Utilities.getAmount("+1050", 2));
		assertEquals(new BigDecimal("10.50"), Utilities.getAmount("1050", 2));
		assertNull(Utilities.getAmount(null, 2));

		// 10.5 at scale 2 is written as 1050. For 10.505 the scale cannot be set without rounding,
		// so an ArithmeticException is expected.
		assertEquals("1050", Utilities.writeAmount(new BigDecimal("10.5"), 2));
		try {
			Utilities.writeAmount(new BigDecimal("10.505"), 2);
			fail("too many decimals");
		} catch (ArithmeticException e) {
			// setScale refuses to round
		}
	}

	@Test
	public void signedAmountsFollowTheFormat() {
		// Rows follow the format ordinals and columns follow the amounts, with width 8. The first
		// format drops the sign and the second marks only negatives with "-". The third uses +/-
		// and the fourth uses C/D. Zero is all zeros in every format.
		String[][] expected = { { "00001050", "00001050", "00000000" }, { "00001050", "-0001050", "00000000" },
				{ "+0001050", "-0001050", "00000000" }, { "C0001050", "D0001050", "00000000" } };
		String[] amounts = { "10.50", "-10.50", "0" };
		for (AmountFormatType format : AmountFormatType.values()) {
			for (int i = 0; i < amounts.length; i++) {
				assertEquals(format + " " + amounts[i], expected[format.ordinal()][i],
						Utilities.writeAmount(new BigDecimal(amounts[i]), 2, 8, format));
			}
		}
	}

	@Test
	public void isoDates() {
		Calendar cal = new GregorianCalendar(2026, Calendar.DECEMBER, 12, 12, 34, 56);
		cal.set(Calendar.MILLISECOND, 789);
		// The length picks the layout: 10 is month, day, hour, minute and second; 4 is month and
		// day; 6 is the time. 8 is the time plus two digits of the 789 milliseconds, and 5 gives
		// null.
		assertEquals("1212123456", Utilities.calendarToIso(cal, 10));
		assertEquals("1212", Utilities.calendarToIso(cal, 4));
		assertEquals("123456", Utilities.calendarToIso(cal, 6));
		assertEquals("12345678", Utilities.calendarToIso(cal, 8));
		assertNull(Utilities.calendarToIso(cal, 5));

		Calendar read = Calendar.getInstance(UTC);
		// With the flag true, "26121208" is read as a two-digit year, then month, day and hour:
		// 2026-12-12 08:00.
		read.setTime(Utilities.isoToDate("26121208", UTC, true));
		assertEquals(2026, read.get(Calendar.YEAR));
		assertEquals(Calendar.DECEMBER, read.get(Calendar.MONTH));
		assertEquals(12, read.get(Calendar.DAY_OF_MONTH));
		assertEquals(8, read.get(Calendar.HOUR_OF_DAY));
		assertEquals(0, read.get(Calendar.MINUTE));

		Calendar now = Calendar.getInstance(UTC);
		// With the flag false, the value has no year. The expected year is the current one, except
		// in January, when a "12" month belongs to the year before. A 3-character value gives
		// null.
		read.setTime(Utilities.isoToDate("1224153045", UTC, false));
		int year = now.get(Calendar.YEAR) - (now.get(Calendar.MONTH) == Calendar.JANUARY ? 1 : 0);
		assertEquals(year, read.get(Calendar.YEAR));
		assertEquals(24, read.get(Calendar.DAY_OF_MONTH));
		assertEquals(15, read.get(Calendar.HOUR_OF_DAY));
		assertEquals(45, read.get(Calendar.SECOND));
		assertNull(Utilities.isoToDate("122", UTC, false));
	}

	@Test
	public void valueHelpers() throws Exception {
		// A 26-character value keeps its last 19 characters; a 25-character value is refused with
		// ER_BAD_DATA.
		assertEquals("678ABCDEFGHIJKLMNOP", Utilities.shortenNrb("0123456789ABCDEFGHIJKLMNOP"));
		try {
			Utilities.shortenNrb("0123456789ABCDEFGHIJKLMNO");
			fail("25 characters");
		} catch (IsoBusinessException e) {
			assertEquals("ER_BAD_DATA", e.getCode());
		}
		// Tab and 0x7f count as control characters, but space does not.
		assertTrue(Utilities.isCtrlChar('\t'));
		assertTrue(Utilities.isCtrlChar((char) 0x7f));
		assertFalse(Utilities.isCtrlChar(' '));
		// stringEquals is true for two nulls and false when only one side is null.
		assertTrue(Utilities.stringEquals(null, null));
		assertFalse(Utilities.stringEquals(null, "a"));
		assertFalse(Utilities.stringEquals("a", null));
		assertTrue(Utilities.stringEquals("a", "a"));
		assertArrayEquals(new String[] { "a", "b", "c" },
				Utilities.concat(new String[] { "a", "b" }, new String[] { "c" }));
	}

	@Test
	public void traceLines() {
		// Captures the "trace" logger at TRACE level. The finally block removes the appender and
		// clears the level so other tests see the logger unchanged.
		Logger trace = Logger.getLogger("trace");
		StringWriter out = new StringWriter();
		WriterAppender appender = new WriterAppender(new SimpleLayout(), out);
		trace.addAppender(appender);
		trace.setLevel(Level.TRACE);
		try {
			// Each line is "first;second;text". A single id of 0 skips the line. With two ids, a 0
			// leaves its column empty, and only both being 0 skips the line. traceSeq fills the
			// second column.
			Utilities.trace(5L, "a");
			Utilities.trace(0L, "skipped");
			Utilities.trace(5L, 7L, "b");
			Utilities.trace(0L, 7L, "c");
			Utilities.trace(0L, 0L, "skipped");
			Utilities.traceSeq(7L, "d");
		} finally {
			trace.removeAppender(appender);
			trace.setLevel(null);
		}
		// SimpleLayout ends each line with the platform line separator.
		String nl = System.getProperty("line.separator");
		assertEquals("TRACE - 5;;a" + nl + "TRACE - 5;7;b" + nl + "TRACE - ;7;c" + nl + "TRACE - ;7;d" + nl,
				out.toString());
	}
}
