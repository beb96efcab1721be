package app.settings;

import java.util.List;

/**
 * Builds the shell commands that restore an app's data through the root shell; every path is
 * quoted for the shell.
 */
public class ShellCommands {
    private static final ShellCommands INSTANCE = new ShellCommands();

    public static ShellCommands getInstance() {
        return INSTANCE;
    }

    private static String quote(String s) {
        return "'" + s.replace("'", "'\\''") + "'";
    }

    public String removeRecursiveCommand(String path) {
        return "rm -rf " + quote(path);
    }

    /** A symbolic link at link that points to target. */
    public String linkCommand(String target, String link) {
        return "ln -s " + quote(target) + " " + quote(link);
    }

    /** Unpacks the archive into dir: the given entries, or all of them when entries is null. */
    public String untarCommand(String archive, List entries, String dir) {
        StringBuilder cmd = new StringBuilder("tar -xf ").append(quote(archive)).append(" -C ").append(quote(dir));
        if (entries != null) {
            for (Object entry : entries) {
                cmd.append(' ').append(quote(String.valueOf(entry)));
            }
        }
        return cmd.toString();
    }

    public String chownCommand(String path, String user, String group) {
        return "chown " + user + ":" + group + " " + quote(path);
    }

    public String chownRecursiveCommand(String path, String user, String group) {
        return "chown -R " + user + ":" + group + " " + quote(path);
    }

    /** Like chownRecursiveCommand, and the links themselves change owner too. */
    public String chownLinksCommand(String path, String user, String group) {
        return "chown -hR " + user + ":" + group + " " + quote(path);
    }

    public String chmodRecursiveCommand(String path, String mode) {
        return "chmod -R " + mode + " " + quote(path);
    }
}
