// Stand-in for the Microsoft Cognitive Services Speech SDK, written for this project.
package com.microsoft.cognitiveservices.speech;

public final class SpeechRecognitionResult extends RecognitionResult {
    SpeechRecognitionResult(ResultReason reason, String errorDetails) {
        super(reason, errorDetails);
    }
}
