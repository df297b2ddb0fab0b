/*
 * Response code values; SUCCESS is the "00" that IsoObject.setSuccessCode writes into field 39.
 */
package com.hp.mcore.isoadapter.parser;

public interface IsoErrorCodes {
	public static final String SUCCESS = "00";
}
