package com.faceunity.core

/**
 * Shares one anonymous TypeReference<Any> subclass instance, created once, through a static
 * getter.
 */
object TypeTokenHolder {
    private val TYPE_TOKEN = object : TypeTokens.TypeReference<Any>() {}

    @JvmStatic
    fun getTypeToken(): TypeTokens.TypeReference<Any> {
        return TYPE_TOKEN
    }
}
