/*
 * Holds title, content, url and image strings, each defaulting to empty.
 */
package com.dalvetro.funchat.web.model

data class ShareModel(
    var title: String = "",
    var content: String = "",
    var url: String = "",
    var image: String = ""
)
