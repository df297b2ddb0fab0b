/*
 * Parses and builds a Base24 token field: a length prefix, then a header of '&', a space, a
 * five-digit token count and a five-digit length, then a run of tokens. Each token is an IsoToken
 * made of '!', a space, a two-character id, a five-digit data length, a space and the token data,
 * whose fields are laid out by the IsoTokenDefinition the shared IsoParser returns for that id.
 * isoToObject reads the header and builds one IsoToken per counted token, each taking its bytes
 * from the same inner stream in turn. objectToIso serializes every token and rebuilds the header
 * around them.
 */
package com.hp.mcore.isoadapter.parser.base24;

import com.hp.mcore.isoadapter.parser.AbstractIsoField;
import com.hp.mcore.isoadapter.parser.IsoParser;
import com.hp.mcore.isoadapter.parser.IsoTokenDefinition;
import com.hp.mcore.isoadapter.parser.definition.IsoFieldType;
import com.hp.mcore.isoadapter.parser.definition.TokenFieldType;
import com.hp.mcore.isoadapter.parser.exceptions.FieldException;
import com.hp.mcore.isoadapter.parser.exceptions.MessageException;
import com.hp.mcore.management.InfoStructure;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class  Base24TokenField extends AbstractIsoField {

    /**
     *  Length of the header not counted for the content:
     *  1 eye catcher '&'
     *  1 space
     *  5 number of tokens (on 5 digits!)
     *  5 token field length
     */

    private final int prefixLength;
    private final int maxLength;

    /**
     * The "& " marker plus the five-digit count and the five-digit length take 2 + 5 + 5 = 12
     * bytes. objectToIso adds this to the token content, so the written length covers the header
     * too.
     */
    private static final int HEADER_TOKEN_SIZE=12;

    /**
     * a Base24 token
     */
    public static class IsoToken {
        /**
         *  the data read from this token
         */
        private AbstractIsoField dataElements[] = new AbstractIsoField[129];
        /**
         * the definitions for this token
         */
        private IsoTokenDefinition definitions;
        /**
         * the data of a token without definition, kept as read so that toIso writes it back
         */
        private String undefinedData = "";
        /**
         * Supplies the token definitions and builds the field parsers for them.
         */
        private IsoParser parser;
        private String tokenId;

        /**
         * Parses a token from the field's inner stream and leaves the stream at the start of the
         * next token.
         */
        public IsoToken(IsoParser parser, ByteArrayInputStream tokenBuf) throws MessageException {
            this.parser = parser;
            this.toIsoObject(tokenBuf);
        }

        /**
         * Builds an empty token for sending, with one field object per defined field, prefilled
         * with the definition's response fixed value where there is one. With no definition for
         * tokenId the token has no fields, and toIso writes only its header.
         */
        public IsoToken(IsoParser parser, String tokenId) throws MessageException {
            this.parser = parser;
            this.tokenId = tokenId;
            this.definitions = parser.getTokenDefinition(tokenId);
            if (definitions != null) {
                for (IsoFieldType fieldDefinition :definitions.getField())
                {
                    AbstractIsoField field = parser.getField(fieldDefinition);
                    dataElements[fieldDefinition.getFieldNumber()] = field;
                    if (fieldDefinition.getResponseFixedValue() != null)
                        field.setValue(fieldDefinition.getResponseFixedValue());
                }
            } else {
                LOG.warn("no definition for token id=" + tokenId);
            }
        }

        /**
         * converts from the raw buffer which should be present to current object
         * @param tokenBuf
         * @throws MessageException
         */
        private void toIsoObject(ByteArrayInputStream tokenBuf) throws MessageException {
            // read() returns -1 at the end of the stream, so an exhausted buffer also fails this
            // check.
            int check = tokenBuf.read();
            if (check != '!') {
                throw new FieldException(0,"Token Header does not start with '!' eye catcher. ignoring its value");
            }
            // Skips the space after '!'. The id is taken as two characters, matching what toIso
            // writes.
            tokenBuf.read();
            this.tokenId = Utilities.readString(tokenBuf, 2);
            int size = Utilities.readLength(tokenBuf, 5);
            // Skips the space that ends the token header.
            tokenBuf.read();
            // This is checked only when assertions are enabled.
            assert(size<=tokenBuf.available());
            // buff contains now all token's data
            this.definitions = parser.getTokenDefinition(tokenId);
            if (definitions != null) {
                if (LOG.isDebugEnabled()) LOG.debug("got token : " + tokenId);
                // Fields are read in the order the definition lists them, and each takes its own
                // length from the stream, so that order must match the wire layout. The header's
                // size is not used for defined tokens.
                for (IsoFieldType fieldDefinition :definitions.getField())
                {
                                AbstractIsoField field = parser.getField(fieldDefinition);
                                dataElements[fieldDefinition.getFieldNumber()] = field;
                                field.isoToObject(tokenBuf);
                }
            } else {
                LOG.warn("got unrecognized token. please add its specifcation to the config file... keeping its data as read");
                // Reading exactly the declared size keeps tokenBuf aligned on the next token's
                // '!'.
                undefinedData = Utilities.readString(tokenBuf, size);
            }
        }

        public String toIso() throws MessageException {
            // undefinedData is empty for defined tokens, so only one of the two sources adds
            // content.
            StringBuffer tokenData = new StringBuffer(undefinedData);
            if (definitions != null) {
                for (IsoFieldType fieldDefinition :definitions.getField())
                {
                    // Every defined field needs an element at its number here; both constructors
                    // create one for each definition entry.
                    dataElements[fieldDefinition.getFieldNumber()].objectToIso(tokenData);
                }
            }
            StringBuffer tokenHeader = new StringBuffer();
            tokenHeader.append("! ");
            tokenHeader.append(tokenId);
            // This length counts only the token data, not the token header: an id "B4" with 14
            // characters of data gives "! B4", length 14, a space, then the data.
            tokenHeader.append(Utilities.writeLength(tokenData.length(), 5));
            tokenHeader.append(" ");
            tokenHeader.append(tokenData);
            return tokenHeader.toString();
        }

        public String getDataElementValue(int i){
            if (dataElements[i] == null) {
                return null;
            }
            return dataElements[i].getStringValue();
        }

        /**
         * Replaces any existing element with a fresh field before setting the value, so the field
         * number must be declared in the token definition; otherwise a MessageException is thrown.
         */
        public void setDataElementValue(int i, String value) throws MessageException {
            if (definitions == null || definitions.getField(i) == null ) {
                throw new MessageException("field with id " + i + " is not ");
            }
            dataElements[i] = parser.getField(definitions.getField(i));
            dataElements[i].setValue(value);
        }

        /**
         * Lists only the fields that hold a value, one per line, each labelled with the token id
         * and the field name.
         */
        public String toString() {
            StringBuffer sb = new StringBuffer();
            for (AbstractIsoField elem:dataElements)
            {
                if (elem !=null && elem.getValue()!=null){
                    sb.append(String.format("%30s.%20s: %s\n", tokenId, elem.getFieldName(),elem.getStringNormalizedValue()));
                }
            }
            sb.append("\n");
            return sb.toString();
        }

        public InfoStructure getInfoStructure() {
            InfoStructure in = new InfoStructure();
            for (AbstractIsoField elem:dataElements)
            {
                if (elem !=null && elem.getValue()!=null){
                    // The keys put the field name first and the token id second, the reverse order
                    // of toString.
                    in.add(String.format("%s.%s", elem.getFieldName(), tokenId),elem.getStringNormalizedValue());
                }
            }
            return in;
        }

        public String getTokenId(){
            return tokenId;
        }

    }

    /**
     * Holds the tokens in wire order. isoToObject appends to this list without clearing it.
     */
    private List<IsoToken> tokens = new ArrayList<IsoToken>();

    private IsoParser parser;

    private static final Logger LOG = Logger.getLogger(Base24TokenField.class);

    public Base24TokenField(TokenFieldType definitionParam, IsoParser parser) {
        super(definitionParam);
        prefixLength = definitionParam.getPrefixLength();
        maxLength = definitionParam.getMaxLength();

        this.parser = parser;
    }

    /**
     * converts from the current object to the raw buffer content for this filed (which then gets added to the whole message buffer)
     * @param buffer
     * @throws MessageException
     */
    @Override
    public void objectToIso(StringBuffer buffer) throws MessageException {
        StringBuffer tokenContent = new StringBuffer();
        // one token for the wrapper information
        int tokenCount=1;
        // The count starts at 1 because the header counts as a token. Two tokens give a count of
        // 3, which isoToObject turns back into two parsed tokens.
        for (IsoToken t :tokens) {
            tokenContent.append(t.toIso());
            tokenCount++;
        }
        int size =tokenContent.length();
        size+=HEADER_TOKEN_SIZE; // add field specific overhead
        // This check runs before anything is appended, so a field that is too long leaves buffer
        // unchanged.
        if (size>maxLength) {
            throw new MessageException("to long token field");
        }

        // The same size, header included, is written as the outer prefix and again as the inner
        // five-digit length.
        buffer.append(Utilities.writeLength(size, prefixLength));

        buffer.append("& ");
        buffer.append(Utilities.writeLength(tokenCount, 5));
        buffer.append(Utilities.writeLength(size, 5));
        buffer.append(tokenContent);
    }

    /**
     * converts from the raw buffer of the field to it's current object representation
     * @param stream
     */
    @Override
    public void isoToObject(ByteArrayInputStream stream) throws MessageException {
        if (LOG.isDebugEnabled()) LOG.debug("trying to parse: " + this.definition.getFieldNumber());
        int size=Utilities.readLength(stream, prefixLength);

        // A negative or oversized outer length throws before any buffer is allocated.
        if (size < 0 || size>maxLength) {
            throw new FieldException(this,"field length is > max length");
        }
        byte[] buf = new byte[size];
        stream.read(buf, 0, size);
        ByteArrayInputStream tokenBuf = new ByteArrayInputStream(buf);


        // A zero-length field gives -1 here and fails the check.
        int check = tokenBuf.read();
        if (check != '&') {
            throw new FieldException(this, "token Header does not start with '&' eye catcher. ignoring its value");
        }
        tokenBuf.read(); // skip the space which separates field ID from value
        tokensCount=Utilities.readLength(tokenBuf, 5);
        tokensFieldLength=Utilities.readLength(tokenBuf, 5);
        // The inner length includes the header, so it should equal the outer length. This is
        // enforced only with assertions on.
        assert(tokensFieldLength==size);

        // 1 since it contains the metadata about the tokens, which are also tokens, but not parsed for now
        for (int i=1; i<tokensCount;i++) {
            // Each IsoToken reads its own header and data from tokenBuf in turn, so a token that
            // misreads its length shifts every token after it.
            tokens.add(new  IsoToken(parser, tokenBuf));
        }

    }

    /**
     * These hold the values last read from the header. A count of 1 means no tokens.
     */
    private int tokensCount=1;
    private int tokensFieldLength=0;

    /**
     * Token values are set through addToken and IsoToken.setDataElementValue instead.
     */
    public void setValue(Object data) {
        LOG.warn("Someone set value of Token as if it was string!");
    }

    public Object getValue() {
        return null;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer(String.format("[%03d]%40s: \n", definition.getFieldNumber(), getFieldName()));
        for (IsoToken tok:tokens) {
            sb.append(tok.toString());
        }
        return sb.toString();
    }
    public InfoStructure getInfoStructure() {
        InfoStructure in = new InfoStructure();
        for (IsoToken tok:tokens) {
            in.add(tok.getInfoStructure());
        }
        return in;
    }
    /**
     * New tokens go after any existing ones, so objectToIso writes them last.
     */
    public IsoToken addToken(String tokenId) throws MessageException{
        IsoToken newtoken = new IsoToken(parser, tokenId);
        tokens.add(newtoken);
        return newtoken;
    }

    /**
     * Returns the first token with a matching id, or null. A later token with the same id cannot
     * be reached this way.
     */
    public IsoToken getToken(String tokenId) {
        for (IsoToken tok:tokens) {
            if (tok.getTokenId().equals(tokenId)) {
                return tok;
            }
        }
        return null;
    }
}
