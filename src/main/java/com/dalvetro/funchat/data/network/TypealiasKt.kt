/*
 * Callback type that takes a nullable T value and a nullable string.
 */
package com.dalvetro.funchat.data.network

typealias CallBack<T> = (T?, String?) -> Unit
