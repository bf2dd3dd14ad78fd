/*
 * Read-only message entry holding a send-type flag, a creation text and the content, with getters
 * only.
 */
package com.zenrotec.entities;

public class Communication {
    private boolean SendType;
    private String Created;
    private String Content;

    public boolean getSendType() {
        return SendType;
    }

    public String getCreated() {
        return Created;
    }

    public String getContent() {
        return Content;
    }
}
