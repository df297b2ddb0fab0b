/*
 * Checks that the provider loads 13 message documents and 2 token definitions, and that a second
 * getIsoDefinitions call returns the same object instead of building a new one.
 */
package com.hp.mcore.isoadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.hp.mcore.isoadapter.parser.definition.IsoDefinitions;

import org.junit.Test;

public class IsoConfigurationProviderTest {

	@Test
	public void definitionsAreLoadedOnceAndCached() throws Exception {
		IsoConfigurationProvider provider = new IsoConfigurationProvider();
		IsoDefinitions definitions = provider.getIsoDefinitions();
		assertEquals(13, definitions.getIsoMessages().getIsoDocument().size());
		assertEquals(2, definitions.getIsoTokens().getIsoToken().size());
		assertSame(definitions, provider.getIsoDefinitions());
	}
}
