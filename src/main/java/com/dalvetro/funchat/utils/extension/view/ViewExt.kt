/*
 * Click throttling and text helpers for views. clickNoRepeat uses one file-level timestamp shared
 * by every caller, while setOnClickNoRepeat keeps a separate timestamp per listener. onSingleClick
 * forwards to setOnClickNoRepeat.
 */
package com.dalvetro.funchat.utils.extension.view

import android.os.SystemClock
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.dalvetro.funchat.utils.extension.colorConvert

/**
 * Description: View拓展
 */

private var lastClickTime = 0L

/**
 * 防止重复点击: 距上一次有效点击不足interval(毫秒)时忽略
 */
fun clickNoRepeat(interval: Long = 500, action: () -> Unit) {
    // Because lastClickTime is shared, an action run here blocks every other clickNoRepeat call
    // for the next interval ms. A skipped call leaves the timestamp unchanged.
    val now = System.currentTimeMillis()
    if (now - lastClickTime < interval) {
        return
    }
    lastClickTime = now
    action()
}

/**
 * 设置防重复点击的监听, 每个View单独计时
 */
fun View.setOnClickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) {
    // The listener captures this variable, so each view has its own timer. With interval 500,
    // clicks at 1000, 1300 and 1600 ms run at 1000 and 1600 only.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            onClick(it)
        }
    }
}

fun View.onSingleClick(interval: Long = 500, action: (View) -> Unit) {
    setOnClickNoRepeat(interval, action)
}

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/**
 * 文本变化后回调变化后的内容
 */
fun TextView.afterTextChange(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            action(s.toString())
        }
    })
}

/**
 * 设置文本, 并把其中的每段关键字(first)染成对应颜色(second: 颜色资源id或"#AARRGGBB")
 */
fun TextView.highlight(text: String, vararg keywords: Pair<String, Any>) {
    val spannable = SpannableString(text)
    keywords.forEach { (keyword, color) ->
        val start = text.indexOf(keyword)
        // indexOf returns 0 for an empty keyword, hence the emptiness check. Only the first
        // occurrence of each keyword is colored.
        if (keyword.isNotEmpty() && start >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(context.colorConvert(color)),
                start,
                start + keyword.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    setText(spannable)
}
