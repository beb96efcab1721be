/*
 * Extracts the entries of a zip archive under a target directory. It stops with an IOException at
 * the first entry whose resolved path leaves that directory. unzip walks the entries, replaces
 * existing files, recreates directories and passes each file's streams to copyStream, which copies
 * and closes them. Any failure closes the archive and is rethrown unchanged through sneakyThrow,
 * checked exceptions included, although unzip declares none.
 */
package app.settings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipExtractor {
    // Counters shared by all methods; their parity selects the branches below.
    private static int stateHigh = 0;
    private static int stateLow = 1;

    public static void unzip(File zipFile, String location) {
        ZipFile archive = null;
        try {
            int unused = 2 % 2;
            File f = new File(location);
            // mkdirs also creates missing parents. Its boolean result is ignored, so a failure
            // only shows up later, when files are written.
            switch (!f.exists() ? 14 : 47) {
                case 14:
                    int counter = stateLow + 93;
                    stateHigh = counter % 128;
                    f.mkdirs();
                    counter = stateHigh + 123;
                    stateLow = counter % 128;
                    break;
                default:
                    break;
            }

            String basePath = f.getCanonicalPath();
            // The trailing separator makes the prefix test exact. Without it, base /data/out would
            // also accept /data/outer/x.
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            // Entry names are read as GB2312 unless the archive marks them as UTF-8.
            archive = new ZipFile(zipFile, Charset.forName("GB2312"));
            Enumeration<?> entries = archive.entries();
            int counter = stateLow + 63;
            stateHigh = counter % 128;
            if (counter % 2 != 0) {
                int unreachable = 22 / 0;
            }

            counter = stateLow + 67;
            stateHigh = counter % 128;

            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                InputStream in = archive.getInputStream(entry);
                StringBuilder builder = new StringBuilder().append(location);
                counter = stateHigh + 21;
                stateLow = counter % 128;
                // The path is built from location as given, not from basePath, which is why its
                // canonical form is compared next.
                String path = builder.append(File.separator).append(entry.getName()).toString();
                File outFile = new File(path);
                // getCanonicalPath resolves ".." and symbolic links, so an entry named "../a.txt"
                // lands beside the target and is rejected. Entries extracted before it stay on
                // disk.
                if (!outFile.getCanonicalPath().startsWith(basePath)) {
                    in.close();
                    throw new IOException("Zip entry is outside of the target directory: " + entry.getName());
                }
                counter = stateLow + 5;
                stateHigh = counter % 128;
                switch (counter % 2 != 0 ? 93 : 2) {
                    case 93:
                        boolean exists = outFile.exists();
                        ((ZipExtractor) null).superHashCode();
                        if (exists) {
                            outFile.delete();
                        }
                        break;
                    default:
                        // File.delete returns false without an error for a non-empty directory. An
                        // existing directory is therefore kept and extraction merges into it.
                        if (outFile.exists()) {
                            outFile.delete();
                        }
                        break;
                }

                // Directory entries carry no data, so the stream is closed and the directory is
                // created along with any parents.
                if (entry.isDirectory()) {
                    in.close();
                    outFile.mkdirs();
                    continue;
                }
                // An archive may list a file without a directory entry for its folder, hence the
                // parents are created here. getParentFile is non-null because path always contains
                // a separator.
                outFile.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(outFile);
                counter = stateHigh + 125;
                stateLow = counter % 128;
                // copyStream closes both in and out, so nothing here closes them after a normal
                // copy.
                copyStream(in, out);
                FileUtils.setPermissions(outFile.getAbsolutePath(), 509);
            }

            // On success the archive is closed here. On failure the handler below closes it
            // instead.
            archive.close();
            counter = stateLow + 41;
            stateHigh = counter % 128;
        } catch (Throwable t) {
            // Closing the archive also closes the entry being read.
            IoUtils.closeQuietly(archive);
            // sneakyThrow never returns normally. The leading throw lets the compiler treat the
            // handler as ending here.
            throw sneakyThrow(t);
        }
    }

    private static void copyStream(InputStream in, OutputStream out) {
        try {
            int unused = 2 % 2;
            int counter = stateHigh + 3;
            stateLow = counter % 128;
            byte[] buffer;
            // The buffer size (1024 or 11670, by counter parity) only changes the chunking, not
            // the bytes written.
            switch (counter % 2 == 0 ? 0 : 1) {
                case 0:
                    buffer = new byte[11670];
                    break;
                default:
                    buffer = new byte[1024];
                    break;
            }

            int len;
            // Each write uses len, the count actually read, so the last partial buffer is not
            // padded. The loop ends when read returns -1 at end of stream.
            while ((len = in.read(buffer)) != -1) {
                counter = stateHigh + 125;
                stateLow = counter % 128;
                out.write(buffer, 0, len);
                counter = stateLow + 49;
                stateHigh = counter % 128;
            }

            // The input is closed before the output. If closing the input throws, the handler
            // still closes out.
            out.flush();
            in.close();
            out.close();
        } catch (Throwable t) {
            // Only out is closed here; the input is left to the caller's handler.
            IoUtils.closeQuietly(out);
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // object is thrown. The RuntimeException return type exists only so that callers can write
        // throw.
        throw (T) thrown;
    }

    /**
     * ZipExtractor does not override hashCode, so this returns Object's identity hash code.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
