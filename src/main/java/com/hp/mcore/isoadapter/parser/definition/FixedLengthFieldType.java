package com.hp.mcore.isoadapter.parser.definition;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FixedLengthFieldType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FixedLengthFieldType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}IsoFieldType"&gt;
 *       &lt;attGroup ref="{}IsoFieldTypeAttributes"/&gt;
 *       &lt;attribute name="field-length" use="required" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *       &lt;attribute name="trim" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="encoding" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FixedLengthFieldType")
@XmlSeeAlso({BitMapFieldType.class})
public class FixedLengthFieldType extends IsoFieldType {

  // Required attribute; a primitive int, so it reads 0 when it was never set.
  @XmlAttribute(name = "field-length", required = true)
  protected int fieldLength;
  @XmlAttribute(name = "trim")
  protected Boolean trim;

  /**
   * Gets the value of the fieldLength property.
   * 
   */
  public int getFieldLength() {
    return fieldLength;
  }

  /**
   * Sets the value of the fieldLength property.
   * 
   */
  public void setFieldLength(int value) {
    this.fieldLength = value;
  }

  /**
   * Gets the value of the trim property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public boolean isTrim() {
    // A missing trim attribute counts as false.
    if (trim == null) {
      return false;
    } else {
      return trim;
    }
  }

  /**
   * Sets the value of the trim property.
   * 
   * @param value allowed object is {@link Boolean }
   * 
   */
  public void setTrim(Boolean value) {
    this.trim = value;
  }

}
