// Stand-in for the Kochava tracker (legacy com.kochava.base), written for this project.
// No attribution service here: calls are logged and no attribution ever arrives.
package com.kochava.base;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Tracker {
    private static final String TAG = "KochavaTracker";

    private Tracker() {
    }

    public static void configure(Configuration configuration) {
        Log.i(TAG, "configure appGuid=" + configuration.appGuid);
    }

    /**
     * Always empty here, as Kochava's tracker returns before any attribution has been received.
     */
    public static String getAttribution() {
        return "";
    }

    public static void sendEvent(Event event) {
        Log.i(TAG, "sendEvent " + event.eventType + " " + event.data);
    }

    public static final class Configuration {
        private String appGuid;
        private AttributionUpdateListener attributionUpdateListener;

        /**
         * The context is dropped here, while Kochava's Configuration keeps it for starting the
         * tracker.
         */
        public Configuration(Context context) {
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }

        public Configuration setAttributionUpdateListener(AttributionUpdateListener listener) {
            this.attributionUpdateListener = listener;
            return this;
        }
    }

    public static final class Event {
        private final int eventType;
        private final Map<String, Object> data = new LinkedHashMap<>();

        public Event(int eventType) {
            this.eventType = eventType;
        }

        public Event setPrice(double price) {
            data.put("price", price);
            return this;
        }

        public Event setName(String name) {
            data.put("name", name);
            return this;
        }

        public Event setCurrency(String currency) {
            data.put("currency", currency);
            return this;
        }

        public Event setGooglePlayReceipt(String receiptData, String receiptDataSignature) {
            data.put("receipt", receiptData);
            data.put("receipt_signature", receiptDataSignature);
            return this;
        }

        public Event addCustom(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Event addCustom(String key, long value) {
            data.put(key, value);
            return this;
        }
    }
}
