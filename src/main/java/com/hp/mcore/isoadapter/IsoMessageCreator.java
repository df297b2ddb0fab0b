package com.hp.mcore.isoadapter;

import com.hp.mcore.isoadapter.parser.IsoObject;
import com.hp.mcore.isoadapter.parser.IsoParserFactory;
import com.hp.mcore.isoadapter.parser.base24.Base24TokenField;
import com.hp.mcore.isoadapter.parser.exceptions.MessageException;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.Date;

/**
 * Builds sample ISO messages and writes them as test files.
 */
public class IsoMessageCreator {

    private static final String EURONET_AIIC = "123456";
    private static final String ESERVICE_AIIC = "465556";
    /**
     * A relative path, so it is resolved against the JVM working directory. The file name is
     * appended directly, so the value has to keep its trailing slash. If the directory does not
     * exist, FileWriter throws, saveToFile only prints the trace, and the builders keep running.
     */
    private static String TEST_FILES_DIR = "../testlib/src/main/resources/PPMIBM/";
    private static IsoConfigurationProvider provider;


    /**
     * Runs every builder in a fixed order, so the test files are always written in this order. Any
     * MessageException stops all builders after the one that threw. Files written before the
     * failure stay on disk.
     */
    public static void main(String[] args) {
        try {
            // Must run before any builder. Every builder passes this static field to
            // IsoParserFactory.getParser, and nothing else assigns it. If a builder is called
            // without going through main, it hands getParser whatever the field holds at that
            // time.
            provider = new IsoConfigurationProvider();
            build800cutoff();
            build512();
            build200atmOwnAcquirer();
            build200atm08Acquirer();
            build200atmVoucher();
            build200posCashAdv();
            build200posCashBack();
            build200posPurchaseOwnAcquirer();
            build200posPurchase08Acquirer();
            build200posPurchaseVoucher();
            build200posReturn();

            // These separator lines go only to the console, never to the files. They mark off the
            // reversal messages in the printed output.
            System.out.println("=======================================================================================");
            revFullATM();
            revPartATM();
            System.out.println("=======================================================================================");
            
            // The two methods below each write a request and its matching reversal. Each pair
            // shares transaction id, RRN and original amount through local variables, so the pair
            // stays consistent when one of those values changes.
            partialReversalATM();
            ReturnWithReversal();
            
        } catch (MessageException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a type 800 message with the current time and saves it as "800_cutoff". Fields 7 and
     * 11 are fixed strings, so they do not follow the Date passed to the constructor.
     */
    public static void build800cutoff() throws MessageException {
        IsoObject obj = new IsoObject(IsoParserFactory.getParser(provider), 800, 0, new Date());
        obj.setDataElementValue(7, "1224085500"); /* Date: MMDDhhmmss*/
        obj.setDataElementValue(11, "000001"); /* STAN */
        obj.setDataElementValue(48, "6011002212N009852"); /* Cutoff card number */
        obj.setDataElementValue(70, "201"); /* Cutoff nu */
        saveToFile(obj, "800_cutoff");

    }

    /**
     * The message number passed here is 502, and the result is saved as "512.reconcile". This is
     * the only builder that passes null instead of a Date to the IsoObject constructor.
     */
    public static void build512() throws MessageException {
        IsoObject obj = new IsoObject(IsoParserFactory.getParser(provider), 502, 0, null);
        obj.setDataElementValue(7, "1224085500"); /* Date: MMDDhhmmss*/
        obj.setDataElementValue(11, "000001"); /* STAN */
        obj.setDataElementValue(15, "1101"); /* local date of cutoff: 1101*/
        obj.setDataElementValue(50, "985"); /* currency code PLN*/
        // Each count and amount in fields 74 to 97 is a plain digit string with no padding. Any
        // length rules are left to the parser that the provider configures.
        obj.setDataElementValue(74, "64"); /* credit reconciliation count - 64*/
        obj.setDataElementValue(75, "100"); /* credit reversal count */
        obj.setDataElementValue(76, "102"); /*debit reconciliation count */

        obj.setDataElementValue(77, "104"); /*debit reversal count */
        obj.setDataElementValue(78, "108"); /*transfer reconciliation count */
        obj.setDataElementValue(79, "116"); /* transfer reversal count */
        obj.setDataElementValue(80, "132"); /* inquiries reconciliation count */
        obj.setDataElementValue(81, "164"); /*authorizations reconciliation count */

        obj.setDataElementValue(86, "102400"); /*credit reconciliation amout */
        obj.setDataElementValue(87, "204800"); /* credit reversal amount */
        obj.setDataElementValue(88, "409600"); /*debit reconciliation amount */
        obj.setDataElementValue(89, "819200"); /*debit reversal amount */
        obj.setDataElementValue(97, "1638400"); /*net reconciliation amount*/
        obj.setDataElementValue(99, "123"); /* account ID 2 */

        saveToFile(obj, "512.reconcile");

    }

    /**
     * Starts from the shared ATM message and then applies the acquirer data. The order matters:
     * build200atm sets field 32 to "1112", and setOwnAcquirerData overwrites it. Calling the
     * helper first would let the base value win.
     */
    public static void build200atmOwnAcquirer() throws MessageException {
        IsoObject obj = build200atm();
        setOwnAcquirerData(obj);
        saveToFile(obj, "200atm_withdraw_ott_own");
    }


    /**
     * Overwrites field 32 with ESERVICE_AIIC and adds a "BP" token. Call it only after the base
     * builder has filled field 32, or the base value replaces this one.
     */
    private static void setOwnAcquirerData(IsoObject obj) throws MessageException {
        obj.setDataElementValue(32, ESERVICE_AIIC); /* Acquirer ID */
        Base24TokenField.IsoToken tokenBP = obj.addToken("BP"); /* Backend Processing info */
        tokenBP.setDataElementValue(6, "O_T_TO_T_TO_T_TO_T_TO_T_T"); /* Transaction ID */
        tokenBP.setDataElementValue(11, "K"); /* Transaction type Acq. - K = Standard */
    }


    /**
     * Same pattern as the own-acquirer variant. The base message is built first so that
     * set08AcquirerData can replace field 32.
     */
    public static void build200atm08Acquirer() throws MessageException {
        IsoObject obj = build200atm();
        set08AcquirerData(obj);
        saveToFile(obj, "200atm_withdraw_ott_08");
    }


    /**
     * Overwrites field 32 with EURONET_AIIC and adds an "08" token instead of "BP". A message
     * built through this path carries no "BP" token.
     */
    private static void set08AcquirerData(IsoObject obj) throws MessageException {
        obj.setDataElementValue(32, EURONET_AIIC); /* Acquirer ID */
        Base24TokenField.IsoToken token08 = obj.addToken("08"); /* DE71 Transactions */
        token08.setDataElementValue(1, "O"); /* Network identification code */
        token08.setDataElementValue(2, "012365"); /* Terminal ID */
    }


    /**
     * Shared base for the ATM withdrawal files. It adds no token and saves nothing, so callers
     * must add their own token and call saveToFile. build200atmVoucher, revPartATM, revFullATM and
     * partialReversalATM repeat most of these fields inline, so a change here does not reach them.
     */
    private static IsoObject build200atm() throws MessageException {
        IsoObject obj = new IsoObject(IsoParserFactory.getParser(provider), 200, 1, new Date());
        obj.setDataElementValue(3, "010000"); /* Processing code: 01 - debit, 00 - ?, 00 - checking up*/
        // Twelve characters, the same width that partialReversalATM produces with %012d, for
        // example 12000 -> "000000012000".
        obj.setDataElementValue(4, "A_M_O_U_N_T_"); /* Amount */
        obj.setDataElementValue(7, "1224085500"); /* Date: MMDDhhmmss*/
        obj.setDataElementValue(11, "000001"); /* STAN */
        obj.setDataElementValue(12, "065501"); /* local time: hhmmss */
        obj.setDataElementValue(13, "1224"); /* local date: MMDD */
        obj.setDataElementValue(17, "1224"); /* capture date: MMDD */
        obj.setDataElementValue(32, "1112"); /* Acquirer ID */
        obj.setDataElementValue(35, "5990420000000001=6164912701777"); /* Track 2*/
        // Twelve characters wide. revPartATM and revFullATM embed this exact string in field 90,
        // so the two have to change together.
        obj.setDataElementValue(37, ".RRN____RRN."); /* RRN: nu transmisji + nu transakcji + kod parametru, uwaga: " " -> "." */
        obj.setDataElementValue(41, "1234567890ABCDE"); /* Terminal_ID */
        obj.setDataElementValue(42, "1234567890ABCDE"); /* Merchant ID */
        obj.setDataElementValue(43, "HP Bankomat           WARSZAWA     mazPL"); /* Bank name + city + terminal location + state/province + country code*/
        obj.setDataElementValue(48, "000100010001000100010001401PL"); /* BIN ACC ATM*/
        obj.setDataElementValue(49, "985"); /* currency code PLN*/
        obj.setDataElementValue(60, "012HP  NET 0120"); /* Acquirer ID (32) + Bancomat + Transaction type */
        obj.setDataElementValue(61, "013HPPLSZTR1234P"); /* Acquirer ID (32) + Country code + Currency code + Terminal ID (11) + Track 2*/
        return obj;
    }


    /**
     * Repeats the field set of build200atm, then adds field 52 and a "BP" token. Changes to the
     * shared fields must be made in both places.
     */
    public static void build200atmVoucher() throws MessageException {
        IsoObject obj = new IsoObject(IsoParserFactory.getParser(provider), 200, 1, new Date());
        obj.setDataElementValue(3, "010000"); /* Processing code: 01 - debit, 00 - ?, 00 - checking up*/
        obj.setDataElementValue(4, "A_M_O_U_N_T_"); /* Amount */
        obj.setDataElementValue(7, "1224085500"); /* Date: MMDDhhmmss*/
        obj.setDataElementValue(11, "000001"); /* STAN */
        obj.setDataElementValue(12, "065501"); /* local time: hhmmss */
        obj.setDataElementValue(13, "1224"); /* local date: MMDD */
        obj.setDataElementValue(17, "1224"); /* capture date: MMDD */
        obj.setDataElementValue(32, "1112"); /* Acquirer ID */
        obj.setDataElementValue(35, "5990420000000001=6164912701777"); /* Track 2*/
        obj.setDataElementValue(37, ".RRN____RRN."); /* RRN: nu transmisji + nu transakcji + kod parametru, uwaga: " " -> "." */
        obj.setDataElementValue(41, "1234567890ABCDE"); /* Terminal_ID */
        obj.setDataElementValue(42, "1234567890ABCDE"); /* Merchant ID */
        obj.setDataElementValue(43, "HP Bankomat           WARSZAWA     mazPL"); /* Bank name + city + terminal location + state/province + country code*/
        obj.setDataElementValue(48, "000100010001000100010001401PL"); /* BIN ACC ATM*/
        obj.setDataElementValue(49, "985"); /* currency code PLN*/
        // Set here and in build200posPurchaseVoucher. None of the other builders set field 52.
        obj.setDataElementValue(52, "0B346FCCBD1CBCC5"); /* Pin */
        obj.setDataElementValue(60, "012HP  NET 0120"); /* Acquirer ID (32) + Bancomat + Transaction type */
        obj.setDataElementValue(61, "013HPPLSZTR1234P"); /* Acquirer ID (32) + Country code + Currency code + Terminal ID (11) + Track 2*/
        Base24TokenField.IsoToken tokenBP = obj.addToken("BP"); /* Backend Processing info */
        tokenBP.setDataElementValue(6, "O_T_TO_T_TO_T_TO_T_TO_T_T"); /* Transaction ID */
        tokenBP.setDataElementValue(11, "K"); /* Transaction type Acq. - K = Standard */
        saveToFile(obj, "200atm_withdraw_vou");

    }

    /**
     * Differs from revFullATM only by field 95. That field is what this file has and the
     * full-reversal file lacks.
     */
    public static void revPartATM() throws MessageException {
        IsoObject obj = new IsoObject(IsoParserFactory.getParser(provider), 420, 1, new Date());
        obj.setDataElementValue(3, "010000"); /* Processing code: 01 - debit, 00 - ?, 00 - checking up*/
        obj.setDataElementValue(4, "A_M_O_U_N_T_"); /* Amount */
        obj.setDataElementValue(7, "1224085500"); /* Date: MMDDhhmmss*/
        obj.setDataElementValue(11, "000001"); /* STAN */
        obj.setDataElementValue(12, "065501"); /* local time: hhmmss */
        obj.setDataElementValue(13, "1224"); /* local date: MMDD */
        obj.setDataElementValue(15, "1018"); /* settlement date: MMDD */
        obj.setDataElementValue(17, "1224"); /* capture date: MMDD */
        obj.setDataElementValue(32, "1112"); /* Acquirer ID */
        obj.setDataElementValue(35, "5990420000000001=6164912701777"); /* Track 2*/
        obj.setDataElementValue(37, ".RRN____RRN."); /* RRN: nu transmisji + nu transakcji + kod parametru, uwaga: " " -> "." */
        // Six spaces; revFullATM sets the same value for field 38.
        obj.setDataElementValue(38, "      ");
        obj.setDataElementValue(39, "91"); /* Response code */
        obj.setDataElementValue(41, "1234567890ABCDE"); /* Terminal_ID */
        obj.setDataElementValue(42, "1234567890ABCDE"); /* Merchant ID */
        obj.setDataElementValue(43, "HP Bankomat           WARSZAWA     mazPL"); /* Bank name + city + terminal location + state/province + country code*/
        obj.setDataElementValue(49, "985"); /* currency code PLN*/
        obj.setDataElementValue(60, "012HP  NET 0120"); /* Acquirer ID (32) + Bancomat + Transaction type */
        // Unlike the 200 messages, this value has no "013" prefix. The same holds in revFullATM
        // and in the reversal inside partialReversalATM.
        obj.setDataElementValue(61, "HPPLSZTR1234P"); /* Acquirer ID (32) + Country code + Currency code + Terminal ID (11) + Track 2*/
        // Starts with "0200" and the same RRN string as field 37 of the original request. These
        // stay aligned with the values used in build200atm.
        obj.setDataElementValue(90, "0200.RRN____RRN.12240655010012240000000000"); /* MTI + RRN + date + time + transaction code*/
        // "A_M_O_U_N_T_" followed by spaces. Together they give the same 42-character width that
        // partialReversalATM builds with %012d and 30 spaces.
        obj.setDataElementValue(95, "A_M_O_U_N_T_                              "); /* Amount */
        obj.setDataElementValue(100, "7280"); /* amount of Backend transaction in Acquirer currency -> Acquirer ID: 7280*/
        Base24TokenField.IsoToken tokenBP = obj.addToken("BP"); /* Backend Processing info */
        tokenBP.setDataElementValue(6, "O_T_TO_T_TO_T_TO_T_TO_T_T"); /* Transaction ID */
        tokenBP.setDataElementValue(11, "K"); /* Transaction type Acq. - K = Standard */
        saveToFile(obj, "420atm_withdraw_ott_part");
    }

    /**
     * Full-reversal counterpart of revPartATM. It sets no field 95, and otherwise carries the same
     * fields.
     */
    public static void revFullATM() throws MessageException {

        IsoObject obj = new IsoObject(IsoParserFactory.getParser(provider), 420, 1, new Date());
        obj.setDataElementValue(3, "010000"); /* Processing code: 01 - debit, 00 - ?, 00 - checking up*/
        obj.setDataElementValue(4, "A_M_O_U_N_T_"); /* Amount */
        obj.setDataElementValue(7, "1224085500"); /* Date: MMDDhhmmss*/
        obj.setDataElementValue(11, "000001"); /* STAN */
        obj.setDataElementValue(12, "065501"); /* local time: hhmmss */
        obj.setDataElementValue(13, "1224"); /* local date: MMDD */
        obj.setDataElementValue(15, "1018"); /* settlement date: MMDD */
        obj.setDataElementValue(17, "1224"); /* capture date: MMDD */
        obj.setDataElementValue(32, "1112"); /* Acquirer ID */
        obj.setDataElementValue(35, "5990420000000001=6164912701777"); /* Track 2*/
        obj.setDataElementValue(37, ".RRN____RRN."); /* RRN: nu transmisji + nu transakcji + kod parametru, uwaga: " " -> "." */
        obj.setDataElementValue(38, "      "); /* ApprovalCode */
        obj.setDataElementValue(39, "91"); /* Response code */
        obj.setDataElementValue(41, "1234567890ABCDE"); /* Terminal_ID */
        obj.setDataElementValue(42, "1234567890ABCDE"); /* Merchant ID */
        obj.setDataElementValue(43, "HP Bankomat           WARSZAWA     mazPL"); /* Bank name + city + terminal location + state/province + country code*/
        obj.setDataElementValue(49, "985"); /* currency code PLN*/
        obj.setDataElementValue(60, "012HP  NET 0120"); /* Acquirer ID (32) + Bancomat + Transaction type */
        obj.setDataElementValue(61, "HPPLSZTR1234P"); /* Acquirer ID (32) + Country code + Currency code + Terminal ID (11) + Track 2*/
        obj.setDataElementValue(90, "0200.RRN____RRN.12240655010012240000000000"); /* MTI + RRN + date + time + transaction code*/
        obj.setDataElementValue(100, "7280"); /* amount of Backend transaction in Acquirer currency -> Acquirer ID: 7280*/
        Base24TokenField.IsoToken tokenBP = obj.addToken("BP"); /* Backend Processing info */
        tokenBP.setDataElementValue(6, "O_T_TO_T_TO_T_TO_T_TO_T_T"); /* Transaction ID */
        tokenBP.setDataElementValue(11, "K"); /* Transaction type Acq. - K = Standard */
        saveToFile(obj, "420atm_withdraw_ott_full");
    }

    /**
     * Repeats build200posPurchase, then adds field 52 and a "BP" token. It does not call that
     * helper, so changes to the shared fields must be made in both.
     */
    public static void build200posPurchaseVoucher() throws MessageException {
        IsoObject obj = new IsoObject(IsoParserFactory.getParser(provider), 200, 2, new Date());
        obj.setDataElementValue(3, "000000"); /* Processing code: 00 - sale, 00 -  ?, 00 - credit accounts */
        obj.setDataElementValue(4, "A_M_O_U_N_T_"); /* Amount */
        obj.setDataElementValue(7, "1021231218"); /* Date: MMDDhhmmss (oct 21 23:12:18)*/
        obj.setDataElementValue(11, "000501"); /* STAN */
        obj.setDataElementValue(12, "065501"); /* local time: hhmmss*/
        obj.setDataElementValue(13, "1224"); /* local date: MMDD*/
        obj.setDataElementValue(15, "1224"); /* settlement date: MMDD*/
        obj.setDataElementValue(17, "1224"); /* Date capture: MMDD */
        obj.setDataElementValue(32, "1112"); /* Acquirer ID */
        obj.setDataElementValue(35, "5990420000000001=6164912701777"); /* Track 2*/
        obj.setDataElementValue(37, ".RRN____RRN."); /* RRN: nu transmisji + nu transakcji + kod parametru, uwaga: " " -> "." */
        obj.setDataElementValue(41, "1234567890ABCDE"); /* Terminal_ID */
        obj.setDataElementValue(42, "1234567890ABCDE"); /* Merchant ID */
        obj.setDataElementValue(43, "HP Kawka WWWWWWWWWWWW WARSZAWA     mazPL"); /* Bank name + city + terminal location + state/province + country code*/
        obj.setDataElementValue(48, "RET_ID_010123456789RGRPRREG"); /* Reference Identification Number */
        obj.setDataElementValue(49, "985"); /* currency code PLN*/
        obj.setDataElementValue(52, "0B346FCCBD1CBCC5"); /* Pin */
        obj.setDataElementValue(60, "016FIIDLNET0+060"); /* Acquirer ID (32) + Reference Identification Number + Reference Identification Number Value*/
        obj.setDataElementValue(61, "013HPPLSZTR1234P"); /* Acquirer ID (32) + Country code + Currency code + Terminal ID (11) + Track 2*/
        obj.setDataElementValue(100, "123"); /* AccountID 2 */
        obj.setDataElementValue(121, "CID001aaaabbbbbbbbcd"); /* Program ID*/
        obj.setDataElementValue(124, "009001001001"); /* Merchant fee = 0*/
        obj.setDataElementValue(125, "012aabbbbcccc0 "); /* Transaction REF ID*/
        obj.setDataElementValue(126, "038115000111222333+48600000000        000"); /* private data Ref. ID + agr no + Program ID + Card stat + Status descr + card type*/
        Base24TokenField.IsoToken tokenBP = obj.addToken("BP"); /* Backend Processing info */
        tokenBP.setDataElementValue(6, "O_T_TO_T_TO_T_TO_T_TO_T_T"); /* Transaction ID */
        tokenBP.setDataElementValue(11, "K"); /* Transaction type Acq. - K = Standard */
        saveToFile(obj, "200pos_purchase_vou");
    }

    /**
     * Shared base for the POS purchase files. It adds no token and saves nothing. Field 32 is
     * later overwritten by the acquirer helper the caller applies.
     */
    private static IsoObject build200posPurchase() throws MessageException {

        IsoObject obj = new IsoObject(IsoParserFactory.getParser(provider), 200, 2, new Date());
        obj.setDataElementValue(3, "000000"); /* Processing code: 00 - sale, 00 -  ?, 00 - credit accounts */
        obj.setDataElementValue(4, "A_M_O_U_N_T_"); /* Amount */
        obj.setDataElementValue(7, "1021231218"); /* Date: MMDDhhmmss (oct 21 23:12:18)*/
        obj.setDataElementValue(11, "000501"); /* STAN */
        obj.setDataElementValue(12, "065501"); /* local time: hhmmss*/
        obj.setDataElementValue(13, "1224"); /* local date: MMDD*/
        obj.setDataElementValue(15, "1224"); /* settlement date: MMDD*/
        obj.setDataElementValue(17, "1224"); /* Date capture: MMDD */
        obj.setDataElementValue(32, "1112"); /* Acquirer ID */
        obj.setDataElementValue(35, "5990420000000001=6164912701777"); /* Track 2*/
        obj.setDataElementValue(37, ".RRN____RRN."); /* RRN: nu transmisji + nu transakcji + kod parametru, uwaga: " " -> "." */
        obj.setDataElementValue(41, "1234567890ABCDE"); /* Terminal_ID */
        obj.setDataElementValue(42, "1234567890ABCDE"); /* Merchant ID */
        obj.setDataElementValue(43, "HP Kawka WWWWWWWWWWWW WARSZAWA     mazPL"); /* Bank name + city + terminal location + state/province + country code*/
        obj.setDataElementValue(48, "RET_ID_010123456789RGRPRREG"); /* Reference Identification Number */
        obj.setDataElementValue(49, "985"); /* currency code PLN*/
        obj.setDataElementValue(60, "016FIIDLNET0+060"); /* Acquirer ID (32) + Reference Identification Number + Reference Identification Number Value*/
        obj.setDataElementValue(61, "013HPPLSZTR1234P"); /* Acquirer ID (32) + Country code + Currency code + Terminal ID (11) + Track 2*/
        obj.setDataElementValue(100, "123"); /* AccountID 2 */
        obj.setDataElementValue(121, "CID001aaaabbbbbbbbcd"); /* Program ID*/
        obj.setDataElementValue(124, "009001001001"); /* Merchant fee = 0*/
        obj.setDataElementValue(125, "012aabbbbcccc0 "); /* Transaction REF ID*/
        obj.setDataElementValue(126, "038115000111222333+48600000000        000"); /* private data Ref. ID + agr no + Program ID + Card stat + Status descr + card type*/
        return obj;
    }

    /**
     * The base is built first so that setOwnAcquirerData can replace field 32 and add the "BP"
     * token.
     */
    public static void build200posPurchaseOwnAcquirer() throws MessageException {
        IsoObject obj = build200posPurchase();
        setOwnAcquirerData(obj);
        saveToFile(obj, "200pos_purchase_ott_own");
    }

    /**
     * The base is built first so that set08AcquirerData can replace field 32 and add the "08"
     * token.
     */
    public static void build200posPurchase08Acquirer() throws MessageException {
        IsoObject obj = build200posPurchase();
        set08AcquirerData(obj);
        saveToFile(obj, "200pos_purchase_ott_08");
    }

    /**
     * Same fields as the POS purchase, with processing code "090000" and an extra field 54.
     */
    public static void build200posCashBack() throws MessageException {
        IsoObject obj = new IsoObject(IsoParserFactory.getParser(provider), 200, 2, new Date());
        obj.setDataElementValue(3, "090000"); /* Processing code: 09 - cash back, 00 -  ?, 00 - credit accounts */
        obj.setDataElementValue(4, "A_M_O_U_N_T_"); /* Amount */
        obj.setDataElementValue(7, "1021231218"); /* Date: MMDDhhmmss (oct 21 23:12:18)*/
        obj.setDataElementValue(11, "000501"); /* STAN */
        obj.setDataElementValue(12, "065501"); /* local time: hhmmss*/
        obj.setDataElementValue(13, "1224"); /* local date: MMDD*/
        obj.setDataElementValue(15, "1224"); /* settlement date: MMDD*/
        obj.setDataElementValue(17, "1224"); /* Date capture: MMDD */
        obj.setDataElementValue(32, "1112"); /* Acquirer ID */
        obj.setDataElementValue(35, "5990420000000001=6164912701777"); /* Track 2*/
        obj.setDataElementValue(37, ".RRN____RRN."); /* RRN: nu transmisji + nu transakcji + kod parametru, uwaga: " " -> "." */
        obj.setDataElementValue(41, "1234567890ABCDE"); /* Terminal_ID */
        obj.setDataElementValue(42, "1234567890ABCDE"); /* Merchant ID */
        obj.setDataElementValue(43, "HP Kawka WWWWWWWWWWWW WARSZAWA     mazPL"); /* Bank name + city + terminal location + state/province + country code*/
        obj.setDataElementValue(48, "RET_ID_010123456789RGRPRREG"); /* Reference Identification Number */
        obj.setDataElementValue(49, "985"); /* currency code PLN*/
        // The same field 54 value is used in build200posReturn.
        obj.setDataElementValue(54, "027000000000001            "); /* Additional amount -> account ID = 2, type = cash, currency code = PLN, amount = +1*/
        obj.setDataElementValue(60, "016FIIDLNET0+060"); /* Acquirer ID (32) + Reference Identification Number + Reference Identification Number Value*/
        obj.setDataElementValue(61, "013HPPLSZTR1234P"); /* Acquirer ID (32) + Country code + Currency code + Terminal ID (11) + Track 2*/
        obj.setDataElementValue(100, "123"); /* AccountID 2 */
        obj.setDataElementValue(121, "CID001aaaabbbbbbbbcd"); /* Program ID*/
        obj.setDataElementValue(124, "009001001001"); /* Merchant fee = 0*/
        obj.setDataElementValue(125, "012aabbbbcccc0 "); /* Transaction REF ID*/
        obj.setDataElementValue(126, "038115000111222333+48600000000        000"); /* private data Ref. ID + agr no + Program ID + Card stat + Status descr + card type*/
        Base24TokenField.IsoToken tokenBP = obj.addToken("BP"); /* Backend Processing info */
        tokenBP.setDataElementValue(6, "O_T_TO_T_TO_T_TO_T_TO_T_T"); /* Transaction ID */
        tokenBP.setDataElementValue(11, "K"); /* Transaction type Acq. - K = Standard */
        saveToFile(obj, "200pos_cashback_ott");
    }

    /**
     * Same fields as the POS purchase, with processing code "150000" and a "BP" token; it has no
     * field 54.
     */
    public static void build200posCashAdv() throws MessageException {
        IsoObject obj = new IsoObject(IsoParserFactory.getParser(provider), 200, 2, new Date());
        obj.setDataElementValue(3, "150000"); /* Processing code: 15 - cash advance, 00 -  ?, 00 - credit accounts */
        obj.setDataElementValue(4, "A_M_O_U_N_T_"); /* Amount */
        obj.setDataElementValue(7, "1021231218"); /* Date: MMDDhhmmss (oct 21 23:12:18)*/
        obj.setDataElementValue(11, "000501"); /* STAN */
        obj.setDataElementValue(12, "065501"); /* local time: hhmmss*/
        obj.setDataElementValue(13, "1224"); /* local date: MMDD*/
        obj.setDataElementValue(15, "1224"); /* settlement date: MMDD*/
        obj.setDataElementValue(17, "1224"); /* Date capture: MMDD */
        obj.setDataElementValue(32, "1112"); /* Acquirer ID */
        obj.setDataElementValue(35, "5990420000000001=6164912701777"); /* Track 2*/
        obj.setDataElementValue(37, ".RRN____RRN."); /* RRN: nu transmisji + nu transakcji + kod parametru, uwaga: " " -> "." */
        obj.setDataElementValue(41, "1234567890ABCDE"); /* Terminal_ID */
        obj.setDataElementValue(42, "1234567890ABCDE"); /* Merchant ID */
        obj.setDataElementValue(43, "HP Kawka WWWWWWWWWWWW WARSZAWA     mazPL"); /* Bank name + city + terminal location + state/province + country code*/
        obj.setDataElementValue(48, "RET_ID_010123456789RGRPRREG"); /* Reference Identification Number */
        obj.setDataElementValue(49, "985"); /* currency code PLN*/
        obj.setDataElementValue(60, "016FIIDLNET0+060"); /* Acquirer ID (32) + Reference Identification Number + Reference Identification Number Value*/
        obj.setDataElementValue(61, "013HPPLSZTR1234P"); /* Acquirer ID (32) + Country code + Currency code + Terminal ID (11) + Track 2*/
        obj.setDataElementValue(100, "123"); /* AccountID 2 */
        obj.setDataElementValue(121, "CID001aaaabbbbbbbbcd"); /* Program ID*/
        obj.setDataElementValue(124, "009001001001"); /* Merchant fee = 0*/
        obj.setDataElementValue(125, "012aabbbbcccc0 "); /* Transaction REF ID*/
        obj.setDataElementValue(126, "038115000111222333+48600000000        000"); /* private data Ref. ID + agr no + Program ID + Card stat + Status descr + card type*/
        Base24TokenField.IsoToken tokenBP = obj.addToken("BP"); /* Backend Processing info */
        tokenBP.setDataElementValue(6, "O_T_TO_T_TO_T_TO_T_TO_T_T"); /* Transaction ID */
        tokenBP.setDataElementValue(11, "K"); /* Transaction type Acq. - K = Standard */
        saveToFile(obj, "200pos_cashadv_ott");
    }

    /**
     * Same fields as the cash-back message apart from the processing code, including the same
     * field 54.
     */
    public static void build200posReturn() throws MessageException {
        IsoObject obj = new IsoObject(IsoParserFactory.getParser(provider), 200, 2, new Date());
        obj.setDataElementValue(3, "200000"); /* Processing code: 20 - return, 00 -  ?, 00 - credit accounts */
        obj.setDataElementValue(4, "A_M_O_U_N_T_"); /* Amount */
        obj.setDataElementValue(7, "1021231218"); /* Date: MMDDhhmmss (oct 21 23:12:18)*/
        obj.setDataElementValue(11, "000501"); /* STAN */
        obj.setDataElementValue(12, "065501"); /* local time: hhmmss*/
        obj.setDataElementValue(13, "1224"); /* local date: MMDD*/
        obj.setDataElementValue(15, "1224"); /* settlement date: MMDD*/
        obj.setDataElementValue(17, "1224"); /* Date capture: MMDD */
        obj.setDataElementValue(32, "1112"); /* Acquirer ID */
        obj.setDataElementValue(35, "5990420000000001=6164912701777"); /* Track 2*/
        obj.setDataElementValue(37, ".RRN____RRN."); /* RRN: nu transmisji + nu transakcji + kod parametru, uwaga: " " -> "." */
        obj.setDataElementValue(41, "1234567890ABCDE"); /* Terminal_ID */
        obj.setDataElementValue(42, "1234567890ABCDE"); /* Merchant ID */
        obj.setDataElementValue(43, "HP Kawka WWWWWWWWWWWW WARSZAWA     mazPL"); /* Bank name + city + terminal location + state/province + country code*/
        obj.setDataElementValue(48, "RET_ID_010123456789RGRPRREG"); /* Reference Identification Number */
        obj.setDataElementValue(49, "985"); /* currency code PLN*/
        obj.setDataElementValue(54, "027000000000001            "); /* Additional amount -> account ID = 2, type = cash, currency code = PLN, amount = +1*/
        obj.setDataElementValue(60, "016FIIDLNET0+060"); /* Acquirer ID (32) + Reference Identification Number + Reference Identification Number Value*/
        obj.setDataElementValue(61, "013HPPLSZTR1234P"); /* Acquirer ID (32) + Country code + Currency code + Terminal ID (11) + Track 2*/
        obj.setDataElementValue(100, "123"); /* AccountID 2 */
        obj.setDataElementValue(121, "CID001aaaabbbbbbbbcd"); /* Program ID*/
        obj.setDataElementValue(124, "009001001001"); /* Merchant fee = 0*/
        obj.setDataElementValue(125, "012aabbbbcccc0 "); /* Transaction REF ID*/
        obj.setDataElementValue(126, "038115000111222333+48600000000        000"); /* private data Ref. ID + agr no + Program ID + Card stat + Status descr + card type*/
        Base24TokenField.IsoToken tokenBP = obj.addToken("BP"); /* Backend Processing info */
        tokenBP.setDataElementValue(6, "O_T_TO_T_TO_T_TO_T_TO_T_T"); /* Transaction ID */
        tokenBP.setDataElementValue(11, "K"); /* Transaction type Acq. - K = Standard */
        saveToFile(obj, "200pos_return_ott");
    }



    /**
     * Writes an ATM withdrawal request and then a 420 reversal that carries a smaller replacement
     * amount in field 95. Both messages use the same ott and rrn, and field 4 of both holds
     * orgAmt.
     */
    public static void partialReversalATM() throws MessageException {
        String ott = "287890";
        // A boxed Long is accepted by %d just like the primitive amt below. Both format to 12
        // zero-padded digits: 12000 -> "000000012000", 10000 -> "000000010000".
        Long orgAmt = 12000L;
        long amt = 10000L;
        String rrn = "GENERATE2";

        // The request is saved before obj is reassigned. Reusing the variable for the reversal
        // does not alter the file already written.
        IsoObject obj = new IsoObject(IsoParserFactory.getParser(provider), 200, 1, new Date());
        obj.setDataElementValue(3, "010000"); /* Processing code: 01 - debit, 00 - ?, 00 - checking up*/
        obj.setDataElementValue(4, String.format("%012d", orgAmt)); /* Amount */
        obj.setDataElementValue(7, "1224085500"); /* Date: MMDDhhmmss*/
        obj.setDataElementValue(11, "000001"); /* STAN */
        obj.setDataElementValue(12, "065501"); /* local time: hhmmss */
        obj.setDataElementValue(13, "1224"); /* local date: MMDD */
        obj.setDataElementValue(17, "1224"); /* capture date: MMDD */
        obj.setDataElementValue(32, "1112"); /* Acquirer ID */
        obj.setDataElementValue(35, "5990420000000001=6164912701777"); /* Track 2*/
        obj.setDataElementValue(37, rrn); /* RRN: nu transmisji + nu transakcji + kod parametru, uwaga: " " -> "." */
        obj.setDataElementValue(41, "1234567890ABCDE"); /* Terminal_ID */
        obj.setDataElementValue(42, "1234567890ABCDE"); /* Merchant ID */
        obj.setDataElementValue(43, "HP Bankomat           WARSZAWA     mazPL"); /* Bank name + city + terminal location + state/province + country code*/
        obj.setDataElementValue(48, "000100010001000100010001401PL"); /* BIN ACC ATM*/
        obj.setDataElementValue(49, "985"); /* currency code PLN*/
        obj.setDataElementValue(60, "012HP  NET 0120"); /* Acquirer ID (32) + Bancomat + Transaction type */
        obj.setDataElementValue(61, "013HPPLSZTR1234P"); /* Acquirer ID (32) + Country code + Currency code + Terminal ID (11) + Track 2*/
        Base24TokenField.IsoToken tokenBP = obj.addToken("BP"); /* Backend Processing info */
        tokenBP.setDataElementValue(6, ott); /* Transaction ID */
        tokenBP.setDataElementValue(11, "K"); /* Transaction type Acq. - K = Standard */
        saveToFile(obj, "partialreversalTest1.atm");

        // Fresh IsoObject for the reversal. Only fields set again below end up in it; none are
        // carried over from the request.
        obj = new IsoObject(IsoParserFactory.getParser(provider), 420, 1, new Date());
        obj.setDataElementValue(3, "010000"); /* Processing code: 01 - debit, 00 - ?, 00 - checking up*/
        obj.setDataElementValue(4, String.format("%012d", orgAmt)); /* Amount */
        obj.setDataElementValue(7, "1224085500"); /* Date: MMDDhhmmss*/
        obj.setDataElementValue(11, "000001"); /* STAN */
        obj.setDataElementValue(12, "065501"); /* local time: hhmmss */
        obj.setDataElementValue(13, "1224"); /* local date: MMDD */
        obj.setDataElementValue(15, "1018"); /* settlement date: MMDD */
        obj.setDataElementValue(17, "1224"); /* capture date: MMDD */
        obj.setDataElementValue(32, "1112"); /* Acquirer ID */
        obj.setDataElementValue(35, "5990420000000001=6164912701777"); /* Track 2*/
        obj.setDataElementValue(37, rrn); /* RRN: nu transmisji + nu transakcji + kod parametru, uwaga: " " -> "." */
        obj.setDataElementValue(39, "88"); /* Response code */
        obj.setDataElementValue(41, "1234567890ABCDE"); /* Terminal_ID */
        obj.setDataElementValue(42, "1234567890ABCDE"); /* Merchant ID */
        obj.setDataElementValue(43, "HP Bankomat           WARSZAWA     mazPL"); /* Bank name + city + terminal location + state/province + country code*/
        obj.setDataElementValue(49, "985"); /* currency code PLN*/
        obj.setDataElementValue(60, "012HP  NET 0120"); /* Acquirer ID (32) + Bancomat + Transaction type */
        obj.setDataElementValue(61, "HPPLSZTR1234P"); /* Acquirer ID (32) + Country code + Currency code + Terminal ID (11) + Track 2*/
        // A fixed string that does not contain the rrn variable.
        obj.setDataElementValue(90, "020012341234123412240655010012240000000000"); /* MTI + STAN + RRN + date + time + transaction code*/
        // 12 zero-padded digits of amt followed by 30 spaces, 42 characters in all: 10000 ->
        // "000000010000" plus the spaces. If amt needs more than 12 digits, %012d prints them all
        // and the value grows past 42.
        obj.setDataElementValue(95, String.format("%012d                              ", amt)); /* Replacement amounts*/
        obj.setDataElementValue(100, "7280"); /* amount of Backend transaction in Acquirer currency -> Acquirer ID: 7280*/
        // tokenBP is reassigned to the new object's token. The request's token was already saved
        // with the request file.
        tokenBP = obj.addToken("BP"); /* Backend Processing info */
        tokenBP.setDataElementValue(6, ott); /* Transaction ID */
        tokenBP.setDataElementValue(11, "K"); /* Transaction type Acq. - K = Standard */
        saveToFile(obj, "partialreversalTest1.rev");

    }

    /**
     * Writes a POS return request and its 420 reversal. Both use ott, rrn and orgAmt, so they
     * describe the same transaction. Fields 7, 14, 22, 32 and 35 are also repeated with equal
     * values.
     */
    public static void ReturnWithReversal() throws MessageException {
        String ott = "287890";
        String rrn = "RRN";
        Long orgAmt = 12000L;

        IsoObject obj = new IsoObject(IsoParserFactory.getParser(provider), 200, 2, new Date());
        obj.setDataElementValue(3, "200000"); /* Processing code: 20 - return, 00 -  ?, 00 - credit accounts */
        obj.setDataElementValue(4, String.format("%012d", orgAmt)); /* Amount */
        obj.setDataElementValue(7, "1224150001"); /* Date: MMDDhhmmss*/
        obj.setDataElementValue(11, "000001"); /* STAN */
        obj.setDataElementValue(12, "130001"); /* local time: hhmmss*/
        obj.setDataElementValue(13, "1224"); /* local date: MMDD*/
        obj.setDataElementValue(14, "4912"); /*  Card expire date */
        obj.setDataElementValue(17, "1224"); /* Date capture: MMDD */
        obj.setDataElementValue(22, "901"); /* POS data code: Manual on POS */
        // Field 37 is set before field 32 here, while other builders set them in numeric order.
        obj.setDataElementValue(37, rrn); /* RRN: nu transmisji + nu transakcji + kod parametru, uwaga: " " -> "." */
        obj.setDataElementValue(32, ESERVICE_AIIC); /* Acquirer ID */
        obj.setDataElementValue(35, "5990420000000001=6164912501777"); /* Track 2*/
        obj.setDataElementValue(39, "17"); /* Response code*/
        obj.setDataElementValue(41, "00113354"); /* Terminal_ID */
        obj.setDataElementValue(42, "00000000000"); /* Merchant_ID */
        obj.setDataElementValue(43, "Example Bank  TEST01  Warszawa        PL"); /*  Card acceptor name/address*/
        obj.setDataElementValue(48, "000000000000006    00000000"); /* Ref ID 00000  auth stan*/
        obj.setDataElementValue(49, "985"); /* currency code PLN*/
        // The same field 60 and 61 values are used by both messages of this pair.
        obj.setDataElementValue(60, "016ESRVCER1+0000000"); /* Acquirer ID (32) + Reference Identification Number + Reference Identification Number Value*/
        obj.setDataElementValue(61, "019MOBICER100000000000"); /* Acquirer ID (32) + Country code + Currency code + Terminal ID (11) + Track 2*/
        Base24TokenField.IsoToken tokenBP = obj.addToken("BP"); /* Backend Processing info */
        tokenBP.setDataElementValue(6, ott); /* Transaction ID */
        tokenBP.setDataElementValue(11, "K"); /* Transaction type Acq. - K = Standard */
        saveToFile(obj, "RetFullRevTest.req");


        // New object for the reversal. Fields 38, 90, 100, 121, 125 and 126 are set only on this
        // message, and field 43 differs from the request.
        obj = new IsoObject(IsoParserFactory.getParser(provider), 420, 2, new Date());
        obj.setDataElementValue(3, "200000"); /* Processing code: 20 - return, 00 -  ?, 00 - credit accounts */
        obj.setDataElementValue(4, String.format("%012d", orgAmt)); /* Amount */
        obj.setDataElementValue(7, "1224150001"); /* Date: MMDDhhmmss*/
        obj.setDataElementValue(11, "000001"); /* STAN */
        obj.setDataElementValue(12, "065501"); /* local time: hhmmss*/
        obj.setDataElementValue(13, "1224"); /* local date: MMDD*/
        obj.setDataElementValue(14, "4912"); /*  Card expire date */
        obj.setDataElementValue(15, "1018"); /* Capture/Settlement date */
        obj.setDataElementValue(17, "1224"); /* Date capture: MMDD */
        obj.setDataElementValue(22, "901"); /* POS data code: Manual on POS */
        obj.setDataElementValue(32, ESERVICE_AIIC); /* Acquirer ID */
        obj.setDataElementValue(35, "5990420000000001=6164912501777"); /* Track 2*/
        obj.setDataElementValue(37, rrn); /* RRN: nu transmisji + nu transakcji + kod parametru, uwaga: " " -> "." */
        obj.setDataElementValue(38, "M00007"); /* ApprovalCode */
        obj.setDataElementValue(39, "88"); /* Response code*/
        obj.setDataElementValue(41, "00113354"); /* Terminal_ID */
        obj.setDataElementValue(42, "00000000000"); /* Merchant_ID */
        obj.setDataElementValue(43, "Acquirer DCC Cert     Warszawa        PL"); /*  Card acceptor name/address*/
        obj.setDataElementValue(48, "000000000003333    00000000"); /* Ref ID 00000  auth stan*/
        obj.setDataElementValue(49, "985"); /* currency code PLN*/
        obj.setDataElementValue(60, "016ESRVCER1+0000000"); /* Acquirer ID (32) + Reference Identification Number + Reference Identification Number Value*/
        obj.setDataElementValue(61, "019MOBICER100000000000"); /* Acquirer ID (32) + Country code + Currency code + Terminal ID (11) + Track 2*/
        obj.setDataElementValue(90, "020012341234123412240655010012240000000000"); /* MTI + STAN + RRN + date + time + transaction code*/
        obj.setDataElementValue(100, "10200000");
        obj.setDataElementValue(121, "000000000000000000P0");
        obj.setDataElementValue(125, "012MBBICIB24");
        obj.setDataElementValue(126, "038000            00000000000000000000000");
        tokenBP = obj.addToken("BP"); /* Backend Processing info */
        tokenBP.setDataElementValue(6, ott); /* Transaction ID */
        tokenBP.setDataElementValue(11, "K"); /* Transaction type Acq. - K = Standard */
        saveToFile(obj, "RetFullRevTest.rev");

    }


    /**
     * Prints the encoded message and writes it to TEST_FILES_DIR plus filename, replacing any
     * existing file. toIso is called twice, once for the console and once for the file. Only a
     * MessageException from the first call reaches the caller. Any exception from the write,
     * including one from the second toIso call, is printed and swallowed, so the run goes on.
     */
    private static void saveToFile(IsoObject obj, String filename) throws MessageException {
        System.out.println(obj.toIso());
        try {
            // FileWriter uses the platform default charset, so the bytes written depend on the JVM
            // defaults.
            BufferedWriter out = new BufferedWriter(new FileWriter(TEST_FILES_DIR + filename));
            out.write(obj.toIso());
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
