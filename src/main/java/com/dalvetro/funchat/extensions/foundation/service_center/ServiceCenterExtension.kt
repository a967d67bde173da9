/*
 * Wires the app's services, route table and recharge response interceptor at startup. prepare
 * first registers services with Services by class name, then maps route paths to activity classes
 * on Services.route, then adds a RechargeNoticeInterceptor to Services.http. When Env.isAnchor is
 * true, extra services are registered. The routes and the interceptor reach services through
 * Services, so prepare's call sequence has to stay as it is.
 */
package com.dalvetro.funchat.extensions.foundation.service_center

import com.dalvetro.Env
import com.dalvetro.component_update.component.UpdateAppComponent
import com.dalvetro.funchat.base.service.base.route.node.IRouteNode
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.chat.ChatPageService
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity
import com.dalvetro.funchat.client.gift.GiftService
import com.dalvetro.funchat.client.greet.GreetService
import com.dalvetro.funchat.client.login.LoginService
import com.dalvetro.funchat.client.login.activity.CountrySelectedActivity
import com.dalvetro.funchat.client.login.activity.LoginActivity
import com.dalvetro.funchat.client.login.activity.RegisterInformationActivity
import com.dalvetro.funchat.client.login.activity.SplashActivity
import com.dalvetro.funchat.client.main.MainService
import com.dalvetro.funchat.client.me.BindInviterActivity
import com.dalvetro.funchat.client.moment.MomentService
import com.dalvetro.funchat.client.moment.woohu.MomentDetailActivity
import com.dalvetro.funchat.client.moment.woohu.UserMomentActivity
import com.dalvetro.funchat.client.recharge.RechargeActivity
import com.dalvetro.funchat.extensions.foundation.http.interceptor.RechargeNoticeInterceptor
import com.dalvetro.funchat.helpers.video_record.VideoRecordActivity
import com.dalvetro.funchat.mission.service.DailyMissionService
import com.dalvetro.funchat.service.base.account_service.AccountService
import com.dalvetro.funchat.service.base.channel_service.ChannelService
import com.dalvetro.funchat.service.base.friends.FriendsService
import com.dalvetro.funchat.service.base.google.GooglePayService
import com.dalvetro.funchat.service.base.http_service.HttpService
import com.dalvetro.funchat.service.base.route_service.RouteService
import com.dalvetro.funchat.service.base.system.SysConfigService
import com.dalvetro.funchat.service.base.wallet.WalletService
import com.dalvetro.funchat.service.biz_dialog.BizDialogService
import com.dalvetro.funchat.service.chat.ChatService
import com.dalvetro.funchat.service.drift_pop_box.DriftPopBoxService
import com.dalvetro.funchat.service.im.IMService
import com.dalvetro.funchat.web.WebViewActivity

/**
 * Each call passes a new RechargeNoticeInterceptor instance to addPresetInterceptor.
 */
private fun addRechargeInterceptor() {
    Services.http.addPresetInterceptor(RechargeNoticeInterceptor())
}

/**
 * Maps each route path string to the activity class that opens for it.
 */
private fun registerRoutes() {
    // "/" is the root route and opens SplashActivity.
    Services.route.registerRoute("/", SplashActivity::class.java)
    // The main activity class is read at runtime from Services.main rather than named here. It is
    // cast unchecked to Class<IRouteNode>, so the registration assumes that class implements
    // IRouteNode.
    @Suppress("UNCHECKED_CAST")
    Services.route.registerRoute("/main", Services.main.mainActivityClass as Class<IRouteNode>)
    // "/web" opens WebViewActivity, and each path after it is registered as its own literal
    // string.
    Services.route.registerRoute("/web", WebViewActivity::class.java)
    Services.route.registerRoute("/chat", ChatActivity::class.java)
    Services.route.registerRoute("/native_moment/moment_detail", MomentDetailActivity::class.java)
    Services.route.registerRoute("/native_moment/user", UserMomentActivity::class.java)
    Services.route.registerRoute("/login", LoginActivity::class.java)
    Services.route.registerRoute("/login/editInfo", RegisterInformationActivity::class.java)
    Services.route.registerRoute("/login/country", CountrySelectedActivity::class.java)
    Services.route.registerRoute("/recharge", RechargeActivity::class.java)
    Services.route.registerRoute("/me/beauty", FaceUnitySettingActivity::class.java)
    Services.route.registerRoute("/videoRecord", VideoRecordActivity::class.java)
    Services.route.registerRoute("/settings/bind_invite", BindInviterActivity::class.java)
}

/**
 * Order matters here. registerRoutes uses Services.route and Services.main, and
 * addRechargeInterceptor uses Services.http. These run only after registerServices has registered
 * RouteService, MainService and HttpService.
 */
fun prepare() {
    // registerServices is public and can run alone, but registerRoutes and addRechargeInterceptor
    // must not run before it.
    registerServices()
    registerRoutes()
    addRechargeInterceptor()
}

/**
 * Each service is registered by its fully qualified class name, so moving or renaming one of these
 * classes changes the name Services receives.
 */
fun registerServices() {
    Services.register(SysConfigService::class.java.name)
    Services.register(RouteService::class.java.name)
    Services.register(ChannelService::class.java.name)
    // HttpService is registered here, and addRechargeInterceptor later reaches it through
    // Services.http.
    Services.register(HttpService::class.java.name)
    Services.register(AccountService::class.java.name)
    Services.register(WalletService::class.java.name)
    Services.register(FriendsService::class.java.name)
    Services.register(GooglePayService::class.java.name)
    Services.register(LoginService::class.java.name)
    Services.register(GiftService::class.java.name)
    Services.register(BizDialogService::class.java.name)
    Services.register(IMService::class.java.name)
    Services.register(DriftPopBoxService::class.java.name)
    // ChatService and ChatPageService are registered on every build, not only when Env.isAnchor is
    // true.
    Services.register(ChatService::class.java.name)
    Services.register(ChatPageService::class.java.name)
    Services.register(DailyMissionService::class.java.name)
    // Only when Env.isAnchor is true are UpdateAppComponent and GreetService added.
    if (Env.isAnchor) {
        Services.register(UpdateAppComponent::class.java.name)
        Services.register(DailyMissionService::class.java.name)
        Services.register(GreetService::class.java.name)
    }


    // MainService and MomentService are registered after the Env.isAnchor block, on every build.
    Services.register(MainService::class.java.name)
    Services.register(MomentService::class.java.name)

}
