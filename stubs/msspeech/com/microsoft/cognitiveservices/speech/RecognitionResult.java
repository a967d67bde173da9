// Stand-in for the Microsoft Cognitive Services Speech SDK, written for this project.
package com.microsoft.cognitiveservices.speech;

public class RecognitionResult implements AutoCloseable {
    private final ResultReason reason;
    final String errorDetails;

    protected RecognitionResult(ResultReason reason, String errorDetails) {
        this.reason = reason;
        this.errorDetails = errorDetails;
    }

    public ResultReason getReason() {
        return reason;
    }

    @Override
    public void close() {
    }
}
