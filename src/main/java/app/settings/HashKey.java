/*
 * Visitable node wrapping a name that is normalized once at construction; accept dispatches to
 * onKey, and isResolved is always false.
 */
package app.settings;

public class HashKey extends Node {

    private final String name;

    HashKey(String name) {
        this.name = StringUtil.normalize(name);
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public void accept(DialogContract visitor) {
        visitor.onKey(this);
    }

    @Override
    public boolean isResolved() {
        return false;
    }

    public String getName() {
        return name;
    }
}
