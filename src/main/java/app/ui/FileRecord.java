package app.ui;

import java.io.File;

/**
 * A file written for a named report.
 */
public final class FileRecord {
    public final String fileName;
    public final File file;

    public FileRecord(String fileName, File file) {
        this.fileName = fileName;
        this.file = file;
    }
}
