package app.settings;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * Input stream that counts the bytes it consumes and decodes binary values.
 */
class CountingDataInputStream extends FilterInputStream
{
	/**
	 * This bytes counter starts at 0 and is the number of bytes read or
	 * skipped from the input.
	 */
	private int count = 0;

	/**
	 * Eight bytes fit the largest decode, readLong. It is reused by every decode, so reads must
	 * not interleave.
	 */
	private final byte[] scratch = new byte[8];

	/**
	 * A ByteBuffer to help decode binary data, particularly 16- and 32-bit
	 * words.
	 */
	private final ByteBuffer buffer = ByteBuffer.wrap(scratch);

	/**
	 * Creates a new {@code CountingDataInputStream}.
	 * 
	 * @param in
	 *            the underlying {@code InputStream}.
	 */
	protected CountingDataInputStream(InputStream in)
	{
		super(in);
	}

	public int getCount()
	{
		return count;
	}

	@Override
	public int read(byte[] b) throws IOException
	{
		// -1 at end of stream must not lower the count.
		int result = in.read(b);
		count += result >= 0 ? result : 0;
		return result;
	}

	@Override
	public int read(byte[] b, int byteOffset, int byteCount) throws IOException
	{
		int result = in.read(b, byteOffset, byteCount);
		count += result >= 0 ? result : 0;
		return result;
	}

	@Override
	public int read() throws IOException
	{
		int result = in.read();
		count += result >= 0 ? 1 : 0;
		return result;
	}

	@Override
	public long skip(long byteCount) throws IOException
	{
		long skipped = in.skip(byteCount);
		// Adds what was actually skipped, which may be less than requested.
		count += skipped;
		return skipped;
	}

	/**
	 * Equivalent to {@code skip} except that it throws an {@code EOFException}
	 * if {@code byteCount} bytes cannot be skipped.
	 */
	public void skipFully(long byteCount) throws IOException
	{
		if (skip(byteCount) != byteCount)
		{
			throw new EOFException();
		}
	}

	/**
	 * Skips all bytes up to {@code offset}.
	 */
	public void skipTo(long offset) throws IOException
	{
		// The offset must not be behind the current position. With count 10 and offset 16 this
		// skips 6.
		long byteCount = offset - count;
		assert byteCount >= 0;
		skipFully(byteCount);
	}

	/**
	 * Equivalent to {@code read(b, byteOffset, byteCount)} except that it
	 * throws an {@code EOFException} if fewer bytes are read.
	 */
	public void readFully(byte[] b, int byteOffset, int byteCount)
			throws IOException
	{
		if (read(b, byteOffset, byteCount) != byteCount)
		{
			throw new EOFException();
		}
	}

	/**
	 * Equivalent to {@code readFully(b, 0, b.length)}.
	 */
	public void readFully(byte[] b) throws IOException
	{
		readFully(b, 0, b.length);
	}

	/**
	 * Applies to every later multi-byte read. ByteBuffer starts big-endian.
	 */
	public void setByteOrder(ByteOrder byteOrder)
	{
		buffer.order(byteOrder);
	}

	public ByteOrder getByteOrder()
	{
		return buffer.order();
	}

	/**
	 * Reads a signed 16-bit value.
	 */
	public short readShort() throws IOException
	{
		// Rewind so getShort reads the two bytes just filled. The Buffer cast keeps the call
		// linkable on Java 8 runtimes.
		readFully(scratch, 0, 2);
		((Buffer) buffer).rewind();
		return buffer.getShort();
	}

	/**
	 * Reads an unsigned 16-bit value.
	 */
	public int readUnsignedShort() throws IOException
	{
		// Big-endian FF FE is -2 as a short, and 65534 after masking.
		return readShort() & 0xffff;
	}

	/**
	 * Reads a signed 32-bit value.
	 */
	public int readInt() throws IOException
	{
		readFully(scratch, 0, 4);
		((Buffer) buffer).rewind();
		return buffer.getInt();
	}

	/**
	 * Reads an unsigned 32-bit value.
	 */
	public long readUnsignedInt() throws IOException
	{
		// The long mask keeps values over 2^31-1 positive: -1 becomes 4294967295.
		return readInt() & 0xffffffffL;
	}

	public long readLong() throws IOException
	{
		readFully(scratch, 0, 8);
		((Buffer) buffer).rewind();
		return buffer.getLong();
	}

	/**
	 * Reads {@code bytesToRead} bytes as a UTF-8 string.
	 */
	public String readString(int bytesToRead) throws IOException
	{
		// Zero gives an empty string. A negative length throws before anything is read.
		byte[] stringBytes = new byte[bytesToRead];
		readFully(stringBytes);
		return new String(stringBytes, "UTF8");
	}

	/**
	 * Reads {@code bytesToRead} bytes as a string in the given character set.
	 */
	public String readString(int bytesToRead, Charset charset)
			throws IOException
	{
		byte[] stringBytes = new byte[bytesToRead];
		readFully(stringBytes);
		return new String(stringBytes, charset);
	}
}
