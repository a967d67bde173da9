/*
 * Lays out RecyclerView items vertically, one full page at a time, and reports page events to an
 * optional listener. Attaching to a window binds a PagerSnapHelper and registers the manager as a
 * child attach listener. Detaching undoes both, so callbacks arrive only while the manager is
 * attached. Each scroll step stores its dy in driftY, and the release callback reads that value to
 * report the direction of travel. When scrolling settles, the snapped child is reported as the
 * selected page. All three callbacks use a nullable listener and do nothing while none is set.
 */
package com.dalvetro.funchat.client.moment.woohu.manager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalvetro.funchat.client.moment.woohu.listener.OnViewPagerListener

/**
 * 竖向整页滑动的LayoutManager, 通过OnViewPagerListener回调页面的初始化、释放与选中
 */
class PagerLayoutManager(context: Context) :
    LinearLayoutManager(context, RecyclerView.VERTICAL, false),
    RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Centres a single child after each drag or fling; onScrollStateChanged also asks it which
     * child has settled.
     */
    private val snapHelper = PagerSnapHelper()
    private var viewPagerListener: OnViewPagerListener? = null
    /**
     * Holds a value only between onAttachedToWindow and onDetachedFromWindow.
     */
    private var recyclerView: RecyclerView? = null

    // 滑动方向, 大于等于0为向下一页
    private var driftY = 0

    /**
     * Returns true after clearOnViewPagerListener, and true before any listener is set.
     */
    fun viewPagerListenerIsNull(): Boolean = viewPagerListener == null

    /**
     * Holds only one listener, so this replaces any earlier one.
     */
    fun setOnViewPagerListener(listener: OnViewPagerListener) {
        viewPagerListener = listener
    }

    fun clearOnViewPagerListener() {
        viewPagerListener = null
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // Binds the snap helper to this view; onDetachedFromWindow passes null to unbind it.
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(this)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        view.removeOnChildAttachStateChangeListener(this)
        snapHelper.attachToRecyclerView(null)
        recyclerView = null
    }

    /**
     * Reports only when the new view is the sole laid-out child, which is the first page filling
     * an empty list; attaches during a scroll see two or more children and are skipped.
     */
    override fun onChildViewAttachedToWindow(view: View) {
        // 只有一页时为初始化
        if (childCount == 1) {
            viewPagerListener?.onInitComplete(view)
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // Reads the adapter position before the view leaves. driftY of 0 or more counts as moving
        // forward, so a release before any scroll is reported as forward.
        val position = getPosition(view)
        viewPagerListener?.onPageRelease(driftY >= 0, position, view)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Picks the page only once motion stops. findSnapView returns null when no child is laid
        // out, and then nothing is reported.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val view = snapHelper.findSnapView(this) ?: return
            val position = getPosition(view)
            // The second argument marks the last item: with itemCount 5, position 4 gives true and
            // position 3 gives false.
            viewPagerListener?.onPageSelected(position, position == itemCount - 1, view)
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // Keeps the latest step: positive dy moves towards later items and negative towards
        // earlier ones. The last value before a child detaches sets its forward flag.
        driftY = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
