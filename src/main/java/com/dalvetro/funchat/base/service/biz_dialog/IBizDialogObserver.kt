package com.dalvetro.funchat.base.service.biz_dialog

import com.dc.pb.proto.PbAudit

/**
 *   dialog业务事件监听器的接口
 *
 */
interface IBizDialogObserver {

    /**
     * 接收 意向女/正在打电话的女生 事件
     */
    fun onReceiveIdealEvent(idealEvent: PbAudit.PbBeckonGirl)

}
