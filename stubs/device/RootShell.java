package device;

/**
 * Stand-in for the device's root shell (su), which this host doesn't have and mustn't be asked for:
 * it takes a command, runs nothing, and reports that no root shell was granted.
 */
public final class RootShell {

    private RootShell() {
    }

    /** Runs the command as root; false when no root shell is granted, as here always. */
    public static boolean run(String command) {
        return false;
    }
}
