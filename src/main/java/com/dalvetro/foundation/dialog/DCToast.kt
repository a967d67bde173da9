/*
 * Shows custom-layout toasts, either plain or with a success, fail or warn icon, using an
 * application context saved by init. show, success, fail and warn each drop null or empty text,
 * then pass to showToast. showToast builds the toast through createToast and shows it at once,
 * after 100 ms, or from a posted block when called off the main thread. Only one toast is tracked,
 * and createToast cancels the previous one before making the next. The context and the toast are
 * both held through soft references; if either has been cleared, the call returns without showing
 * anything.
 */
package com.dalvetro.foundation.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalvetro.foundation.R
import com.dalvetro.foundation.mvvm_infrastructure.lifecycle.ApplicationLifecycle
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.extension.dp2px
import java.lang.ref.SoftReference

/**
 * 自定义 Toast。
 */
object DCToast : ApplicationLifecycle.Observer {

    /**
     * 持有的 Application Context 引用。
     */
    lateinit var context: SoftReference<Context>

    /**
     * 当前 Toast 实例的引用。
     */
    private var toastRef: SoftReference<Toast>? = null

    /**
     * 应用初始化时调用，保存 Application Context 并监听应用前后台状态。
     */
    fun init(context: Context) {
        // init must run before any show call, because context is lateinit and reading it earlier
        // throws. Registering as an observer is what feeds appInForeground.
        DCToast.context = SoftReference(context.applicationContext)
        ApplicationLifecycle.instance.addObserver(this)
    }

    @SuppressLint("InflateParams")
    private fun createToast(context: Context, text: String?, duration: Int, icon: Drawable?, withIcon: Boolean): SoftReference<Toast>? {
        // Any previous toast still referenced is cancelled, so a new message replaces the old one
        // instead of queueing behind it.
        if (toastRef == null) {
            toastRef = SoftReference(Toast(context))
        } else {
            toastRef?.get()?.cancel()
            toastRef = null
            toastRef = SoftReference(Toast(context))
        }
        // Each call inflates a fresh view from the same layout the loading dialogs use; passing no
        // parent is what the SuppressLint covers.
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.toast_layout, null)
        var clDcToast = view.findViewById<ConstraintLayout>(R.id.cl_dc_toast)
        val ivDcToast = view.findViewById<ImageView>(R.id.iv_dc_toast)
        val tvDcText = view.findViewById<TextView>(R.id.tv_dc_text)
        // Passing withIcon as true with a null icon throws; success, fail and warn all pass true
        // along with the drawable they load. When an icon is shown, the box widens to 160 dp.
        if (withIcon) {
            if (icon != null) {
                ivDcToast.background = icon
                ivDcToast.visibility = View.VISIBLE
                clDcToast.layoutParams.run {
                    width = context.dp2px(160)
                    clDcToast.layoutParams = this
                }
            } else {
                throw IllegalArgumentException("设置 withIcon 为 true 表示显示图标，请给 icon 赋值")
            }
        } else {
            ivDcToast.visibility = View.GONE
        }
        // Empty text leaves the text view at whatever visibility the layout defines.
        if (!text.isNullOrEmpty()) {
            tvDcText.text = text
            tvDcText.visibility = View.VISIBLE
        }
        // The view, centred gravity and duration are applied through the soft reference. If it has
        // already been cleared, these calls are skipped and the caller's show does nothing.
        toastRef?.get()?.setView(view)
        toastRef?.get()?.setGravity(Gravity.CENTER, 0, 0)
        toastRef?.get()?.setDuration(duration)
        return toastRef
    }

    private fun showToast(msg: String, duration: Int, icon: Drawable?, withIcon: Boolean, delayShow: Boolean) {
        if (msg.isEmpty()) {
            return
        }
        val context = context.get() ?: return
        // Off the main thread, the toast is built and shown inside the posted block, and only
        // while appInForeground is true. That flag starts false, so background-thread calls made
        // before the first lifecycle update are dropped.
        if (!HandlerUtil.isMainThread()) {
            try {
                if (appInForeground) {
                    HandlerUtil.post(if (delayShow) 100 else 0) {
                        toastRef = createToast(context, msg, duration, icon, withIcon)
                        toastRef?.get()?.show()
                    }
                }
            } catch (e: Exception) {
                DCLog.e(javaClass.simpleName, e.toString())
            }
        } else {
            try {
                toastRef = createToast(context, msg, duration, icon, withIcon)
                // On the main thread the toast is built at once, and delayShow only postpones the
                // show by 100 ms on the main looper.
                if (delayShow) {
                    Handler(context.mainLooper).postDelayed({
                        toastRef?.get()?.show()
                    }, 100)
                } else {
                    toastRef?.get()?.show()
                }

            } catch (e: Exception) {
                DCLog.e(javaClass.simpleName, e.toString())
            }
        }
    }

    /**
     * 使用轻量 Toast 展示的默认提示。
     *
     * @param text Toast 展示的文字。
     * @param duration Toast 显示的时长。
     * @param delayShow 是否延迟 100 毫秒显示。
     */
    fun show(text: String?, duration: Int = Toast.LENGTH_SHORT, delayShow: Boolean = false) {
        if (text.isNullOrEmpty()) {
            return
        }
        showToast(text, duration, null, false, delayShow)
    }

    /**
     * 使用轻量 Toast 展示的带有成功图标的提示。
     *
     * @param text Toast 展示的文字。
     * @param duration Toast 显示的时长。
     */
    fun success(text: String? = "", duration: Int = Toast.LENGTH_SHORT, delayShow: Boolean = false) {
        if (text.isNullOrEmpty()) {
            return
        }
        // Returns without showing anything if the soft context has been cleared.
        val icon = ContextCompat.getDrawable(context.get() ?: return, R.drawable.ic_toast_success)
        showToast(text, duration, icon, true, delayShow)
    }

    fun fail(text: String? = null, duration: Int = Toast.LENGTH_SHORT, delayShow: Boolean = false) {
        if (text.isNullOrEmpty()) {
            return
        }
        val icon = ContextCompat.getDrawable(context.get() ?: return, R.drawable.ic_toast_fail)
        showToast(text, duration, icon, true, delayShow)
    }

    /**
     * 使用轻量 Toast 展示的带有警告图标的提示。
     *
     * @param text Toast 展示的文字。
     * @param duration Toast 显示的时长。
     */
    fun warn(text: String? = "", duration: Int = Toast.LENGTH_SHORT, delayShow: Boolean = false) {
        if (text.isNullOrEmpty()) {
            return
        }
        val icon = ContextCompat.getDrawable(context.get() ?: return, R.drawable.ic_toast_warn)
        showToast(text, duration, icon, true, delayShow)
    }

    /**
     * Called by ApplicationLifecycle after init registers this object. The value gates only the
     * off-main-thread path in showToast.
     */
    override fun onApplicationStateUpdated(appInForeground: Boolean) {
        this.appInForeground = appInForeground
    }

    /**
     * 应用是否处于前台，非主线程调用时仅在前台才显示 Toast。
     */
    private var appInForeground: Boolean = false

    /**
     * Toast 类型。
     *
     * @property value 类型值。
     */
    enum class ToastStatues(val value: Int) {

        /**
         * 默认类型。
         */
        DEFAULT(2),

        /**
         * 成功。
         */
        SUCCESS(1),
    }
}
