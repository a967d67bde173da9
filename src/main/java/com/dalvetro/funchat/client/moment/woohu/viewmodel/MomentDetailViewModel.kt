/*
 * Backs a moment list screen by loading pages of moments, either one user's or the square's, and
 * posting each page to momentsLiveData together with whether it replaces or extends the list.
 * lastId is the paging cursor shared across calls: fetchMoment(true) resets it to 0, and each
 * non-empty page moves it to that page's last row id. Successful follows and unfollows go both to
 * momentFollowLiveData and to eventViewModel, while like results go only to eventViewModel.
 * Deleted moments are serialized as a protobuf page and sent over the Flutter channel.
 */
package com.dalvetro.funchat.client.moment.woohu.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.dc.pb.proto.PbAttention
import com.dc.pb.proto.local.Channel
import com.dc.pb.proto.local.PbMoment
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.moment.woohu.api.MomentApiService
import com.dalvetro.funchat.client.moment.woohu.model.MomentDataWrap
import com.dalvetro.funchat.client.moment.woohu.model.MomentFollow
import com.dalvetro.funchat.client.moment.woohu.model.MomentModel
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.DCSPUtils

class MomentDetailViewModel : BaseViewModel() {
    /**
     * Paging cursor passed to the API, where 0 requests the first page.
     */
    var lastId: Long = 0
    /**
     * A nonzero value makes fetchMoment load this user's moments, and 0 loads the square instead.
     */
    var uid: Long = 0
    val momentsLiveData = MutableLiveData<MomentDataWrap>()
    val momentFollowLiveData = MutableLiveData<MomentFollow>()
    //是否还有更多数据
    val hasMore = MutableLiveData<Boolean>()
    /**
     * Cleared by onClickGuide, which also stores false under k_has_moment_guide.
     */
    val isFirst = ObservableBoolean(false)

    fun deleteMoment(momentId: Long, callback: (Boolean) -> Unit) {
        MomentApiService.deleteMoment(momentId, callback)
    }

    fun deleteMomentSendToFlutter(list: List<MomentModel>) {
        // Wraps only the given models, converted back to protobuf, in a page response and sends
        // its bytes with the delMoment method.
        val pb = PbAttention.PbPageMomentsResp.newBuilder()
        val pbList = list.map {
            MomentModel.model2Pb(it)
        }.run {
            pb.addAllRows(this)
            pb.build()
        }
        DCLog.i("DeleteMoment","pb:$pbList")
        Services.channel.sendToFlutter(Channel.ChannelMethods.delMoment,pbList.toByteArray())
    }

    /**
     * 刷新朋友圈 isRefresh为true则刷新新数据否则在原数据基础上累加
     */
    fun fetchMoment(isRefresh: Boolean) {
        if (isRefresh) {
            lastId = 0
        }
        // The third argument is ignored. A response that is not normal leaves momentsLiveData,
        // hasMore and lastId untouched.
        val callback: (PbAttention.PbPageMomentsResp, Boolean, Boolean) -> Unit = { pbResp, isNormal, _ ->
            if (isNormal) {
                if (!isRefresh) {
                    // hasMore is updated only on load-more, so a refresh keeps the previous value;
                    // for example, refreshing after a final page leaves hasMore false.
                    hasMore.value = pbResp.hasMore
                }
                val list = pbResp.rowsList.map { momentInfo ->
                    MomentModel.pb2Model(momentInfo)
                }.toList()
                momentsLiveData.value = MomentDataWrap(isRefresh, list)
                // A last row whose id is null also leaves lastId unchanged.
                val value = list.lastOrNull()
                // The next page's cursor is the id of this response's last row. An empty page
                // keeps the current cursor.
                if (value != null) {
                    lastId = value.id ?: lastId
                }
            }
        }
        //uid为0时加载广场数据
        if (uid != 0L) {
            MomentApiService.fetchUserMoment(lastId, uid, callback)
        } else {
            MomentApiService.querySquare(lastId, callback)
        }
    }

    fun follow(isFollow: Boolean, userId: Long) {
        if (isFollow) {
            // State is posted only when the call succeeds, so a failed follow changes neither
            // LiveData.
            Services.friends.followUser(userId) { isSuccess ->
                if (isSuccess){
                    momentFollowLiveData.value = MomentFollow(userId, true)
                    eventViewModel.momentFollowEvent.value =
                        PbMoment.PbMomentFollowWrap.newBuilder().setUid(userId).setIsFollow(true)
                            .build()
                }
            }
        } else {
            Services.friends.unfollowUser(userId) { isSuccess ->
                 if (isSuccess){
                     momentFollowLiveData.value = MomentFollow(userId, false)
                     eventViewModel.momentFollowEvent.value =
                         PbMoment.PbMomentFollowWrap.newBuilder().setUid(userId).setIsFollow(false)
                             .build()
                 }
            }
        }
    }

    fun like(isLike: Boolean, uid: Long, momentId: Long) {
        if (isLike) {
            // The callback's result is not read, and the event always carries the requested
            // isLike. It uses postValue, whereas the follow path assigns value directly.
            MomentApiService.doLikeMoment(uid, momentId) {
                eventViewModel.momentLikeEvent.postValue(
                    PbMoment.PbMomentLikeWrap.newBuilder().setIsLike(true)
                        .setUid(uid)
                        .setMomentsId(momentId)
                        .build()
                )
            }
        } else {
            MomentApiService.doUnlikeMoment(uid, momentId) {
                eventViewModel.momentLikeEvent.postValue(
                    PbMoment.PbMomentLikeWrap.newBuilder().setIsLike(false)
                        .setUid(uid)
                        .setMomentsId(momentId)
                        .build()
                )
            }
        }
    }

    fun onClickGuide() {
        isFirst.set(false)
        // Persists the cleared guide flag so it survives beyond this view model.
        DCSPUtils.put("k_has_moment_guide", false)
    }
}
