/*
 * Lists the supported languages, each holding the language-region code string that is stored and
 * mapped to a Locale.
 */
package com.dalvetro.foundation.language

enum class QYLanguage(var value: String) {
    SIMPLIFIED_CHINESE("zh-CN"),
    TRADITIONAL_CHINESE("zh-TW"),
    ENGLISH("en-US"),
    HINDI("hi-IN"),  // 印度语
    VIETNAMESE("vi-VN"),
    TURKISH("tr-TR"), // 土耳其
    MALAYSIAN("ms-MY"), //ms-MY
    SPANISH("es-MX"), // 西班牙
    FRENCH("fr-FR"), // 法国
    GERMAN("de-DE") // 德国

}
