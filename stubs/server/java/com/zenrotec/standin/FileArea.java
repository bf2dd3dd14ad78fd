// Part of the stand-in backend: uploaded files (the profile photo upload), kept in memory and served back by key.
package com.zenrotec.standin;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class FileArea implements StandInBackend.Area {
    private static final Pattern FILE_PART = Pattern.compile("filename=\"([^\"]*)\"");

    /** Stored files by key. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Who uploaded each key (the phone header). */
    public final Map<String, String> owners = new HashMap<>();

    @Override
    public MockResponse serve(StandInBackend.Call call) {
        if (call.is("upload.example", "/API/File/UploadFile/") && "POST".equals(call.method)) {
            if (call.phone() == null || call.phone().isEmpty()) {
                return StandInBackend.fail("请先登录");
            }
            byte[] file = filePart(call);
            if (file == null || file.length == 0) {
                return StandInBackend.invalid("没有收到文件");
            }
            String key = "f" + (files.size() + 1) + ".jpg";
            files.put(key, file);
            owners.put(key, call.phone());
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("FileName", key);
            return StandInBackend.ok(obj);
        }
        if (call.host.equals("api.example") && call.path.startsWith("/API/File/GetFile/")) {
            byte[] file = files.get(call.path.substring("/API/File/GetFile/".length()));
            if (file == null) {
                return null;
            }
            return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(file));
        }
        return null;
    }

    /** The bytes of the first file part of a multipart body. */
    private static byte[] filePart(StandInBackend.Call call) {
        String type = call.header("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return null;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).trim();
        String body = new String(call.request.getBody().clone().readByteArray(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !FILE_PART.matcher(part.substring(0, headerEnd)).find()) {
                continue;
            }
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            return value.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }
}
