/*
 * Declares the gift component service, which also handles Flutter channel calls. Gifts are fetched
 * per GiftTypes through a callback that gets the requested type, the list and an optional error;
 * sends take a scene, a count and a list of hitId values. Gift animations are read from a queue, a
 * countdown runs through start, cancel, timer listeners and a stored cd, and IGiftObserver
 * instances can be registered.
 */
package com.dalvetro.funchat.base.service.gift

import android.app.Activity
import com.dalvetro.funchat.base.service.gift.constants.GiftActivityStyle
import com.dalvetro.funchat.base.service.gift.constants.GiftScenes
import com.dalvetro.funchat.base.service.gift.constants.GiftTypes
import com.dalvetro.funchat.base.service.gift.models.Gift
import com.dalvetro.funchat.base.service.gift.protocols.IGiftObserver
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import com.dalvetro.service.ComponentService

interface IGiftService : ComponentService, IFlutterChannelHandlers {
    /**
     * 启动礼物服务
     */
    fun setup()

    /**
     * 解析 url
     */
    fun handlerDecodeFromURL()

    /**
     * 获取礼物
     *  @param types 礼物类型
     *  @param callback 回调
     */
    fun fetchGiftsFor(
        types: GiftTypes,
        callback: (GiftTypes, List<Gift>, Throwable?) -> Unit
    )

    /**
     * Peek and consume both return a nullable Gift, so callers must handle null.
     */
    fun peekGiftAnimateQueue() : Gift?
    fun consumeGiftQueue() : Gift?

    /**
     * 连送

     * @param gift 礼物
     * @param count 礼物数量
     * @param delay 重置连击倒计时
     */
    fun askForGift(gift: Gift, count: Int, delay: Long, scenes: GiftScenes)

    /**
     * The callback is optional and defaults to null; when given, it receives a success flag and a
     * message.
     */
    fun sendGift(
        gift: Gift,
        scenes: GiftScenes,
        count: Int,
        hitId: List<Long>,
        callback: ((success: Boolean, msg: String) -> Unit)? = null
    )

    /**
     * 展示（动画）礼物消息
     */
    fun showActionAnimation(action: String, animation: String)

    fun showGiftAnimate()

    fun showGiftAnimation(gift: Gift)

    fun addTimerListener(listener: (Long) -> Unit)

    fun removeTimerListener()

    fun startCountDown()

    fun cancelTimer()

    fun addShowAnimateListener(listener: () -> Unit)

    fun removeShowAnimateListener(listener: () -> Unit)

    fun setCd(cd: Long)

    fun getCd(): Long

    // MARK: 观察者模式

    fun addObserver(observer: IGiftObserver)

    fun removeObserver(observer: IGiftObserver)

    fun openSendGiftActivity(
        activity: Activity,
        style: GiftActivityStyle,
        scenes: GiftScenes,
        hitId: LongArray,
    )

    /**
     * Same as the overload above, plus a request code.
     */
    fun openSendGiftActivity(
        activity: Activity,
        style: GiftActivityStyle,
        scenes: GiftScenes,
        hitId: LongArray,
        requestCode: Int
    )
}
