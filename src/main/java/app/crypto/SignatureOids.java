/*
 * Holds two fixed ASN.1 object identifiers as interface constants, built once when the interface
 * is initialised.
 */
package app.crypto;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface SignatureOids {

    ASN1ObjectIdentifier primaryOid = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");

    ASN1ObjectIdentifier secondaryOid = new ASN1ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");

}
