package app.settings;

/**
 * Resolves the classes that the code names only by encoded keys. This build holds no table for
 * those keys and no decoder, so every lookup fails with IllegalStateException.
 */
public class ReflectionHelper {
    public static Class<?> loadClass(char key, int offset, int length) {
        throw new IllegalStateException("ReflectionHelper: no class is known for the encoded key ("
                + (int) key + ", " + offset + ", " + length + "); this build holds no table for it");
    }
}
