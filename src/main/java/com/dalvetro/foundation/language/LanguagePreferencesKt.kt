/*
 * Connects the stored language preference to Android contexts and app restarts. asQYLanguage
 * parses a code string back into the enum. qyAttachBaseContext builds a Context whose
 * configuration uses the Locale from LanguagePreferences. switchLanguage saves the new code, shows
 * a loading dialog, and restarts the app after a delay.
 */
@file:JvmName("LanguagePreferencesKt")

package com.dalvetro.foundation.language

import android.content.Context
import android.os.LocaleList
import android.util.Log
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityPoolManager
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.HandlerUtil

fun String.asQYLanguage(): QYLanguage {
    return when (this) {
        QYLanguage.SIMPLIFIED_CHINESE.value -> QYLanguage.SIMPLIFIED_CHINESE
        QYLanguage.TRADITIONAL_CHINESE.value -> QYLanguage.TRADITIONAL_CHINESE
        QYLanguage.ENGLISH.value -> QYLanguage.ENGLISH
        QYLanguage.HINDI.value -> QYLanguage.HINDI
        QYLanguage.VIETNAMESE.value -> QYLanguage.VIETNAMESE
        QYLanguage.TURKISH.value -> QYLanguage.TURKISH
        QYLanguage.MALAYSIAN.value -> QYLanguage.MALAYSIAN
        QYLanguage.SPANISH.value -> QYLanguage.SPANISH
        QYLanguage.FRENCH.value -> QYLanguage.FRENCH
        QYLanguage.GERMAN.value -> QYLanguage.GERMAN
        else -> QYLanguage.ENGLISH
    }
}

fun Context.qyAttachBaseContext(): Context{
    val configuration = resources.configuration
    // This is a single-entry list, so resource lookup is offered no fallback locales.
    val localeList = LocaleList(LanguagePreferences.getLocale())
    Log.i("BaseApplication", "qyAttachBaseContext localeList: $localeList")
    configuration.setLocales(localeList) // 设置新语言列表
    return createConfigurationContext(configuration)
}

private fun dismissDialogAndRestartApp(){
    DCDialog.dismiss()
    ActivityPoolManager.restartApp()
}

fun switchLanguage(language: QYLanguage){
    DCDialog.showLoading()
    DCLog.i("BaseApplication", "switchLanguage  language: $language")
    // The code is saved before the delayed restart, so the restarted app reads the new code.
    LanguagePreferences.setLocaleCode(language.value)

    // The restart is posted with a 1000 argument instead of running at once, so the loading dialog
    // stays visible until it is dismissed before the restart.
    HandlerUtil.post(1000, ::dismissDialogAndRestartApp)
}
