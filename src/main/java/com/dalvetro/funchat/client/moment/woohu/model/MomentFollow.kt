/*
 * Holds a user id and a follow flag, which default to 0 and false.
 */
package com.dalvetro.funchat.client.moment.woohu.model

data class MomentFollow(
    val uid: Long = 0L,
    val isFollow: Boolean = false,
){
    override fun toString(): String {
        return "MomentFollow(uid=$uid, isFollow=$isFollow)"
    }
}
