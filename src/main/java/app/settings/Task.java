package app.settings;

/**
 * A unit of work that a TaskQueue holds.
 */
public interface Task {
}
