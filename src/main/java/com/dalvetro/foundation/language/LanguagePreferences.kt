/*
 * Maps a stored language code to a Locale and a language string. The code is kept in DCSPUtils
 * under spLNGKey. When nothing is stored, the default Locale is turned into one of the QYLanguage
 * codes. init() saves that detected code on first run, and getLocaleCode, getLocale and
 * getLanguage then all derive from the stored value.
 */
package com.dalvetro.foundation.language

import android.util.Log
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.DCSPUtils
import java.util.HashMap
import java.util.Locale

object LanguagePreferences {
    const val TAG = "LanguagePreferences"
    private const val spLNGKey = "com.dalvetro.funchat.translation.languageCode"

    /**
     * Keys are QYLanguage values, so a stored code looks up its Locale directly. Any other string
     * has no entry here.
     */
    private val localeByCode = object : HashMap<String, Locale>(5) {
        init {
            put(QYLanguage.SIMPLIFIED_CHINESE.value, Locale.SIMPLIFIED_CHINESE)
            put(QYLanguage.TRADITIONAL_CHINESE.value, Locale.TRADITIONAL_CHINESE)
            put(QYLanguage.ENGLISH.value, Locale.US)
            put(QYLanguage.HINDI.value, Locale("hi", "IN"))
            put(QYLanguage.VIETNAMESE.value, Locale("vi", "VN"))
            put(QYLanguage.TURKISH.value, Locale("tr", "TR"))
            put(QYLanguage.MALAYSIAN.value, Locale("ms", "MY"))
            put(QYLanguage.SPANISH.value, Locale("es", "MX"))
            put(QYLanguage.FRENCH.value, Locale.FRANCE)
            put(QYLanguage.GERMAN.value, Locale.GERMANY)
        }
    }
    /**
     * BCP47 规定，单语言代码用-连接,RFC 4646
     */
    fun getLanguage() : String {
        val locale = getLocale()
        // Only the language subtag is returned unless the Locale has a script. No Locale in
        // localeByCode is built with one, so a stored "zh-TW" yields "zh".
        return if(locale.script.isNotEmpty()){
            locale.language + "-" + locale.script
        }
        else{
            locale.language
        }

    }

    fun getLocale() : Locale{
        val localeCode = getLocaleCode()
        // An unknown stored code falls back to Locale.US.
        return localeByCode[localeCode] ?: Locale.US
    }

    fun getLocaleCode(): String {
        // The detected system code is only the read default. Nothing is written here, so the key
        // stays absent until init() or setLocaleCode runs.
        var language = DCSPUtils.getString(spLNGKey, detectSystemLanguageCode())
        Log.i("BaseApplication", "getLanguage  language: $language  defaultLanguageCode: ${detectSystemLanguageCode()}")
        return language
    }

    fun setLocaleCode(value: String) {
        DCSPUtils.put(spLNGKey, value)
        Log.i("BaseApplication", "setLanguage  language: $value")
    }

    fun init(){
        val hasLocaleCode = DCSPUtils.contains(spLNGKey)
        // Saving happens only on the first run. After that the stored choice wins, even if the
        // device language later changes.
        if(!hasLocaleCode){
            DCLog.i("BaseApplication", "LanguagePreferences init()")
            setLocaleCode(detectSystemLanguageCode())
        }
    }

    private fun detectSystemLanguageCode(): String {
        val locale = Locale.getDefault()
        return when(locale.language) {
            "zh"->{
                // Only mainland "CN" counts as Simplified. Any other region, such as zh-HK or a
                // bare zh, maps to Traditional.
                if(locale.country == "CN") {
                    QYLanguage.SIMPLIFIED_CHINESE.value
                } else {
                    QYLanguage.TRADITIONAL_CHINESE.value
                }
            }
            "hi" -> QYLanguage.HINDI.value
            "vi" -> QYLanguage.VIETNAMESE.value
            "tr" -> QYLanguage.TURKISH.value
            "ms" -> QYLanguage.MALAYSIAN.value
            "es" -> QYLanguage.SPANISH.value
            "fr" -> QYLanguage.FRENCH.value
            "de" -> QYLanguage.GERMAN.value
            else -> QYLanguage.ENGLISH.value
        }
    }
}
