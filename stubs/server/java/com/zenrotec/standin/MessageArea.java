// Part of the stand-in backend: each resident's message centre (MessageService), seeded from seed/messages.json.
package com.zenrotec.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * Keeps all residents' messages in one seeded list. Listing returns the caller's messages of one
 * type after the one whose Id is lastId, starting from the beginning when lastId is absent or "0".
 * Deleting removes a message only when it is the caller's.
 */
public class MessageArea implements StandInBackend.Area {
    private static final String HOST = "api.example";

    /** One message, with the field names the app reads; newest first in the list. */
    public static class Msg {
        public String Id, Title, Content, Created, TypeName, CommunityName;
        transient String phone;
        transient int type;
    }

    public final List<Msg> messages = new ArrayList<>();

    public MessageArea() {
        for (JsonElement e : StandInBackend.seed("messages").getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            Msg m = StandInBackend.GSON.fromJson(o, Msg.class);
            m.phone = o.get("Phone").getAsString();
            m.type = o.get("Type").getAsInt();
            messages.add(m);
        }
    }

    /** The messages of one type that the resident with this phone still has. */
    public List<Msg> of(String phone, int type) {
        List<Msg> list = new ArrayList<>();
        for (Msg m : messages) {
            if (m.phone.equals(phone) && m.type == type) {
                list.add(m);
            }
        }
        return list;
    }

    @Override
    public MockResponse serve(StandInBackend.Call call) {
        if (!call.host.equals(HOST) || !call.path.startsWith("/API/Message/")) {
            return null;
        }
        if (call.phone() == null || call.phone().isEmpty()) {
            return StandInBackend.fail("请先登录");
        }
        if (call.is(HOST, "/API/Message/GetMsgListByType")) {
            List<Msg> all = of(call.phone(), Integer.parseInt(call.param("type")));
            int from = 0;
            String lastId = call.param("lastId");
            if (lastId != null && !"0".equals(lastId)) {
                from = all.size();
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i).Id.equals(lastId)) {
                        from = i + 1;
                    }
                }
            }
            int size = Integer.parseInt(call.param("pageSize"));
            return StandInBackend.ok(all.subList(from, Math.min(all.size(), from + size)));
        }
        if (call.is(HOST, "/API/Message/DeleteMessage")) {
            for (Msg m : messages) {
                if (m.Id.equals(call.param("Id")) && m.phone.equals(call.phone())) {
                    messages.remove(m);
                    return StandInBackend.ok(null);
                }
            }
            return StandInBackend.invalid("消息不存在");
        }
        return null;
    }
}
