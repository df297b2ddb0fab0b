/*
 * getStatus gives a field exception's number padded to three digits, "MTI" for an MTI field
 * exception, and null for a plain message exception.
 */
package com.hp.mcore.isoadapter.parser.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ExceptionsTest {

	@Test
	public void statusNamesTheFailingPart() {
		assertEquals("007", new FieldException(7, "bad").getStatus());
		FieldException mti = new MtiFieldException("bad");
		assertEquals("MTI", mti.getStatus());
		assertNull(new MessageException("bad").getStatus());
	}
}
