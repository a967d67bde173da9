/*
 * Drives four native settings pages the way the Flutter side opens them, against a stub backend
 * started in the test and stopped in stop. Each page is reached through open, which sends a
 * pushNativeRoute call as Dart would and returns the intent started from the activity that was on
 * top; the test then builds and sets up that activity with Robolectric. The checks cover the
 * request each page sends to the backend, a beauty value kept across a close and reopen, a
 * recorded clip handed back as the activity result, and a language saved both on the backend and
 * locally. All steps run in one test, so every page relies on the main page opened at the start.
 */
package com.dalvetro.funchat.client.me

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalvetro.foundation.language.LanguagePreferences
import com.dalvetro.foundation.language.QYLanguage
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity
import com.dalvetro.funchat.helpers.video_record.VideoPreviewActivity
import com.dalvetro.funchat.helpers.video_record.VideoRecordActivity
import com.dalvetro.uikit.seekbar.DiscreteSeekBar
import com.dc.pb.proto.PbActivity
import com.dc.pb.proto.PbUser
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.idlefish.flutterboost.FlutterBoost
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

/** The settings pages Flutter opens: bind inviter, beauty settings, video record -> preview -> result, language. */
@RunWith(RobolectricTestRunner::class)
class MeSettingsTest {
    /**
     * Assigned first thing in the test body, and stop reads it after each test, so the body must
     * assign it before anything else.
     */
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    /**
     * The current activity is read before the route is pushed, so nextStarted looks at the page
     * that was on top when Dart asked, not at the page the route opens.
     */
    private fun open(route: String): android.content.Intent {
        val from = FlutterBoost.instance().currentActivity()
        AppHarness.fromDart("pushNativeRoute", mapOf("pageName" to route), FlutterBoost.NATIVE_CHANNEL)
        return AppHarness.nextStarted(from, route)
    }

    @Test
    fun bindInviterBeautyVideoRecordAndLanguage() {
        server = AppHarness.startBackend()
        // The anchor's returned value is used as its uid: it builds the code typed below and must
        // come back as inviterUid.
        val anchor = server.addAnchor("Ann")
        AppHarness.openMain()
        // Camera, microphone and storage are granted up front, so the record page later in this
        // test finds them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // The inviter's code (alias number) is looked up and its uid bound; the main page opens on Me.
        val bind = Robolectric.buildActivity(BindInviterActivity::class.java, open("/settings/bind_invite")).setup().get()
        // The typed code is ALIAS_BASE plus the anchor's uid, so the backend has to map the alias
        // back to that uid before binding.
        bind.findViewById<EditText>(R.id.etCode).setText((BackendServer.ALIAS_BASE + anchor).toString())
        bind.findViewById<View>(R.id.tvBind).performClick()
        // The main page must be started with toMine set; the default of false makes a missing
        // extra fail the assertion.
        assertTrue(AppHarness.nextStarted(bind, "the main page").getBooleanExtra("toMine", false))
        // The last bindingInviter request is parsed as an invitation bind request, and its
        // inviterUid must be the anchor's uid.
        assertEquals(anchor, server.last("/invitation/protocolbuf/auth/bindingInviter")!!
            .body(PbActivity.PbInvitationCodeBindReq.parser()).inviterUid)

        // A beauty value moved on the bar is saved when the page closes and shown when it opens again.
        val beauty = Robolectric.buildActivity(FaceUnitySettingActivity::class.java, open("/me/beauty")).setup()
        val bar = beauty.get().findViewById<DiscreteSeekBar>(R.id.bar)
        // Progress is read only once the bar is visible, so the value taken as before is the
        // loaded setting and not one that loading then replaces.
        AppHarness.waitFor("the skin settings") { bar.visibility == View.VISIBLE }
        val before = bar.progress
        // A right-arrow key press moves the bar without a touch gesture; the next assertion makes
        // sure the value really changed.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        val moved = bar.progress
        assertNotEquals(before, moved)
        // The reopen intent is taken while the first page is still on top, because open reads the
        // top activity; only after that is the first page closed.
        val reopen = open("/me/beauty")
        // Pause, stop and destroy run the closing lifecycle in order, and the moved value has to
        // be saved somewhere along it.
        beauty.pause().stop().destroy()
        val again = Robolectric.buildActivity(FaceUnitySettingActivity::class.java, reopen).setup().get()
        val bar2 = again.findViewById<DiscreteSeekBar>(R.id.bar)
        // Waiting for bar2 to reach moved, and not only to appear, shows that the saved value is
        // restored rather than the default.
        AppHarness.waitFor("the saved skin settings") { bar2.progress == moved }
        again.finish()

        // Record: the engine reports 10 s, the clip is kept; its thumbnail opens the preview; upload returns the file.
        val record = Robolectric.buildActivity(VideoRecordActivity::class.java, open("/videoRecord")).setup().get()
        record.findViewById<View>(R.id.ivRecord).performClick()
        AppHarness.waitFor("the recording") { record.findViewById<View>(R.id.tvTime).visibility == View.VISIBLE }
        // Advancing the main looper's clock by 11 s lets the 10 s recording finish, with a margin,
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        AppHarness.waitFor("the recorded clip") { record.findViewById<View>(R.id.btnVideoRecordUpload).visibility == View.VISIBLE }
        record.findViewById<View>(R.id.ivVideoRecordThumbnail).performClick()
        // The thumbnail starts the preview from the record page itself, so its intent is read from
        // that page's shadow rather than through open.
        val preview = shadowOf(record).nextStartedActivity
        assertEquals(VideoPreviewActivity::class.java.name, preview.component!!.className)
        // The preview is built and closed at once; only the intent that started it matters here.
        Robolectric.buildActivity(VideoPreviewActivity::class.java, preview).setup().get().finish()
        record.findViewById<View>(R.id.btnVideoRecordUpload).performClick()
        // Upload finishes the record page with RESULT_OK, and its result intent holds the file
        // path under KEY_VIDEO_RECORD_RESULT.
        assertEquals(Activity.RESULT_OK, shadowOf(record).resultCode)
        val file = shadowOf(record).resultIntent.getStringExtra(VideoRecordActivity.KEY_VIDEO_RECORD_RESULT)!!
        // The returned path must equal the KEY_URI given to the preview, and the file must exist
        // on disk.
        assertEquals(preview.getStringExtra(VideoPreviewActivity.KEY_URI), file)
        assertTrue(java.io.File(file).exists())

        // changeLanguage: the picked language goes to the backend and is saved as the app language.
        AppHarness.fromDart(ChannelMethods.changeLanguage, ByteArray(0))
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rvLanguages)
        // Rows are bound only after layout, so the first row can be clicked only once its view
        // holder exists.
        AppHarness.waitFor("the language list") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.okBtn).performClick()
        // The local locale code is awaited first; the updateUserLan request read after it must
        // carry the same Hindi code as appLan.
        AppHarness.waitFor("the saved language") { LanguagePreferences.getLocaleCode() == QYLanguage.HINDI.value }
        assertEquals(QYLanguage.HINDI.value, server.last("/user/protocolbuf/auth/updateUserLan")!!
            .body(PbUser.PbUpdateUserInfoReq.parser()).userInfo.appLan)
    }
}
