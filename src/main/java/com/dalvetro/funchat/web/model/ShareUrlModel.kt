/*
 * Holds title, content and url strings defaulting to empty, plus an `asImg` flag defaulting to
 * false.
 */
package com.dalvetro.funchat.web.model

data class ShareUrlModel(
    var title: String = "",
    var content: String = "",
    var url: String = "",
    var asImg: Boolean = false
)
