// Part of the stand-in backend: the face photo each resident registered (upload, then its status).
package com.zenrotec.standin;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class FaceArea implements StandInBackend.Area {

    /** phone → {FileName, Size (bytes of the upload), Created} */
    private final Map<String, Map<String, Object>> faces = new HashMap<>();
    private int next = 1;

    public Map<String, Object> face(String phone) {
        return faces.get(phone);
    }

    @Override
    public MockResponse serve(StandInBackend.Call call) {
        if (call.is("api.example", "/API/Face/GetFaceInfo")) {
            Map<String, Object> face = faces.get(call.phone());
            return face == null ? StandInBackend.invalid("您还未上传人脸") : StandInBackend.ok(face);
        }
        if (call.is("api.example", "/API/Face/AddFace")) {
            String file = call.param("file");
            if (file == null || !file.startsWith("file:") || call.phone() == null) {
                return StandInBackend.invalid("请上传人脸照片");
            }
            Map<String, Object> face = new LinkedHashMap<>();
            face.put("FileName", "face" + (next++));
            face.put("Size", call.request.getBodySize());
            face.put("Created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            faces.put(call.phone(), face);
            return StandInBackend.ok(face);
        }
        return null;
    }
}
