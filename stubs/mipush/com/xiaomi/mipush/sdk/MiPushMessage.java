// Stand-in for Xiaomi MiPush SDK (com.xiaomi.mipush.sdk.MiPushMessage): only the members this app calls.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/** A push message as MiPush delivers it: the app reads its content (the payload JSON). */
public class MiPushMessage implements Serializable {
    private String messageId;
    private String content;
    private String title;
    private String description;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
