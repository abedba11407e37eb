/*
 * Holds a Rainbow public key as a JCA PublicKey: a document length plus quadratic, singular and
 * scalar coefficient arrays, built directly or from RainbowPublicKeyParameters. getMatrixP1
 * returns the stored quadratic array itself, while getVectorP3 and getMatrixP2 return copies.
 * getEncoded uses KeyUtil to serialise the fields as an X.509 SubjectPublicKeyInfo under the
 * rainbow OID. equals checks the length first, then compares the three arrays through RainbowUtil.
 */
package crypto.rainbow;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

import org.bouncycastle.pqc.crypto.rainbow.RainbowPublicKeyParameters;

import java.security.PublicKey;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.pqc.crypto.rainbow.util.RainbowUtil;
import org.bouncycastle.pqc.jcajce.provider.util.KeyUtil;
import org.bouncycastle.util.Arrays;

/**
 *
 * Rainbow public key.
 *
 */
public class RainbowPublicKey implements PublicKey
{
    /**
     * Compared first in equals and used as the starting value of hashCode.
     */
    private int DOCLength;
    private short[][] coeffquadratic;
    private short[][] coeffsingular;
    private short[] coeffscalar;

    public RainbowPublicKey(int DOCLength, short[][] coeffquadratic, short[][] coeffsingular, short[] coeffscalar)
    {

        this.DOCLength = DOCLength;
        this.coeffquadratic = coeffquadratic;
        this.coeffsingular = coeffsingular;
        this.coeffscalar = coeffscalar;
    }

    public RainbowPublicKey(RainbowPublicKeyParameters keyParams){
        this(keyParams.getDocLength(), keyParams.getCoeffQuadratic(), keyParams.getCoeffSingular(), keyParams.getCoeffScalar());
    }

    public short[][] getMatrixP1()
    {
        return coeffquadratic;
    }

    public short[] getVectorP3()
    {
        return Arrays.clone(coeffscalar);
    }

    public short[][] getMatrixP2()
    {
        short[][] cs = new short[this.coeffsingular.length][];
        for (int i = 0; i != cs.length; i++)
        {
            // Copies row by row, so changes to the returned rows do not reach the stored ones.
            cs[i] = Arrays.clone(this.coeffsingular[i]);
        }
        return cs;
    }


    public int getDocLength()
    {
        return DOCLength;
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == null || !(other instanceof RainbowPublicKey))
        {
            return false;
        }

        RainbowPublicKey otherKey = (RainbowPublicKey)other;

        // Keys with different lengths return false before any array is compared.
        if (this.DOCLength != otherKey.getDocLength())
        {
            return false;
        }


        boolean cond = true;

        // Compares against the other key's accessor results, two of which are copies, so contents
        // decide, not identity.
        cond &= RainbowUtil.equals(this.coeffquadratic, otherKey.getMatrixP1());
        cond &= RainbowUtil.equals(this.coeffsingular, otherKey.getMatrixP2());
        cond &= RainbowUtil.equals(this.coeffscalar, otherKey.getVectorP3());

        return cond;
    }

    @Override
    public final String getAlgorithm()
    {
        return "Rainbow";
    }

    @Override
    public byte[] getEncoded()
    {
        org.bouncycastle.pqc.asn1.RainbowPublicKey pki = new org.bouncycastle.pqc.asn1.RainbowPublicKey(DOCLength, coeffquadratic, coeffsingular, coeffscalar);
        return KeyUtil.getEncodedSubjectPublicKeyInfo(new AlgorithmIdentifier(PQCObjectIdentifiers.rainbow, DERNull.INSTANCE), pki);
    }

    @Override
    public String getFormat()
    {
        return "X.509";
    }

    @Override
    public int hashCode()
    {
        int hash = DOCLength;
        hash = hash * 37 + Arrays.hashCode(coeffquadratic);
        hash = hash * 37 + Arrays.hashCode(coeffsingular);
        hash = hash * 37 + Arrays.hashCode(coeffscalar);
        return hash;
    }
}
