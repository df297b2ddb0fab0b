package com.hp.mcore.isoadapter.parser.definition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FieldDataType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="FieldDataType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="A"/&gt;
 *     &lt;enumeration value="N"/&gt;
 *     &lt;enumeration value="S"/&gt;
 *     &lt;enumeration value="ANS"/&gt;
 *     &lt;enumeration value="AN"/&gt;
 *     &lt;enumeration value="AS"/&gt;
 *     &lt;enumeration value="NS"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "FieldDataType")
@XmlEnum
public enum FieldDataType {


  /**
   * Alphabetic
   * 
   */
  A,

  /**
   * Numeric
   * 
   */
  N,

  /**
   * Symbols
   * 
   */
  S,

  /**
   * Alphanumeric/Symbolic
   * 
   */
  ANS,

  /**
   * Alphanumeric
   * 
   */
  AN,

  /**
   * Alphabetic/Symbols
   * 
   */
  AS,

  /**
   * Numeric/Symbols
   * 
   */
  NS;

  /**
   * Each constant's XML value is its own name.
   */
  public String value() {
    return name();
  }

  /**
   * An unknown value makes valueOf throw IllegalArgumentException.
   */
  public static FieldDataType fromValue(String v) {
    return valueOf(v);
  }

}
