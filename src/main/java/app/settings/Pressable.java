package app.settings;

/**
 * A span that shows whether it is being pressed.
 */
interface Pressable {
    void setPressed(boolean pressed);
}
