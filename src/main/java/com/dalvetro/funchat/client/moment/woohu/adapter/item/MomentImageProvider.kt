/*
 * Image-gallery variant of the moment detail provider. It fills a ViewPager2 with the moment's
 * image URLs, links a TabLayout as page indicators, and auto-advances the pages every three
 * seconds while its page is the one on screen. The host's onInitComplete, onPageSelected and
 * onPageRelease callbacks set which holder is current, and pager always resolves through
 * mCurrentHolder, so starting or stopping the loop affects only that holder's pager. Foreground
 * changes pause and resume the loop, and lifecycle destruction stops it, cancels image loads and
 * unregisters the observer.
 */
package com.dalvetro.funchat.client.moment.woohu.adapter.item

import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import coil.request.ImageRequest
import coil.Coil
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvetro.funchat.R
import com.dalvetro.funchat.client.moment.woohu.model.MomentMediaType
import com.dalvetro.funchat.client.moment.woohu.model.MomentModel
import com.dalvetro.funchat.databinding.ItemMomentImageDetailBinding
import com.dalvetro.funchat.logger.log.DCLog

class MomentImageProvider(
    private val lifecycleOwner: LifecycleOwner,
    isSelf: Boolean
) : BaseMomentDetailProvider<ItemMomentImageDetailBinding>(
    isSelf
) {

    companion object {
        const val TAG = "MomentImageProvider"
    }

    override val itemViewType: Int = MomentMediaType.IMAGE.value
    override val layoutId: Int = R.layout.item_moment_image_detail

    /**
     * A single Runnable instance, so removeCallbacks(loopTask) can cancel whatever tick is
     * pending.
     */
    private val loopTask by lazy {
        AutoLoopTask()
    }

    /**
     * Null while no holder is current, which turns startLoop, stopLoop and a pending tick into
     * no-ops.
     */
    private val pager get() = mCurrentHolder?.getView<ViewPager2>(R.id.vp)

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * stopLoop has to run before mCurrentHolder is cleared, because pager is derived from it; the
     * superclass call cancels the image requests.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        stopLoop()
        mCurrentHolder = null
        mLastStopHolder = null
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    override fun onStateUpdate(isForeground: Boolean) {
        mIsInBackground = !isForeground
        if (mIsInBackground) {
            stopLoop()
        } else {
            startLoop()
        }
    }

    /**
     * When imgs is null the views are left untouched, so the pager keeps its previous adapter. The
     * indicator tabs are hidden for a single image. The earlier mediator, stored in the pager's
     * tag under R.id.tab, is detached before a new one attaches, so a reused view does not keep
     * both.
     */
    override fun bindMediaItem(item: MomentModel) {
        val images = item.imgs ?: return
        mDataBind?.apply {
            vp.adapter = ImageAdapter().apply {
                addData(images)
            }
            tab.isVisible = images.size > 1
            (vp.getTag(R.id.tab) as? TabLayoutMediator)?.detach()
            TabLayoutMediator(tab, vp) { tab: TabLayout.Tab, _: Int ->
                tab.view.setBackgroundResource(R.drawable.selector_moment_indicator)
            }.also { vp.setTag(R.id.tab, it) }.attach()
        }
    }

    inner class ImageAdapter :
            BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_full_image,
            ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val ivMsgContent = holder.getView<ImageView>(R.id.iv)
            // Each load is registered with the provider so it is cancelled when the lifecycle is
            // destroyed.
            this@MomentImageProvider.addImageRequest(
                Coil.imageLoader(ivMsgContent.context).enqueue(
                    ImageRequest.Builder(ivMsgContent.context).data(item).target(ivMsgContent).build()
                )
            )
        }
    }

    // Advances the pager to the next image (wrapping to the first) and reschedules itself.
    inner class AutoLoopTask : Runnable {
        override fun run() {
            val pager = pager
            DCLog.d(TAG, "AutoLoopTask run: $pager  currentHolder: $mCurrentHolder")
            pager?.apply {
                val currentItem = currentItem
                val count = adapter?.itemCount ?: 0
                // With 3 images, page 2 wraps to 0 and page 1 goes to 2; with no adapter the count
                // is 0, 0 < -1 fails, and the page is set to 0.
                this.currentItem = if (currentItem < count - 1) {
                    currentItem + 1
                } else {
                    0
                }
                postDelayed(loopTask, 3000L)
            }
        }
    }

    /**
     * Holder ready: make it current, forget the released one and start looping.
     */
    override fun onInitComplete(holder: BaseViewHolder, item: MomentModel) {
        this.mCurrentHolder = holder
        mLastStopHolder = null
        startLoop()
    }

    override fun onPageSelected(holder: BaseViewHolder, item: MomentModel) {
        // Restarts when a different holder becomes current or when the last released holder is
        // shown again.
        if (mCurrentHolder != holder || mLastStopHolder == holder) {
            mCurrentHolder = holder
            startLoop()
        }
    }

    override fun onPageRelease(holder: BaseViewHolder, item: MomentModel) {
        // A release for a holder that is not current is ignored, so the loop of the visible page
        // keeps running.
        if (mCurrentHolder == holder) {
            stopLoop()
            mCurrentHolder = null
            mLastStopHolder = holder
        }
    }

    /**
     * Each start jumps back to the first image, and pending ticks are removed first so repeated
     * starts never schedule two loops.
     */
    private fun startLoop() {
        val pager = pager
        DCLog.d(TAG, "startLoop: $pager  currentHolder: $mCurrentHolder")
        pager?.apply {
            removeCallbacks(loopTask)
            currentItem = 0
            postDelayed(loopTask, 3000L)
        }
    }

    private fun stopLoop() {
        val pager = pager
        DCLog.d(TAG, "stopLoop: $pager  currentHolder: $mCurrentHolder")
        pager?.apply {
            removeCallbacks(loopTask)
        }
    }
}
