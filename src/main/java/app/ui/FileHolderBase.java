/*
 * Abstract base that keeps a file given at construction; subclasses supply getFile.
 */
package app.ui;

import java.io.File;

public abstract class FileHolderBase {
    public final File file;

    public FileHolderBase(File file) {
        this.file = file;
    }

    public abstract File getFile();
}
