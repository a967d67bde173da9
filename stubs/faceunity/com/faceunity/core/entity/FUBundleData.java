// Stand-in for the FaceUnity SDK (com.faceunity.core), written for this project.
package com.faceunity.core.entity;

public class FUBundleData {
    private final String path;

    public FUBundleData(String path) {
        this.path = path;
    }
}
