// Stand-in for the Microsoft Cognitive Services Speech SDK, written for this project.
package com.microsoft.cognitiveservices.speech.audio;

public final class AudioConfig implements AutoCloseable {
    private final String fileName;

    private AudioConfig(String fileName) {
        this.fileName = fileName;
    }

    public static AudioConfig fromWavFileInput(String fileName) {
        return new AudioConfig(fileName);
    }

    @Override
    public void close() {
    }
}
