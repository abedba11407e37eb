/*
 * Produces a Base64 HMAC-SHA256 signature from a store id, a request body map and a timestamp.
 * generateSignature renders the body as key-sorted JSON-like text and then sorts that text's
 * characters. It joins store id, sorted text and timestamp with colons and hands the result to
 * hmacSha256 with a fixed key.
 */
package com.quatalia.koltipaylib.core.signature;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class PpobGenerateSignatureV2 {

    private static String hmacSha256(String payload, String secret) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        SecretKeySpec keySpec = new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256");
        mac.init(keySpec);
        byte[] hash = mac.doFinal(payload.getBytes());
        // NO_WRAP keeps the Base64 output on one line with no trailing newline.
        return Base64.encodeToString(hash, Base64.NO_WRAP);
    }


    public static String generateSignature(String storeId, Map<String, Object> body, String timestamp) throws Exception {
        // Sorting the characters means only which characters appear, and how often, affects the
        // signature; for example the text {"a":1} sorts by char code to ""1:a{}.
        String sortedBody = sortChars(canonicalJson(body));
        String payloadToSign = storeId + ":" + sortedBody + ":" + timestamp;
        return hmacSha256(payloadToSign, "<PPOB_SIGNATURE_KEY>");
    }

    private static String canonicalJson(Map<String, Object> body) {
        // TreeMap orders keys by natural String order, so the caller's insertion order has no
        // effect. A null key makes this constructor throw NullPointerException, a null value is
        // written as null, and an empty map yields {}.
        Map<String, Object> sorted = new TreeMap<>(body);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : sorted.entrySet()) {
            sb.append("\"").append(entry.getKey()).append("\":");
            // Add quotes if value is a String, else leave as is
            if (entry.getValue() instanceof String) {
                sb.append("\"").append(entry.getValue()).append("\"");
            } else {
                sb.append(entry.getValue());
            }
            sb.append(",");
        }
        if (sb.length() > 0) {
            // Drops the trailing comma left after the last entry.
            sb.setLength(sb.length() - 1);
        }
        return "{" + sb.toString() + "}";
    }

    private static String sortChars(String input) {
        char[] chars = input.toCharArray();
        java.util.Arrays.sort(chars);
        return new String(chars);
    }
}
