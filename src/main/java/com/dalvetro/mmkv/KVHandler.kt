package com.dalvetro.mmkv

import android.util.Log
import com.tencent.mmkv.MMKVHandler
import com.tencent.mmkv.MMKVLogLevel
import com.tencent.mmkv.MMKVRecoverStrategic

class KVHandler : MMKVHandler {
    /**
     * Returning true makes MMKV send its logs to mmkvLog below instead of writing them itself.
     */
    override fun wantLogRedirecting(): Boolean {
        return true
    }

    override fun mmkvLog(
        level: MMKVLogLevel,
        file: String,
        line: Int,
        func: String,
        message: String
    ) {
        when (level) {
            MMKVLogLevel.LevelDebug -> {
                Log.d("mmkvLog","mmkvLog <$file:$line::$func> $message")
            }
            MMKVLogLevel.LevelInfo -> {
                Log.i("mmkvLog","mmkvLog <$file:$line::$func> $message")
            }
            MMKVLogLevel.LevelWarning -> {
                Log.w("mmkvLog","mmkvLog <$file:$line::$func> $message")
            }
            MMKVLogLevel.LevelError -> {
                Log.e("mmkvLog","mmkvLog <$file:$line::$func> $message")
            }
            MMKVLogLevel.LevelNone -> {
                Log.e("mmkvLog","mmkvLog <$file:$line::$func> $message")
            }
        }
    }

    override fun onMMKVCRCCheckFail(mmapID: String): MMKVRecoverStrategic? {
        val extra = mutableListOf<String>()
        extra.add("onMMKVCRCCheckFail, mapId is $mmapID")
        Log.e("mmkv_error"," onMMKVCRCCheckFail $extra")
        return null
    }

    override fun onMMKVFileLengthError(mmapID: String): MMKVRecoverStrategic? {
        val extra = mutableListOf<String>()
        extra.add("onMMKVFileLengthError, mapId is $mmapID")
        Log.e("mmkv_error","onMMKVFileLengthError $extra")
        return null
    }
}
