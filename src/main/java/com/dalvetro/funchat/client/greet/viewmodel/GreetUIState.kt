package com.dalvetro.funchat.client.greet.viewmodel

/**
 *  发送招呼内容构造界面
 */
enum class GreetUIState {
    //  发送招呼消息
    SEND_MSG,
    //  招呼语音选择
    SELECT_AUDIO,
    //  招呼文字选择
    SELECT_TEXT
}
