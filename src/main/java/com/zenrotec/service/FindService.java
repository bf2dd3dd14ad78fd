/*
 * Serves the discovery screens: second-hand goods in the user's community, the user's own
 * listings, weekend events and life information. List reads share getList, which decodes Data.Obj
 * with Gson into the requested list type. It answers 100 with the list, or 103 when the list is
 * empty, absent or unreadable. Writes share post, which answers 100 on success. Community-scoped
 * URLs read the community id from the stored user info at call time, and query values pass through
 * encode. goods builds the form for both creating and updating a listing; the two differ only in
 * the Id field.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.entities.FreaMarket;
import com.zenrotec.entities.FreaMarketDetails;
import com.zenrotec.entities.Information;
import com.zenrotec.entities.PublishEntity;
import com.zenrotec.entities.Weekend;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 发现：闲置物品、周末活动、生活资讯
 */
public class FindService extends BaseService {
    private static final String HOST = "http://app.example/API/Resident/";

    public FindService(Context context) {
        this.mContext = context;
    }

    /**
     * 闲置物品列表，lastId 为空时取第一页；100 时 obj 为 List&lt;FreaMarket&gt;，没有更多时 103
     */
    public void getFreaMarketList(String lastId, Handler handler) {
        // A null lastId is encoded as an empty value, the same as an empty string.
        getList(HOST + "UnUsedGoods?communityId=" + encode(UserInformation.getUserInfo().getCommunityId())
                + "&lastId=" + encode(lastId), new TypeToken<List<FreaMarket>>() {
        }.getType(), handler);
    }

    /**
     * 我发布的闲置物品，lastId 为空时取第一页；100 时 obj 为 List&lt;PublishEntity&gt;，没有更多时 103
     */
    public void getMyFreaMarketList(String lastId, Handler handler) {
        getList(HOST + "MyUnUsedGoods?lastId=" + encode(lastId), new TypeToken<List<PublishEntity>>() {
        }.getType(), handler);
    }

    /**
     * 闲置物品详情，100 时 obj 为 FreaMarketDetails
     */
    public void getFreaMarketDetails(String id, final Handler handler) {
        // The id also goes through encode, here as a path segment.
        OkHttpService.get(HOST + "UnUsedGoodsDetail/" + encode(id)).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (checkJsonDataSuccess(response, handler)) {
                    try {
                        String obj = new JSONObject(new JSONObject(response).getString("Data")).optString("Obj");
                        Message msg = handler.obtainMessage();
                        msg.what = 100;
                        // Gson maps Obj's text straight onto FreaMarketDetails. A JSON failure
                        // sends 103 with a parse-failure text as obj, not 102.
                        msg.obj = new Gson().fromJson(obj, FreaMarketDetails.class);
                        handler.sendMessage(msg);
                    } catch (JSONException e) {
                        Message msg = handler.obtainMessage();
                        msg.what = 103;
                        msg.obj = "数据解析失败";
                        handler.sendMessage(msg);
                    }
                }
            }
        });
    }

    public void FreaMarketCreate(String title, String memo, String images, String orgPrice, String price, Handler handler) {
        // Passing null as id leaves Id out of the form, which is all that separates a create from
        // the update below.
        post(HOST + "UnUsedGoodsAdd", goods(null, title, memo, images, orgPrice, price), handler);
    }

    public void updateUnUsedGoods(String id, String title, String memo, String images, String orgPrice, String price, Handler handler) {
        post(HOST + "UnUsedGoodsUpdate", goods(id, title, memo, images, orgPrice, price), handler);
    }

    public void deleteFreaMarket(String id, Handler handler) {
        // Id is the only form field, and the reply is checked only for success.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Id", id);
        post(HOST + "UnUsedGoodsDelete", params, handler);
    }

    /**
     * 周末活动列表，100 时 obj 为 List&lt;Weekend&gt;，没有更多时 103
     */
    public void getWeekendList(int page, Handler handler) {
        // Events are paged by page number, unlike the goods lists, which page by the last id.
        getList(HOST + "Weekends?communityId=" + encode(UserInformation.getUserInfo().getCommunityId()) + "&page=" + page,
                new TypeToken<List<Weekend>>() {
                }.getType(), handler);
    }

    /**
     * 生活资讯列表，100 时 obj 为 List&lt;Information&gt;，没有时 103
     */
    public void getLifeInfoList(Handler handler) {
        getList(HOST + "LifeInfos?communityId=" + encode(UserInformation.getUserInfo().getCommunityId()),
                new TypeToken<List<Information>>() {
                }.getType(), handler);
    }

    /**
     * 阅读一条生活资讯，成功发 100
     */
    public void readLifeInfo(String id, Handler handler) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("Id", id);
        post(HOST + "LifeInfoRead", params, handler);
    }

    /**
     * LinkedHashMap keeps insertion order, so Id, when present, comes first and the other fields
     * follow in this fixed order when OkHttpService.post iterates the map. CommunityId is read
     * from the stored user info at call time.
     */
    private Map<String, String> goods(String id, String title, String memo, String images, String orgPrice, String price) {
        Map<String, String> params = new LinkedHashMap<>();
        if (id != null) {
            params.put("Id", id);
        }
        params.put("CommunityId", UserInformation.getUserInfo().getCommunityId());
        params.put("Title", title);
        params.put("Memo", memo);
        params.put("Img", images);
        params.put("OrgPrice", orgPrice);
        params.put("Price", price);
        return params;
    }

    private void getList(String url, final Type type, final Handler handler) {
        OkHttpService.get(url).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (checkJsonDataSuccess(response, handler)) {
                    try {
                        String obj = new JSONObject(new JSONObject(response).getString("Data")).optString("Obj");
                        // The Type token carries the element class, so this one routine serves
                        // every list. An absent Obj becomes an empty string, which Gson turns into
                        // null and which ends in 103.
                        List<?> list = new Gson().fromJson(obj, type);
                        if (list == null || list.isEmpty()) {
                            handler.sendEmptyMessage(103);
                        } else {
                            Message msg = handler.obtainMessage();
                            msg.what = 100;
                            msg.obj = list;
                            handler.sendMessage(msg);
                        }
                    } catch (JSONException e) {
                        // Unreadable Data also reports 103, so callers see it the same way as
                        // having no more items.
                        handler.sendEmptyMessage(103);
                    }
                }
            }
        });
    }

    private void post(String url, Map<String, String> params, final Handler handler) {
        OkHttpService.post(url, params).build().execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (checkJsonDataSuccess(response, handler)) {
                    // The Data part is ignored; only success is signalled.
                    handler.sendEmptyMessage(100);
                }
            }
        });
    }

    /**
     * Null is treated as empty and the value is form-encoded as UTF-8, for example "a b&c" becomes
     * "a+b%26c". The empty-string fallback can only come from an unsupported charset, and Java
     * always supports UTF-8.
     */
    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return "";
        }
    }
}
