package app.settings;

import java.io.File;

/**
 * Finds the su binary on the device's command path.
 */
public class PathResolver {
    /** 1 when an su binary is on the path (root seems present), 0 when none is. */
    public static int probeSuBinary() {
        String path = System.getenv("PATH");
        for (String dir : (path == null ? "/sbin:/system/bin:/system/xbin" : path).split(":")) {
            if (new File(dir, "su").exists()) {
                return 1;
            }
        }
        return 0;
    }
}
