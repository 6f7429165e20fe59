// Stand-in for the RongCloud IM SDK's ChatRoomKVNotiMessage: the notice that a chat room's key-value
// entry was set or removed.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:chrmKVNotiMsg", flag = MessageTag.NONE)
public class ChatRoomKVNotiMessage extends MessageContent {
    /**
     * Only TYPE_SET is defined; the SDK also has TYPE_REMOVE.
     */
    public static final int TYPE_SET = 1;

    private final String key;
    private final String value;
    private final int type;
    private final String extra;

    public ChatRoomKVNotiMessage(String key, String value, int type, String extra) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.extra = extra;
    }

    public ChatRoomKVNotiMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            key = json.getString("key");
            value = json.optString("value", null);
            type = json.getInt("type");
            extra = json.optString("extra", null);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("key", key).put("value", value).put("type", type).put("extra", extra)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
