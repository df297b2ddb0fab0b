/*
 * Loads the ISO 8583 message definitions on first request and caches them in the instance. It
 * unmarshals the classpath resource Base24.xml with JAXB and validates it against the classpath
 * schema IsoDocument.xsd. The instance monitor guards the check-and-load, so concurrent first
 * callers parse only once. JAXB, schema, I/O and cast failures are logged and rethrown as
 * FatalException; definitions then stays null, so a later call tries the load again.
 */
package com.hp.mcore.isoadapter;

import com.hp.mcore.isoadapter.parser.definition.IsoDefinitions;
import com.hp.mcore.isoadapter.parser.exceptions.FatalException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

public class IsoConfigurationProvider implements Serializable {
	private static final long serialVersionUID = 2581474810751176963L;

	private static final Logger LOG = Logger
			.getLogger(IsoConfigurationProvider.class);

	/**
	 * Null until the first load succeeds, and nothing here resets it, so every later call returns
	 * the same object.
	 */
	private IsoDefinitions definitions = null;

	public IsoDefinitions getIsoDefinitions() throws FatalException {
		synchronized (this) {
			if (definitions == null) {
				try {
					JAXBContext jc = JAXBContext
							.newInstance("com.hp.mcore.isoadapter.parser.definition");
					SchemaFactory schemf = SchemaFactory
							.newInstance("http://www.w3.org/2001/XMLSchema");

					URL schemaloc = IsoConfigurationProvider.class
							.getResource("/IsoDocument.xsd");
					// The schema is attached to the unmarshaller, so a document that does not
					// match the XSD fails inside unmarshal as a JAXBException.
					Schema schem = schemf.newSchema(schemaloc);
					Unmarshaller u = jc.createUnmarshaller();
					u.setSchema(schem);

					try (InputStream in = IsoConfigurationProvider.class
							.getResourceAsStream("/Base24.xml")) {
						definitions = (IsoDefinitions) u.unmarshal(in);
					}
					LOG.info("ISO8583 definitnion read successfully");
				} catch (JAXBException e) {
					LOG.error(
							"Exception JAXBException while reading ISO8583 definition!",
							e);
					throw new FatalException(e);
				} catch (SAXException e) {
					LOG.error(
							"Exception SAXException while reading ISO8583 definition!",
							e);
					throw new FatalException(e);
				} catch (IOException e) {
					LOG.error(
							"Exception IOException while reading ISO8583 definition!",
							e);
					throw new FatalException(e);
				} catch (ClassCastException e) {
					LOG.error(
							"Exception ClassCastException while reading ISO8583 definition!",
							e);
					throw new FatalException(e);
				}
			}
		}
		return definitions;
	}
}
