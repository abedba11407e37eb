/*
 * Single hook that submits a payment from inquiry info, PIN, fee and region code.
 */
package lornetra;

public interface PpobCallback {
    void submitPayment(String inquiryInfo, String pin, String fee, String regionCode) throws Exception;
}
