/*
 * Data Binding adapters that copy MomentModel fields into a moment's views. Avatar, follow and
 * like icons load through Coil's shared image loader. Nick, content, like count and time are set
 * as text. The guide, phone and like animations play from PAG assets. A null model falls back to a
 * default value instead of failing. The only state is the like animation's listener map, which
 * lets each rebind of a PAGView replace its earlier listener instead of adding another.
 */
package com.dalvetro.funchat.client.moment.woohu.binding

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

import coil.request.ImageRequest
import coil.Coil
import com.dalvetro.foundation.utils.TimeUtils
import com.dalvetro.funchat.R
import com.dalvetro.funchat.client.moment.woohu.model.MomentModel
import com.dalvetro.uikit.expandTextView.ExpandableTextView

import org.libpag.PAGImageView
import org.libpag.PAGView

import java.util.WeakHashMap

object MomentDetailBinding {
    /**
     * Keys are held weakly, so an entry goes away once its PAGView is garbage-collected. Each view
     * maps to at most one listener, the one added by its latest visible bind.
     */
    private val likeListeners = WeakHashMap<PAGView, PAGView.PAGViewListener>()

    @JvmStatic
    @BindingAdapter("setMomentAvatar")
    fun setMomentAvatar(
        iv: AppCompatImageView,
        model: MomentModel?
    ) {
        val avatar = model?.avatar ?: ""
        val imageLoader = Coil.imageLoader(iv.context)
        val request = ImageRequest.Builder(iv.context)
            .data(avatar)
            .target(iv)
            .apply {
                // The placeholder shows while the avatar loads, and the error drawable shows if
                // the load fails, so the view is never left empty.
                placeholder(R.drawable.ic_def_female)
                error(R.drawable.ic_def_female)
            }.build()
        imageLoader.enqueue(request)
    }

    @JvmStatic
    @BindingAdapter("setMomentContent")
    fun setMomentContent(
        tv: ExpandableTextView,
        model: MomentModel?
    ) {
        val text = model?.text ?: ""
        tv.setExpandableText(text)
    }

    @JvmStatic
    @BindingAdapter("setMomentFollow")
    fun setMomentFollow(
        iv: AppCompatImageView,
        model: MomentModel?
    ) {
        // The comparison with true makes a null model count as not followed.
        val resId = if (model?.isFollow == true) {
            R.drawable.ic_followed
        } else {
            R.drawable.ic_unfollowed
        }
        Coil.imageLoader(iv.context)
            .enqueue(ImageRequest.Builder(iv.context)
                .data(resId)
                .target(iv)
                .build()
            )
    }

    @JvmStatic
    @BindingAdapter("setMomentGuidePAG")
    fun setMomentGuidePAG(
        pagImageView: PAGImageView,
        int: Int,
    ) {
        pagImageView.setPath("assets://moment_guide.pag")
        // The repeat count comes straight from the bound Int, and playback starts as soon as the
        // path is set.
        pagImageView.setRepeatCount(int)
        pagImageView.play()
    }

    @JvmStatic
    @BindingAdapter("setMomentLikeImg")
    fun setMomentLikeImg(
        iv: AppCompatImageView,
        model: MomentModel?
    ) {
        // Only a likedStatus of exactly 1 counts as liked. Any other value, or a null model, shows
        // the unliked icon.
        val resId = if (model?.likedStatus == 1) {
            R.drawable.ic_moment_d_like
        } else {
            R.drawable.ic_moment_d_unlike
        }
        Coil.imageLoader(iv.context)
            .enqueue(ImageRequest.Builder(iv.context)
                .data(resId)
                .target(iv)
                .build()
            )
    }


    @JvmStatic
    @BindingAdapter("setMomentLikePAG")
    fun setMomentLikePAG(
        pag: PAGView,
        bean: MomentModel?,
    ) {
        if (bean?.isShowAnimate == true) {
            pag.visibility = View.VISIBLE
            // Removing the earlier listener before adding a new one stops a reused view from
            // holding listeners for older beans, which could otherwise clear isShowAnimate on the
            // wrong model.
            likeListeners.remove(pag)?.let { pag.removeListener(it) }
            val listener = object : PAGView.PAGViewListener {
                override fun onAnimationEnd(view: PAGView) {
                    // This clears the flag on the model captured at bind time. It does not hide
                    // the view, so the view becomes GONE only when it is bound again.
                    bean.isShowAnimate = false
                }

                override fun onAnimationCancel(view: PAGView) {
                }

                override fun onAnimationStart(view: PAGView) {
                }

                override fun onAnimationRepeat(view: PAGView) {
                }

                override fun onAnimationUpdate(view: PAGView) {
                }
            }
            pag.addListener(listener)
            likeListeners[pag] = listener
            pag.setPath("assets://like.pag")
            // The like animation plays once per bind.
            pag.setRepeatCount(1)
            pag.play()
        } else {
            // Stopping playback and dropping the listener means a hidden view can no longer change
            // any model.
            pag.stop()
            likeListeners.remove(pag)?.let { pag.removeListener(it) }
            pag.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("setMomentLikeTxt")
    fun setMomentLikeTxt(
        tv: AppCompatTextView,
        model: MomentModel?
    ) {
        // A null model or null count shows "0". A likedNum of 12 shows "12".
        val text = model?.likedNum?.toString() ?: "0"
        tv.text = text
    }


    @JvmStatic
    @BindingAdapter("setMomentNick")
    fun setMomentNick(
        tv: TextView,
        model: MomentModel?
    ) {
        val nick = model?.nick ?: ""
        tv.text = nick
    }


    @JvmStatic
    @BindingAdapter("setMomentPhonePAG")
    fun setMomentPhonePAG(
        pagImageView: PAGImageView,
        int: Int,
    ) {
        pagImageView.setPath("assets://phone.pag")
        // This works like the guide animation, with the repeat count taken from the bound Int.
        pagImageView.setRepeatCount(int)
        pagImageView.play()
    }

    @JvmStatic
    @BindingAdapter("setMomentTime")
    fun setMomentTime(
        tv: AppCompatTextView,
        model: MomentModel?
    ) {
        // A null model or a null publishDate passes 0L to getTimeFromNow.
        val text = TimeUtils.getTimeFromNow(model?.publishDate ?: 0L)
        tv.text = text
    }
}
