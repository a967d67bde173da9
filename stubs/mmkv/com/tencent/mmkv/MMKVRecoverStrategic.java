// Stand-in for Tencent MMKV (com.tencent:mmkv), written for this project.
package com.tencent.mmkv;

public enum MMKVRecoverStrategic {
    OnErrorDiscard, OnErrorRecover
}
