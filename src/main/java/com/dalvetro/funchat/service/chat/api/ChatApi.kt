package com.dalvetro.funchat.service.chat.api

/**
 * Define Api string of app function module (chat).
 */
object ChatApi {

    /**
     * 查询是否有私聊邀请
     */
    const val checkInvitation = "/funchat-private-call/call/protocolbuf/getPrivateCall"


    /**
     * 查询私聊用户信息
     */
    const val callUserInfo = "/funchat-private-call/call/protocolbuf/auth/getPrivateCallUserInfo"

    /**
     * 查询呼叫是否已取消
     */
    const val checkChatCancel = "/funchat-private-call/call/protocolbuf/auth/checkPrivateCallCancel"

    /**
     * 随机获取PGC被叫自动消息
     */
    const val randomPGCAutoMSg = "/funchat-private-call/call/protocolbuf/randomCalledAutoMsg"

    /**
     * 拉取所有身材秀信息
     */
    const val queryAllBodyShowConfigs = "/funchat-private-call/call/protocolbuf/queryAllBodyShowConfigs"

    /**
     * 发送邀请
     */
    const val invite = "/funchat-private-call/call/protocolbuf/auth/sendInvite"

    /**
     * 查询房间人数
     */
    const val queryRoomUserNum = "/funchat-biz-notice/zego/protocolbuf/auth/queryRoomUserNum"

    /**
     * 回复邀请
     */
    const val reply = "/funchat-private-call/call/protocolbuf/auth/invitedOp"

    /**
     * 发送聊天消息
     */
    const val sendTextMsg = "/funchat-biz-notice/bizMsg/protocolbuf/auth/sendTextMsg"

    /**
     * 查询身材秀展示数
     */
    const val getShowNum = "/funchat-private-call/call/protocolbuf/getShowNum"

    /**
     * 展示身材秀
     */
    const val bodyShow = "/funchat-private-call/call/protocolbuf/auth/bodyShow"

    /**
     * Report Illegal hungup. Aka Quick Hungup
     */
    const val reportIllegalHungUp = "/funchat-private-call/call/protocolbuf/auth/quickHungUp"

    /**
     * join match pool request.
     */
    const val joinMatchPool = "/funchat-private-call/call/protocolbuf/auth/joinMatchPool"

    /**
     * leave match pool request.
     */
    const val leaveMatchPool = "/funchat-private-call/call/protocolbuf/auth/outMatchPool"

    /**
     * Accept quick call request.
     */
    const val acceptQuickCall = "/funchat-private-call/call/protocolbuf/auth/acceptQuickCall"

    /**
     * Get match button info.
     */
    const val matchButton = "/funchat-private-call/call/protocolbuf/getMatchButtonInfo"

    /**
     * Send req to init call for PGC
     */
    const val requestPGCCall = "/funchat-private-call/call/protocolbuf/auth/pgcCall"

    /**
     * Report that PGC call has been accepted.
     */
    const val reportPCGChatting = "/funchat-private-call/call/protocolbuf/auth/pgcCallAccept"

    /**
     * Report that PGC call has stopped.
     */
    const val reportPCGStopChat = "/funchat-private-call/call/protocolbuf/auth/pgcCallStop"
}
