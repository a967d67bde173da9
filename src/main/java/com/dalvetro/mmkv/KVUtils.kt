/*
 * Wraps MMKV in static helpers that callers address by an instance id plus a key, and each call
 * opens the instance through getMMKV. init must run before the other helpers. It initializes MMKV,
 * with a fallback on failure, then copies a fixed list of SharedPreferences files into MMKV once,
 * guarded by a flag stored under KvConstants.APP_CONFIG_ID. Last, it sets the log level and
 * registers KVHandler. transferData hands each file name from KVDataTransfer to
 * importFromSharedPref, which uses that same name as the MMKV id.
 */
package com.dalvetro.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import android.util.Log
import com.dalvetro.mmkv.constants.KvConstants
import com.dalvetro.mmkv.datatransfer.KVDataTransfer
import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

object KVUtils {

    private fun transferData(context: Context) {
        // The anonymous subclass supplies transfer, so KVDataTransfer's fixed name list is
        // imported with this context.
        object : KVDataTransfer() {
            override fun transfer(spName: String) {
                importFromSharedPref(context, spName)
            }
        }.transferAll()
    }

    @JvmStatic
    fun clear(id:String?) {
        getMMKV(id).clearAll()
    }

    /**
     * The file is cleared only after the import call returns, so an exception during import leaves
     * its data in place.
     */
    internal fun importFromSharedPref(context: Context, spName: String) {
        // 获取到对应文件名的 Preference
        val sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
        // 将 Preference 中的数据导入到 MMKV
        getMMKV(spName).importFromSharedPreferences(sp)

        // 清空 Preference 中的数据
        sp.edit().clear().apply()
    }

    @JvmStatic
    fun getAllKey(id: String?): Array<String>? {
        // Any exception while opening or reading the instance is logged and returned as null, so
        // callers must handle null as well as an empty array.
        return try {
            getMMKV(id).allKeys()
        } catch (e: Exception) {
            Log.w("KVUtils", "getAll exception!", e)
            null
        }
    }

    @JvmStatic
    fun getBoolean(id:String?,key: String?, default: Boolean): Boolean {
        return getMMKV(id).decodeBool(key, default)
    }


    @JvmStatic
    fun getDouble(id:String?,key: String?, default: Double): Double {
        return getMMKV(id).decodeDouble(key, default)
    }


    @JvmStatic
    fun getFloat(id:String?,key: String?, default: Float): Float {
        return getMMKV(id).decodeFloat(key, default)
    }

    @JvmStatic
    fun getInt(id:String?,key: String?, default: Int): Int {
        return getMMKV(id).decodeInt(key, default)
    }


    @JvmStatic
    fun getLong(id:String?,key: String?, default: Long): Long {
        return getMMKV(id).decodeLong(key, default)
    }

    @JvmStatic
    fun <T : Parcelable?> getParcelable(id:String?,key: String?, tClass: Class<T>?): T? {
        return getMMKV(id).decodeParcelable(key, tClass)
    }

    /**
     * MMKV itself implements SharedPreferences, so the instance is returned as it is, opened in
     * the library's default mode, unlike getMultiSharedPref.
     */
    @JvmStatic
    fun getSharedPref(id:String?): SharedPreferences {
        return MMKV.mmkvWithID(id)
    }

    @JvmStatic
    fun getString(id:String?,key: String?, default: String?): String? {
        return getMMKV(id).decodeString(key, default)
    }

    @JvmStatic
    fun putBoolean(id:String?,key: String?, value: Boolean) {
        getMMKV(id).encode(key, value)
    }

    @JvmStatic
    fun putDouble(id:String?,key: String?, value: Double) {
        getMMKV(id).encode(key, value)
    }

    @JvmStatic
    fun putFloat(id:String?,key: String?, value: Float) {
        getMMKV(id).encode(key, value)
    }


    @JvmStatic
    fun putInt(id:String?,key: String?, value: Int) {
        getMMKV(id).encode(key, value)
    }


    @JvmStatic
    fun putLong(id:String?,key: String?, value: Long) {
        getMMKV(id).encode(key, value)
    }


    @JvmStatic
    fun putParcelable(id:String?,key: String?, value: Parcelable?) {
        getMMKV(id).encode(key, value)
    }


    @JvmStatic
    fun putString(id:String?,key: String?, value: String?) {
        getMMKV(id).encode(key, value)
    }

    @JvmStatic
    fun remove(id:String?,key: String?) {
        getMMKV(id).remove(key)
    }
    fun contain(id:String?,key: String?): Boolean {
        return getMMKV(id).contains(key)
    }
    fun getBytes(id:String?,key: String?):ByteArray? {
       return getMMKV(id).decodeBytes(key)
    }

    /**
     * Every get and put helper in this object goes through here, so they all use the default-mode
     * instance for a given id.
     */
    fun getMMKV(id:String?): MMKV {
        return MMKV.mmkvWithID(id)
    }
    /**
     * Opens the id in MULTI_PROCESS_MODE, for files that more than one process reads or writes.
     */
    fun getMultiSharedPref(id: String?): SharedPreferences {
        return MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE)
    }


    fun getStringSet(id: String?,key: String?,default:Set<String>?):Set<String>?{
        return getMMKV(id).decodeStringSet(key,default)
    }

    /**
     * If the default initialize fails, it retries with filesDir/mmkv as the root and ReLinker as the
     * library loader.
     */
    fun init(context: Context){

        try {
            MMKV.initialize(context)//背刺这里用到了可能发生Error的方法
        }catch (error:Error){
            Log.e("KVUtils", "initialize error : $error")
            MMKV.initialize(context,
                context.filesDir.absolutePath + "/mmkv",
            ) { name -> ReLinker.loadLibrary(context, name) }
        }catch (e:Exception){
            Log.e("KVUtils", "initialize error : $e")
            MMKV.initialize(context,
                context.filesDir.absolutePath + "/mmkv",
            ) { name -> ReLinker.loadLibrary(context, name) }
        }

        //数据迁移
        if (!getBoolean(
                KvConstants.APP_CONFIG_ID,
                KvConstants.KEY_SHARED_DATA_TRANSFER,
                false
            )
        ) {
            val startTime = System.currentTimeMillis()
            transferData(context)
            val endTime = System.currentTimeMillis()
            val costTimeInfo = String.format("transferData cost time : %sms", endTime - startTime)
            Log.i("KVUtils", costTimeInfo)
            // The flag is written only after transferData returns, so if an import throws, it
            // stays false and the whole migration runs again on the next init.
            putBoolean(
                KvConstants.APP_CONFIG_ID,
                KvConstants.KEY_SHARED_DATA_TRANSFER, true
            )


        }

        // These two calls run after the migration, so KVHandler is not registered while the
        // imports run.
        MMKV.setLogLevel(MMKVLogLevel.LevelError)
        MMKV.registerHandler(KVHandler())
    }

    fun putBytes(id: String?,key: String?, value: ByteArray?) {
       getMMKV(id).encode(key,value)
    }
    fun putStringSet(id: String?,key: String?,value: Set<String>?){
        getMMKV(id).encode(key, value)
    }
}
