// Stand-in for the RongCloud IM SDK (io.rong), written for this project.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE, SYSTEM
    }
}
