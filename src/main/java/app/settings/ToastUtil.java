package app.settings;

/**
 * The short messages of the route screens: the same toast as ShellRunner.show.
 */
public class ToastUtil extends ShellRunner {
}
