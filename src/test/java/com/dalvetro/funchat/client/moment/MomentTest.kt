package com.dalvetro.funchat.client.moment

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.moment.woohu.MomentDetailActivity
import com.dalvetro.funchat.client.moment.woohu.MomentFragment
import com.dalvetro.funchat.client.moment.woohu.UserMomentActivity
import com.dalvetro.funchat.client.moment.woohu.model.MomentModel
import com.dc.pb.proto.PbAttention
import com.dc.pb.proto.PbPrivatecall
import com.idlefish.flutterboost.FlutterBoost
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class MomentTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.moments() = (adapter as BaseQuickAdapter<MomentModel, *>).data

    private fun RecyclerView.row(position: Int): View {
        AppHarness.waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        server = AppHarness.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = AppHarness.openMain()
        val me = Services.account.uid
        val square = main.supportFragmentManager.fragments.filterIsInstance<MomentFragment>().single()
        val feed = square.requireView().findViewById<RecyclerView>(R.id.rvMoment)
        AppHarness.waitFor("the square") { feed.moments().size == 6 }
        println("FEED=" + feed.moments().map { it.nick })
        val mine = server.addMoment(me, "Mine")
        tap(main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.bottomGroup).getTabAt(1)!!.view)
        val srl = square.requireView().findViewById<SmartRefreshLayout>(R.id.srlMoment)
        println("SRL state=" + srl.state + " h=" + srl.height + " header=" + srl.refreshHeader + " shown=" + srl.isShown)
        println("AUTO=" + srl.autoRefresh())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("SRL state=" + srl.state)
        AppHarness.waitFor("the refreshed square") { feed.moments().size == 7 }
        println("FEED2=" + feed.moments().map { it.id to it.nick })
        val like = feed.row(1).findViewById<TextView>(R.id.tvLike)
        tap(like)
        AppHarness.waitFor("the like") { like.text == "1" }
        println("LIKE=" + server.last("/auth/likes")!!.body(PbAttention.PbLikeMomentsReq.parser()))
        tap(like)
        AppHarness.waitFor("the unlike") { like.text == "0" }

        tap(feed.row(1))
        val toDetail = AppHarness.nextStarted(main, "the moment detail")
        println("DETAIL=" + toDetail)
        val detail = Robolectric.buildActivity(MomentDetailActivity::class.java, toDetail).setup().get()
        val pager = detail.findViewById<RecyclerView>(R.id.rv)
        println("PAGER=" + pager.moments().map { it.nick } + " children=" + pager.childCount)
        val page = pager.row(1)
        tap(page.findViewById(R.id.iv_follow))
        AppHarness.waitFor("the follow") { pager.moments()[1].isFollow }
        println("FOLLOW=" + server.last("/auth/attention")!!.body(PbAttention.PbAttentionReq.parser()))
        tap(pager.row(1).findViewById(R.id.chat_btn))
        AppHarness.waitFor("the invite") { server.last("/auth/sendInvite") != null }
        println("INVITE=" + server.last("/auth/sendInvite")!!.body(PbPrivatecall.PbSendInvitedReq.parser()))
        tap(pager.row(1).findViewById(R.id.report_iv))
        val toReport = AppHarness.nextStarted(detail, "the report page")
        println("REPORT=" + toReport + " " + toReport.extras)

        FlutterBoost.instance().engine.dartExecutor.invokeFromDart(FlutterBoost.NATIVE_CHANNEL,
            MethodCall("pushNativeRoute", mapOf("pageName" to "/native_moment/user", "arguments" to mapOf("uid" to 10001L))),
            object : MethodChannel.Result {
                override fun success(result: Any?) {}
                override fun error(code: String, message: String?, details: Any?) {}
                override fun notImplemented() {}
            })
        println("DIALOG=" + ShadowDialog.getLatestDialog())
        val toUser = AppHarness.nextStarted(detail, "the user's moments")
        val user = Robolectric.buildActivity(UserMomentActivity::class.java, toUser).setup().get()
        val wall = user.supportFragmentManager.fragments.filterIsInstance<MomentFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rvMoment)
        AppHarness.waitFor("the wall") { wall.moments().isNotEmpty() }
        println("WALL=" + wall.moments().map { it.nick })
        assertEquals(1, wall.moments().size)
    }
}
