/*
 * Recording states with integer codes, translated from the SDK's record state.
 */
package com.dalvetro.funchat.base.service.chat.modules.zego

import im.zego.zegoexpress.constants.ZegoDataRecordState

enum class RecordState(val state: Int) {
    NO_OP(0),
    RECORDING(1),
    SUCCESS(2);

    companion object {
        /**
         * Maps each of the three SDK states one-to-one. NO_RECORD becomes NO_OP.
         */
        fun fromZegoState(state: ZegoDataRecordState): RecordState {
            return when (state) {
                ZegoDataRecordState.NO_RECORD -> NO_OP
                ZegoDataRecordState.RECORDING -> RECORDING
                ZegoDataRecordState.SUCCESS -> SUCCESS
            }

        }
    }
}
