/*
 * Intent helpers: check whether a package is installed at or above a version code, start an
 * activity only when some activity resolves the intent, and build a call intent for a phone
 * number.
 */
package com.dalvetro.funchat.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.dalvetro.library.base.ApplicationWrapper;

public class IntentUtils {

  /**
   * 检查App的是否已安装且版本码大于等于指定版本码
   * 
   * @param packageName 包名
   * @param versionCode 若为-1，则表示忽略版本码
   * @return true -- 已安装，且大于等于对应版本码 false -- 没有安装，或者版本码小于对应版本码
   */
  public static boolean isAppInstalled(String packageName, int versionCode) {
    // Empty or null names and packages the PackageManager cannot find give false; with versionCode
    // -1 any installed version with a code of at least -1 passes.
    if (TextUtils.isEmpty(packageName)) {
      return false;
    }
    boolean installed = false;

    try {
      // Uses the application context from ApplicationWrapper, so callers pass no context.
      Context context = ApplicationWrapper.getContext();
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
      if (packageInfo.versionCode >= versionCode) {
        installed = true;
      }
    } catch (PackageManager.NameNotFoundException e) {
    }

    return installed;
  }

  public static boolean canStartActivity(Intent intent, Context context) {
    // resolveActivity returns null when no activity handles the intent; startActivity uses this to
    // log a warning instead of starting an intent nothing can handle.
    return intent != null && context != null && intent.resolveActivity(context.getPackageManager()) != null;
  }

  public static void startActivity(Intent intent, Context context) {
    if (canStartActivity(intent, context)) {
      context.startActivity(intent);
    } else {
      Log.w("IntentUtils", "Can't start intent: " + intent);
    }
  }

  /**
   * 用于开启活动打电话
   *
   * @return 拨打电话用的Intent
   */
  public static Intent callPhone(String phoneNum) {
    // Only builds the intent; ACTION_CALL places the call directly and needs the CALL_PHONE
    // permission when the intent is started.
    Intent intent = new Intent();
    intent.setAction("android.intent.action.CALL");
    intent.setData(Uri.parse("tel:" + phoneNum));
    return intent;

  }
}
