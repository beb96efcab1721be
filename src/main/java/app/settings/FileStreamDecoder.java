/*
 * Adapts a stream decoder so it can take File models. decode casts the model to File and calls
 * decodeFile, which opens the file through a FileStreamOpener and hands the stream to the wrapped
 * decoder. The public constructor uses one shared static opener, while the package-private one
 * accepts any other opener.
 */
package app.settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * Opens a File as a stream, passes it to the wrapped decoder, and always closes it afterwards.
 */
public class FileStreamDecoder implements ResourceDecoder {
    private static final FileStreamOpener DEFAULT_OPENER = new FileStreamOpener();
    private ResourceDecoder decoder;

    private final FileStreamOpener opener;

    public FileStreamDecoder(ResourceDecoder decoder) {
        this(decoder, DEFAULT_OPENER);
    }

    FileStreamDecoder(ResourceDecoder decoder, FileStreamOpener opener) {
        this.decoder = decoder;
        this.opener = opener;
    }

    public Resource decodeFile(File source, int width, int height) throws IOException {
        InputStream is = null;
        // If open throws, is stays null and nothing is closed. An IOException from close is
        // swallowed, so the caller sees the decoder's own result or exception.
        try {
            is = opener.open(source);
            return decoder.decode(is, width, height);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
        }
    }

    @Override
    public String getId() {
        return "";
    }

    @Override
    public Resource decode(Object model, int width, int height) throws IOException {
        // A model that is not a File fails here with ClassCastException.
        return decodeFile((File) model, width, height);
    }

    static class FileStreamOpener {
        public InputStream open(File file) throws FileNotFoundException {
            return new FileInputStream(file);
        }
    }


}
