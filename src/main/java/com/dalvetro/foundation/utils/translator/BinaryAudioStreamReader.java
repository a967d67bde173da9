/*
 * Feeds audio bytes to the Speech SDK's pull-stream callback by reading from the held InputStream.
 * read fills the buffer the SDK passes in, and close closes the stream.
 */
package com.dalvetro.foundation.utils.translator;

import com.microsoft.cognitiveservices.speech.audio.PullAudioInputStreamCallback;

import java.io.IOException;
import java.io.InputStream;

public class BinaryAudioStreamReader extends PullAudioInputStreamCallback {

    InputStream inputStream;

    @Override
    public void close() {
        try {
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int read(byte[] dataBuffer) {

        // If the read throws an IOException, this stays 0. At end of stream InputStream.read gives
        // -1, which is returned unchanged.
        int readBytes = 0;
        try {
            readBytes = inputStream.read(dataBuffer, 0, dataBuffer.length);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return readBytes;
    }

}
