package app.settings;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.util.EnumSet;
import java.util.Set;

/**
 * File helpers for BitmapUtils and ZipExtractor.
 */
final class FileUtils {

    private FileUtils() {
    }

    /**
     * Sets the Unix permission bits of path, e.g. 0644. Returns 0, or -1 when the file system
     * refuses.
     */
    static int setPermissions(String path, int mode) {
        Set<PosixFilePermission> permissions = EnumSet.noneOf(PosixFilePermission.class);
        // OWNER_READ .. OTHERS_EXECUTE are declared in the order of the bits 0400 .. 0001.
        PosixFilePermission[] all = PosixFilePermission.values();
        for (int i = 0; i < all.length; i++) {
            if ((mode & (0400 >> i)) != 0) {
                permissions.add(all[i]);
            }
        }
        try {
            Files.setPosixFilePermissions(Paths.get(path), permissions);
            return 0;
        } catch (IOException | UnsupportedOperationException e) {
            return -1;
        }
    }
}
