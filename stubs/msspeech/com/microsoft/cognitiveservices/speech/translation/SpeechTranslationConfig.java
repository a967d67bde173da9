// Stand-in for the Microsoft Cognitive Services Speech SDK, written for this project.
package com.microsoft.cognitiveservices.speech.translation;

import com.microsoft.cognitiveservices.speech.SpeechConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The target languages are only collected, and nothing ever reads them.
 */
public final class SpeechTranslationConfig extends SpeechConfig {
    private final List<String> targetLanguages = new ArrayList<>();

    private SpeechTranslationConfig() {
    }

    public static SpeechTranslationConfig fromSubscription(String subscriptionKey, String region) {
        return new SpeechTranslationConfig();
    }

    public void addTargetLanguage(String value) {
        targetLanguages.add(value);
    }
}
