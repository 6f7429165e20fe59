// Stand-in for the RongCloud IM SDK's Conversation: the conversation types this app uses.
package io.rong.imlib.model;

public class Conversation {
    /**
     * Unlike the SDK enum, no GROUP type.
     */
    public enum ConversationType {
        PRIVATE(1, "private"),
        CHATROOM(4, "chatroom");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }
}
