/*
 * Holds the request paths for the moments service (square and per-user queries, like, unlike and
 * delete), which MomentApiService passes to Request.proto.
 */
package com.dalvetro.funchat.client.moment.woohu.api

object MomentApi {
    //查询广场发布
         const val querySquare ="/funchat-attention-service/moments/protocolbuf/querySquare"

    // 查询个人发布
    const val userMoment  = "/funchat-attention-service/moments/protocolbuf/queryUser"
    // 点赞
    const val like  = "/funchat-attention-service/moments/protocolbuf/auth/likes" //点赞
    // 取消点赞
    const val unlike  = "/funchat-attention-service/moments/protocolbuf/auth/cancelLikes"
    // 删除动态
    const val delMoments  = "/funchat-attention-service/moments/protocolbuf/auth/delMoments"
}
