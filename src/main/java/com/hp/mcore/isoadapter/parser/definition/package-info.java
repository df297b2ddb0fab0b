/**
 * Binds each JAXB class in this package to one XML namespace, with namespace-qualified elements.
 */
@XmlSchema(namespace = "http://hp.com/mcore/isoadapter/parser/definition", elementFormDefault = XmlNsForm.QUALIFIED)
package com.hp.mcore.isoadapter.parser.definition;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
