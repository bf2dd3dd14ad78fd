/*
 * Wraps the inspection backend's endpoints. Each public method builds a URL or a signed form post,
 * sends it asynchronously through OkHttpService or OkHttpUtils, and reports the parsed result to
 * the caller's Handler as a Message. Replies use a JSON envelope with the payload under "Obj".
 * Most callbacks first let DataCallBack.onResponse run and then parse only if checkJsonData
 * accepts the reply. By convention what=100 carries success, with data in obj or arg1, and 103
 * marks an empty or negative result; 101 appears only in isShowAdd. The POST methods share one
 * header scheme built from the stored phone, cookie, a timestamp, a nonce and a signature.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.ExceptionDetail;
import com.zenrotec.entities.InspectContent;
import com.zenrotec.entities.RoomOperationRecord;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InspectManageService extends BaseService {

	/**
	 * Shared by all instances. Only createInspectException draws its nonce from it, producing
	 * six-digit values from 100000 to 999999.
	 */
	private static final SecureRandom NONCE_RANDOM = new SecureRandom();

	public InspectManageService(Context context) {
		// mContext is inherited from BaseService and passed to every DataCallBack this class
		// creates, so it must be set before any request method runs.
		this.mContext = context;
	}

	/**
	 * 获取已完成的验房任务清单
	 * @param lastId
	 * @param status
	 * @param handler
	 */
	public void getCompletedInspectList(String lastId,String status,final Handler handler) {
		String url = "http://backend.example/API/YF/GetLstDefectByRoomId/%S?status=%S&search=%S&startDate=%S&endDate=%S&lastId=%S&pageSize=%S";
		// %S upper-cases its argument, so houseId, status and lastId are sent in upper case and
		// the page size 10 becomes "10". Search, startDate and endDate are left blank. For
		// example, status "a" with lastId "ab12" yields status=A and lastId=AB12.
		url = String.format(url,UserInformation.getUserInfo().getHouseId(), status, "", "", "", lastId, 10);
		OkHttpService.get(url).execute(new DataCallBack(mContext, handler) {
			@Override
			public void onResponse(String response, int id) {
				super.onResponse(response, id);
				try {
					// Parsing runs only when checkJsonData accepts the envelope. If Obj is
					// missing, the JSONException is caught and this callback sends no message.
					if (checkJsonData(response, handler)) {
						JSONObject o = new JSONObject(response);
						Type type = new TypeToken<List<InspectContent>>() {
						}.getType();
						// Gson reads the Obj text as a list. A null result or an empty array falls
						// through to the 103 branch below.
						List<InspectContent> list = new Gson().fromJson(o.getString("Obj"), type);
						if (list != null && list.size() > 0) {
							Message msg = handler.obtainMessage();
							msg.what = 100;
							msg.obj = list;
							handler.sendMessage(msg);
						} else {
							handler.sendEmptyMessage(103);
						}
					}
				} catch (JSONException e) {
				}
			}
		});
	}

	/**
	 * 根据ID查询问题反馈信息
	 * @param defectId
	 * @param handler
	 */
	public void getInformationForID(String defectId,final Handler handler) {
		String url = "http://backend.example/API/YF/GetDefectById/%s";
		url = String.format(url, defectId);
		OkHttpService.get(url).execute(new DataCallBack(mContext, handler) {
			@Override
			public void onResponse(String response, int id) {
				super.onResponse(response, id);
				try {
					if (checkJsonData(response, handler)) {
						JSONObject o = new JSONObject(response);
						// Obj must be an object here; if it is absent or null, getJSONObject
						// throws and the exception is only printed. Every field below is read with
						// opt*, so a missing key becomes "" or 0 instead of failing.
						o = o.getJSONObject("Obj");
						ExceptionDetail exceptionDetail = new ExceptionDetail(
								o.optString("Id"), o.optString("Created"),
								o.optString("OrderNumber"),o.optString("ResidentName"),
								o.optString("Tel"), o.optString("Content"),
								o.optString("ContentImg"), o.optInt("Status"),
								o.optString("Position"), o.optString("InspectionItem"),
								o.optString("RoomAbb"),o.optString("TypeName"));
						Message msg = handler.obtainMessage();
						msg.what = 100;
						msg.obj = exceptionDetail;
						handler.sendMessage(msg);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 获取维修施工情况
	 * @param defectId
	 * @param handler
	 */
	public void getRoomOperationRecord(String defectId,final Handler handler) {
		String url = "http://backend.example/API/YF/GetLstTaskByDefectId/%s";
		url = String.format(url, defectId);
		OkHttpService.get(url).execute(new DataCallBack(mContext, handler) {
			@Override
			public void onResponse(String response, int id) {
				super.onResponse(response, id);
				try {
					if (checkJsonData(response, handler)) {
						JSONObject o = new JSONObject(response);
						Type type = new TypeToken<List<RoomOperationRecord>>() {
						}.getType();
						// Unlike getCompletedInspectList there is no emptiness check, so 100 is
						// sent even when the list is empty or null.
						List<RoomOperationRecord> mList = new Gson().fromJson(o.getString("Obj"),
								type);
						Message msg = handler.obtainMessage();
						msg.what = 100;
						msg.obj = mList;
						handler.sendMessage(msg);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 获取验收评分
	 * @param defectId
	 * @param handler
	 */
	public void getSort(String defectId,final Handler handler) {
		String url = "http://backend.example/API/YF/GetSortByDefectId/%s";
		url = String.format(url, defectId);
		OkHttpService.get(url).execute(new DataCallBack(mContext, handler) {
			@Override
			public void onResponse(String response, int id) {
				super.onResponse(response, id);
				if (checkJsonData(response, handler)) {
					try {
						JSONObject o = new JSONObject(response);
						Message msg = handler.obtainMessage();
						// optString renders a JSON null Obj as the text "null", which maps to 103.
						// Otherwise Score goes into arg1 and Memo into obj, both sent under 100.
						if ("null".equals(o.optString("Obj"))) {
							msg.what = 103;
						} else {
							o = o.getJSONObject("Obj");
							msg.arg1 = o.optInt("Score");
							msg.obj = o.optString("Memo");
							msg.what = 100;
						}
						handler.sendMessage(msg);
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});
	}

	/**
	 * 创建验收评分
	 * @param handler
	 * @param obj
	 */
	public void createAcceptanceScore(final Handler handler, JSONObject obj) {
		String url = "http://backend.example/API/YF/SetSort";
		HashMap<String, String> params = new HashMap<>();
		// params exists only to feed Services.json for the signature. The same obj.toString() is
		// also sent as the "str" form field, so the signed text and the body must stay in step.
		params.put("str", obj.toString());
		String timestamp = Services.timeFormat();
		String nonce = Services.createRandom();
		// The signed text joins phone, timestamp, nonce, serialised params and Services.TOKEN in
		// that order. The same timestamp and nonce are sent as headers, so each is computed once
		// and reused in both places.
		String signature = UserInformation.getUserInfo().getUserPhone()+
				timestamp+
				nonce+
				Services.json(params)+
				Services.TOKEN;
		PostFormBuilder post = OkHttpUtils.post()
				.url(url);
		post.addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
				.addHeader("phone", UserInformation.getUserInfo().getUserPhone())
				.addHeader("timestamp", timestamp)
				.addHeader("nonce", nonce)
				.addHeader("signature", Services.textToMD5L32(signature))
				.addParams("str", obj.toString()).build()
				.execute(new DataCallBack(mContext, handler) {
					@Override
					public void onResponse(String response, int id) {
						super.onResponse(response, id);
						Log.e("asdf", response);
						if (checkJsonData(response, handler)) {
							// Success carries no payload; the caller receives only what=100.
							handler.sendEmptyMessage(100);
						}
					}
				});
	}

	/**
	 * 添加验房工人
	 * @param handler
	 * @param obj
	 */
	public void putHouseMain(final Handler handler, JSONArray obj) {
		String url = "http://backend.example/API/YF/AddWorker";
		// Signed the same way as createAcceptanceScore, except that "str" carries a serialised
		// JSONArray of workers.
		HashMap<String, String> params = new HashMap<>();
		params.put("str", obj.toString());
		String timestamp = Services.timeFormat();
		String nonce = Services.createRandom();
		String signature = UserInformation.getUserInfo().getUserPhone()+
				timestamp+
				nonce+
				Services.json(params)+
				Services.TOKEN;
		PostFormBuilder post = OkHttpUtils.post()
				.url(url);
		post.addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
				.addHeader("phone", UserInformation.getUserInfo().getUserPhone())
				.addHeader("timestamp", timestamp)
				.addHeader("nonce", nonce)
				.addHeader("signature", Services.textToMD5L32(signature))
				.addParams("str", obj.toString()).build()
				.execute(new DataCallBack(mContext, handler) {
					@Override
					public void onResponse(String response, int id) {
						super.onResponse(response, id);
						if (checkJsonData(response, handler)) {
							Message msg = handler.obtainMessage();
							msg.what = 100;
							handler.sendMessage(msg);
						}
					}
				});
	}

	/**
	 * 提交验房情况
	 * @param handler
	 * @param obj
	 */
	public void startInspectHome(final Handler handler, JSONObject obj) {
		String url = "http://backend.example/API/YF/SetYFStarted";
		// Signed and sent like the other posts; only the URL and the caller's object differ.
		HashMap<String, String> params = new HashMap<>();
		params.put("str", obj.toString());
		String timestamp = Services.timeFormat();
		String nonce = Services.createRandom();
		String signature = UserInformation.getUserInfo().getUserPhone()+
				timestamp+
				nonce+
				Services.json(params)+
				Services.TOKEN;
		PostFormBuilder post = OkHttpUtils.post()
				.url(url);
		post.addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
				.addHeader("phone", UserInformation.getUserInfo().getUserPhone())
				.addHeader("timestamp", timestamp)
				.addHeader("nonce", nonce)
				.addHeader("signature", Services.textToMD5L32(signature))
				.addParams("str", obj.toString()).build()
				.execute(new DataCallBack(mContext, handler) {
					@Override
					public void onResponse(String response, int id) {
						super.onResponse(response, id);
						if (checkJsonData(response, handler)) {
							Message msg = handler.obtainMessage();
							msg.what = 100;
							handler.sendMessage(msg);
						}
					}
				});
	}

	/**
	 * 创建问题上报  获取工单类别
	 * @param handler
	 * @param communityId
	 */
	public void getInspectClass(final Handler handler, String communityId) {
		String url = "http://backend.example/API/YF/GetDefectTypeByCommunityId/%s";
		// Here %s is lower-case, so communityId is inserted unchanged.
		OkHttpService.get(String.format(url, communityId)).execute(new DataCallBack(mContext, handler) {
			@Override
			public void onResponse(String response, int id) {
				super.onResponse(response, id);
				try {
					if (checkJsonData(response, handler)) {
						JSONArray o = new JSONObject(response).getJSONArray("Obj");
						// LinkedHashMap keeps the server's order, mapping TypeName to Id. A
						// repeated TypeName overwrites the earlier Id but keeps its first
						// position: [{A,1},{B,2},{A,3}] yields A→3, B→2.
						LinkedHashMap<String, String> map = new LinkedHashMap<>();
						for (int i = 0; i < o.length(); i++) {
							JSONObject jo = o.getJSONObject(i);
							map.put(jo.optString("TypeName"),jo.optString("Id"));
						}
						Message msg = handler.obtainMessage();
						msg.what = 100;
						msg.obj = map;
						handler.sendMessage(msg);
					}
				} catch (JSONException ignored) {
				}
			}
		});
	}

	/**
	 * 提交创建的维修工单
	 * @param handler
	 * @param obj
	 */
	public void createInspectException(final Handler handler, JSONObject obj) {
		String url = "http://backend.example/API/YF/AddDefect";
		HashMap<String, String> params = new HashMap<>();
		params.put("str", obj.toString());
		String timestamp = Services.timeFormat();
		// The nonce is drawn locally rather than from Services.createRandom. 100000 plus a value
		// in [0, 900000) always gives six digits; nextInt returning 42 gives "100042".
		String nonce = String.valueOf(100000 + NONCE_RANDOM.nextInt(900000));
		String signature = UserInformation.getUserInfo().getUserPhone()+
				timestamp+
				nonce+
				Services.json(params)+
				Services.TOKEN;
		PostFormBuilder post = OkHttpUtils.post()
				.url(url);
		post.addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
				.addHeader("phone", UserInformation.getUserInfo().getUserPhone())
				.addHeader("timestamp", timestamp)
				.addHeader("nonce", nonce)
				.addHeader("signature", Services.textToMD5L32(signature))
				.addParams("str", obj.toString()).build()
				.execute(new DataCallBack(mContext, handler) {
					@Override
					public void onResponse(String response, int id) {
						// This callback skips super.onResponse and checkJsonData and reads Status
						// itself. When Status is false, the server's Message text is passed in obj
						// with what=103.
						try {
							JSONObject o = new JSONObject(response);
							if (o.optBoolean("Status")) {
								handler.sendEmptyMessage(100);
							} else {
								Message msg = handler.obtainMessage();
								msg.what = 103;
								msg.obj = o.optString("Message");
								handler.sendMessage(msg);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * 是否显示创建工单按钮
	 * @param handler
	 * @param communityId
	 */
	public void isShowAdd(final Handler handler, String communityId) {
		String url = "http://backend.example/API/YF/IsDisabled/%s";
		OkHttpService.get(String.format(url, communityId)).execute(new DataCallBack(mContext, handler) {
			@Override
			public void onResponse(String response, int id) {
				super.onResponse(response, id);
				try {
					// No checkJsonData here. Status false maps to 101. When Status is true, the
					// boolean Obj chooses 100 for true, or 103 for false or missing, since
					// optBoolean defaults to false.
					JSONObject jObj = new JSONObject(response);
					if (jObj.optBoolean("Status")) {
						if (jObj.optBoolean("Obj")) {
							handler.sendEmptyMessage(100);
						} else {
							handler.sendEmptyMessage(103);
						}
					} else {
						handler.sendEmptyMessage(101);
					}
				} catch (JSONException ignored) {
				}
			}
		});
	}
}
