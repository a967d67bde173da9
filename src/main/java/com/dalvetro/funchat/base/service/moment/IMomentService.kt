/*
 * Declares the contract through which callers obtain a moment-listing Fragment.
 */
package com.dalvetro.funchat.base.service.moment

import androidx.fragment.app.Fragment

import com.dalvetro.service.ComponentService

interface IMomentService  : ComponentService {
    fun getMomentFragment(isSquare: Boolean?):Fragment
}
