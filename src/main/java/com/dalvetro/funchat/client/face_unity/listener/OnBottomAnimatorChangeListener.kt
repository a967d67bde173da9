/*
 * Callback that receives a bottom sheet slide offset.
 */
package com.dalvetro.funchat.client.face_unity.listener

/**
 *  description ： bottomsheet滑动监听
 */
fun interface OnBottomAnimatorChangeListener {
    fun onBottomAnimatorChangeListener(slideOffset: Float)
}
