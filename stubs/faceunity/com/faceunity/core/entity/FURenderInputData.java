// Stand-in for the FaceUnity SDK (com.faceunity.core), written for this project.
package com.faceunity.core.entity;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

public class FURenderInputData {
    private FUTexture texture;
    private FURenderConfig renderConfig = new FURenderConfig();

    /**
     * Width and height are ignored in this stub, while the SDK keeps both on the input data.
     */
    public FURenderInputData(int width, int height) {
    }

    public FUTexture getTexture() {
        return texture;
    }

    public void setTexture(FUTexture texture) {
        this.texture = texture;
    }

    public FURenderConfig getRenderConfig() {
        return renderConfig;
    }

    public void setRenderConfig(FURenderConfig renderConfig) {
        this.renderConfig = renderConfig;
    }

    public static class FUTexture {
        private final int texId;

        /**
         * Only the id is kept; the texture type is dropped, while the SDK keeps both.
         */
        public FUTexture(FUInputTextureEnum inputTextureType, int texId) {
            this.texId = texId;
        }

        public int getTexId() {
            return texId;
        }
    }

    public static class FURenderConfig {
        private int inputOrientation;
        private CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
        private FUTransformMatrixEnum inputTextureMatrix;
        private FUTransformMatrixEnum inputBufferMatrix;

        public int getInputOrientation() {
            return inputOrientation;
        }

        public void setInputOrientation(int inputOrientation) {
            this.inputOrientation = inputOrientation;
        }

        public CameraFacingEnum getCameraFacing() {
            return cameraFacing;
        }

        public void setCameraFacing(CameraFacingEnum cameraFacing) {
            this.cameraFacing = cameraFacing;
        }

        public FUTransformMatrixEnum getInputTextureMatrix() {
            return inputTextureMatrix;
        }

        public void setInputTextureMatrix(FUTransformMatrixEnum inputTextureMatrix) {
            this.inputTextureMatrix = inputTextureMatrix;
        }

        public FUTransformMatrixEnum getInputBufferMatrix() {
            return inputBufferMatrix;
        }

        public void setInputBufferMatrix(FUTransformMatrixEnum inputBufferMatrix) {
            this.inputBufferMatrix = inputBufferMatrix;
        }
    }
}
