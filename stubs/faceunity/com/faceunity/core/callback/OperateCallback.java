// Stand-in for the FaceUnity SDK (com.faceunity.core), written for this project.
package com.faceunity.core.callback;

public interface OperateCallback {
    void onSuccess(int code, String msg);

    void onFail(int errCode, String errMsg);
}
