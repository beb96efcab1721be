package app.settings;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * What a codec works on: the stream it reads from and the stream it writes to.
 */
public class Config {

    final InputStream input;
    final OutputStream output;

    public Config(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }
}
