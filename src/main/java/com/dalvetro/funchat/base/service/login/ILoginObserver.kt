/*
 * Defines a callback for anchor audit results, where the response passed in may be null.
 */
package com.dalvetro.funchat.base.service.login

import com.dc.pb.proto.PbAudit

interface ILoginObserver {

    // 收到主播审核结果通知
    fun onReceiveAuditResultNotice(resp: PbAudit.PbGetAnchorAuditResp?)

}
