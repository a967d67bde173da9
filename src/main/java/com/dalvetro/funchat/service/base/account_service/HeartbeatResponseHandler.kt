package com.dalvetro.funchat.service.base.account_service

import com.dalvetro.funchat.base.service.base.http.interf.IResponse

/// 心跳返回处理
internal object HeartbeatResponseHandler : (IResponse<Any>) -> Unit {
    // 心跳处理，什么也不需要处理
    override fun invoke(response: IResponse<Any>) {}
}
