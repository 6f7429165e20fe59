package com.obvalor.xingyu.rongIM.message;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;

/**
 * The room's custom IM messages travel as the JSON of their own fields (the room id and those a
 * subclass declares); the byte[] constructors of the subclasses decode it back.
 */
public abstract class RoomMessage extends MessageContent {
    private static final Gson GSON = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // Compared by identity, so only MessageContent's own fields are dropped; those
                    // declared in RoomMessage and its subclasses stay.
                    return f.getDeclaringClass() == MessageContent.class;
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            }).create();

    /**
     * Protected so a subclass building an outgoing message can set it; serialised as "roomId".
     */
    protected String roomId;

    protected RoomMessage() {
    }

    /**
     * newBuilder keeps the exclusion strategy, so decoding skips the same fields that encoding
     * does.
     */
    protected RoomMessage(byte[] data) {
        // Fills this instance's fields; the subclasses' fields have no initialisers to undo it.
        GSON.newBuilder().registerTypeAdapter(getClass(), (InstanceCreator<RoomMessage>) type -> this)
                .create().fromJson(new String(data, StandardCharsets.UTF_8), getClass());
    }

    @Override
    public byte[] encode() {
        // UTF-8 on both ends; the byte[] constructor decodes with the same charset.
        return GSON.toJson(this).getBytes(StandardCharsets.UTF_8);
    }

    public String getRoomId() {
        return roomId;
    }

    @Override
    public String toString() {
        // Shows the same JSON that encode sends.
        return getClass().getSimpleName() + GSON.toJson(this);
    }
}
