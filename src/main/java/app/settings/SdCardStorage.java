package app.settings;

import android.os.Environment;

import java.io.File;

/**
 * The apps' data folders on the shared storage (Android/data).
 */
public class SdCardStorage {

    /** Android/data on the shared storage; null when that storage isn't mounted. */
    public static String getBaseDir() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        return new File(Environment.getExternalStorageDirectory(), "Android/data").getPath();
    }

    /** Deletes the named file or folder under the base folder, with its contents. */
    public static void removeFile(String name) {
        delete(new File(getBaseDir(), name));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
