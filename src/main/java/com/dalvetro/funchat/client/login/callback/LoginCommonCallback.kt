/*
 * Abstract base for the login screen's actions: subclasses handle the agreement, WX and QQ clicks,
 * and the agreement checkbox is held in an observable field.
 */
package com.dalvetro.funchat.client.login.callback

import android.widget.CompoundButton
import com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField

abstract class LoginCommonCallback {

    var checked = BooleanObservableField(false)

    abstract fun onClickShowAgreement()

    abstract fun onClickWX()

    abstract fun onClickQQ()

    abstract fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean)

}
