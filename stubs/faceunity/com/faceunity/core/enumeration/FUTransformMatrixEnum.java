// Stand-in for the FaceUnity SDK (com.faceunity.core), written for this project.
package com.faceunity.core.enumeration;

public enum FUTransformMatrixEnum {
    CCROT0_FLIPVERTICAL, CCROT270
}
