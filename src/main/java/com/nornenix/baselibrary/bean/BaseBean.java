package com.nornenix.baselibrary.bean;

/**
 * The server's envelope {"code":"000000","message":..,"data":..}. data is kept as its JSON text
 * (a string value as the string itself), for the caller to parse into the type it expects.
 */
public class BaseBean {
    private String code;
    private String message;
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseBean{code='" + code + "', message='" + message + "', data='" + data + "'}";
    }
}
