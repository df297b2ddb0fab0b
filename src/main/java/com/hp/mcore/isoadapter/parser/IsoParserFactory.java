package com.hp.mcore.isoadapter.parser;

import com.hp.mcore.isoadapter.IsoConfigurationProvider;

public class IsoParserFactory {
    /** 
     * @param provider the configuration for the parser
     * @return a new parser using the given configuration
     */
    public static final IsoParser getParser(IsoConfigurationProvider provider) {
        // Each call builds a separate parser, so the per-thread definition caches are not shared
        // between parsers.
        return new IsoParser(provider);
    }
}
