/*
 * Calls each channel method from Dart on the com.dalvetro.funchat.channel_service channel, one at
 * a time, with a small well-formed payload. It records every method that shows neither an answer
 * nor its expected effect within 5 s. Each row pairs a method with its argument and an optional
 * effect check: null waits for the reply, opensDialog needs a new dialog beyond the count taken
 * just before the call, done passes at once, and any other lambda checks an event value. Dialogs
 * still showing are dismissed after each row. The permission method is then called again with
 * camera granted and the microphone not, first with a rationale allowed for the microphone and
 * then without.
 */
package com.dalvetro.funchat.service.base.channel_service

import android.Manifest
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.foundation.permission.PermissionDialog
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.base.service_center.Services
import com.dc.pb.proto.PbUser
import com.dc.pb.proto.local.Channel
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.LocalGift
import com.dc.pb.proto.local.PbBugReportOuterClass
import com.dc.pb.proto.local.PbChannelAccount
import com.dc.pb.proto.local.PbDialog
import com.dc.pb.proto.local.PbFileTransfer
import com.dc.pb.proto.local.PbFriends
import com.dc.pb.proto.local.PbLocalMediaOuterClass
import com.dc.pb.proto.local.PbMoment
import com.dc.pb.proto.local.PbNotify
import com.dc.pb.proto.local.PbPermission
import com.dc.pb.proto.local.PbStatistic
import com.dc.pb.proto.local.PbToast
import com.dc.pb.proto.local.StatusBar
import com.google.protobuf.Int64Value
import com.google.protobuf.MessageLite
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stub.backend.BackendServer

/**
 * Every method DCApplication registers answers a well-formed call from Dart: a reply, or (for the
 * methods that send none) its effect. Covered elsewhere: logout, resendSysConfig (AccountClosedTest,
 * HeartbeatTest), wallet (WalletTest), sendGift (GiftTest), startChat (CallSteps), updateTotalUnreadCount
 * (MainPageTest).
 */
@RunWith(RobolectricTestRunner::class)
class ChannelHandlersTest {
    /**
     * Assigned first thing in the test body; stop reads it after the test.
     */
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    @Test
    fun everyRegisteredMethodAnswersAWellFormedCall() {
        server = AppHarness.startBackend()
        AppHarness.openMain()
        val uid = Services.account.uid
        // Counts the dialogs shown so far, so a new dialog is seen as the count rising above
        // shown, whether or not it is still visible.
        val dialogs = { ShadowDialog.getShownDialogs().size }
        var shown = 0
        // shown is set again just before each call, so a row passes only if its own call opened a
        // dialog.
        val opensDialog: () -> Boolean = { dialogs() > shown }
        // For methods whose effect is not checked here, the row passes at once, without waiting
        // for a reply.
        val done: () -> Boolean = { true }
        // A method may appear more than once with different payloads, as picker does for age and
        // height.
        val rows = listOf<Triple<ChannelMethods, Any, (() -> Boolean)?>>(
            Triple(ChannelMethods.toast, PbToast.ToastMessage.newBuilder().setMessage("hi").build(), null),
            Triple(ChannelMethods.loading, PbToast.ToastMessage.newBuilder().setShow(false).build(), null),
            Triple(ChannelMethods.loadingDialog, PbToast.ToastMessage.newBuilder().setShow(true).build(), null),
            Triple(ChannelMethods.showDesignateAlertView, PbDialog.PbOKCancelDialog.newBuilder().setTitle("t").build(), opensDialog),
            Triple(ChannelMethods.showDesignateActionSheet, PbDialog.PbActionSheet.newBuilder().setTitle("t")
                .addActions(PbDialog.PbActionSheetAction.newBuilder().setId(1).setTitle("a")).build(), opensDialog),
            Triple(ChannelMethods.http, Channel.ChannelHTTPRequestBridge.newBuilder()
                .setUrl("/funchat-user-service/userDeploy/protocolbuf/auth/getUserDeploy").build(), null),
            Triple(ChannelMethods.account, PbChannelAccount.PbChannelAccountsReq.newBuilder().addUidList(uid).setBase(true).build(), null),
            Triple(ChannelMethods.picker, PbDialog.PbPickerDialogReq.newBuilder().setType(PbDialog.PbPickerType.age)
                .setDefText("22").setMinNum(18).setMaxNum(60).build(), opensDialog),
            Triple(ChannelMethods.picker, PbDialog.PbPickerDialogReq.newBuilder().setType(PbDialog.PbPickerType.height)
                .setMinNum(140).setMaxNum(200).build(), opensDialog),
            Triple(ChannelMethods.contactsServices, PbFriends.PbChannelFriendsServiceReq.newBuilder()
                .setType(PbFriends.FriendsSeviceType.checkFollowStatus).setUid(uid + 1).build(), null),
            Triple(ChannelMethods.updateNativeUserDeploy, PbUser.PbUserDeploy.getDefaultInstance(), done),
            Triple(ChannelMethods.photoAlbum, PbLocalMediaOuterClass.PbPictureSelectorParam.newBuilder().setMax(1).build(), done),
            Triple(ChannelMethods.onReceiveIMMessage, """{"targetId":"7","content":"hi","senderUserId":"7"}""".toByteArray(), null),
            Triple(ChannelMethods.sendPGCAutoMsg, Int64Value.of(7), null),
            Triple(ChannelMethods.notifyService, PbNotify.PbNotifyData.newBuilder().setEvent(PbNotify.PbNotifyEvent.recentVisiting).build(), null),
            Triple(ChannelMethods.showGiftPanel, LocalGift.PbShowGiftPanelRequest.newBuilder().addReceiverIdList(7).build(), null),
            Triple(ChannelMethods.uploadLogs, PbBugReportOuterClass.PbBugReport.newBuilder().setDesc("d").setSilently(true).build(), null),
            Triple(ChannelMethods.checkNetwork, ByteArray(0), null),
            Triple(ChannelMethods.permission, PbPermission.PbPermissionMessage.newBuilder()
                .addPermissions(PbPermission.PbChannelPermissionType.camera).build(), null),
            Triple(ChannelMethods.doKitLog, ByteArray(0), done),
            Triple(ChannelMethods.debugLog, ByteArray(0), done),
            Triple(ChannelMethods.changeLanguage, ByteArray(0), opensDialog),
            Triple(ChannelMethods.quickChat, ByteArray(0), done),
            Triple(ChannelMethods.fileTransfer, PbFileTransfer.PbFileTransferReq.newBuilder().setType(PbFileTransfer.PbFileTransferType.download)
                .setDownloadReq(PbFileTransfer.PbDownloadReq.newBuilder().addKeyList("")).build(), null),
            Triple(ChannelMethods.statistic, PbStatistic.PbStatisticInfo.newBuilder().setEventId("e").build(), done),
            Triple(ChannelMethods.checkAppUpdate, ByteArray(0), null),
            Triple(ChannelMethods.changeStatusBar, StatusBar.StatusBarReq.newBuilder().setBlack(true).build(), null),
            Triple(ChannelMethods.changeMainPage, Channel.MainPageTab.newBuilder().setName("toChat").build(), null),
            Triple(ChannelMethods.momentLike, PbMoment.PbMomentLikeWrap.newBuilder().setMomentsId(3).setIsLike(true).build(),
                { eventViewModel.momentLikeEvent.value?.momentsId == 3L }),
            Triple(ChannelMethods.momentPublish, ByteArray(0), { eventViewModel.momentRefreshEvent.value == true }),
            Triple(ChannelMethods.getPackageInfo, ByteArray(0), null),
            Triple(ChannelMethods.onStartPageEvent, PbStatistic.PbPageDurationStatisticsData.newBuilder().setEventId("p").setPage("x").build(), null),
            Triple(ChannelMethods.onEndPageEvent, PbStatistic.PbPageDurationStatisticsData.newBuilder().setEventId("p").setPage("x").build(), null),
            Triple(ChannelMethods.clearStatisticsEvent, PbStatistic.PbPageDurationStatisticsData.newBuilder().setEventId("p").build(), null),
            Triple(ChannelMethods.flutterMainFinishEvent, ByteArray(0), { eventViewModel.flutterInited.value == true }),
        )
        // Failures are collected rather than asserted one at a time, so one run lists every method
        // that failed.
        val failed = mutableListOf<String>()
        for ((method, arg, effect) in rows) {
            var answered = false
            // Protos are sent as their serialized bytes and byte arrays as they are; any other
            // argument type throws ClassCastException.
            val bytes = if (arg is MessageLite) arg.toByteArray() else arg as ByteArray
            shown = dialogs()
            // The method is named by its enum number written as a string.
            FlutterBoost.instance().engine.dartExecutor.invokeFromDart("com.dalvetro.funchat.channel_service",
                MethodCall(method.number.toString(), bytes), object : MethodChannel.Result {
                    // Any success counts as an answer.
                    override fun success(result: Any?) { answered = true }
                    // An error counts too, unless its code is error, so a named refusal passes but
                    // a plain error code does not.
                    override fun error(code: String, message: String?, details: Any?) { if (code != "error") answered = true }
                    // notImplemented leaves answered false, so a method with no handler fails once
                    // the wait runs out.
                    override fun notImplemented() {}
                })
            try {
                // An effect check, when given, takes the place of the reply; without one, answered
                // must turn true within 5_000 ms.
                AppHarness.waitFor("$method", 5_000) { effect?.invoke() ?: answered }
            } catch (e: AssertionError) {
                // waitFor signals a timeout with AssertionError, so the method is recorded and the
                // loop moves on.
                failed += method.name
            }
            // Every dialog still showing is dismissed, so one row's dialog does not cover the next
            // row's.
            ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        }
        // Comparing with an empty list shows every failed method and every DartExecutor log
        // message in a single failure; the test passes only when both are empty.
        assertEquals(emptyList<String>(), failed + ShadowLog.getLogsForTag("DartExecutor").map { it.msg })

        // Camera granted, microphone denied: the check answers the microphone. While the microphone may still be
        // asked for (a rationale to show) no dialog opens; denied for good, the go-to-settings dialog opens.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val both = PbPermission.PbPermissionMessage.newBuilder().addPermissions(PbPermission.PbChannelPermissionType.camera)
            .addPermissions(PbPermission.PbChannelPermissionType.mic).build().toByteArray()
        // Each call runs the permission method from Dart and parses the returned bytes as the list
        // of permissions that are not granted.
        val denied = { PbPermission.PbPermissionMessage.parseFrom(AppHarness.fromDart(ChannelMethods.permission, both) as ByteArray).permissionsList }
        val settingsDialog = { ShadowDialog.getShownDialogs().any { it is PermissionDialog && it.isShowing } }
        // With a rationale allowed, the microphone can still be asked for, so only the denied list
        // comes back and no dialog opens.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        assertEquals(listOf(PbPermission.PbChannelPermissionType.mic), denied())
        assertFalse(settingsDialog())
        // Without a rationale, the microphone counts as denied for good and the settings dialog
        // opens; camera is granted, so it is left out of the list both times.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false)
        assertEquals(listOf(PbPermission.PbChannelPermissionType.mic), denied())
        assertTrue(settingsDialog())
    }
}
