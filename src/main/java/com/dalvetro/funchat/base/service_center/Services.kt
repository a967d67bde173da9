/*
 * Gives one static entry point to every component service. Each property asks ServiceController
 * for the implementation published under its interface and returns it as non-null, so callers
 * never handle a nullable reference. Nothing is cached, so every read repeats the lookup and sees
 * any service added or removed since the last read. register passes a component class name to
 * ComponentController, and reading a property before its implementation is published throws
 * NullPointerException.
 */
package com.dalvetro.funchat.base.service_center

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
import com.dalvetro.funchat.base.service.greet.IGreetService
import com.dalvetro.funchat.base.service.im.IIMService
import com.dalvetro.funchat.base.service.login.ILoginService
import com.dalvetro.funchat.base.service.main.IMainService
import com.dalvetro.funchat.base.service.moment.IMomentService
import com.dalvetro.funchat.base.service.update.IUpdateAppService
import com.dalvetro.service.base.ComponentController
import com.dalvetro.service.ComponentService
import com.dalvetro.service.base.ServiceController

object Services {

    /**
     * Like every property here, this getter runs on each read; holding the result in a field would
     * keep the old instance after the service is removed.
     */
    val account: IAccountService get() {
        return Services.getService(IAccountService::class.java)!!
    }

    val bizDialog: IBizDialogService get() {
        return Services.getService(IBizDialogService::class.java)!!
    }

    val channel: IChannelService get() {
        return Services.getService(IChannelService::class.java)!!
    }

    val chat: IChatService get() {
        return Services.getService(IChatService::class.java)!!
    }

    val chatPage: IChatPageService get() {
        return Services.getService(IChatPageService::class.java)!!
    }

    val dailyMission: IDailyMissionService get() {
        return Services.getService(IDailyMissionService::class.java)!!
    }

    val driftPopBox: IDriftPopBoxService get() {
        return Services.getService(IDriftPopBoxService::class.java)!!
    }

    val friends: IFriendsService get() {
        return Services.getService(IFriendsService::class.java)!!
    }

    val gift: IGiftService get() {
        return Services.getService(IGiftService::class.java)!!
    }

    val googlePayService: IGooglePayService get() {
        return Services.getService(IGooglePayService::class.java)!!
    }

    val greet: IGreetService get() {
        return Services.getService(IGreetService::class.java)!!
    }

    val http: IHttpService get() {
        return Services.getService(IHttpService::class.java)!!
    }

    val im: IIMService get() {
        return Services.getService(IIMService::class.java)!!
    }

    val loginService: ILoginService get() {
        return Services.getService(ILoginService::class.java)!!
    }

    val main: IMainService get() {
        return Services.getService(IMainService::class.java)!!
    }

    val moment: IMomentService get() {
        return Services.getService(IMomentService::class.java)!!
    }

    val route: IRouteService get() {
        return Services.getService(IRouteService::class.java)!!
    }

    /**
     * The !! here turns a missing registration into a NullPointerException, so each property
     * either returns a live implementation or throws at this line.
     */
    fun <T : ComponentService> getService(protocol: Class<T>): T {
        return ServiceController.getService(protocol)!!
    }

    val sysConfig: ISysConfigService get() {
        return Services.getService(ISysConfigService::class.java)!!
    }

    val update: IUpdateAppService get() {
        return Services.getService(IUpdateAppService::class.java)!!
    }

    val wallet: IWalletService get() {
        return Services.getService(IWalletService::class.java)!!
    }

    /**
     * Only forwards the name to ComponentController; nothing here checks that the class exists or
     * implements any service interface.
     */
    fun register(classname: String) {
        ComponentController.registerComponent(classname)
    }

}
