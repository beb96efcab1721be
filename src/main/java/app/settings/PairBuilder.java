package app.settings;

/**
 * Options that TaskController.setOptions takes.
 */
public class PairBuilder {
}
