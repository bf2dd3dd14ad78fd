// Part of the stand-in backend: reads the text fields and file names of a multipart/form-data body.
package com.zenrotec.standin;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");

    private Multipart() {
    }

    static void parse(String body, String contentType, Map<String, String> params) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).trim();
        for (String part : body.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            Matcher m = NAME.matcher(part.substring(0, headerEnd));
            if (!m.find()) {
                continue;
            }
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            params.put(m.group(1), m.group(2) != null ? "file:" + m.group(2) : value);
        }
    }
}
