/*
 * Declares a view model with no members beyond what BaseViewModel provides.
 */
package com.dalvetro.component_update.ui.viewmodel

import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel

class UpdateAppViewModel : BaseViewModel()
