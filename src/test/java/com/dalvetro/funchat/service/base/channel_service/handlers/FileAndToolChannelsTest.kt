/*
 * Drives the native channel-service handlers the way Dart would, through the Flutter engine's dart
 * executor, against a stub backend, and checks the values they answer. The single test depends on
 * its order. It uploads a file, empties the transfer cache, and downloads the file back by the
 * returned key. It then measures and cleans the cache, sends a bug report, and finally checks and
 * opens permissions. Every request is a protobuf sent under its method's enum number. Only a
 * success answer is recorded, so an error or notImplemented reply leaves the wait polling for an
 * answer that never arrives.
 */
package com.dalvetro.funchat.service.base.channel_service.handlers

import android.Manifest
import android.provider.Settings
import com.dalvetro.foundation.file_transfer.FileTransfer
import com.dalvetro.foundation.file_transfer.constants.OperationState
import com.dalvetro.funchat.AppHarness
import com.dc.pb.proto.PbUser
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.FileClean
import com.dc.pb.proto.local.PbBugReportOuterClass.PbBugReport
import com.dc.pb.proto.local.PbFileTransfer
import com.dc.pb.proto.local.PbPermission
import com.google.protobuf.Message
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import java.io.File

/** Flutter's file transfer, file cleaner, bug report and permission calls. */
@RunWith(RobolectricTestRunner::class)
class FileAndToolChannelsTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    /** Calls [method] as the Dart side does; with [wait], waits for its answer. */
    private fun call(method: ChannelMethods, req: Message, wait: Boolean = true): Any? {
        // A handler may legitimately answer null, so this flag, and not the answer itself, tells
        // the wait that a reply came.
        var answer: Any? = null
        var answered = false
        // The method name is the enum's number as text and the arguments are the raw protobuf
        // bytes.
        FlutterBoost.instance().engine.dartExecutor.invokeFromDart("com.dalvetro.funchat.channel_service",
            MethodCall(method.number.toString(), req.toByteArray()), object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result; answered = true }
                override fun error(code: String, message: String?, details: Any?) {}
                override fun notImplemented() {}
            })
        // With wait false this returns null at once, without waiting for any reply.
        if (wait) AppHarness.waitFor("the answer to $method") { answered }
        return answer
    }

    /**
     * One path or one key is sent per request, so the answer list must hold exactly one result for
     * single() to pass.
     */
    private fun transfer(req: PbFileTransfer.PbFileTransferReq.Builder) =
        PbFileTransfer.PbTransferResultList.parseFrom(call(ChannelMethods.fileTransfer, req.build()) as ByteArray).listList.single()

    /**
     * Returns the handler's raw answer: a Long for cacheSize, unused for clean.
     */
    private fun clean(type: FileClean.FileCleanOptType) = call(ChannelMethods.fileClean, FileClean.FileCleanReq.newBuilder().setType(type).build())

    /**
     * Always asks about the microphone alone, so a check answer lists either just mic or nothing.
     */
    private fun permission(type: PbPermission.PbChannelPermissionOptType, wait: Boolean = true) = call(ChannelMethods.permission,
        PbPermission.PbPermissionMessage.newBuilder().setOptType(type).addPermissions(PbPermission.PbChannelPermissionType.mic).build(), wait)

    @Test
    fun uploadDownloadCleanBugReportAndPermissions() {
        server = AppHarness.startBackend()
        val main = AppHarness.openMain()
        val app = RuntimeEnvironment.getApplication()

        // A file goes up to storage under a key, and comes back down into the transfer cache.
        val photo = File(app.filesDir, "photo.jpg").apply { writeText("pixels") }
        val up = transfer(PbFileTransfer.PbFileTransferReq.newBuilder().setType(PbFileTransfer.PbFileTransferType.upload)
            .setUploadReq(PbFileTransfer.PbUploadReq.newBuilder().addPathList(photo.path)))
        assertEquals(OperationState.FINISHED.value, up.code)
        // Empties the cache so that the file found after the download can only have come from the
        // download.
        File(FileTransfer.cachePath).deleteRecursively()
        val down = transfer(PbFileTransfer.PbFileTransferReq.newBuilder().setType(PbFileTransfer.PbFileTransferType.download)
            .setDownloadReq(PbFileTransfer.PbDownloadReq.newBuilder().addKeyList(up.key)))
        assertEquals(up.key to OperationState.FINISHED.value, down.key to down.code)
        // This six-byte "pixels" file is why the cache size checked next must be at least 6.
        assertTrue(File(FileTransfer.cachePath).walk().any { it.isFile && it.readText() == "pixels" })

        // The cleaner counts the cached download and cleans it away.
        assertTrue(clean(FileClean.FileCleanOptType.cacheSize) as Long >= 6)
        clean(FileClean.FileCleanOptType.clean)
        // The expected value is 0L and not 0, since assertEquals compares boxed values and an Int
        // never equals a Long.
        assertEquals(0L, clean(FileClean.FileCleanOptType.cacheSize))

        // A bug report uploads the zipped logs and sends the feedback pointing at them.
        assertEquals(true, call(ChannelMethods.uploadLogs, PbBugReport.newBuilder().setDesc("it froze")
            .setContact("me@mail").setSilently(true).build()))
        // Takes the last request to the feedback endpoint; !! fails the test if the bug report
        // sent none.
        val feedback = server.last("/feedback/protocolbuf/add")!!.body(PbUser.PbFeedbackAddReq.parser())
        // The contact given in the bug report arrives in the request's contract field.
        assertEquals("it froze" to "me@mail", feedback.msg to feedback.contract)
        assertTrue(feedback.logPath.endsWith(".zip"))

        // Permission check: the ungranted microphone comes back denied, a granted one not; open_setting opens the settings.
        val check = PbPermission.PbChannelPermissionOptType.check
        // A check answers with the permissions that are still denied.
        assertEquals(listOf(PbPermission.PbChannelPermissionType.mic),
            PbPermission.PbPermissionMessage.parseFrom(permission(check) as ByteArray).permissionsList)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertEquals(0, PbPermission.PbPermissionMessage.parseFrom(permission(check) as ByteArray).permissionsCount)
        // The open_setting answer is not awaited; its effect is read from the activity it starts.
        permission(PbPermission.PbChannelPermissionOptType.open_setting, wait = false)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }
}
