/*
 * Holds the relative request paths the client sends to its backend services, grouped into nested
 * objects by feature area such as login, home feed, follows, gifts, chat, wallet, greetings and
 * tasks. Each path is a compile-time constant with no host, so the caller supplies the base
 * address. The first segment names a service, and most paths carry a protocolbuf segment, with
 * some adding an auth segment. No state or call order is involved.
 */
package com.dalvetro.funchat.api

/**
 * Holds no state. The nested objects only namespace the constants, so a path is referenced as
 * API.Group.name, for example API.Login.logout.
 */
object API {

    object Login {

        /**
         * The path ends in thirdPartyLogin while the Kotlin name is thirdPartLogin, so search by
         * both spellings when tracing callers.
         */
        const val thirdPartLogin = "/funchat-user-service/login/protocolbuf/thirdPartyLogin"

        /**
         * Path of the randomNick endpoint, under the same login service and segment as the other
         * login paths.
         */
        const val randomName = "/funchat-user-service/login/protocolbuf/randomNick"

        /**
         * Logout path. Unlike the follow, gift-sending and wallet write paths, it has no auth
         * segment.
         */
        const val logout = "/funchat-user-service/login/protocolbuf/logout"

        /**
         * 发送手机短信验证码
         */
        const val sendSMSCode = "/funchat-biz-notice/sms/protocolbuf/sendSmsCode"

        /**
         * 短信验证码登录
         */
        const val smsLogin = "/funchat-user-service/login/protocolbuf/smsLogin"

        /**
         * 一键登录
         */
        const val quickSignIn = "/funchat-user-service/login/protocolbuf/quickLogin"
    }

    object Home {
        /**
         * 获取首页视频列表
         */
        const val queryVideo = "/funchat-user-service/freeNoticeVideo/protocolbuf/queryVideo"

        /**
         * 获取首页主播列表
         */
        const val queryHomeAnchors = "/funchat-navigation-service/navigation/protocolbuf/queryHomeAnchors"

        /**
         * 获取首页用户列表
         */
        const val queryHomeUsers = "/funchat-navigation-service/navigation/protocolbuf/queryHomeUsers"

        /**
         * 获取导航类型
         */
        const val queryNavigation = "/funchat-navigation-service/navigation/protocolbuf/queryNavigations"

        /**
         * 获取菜单栏
         */
        const val queryMenuBar = "/funchat-navigation-service/navigation/menuBar/query"
    }

    /**
     * Attention-service paths. Only followUser and unfollowUser include the auth segment.
     */
    object Friends{
        /**
         * 好友
         */
        const val friendList = "/funchat-attention-service/attention/protocolbuf/queryFriend"
        /**
         * 粉丝
         */
        const val fansList = "/funchat-attention-service/attention/protocolbuf/queryFans"
        /**
         * 获取用户 关注数量 粉丝数量
         */
        const val contactsNum = "/funchat-attention-service/attention/protocolbuf/getFansAndAttentionNum"
        /**
         * 关注用户
         */
        const val followUser = "/funchat-attention-service/attention/protocolbuf/auth/attention"
        /**
         * 取消关注用户
         */
        const val unfollowUser = "/funchat-attention-service/attention/protocolbuf/auth/cancelAttention"
        /**
         * 检测是否关注了用户
         */
        const val didFollow = "/funchat-attention-service/attention/protocolbuf/isAttention"
        /**
         * 用户关注的列表
         */
        const val followList = "/funchat-attention-service/attention/protocolbuf/queryAttention"
    }

    object Gift{
        /**
         * 获取已拥有礼物列表
         */
        const val giftsInBag = "/funchat-finance-service/gift/protocolbuf/queryUserGiftBags"
        /**
         * 获取礼物列表
         */
        const val gifts = "/funchat-finance-service/gift/protocolbuf/queryAllGift"

        /**
         * Gift sending path. Of the three gift paths, only this one carries the auth segment.
         */
        const val send = "/funchat-finance-service/gift/protocolbuf/auth/sendGift"
    }

    object Chat {
        /**
         * 打招呼给指定uid
         */
        const val sayHello = "/funchat-private-call/voicemsg/protocolbuf/auth/sendByUid"

        /**
         * 获取主播人设
         */
        const val getPGCInfo = "/funchat-audit-service/anchor/protocolbuf/getPGCInfo"

        /**
         * 上报 bodyShow
         */
        const val bodyShow = "/funchat-private-call/call/protocolbuf/auth/bodyShow"

        /**
         * Ends in voicemsg send, whereas sayHello ends in sendByUid on the same service and
         * segment.
         */
        const val sayHelloToCrowd = "/funchat-private-call/voicemsg/protocolbuf/auth/send"
    }

    /**
     * Wallet paths span two services. Most sit in the finance service, while getVIPProductList and
     * getVIPBanner sit in the shop service.
     */
    object Wallet {
        /**
         * 快捷充值,获取充值列表
         */
        const val getQuickRechargeProductList = "/funchat-finance-service/charge/protocolbuf/queryHalf"

        /**
         * 获取个人余额
         */
        const val balance = "/funchat-finance-service/wallet/protocolbuf/auth/getMyWallet"

        /**
         * 商品充值接口
         */
        const val getProduct = "/funchat-finance-service/goods/charge/protocolbuf/auth/queryList"

        /**
         * vip商品接口
         */
        const val getVIPProductList = "/funchat-shop-service/goods/protocolbuf/queryList"

        /**
         * vip页额外展示信息
         */
        const val getVIPBanner = "/funchat-shop-service/vip/equity/queryList"

        /**
         * 充值获取 电视墙接口
         */
        const val getRechargeTvWall = "/funchat-finance-service/tvWall/protocolbuf/auth/getRichmanWall"

        /**
         * 获取充值页商品列表
         */
        const val getRechargeProductList = "/funchat-finance-service/charge/protocolbuf/queryChargeProductList"

        /**
         * get pay list
         */
        const val getPayType = "/funchat-finance-service/charge/protocolbuf/queryPayTypeList"

        /**
         * Payment path under paymentplatform. googlePayCallBack below sits under the parallel
         * paymentplatformcallback segment, and both include auth.
         */
        const val pay = "/funchat-finance-service/paymentplatform/protocolbuf/auth/pay"

        const val googlePayCallBack = "/funchat-finance-service/paymentplatformcallback/protocolbuf/auth/googlePayCallBack"

    }

    object Greet{
        /**
         * 获取打招呼语音列表
         */
        const val voiceList = "/funchat-user-service/uservoice/protocolbuf/auth/queryByUser"
        /**
         * 发送语音
         */
        const val sendVoice="/funchat-user-service/uservoice/protocolbuf/auth/send"

        /**
         * Has the same queryByUser ending as voiceList, but under userquickchat instead of
         * uservoice.
         */
        const val wordList = "/funchat-user-service/userquickchat/protocolbuf/auth/queryByUser"

        /** 照片墙*/
        const val picWall = "/funchat-user-service/picwall/protocolbuf/query"
    }

    /**
     * These share the user-service task segment with the DailyMission paths below.
     */
    object Sign {
        /**
         * 签到
         */
        const val signIn = "/funchat-user-service/task/protocolbuf/auth/signIn"

        /**
         * 查询签到列表
         */
        const val signList = "/funchat-user-service/task/protocolbuf/signIn/status"
    }

    object Teenage{
        /**
         * 解锁青少年模式
         */
        const val unlock = "/funchat-user-service/userextend/protocolbuf/auth/checkParentMode"
        /**
         * 启用/关闭 青少年模式
         */
        const val operate = "/funchat-user-service/userextend/protocolbuf/auth/optParentMode"
    }

    object DailyMission{
        /**
         * 获取任务列表
         */
        const val fetchMission = "/funchat-user-service/task/protocolbuf/queryStatus"
        /**
         * 领取任务
         */
        const val receiveMission = "/funchat-user-service/task/protocolbuf/auth/gainRewards"
    }

}
