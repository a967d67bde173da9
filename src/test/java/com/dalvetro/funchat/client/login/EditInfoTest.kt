/*
 * Drives the whole profile page for a new guest against the stub backend. First it checks that
 * Back logs out and returns to login, then it checks the prefilled nickname and country. It then
 * sets avatar, gender, age, country and inviter through their pickers and dialogs. Robolectric
 * starts no activity by itself, so each page the app asks for is built from its intent, and
 * results are handed back by hand. The two view helpers search dialogs whose layouts the test does
 * not name. At the end the request bodies the stub recorded are checked against what was picked.
 */
package com.dalvetro.funchat.client.login

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.login.activity.CountrySelectedActivity
import com.dalvetro.funchat.client.login.activity.LoginActivity
import com.dalvetro.funchat.client.login.activity.RegisterInformationActivity
import com.dalvetro.funchat.client.main.woohu.WoohuMainActivity
import com.dc.pb.proto.PbActivity
import com.dc.pb.proto.PbUser
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

/** A new guest fills the profile page, picking the country on the country page, and enters Main. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h640dp") // all six country rows on screen below the toolbar
class EditInfoTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    /**
     * Taps the login button on the given login page and builds the edit-info page from the intent
     * that tap started, failing if any other page was asked for.
     */
    private fun editInfoAfterLogin(login: LoginActivity): RegisterInformationActivity {
        login.findViewById<View>(R.id.loginBtn).performClick()
        val next = AppHarness.nextStarted(login, "the edit-info page")
        assertEquals(RegisterInformationActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(RegisterInformationActivity::class.java, next).setup().get()
    }

    /**
     * Depth-first, root before children: returns the first view that is of the given type and
     * passes match, or null if none in the tree does; for example the age dialog's first TextView
     * whose text is the OK string.
     */
    private fun <T : View> find(root: View, type: Class<T>, match: (T) -> Boolean = { true }): T? {
        if (type.isInstance(root) && match(type.cast(root)!!)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, match)?.let { return it }
        return null
    }

    /**
     * The gender sheet and the age picker are dialogs, so their views are searched from the latest
     * dialog's window, not from the page.
     */
    private fun latestDialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun aNewGuestFillsTheProfilePicksACountryAndEntersMain() {
        server = AppHarness.startBackend()
        // Granted up front so the permission checks met in the avatar step pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // Back on the page logs out and closes it, back to the login page under it; logging in again returns here.
        val login = AppHarness.openLogin()
        var page = editInfoAfterLogin(login)
        // Sent straight to the page's onKeyDown, so it covers only the page's own back handling.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(page.isFinishing)
        AppHarness.waitFor("the logout") { !Services.account.loggedIn }
        assertNotNull(server.last("/login/protocolbuf/logout"))
        assertFalse(login.isFinishing)
        // Runs the main looper's tasks due in the next second before the login page is used again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page = editInfoAfterLogin(login)

        // The nickname comes filled with a random one, the country with the device's from the list.
        val nick = page.findViewById<View>(R.id.nickLayout).findViewById<EditText>(R.id.et)
        AppHarness.waitFor("the random nickname") { nick.text.isNotEmpty() }
        val country = page.findViewById<View>(R.id.countryLayout).findViewById<TextView>(R.id.tv)
        AppHarness.waitFor("the country list") { country.text.isNotEmpty() }
        // Robolectric's default locale is en-US, so the device country resolves to United States.
        assertEquals("United States", country.text.toString())

        nick.setText("Alice")

        // Avatar: the picker opens, and its result is what the page keeps.
        AppHarness.tap(page.findViewById<View>(R.id.avatarLayout))
        assertEquals(PictureSelectorSupporterActivity::class.java.name,
            AppHarness.nextStarted(page, "the picture picker").component!!.className)
        val picked = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The test plays the picker: it feeds the selector's result listener one LocalMedia
        // pointing at the 3-byte temp file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = picked.absolutePath }))

        AppHarness.tap(page.findViewById<View>(R.id.genderLayout))
        val sheet = find(latestDialogRoot(), RecyclerView::class.java)!!
        // Picks the sheet row by its text rather than its position.
        AppHarness.tap((0 until sheet.childCount).map { sheet.getChildAt(it) }.first {
            it.findViewById<TextView>(R.id.actionSheetItemText).text == page.getString(R.string.female) })
        assertEquals(page.getString(R.string.female),
            page.findViewById<View>(R.id.genderLayout).findViewById<TextView>(R.id.tv_gender).text.toString())

        AppHarness.tap(page.findViewById<View>(R.id.ageLayout))
        // The picker's index counts from age 15, so index 25 - 15 = 10 selects age 25, as the next
        // assert checks.
        find(latestDialogRoot(), NumberPicker::class.java)!!.value = 25 - 15
        AppHarness.tap(find(latestDialogRoot(), TextView::class.java) { it.text == page.getString(R.string.ok) }!!)
        assertEquals("25", page.findViewById<View>(R.id.ageLayout).findViewById<TextView>(R.id.tv_age).text.toString())

        // The country page lists the backend's countries by index letter; the picked one comes back.
        AppHarness.tap(page.findViewById<View>(R.id.countryLayout))
        val toCountries = AppHarness.nextStarted(page, "the country page")
        val countries = Robolectric.buildActivity(CountrySelectedActivity::class.java, toCountries).setup().get()
        val list = countries.findViewById<RecyclerView>(R.id.recyclerView)
        // RecyclerView lays out only rows on screen, so this count relies on the h640dp height in
        // the class's Config.
        AppHarness.waitFor("the country rows") { list.childCount == 6 }
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        // Grouped by index letter: India follows Indonesia, so inside a letter the order is the
        // backend's, not alphabetical.
        assertEquals(listOf("Brazil", "Indonesia", "India", "Mexico", "Philippines", "United States"), names)
        // Each row shows its country's calling code and its flag.
        assertEquals(listOf("+55", "+62", "+91", "+52", "+63", "+1"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_code).text.toString() })
        AppHarness.waitFor("the flags") { (0 until list.childCount).all { list.getChildAt(it).findViewById<ImageView>(R.id.flag_iv).drawable != null } }
        AppHarness.tap(list.getChildAt(0))
        assertEquals(Activity.RESULT_OK, shadowOf(countries).resultCode)
        // The country page's result is passed back to the edit page by hand; without this the
        // country field would keep United States.
        shadowOf(page).receiveResult(toCountries, shadowOf(countries).resultCode, shadowOf(countries).resultIntent)
        assertEquals("Brazil", country.text.toString())

        // An inviter's 7-digit code shows who invited.
        val inviter = server.user(10001)!!
        page.findViewById<View>(R.id.invitationLayout).findViewById<EditText>(R.id.et).setText(inviter.aliasNo.toString())
        val inviterNick = page.findViewById<View>(R.id.inviterLayout).findViewById<TextView>(R.id.nick)
        AppHarness.waitFor("the inviter") { inviterNick.text.toString() == inviter.nick }

        AppHarness.tap(page.findViewById(R.id.button))
        val toMain = AppHarness.nextStarted(page, "the main page")
        assertEquals(WoohuMainActivity::class.java.name, toMain.component!!.className)
        val sent = server.last("/auth/updateUserInfo")!!.body(PbUser.PbUpdateUserInfoReq.parser()).userInfo
        assertEquals("Alice", sent.nick)
        assertEquals(25, sent.age)
        assertEquals(PbUser.PbUserSex.PbUserSex_female, sent.sex)
        // The country name picked on screen is sent as its code, and the stub saves it on the
        // user.
        assertEquals("BR", sent.appCountry)
        assertEquals("BR", server.user(Services.account.uid)!!.country)
        // The avatar is sent as a .png path other than the local file's, so it is not the picked
        // path as-is.
        assertTrue(sent.avatar.endsWith(".png") && sent.avatar != picked.absolutePath)
        assertEquals(inviter.uid,
            server.last("/auth/bindingInviter")!!.body(PbActivity.PbInvitationCodeBindReq.parser()).inviterUid)
        // The app's local copy of the account holds the saved nickname.
        AppHarness.waitFor("the cached nickname") { Services.account.account?.base?.nickName == "Alice" }
    }
}
