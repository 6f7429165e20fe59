// Stand-in for the RongCloud IM SDK's Message: a content with its conversation, sender and object name.
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

public class Message {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private int messageId;
    private String senderUserId;
    private String objectName;
    private MessageContent content;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.setContent(content);
        return message;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public MessageContent getContent() {
        return content;
    }

    // The object name follows the content's @MessageTag; a null content (an unregistered type)
    // leaves it as it was.
    public void setContent(MessageContent content) {
        this.content = content;
        if (content != null) {
            objectName = content.getClass().getAnnotation(MessageTag.class).value();
        }
    }

}
