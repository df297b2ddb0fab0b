package com.hp.mcore.isoadapter.parser.base24;

import com.hp.mcore.isoadapter.parser.exceptions.IsoBusinessException;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * Contains utilities common to the Base24 parsers.
 */
public final class Utilities {

  /**
   * Sign styles a written amount can take: NONE gives no sign, MINUS marks only negatives,
   * PLUS_MINUS marks both signs and DEBIT_CREDIT uses C and D.
   */
  public enum AmountFormatType {
    NONE,
    MINUS,
    PLUS_MINUS,
    DEBIT_CREDIT
  }

  
  
  public static final Charset ASCII_ENCODING = Charset.forName("US-ASCII");
  private static final Logger TRACE = Logger.getLogger("trace");
  private static final Logger LOG = Logger.getLogger(Utilities.class);
  private static final int BASE24_MTI_PREFIX = 12;
  private static final int BASE24_PI_PREFIX = 3;
  private static final int BASE24_HEADER_STS_PREFIX = 7;
  private static final int ASCII_ZERO_DIGIT = 48;
  private static final int BASE24_HEADER_STS_LENGTH = 3;

  /**
   * Offset added to every fixed header position in this class; nothing shown here changes it, so
   * those positions count from byte 0.
   */
  private static int isoPrefix = 0;

  private Utilities() {
  }

  /**
   * Decodes a two-byte big-endian length. Adding the masked high and low bit groups of each byte
   * gives 256 * unsigned(buf[0]) + unsigned(buf[1]), so [0x01, 0x2C] gives 300. The buffer needs
   * at least two bytes.
   */
  public static int byteArrayToLength(byte[] buf) {
    int length = 256 * (buf[0] & 0x80) + 256 * (buf[0] & 0x7f) + (buf[1] & 0x80) + (buf[1] & 0x7f);
    if (LOG.isDebugEnabled()) {
      LOG.debug("byteArrayToLength: [" + buf[0] + "," + buf[1] + "] =" + length);
    }
    return length;
  }

  public static byte[] lengthToByteArray(String message) {
    return lengthToByteArray(message.length());
  }

  /**
   * Encodes a length as two big-endian bytes, the reverse of byteArrayToLength. For 300 it gives
   * [1, 44]. Only the low 16 bits fit; a value above 65535 loses its higher bits because of the
   * byte cast.
   */
  public static byte[] lengthToByteArray(int length) {
    byte[] buf = new byte[2];
    buf[0] = 0;
    buf[1] = 0;
    if (length > 255) {
      buf[0] = (byte) (length / 256);
    }
    buf[1] = (byte) (length % 256);
    if (LOG.isDebugEnabled()) {
      LOG.debug("lengthToByteArray: " + length + " = [" + buf[0] + "," + buf[1] + "]");
    }
    return buf;
  }

  /**
   * Creates byte sequence for converting request message into response for parse exception.
   * <p>
   * The reply is a copy of the request with the first MTI digit set to 9 and, if a status is
   * given, the header status field overwritten with it.
   * 
   * @param msg - byte sequence for the incoming ISO message.
   * @param status - protocol response status for sts field (NULL to leave it unchanged).
   * 
   * @return byte sequence.
   */
  public static byte[] replyParseException(byte[] msg, String status) {
    // Works on a copy so the caller's request bytes stay unchanged.
    final byte[] response = msg.clone();
    // The MTI begins 12 bytes past isoPrefix, and 57 is ASCII '9'.
    response[isoPrefix + BASE24_MTI_PREFIX] = 57; // digit 9
    if (status != null) {
      // Writes at most three status characters; a shorter status leaves the rest of the field as
      // in the request, and each char is cut down to its low byte.
      for (int i = 0; i < BASE24_HEADER_STS_LENGTH && i < status.length(); i++) {
        response[isoPrefix + BASE24_HEADER_STS_PREFIX + i] = (byte) status.charAt(i);
      }
    }
    return response;
  }

  /**
   * Extracts MTI value from the ISO message, assuming it against ASCII zero digit.
   * 
   * @param msg - ISO message byte array.
   * 
   * @return MTI value as integer beginning with prefix in doc definition.
   */
  public static int getMti(byte[] msg) {
    // Reads four ASCII digits as a decimal number, so "0200" gives 200. Bytes that are not digits
    // are not rejected and give a meaningless value.
    return (msg[isoPrefix + BASE24_MTI_PREFIX] - ASCII_ZERO_DIGIT) * 1000
        + (msg[isoPrefix + BASE24_MTI_PREFIX + 1] - ASCII_ZERO_DIGIT) * 100
        + (msg[isoPrefix + BASE24_MTI_PREFIX + 2] - ASCII_ZERO_DIGIT) * 10
        + msg[isoPrefix + BASE24_MTI_PREFIX + 3] - ASCII_ZERO_DIGIT;
  }

  /**
   * Extracts PI value from the ISO message, assuming it against ASCII zero digit.
   * 
   * @param msg - ISO message byte array.
   * 
   * @return PI value as integer beginning with prefix in doc definition.
   */
  public static int getPi(byte[] msg) {
    // Reads two ASCII digits 3 bytes past isoPrefix; "01" gives 1.
    return (msg[isoPrefix + BASE24_PI_PREFIX] - ASCII_ZERO_DIGIT) * 10
        + (msg[isoPrefix + BASE24_PI_PREFIX + 1] - ASCII_ZERO_DIGIT);
  }

  /**
   * Check if first three message characters are "ISO".
   * 
   * @param msg - ISO message byte array.
   * 
   * @return true if first three message characters are ISO.
   */
  public static boolean msgStartsWithISO(byte[] msg) {
    return msg[isoPrefix] == 'I' && msg[isoPrefix + 1] == 'S' && msg[isoPrefix + 2] == 'O';
  }

  public static String byteArrayToString(byte[] bytes) {
    return new String(bytes, ASCII_ENCODING);
  }

  /**
   * Reads a length of a field value.
   * 
   * @param stream - iso stream to read message from
   * @param prefixLength - the field length
   * 
   * @return the size of the value as integer.
   */
  public static int readLength(ByteArrayInputStream stream, int prefixLength) throws NumberFormatException {
    // The length prefix is ASCII decimal text, so a prefix of "012" read with prefixLength 3 gives
    // 12. Non-digit text throws NumberFormatException. The return value of read is not checked, so
    // a short stream leaves zero bytes in the buffer and parsing then fails.
    byte[] bytes = new byte[prefixLength];
    stream.read(bytes, 0, prefixLength);
    // This uses the platform default charset, unlike readString, which uses ASCII.
    String text = new String(bytes);
    return Integer.parseInt(text, 10);
  }

  /**
   * Reads a length of a field value.
   * 
   * @param length - the length as decimal text
   * 
   * @return the size of the value as integer.
   */
  public static int readLength(String length)  throws NumberFormatException {
    return Integer.parseInt(length, 10);
  }

  /**
   * Reads exactly length bytes as ASCII. If the stream ends early, the missing bytes remain zero
   * in the result.
   */
  public static String readString(ByteArrayInputStream stream, int length) {
    byte[] bytes = new byte[length];
    stream.read(bytes, 0, length);
    return new String(bytes, ASCII_ENCODING);
  }
  
  
  /**
   * Zero-pads to fieldSize digits, so (12, 3) gives "012". A longer number is not cut to fit, and
   * a negative one puts its minus sign inside the width.
   */
  public static String writeLength(long length, int fieldSize) {
    
    return String.format("%0" + fieldSize + "d", length);
  }
  
  /**
   * Parses an implied-decimal amount with an optional leading sign: "D" or "-" means negative, "C"
   * or "+" means positive. With prec 2, "D1050" becomes -10.50. Null input gives null, and empty
   * input throws.
   */
  public static BigDecimal getAmount(String amount, int prec) {
    if (amount == null) {
      return null;
    }
    BigDecimal result = null;
    boolean signPositive = true;
    switch (amount.charAt(0)) {
      case 'D':
      case '-':
        signPositive = false;
      // The negative cases fall through to here on purpose, so every signed form strips its first
      // character in one place.
      case 'C':
      case '+':
        result = new BigDecimal(new BigInteger(amount.substring(1)), prec);
        break;
      default:
        result = new BigDecimal(new BigInteger(amount), prec);
    }
    if (!signPositive) {
      result = result.negate();
    }
    return result;
  }
  
  /**
   * setScale has no rounding mode, so an amount with more decimals than prec throws
   * ArithmeticException instead of being rounded.
   */
  public static String writeAmount(BigDecimal amount, int prec) {
    amount = amount.setScale(prec);
    return amount.unscaledValue().toString();
    
  }
  
  /**
   * Pads the unscaled amount with zeros to fieldLength characters, and any sign prefix counts
   * toward that length. With prec 2, fieldLength 8 and DEBIT_CREDIT, 10.50 gives "C0001050". Zero
   * never gets a sign.
   */
  public static String writeAmount(BigDecimal amount, int prec, int fieldLength, AmountFormatType format) {
    amount = amount.setScale(prec);
    int signum = amount.signum();
    String prefix = "";
    switch (format) {
      case DEBIT_CREDIT: 
        if (signum > 0) {
          prefix = "C";
        } else if (signum < 0) {
          prefix = "D";
        }
        break;
      case MINUS: 
        if (signum < 0) {
          prefix = "-";
        }
        break;
      case PLUS_MINUS: 
        if (signum > 0) {
          prefix = "+";
        } else if (signum < 0) {
          prefix = "-";
        }
        
    }
    return prefix + String.format("%0" + (fieldLength - prefix.length()) + "d", amount.unscaledValue().abs());
    
  }
  
  public static void main(String[] args) {
    BigDecimal amount = new BigDecimal("-1019");
    System.out.println(String.format("%019d", amount.unscaledValue()));
  }
  /**
   * The padding argument picks the layout: 10 gives MMddHHmmss, 4 gives MMdd, 6 gives HHmmss and 8
   * gives HHmmss followed by hundredths of a second. Any other value gives null.
   */
  public static String calendarToIso(Calendar cal, int padding) {
    if (padding == 10) {
      return String.format("%02d%02d%02d%02d%02d", 
          cal.get(Calendar.MONTH) + 1, 
          cal.get(Calendar.DAY_OF_MONTH), 
          cal.get(Calendar.HOUR_OF_DAY),
          cal.get(Calendar.MINUTE),
          cal.get(Calendar.SECOND));
    }
    if (padding == 4) {
      return String.format("%02d%02d",
          cal.get(Calendar.MONTH) + 1, 
          cal.get(Calendar.DAY_OF_MONTH));
    } 
    if (padding == 6) {
      return String.format("%02d%02d%02d", 
          cal.get(Calendar.HOUR_OF_DAY),
          cal.get(Calendar.MINUTE),
          cal.get(Calendar.SECOND));
    } 
    if (padding == 8) {
      return String.format("%02d%02d%02d%02d", 
          cal.get(Calendar.HOUR_OF_DAY),
          cal.get(Calendar.MINUTE),
          cal.get(Calendar.SECOND),
          cal.get(Calendar.MILLISECOND) / 10);
    }
    return null;
  }
  /**
   * Parses the fields in order: an optional two-digit year, then the month, and then the day,
   * hour, minute and second, each only if two more characters remain. Hour, minute and second
   * default to 0. The day keeps its current value when absent. Input that is null or shorter than
   * four characters gives null.
   */
  public static Date isoToDate(String date, TimeZone timeZone, boolean yearIncluded) {
    if (date == null || date.length() < 4) {
      return null;
    }
    Calendar cal = Calendar.getInstance(timeZone);
    int currentPos = 0;
    int dateLength = date.length();

    if (yearIncluded) {
      // The two digits are the year in this century.
      cal.set(Calendar.YEAR, 2000 + Integer.parseInt(date.substring(currentPos, currentPos + 2), 10));
      currentPos += 2;
    }
    int currentMonth = cal.get(Calendar.MONTH) + 1;
    int month = Integer.parseInt(date.substring(currentPos, currentPos + 2), 10);
    // When there is no year, a December date read in January is placed in the previous year.
    if (currentMonth == 1 && month == 12 && !yearIncluded) {
      cal.set(Calendar.YEAR, cal.get(Calendar.YEAR)-1);
    }
    cal.set(Calendar.MONTH, month - 1);
    currentPos += 2;
    if (dateLength >= currentPos + 2) {
      cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date.substring(currentPos, currentPos + 2), 10));
      currentPos += 2;
    }
    if (dateLength >= currentPos + 2) {
      cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(date.substring(currentPos, currentPos + 2), 10));
      currentPos += 2;
    } else  {
      cal.set(Calendar.HOUR_OF_DAY, 0);
    }
    if (dateLength >= currentPos + 2) {
      cal.set(Calendar.MINUTE, Integer.parseInt(date.substring(currentPos, currentPos + 2), 10));
      currentPos += 2;
    } else  {
      cal.set(Calendar.MINUTE, 0);
    }
    if (dateLength >= currentPos + 2) {
      cal.set(Calendar.SECOND, Integer.parseInt(date.substring(currentPos, currentPos + 2), 10));
      currentPos += 2;
    } else  {
      cal.set(Calendar.SECOND, 0);
    }
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTime();
  }
 
  /**
   * Checks if character is a control character.
   * <p>
   * Control characters in ASCII table is all from 0x00 to 0x1f and 0x7f (DEL).
   * 
   * @return true if character is control.
   */
  public static boolean isCtrlChar(char c) {
    // ASCII control characters are 0x00-0x1F and 0x7F.
    if (c > 0x1F && c != 0x7F) {
      return false;
    }
    return true;
  }
  
   /**
    * Returns a new array of first's runtime type holding first's elements followed by second's.
    */
   public static <T> T[] concat(T[] first, T[] second) {
      T[] result = Arrays.copyOf(first, first.length + second.length);
      System.arraycopy(second, 0, result, first.length, second.length);
      return result;
  }
  
   /**
    * Outputs transaction ID and the supplied message to the "trace" appender.
    */
   public static final void trace(Long txId, String msg) {
     // Lines are written only when txId is positive; a null txId throws on unboxing.
     if (TRACE.isTraceEnabled() && txId > 0) {
       TRACE.trace(txId + ";;" + msg); //$NON-NLS-1$
     }
   }
 
   /**
    * Outputs transaction ID, sequence number and the supplied message to the "trace" appender.
    */
   public static final void trace(Long txId, Long seq, String msg) {
     // Each id that is not positive leaves its column empty, and nothing is written when neither
     // id is positive. A null id throws on unboxing.
     if (TRACE.isTraceEnabled()) {
       if (txId > 0 && seq > 0) {
         TRACE.trace(txId + ";" + seq + ";" + msg); //$NON-NLS-1$ //$NON-NLS-2$
       } else if (txId > 0) {
         TRACE.trace(txId + ";;" + msg); //$NON-NLS-1$
       } else if (seq > 0) {
         TRACE.trace(";" + seq + ";" + msg); //$NON-NLS-1$ //$NON-NLS-2$
       }
 
     }
   }
 
   /**
    * Outputs sequence number and the supplied message to the "trace" appender.
    */
   public static final void traceSeq(Long seq, String msg) {
     if (TRACE.isTraceEnabled() && seq > 0) {
       TRACE.trace(";" + seq + ";" + msg); //$NON-NLS-1$ //$NON-NLS-2$
     }
   }
   
   /**
    * A null-safe equals: two nulls are equal.
    */
   public static boolean stringEquals(String left, String right) {
     if (left == null) {
       return right == null;
     }
     return left.equals(right);
   }

  /**
   * Accepts only 26-character input, and keeps characters 6-8 plus 10-25, 19 in all.
   */
  public static String shortenNrb(String nrb) throws IsoBusinessException {
    if (nrb == null || nrb.length() != 26) {
      throw new IsoBusinessException("invalid NRB", "ER_BAD_DATA");
    } else {
      StringBuilder sb = new StringBuilder();
      sb.append(nrb, 6, 9);
      sb.append(nrb, 10, 26);
      return sb.toString();
    }
  }
   
  
}
