package com.dalvetro.funchat.client.home

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.client.home.fragment.HomeFragment
import com.dalvetro.funchat.client.home.fragment.UserHotFragment
import com.dalvetro.funchat.client.home.model.CardModel
import com.dalvetro.funchat.client.login.activity.RegisterInformationActivity
import com.dalvetro.funchat.client.main.woohu.WoohuMainActivity
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class HomeListTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    /** A new guest logs in from the launcher, keeps the random nickname and enters the main page. */
    private fun openMain(): WoohuMainActivity {
        val login = AppHarness.openLogin()
        login.findViewById<View>(R.id.loginBtn).performClick()
        val editInfo = Robolectric.buildActivity(RegisterInformationActivity::class.java,
            AppHarness.nextStarted(login, "the edit-info page")).setup().get()
        val nick = editInfo.findViewById<View>(R.id.nickLayout).findViewById<EditText>(R.id.et)
        AppHarness.waitFor("the random nickname") { nick.text.isNotEmpty() }
        editInfo.findViewById<View>(R.id.button).performClick()
        return Robolectric.buildActivity(WoohuMainActivity::class.java,
            AppHarness.nextStarted(editInfo, "the main page")).setup().get()
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        server = AppHarness.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = openMain()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        AppHarness.waitFor("the hot page") { home.childFragmentManager.fragments.any { it is UserHotFragment && it.view != null } }
        val hot = home.childFragmentManager.fragments.filterIsInstance<UserHotFragment>().first()
        val rv = hot.requireView().findViewById<RecyclerView>(R.id.rvUserHot)
        @Suppress("UNCHECKED_CAST") val adapter = rv.adapter as BaseQuickAdapter<CardModel, *>
        AppHarness.waitFor("the cards") { adapter.data.isNotEmpty() }
        println("CARDS=" + adapter.data.map { it.nick } + " children=" + rv.childCount + " header=" + adapter.hasHeaderLayout())
        for (i in 0 until rv.childCount) {
            println("CHILD $i " + rv.getChildAt(i).javaClass + " " + rv.getChildAt(i).findViewById<TextView>(R.id.hotCardNickname)?.text)
        }
        println("GOLD=" + home.requireView().findViewById<TextView>(R.id.tvRecharge).text)
    }
}
