package app.settings;

/**
 * The answer a share request gives to its ResultCallback.
 */
public class ShareResponse {
}
