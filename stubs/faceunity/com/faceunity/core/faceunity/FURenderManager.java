// Stand-in for the FaceUnity SDK (com.faceunity.core), written for this project.
// No native renderer: registration succeeds whenever an auth package is given.
package com.faceunity.core.faceunity;

import android.content.Context;
import com.faceunity.core.callback.OperateCallback;
import com.faceunity.core.utils.FULogger;

public class FURenderManager {
    public static void setKitDebug(FULogger.LogLevel level) {
    }

    public static void setCoreDebug(FULogger.LogLevel level) {
    }

    public static void registerFURender(Context context, byte[] auth, OperateCallback callback) {
        if (auth == null || auth.length == 0) {
            callback.onFail(10000, "auth package is empty");
        } else {
            callback.onSuccess(200, "success");
        }
    }
}
