/*
 * One menu entry holding `text`, `js`, `jumpNative` and `icon` strings, none nullable.
 */
package com.dalvetro.funchat.web.model

data class JsNavigationMenu(
    var text: String,
    var js: String,
    var jumpNative: String,
    var icon: String
)
