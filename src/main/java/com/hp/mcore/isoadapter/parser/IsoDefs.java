/*
 * Constants that name ISO data element numbers, used to index the 129-slot field arrays of
 * IsoObject and IsoDefinition. Three further groups, prefixed TOKEN_BP_, TOKEN_CB_ and TOKEN_08_,
 * number sub-elements inside a token and do not refer to data elements. Values repeat across
 * groups: TOKEN_BP_ISSUER_ID and TRAN_AMT are both 4. The group a constant belongs to therefore
 * decides what the number indexes. Within the data element group, P_48_ADD_DATA and
 * NET_MGMT_ADD_DATA both name field 48.
 */
package com.hp.mcore.isoadapter.parser;

/**
 * This interface contains list of DE field ID-s.
 */
public interface IsoDefs {
	public static final int PRIMARY_ACCOUNT_NUMBER = 2;
	public static final int PROCESSING_CODE = 3;
	public static final int TRAN_AMT = 4;
	/**
	 * Field 7 ends the transaction key of 3xx messages and follows the timestamp label in the key
	 * of 5xx messages.
	 */
	public static final int TRAN_DT = 7;
	/**
	 * Used, formatted to its field length, in the transaction key of 3xx messages.
	 */
	public static final int STAN = 11;
	/**
	 * Local time follows the local date (field 13) in the transaction key of non-reversal
	 * messages.
	 */
	public static final int LOCAL_TRAN_TIME = 12;
	public static final int LOCAL_TRAN_DATE = 13;
	public static final int SETTLEMENT_DATE = 15;
	/**
	 * Fields 32, 41 and 37 close the transaction key for every MTI outside 3xx and 5xx.
	 */
	public static final int AIIC = 32;// Acquiring Institution Identfication
										// Code
	public static final int TRACK2DATA = 35;
	public static final int RRN = 37;
	public static final int AUTH_ID_RESP = 38;
	public static final int RESPONSE_CODE = 39;

	public static final int CATI = 41;
	public static final int CARD_ACCEPTOR_ID_CODE = 42;
	public static final int CARD_ACCEPTOR_NAME_LOCATION = 43;
	public static final int P44_ADD_DATA = 44;
	public static final int P_48_ADD_DATA = 48;
	/**
	 * Same number as P_48_ADD_DATA; only the context of network messages tells them apart.
	 */
	public static final int NET_MGMT_ADD_DATA = 48;// for network messages
	public static final int CURRENCY_CODE = 49;
	public static final int SETTLEMENT_CRCD = 50;
	public static final int PIN_BLOCK = 52;
	public static final int ADDITIONAL_AMOUNTS = 54;

	public static final int P60_FHM_DATA = 60;
	public static final int P62 = 62;
	public static final int NET_MGMT = 70;
	/**
	 * For 042x messages the transaction key reads the original MTI from the first four characters
	 * of this field, and ten characters from offset 16.
	 */
	public static final int ORG_DATA_ELEMS = 90;
	public static final int FILE_UPDATE_CODE_S91 = 91;
	public static final int ORG_AMTS = 95;
	/**
	 * Leads the transaction key of 3xx messages.
	 */
	public static final int FILE_NAME_S101 = 101;
	public static final int S120 = 120;

	/**
	 * From here on, numbers are positions inside a token; gaps such as 14 and 20 to 25 are simply
	 * not named.
	 */
	public static final int TOKEN_BP_ISSUER_ID = 4;
	public static final int TOKEN_BP_PAYMENT_NETWORK_ID = 5;
	public static final int TOKEN_BP_AUTH_VALUE = 6;
	public static final int TOKEN_BP_MSISDN = 7;
	public static final int TOKEN_BP_PID = 8;
	public static final int TOKEN_BP_APP_ID = 9;
	public static final int TOKEN_BP_MOBACC_TYPE = 10;
	public static final int TOKEN_BP_AUTH_TYPE = 11;
	public static final int TOKEN_BP_MOBI_CONFIRM = 12;
	public static final int TOKEN_BP_MOBI_CONFIRM_PIN = 13;
	public static final int TOKEN_BP_PI_TYPE = 15;
	public static final int TOKEN_BP_PI_NUMBER = 16;
	public static final int TOKEN_BP_PRD_TYPE = 17;
	public static final int TOKEN_BP_PRD_SUBTYPE = 18;
	public static final int TOKEN_BP_TARRIF_CODE = 19;
	public static final int TOKEN_BP_MC_STATUS = 26;

	/**
	 * Numbering restarts at 1 for this token group.
	 */
	public static final int TOKEN_CB_ACCT_AMT1 = 1;
	public static final int TOKEN_CB_TXN_AMT1 = 2;
	public static final int TOKEN_CB_ACCT_CRNCY_CDE = 3;
	public static final int TOKEN_CB_TXN_CRNCY_CDE = 4;
	public static final int TOKEN_CB_CONV_RATE = 5;
	public static final int TOKEN_CB_CONV_DAT = 6;
	public static final int TOKEN_CB_CPF_RTRN_BAL = 7;
	public static final int TOKEN_CB_USER_FLD1 = 8;

	/**
	 * Numbering restarts at 1 again for this token group.
	 */
	public static final int TOKEN_08_AUTH_TYPE = 1;
	public static final int TOKEN_08_AUTH_CODE = 2;
	public static final int TOKEN_08_PHONE_NUMBER = 3;
	public static final int TOKEN_08_MOBILE_CONFIRMATION = 4;
	public static final int TOKEN_08_PIN_CONFIRMATION = 5;
	public static final int TOKEN_08_TX_REF = 6;
	public static final int TOKEN_08_MC_STATUS = 7;

}
