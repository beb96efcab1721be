/*
 * Packs and unpacks 32-bit ints as four big-endian bytes in a byte array, and tests, clears or
 * sets single bits in byte, short, int and long values. The overloads without an offset pass
 * offset 0, and the byte and short bit overloads widen to int, call the int version and narrow the
 * result back.
 */
package app.settings;

public class ByteUtils
{
   
    public final static void putInt(int val, byte[] buf)
    {
        ByteUtils.putInt(val, buf, 0);
    }
   
   
    /**
     * Writes the most significant byte first, so 0x12345678 at offset 0 gives buf = {0x12, 0x34,
     * 0x56, 0x78}; offset + 3 must lie inside buf or an ArrayIndexOutOfBoundsException is thrown.
     */
    public final static void putInt(int val, byte[] buf, int offset)
    {
        buf[offset] = (byte)((val >> 24) & 0xFF);
        buf[offset + 1] = (byte)((val >> 16) & 0xFF);
        buf[offset + 2] = (byte)((val >> 8) & 0xFF);
        buf[offset + 3] = (byte)(val & 0xFF);
    }
   
   
    public final static int readInt(byte[] buf)
    {
        return ByteUtils.readInt(buf, 0);
    }
   
   
   
    public final static int readInt(byte[] buf, int offset)
    {
        // Masks each byte with 0xFF before shifting so that a negative byte such as (byte)0xF0
        // adds 0xF0 rather than sign-extended ones; this reverses putInt.
        return ((buf[offset] & 0xFF) << 24) |
        ((buf[offset + 1] & 0xFF) << 16) |
        ((buf[offset + 2] & 0xFF) << 8) |
        (buf[offset + 3] & 0xFF);
    }
   
   
    /**
     * The byte is sign-extended when widened, so for a negative byte bits 8 to 31 also test as
     * set, e.g. testBit((byte)-1, 20) is true.
     */
    public final static boolean testBit(byte byteVal, int bit)
    {
        return ByteUtils.testBit((int)byteVal, bit);
    }
   
   
    public final static boolean testBit(short byteVal, int bit)
    {
        return ByteUtils.testBit((int)byteVal, bit);
    }
   
   
   
    public final static boolean testBit(int byteVal, int bit)
    {
        // Java uses only the low five bits of an int shift count, so bit 32 tests bit 0; only bits
        // 0 to 31 are distinct.
        return ((1 << bit) & byteVal) != 0;
    }
   
   
   
    public final static boolean testBit(long byteVal, int bit)
    {
        // The long literal 1L lets bits 32 to 63 be reached.
        return ((1L << bit) & byteVal) != 0;
    }
   
   
    public final static byte clearBit(byte byteVal, int bit)
    {
        // Narrowing back to byte drops everything above the low 8 bits, so clearing a bit of 8 or
        // more leaves the byte unchanged.
        return (byte)ByteUtils.clearBit((int)byteVal, bit);
    }
   
   
    public final static short clearBit(short byteVal, int bit)
    {
        return (short)ByteUtils.clearBit((int)byteVal, bit);
    }
   
   
    public final static int clearBit(int byteVal, int bit)
    {
        return byteVal & ~(1 << bit);
    }
   
   
    public final static long clearBit(long byteVal, int bit)
    {
        return byteVal & ~(1L << bit);
    }
   
   
    public final static byte setBit(byte byteVal, int bit, boolean on)
    {
        return (byte)ByteUtils.setBit((int)byteVal, bit, on);
    }
   
   
    public final static short setBit(short byteVal, int bit, boolean on)
    {
        return (short)ByteUtils.setBit((int)byteVal, bit, on);
    }
   
   
    public final static int setBit(int byteVal, int bit, boolean on)
    {
        if (on)
        {
            return byteVal | (1 << bit);
        }
        else
        {
            return ByteUtils.clearBit(byteVal, bit);
        }
    }
   
   
    public final static long setBit(long byteVal, int bit, boolean on)
    {
        if (on)
        {
            return byteVal | (1L << (long)bit);
        }
        else
        {
            return ByteUtils.clearBit(byteVal, bit);
        }
    }
   
}
