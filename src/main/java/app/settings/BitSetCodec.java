/*
 * Reads and writes a BitSet as a fixed number of bytes through the inherited readByte and
 * writeByte. Byte order is big-endian, so bit 0 is the lowest bit of the last byte. toBytes and
 * fromBytes do the conversion and can be used without a codec, and Factory builds a codec from a
 * Config.
 */
package app.settings;

import java.util.BitSet;

public final class BitSetCodec extends BaseCodec {

    public BitSetCodec(Config config) {
        super(config);
    }

    @Override
    public Class getValueClass() {
        return BitSetType.class;
    }

    public void writeBits(BitSet value, int bitCount) throws CodecException {
        byte[] bytes = toBytes(value, bitCount);
        for (byte b : bytes) {
            writeByte(b);
        }
    }

    public BitSet readBits(int bitCount) throws CodecException {
        // Rounds up to whole bytes, so 10 bits gives 2 bytes; readBits must be given the same
        // bitCount the writer used.
        int size = (int) Math.ceil(bitCount / 8.0);
        byte[] bytes = new byte[size];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] += readByte();
        }
        return fromBytes(bytes);
    }

    public static BitSet fromBytes(byte[] bytes) {
        BitSet bits = new BitSet();
        for (int i = 0; i < bytes.length * 8; i++) {
            // Bit i lives in byte length-1-i/8 at position i%8, so with 2 bytes, bit 9 is bit 1 of
            // bytes[0].
            if ((bytes[bytes.length - (i / 8) - 1] & (1 << (i % 8))) > 0) {
                bits.set(i);
            }
        }
        return bits;
    }

    public static byte[] toBytes(BitSet bits, int size) {
        byte[] bytes = new byte[(int) Math.ceil(size / 8.0)];
        byte value = 0;
        for (int i = 0; i < bits.length(); i++) {
            if (bits.get(i)) {
                value = (byte) (1 << i % 8);
                bytes[bytes.length - i / 8 - 1] |= value;
            }
        }
        return bytes;
    }

    public static class Factory implements ValueType {

        @Override
        public Codec create(Config config) {
            return new BitSetCodec(config);
        }
    }
}
