/*
 * Restores an app's external data and SD-card files by running commands built by ShellCommands,
 * through RootShell.run or the private runShell. prepareDataDir clears and recreates the external
 * directory, links it to a staging path, extracts the archive, and removes the staging path. It
 * then fixes ownership, permissions and SELinux labels. applyPermissions extracts the owner's
 * archive into the SD base directory and sets media_rw ownership.
 */
package app.settings;

import android.content.pm.PackageInfo;

import device.RootShell;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class ExternalDataSetup {

	/**
	 * Starts a shell process, writes the command followed by exit lines, reads stdout until EOF,
	 * and waits for the process to end.
	 */
	private static void runShell(String cmd) {
		Process p = null;
		DataOutputStream os = null;
		BufferedReader br = null;
		try {
			Runtime runtime = Runtime.getRuntime();
			String shell;
			try {
				// The shell program is obtained reflectively; a wrapped failure is unwrapped to
				// its cause before being rethrown.
				shell = (String) ((Class<?>) ReflectionHelper.loadClass('\0', 6, 94)).getMethod("\u0971\u0971").invoke(null);
			} catch (Throwable t) {
				// unwrap failures raised inside the reflective call
				Throwable cause = t.getCause();
				if (cause != null) {
					throw cause;
				}
				throw t;
			}
			p = runtime.exec(shell);
			os = new DataOutputStream(p.getOutputStream());
			os.writeBytes(cmd + "\n");
			os.writeBytes("exit\n");
			os.writeBytes("exit\n");
			os.flush();
			br = new BufferedReader(new InputStreamReader(p.getInputStream()));
			// drain the output until the shell exits
			while (br.readLine() != null) {
			}
			p.waitFor();
		} catch (IOException e) {
			// IO and interrupt failures are only printed; other throwables escape unchanged
			// through rethrow.
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (Throwable t) {
			throw rethrow(t);
		} finally {
			IoUtils.closeQuietly(os);
			IoUtils.closeQuietly(br);
			// The process is destroyed even after a failure, after both streams are closed.
			if (p != null) {
				p.destroy();
			}
		}
	}

	public static void prepareDataDir(String root, PackageInfo di, AppBackupInfoEntity account) {
		// For example, root "/sdcard" and title "x" give "/sdcard/Android/data/x", which is
		// deleted if present and recreated empty.
		File ext = new File(root, "Android/data/" + account.getTitle());
		if (ext.exists()) {
			String cmd = ShellCommands.getInstance().removeRecursiveCommand(ext.getAbsolutePath());
			RootShell.run(cmd);
		}
		new File(ext.getAbsolutePath()).mkdirs();
		// The staging path ".extdata.<title>" under StorageDirs.dataDir is linked to ext for the
		// extraction at "/", then removed.
		File data = new File(StorageDirs.dataDir, ".extdata." + account.getTitle());
		String link = ShellCommands.getInstance().linkCommand(ext.getAbsolutePath(), data.getAbsolutePath());
		RootShell.run(link);
		runShell(ShellCommands.getInstance().untarCommand(account.getCategory(), (List) null, "/"));
		String cmd = ShellCommands.getInstance().removeRecursiveCommand(data.getAbsolutePath());
		RootShell.run(cmd);
		String chown = ShellCommands.getInstance().chownRecursiveCommand(ext.getAbsolutePath(), "media_rw", "media_rw");
		RootShell.run(chown);
		String phoneDir = new File(StorageDirs.dataDir, account.getTitle()).getAbsolutePath();
		// The app's uid is used for both the owner and the group.
		int uid = di.applicationInfo.uid;
		String cmdLink = ShellCommands.getInstance().chownLinksCommand(phoneDir, String.valueOf(uid), String.valueOf(di.applicationInfo.uid));
		RootShell.run(cmdLink);
		String cmdRecursive = ShellCommands.getInstance().chmodRecursiveCommand(phoneDir, "u+rwx");
		RootShell.run(cmdRecursive);
		// restorecon runs only where it exists, and the path is quoted.
		if (new File("/system/bin/restorecon").exists()) {
			RootShell.run("/system/bin/restorecon -R " + shellQuote(phoneDir));
		}
	}

	public static boolean applyPermissions(AppBackupInfoEntity account) {
		String owner = account.getOwner();
		// Returns false when there is no owner or no SD base directory; otherwise it returns true
		// whatever the commands did.
		if (owner == null) {
			return false;
		}
		String dir = SdCardStorage.getBaseDir();
		if (dir == null) {
			return false;
		}
		SdCardStorage.removeFile(account.getTitle());
		runShell(ShellCommands.getInstance().untarCommand(owner, (List) null, dir));
		File newDir = new File(dir, account.getTitle());
		String cmd = ShellCommands.getInstance().chownCommand(newDir.getAbsolutePath(), "media_rw", "media_rw");
		RootShell.run(cmd);
		return true;
	}

	private static String shellQuote(String s) {
		// Wraps the string in single quotes and escapes inner quotes, so a'b becomes 'a'\''b'.
		return "'" + s.replace("'", "'\\''") + "'";
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
