// Stand-in for the FaceUnity SDK (com.faceunity.core), written for this project.
package com.faceunity.core.utils;

public class FULogger {
    public enum LogLevel {
        DEBUG, OFF
    }
}
