/*
 * Button data with a nullable image URL and a jump type that defaults to 1.
 */
package com.dalvetro.funchat.client.home.model

data class HomeButtonBean(val pic_url: String?, val jump_type: Int = 1)
