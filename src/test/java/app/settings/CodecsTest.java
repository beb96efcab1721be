/*
 * Round-trip and boundary tests for the codec helpers: BitSetCodec bit packing, SerialHex with
 * ByteUtils, ZipExtractor unpacking, and ColorQuantizer palette building. The zip helper builds
 * each archive on the fly from name and content pairs in a TemporaryFolder. That folder is fresh
 * for every test, so archives and extracted files never leak between tests.
 */
package app.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CodecsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void bitSetCodecWritesBigEndianBytesAndReadsThemBack() throws Exception {
        BitSet bits = new BitSet();
        // With bit i weighted 2^i, bits 0 and 9 form the 10-bit value 513, or 0x0201, which is
        // written high byte first as 0x02, 0x01.
        bits.set(0);
        bits.set(9);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The writer is obtained through the factory's create with an output-only Config, while
        // the reader below is constructed directly with an input-only Config.
        ValueType type = new BitSetCodec.Factory();
        ((BitSetCodec) type.create(new Config(null, out))).writeBits(bits, 10);
        assertArrayEquals(new byte[] {0x02, 0x01}, out.toByteArray());

        BitSetCodec reader = new BitSetCodec(new Config(new ByteArrayInputStream(out.toByteArray()), null));
        assertEquals(bits, reader.readBits(10));
        // The first read consumes both bytes, so even a 1-bit read has nothing left and must throw
        // CodecException.
        try {
            reader.readBits(1);
            fail("read past the end");
        } catch (CodecException expected) {
        }
    }

    @Test
    public void serialHexAndByteUtilsRoundTrip() {
        ArrayList<String> list = new ArrayList<>(Arrays.asList("a", "ü"));
        String hex = SerialHex.serializeToHex(list);
        // The encoded form may use only the sixteen letters a to p.
        assertTrue(hex.matches("[a-p]+"));
        assertEquals(list, SerialHex.deserializeFromHex(hex));
        // An empty string deserializes to null, not to an empty list.
        assertEquals(null, SerialHex.deserializeFromHex(""));

        byte[] buf = new byte[6];
        // Writing at offset 2 fills buf[2..5]. buf[2] holding 0x80 shows the high byte goes first,
        // and readInt must return the same negative int.
        ByteUtils.putInt(0x80FF0102, buf, 2);
        assertEquals((byte) 0x80, buf[2]);
        assertEquals(0x80FF0102, ByteUtils.readInt(buf, 2));
        int flags = ByteUtils.setBit(0, 5, true);
        assertTrue(ByteUtils.testBit(flags, 5));
        assertFalse(ByteUtils.testBit(ByteUtils.setBit(flags, 5, false), 5));
        // A bit position above 31 checks that testBit also works on long values.
        assertTrue(ByteUtils.testBit(1L << 40, 40));
    }

    @Test
    public void zipExtractorUnpacksEntriesAndRefusesOneThatClimbsOut() throws Exception {
        File zip = zip("good.zip", "a.txt", "hello", "b.txt", "world");
        File target = new File(tmp.getRoot(), "out");
        ZipExtractor.unzip(zip, target.getPath());
        assertEquals("hello", read(new File(target, "a.txt")));
        assertEquals("world", read(new File(target, "b.txt")));
        // Extracted files must also be executable.
        assertTrue(new File(target, "a.txt").canExecute());

        // Inside target tmp/out, the entry "../evil.txt" resolves to tmp/evil.txt. unzip must
        // throw and must not create that file.
        File bad = zip("bad.zip", "../evil.txt", "x");
        try {
            ZipExtractor.unzip(bad, target.getPath());
            fail("extracted outside the target");
        } catch (Exception e) {
            // Catching Exception and then asserting the type turns any other exception into a test
            // failure rather than an error.
            assertTrue(e instanceof IOException);
        }
        assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
    }

    @Test
    public void zipExtractorKeepsFoldersAndNamesOutsideLatin1() throws Exception {
        // The trailing slash in "空/" makes a directory entry with no content. The non-Latin-1
        // entry and target names check that UTF-8 paths survive extraction.
        File zip = zip("folders.zip", "空/", "", "地图/北京.txt", "天安门");
        File target = new File(tmp.getRoot(), "输出");
        ZipExtractor.unzip(zip, target.getPath());
        assertTrue(new File(target, "空").isDirectory());
        assertEquals("天安门", read(new File(target, "地图/北京.txt")));
    }

    @Test
    public void colorQuantizerMapsEachInputColourToANearbyEntry() {
        // 600 pixels, blue, green, red byte order: pure red and pure blue alternating.
        byte[] pixels = new byte[600 * 3];
        for (int i = 0; i < 600; i++) {
            // Even pixels set byte 2 (red in this order) and odd pixels set byte 0 (blue): i=0
            // sets pixels[2] and i=1 sets pixels[3].
            pixels[i * 3 + (i % 2 == 0 ? 2 : 0)] = (byte) 255;
        }
        ColorQuantizer quantizer = new ColorQuantizer(pixels, pixels.length, 10);
        byte[] map = quantizer.computeColormap();
        // 768 bytes is 256 palette entries of three bytes each.
        assertEquals(768, map.length);
        // searchColor takes blue, green, red in that order, so (0, 0, 255) asks for red; its
        // entry's red byte at index*3+2 must be within 16 of 255.
        int red = quantizer.searchColor(0, 0, 255);
        int blue = quantizer.searchColor(255, 0, 0);
        assertTrue(Math.abs((map[red * 3 + 2] & 0xff) - 255) < 16 && (map[red * 3] & 0xff) < 16);
        assertTrue(Math.abs((map[blue * 3] & 0xff) - 255) < 16 && (map[blue * 3 + 2] & 0xff) < 16);
    }

    /**
     * Entries alternate name and content, so the varargs must come in pairs; each content string
     * is written as UTF-8.
     */
    private File zip(String name, String... entries) throws IOException {
        File file = new File(tmp.getRoot(), name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return file;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
