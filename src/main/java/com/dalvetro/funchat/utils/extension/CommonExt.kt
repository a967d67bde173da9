/*
 * General Android helpers: conversions between dp, px and sp using display density, screen size,
 * clipboard copying, checks on whether an activity is still alive, color parsing, the system
 * locale, debounced clicks, soft keyboard control, a helper that branches on null, and a
 * long-image test. The Int properties read system-wide display metrics, while the Context and View
 * functions read the metrics of their own resources. No function keeps shared state, and each call
 * reads the current metrics or system service.
 */
package com.dalvetro.funchat.utils.extension

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import com.dalvetro.funchat.utils.extension.view.setOnClickNoRepeat
import java.util.Locale

val Int.dp: Int
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest value, so 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (this * scale + 0.5).toInt()
    }

val Int.px: Int
    get() {
        val scale = Resources.getSystem().displayMetrics.density
        // This is the inverse of dp, so 28 px at density 2.75 gives 10.18 + 0.5, which truncates
        // to 10.
        return (this / scale + 0.5).toInt()
    }

/**
 * dp 转 px
 */
fun Context.dp2px(dpValue: Int): Int {
    val scale = resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * px 转 dp
 */
fun Context.px2dp(pxValue: Int): Int {
    val scale = resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * dp 转 px
 */
fun View.dp2px(dpValue: Int): Int {
    val scale = resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * px 转 dp
 */
fun View.px2dp(pxValue: Int): Int {
    val scale = resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}


/**
 * sp 转 px
 */
fun View.sp2px(spValue: Int): Int {
    // scaledDensity includes the user's font-size setting, so sp values grow when the system text
    // size is larger.
    val scale = resources.displayMetrics.scaledDensity
    return (spValue * scale + 0.5f).toInt()
}

/**
 * px 转 sp
 */
fun View.px2sp(pxValue: Int): Int {
    val scale = resources.displayMetrics.scaledDensity
    return (pxValue / scale + 0.5f).toInt()
}


/**
 * 获取当前手机屏幕的高度
 *
 * @return 屏幕高度
 */
val Context.screenHeight
    get() = resources.displayMetrics.heightPixels

/**
 * 获得当前手机屏幕的宽度
 *
 * @return 屏幕宽度
 */
val Context.screenWidth
    get() = resources.displayMetrics.widthPixels

fun Context.copyUrl(url: String) {
    // Without a content resolver no URI clip can be built, so the call does nothing.
    if (contentResolver == null) {
        return
    }
    // If there is no clipboard service, cmb is null and the safe call below skips the copy.
    val cmb: ClipboardManager? =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clipData = ClipData.newUri(contentResolver, "Label", Uri.parse(url))
    cmb?.setPrimaryClip(clipData)
}


/**
 * Removes every child of this view's parent, this view and its siblings included, and the cast
 * requires the parent to be a ViewGroup.
 */
fun View.parentViewRemoveAllView() {
    if (parent != null) {
        (parent as ViewGroup).removeAllViews()
    }
}

/**
 * 判断页面是否仍处于活跃状态。
 * 在处理和Lifecycle相关异步回调方法时需要调用,
 * 例如XXX.observe(XXX)
 * @return true 页面未销毁且未结束
 * return false 页面已经销毁或正在结束
 */
fun Activity.isActive(): Boolean {
    return !this.isDestroyed && !this.isFinishing
}

/**
 * 检查 context 对应的 Activity 是否仍然有效。
 * context 为已销毁或正在结束的 Activity（或其包装）时返回 false，其余情况返回 true。
 */
fun assertValidRequest(context: Context?): Boolean {
    // An Activity is checked directly, while a ContextWrapper is unwrapped by one level only, so
    // an Activity wrapped more deeply counts as valid; other contexts, and null, also return true.
    return when {
        context is Activity -> {
            !isDestroy(context)
        }
        context is ContextWrapper -> {
            when (val baseContext = context.baseContext) {
                is Activity -> {
                    !isDestroy(baseContext)
                }
                else -> {
                    true
                }
            }
        }
        else -> {
            true
        }
    }
}

/**
 * Detect whether the current page has been destroyed
 * 检测当前页面是否已经被销毁了
 */
fun isDestroy(activity: Activity?) = when {
    // Null, finishing and destroyed activities are all treated as destroyed.
    activity == null -> {
        true
    }
    activity.isFinishing -> {
        true
    }
    else -> {
        activity.isDestroyed
    }
}


/**
 * color convert
 * @param color only int & RGBA
 */
fun Context.colorConvert(color: Any) = when (color) {
    is String -> {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for strings it cannot parse.
        Color.parseColor(color.toString())
    }
    is Int -> {
        // An Int is read as a color resource ID, not as a raw color value.
        ContextCompat.getColor(this, color)
    }
    else -> {
        throw IllegalStateException("colorConvert:Undefined color type $color")
    }
}

/**
 * 当前的语言信息,
 * 如果出现异常默认返回英语
 */
val locale: Locale
    get() = try {
        // Takes the first locale of the system configuration, not the app's; a null entry trips
        // the !! and, like any other exception, falls back to Locale.US.
        ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]!!
    } catch (e: Exception) {
        Locale.US
    }


/**
 * onClickNoRepeat
 *
 * @param interval 时间间隔
 * @param onClick 有效点击
 */
fun setOnclickNoRepeat(
    vararg views: View?,
    interval: Long = 500,
    onClick: (View) -> Unit
) {
    // Null views are skipped, and each non-null view gets its own debounce with the same interval,
    // 500 by default, and the same handler.
    views.forEach {
        it?.setOnClickNoRepeat(interval, onClick)
    }
}

/**
 * 隐藏键盘
 *
 */
fun hideSoftKeyboard(activity: Activity?) {
    if (activity == null) {
        return
    }

    // With no focused view there is no window token to pass, so the keyboard is left as it is.
    activity.currentFocus?.let {
        val imm: InputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        imm.hideSoftInputFromWindow(
            it.windowToken,
            0
        ) // 强制隐藏键盘
    }
}

/**
 * 显示键盘
 *
 */
fun showSoftKeyboard(context: Context?, view: View) {
    // A null context skips the call.
    if (context != null) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        inputMethodManager.showSoftInput(view, 0)
    }
}


/**
 * 根据对象是否为null执行不同的操作
 * @param notNullAction if the object is not null.
 * @param nullAction if the object is null.
 */
fun <T> T?.notNull(
    notNullAction: (t: T) -> Unit,
    nullAction: () -> Unit = {}
) =
    if (this != null) {
        // Returns Unit on both branches, and nullAction defaults to doing nothing.
        notNullAction(this)
    } else {
        nullAction()
    }


//图片超出3倍高度为长图
fun isLongImg(width: Int, height: Int): Boolean {
    // Sizes that are zero or negative never count as long; for width 100, height 301 is long but
    // 300 is not, because the test is strictly greater than three times the width.
    if (width > 0 && height > 0) {
        if (height > width * 3) {
            return true
        }
    }
    return false
}
