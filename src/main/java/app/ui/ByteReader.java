/*
 * Declares a single method that reads bytes into a slice of a caller-supplied array and may throw
 * IOException.
 */
package app.ui;

import java.io.IOException;

public interface ByteReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
