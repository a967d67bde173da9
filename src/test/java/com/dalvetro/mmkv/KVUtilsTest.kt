/*
 * Checks under Robolectric that KVUtils keeps typed values apart by store id. It also checks that
 * init moves a SharedPreferences file into the store of the same name only once, guarded by a flag
 * kept in the app-config store.
 */
package com.dalvetro.mmkv

import android.content.Context
import com.dalvetro.mmkv.constants.KvConstants
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KVUtilsTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun keepsAndReturnsValuesPerStore() {
        KVUtils.init(context)
        KVUtils.putString("store", "name", "Ann")
        KVUtils.putLong("store", "uid", 42L)
        KVUtils.putDouble("store", "ratio", 0.5)
        KVUtils.putBytes("store", "raw", byteArrayOf(1, 2, 3))

        assertEquals("Ann", KVUtils.getString("store", "name", null))
        assertEquals(42L, KVUtils.getLong("store", "uid", 0L))
        assertEquals(0.5, KVUtils.getDouble("store", "ratio", 0.0), 0.0)
        assertArrayEquals(byteArrayOf(1, 2, 3), KVUtils.getBytes("store", "raw"))
        // Another store id does not see the key written to "store", so the lookup falls back to
        // the given default.
        assertNull(KVUtils.getString("other", "name", null))

        KVUtils.remove("store", "name")
        // After remove the key is absent again, so the default passed in comes back.
        assertEquals("gone", KVUtils.getString("store", "name", "gone"))
    }

    @Test
    fun initMovesSharedPreferencesIntoTheStoreOnce() {
        // The app's start has run init already: set the store back to a first start's state.
        KVUtils.putBoolean(KvConstants.APP_CONFIG_ID, KvConstants.KEY_SHARED_DATA_TRANSFER, false)
        val sp = context.getSharedPreferences("search_history", 0)
        sp.edit().putString("last", "tea").commit()

        KVUtils.init(context)
        assertEquals("tea", KVUtils.getString("search_history", "last", null))
        // The move empties the preferences file once its values are copied into the store.
        assertTrue(sp.all.isEmpty())
        // The flag is set after the move, and it is what keeps a later init from moving again.
        assertTrue(KVUtils.getBoolean(KvConstants.APP_CONFIG_ID, KvConstants.KEY_SHARED_DATA_TRANSFER, false))

        // A value changed after the move is not carried over: with the flag set, init leaves "tea"
        // in the store.
        sp.edit().putString("last", "coffee").commit()
        KVUtils.init(context)
        assertEquals("tea", KVUtils.getString("search_history", "last", null))
    }
}
