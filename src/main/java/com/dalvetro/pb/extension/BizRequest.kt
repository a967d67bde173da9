/*
 * Fills a protobuf business-request builder with device, app, locale, session and login values,
 * and exposes those values as a string map keyed by field name. Call current first, because
 * signMap only reads what the builder already holds. Each current call also writes a fresh random
 * uuid and timestamp, so a map read before a later current call no longer matches the builder.
 */
package com.dalvetro.pb.extension

import android.os.Build
import android.util.Log

import com.dc.pb.proto.PbCommon.PbHttpBizReq
import com.dalvetro.Env
import com.dalvetro.foundation.language.LanguagePreferences
import com.dalvetro.foundation.utils.ADChannelUtil
import com.dalvetro.foundation.utils.APISigner
import com.dalvetro.foundation.utils.PackageChannelHelper
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.network.NetworkUtils
import com.dalvetro.funchat.utils.AppUtil
import com.dalvetro.funchat.utils.DeviceIdUtils
import com.dalvetro.funchat.utils.extension.locale

import java.util.UUID

/**
 * Reads fourteen fields back from the builder and turns numbers into decimal strings; cou, slan,
 * lan, advertiseChannel and anchorPkg are set by current but are not in the map.
 */
val PbHttpBizReq.Builder.signMap: Map<String, String>
    get() {
        return mapOf(
            "os" to os,
            "osVersion" to osVersion,
            "netWorkStatus" to netWorkStatus,
            "machine" to machine,
            "deviceId" to deviceId,
            "appVersion" to appVersion,
            "appName" to appName,
            "ticket" to ticket,
            "channel" to channel,
            "uid" to uid.toString(),
            "roomId" to roomId.toString(),
            "timestamp" to timestamp.toString(),
            "uuid" to uuid,
            "callNumber" to callNumber.toString()
        )
    }

val PbHttpBizReq.Builder.current: PbHttpBizReq.Builder
    get() {
        Log.i(
            "BaseApplication",
            "PbHttpBizReq get LanguagePreferences.localeCode: ${LanguagePreferences.getLocaleCode()}"
        )
        // Protobuf builder setters return the same builder, so this changes the receiver and
        // returns it; roomId is always reset to 0.
        return setOs("Android")
            .setChannel(PackageChannelHelper.getChannel())
            .setDeviceId(DeviceIdUtils.getDeviceId())
            .setMachine(android.os.Build.MODEL)
            .setOsVersion(Build.VERSION.RELEASE)
            .setCou(locale.country)
            .setSlan(locale.language)
            .setUuid(UUID.randomUUID().toString())
            .setNetWorkStatus(NetworkUtils.getReadableNetworkType())
            .setTimestamp(System.currentTimeMillis())
            .setAppName(AppUtil.packageName)
            .setAppVersion(AppUtil.versionName)
            .setAdvertiseChannel(ADChannelUtil.getChannel)
            .setAnchorPkg(Env.isAnchor)
            .setLan(LanguagePreferences.getLocaleCode())
            .setCallNumber(Services.chat.currentChatSessionId)
            .setTicket(APISigner.ticket)
            .setUid(APISigner.uid)
            .setRoomId(0L)
    }
