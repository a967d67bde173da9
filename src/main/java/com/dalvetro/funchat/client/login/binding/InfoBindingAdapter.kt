/*
 * Binds an anchor-audit response and an inviter's user-info response to the views of a
 * profile-completion form: the submit button's look and label, audit-state labels, edit locks and
 * inviter details. Most adapters first reset the view's visibility or enabled state and then apply
 * the audit state, so a null response or null state leaves the view in that reset state. Several
 * adapters return early unless Env.isAnchor is set, and those leave the view exactly as the layout
 * or an earlier binding left it. The avatar, nickname, photo and video labels all go through
 * setTextViewAuditState, which sets their text and colour.
 */
package com.dalvetro.funchat.client.login.binding

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.dc.pb.proto.PbAudit
import com.dc.pb.proto.PbUser
import coil.request.ImageRequest
import coil.Coil
import com.dalvetro.Env
import com.dalvetro.funchat.R
import com.dalvetro.funchat.utils.extension.toColorSpan
import com.dalvetro.funchat.utils.extension.colorConvert
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.drawable.setSelectedSelector
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.pb.extension.AuditState
import com.dalvetro.pb.extension.avatarAuditState
import com.dalvetro.pb.extension.rejectChar
import com.dalvetro.pb.extension.isUnderReview
import com.dalvetro.pb.extension.nickAuditState
import com.dalvetro.pb.extension.photoAuditState
import com.dalvetro.pb.extension.videoAuditState

/**
 * 完善资料适配器
 */
object InfoBindingAdapter {

    // 按钮
    @JvmStatic
    @BindingAdapter("setInfoButton")
    fun setInfoButton(button: Button, resp: PbAudit.PbGetAnchorAuditResp?) {
        // If the base drawable can't be loaded, the method returns before any background, colour
        // or text is set, so the button keeps its previous look.
        val normalDrawable =
            ContextCompat.getDrawable(button.context, R.drawable.bg_primary_r15) ?: return

        val clickDrawable = GradientDrawable()
            .setDCRadius(button.context, 15)
            .setDCColor(button.context, R.color.primary_80)

        // For anchors, the button gets a selector keyed on the selected state, which
        // setInfoButtonEnable toggles. Other users always get the plain background.
        val drawable = StateListDrawable().setSelectedSelector(clickDrawable, normalDrawable)
        button.background = if (Env.isAnchor) drawable else normalDrawable
        button.setTextColor(button.context.colorConvert(R.color.btnPrimaryText))
        // 审核中 UNDER_REVIEW 显示审核中
        val underReview = (resp?.isUnderReview() == true)
        // An in-review response always shows the under-review label. Otherwise anchors see the
        // submit-for-review label and other users see the enter-home-page label.
        button.text = if (underReview) {
            AppResHelper.getStr(R.string.under_review)
        } else {
            if (Env.isAnchor) AppResHelper.getStr(R.string.submit_review) else AppResHelper.getStr(R.string.enter_home_page)
        }
    }

    @JvmStatic
    @BindingAdapter("setInfoButtonEnable")
    fun setInfoButtonEnable(button: Button, enable: Boolean) {
        // Only isSelected is changed, never isEnabled, so the button stays clickable. The flag
        // only switches the selector set up by setInfoButton.
        button.isSelected = enable
    }

    // 头像
    @JvmStatic
    @BindingAdapter("setAvatarAuditState")
    fun setAvatarAuditState(tv: AppCompatTextView, resp: PbAudit.PbGetAnchorAuditResp?) {
        // The view is hidden first so that a null response or a null avatar state leaves it gone.
        // Otherwise setTextViewAuditState makes it visible or invisible.
        tv.visibility = View.GONE
        resp?.avatarAuditState()?.let {
            setTextViewAuditState(tv, it)
        }
    }

    @JvmStatic
    @BindingAdapter("setAvatarMarkVisibility")
    fun setAvatarMarkVisibility(v: View, resp: PbAudit.PbGetAnchorAuditResp?) {
        v.visibility = View.GONE
        resp?.avatarAuditState()?.let {
            // The mark appears only for a rejected avatar. Every other state hides it.
            v.visibility = if (it == AuditState.FAIL) View.VISIBLE else View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("setClearVisible")
    fun setClearVisible(v: View, s: String?) {
        // A null string leaves the current visibility unchanged. An empty string hides the view.
        if (s == null) return
        v.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
    }

    // 昵称
    @JvmStatic
    @BindingAdapter("setNickAuditState")
    fun setNickAuditState(tv: AppCompatTextView, resp: PbAudit.PbGetAnchorAuditResp?) {
        tv.visibility = View.GONE
        resp?.nickAuditState()?.let {
            setTextViewAuditState(tv, it)
        }
    }

    @JvmStatic
    @BindingAdapter("setNickClickVisible")
    fun setNickClickVisible(v: View, resp: PbAudit.PbGetAnchorAuditResp?) {
        // Non-anchors return here, so the view keeps its layout visibility.
        if (!Env.isAnchor) return
        resp?.nickAuditState()?.let {
            // 审核中，不可修改昵称
            v.visibility = if (it == AuditState.UNDER_REVIEW) View.GONE else View.VISIBLE
        }
    }

    @JvmStatic
    @BindingAdapter("setNickTextViewEnable")
    fun setNickTextViewEnable(et: AppCompatEditText, resp: PbAudit.PbGetAnchorAuditResp?) {
        if (!Env.isAnchor) return
        // The field is re-enabled first so that a lock from an earlier under-review binding is
        // cleared when the state is now null or no longer under review.
        et.isEnabled = true
        resp?.nickAuditState()?.let {
            // 审核中，不可修改昵称
            et.isEnabled = it != AuditState.UNDER_REVIEW
        }
    }

    //邀请码
    @JvmStatic
    @BindingAdapter("setInviteCodeClickVisible")
    fun setInviteCodeClickVisible(v: View, resp: PbAudit.PbGetAnchorAuditResp?) {
        if (!Env.isAnchor) return
        // A null response counts as code 0, so the control shows. A bound code such as 12345 hides
        // it.
        v.isVisible = (resp?.inviteCode ?: 0L) <= 0
    }

    @JvmStatic
    @BindingAdapter("setInviteCodeTextViewEnable")
    fun setInviteCodeTextViewEnable(et: AppCompatEditText, resp: PbAudit.PbGetAnchorAuditResp?) {
        if (!Env.isAnchor) return
        // The field stays editable only while no positive invite code is bound.
        et.isEnabled = (resp?.inviteCode ?: 0L) <= 0
    }

    // 邀请人头像
    @JvmStatic
    @BindingAdapter("setInviterAvatar")
    fun setInviterAvatar(iv: ImageView, resp: PbUser.PbGetUserInfoResp?) {
        if (resp == null) return
        // Loads the inviter's avatar URL into the view without blocking. A null response leaves
        // the previous image in place.
        Coil.imageLoader(iv.context).enqueue(
            ImageRequest.Builder(iv.context).data(resp.userInfo.avatar).target(iv).build()
        )
    }

    @JvmStatic
    @BindingAdapter("setInviterInfoVisible")
    fun setInviterInfoVisible(v: View, resp: PbUser.PbGetUserInfoResp?) {
        // A missing response or a uid of 0 hides the inviter block.
        v.isVisible = (resp?.userInfo?.uid ?: 0L) > 0
    }

    // 邀请人昵称
    @JvmStatic
    @BindingAdapter("setInviterNick")
    fun setInviterNick(tv: TextView, resp: PbUser.PbGetUserInfoResp?) {
        if (resp == null) return
        tv.text = resp.userInfo.nick
    }

    // 输入框过滤表情字符
    @JvmStatic
    @BindingAdapter("setDisableEmoji")
    fun setDisableEmoji(et: AppCompatEditText, isDisable: Boolean?) {
        if (isDisable != true) return
        // Assigning the array replaces any filters already on the field. Input is capped at 20
        // chars, and the second filter rejects emoji.
        et.filters = arrayOf(InputFilter.LengthFilter(20), object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                // If any char in the inserted range is half of a surrogate pair (a code point
                // above U+FFFF, which covers many emoji), returning "" drops the whole insertion.
                // Returning null accepts the text unchanged.
                for (index in start until end) {
                    val type = Character.getType(source[index])
                    if (type == Character.SURROGATE.toInt()) {
                        return ""
                    }
                }
                return null
            }
        })
    }

    // 照片
    @JvmStatic
    @BindingAdapter("setPicAuditState")
    fun setPicAuditState(tv: AppCompatTextView, resp: PbAudit.PbGetAnchorAuditResp?) {
        tv.visibility = View.GONE
        resp?.photoAuditState()?.let {
            // 驳回状态不在此显示
            if (it == AuditState.FAIL) {
                // This return leaves setPicAuditState itself, not just the let block, so a
                // rejected photo keeps the label gone.
                return
            }
            setTextViewAuditState(tv, it)
        }
    }

    // 视频
    @JvmStatic
    @BindingAdapter("setVideoAuditState")
    fun setVideoAuditState(tv: AppCompatTextView, resp: PbAudit.PbGetAnchorAuditResp?) {
        // INVISIBLE rather than GONE keeps the label's space in the layout even when there is no
        // state.
        tv.visibility = View.INVISIBLE
        resp?.videoAuditState()?.let {
            setTextViewAuditState(tv, it)
        }
    }

    // 文字前加红色星号
    @JvmStatic
    @BindingAdapter("setInfoText")
    fun setInfoText(tv: AppCompatTextView, text: String?) {
        if (text.isNullOrEmpty()) return
        // Prepends the asterisk and colours the range 0..1 with toColorSpan. For example, "Nick"
        // becomes "*Nick" with the asterisk coloured.
        val content = "*$text"
        tv.text = content.toColorSpan(0..1, tv.context.colorConvert("#FFFF3D66"))
    }

    // 设置TextView状态
    @JvmStatic
    fun setTextViewAuditState(tv: AppCompatTextView, state: AuditState) {
        // The label is made visible and coloured before the state is checked. Only the
        // under-review and rejected states then set text.
        tv.visibility = View.VISIBLE
        tv.setTextColor(tv.context.colorConvert("#FFFF3D66"))

        when (state) {
            AuditState.NOT_REVIEW,
            AuditState.PASS -> {
                // Not-reviewed and passed states hide the label but keep its space, and its text
                // is left as it was.
                tv.visibility = View.INVISIBLE
            }
            AuditState.UNDER_REVIEW -> {
                tv.text = AppResHelper.getStr(R.string.under_review)
            }
            AuditState.FAIL -> {
                tv.text = AppResHelper.getStr(R.string.audit_not_passed)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setRejectText")
    fun setRejectText(tv: AppCompatTextView, resp: PbAudit.PbGetAnchorAuditResp?) {
        // The rounded translucent background is applied on every binding, even when no reject text
        // follows.
        tv.background = GradientDrawable().apply {
            setDCRadius(tv.context, 12)
            setDCColor(tv.context, "#B3000000")
        }
        resp?.rejectChar?.let {
            // The text is replaced only by a non-empty reject reason. A null or empty reason
            // leaves whatever text the view already shows.
            if (it.isNotEmpty()) {
                tv.text = resp.rejectChar
            }
        }
    }
}
