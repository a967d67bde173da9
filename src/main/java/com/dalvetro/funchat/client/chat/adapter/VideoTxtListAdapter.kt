/*
 * Shows the chat messages of a video chat as a list, with three row kinds: plain text that may
 * carry a translation, a gift line with coloured text and an image and count loaded in the
 * background, and a gift request with a send button. Callers insert or replace messages through
 * addOrUpdateData, which matches on msgId and redraws the whole list. getDefItemViewType maps each
 * message type to a view type, onCreateDefViewHolder picks the layout for it, and convert binds
 * the row. selfAvatar and otherAvatar are read each time a text or gift row binds, so a new value
 * only reaches rows bound after it is set.
 */
package com.dalvetro.funchat.client.chat.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.Coil
import coil.load
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dc.pb.proto.local.LocalGift
import com.dc.pb.proto.local.PbIm
import com.dalvetro.Env
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.chat.constants.ChatMessageType
import com.dalvetro.funchat.base.service.chat.interf.IChatMessage
import com.dalvetro.funchat.base.service.gift.constants.GiftScenes
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.service.gift.asGift
import com.dalvetro.funchat.utils.extension.MarginImageSpan
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.dp
import com.dalvetro.funchat.utils.extension.view.setOnClickNoRepeat
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.uikit.custom.VerticalAlignTextSpan

class VideoTxtListAdapter :
    BaseQuickAdapter<IChatMessage, BaseViewHolder>(R.layout.item_video_chat_text) {
    /**
     * Avatar paths for the current user's rows and the peer's rows; while one loads, a default
     * picture chosen by role is shown instead.
     */
    var selfAvatar = ""
    var otherAvatar = ""

    // 检查是否包含指定字符串
    private fun hasTranslation(msg: String): Boolean {
        // True when the message holds the separator that splits the original text from its
        // translation; convert calls this once to split and again to show or hide the translation
        // row.
        return msg.contains("`+$$+`") // 直接返回检查结果
    }

    private fun isSelf(uid: String): Boolean {
        // Compares the signed-in account uid, turned into a string, with the sender uid string.
        return Services.account.uid.toString() == uid
    }

    /**
     * Does a linear search for the first message with the same msgId and replaces it in place,
     * otherwise appends at the end; returns true only on replace. For example, with ids [a, b] a
     * new b replaces index 1 and returns true, while c is appended and returns false.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addOrUpdateData(msg: IChatMessage): Boolean {
        val iterator = data.iterator()
        var index = -1
        // 查找是否有相同的 ID
        for ((i, chatMessage) in iterator.withIndex()) {
            if (chatMessage.msgId == msg.msgId) {
                index = i
                break
            }
        }
        if (index == -1) {
            Log.i("NotifyDataSetChanged", "index == -1:${msg.message} ${msg.msgId}")
            data.add(msg)
        } else {
            Log.i("NotifyDataSetChanged", "index == $index:${msg.message} ${msg.msgId}")
            data[index] = msg
        }
        // Every row is redrawn on each call, whether the message was replaced or appended.
        notifyDataSetChanged()
        return index != -1
    }

    override fun getDefItemViewType(position: Int): Int {
        // Message types other than these three fall back to the text view type, so they show as
        // plain text rows.
        return when (data[position].type) {
            ChatMessageType.TEXT -> ChatMessageType.TEXT.value
            ChatMessageType.GIFT -> ChatMessageType.GIFT.value
            ChatMessageType.ASK_GIFT -> ChatMessageType.ASK_GIFT.value
            else -> ChatMessageType.TEXT.value
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Text and gift rows share one layout; only gift requests use their own.
        val layoutID = when (viewType) {
            ChatMessageType.TEXT.value -> R.layout.item_video_chat_text
            ChatMessageType.GIFT.value -> R.layout.item_video_chat_text
            ChatMessageType.ASK_GIFT.value -> R.layout.item_video_chat_ask
            else -> R.layout.item_video_chat_text
        }
        return createBaseViewHolder(parent, layoutID)
    }

    override fun convert(holder: BaseViewHolder, item: IChatMessage) {
        var message = item.message
        var translation: String? = null
        // Only the first two parts are used. For example, "Hello" + separator + "Hola" gives
        // message "Hello" and translation "Hola"; anything after a second separator is dropped.
        if (hasTranslation(item.message)) {
            val array = item.message.split("`+$$+`")
            translation = array[1]
            message = array[0]
        }
        // A fresh rounded background with radius 7 is built and set on every bind.
        val container = holder.getView<ConstraintLayout>(R.id.layout)
        val d = GradientDrawable()
        d.setDCRadius(context, 7)
        d.setDCColor(context, "#66000000")
        container.background = d
        val builder = SpannableStringBuilder(message)
        when (holder.itemViewType) {
            ChatMessageType.TEXT.value -> {
                holder.setText(R.id.tvMessage, builder)
                // A row is the user's own when the sender uid matches the account; with
                // Env.isAnchor true own rows fall back to ic_def_female and peer rows to
                // ic_def_male, and the other way round when it is false.
                val path = if (isSelf(item.sender.uid)) selfAvatar else otherAvatar
                val defRes = if (isSelf(item.sender.uid)) {
                    if (Env.isAnchor) R.drawable.ic_def_female else R.drawable.ic_def_male
                } else {
                    if (Env.isAnchor) R.drawable.ic_def_male else R.drawable.ic_def_female
                }
                val ivHeader = holder.getView<ImageView>(R.id.iv_avatar)
                ivHeader.load(path) {
                    placeholder(defRes)
                }
                // 设置文本
                holder.setGone(R.id.vLine,!hasTranslation(item.message))
                holder.setGone(R.id.cl_translate,!hasTranslation(item.message))
                // translation stays null when there is no separator, and the translation row is
                // hidden then.
                holder.setText(R.id.tvTranslation, translation)
            }

            ChatMessageType.GIFT.value -> {
                val path = if (isSelf(item.sender.uid)) selfAvatar else otherAvatar
                val defRes = if (isSelf(item.sender.uid)) {
                    if (Env.isAnchor) R.drawable.ic_def_female else R.drawable.ic_def_male
                } else {
                    if (Env.isAnchor) R.drawable.ic_def_male else R.drawable.ic_def_female
                }
                val ivHeader = holder.getView<ImageView>(R.id.iv_avatar)
                ivHeader.load(path) {
                    placeholder(defRes)
                }

                // SPAN_EXCLUSIVE_INCLUSIVE lets this span and the next grow over text appended at
                // the end, so the later "#" and count share the colour and alignment.
                builder.setSpan(
                    ForegroundColorSpan(
                        if (isSelf(item.sender.uid))
                            ContextCompat.getColor(context, R.color.chatTextMe)
                        else
                            ContextCompat.getColor(context, R.color.chatTextHer)
                    ),
                    0,
                    message.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                builder.setSpan(
                    VerticalAlignTextSpan(
                        Color.WHITE
                    ),
                    0,
                    message.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                holder.setText(R.id.tvMessage, builder)
                // The tag records which message this TextView shows; the image callbacks check it
                // so that a recycled view bound to another message is not overwritten.
                holder.getView<TextView>(R.id.tvMessage).tag = item
                // "#" holds the place at index message.length that the gift image span later
                // covers.
                builder.append("#")
                // parseFrom throws if item.data is not a valid PBIMGift, which fails the bind.
                val gift = PbIm.PBIMGift.parseFrom(item.data)
                // Both callbacks do the same work: put the image over "#", append "x" and the
                // count, and align the "x". For example, with message "Hi" (length 2) the builder
                // is "Hi#", the image covers [2,3), appending gives "Hi#x3", and the white span
                // covers [3,4).
                val request = ImageRequest.Builder(context)
                    .data(gift.image ?: "")
                    .placeholder(R.drawable.ic_gift_default)
                    .target(
                        onSuccess = { result ->
                            result.setBounds(0, 0, 25.dp, 25.dp)

                            // 使用自定义 MarginImageSpan 替换图片位置
                            builder.setSpan(
                                MarginImageSpan(
                                    result, // 图片资源
                                    1,
                                    5.dp, // 左右间隔 5dp
                                    5.dp, // 底部间隔 5dp
                                    25.dp,
                                ),
                                message.length,
                                message.length + 1, // 标记占位符
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            builder.append("x${gift.num}")
                            builder.setSpan(
                                VerticalAlignTextSpan(Color.WHITE),
                                message.length + 1,
                                message.length + 2, // 标记占位符
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // 设置处理后的文本
                            if (holder.getView<TextView>(R.id.tvMessage).tag === item) holder.setText(R.id.tvMessage, builder)
                        },
                        onError = {
                            it?.setBounds(0, 0, 25.dp, 25.dp)

                            // 使用自定义 MarginImageSpan 替换图片位置
                            if (it != null) {
                                // With no error drawable the "#" stays as plain text, but the
                                // count is still appended.
                                builder.setSpan(
                                    MarginImageSpan(
                                        it, // 图片资源
                                        1,
                                        5.dp, // 左右间隔 5dp
                                        5.dp, // 底部间隔 5dp
                                        25.dp,
                                    ),
                                    message.length,
                                    message.length + 1, // 标记占位符
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            builder.append("x${gift.num}")
                            builder.setSpan(
                                VerticalAlignTextSpan(Color.WHITE),
                                message.length + 1,
                                message.length + 2, // 标记占位符
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // 设置处理后的文本
                            if (holder.getView<TextView>(R.id.tvMessage).tag === item) holder.setText(R.id.tvMessage, builder)
                        }
                    )
                    .build()
                // The request is sent to the shared image loader and is not tied to this holder,
                // so the tag check in the callbacks is what keeps a late result off a reused row.
                Coil.imageLoader(context).enqueue(request)
                // Gift rows never show the translation area.
                holder.setGone(R.id.vLine,true)
                holder.setGone(R.id.cl_translate,true)
            }

            ChatMessageType.ASK_GIFT.value -> {
                val gift = LocalGift.PBRequireGift.parseFrom(item.data)

                // Request rows show the message as it is, without splitting off a translation.
                holder.setText(R.id.tvMessage, item.message)

                val giftImg = holder.getView<ImageView>(R.id.giftImg)
                giftImg.load(gift.image ?: "") {
                    placeholder(R.drawable.ic_gift_default)
                }
                holder.setText(R.id.numTv, "x${gift.num}")
                val sendGiftTv = holder.getView<TextView>(R.id.sendGiftTv)
                sendGiftTv.text = AppResHelper.getStr(R.string.gift_now)
                // 创建圆角背景
                val d1 = GradientDrawable()
                // The send button gets a white background with radius 17, built again on every
                // bind.
                d1.setDCColor(context, android.R.color.white)
                d1.setDCRadius(context, 17)
                sendGiftTv.background = d1

                // With no account, mine?.uid.toString() yields "null". INVISIBLE hides the button
                // on the user's own requests but keeps its space, so the layout does not shift.
                val mine = Services.account.account
                if (mine?.uid.toString() == item.sender.uid) {
                    sendGiftTv.visibility = View.INVISIBLE
                } else {
                    sendGiftTv.visibility = View.VISIBLE
                }
                // Clicks are debounced by 1000 ms; each sends the requested gift with its count to
                // gift.receiver in the chat scene.
                sendGiftTv.setOnClickNoRepeat(1000L) {
                    Services.gift.sendGift(
                        gift.asGift(),
                        GiftScenes.CHAT,
                        gift.num,
                        listOf(gift.receiver),
                        null
                    )
                }
            }
        }
    }
}
