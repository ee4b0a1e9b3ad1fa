/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): reads a
 * stream to its end as UTF-8 text.
 */
package com.garmin.health;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public final class StreamReader {
    private StreamReader() {}

    /** A null stream reads as null; the stream is closed at the end. */
    public static String readToString(InputStream stream) {
        if (stream == null) return null;
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
