/*
 * Holds the outcome of a translation and builds it from a parsed service response or from a
 * request error. Code 200 marks success, -1 means missing or unparsable data, and -2 means an
 * unexpected shape or an unusable error code. The caller's text is kept as originText in every
 * case.
 */
package com.dalvetro.foundation.utils.translator

import com.dalvetro.funchat.data.http.error.RequestError
import com.dalvetro.funchat.utils.json.DCJsonParser
import kotlin.math.roundToInt

data class TranslateResult(
    val resultCode: Int,
    val message: String,
    val originText: String? = null,
    val originSoundFile: String? = null,
    val translatedText: String? = null,
    val sourceLanguage: String? = null,
    val targetLanguage: String? = "en",

    val type: TranslateSourceType = TranslateSourceType.TEXT

) {
    var isSuccess: Boolean = resultCode == 200
    /**
     * True when both languages match; with the default target "en", a null source gives false.
     */
    var unnecessary: Boolean = (sourceLanguage == targetLanguage)


    companion object {

        // Reads only the first entry: detectedLanguage.language becomes the source, and
        // translations[0] supplies the text and the target. A wrong type or an empty translations
        // list throws, and that is turned into code -2.
        fun fromMS(result: List<Map<*, *>>?, text: String): TranslateResult {
            if (result == null || result.isEmpty()) {
                return TranslateResult(-1, "Data error",text)
            }
            try {
                // Take only the first one
                val data = result.first()
                val detectedLanguage = data.get("detectedLanguage") as Map<*, *>?
                val srcLang = detectedLanguage?.get("language")
                val translatedList = data.get("translations") as List<*>?
                val translation = translatedList?.first() as Map<*, *>?


                val translatedText = translation?.get("text")
                val targetLang = translation?.get("to")
                return TranslateResult(
                    200, "OK",text,null, translatedText as String?, srcLang as String?,
                    targetLang as String?
                )
            } catch (e: Throwable) {
                return TranslateResult(-2, e.localizedMessage ?: "",text)
            }
        }

        fun fromMSError(error: Throwable?, text: String): TranslateResult {
            val msgText = (error as? RequestError)?.message
            val jsonError = msgText?.let { DCJsonParser.parseJsonObject(it, Map::class.java) }
            if (jsonError != null) {
                try {
                    val errorObj = jsonError["error"] as Map<*, *>?
                    val code = errorObj?.get("code")
                    val errorText = errorObj?.get("message")

                    // Normalises the numeric code, so 401.0 becomes 401 and "abc" becomes -2.
                    val errorCode = when (code) {
                        is Int -> code
                        is Double -> code.roundToInt()
                        is Any -> code.toString().toIntOrNull() ?: -2
                        else -> -2
                    }
                    return TranslateResult(errorCode, errorText as? String ?: "Data error",text)
                } catch (e: Throwable) {
                    return TranslateResult(-2, e.localizedMessage ?: "",text)
                }
            }
            // Reached when the error is not a RequestError or its message does not parse to a map.
            return TranslateResult(-1, "Data error",text)
        }
    }
}
