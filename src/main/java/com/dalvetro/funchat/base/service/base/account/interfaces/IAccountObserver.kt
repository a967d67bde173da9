/*
 * Account change callbacks, each with an empty default body, so implementers override only the
 * events they need.
 */
package com.dalvetro.funchat.base.service.base.account.interfaces

import com.dc.pb.proto.PbUser
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo

interface IAccountObserver {

    fun onCurrentAccountUpdate(account: AccountInfo) {}
    fun onUserDeployUpdate(deploy: PbUser.PbUserDeploy) {}
    fun onCurrentAccountDeleted() {}

}
