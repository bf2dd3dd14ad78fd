/*
 * Read-only pair of the strings SocreCnt and OrtherContent; the count is kept as text.
 */
package com.zenrotec.entities;

public class Score {
    private String SocreCnt;
    private String OrtherContent;

    public String getSocreCnt() {
        return SocreCnt;
    }

    public String getOrtherContent() {
        return OrtherContent;
    }
}
