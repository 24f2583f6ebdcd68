/*
 * Reads a whole asset into memory in 8 KB chunks and decodes it as UTF-8. The stream is closed in
 * every case. A missing or unreadable asset surfaces as an unchecked IllegalStateException instead
 * of an IOException.
 */
package app.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a text file shipped in the app's assets.
 */
public class AssetReader {

    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("asset " + name + " missing", e);
        }
    }
}
