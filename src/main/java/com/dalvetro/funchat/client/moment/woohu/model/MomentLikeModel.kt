/*
 * Pairs an Int position with an isLike flag for a like change.
 */
package com.dalvetro.funchat.client.moment.woohu.model

data class MomentLikeModel(
    val position: Int,
    val isLike: Boolean
){
    override fun toString(): String {
        return "MomentLikeModel(position=$position, isLike=$isLike)"
    }

}
