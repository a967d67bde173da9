// Stand-in for the Microsoft Cognitive Services Speech SDK, written for this project.
package com.microsoft.cognitiveservices.speech;

public final class CancellationDetails {
    private final String errorDetails;

    private CancellationDetails(String errorDetails) {
        this.errorDetails = errorDetails;
    }

    public static CancellationDetails fromResult(RecognitionResult result) {
        return new CancellationDetails(result.errorDetails);
    }

    public String getErrorDetails() {
        return errorDetails;
    }

    @Override
    public String toString() {
        return "CancellationReason:Error ErrorDetails:" + errorDetails;
    }
}
