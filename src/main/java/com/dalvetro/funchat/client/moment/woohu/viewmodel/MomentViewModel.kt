/*
 * Loads pages of moments for a feed, either the square or one user's moments, and reports outcomes
 * through several LiveData fields. loadData is the entry point: it resets the lastId cursor on
 * refresh, stops load-more early once hasMore is false, and dispatches to loadSquare or
 * loadUserMoment by isSquare. Both loaders share hasMore and lastId, overwrite both from each
 * response, and keep only rows that have images or a non-blank video. switchLike posts the result
 * of a like or unlike together with the row position.
 */
package com.dalvetro.funchat.client.moment.woohu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.client.moment.woohu.api.MomentApiService
import com.dalvetro.funchat.client.moment.woohu.model.MomentLikeModel
import com.dalvetro.funchat.client.moment.woohu.model.MomentModel

class MomentViewModel : BaseViewModel() {
    val showNoInternet = BooleanObservableField(false)
    //是否有更多数据
    private var hasMore = true
    //是否是“发现”模块页面
    var isSquare = false
    //最后一个数据的id 用于分页加载数据
    private var lastId: Long = 0
    /**
     * Sent to queryUserMoment whenever isSquare is false.
     */
    var uid: Long = 0
    //获取到的朋友圈数据
    val momentsLiveData = MutableLiveData<List<MomentModel>>()
    //加载更多执行的liveData
    val loadMoreLiveData = MutableLiveData<Boolean>()
    //检测是否连接服务器
    val hasInternetLiveData = MutableLiveData<Boolean>()
    //没有更多数据,底部提示全部加载完毕
    val noMoreDataLiveData = MutableLiveData<Boolean>()
    //朋友圈点赞执行的命令
    val momentLikeLiveData = MutableLiveData<MomentLikeModel>()

    //加载 '发现' 朋友圈
    private fun loadSquare(isRefresh: Boolean) {
        MomentApiService.querySquare(lastId) { resp, isNormal, hasInternet ->
            if (!isNormal) {
                // After a response that is not normal, false is posted, but processing continues
                // unless hasInternet is false, so hasMore and lastId are still read from resp.
                loadMoreLiveData.postValue(false)
            }
            if (!hasInternet) {
                hasInternetLiveData.postValue(false)
                return@querySquare
            }
            hasMore = resp.hasMore
            // The next cursor comes from the response's id field, not from the last row.
            lastId = resp.id
            val finalList = mutableListOf<MomentModel>()
            when {
                resp.rowsList.isEmpty() -> if (isRefresh) {
                    //如果list为0个时还需要下拉刷新,则返回实际的0个list
                    momentsLiveData.postValue(finalList)
                } else loadMoreLiveData.postValue(true)//如果list为0个时!isRefresh,则说明是底部上拉加载,需要提示"全部加载完成"

                else -> {
                    resp.rowsList.forEach {
                        // Rows with no images and a null or blank video are dropped. For example,
                        // a page of 3 rows with one text-only row posts 2 models, and a page whose
                        // rows are all dropped posts an empty list.
                        if (it.imgsList.isNotEmpty() || !it.videos.isNullOrBlank()) {
                            val model = MomentModel.pb2Model(it)
                            finalList.add(model)
                        }
                    }
                    // The posted list holds only this page, and nothing here merges it with
                    // earlier pages.
                    momentsLiveData.postValue(finalList)
                }
            }
        }
    }

    //加载独立的朋友圈 或者 '朋友' 朋友圈
    private fun loadUserMoment(isRefresh: Boolean) {
        // Same flow as loadSquare, with uid added to the request.
        MomentApiService.queryUserMoment(
            uid, lastId
        ) { resp, isNormal, hasInternet ->
            if (!isNormal) {
                loadMoreLiveData.postValue(false)
            }
            if (!hasInternet) {
                hasInternetLiveData.postValue(false)
                return@queryUserMoment
            }
            hasMore = resp.hasMore
            lastId = resp.id
            val finalList = mutableListOf<MomentModel>()
            when {
                resp.rowsList.isEmpty() -> if (isRefresh) {
                    //如果list为0个时还需要下拉刷新,则返回实际的0个list
                    momentsLiveData.postValue(finalList)
                } else loadMoreLiveData.postValue(true)//如果list为0个时!isRefresh,则说明是底部上拉加载,需要提示"全部加载完成"

                else -> {
                    resp.rowsList.forEach {
                        if (it.imgsList.isNotEmpty() || !it.videos.isNullOrBlank()) {
                            val model = MomentModel.pb2Model(it)
                            finalList.add(model)
                        }
                    }
                    momentsLiveData.postValue(finalList)
                }
            }
        }
    }

    /**
     * 加载朋友圈
     * @param isRefresh -> 是否是刷新
     */
    fun loadData(isRefresh: Boolean) {
        //如果不是刷新 并且确定没有更多数据
        if (!isRefresh && !hasMore) {
            // Posting true matches what the loaders post for an empty load-more page, and
            // noMoreDataLiveData is set only on this path.
            loadMoreLiveData.postValue(true)
            noMoreDataLiveData.postValue(true)
            return
        }
        // hasMore is not reset here, but the refresh path skips the check above and the next
        // response overwrites it.
        if (isRefresh) lastId = 0//刷新则重置lastId
        if (isSquare) {
            loadSquare(isRefresh)
        } else {
            loadUserMoment(isRefresh)
        }
    }


    /**
     * position is returned unchanged with the API callback result, so an observer can match the
     * outcome to its row.
     */
    fun switchLike(position:Int,isLike: Boolean, uid: Long, momentId: Long) {
        if (isLike) {
            MomentApiService.doLikeMoment(uid, momentId) {
                momentLikeLiveData.postValue(MomentLikeModel(position, it))
            }
        } else {
            MomentApiService.doUnlikeMoment(uid, momentId) {
                momentLikeLiveData.postValue(MomentLikeModel(position, it))
            }
        }
    }


}
