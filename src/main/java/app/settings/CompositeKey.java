/*
 * Digest contributor that puts a fixed string in front of another DigestUpdater, so equality,
 * hashing and digest input all combine the prefix with the delegate.
 */
package app.settings;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

class CompositeKey implements DigestUpdater {

    private final String prefix;
    private final DigestUpdater delegate;

    /**
     * Neither argument is checked, and a null prefix or delegate makes the later prefix or
     * delegate calls throw NullPointerException.
     */
    public CompositeKey(String prefix, DigestUpdater delegate) {
        this.prefix = prefix;
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final CompositeKey thatKey = (CompositeKey) obj;
        if (!prefix.equals(thatKey.prefix)) {
            return false;
        }
        if (!delegate.equals(thatKey.delegate)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal keys always hash alike.
        int result = prefix.hashCode();
        result = 31 * result + delegate.hashCode();
        return result;
    }

    @Override
    public void updateDigest(MessageDigest digest) throws UnsupportedEncodingException {
        // Prefix bytes go in before the delegate's, so order affects the digest; getBytes with a
        // charset name declares UnsupportedEncodingException.
        final byte[] data = prefix.getBytes("UTF-8");
        digest.update(data);
        delegate.updateDigest(digest);
    }
}
