/*
 * Detects installed root-manager apps by checking for their private data directories under
 * /data/data, and sorts package names against fixed lists of root, safe and blocked packages. The
 * root-package table, the safe list and the blocked list are each built on first use and kept in
 * static fields. The directory scan runs once and its results are shared by getFoundPackage and
 * getLastPackage. MIUI detection reads Build fields and system properties, and isTrustedPackage
 * uses it to decide whether the one MIUI permission package in the table is accepted.
 */
package app.settings;

import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RootDetector
{
	static List blockedList;
	static List safeAppList;
	public static final String DEFAULT_NAME = "default";
	static final String AUTHEN_APP_TAG = "AuthenAppTag";
	static final String AUTHEN_CONFIRM_TAG = "AuthenConfirmTag";
	/**
	 * Set by scanRootDirectories: the single matching package, "default" when more than one
	 * matched, or null when none did.
	 */
	static String foundPackage;
	/**
	 * Becomes true once the scan has run, even if nothing matched, so later calls reuse its
	 * results instead of touching the file system again.
	 */
	static boolean found;
	/**
	 * The last match in table order, kept even when foundPackage is replaced by "default".
	 */
	static String lastPackage;
	static String[] candidatePackages;
	/**
	 * Cached by findRootPath; unlike the scan results, it stays null when nothing matches.
	 */
	static String rootPath;
	static String[] rootPackageList;
	static
	{
		lastPackage = null;
		candidatePackages = null;
		rootPath = null;
		rootPackageList = null;
		foundPackage = null;
		found = false;
		safeAppList = null;
		blockedList = null;
	}

	public static boolean isMiuiV5()
	{
		// Any value other than V5, compared ignoring case, makes this return false.
		String version = SystemProperties.getPropertyOrDefault("ro.miui.ui.version.name", "unkonw");
		return version.equalsIgnoreCase("V5");
	}

	public static boolean isMiuiV6()
	{
		String version = SystemProperties.getPropertyOrDefault("ro.miui.ui.version.name", "unkonw");
		return version.equalsIgnoreCase("V6");
	}

	public static boolean isTrustedPackage(String packageName)
	{
		if (null == packageName)
			return true;
		if (0 == packageName.length())
			return true;
		// Only com.lbe.security.miui, compared ignoring case, goes on to the MIUI check; null,
		// empty or any other name counts as trusted.
		if (0 != packageName.compareToIgnoreCase("com.lbe.security.miui"))
			return true;
		return isMiuiVersionSupported();
	}

	public static boolean isMiuiVersionSupported()
	{
		// Non-MIUI devices always pass; on MIUI only V5 builds with a three-part numeric
		// incremental version inside the range below pass.
		if (!isMiui())
			return true;
		try
		{
			if (isMiuiV6())
				return false;
			if (!isMiuiV5())
				return false;
			String incremental = SystemProperties.getPropertyOrDefault("ro.build.version.incremental", "unknown");
			if (incremental == null)
				return false;
			if (incremental.length() == 0)
				return false;
			String[] parts = incremental.split("\\.");
			if (3 != parts.length)
				return false;
			// A non-numeric part makes parseInt throw, which the catch turns into false.
			int major = Integer.parseInt(parts[0]);
			int minor = Integer.parseInt(parts[1]);
			int patch = Integer.parseInt(parts[2]);
			// For example, 4.5.20 gives 4*1000000 + 5*1000 + 20 = 4005020, inside the range, while
			// 4.9.0 gives 4009000 and is rejected.
			long version = major * 1000 * 1000 + minor * 1000 + patch;
			// only incremental builds 4.1.10 through 4.8.29 are supported
			return version >= 4001010L && version <= 4008029L;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}

	public static String getFoundPackage()
	{
		scanRootDirectories();
		return foundPackage;
	}

	public static boolean isRootPackage(String pkg)
	{
		if (TextUtils.isEmpty(pkg))
			return false;
		String[] rootPackageList = getRootPackageList();
		if (rootPackageList == null)
			return false;
		if (rootPackageList.length == 0)
			return false;
		for (String pkgName : rootPackageList)
		{
			if (pkg.equals(pkgName))
				return true;
		}
		return false;
	}

	private static String[] getRootPackageList()
	{
		if (null == rootPackageList)
		{
			// Order matters: findRootPath reports the first existing directory in this order and
			// scanRootDirectories the last.
			String[] list = new String[37];
			list[0] = "com.kingroot.kinguser";
			list[1] = "eu.chainfire.supersu";
			list[2] = "com.dianxinos.superuser";
			list[3] = "com.qihoo.permmgr";
			list[4] = "com.noshufou.android.su";
			list[5] = "com.baidu.easyroot";
			list[6] = "com.koushikdutta.superuser";
			list[7] = "com.mgyun.superuser";
			list[8] = "com.qihoo.root";
			list[9] = "co.lvdou.superuser";
			list[10] = "com.nb.superuser";
			list[11] = "com.nd.superuser";
			list[12] = "co.lvdou.superuser3";
			list[13] = "com.m0narx.su";
			list[14] = "com.root.superuser";
			list[15] = "com.baiyi_mobile.easyroot";
			list[16] = "com.tommy.superuser";
			list[17] = "cn.qitu.rootangel";
			list[18] = "com.thirdparty.superuser";
			list[19] = "co.lvdou.superuser4";
			list[20] = "eu.spapa1004.supersu";
			list[21] = "com.nc.superuser";
			list[22] = "com.qq.superuser";
			list[23] = "com.dakele.superuser";
			list[24] = "com.douhaowan.superuser";
			list[25] = "com.kingroot.master";
			list[26] = "org.zenthought.android.su";
			list[27] = "com.mokeetek.su";
			list[28] = "com.genymotion.superuser";
			list[29] = "com.windroy.superuser";
			list[30] = "com.newbee.superuser";
			list[31] = "com.apktv_8267659.su";
			list[32] = "com.android.superuser";
			list[33] = "org.fdroid.superuser";
			list[34] = "com.xyaosp.superuser";
			list[35] = "com.iroot";
			list[36] = "com.lbe.security.miui";
			rootPackageList = list;
		}
		return rootPackageList;
	}

	private static void scanRootDirectories()
	{
		if (found)
			return;
		// Counts every match so that more than one installed manager can be told apart from
		// exactly one.
		int foundPackageCount = 0;
		candidatePackages = getRootPackageList();
		for (String s : candidatePackages)
		{
			File localFile = new File("/data/data/" + s);
			if (localFile.isDirectory())
			{
				foundPackageCount++;
				// Each match overwrites the previous one, so with a single match this holds that
				// package.
				foundPackage = s;
				lastPackage = s;
			}
		}
		// several root managers installed: no single package can be named
		if (foundPackageCount > 1)
			foundPackage = "default";
		found = true;
	}

	public static String getLastPackage()
	{
		scanRootDirectories();
		return lastPackage;
	}

	public static String findRootPath()
	{
		// An empty cache triggers a scan that stops at the first existing directory; with no
		// match, each later call scans again.
		if (TextUtils.isEmpty(rootPath))
		{
			for (String pkg : getRootPackageList())
			{
				File localFile = new File("/data/data/" + pkg);
				if (localFile.isDirectory())
				{
					rootPath = pkg;
					break;
				}
			}
		}
		return rootPath;
	}

	public static boolean isSafeApp(String packageName)
	{
		if (TextUtils.isEmpty(packageName))
			return false;
		// Built once and then reused; lookups use exact, case-sensitive equality.
		if (safeAppList == null)
		{
			ArrayList localArrayList = new ArrayList();
			safeAppList = localArrayList;
			localArrayList.add("com.ijinshan.kbatterydoctor");
			localArrayList.add("com.ijinshan.kbatterydoctor_en");
			localArrayList.add("com.android.browser");
			localArrayList.add("com.android.packageinstaller");
			localArrayList.add("com.qihoo360.mobilesafe");
			localArrayList.add("com.tencent.mobileqq");
			localArrayList.add("com.tencent.qqpimsecure");
			localArrayList.add("com.android.mms");
			localArrayList.add("com.android.phone");
			localArrayList.add("com.whatsapp");
			localArrayList.add("com.tencent.tcuser");
			localArrayList.add("com.facebook.katana");
			localArrayList.add("com.android.phone");
			localArrayList.add("jp.naver.line.android");
			localArrayList.add("com.android.email");
			localArrayList.add("com.antivirus");
			localArrayList.add("com.viber.voip");
			localArrayList.add("com.mercadolibre");
			localArrayList.add("com.applied_technology_solution.autoatsakiklis");
			localArrayList.add("com.android.settings");
			// Matches the placeholder that foundPackage takes when several root managers are
			// installed, so that value counts as safe.
			localArrayList.add("default");
		}
		return safeAppList.contains(packageName);
	}

	public static boolean isBlockedApp(String packageName)
	{
		if (TextUtils.isEmpty(packageName))
			return false;

		if (null == blockedList)
		{
			// Built once on first call; matching is exact and case-sensitive.
			blockedList = new ArrayList();
			blockedList.add("com.koushikdutta.superuser");
			blockedList.add("com.lbe.security.miui");
			blockedList.add("com.android.settings");
			blockedList.add("co.lvdou.superuser");
		}
		return blockedList.contains(packageName);
	}

	public static boolean isMiui()
	{
		// Checks Build fields in turn and returns true at the first one that points to a Xiaomi or
		// MIUI build; only DISPLAY is upper-cased and only MANUFACTURER is compared ignoring case.
		String str2 = Build.DISPLAY;
		if (str2 != null && str2.toUpperCase().contains("MIUI"))
			return true;

		String str3 = Build.MODEL;
		if (str3 != null && str3.contains("MI-ONE"))
			return true;

		str2 = Build.DEVICE;
		if (str2 != null && str2.contains("mione"))
			return true;

		str2 = Build.MANUFACTURER;
		if (str2 != null && str2.equalsIgnoreCase("Xiaomi"))
			return true;

		// PRODUCT is the final check, so its result decides the answer when every earlier field
		// failed.
		str2 = Build.PRODUCT;
		if (str2 == null)
			return false;
		return str2.contains("mione");
	}
}
