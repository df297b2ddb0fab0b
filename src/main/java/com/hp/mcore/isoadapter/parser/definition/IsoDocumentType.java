package com.hp.mcore.isoadapter.parser.definition;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IsoDocumentType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IsoDocumentType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}field" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="pi" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="mti" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="header-default" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="response-mti" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="send-end-of-text" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsoDocumentType", propOrder = {"field"})
public class IsoDocumentType {

  // This list holds the field definitions in document order.
  @XmlElement(required = true)
  protected List<IsoFieldType> field;
  @XmlAttribute(name = "pi", required = true)
  protected String pi;
  @XmlAttribute(name = "mti", required = true)
  protected String mti;
  @XmlAttribute(name = "header-default")
  protected String headerDefault;
  @XmlAttribute(name = "response-mti")
  protected String responseMti;
  // Optional attribute; the value is null when it is absent, because no default is applied here.
  @XmlAttribute(name = "send-end-of-text")
  protected Integer sendEndOfText;

  /**
   * Gets the value of the field property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
   * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the field property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getField().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link IsoFieldType }
   * 
   * 
   */
  public List<IsoFieldType> getField() {
    // Created on first access, so it is never null.
    if (field == null) {
      field = new ArrayList<IsoFieldType>();
    }
    return this.field;
  }

  /**
   * Gets the value of the pi property.
   * 
   */
  public String getPi() {
    return pi;
  }

  /**
   * Sets the value of the pi property.
   * 
   */
  public void setPi(String value) {
    this.pi = value;
  }

  /**
   * Gets the value of the mti property.
   */
  public String getMti() {
    return mti;
  }

  /**
   * Sets the value of the mti property.
   */
  public void setMti(String value) {
    this.mti = value;
  }

  /**
   * Gets the value of the headerDefault property.
   */
  public String getHeaderDefault() {
    return headerDefault;
  }

  /**
   * Sets the value of the headerDefault property.
   */
  public void setHeaderDefault(String value) {
    this.headerDefault = value;
  }

  /**
   * Gets the value of the responseMti property.
   */
  public String getResponseMti() {
    return responseMti;
  }

  /**
   * Sets the value of the responseMti property.
   */
  public void setResponseMti(String value) {
    this.responseMti = value;
  }

  /**
   * Gets the value of the sendEndOfText property.
   */
  public Integer getSendEndOfText() {
    // Null means the attribute was absent.
    return sendEndOfText;
  }

  /**
   * Sets the value of the sendEndOfText property.
   * 
   */
  public void setSendEndOfText(Integer value) {
    this.sendEndOfText = value;
  }

}
