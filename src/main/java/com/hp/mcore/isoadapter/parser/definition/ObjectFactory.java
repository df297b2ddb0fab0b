package com.hp.mcore.isoadapter.parser.definition;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.hp.mcore.isoadapter.parser.definition package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.hp.mcore.isoadapter.parser.definition
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link IsoDefinitions.IsoTokens }
     * 
     */
    public IsoDefinitions.IsoTokens createIsoDefinitionsIsoTokens() {
        // JAXB looks up this registry by the @XmlRegistry annotation; every class that can appear
        // in the XML needs a factory method here, including nested static types.
        return new IsoDefinitions.IsoTokens();
    }

    /**
     * Create an instance of {@link IsoDefinitions.IsoStaticData.ErrorMapping }
     * 
     */
    public IsoDefinitions.IsoStaticData.ErrorMapping createIsoDefinitionsIsoStaticDataErrorMapping() {
        return new IsoDefinitions.IsoStaticData.ErrorMapping();
    }

    /**
     * Create an instance of {@link IsoDefinitions.IsoStaticData.ErrorMapping.Entry }
     * 
     */
    public IsoDefinitions.IsoStaticData.ErrorMapping.Entry createIsoDefinitionsIsoStaticDataErrorMappingEntry() {
        return new IsoDefinitions.IsoStaticData.ErrorMapping.Entry();
    }

    /**
     * Create an instance of {@link IsoDefinitions.IsoStaticData.OurDeviceNetworks }
     * 
     */
    public IsoDefinitions.IsoStaticData.OurDeviceNetworks createIsoDefinitionsIsoStaticDataOurDeviceNetworks() {
        return new IsoDefinitions.IsoStaticData.OurDeviceNetworks();
    }

    /**
     * Create an instance of {@link IsoDefinitions.IsoStaticData.CurrencyCodes.Currency }
     * 
     */
    public IsoDefinitions.IsoStaticData.CurrencyCodes.Currency createIsoDefinitionsIsoStaticDataCurrencyCodesCurrency() {
        return new IsoDefinitions.IsoStaticData.CurrencyCodes.Currency();
    }

    /**
     * Create an instance of {@link TokenFieldType }
     * 
     */
    public TokenFieldType createTokenFieldType() {
        // TokenFieldType adds nothing of its own, so it holds the same max-length and
        // prefix-length attributes as VarLenghtFieldType.
        return new TokenFieldType();
    }

    /**
     * Create an instance of {@link IsoDefinitions.IsoStaticData.ServiceMap }
     * 
     */
    public IsoDefinitions.IsoStaticData.ServiceMap createIsoDefinitionsIsoStaticDataServiceMap() {
        return new IsoDefinitions.IsoStaticData.ServiceMap();
    }

    /**
     * Create an instance of {@link IsoDefinitions.IsoStaticData.CurrencyCodes }
     * 
     */
    public IsoDefinitions.IsoStaticData.CurrencyCodes createIsoDefinitionsIsoStaticDataCurrencyCodes() {
        return new IsoDefinitions.IsoStaticData.CurrencyCodes();
    }

    /**
     * Create an instance of {@link IsoDefinitions }
     * 
     */
    public IsoDefinitions createIsoDefinitions() {
        // Root type; a JAXBContext built on this package starts from this factory.
        return new IsoDefinitions();
    }

    /**
     * Create an instance of {@link IsoDefinitions.IsoStaticData.ServiceMap.Entry }
     * 
     */
    public IsoDefinitions.IsoStaticData.ServiceMap.Entry createIsoDefinitionsIsoStaticDataServiceMapEntry() {
        return new IsoDefinitions.IsoStaticData.ServiceMap.Entry();
    }

    /**
     * Create an instance of {@link IsoDefinitions.IsoStaticData.CashExtCoCardTx }
     * 
     */
    public IsoDefinitions.IsoStaticData.CashExtCoCardTx createIsoDefinitionsIsoStaticDataCashExtCoCardTx() {
        return new IsoDefinitions.IsoStaticData.CashExtCoCardTx();
    }

    /**
     * Create an instance of {@link VarLenghtFieldType }
     * 
     */
    public VarLenghtFieldType createVarLenghtFieldType() {
        return new VarLenghtFieldType();
    }

    /**
     * Create an instance of {@link BitMapFieldType }
     * 
     */
    public BitMapFieldType createBitMapFieldType() {
        // BitMapFieldType is not among the subclasses that IsoFieldType names, so it is reached
        // only through this factory.
        return new BitMapFieldType();
    }

    /**
     * Create an instance of {@link FixedLengthFieldType }
     * 
     */
    public FixedLengthFieldType createFixedLengthFieldType() {
        return new FixedLengthFieldType();
    }

    /**
     * Create an instance of {@link IsoDefinitions.IsoMessages }
     * 
     */
    public IsoDefinitions.IsoMessages createIsoDefinitionsIsoMessages() {
        return new IsoDefinitions.IsoMessages();
    }

    /**
     * Create an instance of {@link IsoDocumentType }
     * 
     */
    public IsoDocumentType createIsoDocumentType() {
        return new IsoDocumentType();
    }

    /**
     * Create an instance of {@link IsoDefinitions.IsoStaticData }
     * 
     */
    public IsoDefinitions.IsoStaticData createIsoDefinitionsIsoStaticData() {
        return new IsoDefinitions.IsoStaticData();
    }

    /**
     * Create an instance of {@link IsoTokenType }
     * 
     */
    public IsoTokenType createIsoTokenType() {
        return new IsoTokenType();
    }

    /**
     * Create an instance of {@link IsoDefinitions.IsoStaticData.BinList }
     * 
     */
    public IsoDefinitions.IsoStaticData.BinList createIsoDefinitionsIsoStaticDataBinList() {
        return new IsoDefinitions.IsoStaticData.BinList();
    }

}
