/*
 * Abstract contract for registration screen actions: subclasses handle field clearing, profile
 * picks, dialog closing, commit, UID copy, reject display and video certification.
 */
package com.dalvetro.funchat.client.login.callback

abstract class RegisterCommonCallback {

    abstract fun onClickDeleteNick()

    abstract fun onClickDeleteCode()

    abstract fun onClickAvatar()

    abstract fun onClickGender()

    abstract fun onClickAge()

    abstract fun onClickCountry()

    abstract fun onClickCloseDialog()

    abstract fun onClickCommit()

    abstract fun copyUID()

    abstract fun showReject()

    abstract fun onClickVideoCertification()

}
