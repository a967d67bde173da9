// Stand-in for the FaceUnity SDK (com.faceunity.core), written for this project.
// Loads no model and sees no face.
package com.faceunity.core.faceunity;

import com.faceunity.core.enumeration.FUAITypeEnum;

public class FUAIKit {
    private static final FUAIKit INSTANCE = new FUAIKit();

    public static FUAIKit getInstance() {
        return INSTANCE;
    }

    public void loadAIProcessor(String path, FUAITypeEnum type) {
    }

    public void faceProcessorSetFaceLandmarkQuality(int quality) {
    }

    public void faceProcessorSetMaxFaces(int maxFaces) {
    }

    public float getFaceProcessorGetConfidenceScore(int index) {
        return 0f;
    }
}
