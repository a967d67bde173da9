/*
 * Resolves Android resources and display sizes through the application context that
 * ApplicationWrapper supplies. Each resource lookup wraps the framework call in try/catch, logs
 * any failure with LogUtils under the tag "AppResHelper", and returns a fallback instead of
 * throwing: -1 or -1f for numbers, null for objects, and an empty string for text. The screen-size
 * getters all read one DisplayMetrics obtained through getResources, and the "Real" variants read
 * an Activity's display instead. The object keeps no state of its own, so the only thing each call
 * needs is that ApplicationWrapper can already return a context.
 */
package com.dalvetro.funchat.utils.helper

import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.dalvetro.funchat.utils.StringUtil
import com.dalvetro.library.base.ApplicationWrapper

object AppResHelper {

    /**
     * Returns null only when getResources yields null, and every size getter below turns that null
     * into -1.
     */
    private fun getDisplayMetrics(): DisplayMetrics? {
        return if (getResources() != null) {
            getResources()!!.displayMetrics
        } else {
            null
        }
    }

    /**
     * Returns null both when decodeResource cannot decode the id and when any exception is thrown.
     */
    fun getBitmap(resId: Int): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val res = ApplicationWrapper.getContext().resources
            val decoded = BitmapFactory.decodeResource(res, resId)
            // Once a decode succeeds, the decoded byte count goes to logLoadBitmapBigSize, which
            // logs only when the size is above 20 MiB.
            if (resId != -1 && decoded != null) {
                logLoadBitmapBigSize(
                    res.getResourceName(resId),
                    null,
                    decoded.byteCount.toFloat()
                )
                LogUtils.eTag(
                    "AppResHelper",
                    StringUtil.format(
                        "getBitmap(%d) exception!",
                        resId
                    )
                )
            }
            bitmap = decoded
        } catch (e: Exception) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getBitmap(%d) exception!",
                    resId
                ), e)
        }

        return bitmap
    }

    /**
     * 根据 颜色的 id 获取颜色
     */
    fun getColor(resId: Int): Int {
        // On failure the result stays -1, which as a packed ARGB int is 0xFFFFFFFF, the same value
        // as opaque white.
        var color = -1
        try {
            color = ContextCompat.getColor(ApplicationWrapper.getContext(), resId)
        } catch (e: Exception) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getColor(%d) exception!",
                    resId
                ), e)
        }

        return color
    }

    fun getColorDrawable(resId: Int): Drawable? {
        var drawable: Drawable? = null
        try {
            // The colour is resolved first and then wrapped in a new solid ColorDrawable, so this
            // works with a colour id and not with a drawable id.
            drawable = ColorDrawable(ContextCompat.getColor(ApplicationWrapper.getContext(), resId))
        } catch (e: Exception) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getDrawable(%d) exception!",
                    resId
                ), e)
        }

        return drawable
    }

    /**
     * 根据 颜色的 id 获取 ColorStateList
     */
    fun getColorStateList(resId: Int): ColorStateList? {
        var colorStateList: ColorStateList? = null
        try {
            colorStateList = ContextCompat.getColorStateList(ApplicationWrapper.getContext(), resId)
        } catch (e: Exception) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getColorStateList(%d) exception!",
                    resId
                ), e)
        }

        return colorStateList
    }

    /**
     * density is the dp-to-px scale factor, for example 3.0 on a 480 dpi screen; -1f means no
     * metrics were available.
     */
    fun getDensity(): Float {
        val metrics = getDisplayMetrics()
        return if (metrics != null) metrics.density else -1f
    }

    /**
     * The result is in pixels, already scaled by the display metrics, and keeps its fraction; a
     * missing id gets a log message of its own that is distinct from other failures.
     */
    fun getDimension(resId: Int): Float {
        var dim = -1f
        try {
            dim = ApplicationWrapper.getContext().resources.getDimension(resId)
        } catch (nfe: Resources.NotFoundException) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getDimension(%d) id not found!",
                    resId
                ),
                nfe)
        } catch (e: Exception) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getDimension(%d) exception!",
                    resId
                ), e)
        }

        return dim
    }

    /**
     * The scaled value is truncated, so 0.3px gives 0 here while getDimensionPixelSize gives 1 for
     * the same value. LogUtils.eTag takes varargs contents, so the trailing boolean is logged as
     * one more item.
     */
    fun getDimensionPixelOffset(resId: Int): Int {
        var dim = -1
        try {
            dim = ApplicationWrapper.getContext().resources
                .getDimensionPixelOffset(resId)
        } catch (nfe: Resources.NotFoundException) {
            LogUtils.eTag(
                "AppResHelper",
                StringUtil.format(
                    "getDimensionPixelOffset(%d) id not found!",
                    resId
                ), nfe, false
            )
        } catch (e: Exception) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getDimensionPixelOffset(%d) exception!",
                    resId
                ), e)
        }

        return dim
    }

    /**
     * The scaled value is rounded, and any nonzero value gives at least 1px: 1.5px becomes 2 and
     * 0.3px becomes 1.
     */
    fun getDimensionPixelSize(resId: Int): Int {
        var sizd = -1
        try {
            sizd = ApplicationWrapper.getContext().resources
                .getDimensionPixelSize(resId)
        } catch (nfe: Resources.NotFoundException) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getDimensionPixelSize(%d) id not found!",
                    resId
                ), nfe)
        } catch (e: Exception) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getDimensionPixelSize(%d) exception!",
                    resId
                ), e)
        }

        return sizd
    }

    /**
     * Returns null when the id is missing or is not a drawable.
     */
    fun getDrawable(resId: Int): Drawable? {
        var drawable: Drawable? = null
        try {
            drawable = ContextCompat.getDrawable(
                ApplicationWrapper.getContext(),
                resId
            )
        } catch (e: Exception) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getDrawable(%d) exception!",
                    resId
                ), e, true)
        }

        return drawable
    }

    /**
     * Returns the longer screen side whatever the orientation: a 1080x2340 display gives 2340 in
     * both portrait and landscape.
     */
    fun getHeight(): Int {
        val metrics = getDisplayMetrics()
        return if (metrics != null) Math.max(
            metrics.widthPixels,
            metrics.heightPixels
        ) else -1
    }

    /**
     * Unlike getHeight, this follows the orientation, so in landscape it returns the shorter side.
     */
    fun getHeightPixels(): Int {
        val metrics = getDisplayMetrics()
        return if (metrics != null) metrics.heightPixels else -1
    }

    /**
     * Searches only the app's own package; a name that is not found gives 0 from the framework,
     * while -1 means an exception was thrown.
     */
    fun getIdentifier(name: String, defType: String): Int {
        var dim = -1
        try {
            dim = ApplicationWrapper.getContext().resources
                .getIdentifier(name, defType, ApplicationWrapper.getContext().packageName)
        } catch (e: Exception) {
            LogUtils.eTag("AppResHelper", String.format("getIdentifier(%s, %s) exception!", name, defType), e)
        }

        return dim
    }

    fun getInteger(resId: Int): Int {
        var dim = -1
        try {
            dim = ApplicationWrapper.getContext().resources.getInteger(resId)
        } catch (nfe: Resources.NotFoundException) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getInteger(%d) id not found!",
                    resId
                ), nfe)
        } catch (e: Exception) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getInteger(%d) exception!",
                    resId
                ), e)
        }

        return dim
    }

    fun getOptString(str: String, def: String): String {
        // Falls back to def whenever str fails StringUtil.isNotNullOrEmpty.
        return if (StringUtil.isNotNullOrEmpty(str)) str else def
    }

    /**
     * Without an activity this falls back to the resource metrics; with one it fills a fresh
     * DisplayMetrics from getRealMetrics, which reports the full size of the activity's display.
     */
    fun getRealDisplayMetrics(activity: Activity?): DisplayMetrics? {
        if (activity == null) {
            return getDisplayMetrics()
        }
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getRealMetrics(dm)
        return dm
    }

    fun getRealHeight(activity: Activity?): Int {
        val dm = getRealDisplayMetrics(activity)
        // Longer side of the real display, matching how getHeight picks its side.
        return if (dm != null) Math.max(dm.widthPixels, dm.heightPixels) else -1
    }

    fun getRealWidth(activity: Activity?): Int {
        val dm = getRealDisplayMetrics(activity)
        // Shorter side of the real display, matching how getWidth picks its side.
        return if (dm != null) Math.min(dm.widthPixels, dm.heightPixels) else -1
    }

    /**
     * 得到资源
     */
    fun getResources(): Resources? {
        // The Resources object is fetched from ApplicationWrapper's context on every call and is
        // never cached here.
        return ApplicationWrapper.getContext().resources
    }

    /**
     * 根据资源Id,获取字符串
     */
    fun getStr(resId: Int, vararg data: Any): String {
        var string = ""
        try {
            val context = ApplicationWrapper.getContext()
            // With no arguments the plain getString is used, so a literal % in the text stays
            // untouched. Otherwise the arguments are spread into the format, so "%d items" with 3
            // gives "3 items".
            string = if (data.isEmpty()) {
                context.resources.getString(resId)
            } else {
                context.resources.getString(resId, *data)
            }
        } catch (nfe: Resources.NotFoundException) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getStr(%d) id not found!",
                    resId
                ), nfe, true)
        } catch (e: Exception) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getStr(%d) exception!",
                    resId
                ), e, true)
        }

        return string
    }

    /**
     * Returns null on failure, not an empty array.
     */
    fun getStrArray(resId: Int): Array<String>? {
        var arr: Array<String>? = null
        try {
            arr = ApplicationWrapper.getContext().resources
                .getStringArray(resId)
        } catch (nfe: Resources.NotFoundException) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getStrArray(%d) id not found!",
                    resId
                ), nfe, true)
        } catch (e: Exception) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getStrArray(%d) exception!",
                    resId
                ), e, true)
        }

        return arr
    }

    /**
     * Same lookup and fallback as getStr, including its log text, so failures from either method
     * appear in the logs as getStr.
     */
    fun getString(resId: Int, vararg data: Any): String {
        var string = ""
        try {
            val context = ApplicationWrapper.getContext()
            string = if (data.isEmpty()) {
                context.resources.getString(resId)
            } else {
                context.resources.getString(resId, *data)
            }
        } catch (nfe: Resources.NotFoundException) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getStr(%d) id not found!",
                    resId
                ), nfe, true)
        } catch (e: Exception) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getStr(%d) exception!",
                    resId
                ), e, true)
        }

        return string
    }

    /**
     * getText keeps any styling spans from the string resource, while getString would flatten them
     * to plain text; the result is empty text on failure.
     */
    fun getText(resId: Int): CharSequence {
        var txt: CharSequence = ""
        try {
            txt = ApplicationWrapper.getContext().resources.getText(resId)
        } catch (nfe: Resources.NotFoundException) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getText(%d) id not found!",
                    resId
                ), nfe, true)
        } catch (e: Exception) {
            LogUtils.eTag("AppResHelper",
                StringUtil.format(
                    "getText(%d) exception!",
                    resId
                ), e, true)
        }

        return txt
    }

    /**
     * Returns the shorter screen side whatever the orientation: 1080x2340 gives 1080.
     */
    fun getWidth(): Int {
        val metrics = getDisplayMetrics()
        return if (metrics != null) Math.min(
            metrics.widthPixels,
            metrics.heightPixels
        ) else -1
    }

    /**
     * Follows the orientation, so in landscape it returns the longer side.
     */
    fun getWidthPixels(): Int {
        val metrics = getDisplayMetrics()
        return if (metrics != null) metrics.widthPixels else -1
    }

    fun logLoadBitmapBigSize(url: String?, imageView: ImageView?, mapSiz: Float) {
        // mapSiz is in bytes and the threshold is 20 MiB. A 1080x2340 ARGB_8888 bitmap is
        // 10,108,800 bytes, about 9.6 MiB, and is not logged; a 3000x2000 one is 24,000,000 bytes,
        // about 22.9 MiB, and is logged with the raw byte count.
        if (mapSiz / (1024f * 1024f) > 20) {
            LogUtils.eTag(
                "AppResHelper",
                StringUtil.format(
                    "load_bitmap_too_big imageView = %s bitmap size = %sM  url = %s",
                    imageView,
                    mapSiz,
                    url
                )
            )
        }
    }
}
