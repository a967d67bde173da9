/*
 * Checks that starting the app under Robolectric runs DCApplication and wires it up. Every listed
 * service interface must be known to ServiceController, and every listed route must map to an
 * activity class, with "/main" mapping to WoohuMainActivity. The test then recreates the launcher
 * activity, as a rotation does, and checks that a new instance replaces the old one.
 */
package com.dalvetro.funchat.app

import com.dalvetro.funchat.base.service.base.account.IAccountService
import com.dalvetro.funchat.base.service.base.channel.IChannelService
import com.dalvetro.funchat.base.service.base.friends.IFriendsService
import com.dalvetro.funchat.base.service.base.google.IGooglePayService
import com.dalvetro.funchat.base.service.base.http.IHttpService
import com.dalvetro.funchat.base.service.base.route.IRouteService
import com.dalvetro.funchat.base.service.base.system.ISysConfigService
import com.dalvetro.funchat.base.service.base.wallet.IWalletService
import com.dalvetro.funchat.base.service.biz_dialog.IBizDialogService
import com.dalvetro.funchat.base.service.chat.IChatPageService
import com.dalvetro.funchat.base.service.chat.IChatService
import com.dalvetro.funchat.base.service.daily_mission.IDailyMissionService
import com.dalvetro.funchat.base.service.drift_pop_box.IDriftPopBoxService
import com.dalvetro.funchat.base.service.gift.IGiftService
import com.dalvetro.funchat.base.service.im.IIMService
import com.dalvetro.funchat.base.service.login.ILoginService
import com.dalvetro.funchat.base.service.main.IMainService
import com.dalvetro.funchat.base.service.moment.IMomentService
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.login.activity.SplashActivity
import com.dalvetro.funchat.client.main.woohu.WoohuMainActivity
import com.dalvetro.service.base.ServiceController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationRegistersEveryServiceAndRoute() {
        // Robolectric creates the application class that the manifest names, so this confirms that
        // the manifest names DCApplication.
        assertTrue(RuntimeEnvironment.getApplication() is DCApplication)
        val services = listOf(
            ISysConfigService::class.java, IRouteService::class.java, IChannelService::class.java,
            IHttpService::class.java, IAccountService::class.java, IWalletService::class.java,
            IFriendsService::class.java, IGooglePayService::class.java, ILoginService::class.java,
            IGiftService::class.java, IBizDialogService::class.java, IIMService::class.java,
            IDriftPopBoxService::class.java, IChatService::class.java, IChatPageService::class.java,
            IDailyMissionService::class.java, IMainService::class.java, IMomentService::class.java
        )
        // Collects the names of every unregistered service, so one failure lists all of them
        // instead of stopping at the first.
        val missing = services.filter { !ServiceController.exist(it) }.map { it.simpleName }
        assertEquals(emptyList<String>(), missing)

        val routes = listOf(
            "/", "/main", "/web", "/chat", "/native_moment/moment_detail", "/native_moment/user", "/login",
            "/login/editInfo", "/login/country", "/recharge", "/me/beauty", "/videoRecord", "/settings/bind_invite"
        )
        // An empty class name counts as an unmapped route; comparing against an empty list names
        // every such route in the failure.
        assertEquals(emptyList<String>(), routes.filter { Services.route.getActivityClassName(it).isEmpty() })
        // Beyond merely mapping, "/main" must point at this exact activity.
        assertEquals(WoohuMainActivity::class.java.name, Services.route.getActivityClassName("/main"))

        // Rotating the launcher, the only screen, recreates it; the app keeps running.
        val app = RuntimeEnvironment.getApplication()
        // setup() runs create, start and resume, so recreate() acts on a resumed activity.
        val launcher = Robolectric.buildActivity(SplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val first = launcher.get()
        // !== compares identity, so recreate() must yield a new object, not the same one.
        assertTrue(launcher.recreate().get() !== first)
    }
}
