/*
 * Base item provider for full-screen moment detail pages in a multi-type adapter. It inflates each
 * item's layout into a data-binding holder, and on every bind it refreshes the shared detail
 * overlay: item data, the self flag, the status-bar spacer and the online status. Media rebinding
 * is left to the subclass and only happens when the bound item id changes. It also collects
 * in-flight Coil image requests so they are all cancelled when the observed lifecycle is
 * destroyed, and it owns one spinner that can move between holders' detail layouts.
 */
package com.dalvetro.funchat.client.moment.woohu.adapter.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import coil.request.Disposable
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.dalvetro.foundation.mvvm_infrastructure.lifecycle.LifecycleObserver
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.moment.woohu.adapter.item.interf.MomentDetailItemAction
import com.dalvetro.funchat.client.moment.woohu.model.MomentModel
import com.dalvetro.funchat.databinding.ItemMomentImageDetailBinding
import com.dalvetro.funchat.databinding.ItemMomentVideoDetailBinding
import com.dalvetro.funchat.databinding.LayoutMomentDetailBinding
import com.dalvetro.funchat.extensions.image.cancel
import com.dalvetro.funchat.utils.extension.dp
import com.zackratos.ultimatebarx.ultimatebarx.statusBarHeight

abstract class BaseMomentDetailProvider<DB : ViewDataBinding>(
        private val isSelf: Boolean = false
) : BaseItemProvider<MomentModel>(), MomentDetailItemAction, LifecycleObserver {
    /**
     * Holds the binding of the holder most recently passed to convert, so a subclass's
     * bindMediaItem reads that holder's views; it is overwritten on each bind and is null when the
     * view has no binding.
     */
    open var mDataBind: DB? = null
    var mIsInBackground = false
    /**
     * Subclasses point this at the holder of the page currently on screen; mLastStopHolder keeps
     * the holder whose page was last released so it can be recognised when selected again.
     */
    var mCurrentHolder: BaseViewHolder? = null
    var mLastStopHolder: BaseViewHolder? = null
    private val imageRequests = mutableSetOf<Disposable>()
    /**
     * Created lazily once per provider, so only one spinner exists however many holders call
     * showLoading.
     */
    private val loadingView by lazy {
        CircularProgressIndicator(context).apply {
            indicatorSize = 70.dp
            isIndeterminate = true
            setIndicatorColor(ContextCompat.getColor(context, R.color.primary))
        }
    }

    /**
     * Only image and video detail bindings are filled; a binding of any other type gets no overlay
     * data. Both types share the layoutDetail include, which is why they go through the same
     * status handling.
     */
    private fun bindDetailData(binding: ViewDataBinding, item: MomentModel) {
        when (binding) {
            is ItemMomentImageDetailBinding -> {
                binding.data = item
                binding.isSelf = isSelf
                showOnlineStatus(binding.layoutDetail, item)
            }
            is ItemMomentVideoDetailBinding -> {
                binding.data = item
                binding.isSelf = isSelf
                showOnlineStatus(binding.layoutDetail, item)
            }
        }
    }

    /**
     * Pending loads are cancelled before the call is passed on to the superclass.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        cancelImageRequests()
        super.onDestroy(owner)
    }

    private fun cancelImageRequests() {
        imageRequests.forEach { request -> request.cancel() }
        imageRequests.clear()
    }

    /**
     * Sizes the spacer to the status bar height so overlay content sits below it; when
     * layoutParams is null the resize is skipped, and a null onlineStatus is passed on as 0.
     */
    private fun showOnlineStatus(binding: LayoutMomentDetailBinding, data: MomentModel) {
        binding.statusBar.layoutParams?.apply {
            height = statusBarHeight
        }
        Services.main.showUserOnlineStatus(
            data.onlineStatus ?: 0,
            binding.onlineView,
            binding.onlineTv,
            binding.onlineLayout
        )
    }

    fun addImageRequest(disposable: Disposable) {
        // Finished loads need no cancelling, so they leave the set as new ones come in.
        imageRequests.removeAll { it.isDisposed }
        imageRequests.add(disposable)
    }

    /**
     * The view is inflated without being attached; convert later fetches its binding with
     * DataBindingUtil.getBinding on the same item view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = inflater.inflate(layoutId, parent, false)
        return BaseDataBindingHolder<DB>(binding)
    }

    abstract fun bindMediaItem(item: MomentModel)

    /**
     * mDataBind must be assigned before bindMediaItem, because subclasses bind media through it.
     * For example, rebinding item id 5 to a view whose tag is already 5 skips media but still
     * refreshes the overlay.
     */
    override fun convert(helper: BaseViewHolder, item: MomentModel) {
        val bindTag = helper.itemView.tag
        mDataBind = DataBindingUtil.getBinding(helper.itemView)
        // The item view's tag holds the id of the last bound item; media is only rebound when it changes.
        if (bindTag != item.id) {
            bindMediaItem(item)
        }
        mDataBind?.apply {
            bindDetailData(this, item)
        }
        // Written after binding, so the next convert of the same id on this view skips the media
        // step.
        helper.itemView.tag = item.id
    }

    /**
     * Does nothing when the holder is null or lacks a layout_detail view. The spinner is removed
     * from any earlier parent first, since a view can have only one parent and addView would
     * otherwise throw; the constraints centre it in the layout.
     */
    fun showLoading(holder: BaseViewHolder?) {
        holder?.getViewOrNull<ConstraintLayout>(R.id.layout_detail)?.let { view ->
            loadingView.parent?.let { parent ->
                if (parent is ViewGroup) {
                    parent.removeView(loadingView)
                }
            }
            view.addView(
                loadingView, ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
            )
        }
    }

    /**
     * Removes the spinner only from this holder's detail layout; if it is shown in another holder
     * it stays there.
     */
    fun hideLoading(holder: BaseViewHolder?) {
        holder?.getViewOrNull<ConstraintLayout>(R.id.layout_detail)?.run {
            removeView(loadingView)
        }
    }
}
