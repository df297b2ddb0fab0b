package com.hp.mcore.isoadapter.parser.definition;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}iso-messages"/&gt;
 *         &lt;element ref="{}iso-tokens"/&gt;
 *         &lt;element ref="{}iso-static-data"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"isoMessages", "isoTokens", "isoStaticData"})
@XmlRootElement(name = "iso-definitions")
public class IsoDefinitions {

  @XmlElement(name = "iso-messages", required = true)
  protected IsoDefinitions.IsoMessages isoMessages;
  @XmlElement(name = "iso-tokens", required = true)
  protected IsoDefinitions.IsoTokens isoTokens;
  @XmlElement(name = "iso-static-data", required = true)
  protected IsoDefinitions.IsoStaticData isoStaticData;

  /**
   * Gets the value of the isoMessages property.
   * 
   */
  public IsoDefinitions.IsoMessages getIsoMessages() {
    return isoMessages;
  }

  /**
   * Sets the value of the isoMessages property.
   * 
   */
  public void setIsoMessages(IsoDefinitions.IsoMessages value) {
    this.isoMessages = value;
  }

  /**
   * Gets the value of the isoTokens property.
   * 
   */
  public IsoDefinitions.IsoTokens getIsoTokens() {
    return isoTokens;
  }

  /**
   * Sets the value of the isoTokens property.
   * 
   */
  public void setIsoTokens(IsoDefinitions.IsoTokens value) {
    this.isoTokens = value;
  }

  /**
   * Gets the value of the isoStaticData property.
   * 
   */
  public IsoDefinitions.IsoStaticData getIsoStaticData() {
    return isoStaticData;
  }

  /**
   * Sets the value of the isoStaticData property.
   * 
   */
  public void setIsoStaticData(IsoDefinitions.IsoStaticData value) {
    this.isoStaticData = value;
  }

  /**
   * <p>
   * Java class for anonymous complex type.
   * 
   * <p>
   * The following schema fragment specifies the expected content contained within this class.
   * 
   * <pre>
   * &lt;complexType&gt;
   *   &lt;complexContent&gt;
   *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
   *       &lt;sequence&gt;
   *         &lt;element ref="{}iso-document" maxOccurs="unbounded"/&gt;
   *       &lt;/sequence&gt;
   *     &lt;/restriction&gt;
   *   &lt;/complexContent&gt;
   * &lt;/complexType&gt;
   * </pre>
   * 
   * 
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {"isoDocument"})
  public static class IsoMessages {

    // Created on first access, so the getter never returns null.
    @XmlElement(name = "iso-document", required = true)
    protected List<IsoDocumentType> isoDocument;

    /**
     * Gets the value of the isoDocument property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the isoDocument property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getIsoDocument().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link IsoDocumentType }
     * 
     * 
     */
    public List<IsoDocumentType> getIsoDocument() {
      // Lazily created so callers can add items straight to the live list.
      if (isoDocument == null) {
        isoDocument = new ArrayList<IsoDocumentType>();
      }
      return this.isoDocument;
    }

  }


  /**
   * <p>
   * Java class for anonymous complex type.
   * 
   * <p>
   * The following schema fragment specifies the expected content contained within this class.
   * 
   * <pre>
   * &lt;complexType&gt;
   *   &lt;complexContent&gt;
   *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
   *       &lt;sequence&gt;
   *         &lt;element ref="{}currency-codes"/&gt;
   *         &lt;element ref="{}bin-list"/&gt;
   *         &lt;element ref="{}error-mapping"/&gt;
   *         &lt;element name="chn-name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
   *         &lt;element ref="{}our-device-networks"/&gt;
   *         &lt;element ref="{}cash-ext-co-card-tx"/&gt;
   *         &lt;element ref="{}service-map"/&gt;
   *         &lt;element name="receiving-institution-id-code" type="{http://www.w3.org/2001/XMLSchema}integer"/&gt;
   *       &lt;/sequence&gt;
   *       &lt;attribute name="iso-literal-offset" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
   *     &lt;/restriction&gt;
   *   &lt;/complexContent&gt;
   * &lt;/complexType&gt;
   * </pre>
   * 
   * 
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {"currencyCodes", "binList", "errorMapping", "chnName", "ourDeviceNetworks", "cashExtCoCardTx", "serviceMap",
      "receivingInstitutionIdCode"})
  public static class IsoStaticData {

    @XmlElement(name = "currency-codes", required = true)
    protected IsoDefinitions.IsoStaticData.CurrencyCodes currencyCodes;
    @XmlElement(name = "bin-list", required = true)
    protected IsoDefinitions.IsoStaticData.BinList binList;
    @XmlElement(name = "error-mapping", required = true)
    protected IsoDefinitions.IsoStaticData.ErrorMapping errorMapping;
    @XmlElement(name = "chn-name", required = true)
    protected String chnName;
    @XmlElement(name = "our-device-networks", required = true)
    protected IsoDefinitions.IsoStaticData.OurDeviceNetworks ourDeviceNetworks;
    @XmlElement(name = "cash-ext-co-card-tx", required = true)
    protected IsoDefinitions.IsoStaticData.CashExtCoCardTx cashExtCoCardTx;
    @XmlElement(name = "service-map", required = true)
    protected IsoDefinitions.IsoStaticData.ServiceMap serviceMap;
    // Kept as a BigInteger, so the code has no fixed size limit.
    @XmlElement(name = "receiving-institution-id-code", required = true)
    protected BigInteger receivingInstitutionIdCode;
    // Optional; getIsoLiteralOffset returns 0 when it is absent.
    @XmlAttribute(name = "iso-literal-offset")
    protected Integer isoLiteralOffset;

    /**
     * Gets the value of the currencyCodes property.
     * 
     */
    public IsoDefinitions.IsoStaticData.CurrencyCodes getCurrencyCodes() {
      return currencyCodes;
    }

    /**
     * Sets the value of the currencyCodes property.
     * 
     */
    public void setCurrencyCodes(IsoDefinitions.IsoStaticData.CurrencyCodes value) {
      this.currencyCodes = value;
    }

    /**
     * Gets the value of the binList property.
     * 
     */
    public IsoDefinitions.IsoStaticData.BinList getBinList() {
      return binList;
    }

    /**
     * Sets the value of the binList property.
     * 
     */
    public void setBinList(IsoDefinitions.IsoStaticData.BinList value) {
      this.binList = value;
    }

    /**
     * Gets the value of the errorMapping property.
     * 
     */
    public IsoDefinitions.IsoStaticData.ErrorMapping getErrorMapping() {
      return errorMapping;
    }

    /**
     * Sets the value of the errorMapping property.
     * 
     */
    public void setErrorMapping(IsoDefinitions.IsoStaticData.ErrorMapping value) {
      this.errorMapping = value;
    }

    /**
     * Gets the value of the chnName property.
     * 
     */
    public String getChnName() {
      return chnName;
    }

    /**
     * Sets the value of the chnName property.
     * 
     */
    public void setChnName(String value) {
      this.chnName = value;
    }

    /**
     * Gets the value of the ourDeviceNetworks property.
     * 
     */
    public IsoDefinitions.IsoStaticData.OurDeviceNetworks getOurDeviceNetworks() {
      return ourDeviceNetworks;
    }

    /**
     * Sets the value of the ourDeviceNetworks property.
     * 
     */
    public void setOurDeviceNetworks(IsoDefinitions.IsoStaticData.OurDeviceNetworks value) {
      this.ourDeviceNetworks = value;
    }

    /**
     * Gets the value of the cashExtCoCardTx property.
     * 
     */
    public IsoDefinitions.IsoStaticData.CashExtCoCardTx getCashExtCoCardTx() {
      return cashExtCoCardTx;
    }

    /**
     * Sets the value of the cashExtCoCardTx property.
     * 
     */
    public void setCashExtCoCardTx(IsoDefinitions.IsoStaticData.CashExtCoCardTx value) {
      this.cashExtCoCardTx = value;
    }

    /**
     * Gets the value of the serviceMap property.
     * 
     */
    public IsoDefinitions.IsoStaticData.ServiceMap getServiceMap() {
      return serviceMap;
    }

    /**
     * Sets the value of the serviceMap property.
     * 
     */
    public void setServiceMap(IsoDefinitions.IsoStaticData.ServiceMap value) {
      this.serviceMap = value;
    }

    /**
     * Gets the value of the receivingInstitutionIdCode property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getReceivingInstitutionIdCode() {
      return receivingInstitutionIdCode;
    }

    /**
     * Sets the value of the receivingInstitutionIdCode property.
     * 
     * @param value allowed object is {@link BigInteger }
     * 
     */
    public void setReceivingInstitutionIdCode(BigInteger value) {
      this.receivingInstitutionIdCode = value;
    }

    /**
     * Gets the value of the isoLiteralOffset property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public int getIsoLiteralOffset() {
      // A missing iso-literal-offset attribute counts as 0.
      if (isoLiteralOffset == null) {
        return 0;
      } else {
        return isoLiteralOffset;
      }
    }

    /**
     * Sets the value of the isoLiteralOffset property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setIsoLiteralOffset(Integer value) {
      this.isoLiteralOffset = value;
    }


    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="bin" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"bin"})
    public static class BinList {

      // Each bin element of the list is kept as a plain string.
      @XmlElement(required = true)
      protected List<String> bin;

      /**
       * Gets the value of the bin property.
       * 
       * <p>
       * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
       * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the bin property.
       * 
       * <p>
       * For example, to add a new item, do as follows:
       * 
       * <pre>
       * getBin().add(newItem);
       * </pre>
       * 
       * 
       * <p>
       * Objects of the following type(s) are allowed in the list {@link String }
       * 
       * 
       */
      public List<String> getBin() {
        // Created on first access, so it is never null.
        if (bin == null) {
          bin = new ArrayList<String>();
        }
        return this.bin;
      }

    }


    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="aiic" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"aiic"})
    public static class CashExtCoCardTx {

      // The aiic strings are kept in document order.
      @XmlElement(required = true)
      protected List<String> aiic;

      /**
       * Gets the value of the aiic property.
       * 
       * <p>
       * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
       * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the aiic property.
       * 
       * <p>
       * For example, to add a new item, do as follows:
       * 
       * <pre>
       * getAiic().add(newItem);
       * </pre>
       * 
       * 
       * <p>
       * Objects of the following type(s) are allowed in the list {@link String }
       * 
       * 
       */
      public List<String> getAiic() {
        // Created on first access, so it is never null.
        if (aiic == null) {
          aiic = new ArrayList<String>();
        }
        return this.aiic;
      }

    }


    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element ref="{}currency" maxOccurs="unbounded"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"currency"})
    public static class CurrencyCodes {

      // Holds one Currency entry per currency element.
      @XmlElement(required = true)
      protected List<IsoDefinitions.IsoStaticData.CurrencyCodes.Currency> currency;

      /**
       * Gets the value of the currency property.
       * 
       * <p>
       * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
       * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the currency property.
       * 
       * <p>
       * For example, to add a new item, do as follows:
       * 
       * <pre>
       * getCurrency().add(newItem);
       * </pre>
       * 
       * 
       * <p>
       * Objects of the following type(s) are allowed in the list {@link IsoDefinitions.IsoStaticData.CurrencyCodes.Currency }
       * 
       * 
       */
      public List<IsoDefinitions.IsoStaticData.CurrencyCodes.Currency> getCurrency() {
        // Created on first access, so it is never null.
        if (currency == null) {
          currency = new ArrayList<IsoDefinitions.IsoStaticData.CurrencyCodes.Currency>();
        }
        return this.currency;
      }


      /**
       * <p>
       * Java class for anonymous complex type.
       * 
       * <p>
       * The following schema fragment specifies the expected content contained within this class.
       * 
       * <pre>
       * &lt;complexType&gt;
       *   &lt;complexContent&gt;
       *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
       *     &lt;/restriction&gt;
       *   &lt;/complexContent&gt;
       * &lt;/complexType&gt;
       * </pre>
       * 
       * 
       */
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(name = "")
      public static class Currency {

        @XmlAttribute(name = "state", required = true)
        protected String state;
        @XmlAttribute(name = "name", required = true)
        protected String name;
        @XmlAttribute(name = "code", required = true)
        protected String code;
        @XmlAttribute(name = "numeric", required = true)
        protected String numeric;
        /**
         * Required primitive attribute; it reads 0 if it was never set. It is likely the decimal
         * places passed as prec to getAmount and writeAmount.
         */
        @XmlAttribute(name = "prec", required = true)
        protected int prec;

        /**
         * Gets the value of the state property.
         * 
         */
        public String getState() {
          return state;
        }

        /**
         * Sets the value of the state property.
         * 
         */
        public void setState(String value) {
          this.state = value;
        }

        /**
         * Gets the value of the name property.
         * 
         */
        public String getName() {
          return name;
        }

        /**
         * Sets the value of the name property.
         * 
         */
        public void setName(String value) {
          this.name = value;
        }

        /**
         * Gets the value of the code property.
         * 
         */
        public String getCode() {
          return code;
        }

        /**
         * Sets the value of the code property.
         * 
         */
        public void setCode(String value) {
          this.code = value;
        }

        /**
         * Gets the value of the numeric property.
         * 
         */
        public String getNumeric() {
          return numeric;
        }

        /**
         * Sets the value of the numeric property.
         * 
         */
        public void setNumeric(String value) {
          this.numeric = value;
        }

        /**
         * Gets the value of the prec property.
         * 
         */
        public int getPrec() {
          return prec;
        }

        /**
         * Sets the value of the prec property.
         * 
         */
        public void setPrec(int value) {
          this.prec = value;
        }

      }

    }


    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element ref="{}default-iso-error-code"/&gt;
     *         &lt;element name="entry" maxOccurs="unbounded" minOccurs="0"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *                 &lt;sequence&gt;
     *                   &lt;element name="emci" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                   &lt;element name="iso" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                 &lt;/sequence&gt;
     *               &lt;/restriction&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"defaultIsoErrorCode", "entry"})
    public static class ErrorMapping {

      // Optional in the annotation, although the schema lists the element without minOccurs.
      @XmlElement(name = "default-iso-error-code")
      protected String defaultIsoErrorCode;
      // It has no @XmlElement, so with FIELD access the element name defaults to "entry".
      protected List<IsoDefinitions.IsoStaticData.ErrorMapping.Entry> entry;

      /**
       * Gets the value of the defaultIsoErrorCode property.
       * 
       */
      public String getDefaultIsoErrorCode() {
        return defaultIsoErrorCode;
      }

      /**
       * Sets the value of the defaultIsoErrorCode property.
       * 
       */
      public void setDefaultIsoErrorCode(String value) {
        this.defaultIsoErrorCode = value;
      }

      /**
       * Gets the value of the entry property.
       * 
       * <p>
       * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
       * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the entry property.
       * 
       * <p>
       * For example, to add a new item, do as follows:
       * 
       * <pre>
       * getEntry().add(newItem);
       * </pre>
       * 
       * 
       * <p>
       * Objects of the following type(s) are allowed in the list {@link IsoDefinitions.IsoStaticData.ErrorMapping.Entry }
       * 
       * 
       */
      public List<IsoDefinitions.IsoStaticData.ErrorMapping.Entry> getEntry() {
        // Created on first access, so it is never null even when the XML has no entries.
        if (entry == null) {
          entry = new ArrayList<IsoDefinitions.IsoStaticData.ErrorMapping.Entry>();
        }
        return this.entry;
      }


      /**
       * <p>
       * Java class for anonymous complex type.
       * 
       * <p>
       * The following schema fragment specifies the expected content contained within this class.
       * 
       * <pre>
       * &lt;complexType&gt;
       *   &lt;complexContent&gt;
       *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
       *       &lt;sequence&gt;
       *         &lt;element name="emci" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
       *         &lt;element name="iso" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
       *       &lt;/sequence&gt;
       *     &lt;/restriction&gt;
       *   &lt;/complexContent&gt;
       * &lt;/complexType&gt;
       * </pre>
       * 
       * 
       */
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(name = "", propOrder = {"emci", "iso"})
      public static class Entry {

        @XmlElement(required = true)
        protected String emci;
        @XmlElement(required = true)
        protected String iso;

        /**
         * Gets the value of the emci property.
         * 
         */
        public String getEmci() {
          return emci;
        }

        /**
         * Sets the value of the emci property.
         * 
         */
        public void setEmci(String value) {
          this.emci = value;
        }

        /**
         * Gets the value of the iso property.
         * 
         */
        public String getIso() {
          return iso;
        }

        /**
         * Sets the value of the iso property.
         * 
         */
        public void setIso(String value) {
          this.iso = value;
        }

      }

    }


    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="aiic" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"aiic"})
    public static class OurDeviceNetworks {

      // The aiic strings are kept in document order.
      @XmlElement(required = true)
      protected List<String> aiic;

      /**
       * Gets the value of the aiic property.
       * 
       * <p>
       * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
       * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the aiic property.
       * 
       * <p>
       * For example, to add a new item, do as follows:
       * 
       * <pre>
       * getAiic().add(newItem);
       * </pre>
       * 
       * 
       * <p>
       * Objects of the following type(s) are allowed in the list {@link String }
       * 
       * 
       */
      public List<String> getAiic() {
        // Created on first access, so it is never null.
        if (aiic == null) {
          aiic = new ArrayList<String>();
        }
        return this.aiic;
      }

    }


    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="entry" maxOccurs="unbounded" minOccurs="0"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *                 &lt;sequence&gt;
     *                   &lt;element name="srv" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                   &lt;element name="xsd-type" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                 &lt;/sequence&gt;
     *               &lt;/restriction&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"entry"})
    public static class ServiceMap {

      // It has no @XmlElement, so the element name defaults to "entry"; the schema allows zero
      // entries.
      protected List<IsoDefinitions.IsoStaticData.ServiceMap.Entry> entry;

      /**
       * Gets the value of the entry property.
       * 
       * <p>
       * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
       * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the entry property.
       * 
       * <p>
       * For example, to add a new item, do as follows:
       * 
       * <pre>
       * getEntry().add(newItem);
       * </pre>
       * 
       * 
       * <p>
       * Objects of the following type(s) are allowed in the list {@link IsoDefinitions.IsoStaticData.ServiceMap.Entry }
       * 
       * 
       */
      public List<IsoDefinitions.IsoStaticData.ServiceMap.Entry> getEntry() {
        // Created on first access, so it is never null.
        if (entry == null) {
          entry = new ArrayList<IsoDefinitions.IsoStaticData.ServiceMap.Entry>();
        }
        return this.entry;
      }


      /**
       * <p>
       * Java class for anonymous complex type.
       * 
       * <p>
       * The following schema fragment specifies the expected content contained within this class.
       * 
       * <pre>
       * &lt;complexType&gt;
       *   &lt;complexContent&gt;
       *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
       *       &lt;sequence&gt;
       *         &lt;element name="srv" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
       *         &lt;element name="xsd-type" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
       *       &lt;/sequence&gt;
       *     &lt;/restriction&gt;
       *   &lt;/complexContent&gt;
       * &lt;/complexType&gt;
       * </pre>
       * 
       * 
       */
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(name = "", propOrder = {"srv", "xsdType"})
      public static class Entry {

        @XmlElement(required = true)
        protected String srv;
        // Maps to the xsd-type element.
        @XmlElement(name = "xsd-type", required = true)
        protected String xsdType;

        /**
         * Gets the value of the srv property.
         * 
         */
        public String getSrv() {
          return srv;
        }

        /**
         * Sets the value of the srv property.
         * 
         */
        public void setSrv(String value) {
          this.srv = value;
        }

        /**
         * Gets the value of the xsdType property.
         * 
         */
        public String getXsdType() {
          return xsdType;
        }

        /**
         * Sets the value of the xsdType property.
         * 
         */
        public void setXsdType(String value) {
          this.xsdType = value;
        }

      }

    }

  }


  /**
   * <p>
   * Java class for anonymous complex type.
   * 
   * <p>
   * The following schema fragment specifies the expected content contained within this class.
   * 
   * <pre>
   * &lt;complexType&gt;
   *   &lt;complexContent&gt;
   *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
   *       &lt;sequence&gt;
   *         &lt;element ref="{}iso-token" maxOccurs="unbounded" minOccurs="0"/&gt;
   *       &lt;/sequence&gt;
   *     &lt;/restriction&gt;
   *   &lt;/complexContent&gt;
   * &lt;/complexType&gt;
   * </pre>
   * 
   * 
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {"isoToken"})
  public static class IsoTokens {

    // The schema allows zero iso-token elements.
    @XmlElement(name = "iso-token")
    protected List<IsoTokenType> isoToken;

    /**
     * Gets the value of the isoToken property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the isoToken property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getIsoToken().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link IsoTokenType }
     * 
     * 
     */
    public List<IsoTokenType> getIsoToken() {
      // Created on first access, so it is never null.
      if (isoToken == null) {
        isoToken = new ArrayList<IsoTokenType>();
      }
      return this.isoToken;
    }

  }

}
