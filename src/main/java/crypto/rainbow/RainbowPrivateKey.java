/*
 * Wraps Rainbow private key data as a JCA PrivateKey: two matrices, two vectors, vinegar indices
 * and layers, taken from RainbowPrivateKeyParameters or passed directly. The arrays are stored and
 * returned by reference, so callers share them with the key. equals and hashCode work on contents,
 * using RainbowUtil, Arrays and each Layer's own methods. getEncoded wraps the same fields in the
 * Bouncy Castle ASN.1 RainbowPrivateKey inside a PKCS#8 PrivateKeyInfo tagged with the rainbow
 * OID.
 */
package crypto.rainbow;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.crypto.rainbow.Layer;

import org.bouncycastle.pqc.crypto.rainbow.RainbowPrivateKeyParameters;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.pqc.crypto.rainbow.util.RainbowUtil;

/**
 *
 * Rainbow Private Key.
 * 
 */
public class RainbowPrivateKey implements PrivateKey
{
    /**
     * Holds the matrix passed as A1, which the parameters constructor takes from getInvA1;
     * getMatrixA1 returns this array itself.
     */
    private short[][] l1_F1;
    /**
     * Holds the vector passed as b1, which getVectorB1 returns directly.
     */
    private short[] l1_F2;
    private short[][] l2_F1;
    private short[] l2_F2;
    private int[] vi;
    /**
     * Compared with Layer.equals and hashed with Layer.hashCode, element by element in index
     * order.
     */
    private Layer[] layers;

    /**
     * Copies references, not array contents, from the parameter object.
     */
    public RainbowPrivateKey(RainbowPrivateKeyParameters key){
        this(key.getInvA1(), key.getB1(), key.getInvA2(), key.getB2(), key.getVi(), key.getLayers());
    }

    public RainbowPrivateKey(short[][] A1, short[] b1, short[][] A2, short[] b2, int[] vi, Layer[] layers)
    {
        this.l1_F1 = A1;
        this.l1_F2 = b1;
        this.l2_F1 = A2;
        this.l2_F2 = b2;
        this.vi = vi;
        this.layers = layers;
    }

    public short[] getVectorB1()
    {
        return l1_F2;
    }

    public short[] getVectorB2()
    {
        return l2_F2;
    }

    public short[][] getMatrixA1()
    {
        return l1_F1;
    }

    public short[][] getMatrixA2()
    {
        return l2_F1;
    }


    @Override
    public boolean equals(Object other)
    {
        if (other == null || !(other instanceof RainbowPrivateKey))
        {
            return false;
        }

        RainbowPrivateKey otherKey = (RainbowPrivateKey)other;

        boolean cond1 = RainbowUtil.equals(this.l1_F1, otherKey.getMatrixA1());
        cond1 = cond1 && RainbowUtil.equals(this.l2_F1, otherKey.getMatrixA2());
        cond1 = cond1 && RainbowUtil.equals(this.l1_F2, otherKey.getVectorB1());
        cond1 = cond1 && RainbowUtil.equals(this.l2_F2, otherKey.getVectorB2());
        cond1 = cond1 && Arrays.equals(this.vi, otherKey.getVinegarIndices());

        boolean layersEqual = true;

        if (this.layers.length != otherKey.getLayers().length)
        {
            return false;
        }

        // Using &= compares every pair without stopping early, so one differing layer makes the
        // result false.
        for (int i = this.layers.length - 1; i >= 0; i--)
        {
            layersEqual &= this.layers[i].equals(otherKey.getLayers()[i]);
        }

        // Both the array checks and the layer check must hold.
        return (cond1 &= layersEqual);
    }

    public Layer[] getLayers()
    {
        return layers;
    }

    public int[] getVinegarIndices()
    {
        return vi;
    }

    @Override
    public final String getAlgorithm()
    {
        return "Rainbow";
    }


    @Override
    public byte[] getEncoded()
    {
        org.bouncycastle.pqc.asn1.RainbowPrivateKey keyStructure = new org.bouncycastle.pqc.asn1.RainbowPrivateKey(l1_F1, l1_F2, l2_F1, l2_F2, vi, layers);


        byte[] encoded = null;
        try
        {
            AlgorithmIdentifier algId = new AlgorithmIdentifier(PQCObjectIdentifiers.rainbow, DERNull.INSTANCE);

            PrivateKeyInfo privateKey = new PrivateKeyInfo(algId, keyStructure);

            encoded = privateKey.getEncoded();
        }
        catch (IOException e)
        {
        }
        return encoded;
    }

    @Override
    public String getFormat()
    {
        // Names the PrivateKeyInfo structure that getEncoded produces.
        return "PKCS#8";
    }

    @Override
    public int hashCode()
    {
        int hash = layers.length;
        hash = hash * 37 + org.bouncycastle.util.Arrays.hashCode(l1_F1);
        hash = hash * 37 + org.bouncycastle.util.Arrays.hashCode(l1_F2);
        hash = hash * 37 + org.bouncycastle.util.Arrays.hashCode(l2_F1);
        hash = hash * 37 + org.bouncycastle.util.Arrays.hashCode(l2_F2);
        hash = hash * 37 + org.bouncycastle.util.Arrays.hashCode(vi);
        for (int i = layers.length - 1; i >= 0; i--)
        {
            hash = hash * 37 + layers[i].hashCode();
        }
        return hash;
    }

}
