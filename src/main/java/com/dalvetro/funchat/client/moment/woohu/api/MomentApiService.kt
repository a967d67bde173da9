/*
 * Turns each moments endpoint into a callback-style call: a method builds a protobuf request,
 * sends it through Services.http and handles the reply in a lambda. Delete, like and unlike show
 * the server message as a toast on failure and call back only on success. The three page queries
 * parse the reply bytes into PbPageMomentsResp and call back as (page, succeeded, reachable),
 * except when an OK reply carries no data.
 */
package com.dalvetro.funchat.client.moment.woohu.api

import com.dc.pb.proto.PbAttention
import com.dc.pb.proto.PbAttention.PbPageMomentsResp
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.funchat.base.service.base.http.constants.Methods
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request

object MomentApiService {
     /**
      * The callback only ever receives true, because it is reached only when isOK holds; on
      * failure the message is toasted and the callback does not run.
      */
     fun deleteMoment(detailId: Long, callback: (Boolean) -> Unit){
        Services.http.sendRequest(
                Request.proto(
                        MomentApi.delMoments,
                      PbAttention.PbDelMomentsReq.newBuilder()
                             .setId(detailId)
                             .build())) { response: IResponse<Any> ->
            when {
                !response.isOK() -> DCToast.fail(response.message.toString())
                else ->
                    callback(response.isOK())
            }
        }
    }

     /**
      * Sends a like from uid for the moment; the callback receives true on success and is not
      * called on failure.
      */
     fun doLikeMoment(uid:Long,momentId:Long,callback:(out:Boolean)->Unit){
         Services.http.sendRequest(
             Request.proto(
                 MomentApi.like,
                 PbAttention.PbLikeMomentsReq.newBuilder()
                     .setUid(uid)
                     .setMomentsId(momentId)
                     .build())) { response: IResponse<Any> ->
             when {
                 !response.isOK() -> DCToast.fail(response.message.toString())
                 else ->
                     callback(true)
             }
         }
    }
     /**
      * Reuses the PbLikeMomentsReq message against the unlike path; the callback receives false
      * where doLikeMoment passes true.
      */
     fun doUnlikeMoment(uid:Long,momentId:Long,callback:(out:Boolean)->Unit){
        Services.http.sendRequest(
                Request.proto(
                    MomentApi.unlike,
                    PbAttention.PbLikeMomentsReq.newBuilder()
                            .setUid(uid)
                            .setMomentsId(momentId)
                            .build())) { response: IResponse<Any> ->
            when {
                !response.isOK() -> DCToast.fail(response.message.toString())
                else ->
                    callback(false)
            }
        }
    }

    /**
     * Hits the same path as queryUserMoment but sets pageNum to 10 rather than 20, and takes id
     * before uid, so argument order differs between the two.
     */
    fun fetchUserMoment(id: Long,uid: Long, callback: (PbPageMomentsResp, Boolean, Boolean) -> Unit) {
        // The lambda parses the raw reply into PbPageMomentsResp; when an OK reply has null data,
        // the let block is skipped and the callback never runs.
        Services.http.sendRequest(
                Request.proto(MomentApi.userMoment, PbAttention.PbPageMomentsReq.newBuilder().setUid(uid)
                        .setId(id).setPageNum(10).build(),
                        Methods.POST, null, { data: ByteArray -> PbPageMomentsResp.parseFrom(data) })) { resp: IResponse<PbPageMomentsResp> ->
            when {
                // No connection: an empty default response with both flags false.
                resp.noInternet -> callback.invoke(PbAttention.PbPageMomentsResp.newBuilder().build(), false, false)
                !resp.isOK() -> {
                    DCToast.show(resp.message)
                    // Server error: an empty response with success false but the third flag true,
                    // so callers can tell it apart from no connection.
                    callback.invoke(PbAttention.PbPageMomentsResp.newBuilder().build(), false, true)
                }
                else -> resp.data?.let { data ->
                    callback(data, true, true)
                }
            }
        }
    }
    /**
     * Square feed query: no uid is set, id goes into the request and pageNum is 20; results and
     * errors are reported as in fetchUserMoment.
     */
    fun querySquare(id: Long, callback: (PbPageMomentsResp, Boolean, Boolean) -> Unit) {
        Services.http.sendRequest(
                Request.proto(MomentApi.querySquare, PbAttention.PbPageMomentsReq.newBuilder().
                setId(id).setPageNum(20).build(),
                        Methods.POST, null, { data: ByteArray -> PbPageMomentsResp.parseFrom(data) })) { resp: IResponse<PbPageMomentsResp> ->
            when {
                resp.noInternet -> {
                    callback.invoke(PbAttention.PbPageMomentsResp.newBuilder().build(), false, false)
                }
                !resp.isOK() -> {
                    DCToast.show(resp.message)
                    callback.invoke(PbAttention.PbPageMomentsResp.newBuilder().build(), false, true)
                }
                else -> resp.data?.let { data ->
                    callback(data, true, true)
                }
            }
        }
    }


    /**
     * Like fetchUserMoment but with pageNum 20 and uid first; for example, queryUserMoment(5, 0,
     * cb) sends uid 5 and id 0.
     */
    fun queryUserMoment(uid: Long,id: Long, callback: (PbPageMomentsResp, Boolean, Boolean) -> Unit) {
        Services.http.sendRequest(
                Request.proto(MomentApi.userMoment, PbAttention.PbPageMomentsReq.newBuilder().
                setUid(uid).setId(id).setPageNum(20).build(),
                        Methods.POST, null, { data: ByteArray -> PbPageMomentsResp.parseFrom(data) })) { resp: IResponse<PbPageMomentsResp> ->
            when {
                resp.noInternet -> callback.invoke(PbAttention.PbPageMomentsResp.newBuilder().build(), false, false)
                !resp.isOK() -> {
                    DCToast.show(resp.message)
                    callback.invoke(PbAttention.PbPageMomentsResp.newBuilder().build(), false, true)
                }
                else -> resp.data?.let { data ->
                    callback(data, true, true)
                }
            }
        }
    }

}
