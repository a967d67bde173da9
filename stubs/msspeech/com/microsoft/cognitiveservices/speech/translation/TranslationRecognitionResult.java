// Stand-in for the Microsoft Cognitive Services Speech SDK, written for this project.
package com.microsoft.cognitiveservices.speech.translation;

import com.microsoft.cognitiveservices.speech.RecognitionResult;
import com.microsoft.cognitiveservices.speech.ResultReason;

import java.util.Collections;
import java.util.Map;

/**
 * Results here always end Canceled and carry an empty translation map.
 */
public final class TranslationRecognitionResult extends RecognitionResult {
    private final Map<String, String> translations;

    TranslationRecognitionResult(ResultReason reason, String errorDetails, Map<String, String> translations) {
        super(reason, errorDetails);
        this.translations = translations;
    }

    public Map<String, String> getTranslations() {
        return Collections.unmodifiableMap(translations);
    }
}
