/*
 * Stores a nonce string with the Date it expires at, both set once in the constructor; toString
 * prints them under the PeldavikNonce label.
 */
package chat2;

import java.util.Date;

public class Nonce {

    private Date expiredAt;
    private String nonce;

    public Nonce(Date expiredAt, String nonce) {
        this.expiredAt = expiredAt;
        this.nonce = nonce;
    }

    @Override
    public String toString() {
        return "PeldavikNonce{" +
                "expiredAt=" + expiredAt +
                ", nonce='" + nonce + '\'' +
                '}';
    }
}
