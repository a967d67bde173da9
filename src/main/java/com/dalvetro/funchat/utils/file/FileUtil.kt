/*
 * Gathers the app's file helpers in one singleton. It creates directories and files under the
 * internal cache, the external app cache and shared external storage, and it gates the
 * shared-storage paths on PermissionUtil reporting WRITE_EXTERNAL_STORAGE. Two mutable fields,
 * DIR_CAMERA and DIR_CACHE, are filled when the object initializes, and getCacheDir and
 * getExternalStorageCameraFile fill them again when they find them null. Uri resolution runs from
 * getPathFromUri into getPath, which chooses a route by document provider or scheme and reads the
 * _data column through getDataColumn; download documents it can't map are copied into a uniquely
 * named file under cacheDir/documents. GIF and download bytes go through DiskCacheUtils, and
 * clearCacheDir empties either cache once it passes its limit.
 */
package com.dalvetro.funchat.utils.file

import android.Manifest
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import com.dalvetro.funchat.utils.AppUtil
import com.dalvetro.funchat.utils.PermissionUtil
import com.dalvetro.funchat.utils.StringUtil
import com.dalvetro.funchat.utils.extension.MB
import com.dalvetro.funchat.utils.file.diskcache.DiskCacheUtils
import com.dalvetro.library.base.ApplicationWrapper
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

/**
 * 文件工具类
 */
object FileUtil {
    const val TAG = "FileUtil"

    /**
     * Folder names used as path segments under DCIM and the cache root, or as cache names passed
     * to DiskCacheUtils.
     */
    const val DIR_CAMERA_NAME = "Camera"
    const val DIR_CACHE_NAME = "cache"
    const val DIR_NAME_IMAGE_CACHE = "images"
    const val DIR_NAME_GIF_CACHE = "gif"
    const val DIR_NAME_COMPRESS_CACHE = "compress"
    const val DIR_NAME_HTTP_CACHE = "HttpCache"
    const val DIR_NAME_DOWNLOAD_CACHE = "download"
    const val DIR_NAME_TEMP_CACHE = "temp"

    /**
     * Built while the object initializes; without the storage permission at that moment
     * getExternalStorageDirectory gives null here, and the lookup is repeated later by getCacheDir
     * or getExternalStorageCameraFile.
     */
    var DIR_CAMERA: File? = getExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), DIR_CAMERA_NAME)
    /**
     * Parent of every getCacheDir subfolder, taken from the cacheRootDir getter below, which
     * yields null if creating the folder throws.
     */
    var DIR_CACHE: File? = cacheRootDir

    /* 以下是文件大小单位 */

    /**
     * 字节
     */
    const val SIZETYPE_B = 1

    /**
     * 千字节
     */
    const val SIZETYPE_KB = 2

    /**
     * The size type. mb int
     */
    const val SIZETYPE_MB = 3

    /**
     * The size tyoe. gb int
     */
    const val SIZETYPE_GB = 4

    /**
     * Converts a byte count to the unit picked by a SIZETYPE code and rounds it to two decimals by
     * formatting and parsing back. For 1536 bytes with SIZETYPE_KB, 1536 / 1024 = 1.5 formats as
     * "1.50" and parses to 1.5. A code outside 1 to 4 leaves the result at 0.0.
     */
    private fun toUnitValue(fileS: Long, sizeType: Int): Double {
        // Locale.ROOT keeps '.' as the decimal separator that Double.valueOf expects; with a comma
        // locale the parse would throw NumberFormatException.
        val df = DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT))
        var value = 0.0
        when (sizeType) {
            SIZETYPE_B -> value = java.lang.Double.valueOf(df.format(fileS.toDouble()))
            SIZETYPE_KB -> value = java.lang.Double.valueOf(df.format(fileS / 1024.toDouble()))
            // The divisors are 1024² and, on the next line, 1024³.
            SIZETYPE_MB -> value = java.lang.Double.valueOf(df.format(fileS / 1048576.toDouble()))
            SIZETYPE_GB -> value = java.lang.Double.valueOf(df.format(fileS / 1073741824.toDouble()))
        }
        return value
    }

    /**
     * 获取缓存根目录
     *
     * @return File
     */
    val cacheRootDir: File?
        get() {
            // The getter does this work again on every read: it checks the folder and creates it
            // if it is missing.
            return try {
                // Despite the local name, this is the context's internal cacheDir, not the
                // external cache.
                val externalCacheDir = ApplicationWrapper.getContext().cacheDir
                val cacheRootDir = File(externalCacheDir, DIR_CACHE_NAME)
                if (!cacheRootDir.exists()) {
                    // The result of mkdirs isn't checked, so the File is returned even when
                    // creation failed.
                    cacheRootDir.mkdirs()
                }
                cacheRootDir
            } catch (e: Exception) {
                Log.e(TAG, "cacheRootDir error $e")
                null
            }
        }

    /**
     * 缓存超过上限时清空
     */
    private fun clearIfOverLimit(utils: DiskCacheUtils?, maxCacheSize: Long) {
        // Clears the whole cache, not just the excess, once its reported size is strictly above
        // the limit. A size equal to the limit is kept, and an exception from clear is swallowed.
        if (utils != null) {
            val cacheSize = utils.cacheSize
            var maxSize = maxCacheSize
            if (cacheSize > maxSize) {
                //需要删除文件
                try {
                    utils.clear()
                } catch (e: Exception) {
                }

            }
        }
    }

    /**
     * 下载缓存
     */
    val downloadDiskCache: DiskCacheUtils
        get() = DiskCacheUtils.getInstance(DIR_NAME_DOWNLOAD_CACHE, 1020.MB, Int.MAX_VALUE)

    /**
     * get APP 文件存储目录
     *
     * @return File
     */
    val externalStorageRootDir: File?
        get() {
            // Returns the external storage root joined with the package name and creates that
            // folder if needed. Without the permission, or on any exception, it returns null.
            try {
                if (PermissionUtil.hasPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                    val rootPathDirName = Environment.getExternalStorageDirectory().toString() + "/" + AppUtil.packageName
                    val rootPathDir = File(rootPathDirName)
                    if (!rootPathDir.exists()) {
                        rootPathDir.mkdirs()
                    }
                    return rootPathDir
                }
                return null
            } catch (e: Exception) {
                Log.e(TAG, "externalStorageRootDir error: $e")
                return null
            }
        }

    /**
     * create File ,you must sure dir is exist
     *
     * @param fileName String
     * @return File
     */
    fun getCacheFile(dirName: String?, fileName: String?): File? {
        // Ensures the subfolder through getCacheDir, then creates an empty file there if it is
        // absent. An existing file is returned untouched with its contents. Any exception, such as
        // an IOException from createNewFile, yields null.
        try {
            // If getCacheDir returns null, File(null, fileName) treats the name as a path relative
            // to the working directory.
            val dir = getCacheDir(dirName)
            val cacheFile = File(dir, fileName)
            if (!cacheFile.exists()) {
                cacheFile.createNewFile()
            }
            return cacheFile
        } catch (e: Exception) {
            Log.e(TAG, "getCacheFile error: $e")
            return null
        }
    }

    /**
     * create cacheDir ,you must sure dir is exist
     *
     * @param dirName String
     * @return File
     */
    @JvmStatic
    fun getCacheDir(dirName: String?): File? {
        // Both shared fields are refilled only when DIR_CACHE is null, so a failed first lookup
        // gets another try here.
        if (DIR_CACHE == null) {
            DIR_CAMERA = getExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), DIR_CAMERA_NAME)
            DIR_CACHE = cacheRootDir
        }
        try {
            // A null dirName makes the File constructor throw NullPointerException, and the catch
            // turns that into null.
            val cacheDir = File(DIR_CACHE, dirName)
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            return cacheDir
        } catch (e: Exception) {
            Log.e(TAG, "getCacheDir error: $e")
            return null
        }

    }

    /**
     * get dir
     *
     * @param dirName String
     * @return File
     */
    fun getExStorageCacheDir(dirName: String?): File? {
        // Creates the subfolder under the context's externalCacheDir with no PermissionUtil check,
        // unlike the shared-storage methods.
        try {
            val file = File(ApplicationWrapper.getContext().externalCacheDir, dirName)
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        } catch (e: Exception) {
            Log.e(TAG, "getExStorageCacheDir error $e")
            return null
        }

    }

    /**
     * get File
     *
     * @param dirName String
     * @param fileName  String
     * @return File
     */
    fun getExStorageCacheFile(dirName: String?, fileName: String): File? {
        // Follows the same create-if-absent rule as getCacheFile, but under the external cache
        // subfolder; an existing file keeps its contents.
        try {
            val parentDir = getExStorageCacheDir(dirName)
            val cacheFile = File(parentDir, fileName)
            if (!cacheFile.exists()) {
                cacheFile.createNewFile()
            }
            return cacheFile
        } catch (e: Exception) {
            Log.e(TAG, "getExStorageCacheFile fileName: $fileName error $e")
            return null
        }

    }

    /**
     * 获取扩展文件存储目录
     *
     * @param dirName 自定义的目录名
     * @return File
     */
    fun getExternalStorageCacheDir(dirName: String): File? {
        try {
            // Builds root/package/dirName by joining strings. A dirName containing slashes
            // produces nested folders, because mkdirs creates every missing level.
            if (PermissionUtil.hasPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                val cacheDirPath = Environment.getExternalStorageDirectory().toString() + "/" + AppUtil.packageName + "/" + dirName
                val cacheDir = File(cacheDirPath)
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                return cacheDir
            } else {
                return null
            }
        } catch (e: Exception) {
            Log.e(TAG, "getExternalStorageCacheDir error $e")
            return null
        }

    }

    /**
     * 获取扩展文件存储目录中Camera用到的文件
     *
     * @param fileName String
     * @return File
     */
    fun getExternalStorageCameraFile(fileName: String?): File? {
        // Refills when either field is null. The DIR_CAMERA lookup needs the same permission that
        // is checked below, so without it DIR_CAMERA stays null and the method returns null
        // anyway.
        if (DIR_CACHE == null || DIR_CAMERA == null) {
            DIR_CAMERA = getExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), DIR_CAMERA_NAME)
            DIR_CACHE = cacheRootDir
        }
        try {

            if (PermissionUtil.hasPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                // The empty file is created directly inside DCIM/Camera; an existing file with the
                // same name is returned as it is.
                val cacheDir = File(DIR_CAMERA, fileName)
                if (!cacheDir.exists()) {
                    cacheDir.createNewFile()
                }
                return cacheDir
            } else {
                return null
            }
        } catch (e: Exception) {
            Log.e(TAG, "getExternalStorageCameraFile error: $e")
            return null
        }

    }

    /**
     * 获取扩展文件存储目录
     *
     * @param parentDir File
     * @param dirName   String
     * @return File
     */
    fun getExternalStorageDirectory(parentDir: File?, dirName: String?): File? {
        try {
            // Joins dirName onto parentDir and creates the folder with every missing parent. It
            // returns null without the permission or if anything throws.
            if (PermissionUtil.hasPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                val cacheDir = File(parentDir, dirName)
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
                return cacheDir
            } else {
                return null
            }
        } catch (e: Exception) {
            Log.e(TAG, "getExternalStorageDirectory error: $e")
            return null
        }

    }

    /**
     * 获取文件(外部存储)
     *
     * @param parentDir File
     * @param fileName  String
     * @return File
     */
    fun getExternalStorageFile(parentDir: File?, fileName: String?): File? {
        try {
            // Creates an empty file if absent. createNewFile throws when parentDir doesn't exist,
            // and that throw becomes null.
            if (PermissionUtil.hasPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                val file = File(parentDir, fileName)
                if (!file.exists()) {
                    file.createNewFile()
                }
                return file
            } else {
                return null
            }
        } catch (e: Exception) {
            Log.e(TAG, "getExternalStorageFile error $e")
            return null
        }

    }

    /**
     * get GIF Cache
     *
     * @return DiskCacheUtils
     */
    fun getGifDiskCache(): DiskCacheUtils {
        // Each call passes the gif name and a 50.MB limit to DiskCacheUtils.getInstance;
        // clearCacheDir checks against the same figure.
        return DiskCacheUtils.getInstance(DIR_NAME_GIF_CACHE, 50.MB, Int.MAX_VALUE)
    }

    /**
     * 获取缓存文件
     *
     * @param key
     * @return
     */
    fun getFileDiskCache(key: String, diskCache: DiskCacheUtils): File? {
        return diskCache.getCacheFile(key)
    }

    /**
     * files all name list
     *
     * @param path String
     * @return List
     */
    fun getFilesAllName(path: String?): List<String>? {
        // listFiles returns null when the path isn't a directory or can't be read, and that null
        // is passed on; an empty directory gives an empty list instead.
        val files = File(path).listFiles()
        if (files == null) {
            Log.e(TAG, " getFilesAllName error 空目录")
            return null
        }
        val imgFiles = ArrayList<String>()
        for (i in files.indices) {
            // Entries are absolute paths in the order listFiles returns them, which isn't sorted.
            val fileName = files[i].absolutePath
            imgFiles.add(fileName)
        }
        return imgFiles
    }

    /**
     * 获取文件指定文件的指定单位的大小
     *
     * @param filePath 文件路径
     * @param sizeType 获取大小的类型1为B、2为KB、3为MB、4为GB
     * @return double值的大小
     */
    fun getFileOrFilesSize(filePath: String?, sizeType: Int): Double {
        // Sums a directory recursively, or takes a single file's length, then converts the total
        // through toUnitValue. An exception while measuring leaves blockSize at 0, so the result
        // is 0.0. Example: a folder holding files of 2048 and 1024 bytes, read with SIZETYPE_KB,
        // gives 3072 / 1024 = 3.0.
        var blockSize = 0L
        val file = File(filePath)
        try {
            if (file.isDirectory) {
                blockSize = getDirSize(file)
            } else {
                blockSize = getFileSize(file)
            }
        } catch (e: Exception) {
        }

        return toUnitValue(blockSize, sizeType)
    }

    /**
     * 获取文件或目录的大小并自动转换单位
     *
     * @param filePath 文件路径
     * @return 带单位的大小
     */
    fun getAutoFileOrFilesSize(filePath: String?): String {
        // Measures the same way as getFileOrFilesSize, but FormetFileSize picks the unit from the
        // size.
        var blockSize = 0L
        val file = File(filePath)
        try {
            if (file.isDirectory) {
                blockSize = getDirSize(file)
            } else {
                blockSize = getFileSize(file)
            }
        } catch (e: Exception) {
        }

        return FormetFileSize(blockSize)
    }

    /**
     * 自动转换文件大小单位
     *
     * @return String
     */
    fun FormetFileSize(fileS: Long): String {
        // Picks the largest unit the size reaches. 1536 is below 1048576, so 1536 / 1024 = 1.5
        // prints as "1.50KB"; 500 prints "500.00B", and 0 is special-cased to "0B". This
        // DecimalFormat uses the default locale, so the separator can be a comma, unlike
        // toUnitValue.
        val df = DecimalFormat("#.00") //保留两位小数点
        val fileSizeString: String
        if (fileS == 0L) {
            fileSizeString = "0B"
        } else if (fileS < 1024) {
            fileSizeString = df.format(fileS.toDouble()) + "B"
        } else if (fileS < 1048576) {
            fileSizeString = df.format(fileS / 1024.toDouble()) + "KB"
        } else if (fileS < 1073741824) {
            fileSizeString = df.format(fileS / 1048576.toDouble()) + "MB"
        } else {
            fileSizeString = df.format(fileS / 1073741824.toDouble()) + "GB"
        }
        return fileSizeString
    }

    /**
     * 转换文件大小单位（保留一位小数）
     *
     * @return String
     */
    fun formatSize(size: Long): String {
        // Keeps one decimal: bytes stay a whole number, so 500 gives "500B" and 0 gives "0B",
        // while 1536 gives "1.5KB" and 1048576 gives "1.0MB". It also uses the default locale.
        val df = DecimalFormat("#.0")
        val sizeString: String
        if (size < 1024) {
            sizeString = size.toString() + "B"
        } else if (size < 1048576) {
            sizeString = df.format(size * 1.0 / 1024) + "KB"
        } else if (size < 1073741824) {
            sizeString = df.format(size * 1.0 / (1024.0 * 1024)) + "MB"
        } else {
            sizeString = df.format(size * 1.0 / (1024.0 * 1024 * 1024)) + "GB"
        }
        return sizeString
    }

    /**
     * 清理超过上限的缓存
     */
    fun clearCacheDir() { //GIF缓存超过50M、下载缓存超过1020M时清空
        // These limits repeat the figures handed to DiskCacheUtils.getInstance when each cache is
        // obtained.
        clearIfOverLimit(getGifDiskCache(), 50.MB)
        clearIfOverLimit(downloadDiskCache, 1020.MB)
    }

    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径 如：c:/fqf.txt
     * @param targetPath String 目标目录路径，复制后的文件名与原文件相同
     */
    fun copyFile(context: Context, oldPath: String?, targetPath: String) {
        // Copies oldPath into targetPath under the same file name, then broadcasts a media scan
        // for the copy. The new path is targetPath plus the name with no separator added, so
        // targetPath must end in "/": "/sdcard/Pictures/" with "a.jpg" gives
        // "/sdcard/Pictures/a.jpg". Only IOException is caught and logged, and both streams are
        // closed in finally.
        var inStream: InputStream? = null
        var fs: FileOutputStream? = null
        try {
            val saveDir = File(targetPath)
            // mkdir creates only the last level, so the parent of targetPath must already exist.
            if (!saveDir.exists()) {
                // 目录不存在创建目录
                saveDir.mkdir()
            }
            var oldFile = File(oldPath)
            val newFile = targetPath + oldFile.name
            inStream = FileInputStream(oldFile)
            fs = FileOutputStream(newFile)
            var byteRead: Int
            val buffer = ByteArray(1024)
            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            while (inStream.read(buffer).also { byteRead = it } != -1) {
                fs.write(buffer, 0, byteRead)
            }
            //更新图库
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$newFile"))
            // Reached only when the copy loop ended without an IOException.
            context.sendBroadcast(intent)
        } catch (e: IOException) {
            Log.e(TAG, "copyFile error: $e")
        } finally {
            try {
                inStream?.close()
                fs?.close()
            } catch (e: IOException) {
            }

        }
    }

    /**
     * create File ,you must sure dir is exist
     *
     * @param fileName String
     * @return File
     */
    fun createFile(dir: File?, fileName: String?): File? {
        // Unlike getCacheFile, this creates no folder. A missing dir makes createNewFile throw,
        // and the method returns null; an existing file is returned as it is.
        try {
            val cacheFile = File(dir, fileName)
            if (!cacheFile.exists()) {
                cacheFile.createNewFile()
            }
            return cacheFile
        } catch (e: Exception) {
            Log.e(TAG, "createFile error: $e")
        }

        return null
    }

    /**
     * get file size
     *
     * @param file File
     * @return long
     */
    fun getFileSize(file: File): Long {
        // A missing file counts as 0 bytes, which getDirSize adds and getFileSizeStr formats
        // instead of failing.
        return if (file.exists()) {
            file.length()
        } else {
            Log.i("sunshine-libjpeg", "文件不存在!")
            0
        }

    }

    /**
     * 获取单个文件的大小
     *
     * @param file
     * @return mb_size
     */
    fun getFileSizeStr(file: File): String {
        // The thresholds are strict, so exactly 1024 bytes stays in the B branch and exactly
        // 1048576 in the K branch. The division is done in Float, so large sizes keep only about
        // seven significant digits.
        val length = getFileSize(file)
        return if (length > 1024 * 1024 * 1024) {
            StringUtil.formatDouble((length * 1f / (1024 * 1024 * 1024)).toDouble(), "0.00") + "G"
        } else if (length > 1024 * 1024) {
            StringUtil.formatDouble((length * 1f / (1024 * 1024)).toDouble(), "0.00") + "M"
        } else if (length > 1024) {
            StringUtil.formatDouble((length * 1f / 1024).toDouble(), "0.00") + "K"
        } else {
            StringUtil.formatDouble((length * 1f).toDouble(), "0.00") + "B"
        }
    }
    // 获取文件
    //Context.getExternalFilesDir() --> SDCard/Android/data/你的应用的包名/files/ 目录，一般放一些长时间保存的数据
    //Context.getExternalCacheDir() --> SDCard/Android/data/你的应用的包名/cache/目录，一般存放临时缓存数据
    /*****************************************内部文件　&　外部文件****************************************************/

    /**
     * files all Name list
     *
     * @param dirName String
     * @return List
     */
    fun getCacheFilesAllName(dirName: String?): List<String>? {
        // The !! throws NullPointerException if getExStorageCacheDir returned null. A folder that
        // still can't be listed yields null from listFiles, and that null is passed on.
        val files = getExStorageCacheDir(dirName)!!.listFiles()
        if (files == null) {
            Log.e(TAG, " getCacheFilesAllName error 空目录")
            return null
        }
        val imgFiles = ArrayList<String>()
        for (i in files.indices) {
            val fileName = files[i].absolutePath
            imgFiles.add(fileName)
        }
        return imgFiles
    }

    /**
     * files  list
     *
     * @param dirName String
     * @return List
     */
    fun getCacheFilesAllFile(dirName: String?): Array<File>? {
        // Returns the raw array in no guaranteed order, with the same null rules as
        // getCacheFilesAllName.
        val files = getExStorageCacheDir(dirName)!!.listFiles()
        if (files == null) {
            Log.e(TAG, " getCacheFilesAllFile error 空目录")
            return null
        }
        return files
    }

    /**
     * 获取文件扩展名字
     *
     * @param path
     * @return
     */
    fun getSuffix(path: String): String {
        // Uses the last dot anywhere in the string, directory parts included. A dot at index 0 or
        // at the end gives "", so ".nomedia" and "a." have no suffix, while "a/b.tar.gz" gives
        // "gz". Case is kept.
        if (TextUtils.isEmpty(path)) return ""
        val lastSeparator = path.lastIndexOf(".")
        var suffix = ""
        if (lastSeparator > 0 && lastSeparator < path.length - 1) {
            suffix = path.substring(lastSeparator + 1)
        }
        return suffix
    }

    /**
     * 判断是否为图片文件
     *
     * @param suffix
     * @return
     */
    fun isImageFile(suffix: String?): Boolean {
        // Matching is exact and case-sensitive, so the "JPG" that getSuffix returns for "A.JPG"
        // gives false.
        if (StringUtil.isNullOrEmpty(suffix)) return false
        when (suffix) {
            "bmp",
            "gif",
            "jpg",
            "png",
            "jpeg" -> return true
            else -> return false
        }
    }

    /**
     * 根据uri获取文件的绝对路径
     *
     * @param uri
     * @return
     */
    fun getPathFromUri(uri: Uri): String? {
        // Any exception inside getPath comes back as "" rather than null. Callers therefore see
        // null for a Uri that no route maps and "" for one whose handling threw, such as a media
        // type without a collection.
        try {
            val application: Application = ApplicationWrapper.getApplication()
            return getPath(application, uri)
        }catch (e:Exception){
           return ""
        }


    }

    /**
     * 根据uri获取文件的绝对路径
     *
     * @param context
     * @param uri     Uri
     * @return path path
     */
    fun getPath(context: Context, uri: Uri): String? {
        // DocumentProvider

        if (DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                // An external-storage document id looks like "primary:Download/a.txt". Only the
                // primary volume is mapped, here to the storage root plus "/Download/a.txt"; other
                // volumes fall through to the final null.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex())
                // Kotlin's split keeps trailing empty pieces, so everything after the last
                // non-empty piece is dropped to match how Java's String.split trims. "primary:"
                // therefore leaves a single element, and reading array[1] then throws.
                val nonEmptyIndex = split.indexOfLast { it.isNotEmpty() }

                val array = split.take(nonEmptyIndex + 1).toTypedArray()
                val type = array[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    // A further colon splits the relative part again, and only array[1], the text
                    // before that colon, is used.
                    return Environment.getExternalStorageDirectory().toString() + "/" + array[1]
                }
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                // A "raw:" id already carries a file path after the prefix, so the prefix is
                // stripped and the rest is returned.
                if (id.startsWith("raw:")) {
                    return id.replaceFirst("raw:".toRegex(), "")
                }
                // Each downloads table is tried in turn and the first non-null _data wins. A
                // non-numeric id makes Long.valueOf throw inside the inner try, so that table is
                // skipped.
                val contentUriPrefixesToTry = arrayOf("content://downloads/public_downloads", "content://downloads/my_downloads", "content://downloads/all_downloads")
                for (contentUriPrefix in contentUriPrefixesToTry) {
                    try {
                        val contentUri = ContentUris.withAppendedId(Uri.parse(contentUriPrefix), java.lang.Long.valueOf(id)!!)
                        val path = getDataColumn(context, contentUri, null, null)
                        if (path != null) {
                            return path
                        }
                    } catch (e: Exception) {
                    }

                }

                // 无法直接获取路径时，将内容复制到缓存目录
                val filename = createUniqueFile(getDisplayName(context, uri), getDocumentsDir(context))
                val filePath = if (filename != null) {
                    filename.absolutePath.also {
                        copyUriToFile(context, uri, it)
                    }
                } else null
                return filePath?.takeIf { File(it).exists() }
            } else if (isMediaDocument(uri)) {
                // A media document id looks like "image:42": the type picks the MediaStore
                // collection, and the number is matched against _id.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex())
                val nonEmptyIndex = split.indexOfLast { it.isNotEmpty() }

                val array = split.take(nonEmptyIndex + 1).toTypedArray()

                val type = array[0]
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                // A type other than image, video or audio leaves contentUri null, and
                // getDataColumn then throws on its uri!!.
                val selection = "_id=?"
                val selectionArgs = arrayOf<String>(array[1])
                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // Other content Uris are queried for _data directly. A provider without that column
            // makes getColumnIndexOrThrow throw IllegalArgumentException.
            return getDataColumn(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        // Reached for non-primary external volumes, for document Uris from other providers, and
        // for any other scheme.
        return null
    }

    /**
     * Whether the Uri authority is ExternalStorageProvider.
     *
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        // These checks compare the authority string exactly; getPath uses them to decide how to
        // read the document id.
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * Whether the Uri authority is DownloadsProvider.
     *
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * Whether the Uri authority is MediaProvider.
     *
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * A lighter resolver than getPath. A Uri with no scheme or with the file scheme returns its
     * path, and a content Uri is queried for the image DATA column through the application's
     * resolver. Any other scheme, an empty cursor or a missing column gives null. Document ids are
     * not split here.
     */
    fun getRealFilePath(uri: Uri?): String? {
        if (uri == null) return null
        val scheme = uri.scheme;
        var data: String? = null;
        if (scheme == null) {
            data = uri.path;
        } else if (ContentResolver.SCHEME_FILE == scheme) {
            data = uri.path;
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            val cursor = ApplicationWrapper.getApplication().contentResolver.query(uri, arrayOf<String>(MediaStore.Images.ImageColumns.DATA), null, null, null);
        if (null != cursor) {
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                // getColumnIndex returns -1 when the column is absent, and this check skips the
                // read in that case.
                if (index > -1) {
                    data = cursor.getString(index);
                }
            }
            cursor.close();
        }
        }
        return data;
    }


    /**
     * Get the value of the data column for this Uri. This is useful for
     * MediaStore Uris, and other file-based ContentProviders.
     *
     * @param context       The context.
     * @param uri           The Uri to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        // Returns the first row's _data value, or null for an empty or null cursor. The finally
        // closes the cursor on every path, including when getColumnIndexOrThrow throws for a
        // provider without _data. A null uri throws on the !!.
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * This folder sits directly in cacheDir, beside the cacheDir/cache root that getCacheDir uses.
     */
    private fun getDocumentsDir(context: Context): File {
        val file = File(context.cacheDir, DOCUMENTS_DIR)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    private fun getDisplayName(context: Context, uri: Uri): String? {
        val mimeType: String? = context.contentResolver.getType(uri)
        var filename: String? = null
        if (mimeType == null) {
            filename = getNameAfterSlash(uri.toString())
        } else {
            val returnCursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
            if (returnCursor != null) {
                val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                returnCursor.moveToFirst()
                filename = returnCursor.getString(nameIndex)
                returnCursor.close()
            }
        }
        return filename
    }

    /**
     * Keeps only the last path element of name, so "../x.txt" becomes "x.txt" inside directory,
     * and refuses "", "." and "..". On a clash, a counter is placed before the extension: with
     * "a.txt" taken, it tries "a(1).txt", then "a(2).txt". A name with no dot, or whose only dot
     * is its first character, gets the counter at the end, as ".cfg(1)".
     */
    private fun createUniqueFile(name: String?, directory: File): File? {
        if (name == null) return null
        val baseName = File(name).name
        if (baseName.isEmpty() || baseName == "." || baseName == "..") return null
        var fileName = baseName
        var suffix = ""
        var file = File(directory, fileName)
        if (file.exists()) {
            val index = fileName.lastIndexOf('.')
            if (index > 0) {
                suffix = fileName.substring(index)
                fileName = fileName.substring(0, index)
            }
            var i = 0
            while (file.exists()) {
                i++
                file = File(directory, "$fileName($i)$suffix")
            }
        }

        // createNewFile returns false if the name was created after the loop checked it; that case
        // and an IOException both give null.
        return try {
            if (file.createNewFile()) {
                file
            } else {
                null
            }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Name of the folder under cacheDir that getDocumentsDir creates for copied download content.
     */
    const val DOCUMENTS_DIR = "documents"
    /**
     * Streams the Uri's content into path in 1 KB chunks, truncating the file first because append
     * is false. On IOException the partial file is deleted, so getPath's existence check rejects
     * it. The input stream is closed before the output stream.
     */
    private fun copyUriToFile(context: Context, uri: Uri, path: String) {
        var `is`: InputStream? = null
        var bos: BufferedOutputStream? = null
        try {
            `is` = context.contentResolver.openInputStream(uri)
            bos = BufferedOutputStream(FileOutputStream(path, false))
            val buf = ByteArray(1024)
            var len = `is`!!.read(buf)
            while (len != -1) {
                bos.write(buf, 0, len)
                len = `is`.read(buf)
            }
        } catch (e: IOException) {
            File(path).delete()
        } finally {
            try {
                `is`?.close()
                bos?.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * With no '/', lastIndexOf gives -1 and substring(0) returns the whole string; a trailing '/'
     * gives "".
     */
    private fun getNameAfterSlash(filename: String?): String? {
        if (filename == null) return null
        val slashIndex = filename.lastIndexOf('/')
        return filename.substring(slashIndex + 1)
    }

    /****************************************FileS  read-write****************************************************/

    fun writeFile(data: ByteArray?, targetFile: File) {
        // Truncates and rewrites targetFile with data, and use closes the stream. Any Exception is
        // swallowed, so nothing is returned or thrown on failure. A null data throws inside the
        // block and leaves the file created but empty.
        try {
            if (!targetFile.exists()) {
                targetFile.createNewFile()
            }
            FileOutputStream(targetFile).use { outputStream ->
                outputStream.write(data)
                outputStream.flush()
            }
        } catch (e: Exception) {
        }

    }


    /**
     * Reads the whole file into memory through a growing ByteArrayOutputStream. A missing file or
     * any Exception gives null, while an empty existing file gives an empty array.
     */
    fun readFile(sourceFile: File): ByteArray? {
        try {
            if (!sourceFile.exists()) {
                return null
            }

            val outputStream = ByteArrayOutputStream()
            FileInputStream(sourceFile).use { inputStream ->
                val bufSize = 1024
                val buffer = ByteArray(bufSize)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
            }
            // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
            // bytes.
            outputStream.flush()
            outputStream.close()
            return outputStream.toByteArray()
        } catch (e: Exception) {
        }

        return null
    }

    /*
     * 保存Gif文件到磁盘缓存
     */
    @JvmStatic
    fun saveGifToDiskCacheSync(key: String, data: ByteArray?): File? {
        // Stores data under key in the GIF cache and returns the file that cache maps the key to.
        val gifDiskCache = getGifDiskCache()
        return saveToDiskCacheSync(key, data, gifDiskCache)
    }

    /**
     * Shared by the GIF and download savers; put is called before getCacheFile so the lookup
     * follows the write.
     */
    fun saveToDiskCacheSync(key: String, data: ByteArray?, diskCache: DiskCacheUtils): File? {
        diskCache.put(key, data)
        return diskCache.getCacheFile(key)
    }

    /**
     * 自定义目录
     *
     * @param dirPath File
     * @return File
     */
    fun getExternalStorageDirectory(dirPath: String?): File? {
        // Takes a full path instead of a parent and a name, with the same permission gate, mkdirs
        // and null on failure.
        try {
            if (PermissionUtil.hasPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                val mFile = File(dirPath)
                if (!mFile.exists()) {
                    mFile.mkdirs()
                }
                return mFile
            } else {
                return null
            }
        } catch (e: Exception) {
            Log.e(TAG, "getExternalStorageDirectory error: $e")
            return null
        }

    }

    /**
     * A missing path is created as a directory, with every missing parent, and the mkdirs result
     * is returned. So false means the path was absent and couldn't be created, while an existing
     * regular file also gives true.
     */
    fun fileIsExist(fileName: String): Boolean {

        val file = File(fileName)

        return if (file.exists()) {

            true

        } else file.mkdirs()

    }

    /**
     * 获取路径对应文件的扩展名，出错时返回null
     */
    fun extensionOfPath(path: String): String? {
        // Kotlin's File.extension reads only the file name: it is the text after the name's last
        // dot, or "" if there is none. So "/a.b/c" gives "", and null appears only when something
        // throws.
        var extension: String? = null
        try {
            extension = File(path).extension
        } catch (e: Throwable) {
        }
        return extension
    }

    /**
     * 获取路径对应文件不含扩展名的名称，出错时返回null
     */
    fun fileNameWithoutExtension(path: String): String? {
        var name: String? = null
        try {
            // nameWithoutExtension cuts the name at its last dot, so "/x/a.tar.gz" gives "a.tar".
            name = File(path).nameWithoutExtension
        } catch (e: Throwable) {
        }
        return name
    }


    /**
     * 取得目录大小
     *
     * @param dir File
     * @return long
     */
    private fun getDirSize(dir: File): Long {
        // Recursively adds the length of every regular file below dir. A null listing from an
        // unreadable folder throws on .size, and getFileOrFilesSize and getAutoFileOrFilesSize
        // catch that and report 0 for the whole tree.
        var size: Long = 0

        val files = dir.listFiles()
        val count = files.size

        for (i in 0 until count) {
            val directory = files[i].isDirectory
            if (directory) {
                size += getDirSize(files[i])
            } else {
                size += FileUtil.getFileSize(files[i])
            }

        }
        return size
    }


    /*
   * 获取文件名称（不含扩展名）
   * @param filePath
   * @return
   */
    fun getFileName(filePath: String): String {
        // The greedy groups split at the last dot, so "/a/b/c.tar.gz" gives "c.tar". A path with
        // no dot at all doesn't match and is returned whole, directories included; an empty string
        // is also returned unchanged.
        var fileName = filePath
        if (StringUtil.isNotNullOrEmpty(fileName)) {
            val matcher = Pattern.compile("^(.+/)?(.+)\\.(.+)$").matcher(filePath)
            if (matcher.find()) {
                fileName = matcher.group(2)
            }
        }
        return fileName
    }

    /**
     * 获取文件扩展名
     *
     * @param filename
     * @return
     */
    fun getExtensionName(filename: String?): String {
        // Unlike getSuffix, a leading dot counts, so ".bashrc" gives "bashrc"; a trailing dot or
        // no dot gives "". The dot may sit in a directory name, as in "a.b/c", which gives "b/c".
        if (filename != null && filename.isNotEmpty()) {
            val dot = filename.lastIndexOf('.')
            if (dot > -1 && dot < filename.length - 1) {
                return filename.substring(dot + 1)
            }
        }
        return ""
    }

    /**
     * 文件是否包含 扩展名
     */
    @JvmStatic
    fun hasExtentsion(filename: String): Boolean {
        // True exactly when getExtensionName would return a non-empty string for the same name.
        val dot = filename.lastIndexOf('.')
        return if (dot > -1 && dot < filename.length - 1) {
            true
        } else false
    }

    /**
     * 获取缓存文件
     *
     * @param key
     * @return
     */
    fun getDownloadFile(key: String): File? {
        // Looks the key up in the cache that the downloadDiskCache getter returns.
        val diskCache = downloadDiskCache
        return getFileDiskCache(key, diskCache)
    }

    /**
     * 保存缓存文件
     *
     * @param key
     * @param data
     * @return
     */
    fun saveFileToDiskCacheSync(key: String, data: ByteArray?): File? {
        // Counterpart of saveGifToDiskCacheSync for the download cache.
        val diskCache = downloadDiskCache
        return saveToDiskCacheSync(key, data, diskCache)
    }

    /**
     * 获取文件后缀
     *
     * @param fileName
     * @return
     */
    @JvmStatic
    fun getFileExtensionName(fileName: String): String {
        // Takes everything after the last dot: "a." gives "" through an empty substring, and
        // ".png" gives "png".
        if (!TextUtils.isEmpty(fileName)) {
            val start = fileName.lastIndexOf(".")
            if (start > -1) {
                return fileName.substring(start + 1)
            }
        }
        return ""
    }

    /**
     * 删除文件
     *
     * @param path
     * @return
     */
    fun delFile(path: String): Boolean {
        // Returns true only if the path existed and File.delete succeeded. A non-empty directory
        // stays, because File.delete removes only empty ones.
        if (path.isEmpty())
            return false
        var flag = false
        val file = File(path)
        if (file.exists()) {
            flag = file.delete()
        }
        return flag
    }

    /**
     * 根据文件后缀获取MIME类型
     *
     * @param file 文件
     * @return String
     */
    fun toContentType(file: File?): String {
        // Maps the lowercased extension to a MIME string, as "Photo.JPG" to "image/jpeg". Null, a
        // path that isn't an existing regular file, a name without a dot, or an unlisted extension
        // all give "".
        var type = ""
        if (file != null) {
            if (StringUtil.isNullOrEmpty(file.getName()) || !file!!.isFile)
                return type

            val fileName = file.getName()
            val dotIndex = fileName.lastIndexOf(".")
            if (dotIndex < 0)
                return type
            // substring keeps the dot, so every case below includes it.
            val end = fileName.substring(dotIndex)
            when (end.lowercase(Locale.getDefault())) {
                ".java" -> type = "java/*"
                ".xml" -> type = "text/xml"
                ".html", ".htm" -> type = "text/html"
                ".apk" -> type = "application/vnd.android.package-archive"
                ".rmvb" -> type = "application/vnd.rn-realmedia-vbr"
                ".rmp" -> type = "application/vnd.rn-rn_music_package"
                ".ppt" -> type = "application/x-ppt"
                ".exe" -> type = "application/x-msdownload"
                ".txt" -> type = "text/plain"
                ".bmp" -> type = "application/x-bmp"
                ".gif" -> type = "image/gif"
                ".png" -> type = "image/png"
                ".jpg", ".jpeg" -> type = "image/jpeg"
                ".mp3" -> type = "audio/mp3"
                ".avi" -> type = "video/avi"
                ".doc" -> type = "application/msword"
                ".xls" -> type = "application/x-xls"
                ".mp4" -> type = "video/mpeg4"
            }
        }
        return type
    }

}
