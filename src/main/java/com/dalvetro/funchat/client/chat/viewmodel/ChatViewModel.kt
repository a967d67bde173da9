/*
 * Supplies a chat screen with the other party's user info, a follow state and the runtime
 * permissions the call needs. fetchCallUserInfo fills ChatServiceViewModel.otherChatUserInfo,
 * either straight from a passed CallUserInfo or by requesting it over HTTP as protobuf.
 * fetchHasFollowedUser should run before followUser, because followUser picks between follow and
 * unfollow from hasFollow's current value. permissionsList is chosen by the chat service's video
 * flag each time it is read.
 */
package com.dalvetro.funchat.client.chat.viewmodel

import android.Manifest
import androidx.lifecycle.MutableLiveData
import com.dc.pb.proto.PbPrivatecall
import com.google.gson.GsonBuilder
import com.google.protobuf.util.JsonFormat
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.chat.constants.ChatScene
import com.dalvetro.funchat.base.service.chat.models.CallUserInfo
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.service.chat.viewmodel.ChatServiceViewModel
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class ChatViewModel : BaseViewModel() {

    val hasFollow = MutableLiveData<Boolean>()

    private val videoPermissions = arrayListOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )
    private val audioPermissions = arrayListOf(
        Manifest.permission.RECORD_AUDIO
    )

    val onChattingPrepareLD = MutableLiveData(false)

    val showRechargeDialogLiveData = MutableLiveData<Boolean>()
    val showFakeViewDialogLiveData = UnPeekLiveData<ChatScene>()

    /**
     * 拉取通话对方的用户信息
     */
    fun fetchCallUserInfo(
        userID: Long,
        callUserInfo: CallUserInfo?,
        chatServiceViewModel: ChatServiceViewModel
    ) {
        // A uid of 0 or below counts as missing, so the info is fetched by userID instead.
        if (callUserInfo != null && callUserInfo.uid > 0) {
            // This is set synchronously on the caller's thread, unlike the request path below,
            // which uses postValue.
            chatServiceViewModel.otherChatUserInfo.value = callUserInfo
        } else {
            val req = PbPrivatecall.PbGetPrivateCallUserInfoReq.newBuilder().setUid(userID).build()
            Services.http.sendRequest(
                Request.proto(
                    "/funchat-private-call/call/protocolbuf/auth/getPrivateCallUserInfo",
                    req
                ) { PbPrivatecall.PbGetPrivateCallUserInfoResp.parseFrom(it) }
            ) {
                if (it.isOK() && it.data?.user != null) {
                    chatServiceViewModel.otherChatUserInfo.postValue(
                        GsonBuilder().create().fromJson(
                            JsonFormat.printer().print(it.data!!.user),
                            CallUserInfo::class.java
                        )
                    )
                } else {
                    // This also runs for an OK response without a user, and then falls back to the
                    // resource string because there is no error.
                    DCToast.fail(
                        (it.error?.localizedMessage ?: AppResHelper.getStr(R.string.failed_to_get_user_call_info))
                    )
                }
            }
        }
    }

    fun fetchHasFollowedUser(otherUserUid: Long) {
        Services.friends.hasFollowedUser(otherUserUid)
        { hasFollowed ->
            hasFollow.postValue(hasFollowed)
        }
    }

    fun followUser() {
        // In this scene the method returns without any request, and hasFollow is left unchanged.
        if (Services.chat.isPGCScene) {
            return
        }

        // A null value, before fetchHasFollowedUser has answered, counts as not followed, so a
        // follow is sent.
        if (hasFollow.value == true) {
            Services.friends.unfollowUser(Services.chat.otherChatUserUid)
            { isSuccess ->
                // 取关成功
                hasFollow.postValue(!isSuccess)
            }
        } else {
            Services.friends.followUser(Services.chat.otherChatUserUid)
            { isSuccess ->
                // 关注成功
                hasFollow.postValue(isSuccess)
            }
        }
    }

    val permissionsList: ArrayList<String> get() {
        // A video chat needs camera and record-audio, while any other chat needs only
        // record-audio.
        return if (Services.chat.isVideoChat()) {
            videoPermissions
        } else {
            audioPermissions
        }
    }

}
