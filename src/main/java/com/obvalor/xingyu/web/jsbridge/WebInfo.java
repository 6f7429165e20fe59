/*
 * Holds an answer's status and room data in private fields that are written only through setters
 * and that a JSON serialiser reads by field name.
 */
package com.obvalor.xingyu.web.jsbridge;

/**
 * An answer to the page, sent as JSON: {"status":..,"data":{"roomId":..,"token":..}}.
 */
public class WebInfo {
    private int status;
    private WebData data;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(WebData data) {
        this.data = data;
    }

    /**
     * Room id and token travel as strings nested under data; any field left unset stays null.
     */
    public static class WebData {
        private String roomId;
        private String token;

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
