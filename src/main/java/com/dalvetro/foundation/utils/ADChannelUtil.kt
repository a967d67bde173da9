/*
 * Decides which channel code the app reports and sends it to the user service. getChannel prefers
 * the tracker of the cached Kochava attribution, then a fixed code when an invite code is stored
 * in preferences, and finally the channel set through setChannel. kcAttribution loads the
 * attribution lazily, from the Kochava tracker first and then from a stored preference string.
 * updateChildChannel sends the channel together with the attribution's campaign and ad names.
 */
package com.dalvetro.foundation.utils

import android.text.TextUtils
import com.dc.pb.proto.PbUser
import com.dalvetro.foundation.utils.kochava.KcAttribution
import com.dalvetro.funchat.base.service.base.http.constants.Methods
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.utils.DCSPUtils
import com.kochava.base.Tracker

object ADChannelUtil {
    /**
     * This is the reported channel when there is no tracker value and no stored invite code.
     */
    private var channel: String = "wh00001"
    private var attribution: KcAttribution? = null

    fun setChannel(channelCode: String) {
        channel = channelCode
    }

    val getChannel: String
        get() {
            // This reads the cached field, not kcAttribution, so the tracker counts only after
            // kcAttribution has been read or set.
            return if (attribution?.tracker?.isNotEmpty() == true) {
                attribution!!.tracker!!
            } else if (!TextUtils.isEmpty(DCSPUtils.getString("K_INVITED_CODE", ""))) {
                "wh00002"
            } else {
                channel
            }
        }

    var kcAttribution: KcAttribution?
        get() {
            // Any exception is printed and null is returned. A failed or null load leaves the
            // cache empty, so the next read tries both sources again.
            try {
                if (attribution == null) {
                    attribution = KcAttribution.newInstance(Tracker.getAttribution())
                    if (attribution == null) {
                        attribution = KcAttribution.newInstance(
                            DCSPUtils.getString(
                                "K_ATTRIBUTION",
                                ""
                            )
                        )
                    }
                }
                return attribution
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        set(mAttribution) {
            attribution = mAttribution
        }

    /**
     * Nothing is done with the result: both the parse and the response callbacks ignore their
     * input. Missing campaign or ad names are sent as empty strings.
     */
    fun updateChildChannel() {
        val request = PbUser.PbUpdateChildChannelReq.newBuilder().apply {
            childChannel = getChannel
            kochavaId = kcAttribution?.campaign_name ?: ""
            adGroupId = kcAttribution?.ad_name ?: ""
        }.build()
        val simpleRequest = Request.proto(
            "/funchat-user-service/user/protocolbuf/auth/updateChildChannel",
            request,
            Methods.POST
        ) { _: ByteArray -> }
        Services.http.sendRequest(simpleRequest) { _: IResponse<Unit> -> }
    }

}
