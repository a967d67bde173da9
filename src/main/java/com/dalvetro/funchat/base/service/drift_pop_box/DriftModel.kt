/*
 * Holds one drift pop-box message; only type is required, the rest default to null or zero.
 */
package com.dalvetro.funchat.base.service.drift_pop_box

data class DriftModel(
    val type: DriftType,
    val avatar: String? = null,
    val fromNickName: String? = null,
    val fromUid: Long = 0,
    val medal: String? = null,
    val msg: String? = null,
    val receiverNickname: String? = null,
    val receiverUid: Long = 0,
    val giftImg: String? = null,
    val giftNum: Int = 0,
){
    /**
     * Prints only the type name and the sender nickname.
     */
    override fun toString(): String {
        return "DriftModel(type=${this.type.name}, fromNickName=$fromNickName)"
    }
}
