/*
 * Keeps the per-call state for video chat: the opaque and punishment flags with their uid and
 * message, fixed publish and play tags, and a LiveData list of actions. queryAllBodyShowConfigs
 * loads that list from a protobuf endpoint. sendMessage wraps text in a CustomCommand and sends it
 * through the chat service it is given.
 */
package com.dalvetro.funchat.client.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dc.pb.proto.PbPrivatecall
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.base.service.chat.IChatService
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.chat.model.VideoActionModel
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.service.chat.models.CustomCommand

class VideoChatViewModel : BaseViewModel() {
    /**
     * 是否处于虚拟
     */
    var isOpaqued: Boolean = false

    /**
     * 被虚拟的用户
     */
    var opaquedUid: Long = 0L

    /**
     * 是否处于惩罚时间
     */
    var isPunishment: Boolean = false

    /**
     * 违规信息
     */
    var punishMessage: String = ""

    /**
     * 推流
     */
    val publishTag = "publish"

    /**
     * 拉流
     */
    val playTag = "play"

    /**
     * 技能配置列表
     */
    val actionList: MutableLiveData<MutableList<VideoActionModel>> = MutableLiveData()

    /**
     * 拉取技能配置
     */
    fun queryAllBodyShowConfigs() {
        // The loading dialog is dismissed first in the callback, whether the request succeeds or
        // fails.
        DCDialog.showLoading()
        Services.http.sendRequest(
            Request.proto(
                "/funchat-private-call/call/protocolbuf/queryAllBodyShowConfigs",
                null
            ) { bytes -> PbPrivatecall.PbQueryAllBodyShowConfigResp.parseFrom(bytes) },
            callback = {
                DCDialog.dismiss()
                if (it.isOK()) {
                    // When the response is OK but has no data, actionList keeps its previous
                    // value; an empty configsList still publishes an empty list.
                    if (it.data != null) {
                        val temp: MutableList<VideoActionModel> = ArrayList()
                        // Each proto config becomes a VideoActionModel in the order the server
                        // returned them.
                        it.data?.configsList?.forEach { pb ->
                            temp.add(VideoActionModel.pb2Model(pb))
                        }
                        // The whole list is replaced, so observers receive a new instance rather
                        // than an in-place change.
                        actionList.value = temp
                    }
                } else {
                    DCToast.show(it.message)
                }
            })
    }

    /**
     * 发送指令
     */
    fun sendMessage(message: String, chatService: IChatService) {
        // The id joins the current milliseconds and the account uid as text, for example 1000 and
        // 42 give "100042".
        val customCommand = CustomCommand(message, "" + System.currentTimeMillis() + Services.account.uid)
        chatService.sendMessage(customCommand)
    }
}
