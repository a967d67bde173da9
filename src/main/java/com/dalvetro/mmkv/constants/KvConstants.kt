/*
 * Names the MMKV instance and the key that hold the one-time migration flag.
 */
package com.dalvetro.mmkv.constants

object KvConstants {
    const val APP_CONFIG_ID = "app_config"
    //是否转移sp到mmkv的key
    const val KEY_SHARED_DATA_TRANSFER = "key_shared_data_transfer"
}
