package com.obvalor.base_library.http;

/**
 * The backend's envelope: a code (SUCCESS when the request was carried out), a message and the data.
 */
public class ApiResponse<T> {
    /**
     * Any other code means the request was not carried out.
     */
    public static final int SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    /**
     * Leaves data null; nothing in this class sets it.
     */
    public ApiResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
