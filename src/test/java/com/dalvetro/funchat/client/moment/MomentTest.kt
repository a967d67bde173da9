/*
 * Walks the Moments tab end to end against a stub backend: the square feed, likes, the detail
 * pager opened from a row, deleting the user's own moment, and one user's moments opened from
 * Dart. List contents are read straight from each RecyclerView's BaseQuickAdapter data through
 * moments. Rows are read through row, which first waits until the view holder for that position
 * exists. Pages started by taps or routes are taken from the top activity with routed and built
 * with Robolectric. Each step checks both what the list shows and the last matching request the
 * backend got, and later steps rely on the state earlier ones leave, such as the moment added and
 * then deleted.
 */
package com.dalvetro.funchat.client.moment

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.google.android.material.tabs.TabLayout
import com.idlefish.flutterboost.FlutterBoost
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

/** The Moments tab's square, the detail pager over it, deleting one's own moment, one user's moments. */
@RunWith(RobolectricTestRunner::class)
class MomentTest {
    /**
     * Assigned first thing in the test body; stop reads it after the test.
     */
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    /**
     * The cast assumes each list here is backed by a BaseQuickAdapter of MomentModel, and any
     * other adapter throws. The data is read again on every call, so later loads and deletions
     * show.
     */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.moments() = (adapter as BaseQuickAdapter<MomentModel, *>).data

    /**
     * A row can be read only once it has been bound, so waiting for its view holder keeps a
     * position that has not loaded yet from giving null.
     */
    private fun RecyclerView.row(position: Int): View {
        AppHarness.waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The page a route opens: routes start from the top activity. */
    private fun routed(what: String) = AppHarness.nextStarted(FlutterBoost.instance().currentActivity(), what)

    /**
     * Depth-first search that returns the first view for which match holds, the root included,
     * trying each child's subtree in order, or null when none match.
     */
    private fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        // A non-null result from a child ends the whole search at once, through the non-local
        // return inside let.
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    @Test
    fun theSquareLikesOpensTheDetailDeletesOwnMomentsAndShowsOneUsersMoments() {
        server = AppHarness.startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = AppHarness.openMain()
        // Tab 1 of the bottom bar opens the square, and exactly one MomentFragment must then be
        // among the main activity's fragments.
        AppHarness.tap(main.findViewById<TabLayout>(R.id.bottomGroup).getTabAt(1)!!.view)
        val square = main.supportFragmentManager.fragments.filterIsInstance<MomentFragment>().single().requireView()
        val feed = square.findViewById<RecyclerView>(R.id.rvMoment)
        // The stub backend's square starts with six moments.
        AppHarness.waitFor("the square") { feed.moments().size == 6 }

        // A pull to refresh starts the square again from the top, newest first, with the user's own new moment.
        val me = Services.account.uid
        // addMoment returns the new moment's id, which is used later to find it and delete it.
        val mine = server.addMoment(me, "Mine")
        square.findViewById<SmartRefreshLayout>(R.id.srlMoment).autoRefresh()
        // The refresh is started with autoRefresh and then driven by the main looper, so a second
        // of looper time lets it reach the load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppHarness.waitFor("the refreshed square") { feed.moments().size == 7 }
        // The user's moment was added last, so it is newest and comes first, ahead of the six
        // seeded posters.
        assertEquals(listOf(server.user(me)!!.nick, "Iris", "Rosa", "Ana", "Sofia", "Maya", "Lina"), feed.moments().map { it.nick })
        assertEquals(0L, server.last("/querySquare")!!.body(PbAttention.PbPageMomentsReq.parser()).id)

        // Like, then unlike: each reaches the backend and the row's count follows.
        val iris = feed.moments()[1]
        val like = feed.row(1).findViewById<TextView>(R.id.tvLike)
        AppHarness.tap(like)
        // This moment's like count starts at 0, so one like shows 1 and the unlike brings it back
        // to 0.
        AppHarness.waitFor("the like") { like.text == "1" }
        assertEquals(iris.id, server.last("/auth/likes")!!.body(PbAttention.PbLikeMomentsReq.parser()).momentsId)
        AppHarness.tap(like)
        AppHarness.waitFor("the unlike") { like.text == "0" }
        assertEquals(iris.id, server.last("/auth/cancelLikes")!!.body(PbAttention.PbLikeMomentsReq.parser()).momentsId)

        // Another user's moment opens the pager over the square: report, follow and unfollow, like, chat, call.
        AppHarness.tap(feed.row(1))
        // Robolectric does not start activities by itself, so the routed intent is built into the
        // detail page here.
        val detail = Robolectric.buildActivity(MomentDetailActivity::class.java, routed("the moment detail")).setup().get()
        val pager = detail.findViewById<RecyclerView>(R.id.rv)
        // The pager holds the same moments in the same order as the square, so position 1 there is
        // still Iris.
        assertEquals(feed.moments().map { it.id }, pager.moments().map { it.id })
        val page = pager.row(1)
        // The more button, which holds delete, is hidden on another user's moment.
        assertFalse(page.findViewById<View>(R.id.more_iv).isShown)
        AppHarness.tap(page.findViewById(R.id.report_iv))
        val report = routed("the report page")
        // Report opens a web route whose url is /report and whose url_param map carries the
        // poster's uid.
        assertEquals("/report", report.getStringExtra("url"))
        assertEquals(iris.uid, (report.getSerializableExtra("url_param") as Map<*, *>)["uid"])
        // The row is fetched again before each tap, because a follow or like change may bind the
        // row again.
        AppHarness.tap(pager.row(1).findViewById(R.id.iv_follow))
        AppHarness.waitFor("the follow") { pager.moments()[1].isFollow }
        assertEquals(iris.uid, server.last("/auth/attention")!!.body(PbAttention.PbAttentionReq.parser()).attentionUid)
        AppHarness.tap(pager.row(1).findViewById(R.id.iv_follow))
        AppHarness.waitFor("the unfollow") { !pager.moments()[1].isFollow }
        assertEquals(iris.uid, server.last("/auth/cancelAttention")!!.body(PbAttention.PbAttentionReq.parser()).attentionUid)
        AppHarness.tap(pager.row(1).findViewById(R.id.like_layout))
        AppHarness.waitFor("the like in the pager") { pager.moments()[1].likedNum == 1 }
        AppHarness.tap(pager.row(1).findViewById(R.id.chat_iv))
        // Chat opens in Flutter: the last message sent on the Flutter channel names the
        // openChatPage key and passes the uid as a string.
        val toDart = FlutterBoost.instance().engine.dartExecutor.sentToDart(FlutterBoost.FLUTTER_CHANNEL).last().arguments as Map<*, *>
        assertEquals("com.dalvetro.funchat.im.openChatPage", toDart["key"])
        assertEquals(iris.uid.toString(), (toDart["arguments"] as Map<*, *>)["uid"])
        // chat_btn starts a call, and the sendInvite request must name Iris as the invited uid.
        AppHarness.tap(pager.row(1).findViewById(R.id.chat_btn))
        AppHarness.waitFor("the call invite") { server.last("/auth/sendInvite") != null }
        assertEquals(iris.uid, server.last("/auth/sendInvite")!!.body(PbPrivatecall.PbSendInvitedReq.parser()).beInvitedUid)

        // One's own moment offers delete instead of report; confirmed, it goes at the backend and from the square.
        AppHarness.tap(feed.row(0))
        val own = Robolectric.buildActivity(MomentDetailActivity::class.java, routed("the own moment")).setup().get()
            .findViewById<RecyclerView>(R.id.rv)
        // Report is hidden on one's own moment.
        assertFalse(own.row(0).findViewById<View>(R.id.report_iv).isShown)
        // The moment just published reads as seconds ago; every moment carries its poster's avatar.
        val ago = find(own.row(0)) { it is TextView && it.text.endsWith(main.getString(R.string.seconds_ago)) } as TextView
        // The first word of the label is the count: a label starting with "12 " gives 12, which
        // must fall in 1..59; the full text is the failure message.
        assertTrue(ago.text.toString(), ago.text.split(" ")[0].toInt() in 1..59)
        // The avatar check runs over the whole square list.
        assertTrue(feed.moments().none { it.avatar.isNullOrEmpty() })
        // More opens an action sheet; its Delete row is found among its RecyclerView's items by
        // the item text, and the ok-cancel confirmation is then accepted.
        AppHarness.tap(own.row(0).findViewById(R.id.more_iv))
        AppHarness.tap(find(ShadowDialog.getLatestDialog().window!!.decorView) { it.parent is RecyclerView &&
            it.findViewById<TextView>(R.id.actionSheetItemText)?.text == main.getString(R.string.delete) }!!)
        AppHarness.tap(AppHarness.okCancelDialog().findViewById(R.id.rlOkCancelActive))
        // The delete is done from the pager but must also drop the moment from the square's list;
        // the pager's list is checked just after.
        AppHarness.waitFor("the deletion") { feed.moments().none { it.id == mine } }
        assertEquals(mine, server.last("/auth/delMoments")!!.body(PbAttention.PbDelMomentsReq.parser()).id)
        assertTrue(own.moments().none { it.id == mine })

        // After a load-more, a moment published on the Dart side reloads the square: the new post first, no duplicates.
        square.findViewById<SmartRefreshLayout>(R.id.srlMoment).autoLoadMore()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val posted = server.addMoment(me, "Posted")
        // momentPublish carries an empty payload; it only makes the native side load the square
        // again.
        AppHarness.fromDart(ChannelMethods.momentPublish, ByteArray(0))
        AppHarness.waitFor("the square with the new post") { feed.moments().firstOrNull()?.id == posted }
        // distinct keeps the first of each id, so the two lists are equal only when no id repeats.
        assertEquals(feed.moments().map { it.id }.distinct(), feed.moments().map { it.id })

        // One user's moments, as the profile page (Dart) opens them, list only theirs.
        AppHarness.fromDart("pushNativeRoute", mapOf("pageName" to "/native_moment/user", "arguments" to mapOf("uid" to 10001L)),
            FlutterBoost.NATIVE_CHANNEL)
        // The route's arguments carry uid 10001, which the page must send as the queryUser
        // request's uid.
        val user = Robolectric.buildActivity(UserMomentActivity::class.java, routed("the user's moments")).setup().get()
        val wall = user.supportFragmentManager.fragments.filterIsInstance<MomentFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rvMoment)
        AppHarness.waitFor("the user's moments") { wall.moments().isNotEmpty() }
        // Only Lina's moment is listed for uid 10001.
        assertEquals(listOf("Lina"), wall.moments().map { it.nick })
        assertEquals(10001L, server.last("/moments/protocolbuf/queryUser")!!.body(PbAttention.PbPageMomentsReq.parser()).uid)
    }
}
