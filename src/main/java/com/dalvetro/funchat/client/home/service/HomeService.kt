/*
 * Wraps three navigation-service protobuf requests, each sent through Services.http and reported
 * through a callback of (response, isSuccess, hasInternet). On failure the callback gets an empty
 * default response rather than null, and a server error also shows its message as a toast. A
 * successful result whose data is null never reaches the callback.
 */
package com.dalvetro.funchat.client.home.service

import com.dc.pb.proto.PbNavigation.PbPageAnchorResp
import com.dc.pb.proto.PbNavigation.PbPageHomeUserResp
import com.dc.pb.proto.PbNavigation.PbPageNavigationReq
import com.dc.pb.proto.PbNavigation.PbQueryNavigationsResp
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.funchat.base.service.base.http.constants.Methods
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request

object HomeService {
    //获取导航栏的主播
    fun queryHomeAnchors(
        navigationId: Int,
        id: Long,
        suffix: String, callback: (PbPageAnchorResp, isSuccess: Boolean, hasInternet: Boolean) -> Unit
    ) {
        // The cache models keep each response's id and suffix as lastId and suffix, the same
        // fields this request sends; the page size is fixed at 20.
        val reqBody = PbPageNavigationReq
            .newBuilder()
            .setId(id)
            .setPageSize(20)
            .setNavigationId(navigationId)
            .setSuffix(suffix)
            .build()
        val req = Request.proto("/funchat-navigation-service/navigation/protocolbuf/queryHomeAnchors", reqBody, Methods.POST) {
            PbPageAnchorResp.parseFrom(it)
        }
        Services.http.sendRequest(req) { result ->
            if (result.noInternet) {
                val builder = PbPageAnchorResp.newBuilder().build()
                callback(builder, false, false)
            } else if (!result.isOK()) {
                DCToast.show(result.message)

                val builder = PbPageAnchorResp.newBuilder().build()
                callback(builder, false, true)
            } else {
                // When data is null the callback is never called, so the caller gets no answer at
                // all.
                result.data?.let {
                    callback(it, true, true)
                }
            }
        }
    }

    //获取导航栏的用户
    fun queryHomeUsers(
        navigationId: Int,
        id: Long,
        suffix: String, callback: (PbPageHomeUserResp, isSuccess: Boolean, hasInternet: Boolean) -> Unit
    ) {
        val reqBody = PbPageNavigationReq
            .newBuilder()
            .setId(id)
            .setPageSize(20)
            .setNavigationId(navigationId)
            .setSuffix(suffix)
            .build()
        // No method argument is given here, unlike the other two requests.
        val req = Request.proto("/funchat-navigation-service/navigation/protocolbuf/queryHomeUsers", reqBody) {
            PbPageHomeUserResp.parseFrom(it)
        }
        Services.http.sendRequest(req) { result ->
            if (result.noInternet || result.poorInternet) {
                val builder = PbPageHomeUserResp.newBuilder().build()
                callback(builder, false, false)
            } else if (!result.isOK()) {
                DCToast.show(result.message)

                val builder = PbPageHomeUserResp.newBuilder().build()
                callback(builder, false, true)
            } else {
                result.data?.let {
                    callback(it, true, true)
                }
            }
        }
    }

    fun queryNavigation(callback: (PbQueryNavigationsResp, Boolean, hasInternet: Boolean) -> Unit) {
        // Passes null as the body, unlike the two paged queries.
        val req = Request.proto(
            "/funchat-navigation-service/navigation/protocolbuf/queryNavigations", null, Methods.POST
        ) {
            PbQueryNavigationsResp.parseFrom(it)
        }
        Services.http.sendRequest(req) { result ->
            if (result.noInternet || result.poorInternet) {
                val builder = PbQueryNavigationsResp.newBuilder().build()
                callback(builder, false, false)
            } else if (result.isOK()) {
                result.data?.let {
                    callback(it, true, true)
                }
            } else {
                DCToast.show(result.message ?: "")

                val builder = PbQueryNavigationsResp.newBuilder().build()
                callback(builder, false, true)
            }
        }
    }
}
