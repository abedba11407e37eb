/*
 * Pairs a name with a raw byte array of extras for types that expose both.
 */
package app.model3;

public interface NamedExtras {

    String getName();

    byte[] getExtras();
}
