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
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController

/**
 * Central lookup for component services. Every getter throws NullPointerException when the
 * requested interface is not currently held by ServiceController. A component adds its service in
 * onCreate and removes it in onStop, as ChatPageService does. Call these only between those two
 * points.
 */
object Services {

    fun getAccount(): IAccountService {
        return Services.getService(IAccountService::class.java)!!
    }

    fun getBizDialog(): IBizDialogService {
        return Services.getService(IBizDialogService::class.java)!!
    }

    fun getChannel(): IChannelService {
        return Services.getService(IChannelService::class.java)!!
    }

    fun getChat(): IChatService {
        return Services.getService(IChatService::class.java)!!
    }

    fun getChatPage(): IChatPageService {
        return Services.getService(IChatPageService::class.java)!!
    }

    fun getDailyMission(): IDailyMissionService {
        return Services.getService(IDailyMissionService::class.java)!!
    }

    fun getDriftPopBox(): IDriftPopBoxService {
        return Services.getService(IDriftPopBoxService::class.java)!!
    }

    fun getFriends(): IFriendsService {
        return Services.getService(IFriendsService::class.java)!!
    }

    fun getGift(): IGiftService {
        return Services.getService(IGiftService::class.java)!!
    }

    fun getGooglePayService(): IGooglePayService {
        return Services.getService(IGooglePayService::class.java)!!
    }

    fun getGreet(): IGreetService {
        return Services.getService(IGreetService::class.java)!!
    }

    fun getHttp(): IHttpService {
        return Services.getService(IHttpService::class.java)!!
    }

    fun getIm(): IIMService {
        return Services.getService(IIMService::class.java)!!
    }

    fun getLoginService(): ILoginService {
        return Services.getService(ILoginService::class.java)!!
    }

    fun getMain(): IMainService {
        return Services.getService(IMainService::class.java)!!
    }

    fun getMoment(): IMomentService {
        return Services.getService(IMomentService::class.java)!!
    }

    fun getRoute(): IRouteService {
        return Services.getService(IRouteService::class.java)!!
    }

    /**
     * All typed getters go through here. The !! turns an unregistered protocol into an immediate
     * NullPointerException instead of a null result, so the getters never return null.
     */
    fun <T : IComponent> getService(protocol: Class<T>): T {
        return ServiceController.getService(protocol)!!
    }

    fun getSysConfig(): ISysConfigService {
        return Services.getService(ISysConfigService::class.java)!!
    }

    fun getUpdate(): IUpdateAppService {
        return Services.getService(IUpdateAppService::class.java)!!
    }

    fun getWallet(): IWalletService {
        return Services.getService(IWalletService::class.java)!!
    }

    /**
     * Registration is delegated to ComponentController. The getters above can find a component's
     * services only after that component adds them to ServiceController.
     */
    fun register(classname: String) {
        ComponentController.registerComponent(classname)
    }

}
