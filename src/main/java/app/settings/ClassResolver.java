package app.settings;

/**
 * Resolves the classes the code names only by an encoded key. The code hides those names from a
 * reader and this build holds no table to resolve them, so every key fails.
 */
public class ClassResolver {
    public static Object resolve(char key, int length, int offset) {
        throw new IllegalStateException("No class for the encoded name (" + (int) key + ", " + length + ", " + offset + "): ClassResolver holds no table");
    }
}
