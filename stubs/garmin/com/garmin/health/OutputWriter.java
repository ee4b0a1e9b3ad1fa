/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): writes the bytes of a message to the link's output stream.
 */
package com.garmin.health;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

class OutputWriter implements Closeable {
    private final OutputStream output;

    OutputWriter(OutputStream output) { this.output = output; }

    void write(byte[] data, int offset, int length) throws IOException {
        output.write(data, offset, length);
        output.flush();
    }

    @Override
    public void close() throws IOException { output.close(); }
}
