// Stand-in for the Microsoft Cognitive Services Speech SDK, written for this project.
// No speech service here: every recognition ends Canceled with that reason in its error details.
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class SpeechRecognizer implements AutoCloseable {
    public SpeechRecognizer(SpeechConfig speechConfig, AutoDetectSourceLanguageConfig autoDetectSourceLangConfig,
            AudioConfig audioConfig) {
    }

    public Future<SpeechRecognitionResult> recognizeOnceAsync() {
        return CompletableFuture.completedFuture(new SpeechRecognitionResult(ResultReason.Canceled,
                "No speech service is available to this build."));
    }

    @Override
    public void close() {
    }
}
