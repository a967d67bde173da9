/*
 * Turns audio clips and text into the user's language through Flutter channel calls and direct
 * callers, all reporting back through one callback carrying a TranslateResult. translateAudio
 * first gets a local file, either from a file URI or by downloading an http URL. It then runs two
 * Speech SDK passes on that one WAV source: the first detects the spoken language and the second
 * translates into the app locale. translate sends text to the Translator REST API with keys taken
 * from sysConfig. Result codes seen here are 200 for success, -1 for service failures, -2 for URL
 * or download problems and -3 for an undetected language.
 */
package com.dalvetro.foundation.utils.translator

import com.dc.pb.proto.local.Channel
import com.dc.pb.proto.local.Translate
import com.dalvetro.foundation.R
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.extension.addUrlQueries
import com.dalvetro.foundation.file_transfer.FileTransfer
import com.dalvetro.foundation.language.LanguagePreferences
import com.dalvetro.foundation.language.QYLanguage
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.funchat.utils.json.DCJsonParser
import com.microsoft.cognitiveservices.speech.AutoDetectSourceLanguageConfig
import com.microsoft.cognitiveservices.speech.AutoDetectSourceLanguageResult
import com.microsoft.cognitiveservices.speech.CancellationDetails
import com.microsoft.cognitiveservices.speech.NoMatchDetails
import com.microsoft.cognitiveservices.speech.PropertyId
import com.microsoft.cognitiveservices.speech.ResultReason
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechRecognitionResult
import com.microsoft.cognitiveservices.speech.SpeechRecognizer
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import com.microsoft.cognitiveservices.speech.translation.SpeechTranslationConfig
import com.microsoft.cognitiveservices.speech.translation.TranslationRecognitionResult
import com.microsoft.cognitiveservices.speech.translation.TranslationRecognizer
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.net.URI
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * Singleton channel handler; init must run before Flutter's translateAudio calls reach
 * handleChannelMethod.
 */
object Translator : IFlutterChannelHandlers {

    const val TAG = "Translator"

    /**
     * Cached pool, so threads are created as needed; it runs the file-based translation and the
     * blocking waits in awaitCompletion so callers are never blocked.
     */
    private val threadPool: ExecutorService = Executors.newCachedThreadPool()

    /**
     * onFailed defaults to a no-op, so a listener that overrides only onCompleted silently drops
     * failures.
     */
    interface OnTaskCompletedListener<T> {
        fun onCompleted(taskResult: T)
        fun onFailed(error: Exception) {}
    }

    /**
     * Moves the blocking get() of a future onto the pool so the submitting thread returns at once.
     */
    private fun <T> submitTask(futureTask: Future<T>, listener: OnTaskCompletedListener<T>) {
        threadPool.submit { awaitCompletion(futureTask, listener) }
    }

    private fun <T> awaitCompletion(task: Future<T>, listener: OnTaskCompletedListener<T>) {
        // Blocks with no timeout. If the future fails, get() throws and onFailed is called
        // instead of onCompleted.
        val result = try {
            task.get()
        } catch (e: Exception) {
            listener.onFailed(e)
            return
        }
        listener.onCompleted(result)
    }

    fun init() {
        Services.channel.addHandler(Channel.ChannelMethods.translateAudio, this)
    }

    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        // A non-ByteArray argument makes the cast throw; runCatching turns that, like a protobuf
        // parse error, into null.
        val args = runCatching { Translate.TranslateAudioReq.parseFrom(method.arguments as ByteArray) }.getOrNull()

        if (args == null) {
            DCToast.fail(AppResHelper.getStr(R.string.data_error))
            // Failures answer the channel with success(null) rather than an error, so the Flutter
            // side sees null text instead of an exception.
            result.success(null)
            return
        }

        // The loading dialog stays up until translateAudio calls back, so each path below must
        // call the callback to dismiss it.
        DCDialog.showLoading()

        translateAudio(args.audioURL) {
            DCDialog.dismiss()
            if (it.isSuccess) {
                result.success(it.translatedText)
            } else {
                DCToast.fail(it.message)
                result.success(null)
            }
        }
    }

    fun translateAudio(audioURL: String, callback: (TranslateResult) -> Unit) {
        when {
            audioURL.startsWith("file") -> {
                val file = File(URI(audioURL))
                threadPool.execute { translateAudioFile(file, audioURL, callback) }
            }
            audioURL.startsWith("http") -> {
                // On download failure the callback is invoked directly, not through
                // HandlerUtil.post; on success translation runs on whatever thread the downloader
                // calls back on.
                FileTransfer.nonAWSDownloader.downloadFile(audioURL) {
                    if (it.isFailed) {
                        callback(TranslateResult(-2, AppResHelper.getStr(R.string.load_audio_file_failed)))
                        return@downloadFile
                    }

                    translateAudioFile(it.localFile, audioURL, callback)
                }
            }
            else -> callback(TranslateResult(-2, AppResHelper.getStr(R.string.invalid_audio_file_url)))
        }
    }

    /**
     * The file is opened as WAV input, and the single fileAudioSource feeds both the
     * language-detection and translation recognizers, so it is closed only after the second pass
     * or on an early exit.
     */
    private fun translateAudioFile(file: File, audioURL: String, callback: (TranslateResult) -> Unit) {
        DCLog.i("HttpService", "translateAudioFile start")
        Services.sysConfig.sysConfig?.let {
            try {
                val subscriptionKey = it.ttsSubscriptionKey
                val region = it.ttsRegion
                val fileAudioSource = AudioConfig.fromWavFileInput(file.path)

                val autoDetectSourceLanguageConfig = AutoDetectSourceLanguageConfig.fromLanguages(
                    listOf(
                        QYLanguage.ENGLISH.value,
                        QYLanguage.HINDI.value,
                        QYLanguage.VIETNAMESE.value,
                        QYLanguage.SIMPLIFIED_CHINESE.value, QYLanguage.TURKISH.value,
                        QYLanguage.MALAYSIAN.value,
                        QYLanguage.SPANISH.value,
                        QYLanguage.FRENCH.value,
                        QYLanguage.GERMAN.value
                    )

                )
                // Detect the spoken language first, then translate from it
                val speechConfig = SpeechConfig.fromSubscription(subscriptionKey, region)
                // Sets at-start language identification to favour latency over accuracy.
                speechConfig.setProperty(PropertyId.SpeechServiceConnection_AtStartLanguageIdPriority, "Latency")
                val sourceRecognizer = SpeechRecognizer(speechConfig, autoDetectSourceLanguageConfig, fileAudioSource)
                val recognitionResult: SpeechRecognitionResult = try {
                    // Waits at most 15 seconds; on timeout or failure every native object is
                    // closed and the exception rethrown to the outer catch, which reports it
                    // through fromMSError.
                    sourceRecognizer.recognizeOnceAsync().get(15, TimeUnit.SECONDS)
                } catch (e: Exception) {
                    speechConfig.close()
                    autoDetectSourceLanguageConfig.close()
                    sourceRecognizer.close()
                    fileAudioSource.close()
                    throw e
                }
                // The detected language is read before recognitionResult is closed below, since it
                // comes from that result.
                val sourceFromResult = AutoDetectSourceLanguageResult.fromResult(recognitionResult)
                speechConfig.close()
                autoDetectSourceLanguageConfig.close()
                recognitionResult.close()
                // fileAudioSource is deliberately left open here because the translation
                // recognizer still reads it.
                sourceRecognizer.close()

                val sourceLang = sourceFromResult.language



                // An empty or "unknown" detection ends with code -3 without starting the
                // translation pass.
                if (sourceLang.isEmpty() || sourceLang.equals("unknown", ignoreCase = true)) {
                    HandlerUtil.post {
                        callback(
                            TranslateResult(
                                -3,
                                AppResHelper.getStr(R.string.cannot_detect_audio_file_source_language),
                                null,
                                audioURL,
                                null,
                                null,
                                null,
                                TranslateSourceType.Sound
                            )
                        )
                    }
                    fileAudioSource.close()
                    return
                }
                val config = SpeechTranslationConfig.fromSubscription(subscriptionKey, region)
                config.setSpeechRecognitionLanguage(sourceLang)
                // Exactly one target language is added, so a successful result's translations map
                // holds that one locale, which is why values.first() is taken below.
                config.addTargetLanguage(LanguagePreferences.getLocaleCode())

                val recognizer = TranslationRecognizer(config, fileAudioSource)
                val future = recognizer.recognizeOnceAsync()

                // The recognizer's future is awaited on the pool, so translateAudioFile returns
                // before the translation finishes and all cleanup happens in the listener.
                submitTask(future, object : OnTaskCompletedListener<TranslationRecognitionResult> {
                    override fun onCompleted(taskResult: TranslationRecognitionResult) {
                        val code: Int
                        val message: String
                        var translatedText: String? = null
                        when (taskResult.reason) {
                            ResultReason.TranslatedSpeech -> {
                                code = 200
                                message = AppResHelper.getStr(R.string.success)
                                var map: Map<String, String>
                                try {
                                    map = taskResult.translations
                                    // If the map is empty, first() throws, the exception is
                                    // swallowed, and the result still carries code 200 with null
                                    // translatedText.
                                    translatedText = map.values.first()
                                } catch (e: Throwable) {
                                    // no-op
                                }
                            }
                            ResultReason.Canceled -> {
                                code = -1
                                message = CancellationDetails.fromResult(taskResult).errorDetails
                            }
                            ResultReason.NoMatch -> {
                                code = -1
                                message = NoMatchDetails.fromResult(taskResult).toString()
                            }
                            else -> {
                                code = -1
                                message = AppResHelper.getStr(R.string.cannot_translate)
                            }
                        }
                        // The result is delivered through HandlerUtil.post rather than on the pool
                        // thread that awaited the future.
                        HandlerUtil.post {
                            callback(
                                TranslateResult(
                                    code,
                                    message,
                                    null,
                                    audioURL,
                                    translatedText,
                                    null,
                                    LanguagePreferences.getLocaleCode(),
                                    TranslateSourceType.Sound
                                )
                            )
                        }
                        // The SDK objects are closed after posting; the posted callback uses only
                        // the strings already copied out.
                        config.close()
                        fileAudioSource.close()
                        recognizer.close()
                    }

                    // Reached when get() throws, for example when the recognition future completes
                    // exceptionally.
                    override fun onFailed(error: Exception) {
                        HandlerUtil.post {
                            callback(TranslateResult.fromMSError(error, error.localizedMessage ?: AppResHelper.getStr(R.string.data_error)))
                        }
                        config.close()
                        fileAudioSource.close()
                        recognizer.close()
                    }
                })
            } catch (t: Exception) {
                DCLog.i(TAG, "翻译音频报错了：${t.message}")
                HandlerUtil.post {
                    callback(TranslateResult.fromMSError(t, t.localizedMessage ?: AppResHelper.getStr(R.string.data_error)))
                }
            }
        } ?: run {
            DCLog.e(TAG, "translateAudioFile 异常，sysConfig为空")
            HandlerUtil.post { callback(TranslateResult.fromMSError(null, "translateAudioFile 异常，sysConfig为空")) }
        }
    }

    /**
     * toLanguage defaults to "en"; only an explicit null makes it fall back to
     * LanguagePreferences.getLanguage().
     */
    fun translate(text: String, fromLanguage: String? = null, toLanguage: String? = "en", callback: (TranslateResult) -> Unit) {
        DCLog.i("HttpService", "translate start")
        val sysConfig = Services.sysConfig.sysConfig

        if (sysConfig != null) {
            val subscriptionKey = sysConfig.ocpApimSubscriptionKey
            val location = sysConfig.ocpApimSubscriptionRegion

            val targetLocale = toLanguage ?: LanguagePreferences.getLanguage()
            DCLog.i(TAG, "targetLocale: $toLanguage, LanguagePreferences.language: ${LanguagePreferences.getLanguage()}")

            // A bare "zh" target becomes "zh-Hans" only when the locale code is "zh-CN"; for
            // example "zh" with locale "zh-TW" yields "zh-Hant".
            val transformedLocale = if ("zh" == targetLocale) {
                if ("zh-CN" == LanguagePreferences.getLocaleCode()) {
                    "zh-Hans"
                } else {
                    "zh-Hant"
                }
            } else {
                targetLocale
            }
            val queries = mutableMapOf<String, String>()
            queries["to"] = transformedLocale
            // With no "from" query the Translator service detects the source language itself.
            if (fromLanguage != null) {
                queries["from"] = fromLanguage
            }
            DCLog.i(TAG, "queries: $queries")
            // The service's address, unless the "translator_url" setting names another.
            val url = (DCSPUtils.getString("translator_url", "https://api.cognitive.microsofttranslator.com") +
                    "/translate?api-version=3.0").addUrlQueries(queries)
            val headers = mapOf("Ocp-Apim-Subscription-Key" to subscriptionKey, "Ocp-Apim-Subscription-Region" to location, "content-type" to "application/json")
            // The request body is a JSON array with one object, e.g. [{"Text":"hola"}], matching
            // the API's batch format.
            val body = DCJsonParser.toJson(listOf(mapOf("Text" to text)))

            Services.http.sendRequest(Request.json(url, body, headers = headers)) { resp: IResponse<List<Map<String, String>>> ->
                val result = if (resp.code == 0) {
                    if (resp.data != null) {
                        TranslateResult.fromMS(resp.data, text)
                    } else {
                        TranslateResult(-1, "Data type error")
                    }
                } else {
                    // The original text is passed as fromMSError's second argument here, where the
                    // audio paths pass a message.
                    TranslateResult.fromMSError(resp.error, text)
                }
                // Unlike the audio paths, the callback runs directly on the HTTP response thread
                // without HandlerUtil.post.
                callback(result)
            }
            // Return keeps the success path from falling through to the missing-config report
            // below.
            return
        }

        DCLog.e(TAG, "translate 异常，sysConfig 为空")
        callback(TranslateResult.fromMSError(null, "translate 异常，sysConfig 为空"))
    }
}
