/*
 * Gives codec subclasses single-byte I/O over the streams in their Config, turning every stream
 * failure into a CodecException.
 */
package app.settings;

import java.io.IOException;

/**
 * Base of the codecs: reads and writes single bytes through the streams of its Config.
 */
public abstract class BaseCodec implements Codec {

    protected final Config config;

    protected BaseCodec(Config config) {
        this.config = config;
    }

    protected void writeByte(byte value) throws CodecException {
        try {
            config.output.write(value);
        } catch (IOException e) {
            throw new CodecException(e);
        }
    }

    protected byte readByte() throws CodecException {
        int value;
        try {
            value = config.input.read();
        } catch (IOException e) {
            throw new CodecException(e);
        }
        // InputStream.read returns -1 at end of stream. That case is wrapped in an EOFException,
        // so a short input fails instead of yielding a byte.
        if (value < 0) {
            throw new CodecException(new java.io.EOFException());
        }
        // The cast keeps the low eight bits as a signed byte, so a read of 200 returns -56.
        return (byte) value;
    }
}
