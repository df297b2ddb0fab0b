package com.hp.mcore.isoadapter.parser;

import com.hp.mcore.isoadapter.IsoConfigurationProvider;
import com.hp.mcore.isoadapter.parser.base24.Base24BitMapField;
import com.hp.mcore.isoadapter.parser.base24.Base24TokenField;
import com.hp.mcore.isoadapter.parser.base24.Utilities;
import com.hp.mcore.isoadapter.parser.definition.BitMapFieldType;
import com.hp.mcore.isoadapter.parser.definition.FixedLengthFieldType;
import com.hp.mcore.isoadapter.parser.definition.IsoDefinitions;
import com.hp.mcore.isoadapter.parser.definition.IsoDocumentType;
import com.hp.mcore.isoadapter.parser.definition.IsoFieldType;
import com.hp.mcore.isoadapter.parser.definition.IsoTokenType;
import com.hp.mcore.isoadapter.parser.definition.TokenFieldType;
import com.hp.mcore.isoadapter.parser.definition.VarLenghtFieldType;
import com.hp.mcore.isoadapter.parser.exceptions.FatalException;
import com.hp.mcore.isoadapter.parser.exceptions.MessageException;

import java.io.ByteArrayInputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * manages creation and access to parsed document (ISO8583) definitions, which
 * in turn can get parsed
 * 
 */
public class IsoParser {

    private static final Logger LOG = Logger.getLogger(IsoParser.class);

    /**
     * Crating a IsoObject. This is usualy called by the main parser which needs
     * to know first which kind of subparser to create
     * 
     * @param buffer
     *            the buffer containing the message to convert to an IsoObject
     * @param settlementDate
     *            A date used to calculate which date to use for settlement date
     *            for incoming net messages (they do not have a settlement
     *            date by default)
     * @return the created and parsed ISO object
     * @throws MessageException
     *             in case any field fails to parse
     */
    public IsoObject getIsoObject(byte[] buffer, Date settlementDate) throws MessageException {
        // MTI and PI are read from the 16-byte header, so a shorter message is refused first.
        if (buffer.length < 16) {
            throw new MessageException("Parsing ISO message exception: message to short. Read only " + buffer.length + " bytes as a header");
        }
        return new IsoObject(this, Utilities.getMti(buffer), Utilities.getPi(buffer), new ByteArrayInputStream(buffer),
                settlementDate);
    }

    /**
     * the configuration to read from
     */
    private IsoConfigurationProvider conf;

    /**
     * Each thread builds and keeps its own copy of the definitions on first use, so the maps are
     * never shared or locked. A failed build leaves the slot empty, and the next lookup tries
     * again.
     */
    private ThreadLocal<Map<Integer, IsoDefinition>> definitions = new ThreadLocal<Map<Integer, IsoDefinition>>();

    private ThreadLocal<Map<String, IsoTokenDefinition>> tokenDefinitions = new ThreadLocal<Map<String, IsoTokenDefinition>>();

    private ThreadLocal<IsoDefinitions.IsoStaticData> staticData = new ThreadLocal<IsoDefinitions.IsoStaticData>();

    /**
     * Gets the definition of currency based on its numeric code
     * 
     * @param value
     *            the currency code
     * @return the static def fpr the currency
     */
    public IsoDefinitions.IsoStaticData.CurrencyCodes.Currency getCurrency(String value) {
        if (value == null)
            return null;
        // Linear search over the configured currencies. The first entry whose numeric code equals
        // the value wins, and no match gives null.
        for (IsoDefinitions.IsoStaticData.CurrencyCodes.Currency curr : getStaticData().getCurrencyCodes().getCurrency()) {
            if (value.equals(curr.getNumeric())) {
                return curr;
            }
        }
        return null;
    }

    /**
     * Get currency definition by code.
     * 
     * @param accCrcd
     *            the currency code
     * @return the card currency definition
     */
    public IsoDefinitions.IsoStaticData.CurrencyCodes.Currency getCurrencyByCode(String accCrcd) {
        if (accCrcd == null)
            return null;
        // Same search as getCurrency, but matched on the currency code instead of the numeric
        // code.
        for (IsoDefinitions.IsoStaticData.CurrencyCodes.Currency curr : getStaticData().getCurrencyCodes().getCurrency()) {
            if (accCrcd.equals(curr.getCode())) {
                return curr;
            }
        }
        return null;
    }

    /**
     * @param mti
     *            The ISO 8583 Message Type Indicator.
     * @param pi
     *            The ISO 8583 Processing Code.
     * @return The ISO Document definition related to the given mti and pi.
     */
    public IsoDefinition getDefinition(int mti, int pi) {
        if (definitions.get() == null) {
            definitions.set(buildDefinitions());
        }
        Map<Integer, IsoDefinition> defs = definitions.get();
        // The key packs both numbers as pi * 10000 + mti, the same as in buildDefinitions; e.g.
        // mti 200 with pi 3 gives 30200. It stays unique only while mti is below 10000. Null is
        // returned when the configuration could not be read or no document matches.
        return defs == null ? null : defs.get(mti + 10000 * pi);
    }

    /**
     * Returns the token definition for the name, or null if none is configured or the
     * configuration could not be read.
     */
    public IsoTokenDefinition getTokenDefinition(String tokenName) {
        if (tokenDefinitions.get() == null) {
            tokenDefinitions.set(buildTokenDefinitions());
        }
        Map<String, IsoTokenDefinition> defs = tokenDefinitions.get();
        return defs == null ? null : defs.get(tokenName);
    }

    /**
     * Returns null while the configuration cannot be read; each call then tries to read it again.
     */
    public IsoDefinitions.IsoStaticData getStaticData() {
        if (staticData.get() == null) {
            staticData.set(buildStaticData());
        }
        return staticData.get();
    }

    private Map<Integer, IsoDefinition> buildDefinitions() {
        Map<Integer, IsoDefinition> ret = new HashMap<Integer, IsoDefinition>();
        try {
            for (IsoDocumentType document : conf.getIsoDefinitions().getIsoMessages().getIsoDocument()) {
                IsoDefinition def = new IsoDefinition(document);
                // A later document with the same mti and pi replaces an earlier one.
                ret.put(10000 * def.getPi() + def.getMti(), def);
            }
        } catch (FatalException e) {
            LOG.error(e, e);
            // nothing is cached, so the next lookup builds the definitions again
            return null;
        }
        return ret;
    }

    private Map<String, IsoTokenDefinition> buildTokenDefinitions() {
        Map<String, IsoTokenDefinition> ret = new HashMap<String, IsoTokenDefinition>();
        try {
            for (IsoTokenType token : conf.getIsoDefinitions().getIsoTokens().getIsoToken()) {
                IsoTokenDefinition def = new IsoTokenDefinition(token);
                // A later token with the same name replaces an earlier one.
                ret.put(def.getTokenName(), def);
            }
        } catch (FatalException e) {
            LOG.error(e, e);
            // nothing is cached, so the next lookup builds the definitions again
            return null;
        }
        return ret;
    }

    private IsoDefinitions.IsoStaticData buildStaticData() {
        IsoDefinitions.IsoStaticData res = null;
        try {
            res = conf.getIsoDefinitions().getIsoStaticData();
        } catch (FatalException e) {
            LOG.error(e, e);
        }
        return res;
    }

    /**
     * @param conf
     *            the configuration source to use for configuring the ISO
     *            parsing
     */
    public IsoParser(IsoConfigurationProvider conf) {
        this.conf = conf;
    }

    /**
     * creates a specific parsers/implementors for parsing a specific ISO field
     * 
     * @param definition
     *            the definition for the field as per ISO standards
     * @return the created parser/implementor/ISOField
     */
    public AbstractIsoField getField(IsoFieldType definition) {
        // Checks run in this order and the first matching type wins; any other definition type
        // gives null.
        AbstractIsoField field = null;
        if (definition instanceof BitMapFieldType) {
            field = new Base24BitMapField((BitMapFieldType) definition);
        } else if (definition instanceof TokenFieldType) {
            field = new Base24TokenField((TokenFieldType) definition, this);
        } else if (definition instanceof VarLenghtFieldType) {
            field = new IsoVarLengthField((VarLenghtFieldType) definition);
        } else if (definition instanceof FixedLengthFieldType) {
            field = new IsoFixedLengthField((FixedLengthFieldType) definition);
        }
        return field;
    }

}
