/*
 * Looks up a seeded account by phone in the StandInBackend's community seed, builds a User from
 * the account's fields and those of its community, and stores it through UserInformation with a
 * session cookie, so a screen opens as signed in. BOUND and UNBOUND are the two phone numbers the
 * tests pass. A phone with no seeded account throws IllegalArgumentException.
 */
package com.zenrotec.goldedstewardtwo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenrotec.entities.User;
import com.zenrotec.standin.StandInBackend;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

/** Stores a seeded resident as the signed-in user, as a finished log-in leaves it, so a test starts behind it. */
public final class Resident {
    public static final String BOUND = "13800000000";
    public static final String UNBOUND = "13900000001";

    private Resident() {
    }

    public static User signIn(String phone) {
        JsonObject seed = StandInBackend.seed("community");
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            // The first account whose Phone matches is used.
            if (!a.get("Phone").getAsString().equals(phone)) {
                continue;
            }
            User user = new User();
            user.setUserId(a.get("UserId").getAsString());
            user.setUserPhone(phone);
            user.setUserPassword(a.get("Password").getAsString());
            user.setUserName(a.get("Name").getAsString());
            user.setUserThumbnail(a.get("Thumbnail").getAsString());
            user.setCommunityId(a.get("CommunityId").getAsString());
            user.setHouseId(a.get("HouseId").getAsString());
            // Every community is scanned and a later match with the same Id overwrites an earlier
            // one; with no match the community fields stay unset.
            for (JsonElement c : seed.getAsJsonArray("communities")) {
                JsonObject community = c.getAsJsonObject();
                if (community.get("Id").getAsString().equals(user.getCommunityId())) {
                    user.setCommuntiyName(community.get("Name").getAsString());
                    user.setCommuntiyCityId(community.get("CityId").getAsString());
                    user.setPropertyId(community.get("PropertyId").getAsString());
                    // Only the first property phone is stored; an empty PropertyPhones array
                    // leaves it unset.
                    if (community.getAsJsonArray("PropertyPhones").size() > 0) {
                        user.setPropertyPhone(community.getAsJsonArray("PropertyPhones").get(0).getAsString());
                    }
                }
            }
            UserInformation.setUserInfo(user);
            CookieInformation.Cookie cookie = new CookieInformation.Cookie();
            // The cookie carries the user id, in the form "session=" followed by that id.
            cookie.setCookieinfo("session=" + user.getUserId());
            CookieInformation.setUserInfo(cookie);
            return user;
        }
        throw new IllegalArgumentException("no seeded resident " + phone);
    }
}
