// Stand-in for the Microsoft Cognitive Services Speech SDK, written for this project.
package com.microsoft.cognitiveservices.speech;

public enum PropertyId {
    SpeechServiceConnection_AtStartLanguageIdPriority
}
