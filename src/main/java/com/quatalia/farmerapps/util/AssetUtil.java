package com.quatalia.farmerapps.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the text templates kept in res/raw (loan agreement, contract and terms).
 */
public class AssetUtil {

    /**
     * The whole raw resource as UTF-8 text. On a read error the text read so far is returned.
     */
    public static String readRawResource(Context context, int resId) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getResources().openRawResource(resId)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException ignored) {
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * The raw resource read line by line, the lines joined with '\n'. On a read error the lines
     * read so far are returned.
     */
    public static String readRawText(Context context, int resId) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getResources().openRawResource(resId), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(line);
            }
        } catch (IOException ignored) {
        }
        return text.toString();
    }
}
