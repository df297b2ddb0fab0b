package com.hp.mcore.isoadapter.parser.definition;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IsoTokenType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsoTokenType", propOrder = {
    "field"
})
public class IsoTokenType {

    // Elements of this list are bound by their xsi type to the subclasses named on IsoFieldType.
    @XmlElement(required = true)
    protected List<IsoFieldType> field;
    @XmlAttribute(name = "token-name", required = true)
    protected String tokenName;
    @XmlAttribute(name = "pi", required = true)
    protected String pi;
    // Optional, so it is null when the attribute is absent.
    @XmlAttribute(name = "response-mti")
    protected String responseMti;

    /**
     * Gets the value of the field property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the field property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getField().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TokenFieldType }
     * 
     * 
     */
    public List<IsoFieldType> getField() {
        // The list is created lazily, so a token with no fields yields an empty list, never null,
        // and additions go straight into this object.
        if (field == null) {
            field = new ArrayList<IsoFieldType>();
        }
        return this.field;
    }

    /**
     * Gets the value of the tokenName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTokenName() {
        return tokenName;
    }

    /**
     * Sets the value of the tokenName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTokenName(String value) {
        this.tokenName = value;
    }

    /**
     * Gets the value of the pi property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPi() {
        return pi;
    }

    /**
     * Sets the value of the pi property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPi(String value) {
        this.pi = value;
    }

    /**
     * Gets the value of the responseMti property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResponseMti() {
        return responseMti;
    }

    /**
     * Sets the value of the responseMti property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResponseMti(String value) {
        this.responseMti = value;
    }

}
