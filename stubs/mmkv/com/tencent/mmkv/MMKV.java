// Stand-in for Tencent MMKV (com.tencent:mmkv), written for this project: the served library needs its
// native libmmkv, which a desktop JVM can't load. Each store ID keeps its values in the app's
// SharedPreferences file "mmkv_<id>", so values persist as MMKV's files would.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.Map;
import java.util.Set;

/**
 * Each encode, put and remove commits its own SharedPreferences edit, and a store ID only picks
 * the preference file. Unlike the library, no native code is loaded, and the root directory,
 * library loader and process mode passed in have no effect.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static Context context;
    /**
     * The handler and the log level are stored but never used here. No CRC or file-length callback
     * and no log line ever reaches the handler, while the library calls it on those failures and,
     * when the handler asks for it, for logging.
     */
    private static MMKVHandler handler;
    private static MMKVLogLevel logLevel = MMKVLogLevel.LevelInfo;
    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) {
        this.sp = sp;
    }

    public static String initialize(Context context) {
        return initialize(context, context.getFilesDir().getAbsolutePath() + "/mmkv", null);
    }

    public static String initialize(Context context, String rootDir, LibLoader loader) {
        MMKV.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE);
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(context.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public static void setLogLevel(MMKVLogLevel level) {
        logLevel = level;
    }

    public static void registerHandler(MMKVHandler h) {
        handler = h;
    }

    public boolean encode(String key, boolean value) {
        return sp.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return sp.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return sp.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return sp.edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, double value) {
        return sp.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, String value) {
        return sp.edit().putString(key, value).commit();
    }

    public boolean encode(String key, Set<String> value) {
        return sp.edit().putStringSet(key, value).commit();
    }

    public boolean encode(String key, byte[] value) {
        return encode(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return encode(key, (String) null);
        }
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, value.describeContents());
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return encode(key, bytes);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public double decodeDouble(String key, double defaultValue) {
        return sp.contains(key) ? Double.longBitsToDouble(sp.getLong(key, 0L)) : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        return sp.getStringSet(key, defaultValue);
    }

    public byte[] decodeBytes(String key) {
        String value = sp.getString(key, null);
        return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null || tClass == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public String[] allKeys() {
        return sp.getAll().keySet().toArray(new String[0]);
    }

    public void clearAll() {
        sp.edit().clear().commit();
    }

    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        Editor editor = sp.edit();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            Object v = entry.getValue();
            if (v instanceof Boolean) editor.putBoolean(entry.getKey(), (Boolean) v);
            else if (v instanceof Integer) editor.putInt(entry.getKey(), (Integer) v);
            else if (v instanceof Long) editor.putLong(entry.getKey(), (Long) v);
            else if (v instanceof Float) editor.putFloat(entry.getKey(), (Float) v);
            else if (v instanceof String) editor.putString(entry.getKey(), (String) v);
            else if (v instanceof Set) editor.putStringSet(entry.getKey(), (Set<String>) v);
        }
        editor.commit();
        return all.size();
    }

    // SharedPreferences
    @Override public Map<String, ?> getAll() { return sp.getAll(); }
    @Override public String getString(String key, String defValue) { return sp.getString(key, defValue); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return sp.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return sp.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return sp.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return sp.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return sp.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return sp.contains(key); }
    @Override public Editor edit() { return this; }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { sp.registerOnSharedPreferenceChangeListener(l); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { sp.unregisterOnSharedPreferenceChangeListener(l); }

    // SharedPreferences.Editor: MMKV writes at once, so apply and commit have nothing left to do
    @Override public Editor putString(String key, String value) { encode(key, value); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { encode(key, values); return this; }
    @Override public Editor putInt(String key, int value) { encode(key, value); return this; }
    @Override public Editor putLong(String key, long value) { encode(key, value); return this; }
    @Override public Editor putFloat(String key, float value) { encode(key, value); return this; }
    @Override public Editor putBoolean(String key, boolean value) { encode(key, value); return this; }
    @Override public Editor remove(String key) { sp.edit().remove(key).commit(); return this; }
    @Override public Editor clear() { clearAll(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
