// Stand-in for the Microsoft Cognitive Services Speech SDK, written for this project.
package com.microsoft.cognitiveservices.speech;

import java.util.EnumMap;
import java.util.Map;

/**
 * The key and region are dropped, and the stored properties and language are never read.
 */
public class SpeechConfig implements AutoCloseable {
    private final Map<PropertyId, String> properties = new EnumMap<>(PropertyId.class);
    private String speechRecognitionLanguage;

    protected SpeechConfig() {
    }

    public static SpeechConfig fromSubscription(String subscriptionKey, String region) {
        return new SpeechConfig();
    }

    public void setProperty(PropertyId id, String value) {
        properties.put(id, value);
    }

    public void setSpeechRecognitionLanguage(String value) {
        speechRecognitionLanguage = value;
    }

    @Override
    public void close() {
    }
}
