/*
 * Generic server reply with a numeric code, a message, and username and password strings.
 */
package com.elbevio.app.objects;

public class DefaultResponseDO {

    /**
     * code has a setter but no getter, so nothing outside this class can read it back; the other
     * three fields can be both read and written.
     */
    private int code;
    private String message;
    private String username;
    private String password;

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
