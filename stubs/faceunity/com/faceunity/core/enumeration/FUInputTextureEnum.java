// Stand-in for the FaceUnity SDK (com.faceunity.core), written for this project.
package com.faceunity.core.enumeration;

public enum FUInputTextureEnum {
    FU_ADM_FLAG_COMMON_TEXTURE
}
