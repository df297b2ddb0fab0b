package com.hp.mcore.isoadapter.parser.definition;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VarLenghtFieldType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VarLenghtFieldType")
@XmlSeeAlso({
    // Lets a token field appear in place of a variable-length field in the XML.
    TokenFieldType.class
})
public class VarLenghtFieldType
    extends IsoFieldType
{

    // Both length attributes are optional Integers, so callers must allow for null when the
    // attribute is absent.
    @XmlAttribute(name = "max-length")
    protected Integer maxLength;
    @XmlAttribute(name = "prefix-length")
    protected Integer prefixLength;

    /**
     * Gets the value of the maxLength property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMaxLength() {
        return maxLength;
    }

    /**
     * Sets the value of the maxLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMaxLength(Integer value) {
        this.maxLength = value;
    }

    /**
     * Gets the value of the prefixLength property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPrefixLength() {
        return prefixLength;
    }

    /**
     * Sets the value of the prefixLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPrefixLength(Integer value) {
        this.prefixLength = value;
    }

}
