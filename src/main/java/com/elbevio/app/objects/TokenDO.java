/*
 * Wraps a single key string that this class only reads back.
 */
package com.elbevio.app.objects;

public class TokenDO {

    private String key;

    public String getKey() {
        return key;
    }
}
