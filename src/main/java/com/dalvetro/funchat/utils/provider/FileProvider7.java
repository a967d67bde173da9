/*
 * Turns local files into content URIs served by androidx FileProvider and attaches them to intents
 * that other apps open. setIntentDataAndType builds the URI and sets it with either a given or a
 * derived MIME type. It adds the read grant flag, plus the write flag when asked, then grants the
 * same access to each activity that resolves the intent. getOpenFileType derives the type from the
 * file's extension.
 */
package com.dalvetro.funchat.utils.provider;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.dalvetro.funchat.utils.StringUtil;
import com.dalvetro.funchat.utils.file.FileUtil;

import java.io.File;
import java.util.List;

public class FileProvider7 {


    private static Uri createFileUri(Context context, File file) {
        // The authority must equal the one the FileProvider is declared under in the manifest.
        // getUriForFile throws IllegalArgumentException if the file lies outside the provider's
        // configured paths.
        String authority = context.getPackageName() + ".fileProvider";
        return FileProvider.getUriForFile(context, authority, file);
    }

    /**
     * Each activity package that can handle the intent gets an explicit grant.
     * These grants follow the read and write flags set on the intent.
     */
    private static void grantActivityUriPermissions(Context context, Intent intent, Uri uri) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Only the read and write grant bits are kept, so other intent flags never reach
        // grantUriPermission.
        int modeFlags = intent.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        for (ResolveInfo resolveInfo : activities) {
            context.grantUriPermission(resolveInfo.activityInfo.packageName, uri, modeFlags);
        }
    }

    public static Uri getUriForFile(Context context, File file) {
        return createFileUri(context, file);
    }

    /**
     * Flags are added before granting because grantActivityUriPermissions reads them back from the
     * intent. The explicit type also decides which activities are resolved and granted.
     */
    public static void setIntentDataAndType(Context context, Intent intent, String type, File file, boolean writeAble) {
        Uri fileUri = getUriForFile(context, file);
        intent.setDataAndType(fileUri, type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (writeAble) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        grantActivityUriPermissions(context, intent, fileUri);
    }

    /**
     * 获取打开方式
     */
    public static String getOpenFileType(File file) {
        if (!file.exists()) {
            return "*/*";
        }
        String type;
        String fName = file.getName();
        // 获取文件的后缀名
        String fileExtensionName = FileUtil.getFileExtensionName(fName);

        if (StringUtil.isNullOrEmpty(fileExtensionName)) {
            return "*/*";
        }
        switch (fileExtensionName) {
            case "3gp":
            case "mp4":
                type = "video/*";
                break;
            case "apk":
                type = "application/vnd.android.package-archive";
                break;
            case "bmp":
            case "gif":
            case "jpg":
            case "png":
            case "jpeg":
                type = "image/*";
                break;
            case "chm":
                type = "application/x-chm";
                break;
            case "doc":
            case "docx":
                type = "application/msword";
                break;
            case "htm":
            case "html":
                type = "text/html";
                break;
            case "m4a":
            case "mid":
            case "mp3":
            case "ogg":
            case "wav":
            case "xmf":
                type = "audio/*";
                break;
            case "pdf":
                type = "application/pdf";
                break;
            case "ppt":
                type = "application/vnd.ms-powerpoint";
                break;
            case "txt":
                type = "text/plain";
                break;
            case "xls":
            case "xlsx":
                type = "application/vnd.ms-excel";
                break;
            default:
                type = "*/*";
                break;

        }
        return type;
    }

    /**
     * 为Intent设置文件Uri及打开方式，并授予访问权限
     */
    public static void setIntentDataAndType(Context context, Intent intent, File file, boolean writeAble) {
        Uri fileUri = getUriForFile(context, file);
        intent.setDataAndType(fileUri, getOpenFileType(file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (writeAble) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        grantActivityUriPermissions(context, intent, fileUri);
    }
}
