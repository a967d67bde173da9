/*
 * Immutable banner record that can be created only through pb2Banner, because its constructor is
 * private.
 */
package com.dalvetro.funchat.client.home.model

import com.dc.pb.proto.PbNavigation

/**
 * 对应后台pb PbBannerItem结构
 */
class BannerModel private constructor(
        val id: Long = 0,
        val picUrl: String = "",
        val routerValue: String = "",
        val svgaUrl: String = "",
        val position: Int = 0,
        val contentIndex: Int = 0,
        val jumpTime: Int = 0
        ) {
    companion object {
        fun pb2Banner(pb: PbNavigation.PbBannerItem): BannerModel {
            // Inside run, the unqualified names resolve to the protobuf item's fields, so the
            // argument order must match the constructor parameters.
            return pb.run { BannerModel(id, picUrl, routerValue, svgaUrl, position, contentIndex, jumpTime) }
        }
    }
}
