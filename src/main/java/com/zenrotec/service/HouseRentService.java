/*
 * Wraps the rental and sale listing HTTP endpoints. It fetches the option lists, paged listings,
 * the user's own postings and single-listing details, and it creates, updates or deletes a
 * listing. Each public method builds a GET URL or a signed form POST and runs it with a
 * DataCallBack bound to the stored context and the caller's Handler; results reach the caller only
 * as Handler messages. Responses share one envelope: a top-level Status, a Data object with a
 * Valid flag, and the payload in Data.Obj. Every method but getSelectInfo passes Data to
 * sendErrorMessage when Valid is false, and user and cookie data are read from UserInformation and
 * CookieInformation at call time.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.HouseEditInfo;
import com.zenrotec.entities.HouseMyRentEntity;
import com.zenrotec.entities.HouseRentEntity;
import com.zenrotec.entities.HouseRentInfoEntity;
import com.zenrotec.entities.HouseSelectEntity;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房屋租赁
 */
public class HouseRentService extends BaseService {

    /**
     * Log tag taken from the runtime class, so a subclass logs under its own simple name; most
     * response callbacks below log with it.
     */
    private String tag=getClass().getSimpleName();

    /**
     * One shared SecureRandom for every request nonce, created once when the class loads rather
     * than per call.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * Returns a six-digit decimal string: nextInt(900000) yields 0..899999, and adding 100000
     * gives 100000..999999, so there is never a leading zero or a shorter value. For example, a
     * draw of 0 gives "100000" and 899999 gives "999999".
     */
    private static String newNonce() {
        return String.valueOf(100000 + NONCE_RANDOM.nextInt(900000));
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public HouseRentService(Context context) {
        // Stores the context in the inherited mContext field, which every DataCallBack created by
        // this service receives.
        this.mContext = context;
    }

    /**
     * 获取房屋租赁参数
     */
    public void getSelectInfo(final Handler mHandler) {
        // Loads every dropdown option list for the listing form in one GET and delivers a single
        // HouseSelectEntity with what 100; no message is sent when Data.Valid is false.
        String url = "http://api.rental.example/API/RentalSale/SelectInfo";
        // The callback is anonymous, so it captures mHandler; the parsed result is posted to that
        // handler rather than returned.
        OkHttpService.get(url).execute(new DataCallBack(mContext, mHandler) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // Runs the DataCallBack base handling before this method parses the body.
                super.onResponse(response, id);
                Log.e("houserent",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The body is handed to checkJsonData with the handler, and parsing goes on
                    // only when it returns true.
                    if (checkJsonData(response, mHandler)) {
                        JSONObject data = jsonObject.getJSONObject("Data");
                        // optBoolean yields false when Valid is missing, so an absent flag takes
                        // the same path as an explicit false: nothing is posted.
                        if(data.optBoolean("Valid")){
                            // getJSONObject and each getJSONArray below throw JSONException when
                            // their key is missing; the catch at the end then swallows it and no
                            // message reaches the handler.
                            JSONObject obj = data.getJSONObject("Obj");
                            HouseSelectEntity entity=new HouseSelectEntity();
                            JSONArray orientation = obj.getJSONArray("Orientation");
                            JSONObject object=null;
                            // A LinkedHashMap keeps the options in server order, so a picker built
                            // from it lists them as received.
                            LinkedHashMap<String ,String> map=new LinkedHashMap<>();
                            for (int i = 0; i <orientation.length() ; i++) {
                                object= orientation.getJSONObject(i);
                                // Each option is keyed by its text with its value as the entry,
                                // e.g. {"text":"South","value":"2"} becomes South=2. A repeated
                                // text keeps its first position but takes the later value, and a
                                // missing field becomes an empty string through optString.
                                map.put(object.optString("text"),object.optString("value"));
                            }
                            entity.setOrientation(map);
                            map.clear();
                            // Same text-to-value parsing as Orientation, applied to the
                            // FitmentType array.
                            JSONArray fitmentType = obj.getJSONArray("FitmentType");
                            for (int i = 0; i <fitmentType.length() ; i++) {
                                object= fitmentType.getJSONObject(i);
                                map.put(object.optString("text"),object.optString("value"));
                            }
                            entity.setFitmentType(map);
                            map.clear();
                            // Every following block repeats the Orientation pattern for one more
                            // option array, each passed to its own setter on the same entity.
                            JSONArray roomType = obj.getJSONArray("RoomType");
                            for (int i = 0; i <roomType.length() ; i++) {
                                object= roomType.getJSONObject(i);
                                map.put(object.optString("text"),object.optString("value"));
                            }
                            entity.setRoomType(map);
                            map.clear();
                            JSONArray rentType = obj.getJSONArray("RentType");
                            for (int i = 0; i <rentType.length() ; i++) {
                                object= rentType.getJSONObject(i);
                                map.put(object.optString("text"),object.optString("value"));
                            }
                            entity.setRentType(map);
                            map.clear();
                            JSONArray heatType = obj.getJSONArray("HeatType");
                            for (int i = 0; i <heatType.length() ; i++) {
                                object= heatType.getJSONObject(i);
                                map.put(object.optString("text"),object.optString("value"));
                            }
                            entity.setHeatType(map);
                            map.clear();
                            JSONArray propertyType = obj.getJSONArray("PropertyType");
                            for (int i = 0; i <propertyType.length() ; i++) {
                                object= propertyType.getJSONObject(i);
                                map.put(object.optString("text"),object.optString("value"));
                            }
                            entity.setPropertyType(map);
                            map.clear();
                            JSONArray propertyYear = obj.getJSONArray("PropertyYear");
                            for (int i = 0; i <propertyYear.length() ; i++) {
                                object= propertyYear.getJSONObject(i);
                                map.put(object.optString("text"),object.optString("value"));
                            }
                            entity.setPropertyYear(map);
                            map.clear();
                            JSONArray room = obj.getJSONArray("Room");
                            for (int i = 0; i <room.length() ; i++) {
                                object= room.getJSONObject(i);
                                map.put(object.optString("text"),object.optString("value"));
                            }
                            entity.setRoom(map);
                            map.clear();
                            JSONArray hall = obj.getJSONArray("Hall");
                            for (int i = 0; i <hall.length() ; i++) {
                                object= hall.getJSONObject(i);
                                map.put(object.optString("text"),object.optString("value"));
                            }
                            entity.setHall(map);
                            map.clear();
                            JSONArray toilets = obj.getJSONArray("Toilets");
                            for (int i = 0; i <toilets.length() ; i++) {
                                object= toilets.getJSONObject(i);
                                map.put(object.optString("text"),object.optString("value"));
                            }
                            entity.setToilets(map);
                            map.clear();
                            JSONArray floor = obj.getJSONArray("Floor");
                            for (int i = 0; i <floor.length() ; i++) {
                                object= floor.getJSONObject(i);
                                map.put(object.optString("text"),object.optString("value"));
                            }
                            entity.setFloor(map);
                            map.clear();
                            JSONArray floorCount = obj.getJSONArray("FloorCount");
                            for (int i = 0; i <floorCount.length() ; i++) {
                                object= floorCount.getJSONObject(i);
                                map.put(object.optString("text"),object.optString("value"));
                            }
                            entity.setFloorCount(map);
                            map.clear();
                            // Posted only after all twelve arrays parsed, so the handler never
                            // sees a partly filled entity.
                            Message message = mHandler.obtainMessage();
                            message.obj=entity;
                            message.what=100;
                            mHandler.sendMessage(message);
                        }
                    }
                } catch (JSONException e) {
                    // Parse failures are only printed; the handler gets no message from this path.
                    e.printStackTrace();
                }
            }
        });
    }




    /**
     * 获取出租二手房列表
     */
    public void getHouseList(String type, String lastId, final Handler mHandler) {
        // Placeholders are filled in order: community id, the caller's type, the community's city
        // id, and lastId; each is inserted as given without URL encoding.
        String url = "http://api.rental.example/API/RentalSale/GetRentalSaleList?communityId=%s&type=%s&cityId=%s&lastId=%s";
        url = String.format(url, UserInformation.getUserInfo().getCommunityId(), type, UserInformation.getUserInfo().getCommuntiyCityId(), lastId);
        Log.e("ssssss",url);
        OkHttpService.get(url).execute(new DataCallBack(mContext, mHandler) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // Base handling runs first, then the body is parsed directly instead of through
                // checkJsonData.
                super.onResponse(response, id);
                Log.e(tag, "getHouseRentList:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Data is read as a string and reparsed. For an object value, getString
                    // returns its JSON text, so this gives the same object as getJSONObject would.
                    JSONObject data = new JSONObject(jsonObject.getString("Data"));
                    // getBoolean throws when Status is missing or not a boolean, which lands in
                    // the catch; when Status is false, nothing is sent.
                    boolean status = jsonObject.getBoolean("Status");
                    if (status) {
                        boolean valid = data.getBoolean("Valid");
                        if (valid) {
                            Gson gson = new Gson();
                            List<HouseRentEntity> houseEntities;
                            // The anonymous TypeToken subclass keeps the generic element type that
                            // erasure would drop, so Gson builds HouseRentEntity objects instead
                            // of maps.
                            Type type = new TypeToken<List<HouseRentEntity>>() {
                            }.getType();
                            houseEntities = gson.fromJson(data.getString("Obj"), type);
                            // A null result, e.g. from a JSON null Obj, and an empty array both
                            // lead to what 103 with no payload; one or more items go out as what
                            // 100 carrying the list.
                            if (houseEntities != null && houseEntities.size() > 0) {
                                Message obtainMessage = mHandler.obtainMessage();
                                obtainMessage.obj = houseEntities;
                                obtainMessage.what = 100;
                                mHandler.sendMessage(obtainMessage);
                            } else {
                                mHandler.sendEmptyMessage(103);
                            }
                        } else {
                            sendErrorMessage(mHandler, data);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 添加二手房出租
     */
    public void postHouseRent(final Handler mHandler,
                              String _RentalType,
                              String Title,
                              String Room,
                              String Hall,
                              String toilet,
                              String Acreage,
                              String Floor,
                              String FloorCount,
                              String Orientation,
                              String FitmentType,
                              String RoomType,
                              String FitmentCotent,
                              String price,
                              String _RentType,
                              String Images,
                              boolean Elevator,
                              String ContactTel,
                              String PropertyType,
                              String propertyYear,
                              String _Abstract,
                              String Contact,
                              String BuildDate
    ) {


        // Publishes a new listing as a signed form POST. Success posts what 100 with no payload,
        // and an invalid result goes to sendErrorMessage.
        String url = "http://api.rental.example/API/RentalSale/Create";
        // Timestamp and nonce are created once and used both in the signature string and in the
        // matching headers, so every header describes the same signed request.
        String timestamp = Services.timeFormat();
        String uuid = newNonce();
        // This map is used only to compute the signature; the form body is built separately from
        // addParams below with the same keys and values, so a field added to or renamed in one
        // must be changed in the other.
        HashMap<String, String> params = new HashMap<>();//parameter
        params.put("CommunityId", UserInformation.getUserInfo().getCommunityId());
        params.put("Creator", UserInformation.getUserInfo().getUserId());
        params.put("RentalType", _RentalType);
        params.put("Title", Title);
        params.put("Abstract", _Abstract);
        params.put("Room", Room);
        params.put("Hall", Hall);
        params.put("Toilet", toilet);
        params.put("Acreage", Acreage);
        params.put("Floor", Floor);
        params.put("FloorCount", FloorCount);
        params.put("Orientation", Orientation);
        params.put("FitmentType", FitmentType);
        params.put("RoomType", RoomType);
        params.put("FitmentContent", FitmentCotent);
        params.put("Price", price);
        params.put("RentType", _RentType);
        params.put("Images",Images);
        // The boolean is sent as the text "true" or "false" in both the signed map and the form
        // body.
        params.put("Elevator", String.valueOf(Elevator));
        params.put("Contact", Contact);
        params.put("ContactTel", ContactTel);
        params.put("PropertyType", PropertyType);
        params.put("PropertyYear", propertyYear);
        params.put("BuildDate", BuildDate);
        Log.e("asdfasdf",params.toString());
        String paramsJson = Services.json(params);
        // The signature input is phone, timestamp, nonce, the serialized params and Services.TOKEN
        // concatenated in that order with no separators. The result is passed through
        // Services.textToMD5L32 and sent in the signature header.
        String signature = UserInformation.getUserInfo().getUserPhone() + timestamp + uuid + paramsJson + Services.TOKEN;
        signature = Services.textToMD5L32(signature);
        // Form fields are sent as url-encoded POST params. The Cookie, phone, timestamp, nonce and
        // signature headers are attached to this request only.
        OkHttpUtils.post()
                .url(url)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", uuid)
                .addHeader("signature", signature)
                .addParams("CommunityId", UserInformation.getUserInfo().getCommunityId())
                .addParams("Creator", UserInformation.getUserInfo().getUserId())
                .addParams("RentalType", _RentalType)
                .addParams("Title", Title)
                .addParams("Abstract", _Abstract)
                .addParams("Room", Room)
                .addParams("Hall", Hall)
                .addParams("Toilet", toilet)
                .addParams("Acreage", Acreage)
                .addParams("Floor", Floor)
                .addParams("FloorCount", FloorCount)
                .addParams("Orientation", Orientation)
                .addParams("FitmentType", FitmentType)
                .addParams("RoomType", RoomType)
                .addParams("FitmentContent", FitmentCotent)
                .addParams("Price", price)
                .addParams("RentType", _RentType)
                .addParams("Images", Images)
                .addParams("Elevator", String.valueOf(Elevator))
                .addParams("Contact", Contact)
                .addParams("ContactTel", ContactTel)
                .addParams("PropertyType", PropertyType)
                .addParams("PropertyYear", propertyYear)
                .addParams("BuildDate", BuildDate)
                .build()
                .execute(new DataCallBack(mContext, mHandler) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Base handling runs before this callback inspects the body.
                        super.onResponse(response, id);
                        Log.e(tag, "addHouseRent:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // checkJsonData decides from the raw body whether to go on; when it
                            // returns false, this callback sends nothing itself.
                            boolean status = checkJsonData(response, mHandler);
                            if (status) {
                                // Data is reparsed from its string form, the same approach as in
                                // getHouseList.
                                JSONObject data = new JSONObject(jsonObject.getString("Data"));
                                // A missing Valid reads as false through optBoolean, so the body
                                // is handed to sendErrorMessage instead of reporting success.
                                boolean valid = data.optBoolean("Valid");
                                if (valid) {
                                    // Success carries no payload; the caller learns only that the
                                    // create went through.
                                    mHandler.sendEmptyMessage(100);
                                } else {
                                    sendErrorMessage(mHandler, data);
                                }
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON, or that lacks Data, ends here with no
                            // handler message.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 房屋租赁//获取修改信息
     */
    public void getHouseEditInfo(final Handler mHandler, String Id) {
        // Fetches one listing for editing by id; the id is inserted into the path as given.
        String url = "http://api.rental.example/API/RentalSale/GetById/%s";
        OkHttpService.get(String.format(url,Id)).execute(new DataCallBack(mContext, mHandler) {
            @Override
            public void onResponse(String response, int id) {
                Log.e(tag, "getHouseRentListById:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = checkJsonData(response, mHandler);
                    if (status) {
                        // Reached only when checkJsonData accepts the body; a Valid flag that is
                        // missing or false then goes to sendErrorMessage.
                        JSONObject data = new JSONObject(jsonObject.getString("Data"));
                        boolean valid = data.optBoolean("Valid");
                        if (valid) {
                            JSONObject obj = data.getJSONObject("Obj");
                            // Arguments are positional, so their order must match the
                            // HouseEditInfo constructor exactly. Each string comes from optString,
                            // so absent keys become empty strings, and an absent Elevator becomes
                            // false.
                            HouseEditInfo houseEditInfo=new HouseEditInfo(
                                    obj.optString("Id"),
                                    obj.optString("Title"),
                                    obj.optString("Acreage"),
                                    obj.optString("Price"),
                                    obj.optString("Abstract"),
                                    obj.optString("BuildDate"),
                                    obj.optString("Contact"),
                                    obj.optString("ContactTel"),
                                    obj.optBoolean("Elevator"),
                                    obj.optString("FitmentContent"),
                                    obj.optString("FitmentType"),
                                    obj.optString("Floor"),
                                    obj.optString("FloorCount"),
                                    obj.optString("Hall"),
                                    obj.optString("Room"),
                                    obj.optString("Toilet"),
                                    obj.optString("Orientation"),
                                    obj.optString("PropertyType"),
                                    obj.optString("PropertyYear"),
                                    obj.optString("RentalType"),
                                    obj.optString("RentType"),
                                    obj.optString("RoomType"),
                                    obj.optString("Images"));
                            // The filled HouseEditInfo is delivered as what 100.
                            Message message = mHandler.obtainMessage();
                            message.what=100;
                            message.obj=houseEditInfo;
                            mHandler.sendMessage(message);
                        } else {
                            sendErrorMessage(mHandler, data);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 房屋租赁//二手房出租详情
     */
    public void getHouseInfo(final Handler mHandler, final String Id) {
        // Fetches the detail view of one listing; this endpoint returns a display shape with a
        // combined RoomHallToilet field instead of separate Room, Hall and Toilet.
        String url = "http://api.rental.example/API/RentalSale/GetRentalSalesDetailById/%s";
        OkHttpService.get(String.format(url,Id)).execute(new DataCallBack(mContext, mHandler) {
            @Override
            public void onResponse(String response, int id) {
                Log.e(tag, "getHouseRentListById:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = checkJsonData(response, mHandler);
                    if (status) {
                        // Same envelope handling as getHouseEditInfo: checkJsonData first, then
                        // Data.Valid through optBoolean.
                        JSONObject data = new JSONObject(jsonObject.getString("Data"));
                        boolean valid = data.optBoolean("Valid");
                        if (valid) {
                            JSONObject obj = data.getJSONObject("Obj");

                            // Positional arguments must line up with the HouseRentInfoEntity
                            // constructor. Missing strings become empty, a missing Status becomes
                            // 0 through optInt, and missing Elevator or IsShare become false.
                            HouseRentInfoEntity houseRentInfoEntity = new HouseRentInfoEntity(obj.optString("Id"),obj.optString("Title"), obj.optString("Acreage"), obj.optString("Price"), obj.optString("Abstract"), obj.optString("BuildDate"), obj.optString("Contact"), obj.optString("ContactTel"), obj.optBoolean("Elevator"), obj.optString("FitmentContent"), obj.optString("FitmentType"), obj.optString("Floor"), obj.optString("RoomHallToilet"), obj.optString("Orientation"), obj.optString("PropertyType"), obj.optString("PropertyYear"), obj.optString("RentalType"), obj.optString("RentType"), obj.optString("RoomType"),obj.optString("CommunityName"),
                                    obj.optString("PAuth"),obj.optString("Images"),obj.optString("StatusText"),obj.optString("IsPublish"),obj.optString("Url"),obj.optInt("Status"),obj.optBoolean("IsShare"));
                            // The detail entity is delivered as what 100.
                            Message message = mHandler.obtainMessage();
                            message.what = 100;
                            message.obj = houseRentInfoEntity;
                            mHandler.sendMessage(message);
                        } else {
                            sendErrorMessage(mHandler, data);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 房屋租赁//二手房出租删除
     */
    public void deleteHouseInfo(final Handler mHandler, String Id) {
        // Deletes a listing through a signed POST whose only form field is id.
        String url = "http://api.rental.example/API/RentalSale/Delete";
        String timestamp = Services.timeFormat();
        String uuid = newNonce();
        HashMap<String, String> params = new HashMap<>();
        // The signed map holds the same single id entry as the form body, so the signature covers
        // exactly what is sent.
        params.put("id", Id);
        String paramsJson = Services.json(params);
        // The signature is built the same way as in postHouseRent: phone, timestamp, nonce, params
        // JSON and Services.TOKEN, then Services.textToMD5L32.
        String signature = UserInformation.getUserInfo().getUserPhone() + timestamp + uuid + paramsJson + Services.TOKEN;
        signature = Services.textToMD5L32(signature);
        OkHttpUtils.post()
                .url(url)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", uuid)
                .addHeader("signature", signature)
                .addParams("id", Id)
                .build()
                .execute(new DataCallBack(mContext, mHandler) {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(tag, "deleteHouseRent:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean status = checkJsonData(response, mHandler);
                            if (status) {
                                JSONObject data = new JSONObject(jsonObject.getString("Data"));
                                // getBoolean is used here instead of optBoolean, so a missing
                                // Valid throws and ends in the catch with no message, rather than
                                // reaching sendErrorMessage.
                                boolean valid = data.getBoolean("Valid");
                                if (valid) {
                                    // Deletion success is reported as an empty what 100.
                                    mHandler.sendEmptyMessage(100);
                                } else {
                                    sendErrorMessage(mHandler, data);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 二手房出租修改
     */
    public void revise(final Handler mHandler,
                       String _RentalType,
                       String Title,
                       String Room,
                       String Hall,
                       String toilet,
                       String Acreage,
                       String Floor,
                       String FloorCount,
                       String Orientation,
                       String FitmentType,
                       String RoomType,
                       String FitmentCotent,
                       String price,
                       String _RentType,
                       String Images,
                       boolean Elevator,
                       String ContactTel,
                       String PropertyType,
                       String propertyYear,
                       String _Abstract,
                       String Contact,
                       String BuildDate,
                       String Id
    ) {


        // Updates an existing listing. It takes the same parameters and signing scheme as
        // postHouseRent, plus Id, and posts to Update instead of Create.
        String url = "http://api.rental.example/API/RentalSale/Update";
        String timestamp = Services.timeFormat();
        String uuid = newNonce();
        // As in postHouseRent, this map is used only for the signature and must hold the same
        // fields as the addParams chain, now including Id.
        HashMap<String, String> params = new HashMap<>();//parameter
        params.put("CommunityId", UserInformation.getUserInfo().getCommunityId());
        params.put("Creator", UserInformation.getUserInfo().getUserId());
        params.put("RentalType", _RentalType);
        params.put("Title", Title);
        params.put("Abstract", _Abstract);
        params.put("Room", Room);
        params.put("Hall", Hall);
        params.put("Toilet", toilet);
        params.put("Acreage", Acreage);
        params.put("Floor", Floor);
        params.put("FloorCount", FloorCount);
        params.put("Orientation", Orientation);
        params.put("FitmentType", FitmentType);
        params.put("RoomType", RoomType);
        params.put("FitmentContent", FitmentCotent);
        params.put("Price", price);
        params.put("RentType", _RentType);
        params.put("Images",Images);
        params.put("Elevator", String.valueOf(Elevator));
        params.put("Contact", Contact);
        params.put("ContactTel", ContactTel);
        params.put("PropertyType", PropertyType);
        params.put("PropertyYear", propertyYear);
        params.put("BuildDate", BuildDate);
        // Id is included in both the signed map and the form body, identifying which listing the
        // update applies to.
        params.put("Id", Id);
        String paramsJson = Services.json(params);
        // Fresh timestamp and nonce from this call go into the signature and headers, so two
        // updates of the same data still carry different signatures.
        String signature = UserInformation.getUserInfo().getUserPhone() + timestamp + uuid + paramsJson + Services.TOKEN;
        signature = Services.textToMD5L32(signature);
        OkHttpUtils.post()
                .url(url)
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", uuid)
                .addHeader("signature", signature)
                .addParams("CommunityId", UserInformation.getUserInfo().getCommunityId())
                .addParams("Creator", UserInformation.getUserInfo().getUserId())
                .addParams("RentalType", _RentalType)
                .addParams("Title", Title)
                .addParams("Abstract", _Abstract)
                .addParams("Room", Room)
                .addParams("Hall", Hall)
                .addParams("Toilet", toilet)
                .addParams("Acreage", Acreage)
                .addParams("Floor", Floor)
                .addParams("FloorCount", FloorCount)
                .addParams("Orientation", Orientation)
                .addParams("FitmentType", FitmentType)
                .addParams("RoomType", RoomType)
                .addParams("FitmentContent", FitmentCotent)
                .addParams("Price", price)
                .addParams("RentType", _RentType)
                .addParams("Images", Images)
                .addParams("Elevator", String.valueOf(Elevator))
                .addParams("Contact", Contact)
                .addParams("ContactTel", ContactTel)
                .addParams("PropertyType", PropertyType)
                .addParams("PropertyYear", propertyYear)
                .addParams("BuildDate", BuildDate)
                .addParams("Id", Id)
                .build()
                .execute(new DataCallBack(mContext, mHandler) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Base handling runs first, then the same checkJsonData and Valid checks
                        // as postHouseRent.
                        super.onResponse(response, id);
                        Log.e(tag, "addHouseRent:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean status = checkJsonData(response, mHandler);
                            if (status) {
                                JSONObject data = new JSONObject(jsonObject.getString("Data"));
                                boolean valid = data.optBoolean("Valid");
                                if (valid) {
                                    // Update success is reported as an empty what 100.
                                    mHandler.sendEmptyMessage(100);
                                } else {
                                    sendErrorMessage(mHandler, data);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 二手房租赁//我的发布
     */
    public void myPush(final Handler mHandler,String LastId){
        // Lists the signed-in user's own postings; the user id fills residentId, and LastId is
        // passed through unchanged.
        String url = "http://api.rental.example/API/RentalSale/GetMyPublishList?residentId=%s&lastId=%s";
        OkHttpService.get(String.format(url, UserInformation.getUserInfo().getUserId(), LastId)).execute(new DataCallBack(mContext, mHandler) {
            @Override
            public void onBefore(Request request, int id) {
                Log.e(tag, "getHouseRentList    onBefore");
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                Log.e(tag, "getHouseRentList:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Data is reparsed before Status is checked, so a body without Data throws
                    // into the catch even when Status is false.
                    JSONObject data = new JSONObject(jsonObject.getString("Data"));
                    boolean status = jsonObject.getBoolean("Status");
                    if (status) {
                        // getBoolean throws when Valid is missing, so that case also ends in the
                        // catch instead of sendErrorMessage.
                        boolean valid = data.getBoolean("Valid");
                        if (valid) {
                            Gson gson = new Gson();
                            List<HouseMyRentEntity> houseEntities;
                            // The TypeToken keeps the element type HouseMyRentEntity, so Gson
                            // builds typed items for the list.
                            Type type = new TypeToken<List<HouseMyRentEntity>>() {
                            }.getType();
                            houseEntities = gson.fromJson(data.getString("Obj"), type);
                            // Same outcome rule as getHouseList: a non-empty list goes out as what
                            // 100, and a null or empty result goes out as what 103 with no
                            // payload.
                            if (houseEntities != null && houseEntities.size() > 0) {
                                Message obtainMessage = mHandler.obtainMessage();
                                obtainMessage.obj = houseEntities;
                                obtainMessage.what = 100;
                                mHandler.sendMessage(obtainMessage);
                            } else {
                                mHandler.sendEmptyMessage(103);
                            }
                        } else {
                            sendErrorMessage(mHandler, data);
                        }
                    }
                } catch (JSONException e) {
                    // Parse failures only print a stack trace; the caller's handler gets no
                    // message.
                    e.printStackTrace();
                }
            }
        });
    }

}
