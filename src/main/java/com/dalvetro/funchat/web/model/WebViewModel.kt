/*
 * An empty `BaseViewModel` subclass that adds no state or behavior of its own.
 */
package com.dalvetro.funchat.web.model

import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel

class WebViewModel : BaseViewModel() {

}
