/*
 * Declares the visitor notice pop-up contract: enqueue a notice, ask whether a pop-up is showing,
 * and dismiss it.
 */
package com.dalvetro.funchat.base.service.vistor_pop_box

import com.dc.pb.proto.PbPush
import com.dalvetro.service.ComponentService

interface IVisitorPopBoxService : ComponentService {
    fun addVisitorPopBoxToQueue(notice: PbPush.PbRecentVisitorNotice)

    fun popBoxVisibly(): Boolean

    fun dismissVisitorPopBox()
}
