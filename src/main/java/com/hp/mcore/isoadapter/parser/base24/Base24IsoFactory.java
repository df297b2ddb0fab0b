package com.hp.mcore.isoadapter.parser.base24;

import com.hp.mcore.isoadapter.parser.IsoDefs;
import com.hp.mcore.isoadapter.parser.IsoObject;
import com.hp.mcore.isoadapter.parser.IsoParser;
import com.hp.mcore.isoadapter.parser.exceptions.FieldException;
import com.hp.mcore.isoadapter.parser.exceptions.MessageException;
import com.hp.mcore.isoadapter.parser.exceptions.MtiFieldException;

import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Static class providing services for creating network requests/reposnes
 * 
 */
public class Base24IsoFactory {

    private static final Logger LOG = Logger.getLogger(Base24IsoFactory.class);
    /**
     * does nothing
     * @param object
     */
    public static void networkReply(IsoObject object){
    }

    /**
     * Maps a network message to its type from the MTI and the net management code. Any MTI outside
     * 800-899, or an unknown code, throws.
     */
    public static IsoObject.NetType getNetType(IsoObject iso) throws FieldException {
        IsoObject.NetType type;

        int mti = iso.getMti();
        //verify if this is a net request
        if (mti / 100 != 8) {
            throw new MtiFieldException("Unsuported type of net request (Bad mti)!");
        }
        //check if this is a request or a response
        if (mti / 10 % 2 == 1) {
            String fCode = iso.getDataElementValue(IsoDefs.NET_MGMT);
            if ("001".equals(fCode)) {
                type = IsoObject.NetType.SIGNON_REPLY;
            } else if  ("301".equals(fCode)) {
                type = IsoObject.NetType.ECHO_REPLY;
            } else if  ("002".equals(fCode)) {
                type = IsoObject.NetType.SIGNOFF_REPLY;
            } else {
                throw new FieldException(IsoDefs.NET_MGMT, "Unsuported type of net response!");
            }
        } else {
            String fCode = iso.getDataElementValue(IsoDefs.NET_MGMT);
            if ("001".equals(fCode)) {
                type = IsoObject.NetType.SIGNON;
            } else if  ("002".equals(fCode)) {
                type = IsoObject.NetType.SIGNOFF;
            } else if  ("301".equals(fCode)){
                type = IsoObject.NetType.ECHO;
            } else if  ("201".equals(fCode)){
                type = IsoObject.NetType.CUTOVER;
            } else {
               throw new FieldException(IsoDefs.NET_MGMT, "Unsuported type of net request!");
            }
        }
        return type;
    }
    /**
     * Create a new network request of given type.
     * The STAN is set as is.
     * 
     * @param parser the parser to use
     * @param type the type if network message to create.
     * @param stan the STAN id to set on this message
     * @param number not used
     * @return a network message corresponding to given params
     * @throws MessageException if the type is not supported or a field cannot be set
     */
    public static IsoObject netReq(IsoParser parser, IsoObject.NetType type, long stan, int number, Date settlementDate) throws MessageException {
        int mti = 800;
        IsoObject iso = new IsoObject(parser, mti, 0, settlementDate);
        /**
         * DE 070 - NET MANAGEMENT INFORMATION CODE
         * This data element contains the code that identifies a specific
         * management function request/response message.
         */
        switch (type) {
            case SIGNON:
                iso.setDataElementValue(IsoDefs.NET_MGMT, "001");
                break;
            case SIGNOFF:
                iso.setDataElementValue(IsoDefs.NET_MGMT, "002");
                break;
            case ECHO:
                iso.setDataElementValue(IsoDefs.NET_MGMT, "301");
                break;
            // CUTOVER falls through into default, so it is logged and then refused like any
            // unknown type.
            case CUTOVER:
                LOG.warn("we should not send CUTOFF as far as I know. Please contact support");
            default:
                throw new MessageException("Unsuported type of net request!");
        }
        if (mti == 800 || mti == 810) {
            iso.setDataElementDefault(IsoDefs.NET_MGMT_ADD_DATA);
        } else {
            iso.setDataElementValue(IsoDefs.SETTLEMENT_DATE, convertSettlementDate2String(settlementDate));
        }
        // Written as plain decimal, with no padding added here.
        iso.setDataElementValue(IsoDefs.STAN, String.valueOf(stan));
        iso.setDataElementValue(IsoDefs.TRAN_DT, Utilities.calendarToIso(Calendar.getInstance(), 10));
        return iso;
    }
    
    public static String convertSettlementDate2String(Date date) {
        if (date==null) return null;
        // The Date is read in the default time zone, so the month and day follow the local
        // calendar.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return convertSettlementDate2String(cal);
        
    }
    public static String convertSettlementDate2String(Calendar date) {
        if (date==null) return null;
        // Calendar months count from 0, hence the +1; e.g. 5 March gives "0305".
        return String.format("%02d%02d", date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
    }
}
