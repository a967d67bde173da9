// Stand-in for the Microsoft Cognitive Services Speech SDK, written for this project.
package com.microsoft.cognitiveservices.speech;

public final class NoMatchDetails {
    private final ResultReason reason;

    private NoMatchDetails(ResultReason reason) {
        this.reason = reason;
    }

    public static NoMatchDetails fromResult(RecognitionResult result) {
        return new NoMatchDetails(result.getReason());
    }

    @Override
    public String toString() {
        return "NoMatchReason:" + reason;
    }
}
