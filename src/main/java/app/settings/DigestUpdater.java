package app.settings;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * A cache key: adds its identifying bytes to a digest, from which KeyDigester makes a key string.
 */
interface DigestUpdater {

    void updateDigest(MessageDigest digest) throws UnsupportedEncodingException;
}
