package com.hp.mcore.isoadapter.parser.definition;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IsoFieldType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsoFieldType")
@XmlSeeAlso({
    // JAXB only binds subclasses listed here, so a new field definition type must be added or it
    // will not be read from XML.
    VarLenghtFieldType.class,
    FixedLengthFieldType.class
})
public abstract class IsoFieldType {

    // Required attributes are enforced only when the schema is validated; otherwise a missing one
    // leaves the Java default: false, null or 0.
    @XmlAttribute(name = "required", required = true)
    protected boolean required;
    @XmlAttribute(name = "data-type", required = true)
    protected FieldDataType dataType;
    @XmlAttribute(name = "field-number", required = true)
    protected int fieldNumber;
    @XmlAttribute(name = "field-name", required = true)
    protected String fieldName;
    // The three optional flags are Boolean so an absent attribute stays null; the getters turn
    // null into false.
    @XmlAttribute(name = "response-copy")
    protected Boolean responseCopy;
    @XmlAttribute(name = "response-fixed-value")
    protected String responseFixedValue;
    @XmlAttribute(name = "mac-default")
    protected Boolean macDefault;
    @XmlAttribute(name = "sensitive")
    protected Boolean sensitive;

    /**
     * Gets the value of the required property.
     * 
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * Sets the value of the required property.
     * 
     */
    public void setRequired(boolean value) {
        this.required = value;
    }

    /**
     * Gets the value of the dataType property.
     * 
     * @return
     *     possible object is
     *     {@link FieldDataType }
     *     
     */
    public FieldDataType getDataType() {
        return dataType;
    }

    /**
     * Sets the value of the dataType property.
     * 
     * @param value
     *     allowed object is
     *     {@link FieldDataType }
     *     
     */
    public void setDataType(FieldDataType value) {
        this.dataType = value;
    }

    /**
     * Gets the value of the fieldNumber property.
     * 
     */
    public int getFieldNumber() {
        return fieldNumber;
    }

    /**
     * Sets the value of the fieldNumber property.
     * 
     */
    public void setFieldNumber(int value) {
        this.fieldNumber = value;
    }

    /**
     * Gets the value of the fieldName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * Sets the value of the fieldName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFieldName(String value) {
        this.fieldName = value;
    }

    /**
     * Gets the value of the responseCopy property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isResponseCopy() {
        // An absent response-copy attribute reads as false, not as a null that would fail on
        // unboxing.
        if (responseCopy == null) {
            return false;
        } else {
            return responseCopy;
        }
    }

    /**
     * Sets the value of the responseCopy property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setResponseCopy(Boolean value) {
        this.responseCopy = value;
    }

    /**
     * Gets the value of the responseFixedValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResponseFixedValue() {
        return responseFixedValue;
    }

    /**
     * Sets the value of the responseFixedValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResponseFixedValue(String value) {
        this.responseFixedValue = value;
    }

    /**
     * Gets the value of the macDefault property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isMacDefault() {
        // An absent mac-default attribute reads as false.
        if (macDefault == null) {
            return false;
        } else {
            return macDefault;
        }
    }

    /**
     * Sets the value of the macDefault property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMacDefault(Boolean value) {
        this.macDefault = value;
    }

    /**
     * Gets the value of the sensitive property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isSensitive() {
        // An absent sensitive attribute reads as false.
        if (sensitive == null) {
            return false;
        } else {
            return sensitive;
        }
    }

    /**
     * Sets the value of the sensitive property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSensitive(Boolean value) {
        this.sensitive = value;
    }

}
