/*
 * Stores and reads typed values in the private SharedPreferences file "FlutterSharedPreferences",
 * adding a "flutter." prefix to most keys as Flutter's shared_preferences plugin does on Android.
 * init must run first, because most methods dereference preferences with !! and throw while it is
 * null. A list is kept as one string: a fixed 40-character marker followed by Base64 of a
 * Java-serialized ArrayList. putFlutterStringList writes that string and getFlutterStringList
 * unpacks it.
 */
package com.dalvetro.funchat.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object DCSPUtils {
    /**
     * Stays null until init runs. While it is unset, getString returns its default and
     * getStringSet returns null.
     */
    private var preferences: SharedPreferences? = null

    @Throws(IOException::class)
    private fun deserializeList(encodedList: String): List<*> {
        try {
            // A stored object that is not a List fails the cast with ClassCastException, not
            // IOException.
            ObjectInputStream(ByteArrayInputStream(Base64.decode(encodedList, Base64.DEFAULT)))
                .use { stream -> return stream.readObject() as List<*> }
        } catch (e: ClassNotFoundException) {
            throw IOException(e)
        }
    }

    @Throws(IOException::class)
    private fun serializeList(list: ArrayList<Any>): String {
        val byteStream = ByteArrayOutputStream()
        // The stream is flushed and closed before toByteArray runs, so the buffer holds the
        // complete serialized form.
        ObjectOutputStream(byteStream).use { stream ->
            stream.writeObject(list)
            stream.flush()
        }
        return Base64.encodeToString(byteStream.toByteArray(), Base64.DEFAULT)
    }

    private fun flutterKey(key: String): String {
        return "flutter.$key"
    }

    operator fun contains(key: String): Boolean {
        return preferences!!.contains(flutterKey(key))
    }

    /**
     * The runtime type of defaultValue picks the typed getter. A null default, or another type
     * such as Double, returns null without reading.
     */
    operator fun get(k: String, defaultValue: Any?): Any? {
        val prefKey = flutterKey(k)
        if (defaultValue is String) {
            return preferences!!.getString(prefKey, defaultValue)
        } else if (defaultValue is Int) {
            return preferences!!.getInt(prefKey, defaultValue)
        } else if (defaultValue is Boolean) {
            return preferences!!.getBoolean(prefKey, defaultValue)
        } else if (defaultValue is Float) {
            return preferences!!.getFloat(prefKey, defaultValue)
        } else if (defaultValue is Long) {
            return preferences!!.getLong(prefKey, defaultValue)
        }
        return null
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences!!.getBoolean(flutterKey(key), defaultValue)
    }

    fun getFlutterStringList(k: String, default: List<String>): List<String> {
        var list = default
        // The fallback is the default list's toString, such as "[a, b]". It lacks the marker, so a
        // missing or unmarked value returns default unchanged.
        val prefValue = this[k, list.toString()] as String?
        if (prefValue != null && prefValue.startsWith("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu")) {
            // Skips the 40-character marker to reach the Base64 payload. Elements come back
            // through toString, so a stored Int 5 is returned as "5".
            val encoded = prefValue.substring(40)
            val items: List<*> = deserializeList(encoded)
            list = items.map {
                it.toString()
            }
        }
        return list
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return preferences!!.getInt(flutterKey(key), defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return preferences!!.getLong(flutterKey(key), defaultValue)
    }

    fun getString(key: String, defaultValue: String): String {
        // Unlike the other getters, this one returns defaultValue instead of throwing when init
        // has not run.
        return preferences?.getString(flutterKey(key), defaultValue) ?: defaultValue;
    }

    fun getStringSet(key: String, defValues: Set<String>): Set<String>? {
        return preferences?.getStringSet(key, defValues)
    }

    fun init(context: Context) {
        preferences = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
    }

    /**
     * Types other than String, Int, Boolean, Float and Long are saved with toString and can only
     * be read back as strings. apply writes to disk asynchronously.
     */
    fun put(k: String, value: Any) {
        val prefKey = flutterKey(k)
        val editor = preferences!!.edit()
        if (value is String) {
            editor.putString(prefKey, (value))
        } else if (value is Int) {
            editor.putInt(prefKey, (value))
        } else if (value is Boolean) {
            editor.putBoolean(prefKey, (value))
        } else if (value is Float) {
            editor.putFloat(prefKey, (value))
        } else if (value is Long) {
            editor.putLong(prefKey, (value))
        } else {
            editor.putString(prefKey, value.toString())
        }
        editor.apply()
    }

    @Throws(IOException::class)
    fun putFlutterStringList(k: String, list: ArrayList<Any>) {
        // Goes through put, so the marked string is saved as a String under "flutter." + k.
        put(k, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu" + serializeList(list))
    }

    fun putStringSet(key: String, value: Set<String>) {
        val editor = preferences!!.edit()
        editor?.putStringSet(key, value)
        editor.apply()
    }

    fun remove(key: String) {
        preferences!!.edit().remove(flutterKey(key)).apply()
    }
}
