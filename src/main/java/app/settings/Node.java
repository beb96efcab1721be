package app.settings;

/**
 * A node of an expression tree, visited through a DialogContract.
 */
public abstract class Node {

    public abstract void accept(DialogContract visitor);

    public abstract boolean isResolved();
}
