/*
 * Pairs a list of moments with an isRefresh flag; the list can be reassigned after creation.
 */
package com.dalvetro.funchat.client.moment.woohu.model

data class MomentDataWrap(
    val isRefresh: Boolean,
    var list: List<MomentModel>
){
    override fun toString(): String {
        return "MomentDataWrap(isRefresh=$isRefresh, list=$list)"
    }
}
