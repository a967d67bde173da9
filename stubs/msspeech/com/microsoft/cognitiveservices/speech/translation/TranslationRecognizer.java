// Stand-in for the Microsoft Cognitive Services Speech SDK, written for this project.
// No speech service here: every recognition ends Canceled with that reason in its error details.
package com.microsoft.cognitiveservices.speech.translation;

import com.microsoft.cognitiveservices.speech.ResultReason;
import com.microsoft.cognitiveservices.speech.audio.AudioConfig;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class TranslationRecognizer implements AutoCloseable {
    public TranslationRecognizer(SpeechTranslationConfig speechTranslationConfig, AudioConfig audioConfig) {
    }

    public Future<TranslationRecognitionResult> recognizeOnceAsync() {
        return CompletableFuture.completedFuture(new TranslationRecognitionResult(ResultReason.Canceled,
                "No speech service is available to this build.", Collections.<String, String>emptyMap()));
    }

    @Override
    public void close() {
    }
}
