// Stand-in for the FaceUnity SDK (com.faceunity.core), written for this project.
package com.faceunity.core.enumeration;

public enum CameraFacingEnum {
    CAMERA_FRONT,
    CAMERA_BACK
}
