/*
 * Sends complaint and repair forms, and fetches handling progress, ratings and paid repair charge
 * items. Complaints and repairs use the same action names under two base addresses, so the private
 * helpers take the base and each public pair just picks one. Every response first goes through
 * DataCallBack and checkJsonDataSuccess, and handling here continues only when that check returns
 * true. Then obj unwraps the Data field and send posts the result: 100 for success, 103 for an
 * empty or absent result, and 102 when parsing fails. Form posts start from baseParams, which is
 * filled from the current user.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.entities.Property;
import com.zenrotec.entities.Score;
import com.zenrotec.entities.User;
import com.zenrotec.entities.UtilsEntity;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 物业服务：投诉、报修、处理进度、评价、有偿维修收费项
 */
public class PropertyServeService extends BaseService {

    /**
     * Both bases accept the same APP_YZ_ action suffixes.
     */
    private static final String COMPLAINT = "http://api.example/WFComplaint/";
    private static final String REPAIRS = "http://api.example/WFRepairs/";

    public PropertyServeService(Context context) {
        this.mContext = context;
    }

    /**
     * 有偿维修收费项：100 obj=List<UtilsEntity>(名称, 收费, 说明)，103 无收费项
     */
    public void getSFOptionList(String communityId, final Handler handler) {
        // The community id is inserted into the query exactly as given.
        String url = String.format(REPAIRS + "APP_YZ_GetSFOptionList?CommunityID=%s", communityId);
        OkHttpService.get(url).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // On any other outcome nothing is sent from here, and the result is left to
                // checkJsonDataSuccess.
                if (checkJsonDataSuccess(response, handler)) {
                    try {
                        // optJSONArray yields null for a missing or non-array Obj. The loop
                        // condition guards that case, so the list stays empty and 103 is sent.
                        JSONArray array = obj(response).optJSONArray("Obj");
                        List<UtilsEntity> list = new ArrayList<>();
                        for (int i = 0; array != null && i < array.length(); i++) {
                            JSONObject o = array.getJSONObject(i);
                            // Each item maps Name, Price and Memo in that order. Missing fields
                            // become empty strings through optString.
                            list.add(new UtilsEntity(o.optString("Name"), o.optString("Price"), o.optString("Memo")));
                        }
                        // 103 still sends the empty list, not null.
                        send(handler, list.isEmpty() ? 103 : 100, list);
                    } catch (JSONException e) {
                        send(handler, 102, "数据解析失败");
                    }
                }
            }
        });
    }

    /**
     * 提交投诉
     */
    public void createComplain(String content, String images, Handler handler) {
        Map<String, String> params = baseParams();
        params.put("Content", content);
        params.put("ContentImg", images);
        // The complaint form is the user fields plus content and one images string.
        post(COMPLAINT + "APP_YZ_CreateComplaint", params, handler);
    }

    /**
     * 提交报修
     *
     * @param type 0 公共报修，1 个人报修
     */
    public void createRepair(String images, String content, int type, Handler handler) {
        Map<String, String> params = baseParams();
        params.put("Content", content);
        params.put("ContentImg", images);
        // The type goes as its decimal text, "0" or "1".
        params.put("Type", String.valueOf(type));
        post(REPAIRS + "APP_YZ_CreateRepairs", params, handler);
    }

    /**
     * 投诉处理进度：100 obj=List<Property>
     */
    public void getComplainCommunicate(String id, Handler handler) {
        communicate(COMPLAINT, id, handler);
    }

    /**
     * 报修处理进度：100 obj=List<Property>
     */
    public void getRepaireCommunicate(String id, Handler handler) {
        communicate(REPAIRS, id, handler);
    }

    /**
     * 投诉评价：100 obj=Score，103 未评价
     */
    public void getComplainScoreInfo(String id, Handler handler) {
        scoreInfo(COMPLAINT, id, handler);
    }

    /**
     * 报修评价：100 obj=Score，103 未评价
     */
    public void getRepireScoreInfo(String id, Handler handler) {
        scoreInfo(REPAIRS, id, handler);
    }

    /**
     * 评价投诉
     *
     * @param score 1 非常满意 … 5 非常不满意
     */
    public void createComplainScore(String id, float score, String comment, Handler handler) {
        createScore(COMPLAINT, id, score, comment, handler);
    }

    /**
     * 评价报修
     *
     * @param score 1 非常满意 … 5 非常不满意
     */
    public void createRepireScore(String id, float score, String comment, Handler handler) {
        createScore(REPAIRS, id, score, comment, handler);
    }

    private void communicate(String base, String id, final Handler handler) {
        OkHttpService.get(String.format(base + "APP_YZ_GetCommunicate?ID=%s", id)).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int i) {
                super.onResponse(response, i);
                if (checkJsonDataSuccess(response, handler)) {
                    try {
                        // getString throws when Obj is absent, which ends in 102.
                        List<Property> list = new Gson().fromJson(obj(response).getString("Obj"),
                                new TypeToken<List<Property>>() {
                                }.getType());
                        // A null parse result becomes an empty list, so 100 always carries a
                        // non-null list.
                        send(handler, 100, list == null ? new ArrayList<Property>() : list);
                    } catch (JSONException e) {
                        send(handler, 102, "数据解析失败");
                    }
                }
            }
        });
    }

    private void scoreInfo(String base, String id, final Handler handler) {
        OkHttpService.get(String.format(base + "APP_YZ_GetScoreInfo?ID=%s", id)).execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int i) {
                super.onResponse(response, i);
                if (checkJsonDataSuccess(response, handler)) {
                    try {
                        JSONObject data = obj(response);
                        // isNull is true both for a missing Obj and for a JSON null, and either
                        // reports 103 with a null obj.
                        if (data.isNull("Obj")) {
                            send(handler, 103, null);
                        } else {
                            send(handler, 100, new Gson().fromJson(data.getString("Obj"), Score.class));
                        }
                    } catch (JSONException e) {
                        send(handler, 102, "数据解析失败");
                    }
                }
            }
        });
    }

    private void createScore(String base, String id, float score, String comment, Handler handler) {
        Map<String, String> params = baseParams();
        params.put("ID", id);
        // The score is sent as float text, so 4 becomes "4.0".
        params.put("SocreCnt", String.valueOf(score));
        params.put("OrtherContent", comment);
        post(base + "APP_YZ_CreateScore", params, handler);
    }

    /**
     * LinkedHashMap keeps insertion order: CommunityID, RoomID, Name and Phone first, then each
     * caller's own fields.
     */
    private Map<String, String> baseParams() {
        // A stored user is required here, since its getters are called directly.
        User user = UserInformation.getUserInfo();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("CommunityID", user.getCommunityId());
        params.put("RoomID", user.getHouseId());
        params.put("Name", user.getUserName());
        params.put("Phone", user.getUserPhone());
        return params;
    }

    /**
     * 表单提交：100 成功，101/102 obj=提示文字
     */
    private void post(String url, Map<String, String> params, final Handler handler) {
        OkHttpService.post(url, params).build().execute(new DataCallBack(mContext, handler) {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (checkJsonDataSuccess(response, handler)) {
                    // Success always sends 100 with a fixed success text, and the server's Message
                    // is not read.
                    send(handler, 100, "操作成功");
                }
            }
        });
    }

    /**
     * The outer response is parsed, its Data field is read as text and parsed again. A missing or
     * non-object Data throws JSONException.
     */
    private static JSONObject obj(String response) throws JSONException {
        return new JSONObject(new JSONObject(response).getString("Data"));
    }

    /**
     * obj is passed through unchanged and may be null, as in the unrated case.
     */
    private static void send(Handler handler, int what, Object obj) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessage(msg);
    }
}
