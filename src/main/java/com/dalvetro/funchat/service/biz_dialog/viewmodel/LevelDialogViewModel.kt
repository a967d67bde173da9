/*
 * Holds a mutable level number and image string, both starting empty or zero.
 */
package com.dalvetro.funchat.service.biz_dialog.viewmodel

import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel

class LevelDialogViewModel : BaseViewModel() {

    var level = 0
    var levelImage:String = ""

}
