/*
 * Watches MediaStore image collections for newly added files that look like screenshots or screen
 * recordings, and reports each match to the listener; video collections are watched only when
 * videoMonitoringEnabled is true. registerContentObservers attaches one ContentObserver per
 * collection on a main-thread Handler. Each change calls onContentChanged with that collection's
 * URI. It reads the newest row and drops it if it is 15 seconds old or more, or, when
 * backgroundTime is non-zero, if it was created (for videos, started) at or after that time. It
 * then resolves a path and matches it against keywords. unregisterContentObservers detaches the
 * observers and clears them so they can be registered again.
 */
package com.dalvetro.funchat.service.chat.helpers

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.chat.constants.ScreenRecordType

/**
 * With a null listener, changes are still queried and matched, but nothing is reported.
 */
class ScreenRecordDetector(
    private val listener: ScreenRecordDetectListener? = null
) {
    interface ScreenRecordDetectListener {
        fun onScreenRecordDetected(type: ScreenRecordType)
    }

    /**
     * Calls back with the URI it was registered for, not the URI that changed, because only
     * onChange(Boolean) is overridden. The detector therefore always queries the whole collection.
     * Returning true from deliverSelfNotifications lets changes made through this app's own
     * resolver trigger it too.
     */
    private class MediaContentObserver(
        handler: Handler, val uri: Uri,
        val callback: (Uri) -> Unit
    ) : ContentObserver(handler) {
        override fun deliverSelfNotifications() = true
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            callback(uri)
        }
    }

    private val application get() = BaseApplication.instance
    /**
     * Observers receive onChange on the main thread, so onContentChanged and its queries run there
     * as well.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Matched as substrings of the lowercased path, so each entry must itself be lowercase to ever
     * match. Underscore, hyphen, space and no separator are all listed, so each spelling counts.
     */
    private val keywords = arrayOf(
        "screenshot", "screen_shot", "screen-shot", "screen shot",
        "screencapture", "screen_capture", "screen-capture", "screen capture",
        "screencap", "screen_cap", "screen-cap", "screen cap",
        "screenrecorder", "screen-recorder", "screen_recorder", "screen recorder",
        "screenrec", "screen-rec", "screen_rec", "screen rec"
    )
    /**
     * While false, the video observers are neither created nor removed, and onContentChanged
     * ignores video URIs.
     */
    private var videoMonitoringEnabled = false
    /**
     * Epoch milliseconds. A value of 0 turns the background filter in onContentChanged off.
     * Otherwise media created at or after this time is not reported.
     */
    private var backgroundTime = 0L

    private var internalImageObserver: MediaContentObserver? = null
    private var externalImageObserver: MediaContentObserver? = null
    private var internalVideoObserver: MediaContentObserver? = null
    private var externalVideoObserver: MediaContentObserver? = null

    /**
     * Empty input gives false. Example: "Pictures/Screenshots/" lowercases to a string containing
     * "screenshot", so it matches.
     */
    private fun containsScreenKeyword(test: String) = if (test.isEmpty()) {
        false
    } else {
        test.lowercase().let { testLcString ->
            keywords.any { it in testLcString }
        }
    }

    private fun onContentChanged(uri: Uri) {
        DCLog.d("Chat", "onContentChanged: $uri")
        // The media type comes from the observed URI's path containing "video", not from the row.
        val isVideo = uri.path?.contains("video") == true
        if (!videoMonitoringEnabled && isVideo) return
        try {
            // Only the most recently added row: Android 11 and later take the limit as a query
            // argument and reject "limit 1" appended to the sort order.
            val cursor = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                application.contentResolver.query(uri, buildProjection(isVideo), Bundle().apply {
                    putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.MediaColumns.DATE_ADDED))
                    putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                    putInt(ContentResolver.QUERY_ARG_LIMIT, 1)
                }, null)
            } else application.contentResolver.query(
                uri, buildProjection(isVideo),
                null, null, MediaStore.MediaColumns.DATE_ADDED + " desc limit 1"
            )) ?: return
            if (!cursor.moveToFirst()) {
                DCLog.e("Chat", "onContentChanged: No query results")
                cursor.close(); return
            }
            // If DATE_ADDED is missing, the row counts as added now and passes the age check.
            var dateTaken = System.currentTimeMillis()
            val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)
            if (index != -1) {
                // DATE_ADDED is in seconds, so multiplying by 1000 gives milliseconds comparable
                // with currentTimeMillis. Example: 100 s becomes 100000 ms. At now = 120000 the
                // age is 20000, which is at least 15000, so the row is skipped. At now = 110000
                // the age is 10000 and the row is kept.
                dateTaken = cursor.getLong(index) * 1000
            }
            // Check if the image was taken in the last 15 seconds
            if (System.currentTimeMillis() - dateTaken >= 15000) {
                cursor.close(); return
            }
            DCLog.d("Chat", "Background time: $backgroundTime")
            if (backgroundTime != 0L) {
                // Images added at or after backgroundTime are dropped.
                if (!isVideo && dateTaken >= backgroundTime
                ) {
                    cursor.close(); return
                }
                // Record screen video
                else if (isVideo && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // DURATION is in milliseconds, so dateTaken minus it estimates when recording
                    // began. Example: with backgroundTime 50000 and a video added at 60000, a
                    // 15000 ms clip gives 45000, which is before backgroundTime, so it is kept. A
                    // 5000 ms clip gives 55000, so it is dropped. Only Q and later include
                    // DURATION in the projection.
                    val durationIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
                    if (durationIndex != -1 &&
                        dateTaken - cursor.getLong(durationIndex) >= backgroundTime
                    ) {
                        cursor.close(); return
                    }
                }
            }
            // Path sources are tried in order: DATA, then RELATIVE_PATH on Q and later, then
            // DISPLAY_NAME. The first non-empty value wins.
            val dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            var path = ""
            if (dataIndex != -1) {
                path = cursor.getString(dataIndex)
            }
            if (path.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val pathIndex = if (isVideo)
                    cursor.getColumnIndex(MediaStore.Video.VideoColumns.RELATIVE_PATH)
                else cursor.getColumnIndex(MediaStore.Images.ImageColumns.RELATIVE_PATH)
                if (pathIndex != -1) {
                    path = cursor.getString(pathIndex)
                }
            }

            // Fall back to the display name
            if (path.isEmpty()) {
                val nameIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
                if (nameIndex != -1) {

                    path = cursor.getString(nameIndex)
                }
            }
            // The cursor is closed before matching. If no path was found, nothing is reported.
            cursor.close()
            if (path.isEmpty()) return
            DCLog.d("Chat", "Check: $path")
            // Determine if you are taking a screenshot based on the path
            if (containsScreenKeyword(path)) {
                val type = if (isVideo) ScreenRecordType.SCREEN_RECORD else ScreenRecordType.SCREEN_SHOT
                DCLog.d("Chat", "Result: $type")
                // Runs on the main thread, because the observers use the main-looper Handler.
                listener?.onScreenRecordDetected(type)
            }
        } catch (e: Exception) {
            // Any query or cursor failure is logged, and the change is ignored.
            DCLog.e("Chat", "onContentChanged: $e")
        }
    }

    /**
     * Q and later add RELATIVE_PATH, plus DURATION for video. Below Q, images and videos use the
     * same three columns.
     */
    private fun buildProjection(isVideo: Boolean) = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            if (isVideo) {
                arrayOf(
                    MediaStore.MediaColumns.DATA,
                    MediaStore.Video.VideoColumns.DURATION,
                    MediaStore.Images.ImageColumns.DATE_ADDED,
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.Video.VideoColumns.RELATIVE_PATH
                )
            } else {
                arrayOf(
                    MediaStore.MediaColumns.DATA,
                    MediaStore.Images.ImageColumns.DATE_ADDED,
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.RELATIVE_PATH
                )
            }
        }

        else -> {
            if (isVideo) {
                arrayOf(
                    MediaStore.MediaColumns.DATA,
                    MediaStore.Images.ImageColumns.DATE_ADDED,
                    MediaStore.MediaColumns.DISPLAY_NAME
                )
            } else {
                arrayOf(
                    MediaStore.MediaColumns.DATA,
                    MediaStore.Images.ImageColumns.DATE_ADDED,
                    MediaStore.MediaColumns.DISPLAY_NAME
                )
            }
        }
    }

    /**
     * Only observers whose field is null are created and registered, so repeated calls add nothing
     * new. On Q and later notifyForDescendants is true, so changes to item URIs under each
     * collection also fire. Returns false if any step throws. Observers registered before the
     * failure stay registered.
     */
    fun registerContentObservers(): Boolean {
        val isSdkNewer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        try {
            if (internalImageObserver == null) MediaStore.Images.Media.INTERNAL_CONTENT_URI.let {
                internalImageObserver = MediaContentObserver(handler, it) { uri ->
                    onContentChanged(uri)
                }
                application.contentResolver.registerContentObserver(it, isSdkNewer, internalImageObserver!!)
            }
            if (externalImageObserver == null) MediaStore.Images.Media.EXTERNAL_CONTENT_URI.let {
                externalImageObserver = MediaContentObserver(handler, it) { uri ->
                    onContentChanged(uri)
                }
                application.contentResolver.registerContentObserver(it, isSdkNewer, externalImageObserver!!)
            }
            if (videoMonitoringEnabled && internalVideoObserver == null) MediaStore.Video.Media.INTERNAL_CONTENT_URI.let {
                internalVideoObserver = MediaContentObserver(handler, it) { uri ->
                    onContentChanged(uri)
                }
                application.contentResolver.registerContentObserver(it, isSdkNewer, internalVideoObserver!!)
            }
            if (videoMonitoringEnabled && externalVideoObserver == null) MediaStore.Video.Media.EXTERNAL_CONTENT_URI.let {
                externalVideoObserver = MediaContentObserver(handler, it) { uri ->
                    onContentChanged(uri)
                }
                application.contentResolver.registerContentObserver(it, isSdkNewer, externalVideoObserver!!)
            }
            return true
        } catch (e: Exception) {
            DCLog.e("Chat", "registerContentObservers: $e")
            return false
        }
    }

    /**
     * Each field is cleared after unregistering so that registerContentObservers can recreate it.
     * Video observers are touched only while videoMonitoringEnabled is true. Returns false if
     * unregistering throws.
     */
    fun unregisterContentObservers(): Boolean {
        try {
            internalImageObserver?.let {
                application.contentResolver.unregisterContentObserver(it)
                internalImageObserver = null
            }
            externalImageObserver?.let {
                application.contentResolver.unregisterContentObserver(it)
                externalImageObserver = null
            }
            if (videoMonitoringEnabled) internalVideoObserver?.let {
                application.contentResolver.unregisterContentObserver(it)
                internalVideoObserver = null
            }
            if (videoMonitoringEnabled) externalVideoObserver?.let {
                application.contentResolver.unregisterContentObserver(it)
                externalVideoObserver = null
            }
            return true
        } catch (e: Exception) {
            DCLog.e("Chat", "deregisterContentObservers: $e")
            return false
        }
    }
}
