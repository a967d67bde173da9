// Stand-in for the FaceUnity SDK (com.faceunity.core), written for this project.
// Renders nothing: the input texture comes back unchanged.
package com.faceunity.core.faceunity;

import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.model.facebeauty.FaceBeauty;

public class FURenderKit {
    private static final FURenderKit INSTANCE = new FURenderKit();
    private FaceBeauty faceBeauty;

    public static FURenderKit getInstance() {
        return INSTANCE;
    }

    public FaceBeauty getFaceBeauty() {
        return faceBeauty;
    }

    public void setFaceBeauty(FaceBeauty faceBeauty) {
        this.faceBeauty = faceBeauty;
    }

    public FURenderOutputData renderWithInput(FURenderInputData input) {
        FURenderInputData.FUTexture texture = input.getTexture();
        return new FURenderOutputData(texture == null ? null : new FURenderOutputData.FUTexture(texture.getTexId()));
    }

    /**
     * This stub only clears the stored FaceBeauty; the SDK also frees its render resources.
     */
    public void releaseSafe() {
        faceBeauty = null;
    }
}
