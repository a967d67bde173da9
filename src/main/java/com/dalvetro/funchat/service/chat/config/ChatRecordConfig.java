/*
 * Public entry for saving, reading and removing the last chat record, which is stored as a
 * Parcelable. Each method passes straight through to ChatRecordConfigImpl.
 */
package com.dalvetro.funchat.service.chat.config;

import com.dalvetro.funchat.service.chat.models.ChatRecord;

/**
 * 聊天 数据
 */
public class ChatRecordConfig extends ChatRecordConfigImpl {
    ChatRecord lastChatRecord;

    public static void setLastChatRecord(ChatRecord chatRecord) {
        ChatRecordConfigImpl.setLastChatRecord(chatRecord);
    }

    public static ChatRecord getLastChatRecord() {
        return ChatRecordConfigImpl.getLastChatRecord();
    }

    public static void removeLastChatRecord() {
        ChatRecordConfigImpl.removeLastChatRecord();
    }
}
