package com.hp.mcore.isoadapter.parser.definition;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BitMapFieldType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BitMapFieldType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}FixedLengthFieldType"&gt;
 *       &lt;attGroup ref="{}IsoFieldTypeAttributes"/&gt;
 *       &lt;attribute name="trim" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="encoding" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BitMapFieldType")
public class BitMapFieldType extends FixedLengthFieldType {

}
