/*
 * Looks up installed packages and launches, installs or fingerprints them through PackageManager.
 * openPackage needs both lookups to succeed before it starts anything: getPackageContext supplies
 * a Context for the target package, and getAppOpenIntentByPackageName finds that package's
 * launcher activity. getMD5SignInfo gets its signatures from getSignatures and hex-encodes the
 * first usable one with getMD5SignatureString. getSignatures and getTopActivity read app-wide
 * state from ApplicationWrapper rather than from a passed-in context. Failed lookups are logged
 * and come back as null or false instead of throwing.
 */
package com.dalvetro.funchat.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Log;

import com.dalvetro.funchat.utils.provider.FileProvider7;
import com.dalvetro.library.base.ApplicationWrapper;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class PackageUtil {

    private static final String TAG = "PackageUtil";
    /**
     * Uppercase hex alphabet, indexed by a 4-bit nibble value from 0 to 15.
     */
    private static final byte[] HEX_DIGITS = "0123456789ABCDEF".getBytes();

    /**
     * An unknown name makes getPackageInfo throw NameNotFoundException, which is logged and leaves
     * packageInfo null, so the result is false; any installed package gives true.
     */
    public static boolean checkPackInfo(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "checkPackInfo error " + e);
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    public static Intent getAppOpenIntentByPackageName(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        Intent mainAppIntent = new Intent(Intent.ACTION_MAIN);
        mainAppIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        mainAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        String mainClass = null;
        // Lists every activity across all installed packages that answers MAIN with LAUNCHER, then
        // keeps the first one whose package matches.
        List<ResolveInfo> appInfos = packageManager.queryIntentActivities(mainAppIntent, 1);
        for (int i = 0; i < appInfos.size(); i++) {
            ResolveInfo info = appInfos.get(i);
            if (info.activityInfo.packageName.equals(packageName)) {
                mainClass = info.activityInfo.name;
                break;
            }
        }
        // With no launcher entry the package cannot be opened this way, so null is returned
        // instead of an intent that has no component.
        if (TextUtils.isEmpty(mainClass)) {
            return null;
        }
        // Setting the component makes the intent explicit, so it targets exactly the matched
        // activity.
        ComponentName componentName = new ComponentName(packageName, mainClass);
        mainAppIntent.setComponent(componentName);
        return mainAppIntent;
    }

    /**
     * Returns the hex string of the first non-null signature that hashes successfully, or null
     * when the package is missing or has no signatures.
     */
    public static String getMD5SignInfo(final String packageName) {
        final Signature[] signatures = getSignatures(packageName);
        if (signatures != null) {
            for (final Signature signature : signatures) {
                if (signature != null) {
                    final String md5Str = getMD5SignatureString(signature);
                    if (md5Str != null) {
                        return md5Str;
                    }
                }
            }
        }

        return null;
    }

    public static String getMD5SignatureString(Signature signature) {
        try {
            final MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(signature.toByteArray());
            final byte[] byteArray = messageDigest.digest();
            final int length = byteArray.length;
            final byte[] md5 = new byte[length * 2];
            int index = 0;

            // high nibbles fill the first half, low nibbles the second half
            for (int i = 0 ; i < length ; i++) {
                final byte byte0 = byteArray[i];
                // Example for a two-byte digest AB 3C: the high nibbles give 'A','3' and the low
                // nibbles give 'B','C', so the result is "A3BC"; a 16-byte MD5 digest yields 32
                // characters.
                md5[index] = HEX_DIGITS[byte0 >> 4 & 0xf];
                md5[length + index] = HEX_DIGITS[byte0 & 0xf];
                index++;
            }

            return new String(md5);
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "getSignatureString error" + e);
        }

        return null;
    }

    public static Context getPackageContext(Context context, String hostPkgName) {
        Context pkgContext = null;
        // The caller's own package reuses the given context; any other package gets a new context
        // that includes its code and ignores security checks, or null when that package is not
        // installed.
        if (context.getPackageName().equals(hostPkgName)) {
            pkgContext = context;
        } else {
            try {
                pkgContext = context.createPackageContext(hostPkgName,
                        Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException e) {
                Log.w(TAG, "getPackageContext error " + e);
            }
        }
        return pkgContext;
    }

    @SuppressLint("PackageManagerGetSignatures")
    public static Signature[] getSignatures(String packageName) {
        PackageInfo packageInfo = null;
        try {
            // The application from ApplicationWrapper supplies the PackageManager, so no Context
            // argument is needed, but the application must already be available.
            packageInfo = ApplicationWrapper.getApplication().getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                return packageInfo.signatures;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getSignatures error " + e);
        }
        return null;
    }

    public static String getTopActivity() {
        Activity activity = ApplicationWrapper.getTopActivity();
        if (activity != null && activity.getComponentName() != null) {
            return activity.getComponentName().getClassName();
        }
        // Returns an empty string, not null, when no top activity is tracked, so callers can
        // compare it with equals directly.
        return "";

    }

    public static void installApk(Context context, File file) {
        // Returns without any feedback when the context is null or the file is null or missing, so
        // no install screen appears.
        if (context == null || file == null || !file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String type = "application/vnd.android.package-archive";
        // FileProvider7 fills in the intent's data and the APK MIME type for the file before
        // IntentUtils starts the activity.
        FileProvider7.setIntentDataAndType(context, intent, type, file, false);
        IntentUtils.startActivity(intent, context);
    }

    public static boolean isTopActivity(Activity activity) {
        // Compares fully qualified class names, so any instance of the same activity class also
        // counts as being on top.
        return activity != null && activity.getComponentName().getClassName().equals(getTopActivity());
    }

    public static boolean openPackage(Context context, String packageName) {
        Context appContext = getPackageContext(context, packageName);
        Intent intent = getAppOpenIntentByPackageName(context, packageName);

        if (appContext != null && intent != null) {
            // Started from the target package's context; the intent already carries
            // FLAG_ACTIVITY_NEW_TASK, which a context outside an activity needs.
            appContext.startActivity(intent);
            return true;
        }
        return false;
    }
}
