/*
 * Calls the community-service backend: two GET queries, for the merchant list and for whether the
 * service is open, plus a signed POST that confirms an order and returns payment parameters.
 * Replies use a different envelope from the inspection endpoints. Each is gated by
 * checkJsonDataSuccess, and its "Data" field holds JSON text that is parsed a second time before
 * Obj or Valid is read. Results reach the caller's Handler with what=100, and 103 signals an empty
 * merchant list.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.ChooseMerchantEntity;
import com.zenrotec.entities.User;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherService extends BaseService {
	/**
	 * Supplies submitConfirm's nonce, always six digits between 100000 and 999999.
	 */
	private static final SecureRandom NONCE_RANDOM = new SecureRandom();

	public OtherService(Context context) {
		this.mContext = context;
	}

	/**
	 * 获取商家列表
	 * 
	 * @param mHandler
	 */
	public void getMerchantList(final Handler mHandler) {
		String url = "http://backend.example/BService/App_BJ_GetServices_List?CID=%s";
		// The community id is read from UserInformation at call time and inserted unchanged into
		// the CID query parameter.
		String path = String.format(url, UserInformation.getUserInfo().getCommunityId());
		OkHttpService.get(path).execute(new DataCallBack(mContext, mHandler) {
			@Override
			public void onError(Call call, Exception e, int id) {
				super.onError(call, e, id);
			}

			@Override
			public void onResponse(String response, int id) {
				super.onResponse(response, id);
				Log.e("sssssss", response);
				if (checkJsonDataSuccess(response, mHandler)) {
					try {
						JSONObject jobj = new JSONObject(response);
						// Data is itself JSON text and is parsed again. If Data is missing,
						// getString throws and no message is sent.
						jobj = new JSONObject(jobj.getString("Data"));

						Gson gson = new Gson();
						Type type = new TypeToken<List<ChooseMerchantEntity>>() {
						}.getType();
						// An absent Obj gives optString's "", which Gson turns into null, so that
						// case also ends in 103.
						List<ChooseMerchantEntity> mList = gson.fromJson(jobj.optString("Obj"), type);
						if (mList != null && mList.size() > 0) {
							Message msg = mHandler.obtainMessage();
							msg.what = 100;
							msg.obj = mList;
							mHandler.sendMessage(msg);
						} else {
							mHandler.sendEmptyMessage(103);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * 查询当前小区的服务是否开通
	 * 
	 * @param mHandler
	 */
	public void getIsOpen(final Handler mHandler) {
		String url = "http://backend.example/BService/App_BJ_IsOpen?CID=%s";
		String path = String.format(url, UserInformation.getUserInfo().getCommunityId());
		OkHttpService.get(path).execute(new DataCallBack(mContext, mHandler) {
			@Override
			public void onError(Call call, Exception e, int id) {
				super.onError(call, e, id);
			}

			@Override
			public void onResponse(String response, int id) {
				super.onResponse(response, id);
				Log.e("otherservice", response);
				if (checkJsonDataSuccess(response, mHandler)) {
					try {
						JSONObject jobj = new JSONObject(response);
						jobj = new JSONObject(jobj.getString("Data"));
						// Valid defaults to false when absent. The Boolean is boxed into obj and
						// sent with 100 whenever the envelope passes.
						boolean valid = jobj.optBoolean("Valid");
						Message msg = mHandler.obtainMessage();
						msg.obj = valid;
						msg.what = 100;
						mHandler.sendMessage(msg);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * 提交
	 * 
	 * @param mHandler
	 * @param payType
	 */

	public void submitConfirm(final Handler mHandler, String RID, String AddressID, String SelDay, String SElHover,
			int thisHover, final String payType) {
		String url = "http://backend.example/";
		// payType "1" and "2" each select their own confirm endpoint; any other value leaves the
		// base URL unchanged.
		if ("1".equals(payType)) {
			url += "BService/App_BJ_ZFBComfirm";
		} else if ("2".equals(payType)) {
			url += "BService/App_BJ_WeiXinComfirm";
		}

		String timestamp = Services.timeFormat();
		String nonce = String.valueOf(100000 + NONCE_RANDOM.nextInt(900000));

		User us = UserInformation.getUserInfo();
		// postParams exists only to produce the signed text. Its fields mirror the form params
		// below one for one, including payType sent as an empty string, so the two lists must
		// change together.
		JSONObject postParams = new JSONObject();
		try {// UID=&CID=&RID=&AddressID=&SelDay=&SElHover=&thisHover=&payType
			postParams.put("UID", us.getUserId());
			postParams.put("CID", us.getCommunityId());
			postParams.put("RID", RID);
			postParams.put("AddressID", AddressID);
			postParams.put("SelDay", SelDay);
			postParams.put("SElHover", SElHover);
			postParams.put("thisHover", String.valueOf(thisHover));
			postParams.put("payType", "");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		// Follows the same signing order as the inspection posts, but the JSONObject's own text
		// stands in for Services.json output.
		String signature=UserInformation.getUserInfo().getUserPhone() +
				timestamp + nonce +
				postParams.toString()+
				Services.TOKEN;

		PostFormBuilder post = OkHttpUtils.post().url(url);
		post.addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
				.addHeader("phone", UserInformation.getUserInfo().getUserPhone())
				.addHeader("timestamp", timestamp)
				.addHeader("nonce", nonce)
				.addHeader("signature", Services.textToMD5L32(signature))
				.addParams("UID", us.getUserId())
				.addParams("CID", us.getCommunityId())
				.addParams("RID", RID)
				.addParams("AddressID", AddressID)
				.addParams("SelDay", SelDay)
				.addParams("SElHover", SElHover)
				.addParams("thisHover", String.valueOf(thisHover))
				.addParams("payType", "")
				.build()
				.execute(new DataCallBack(mContext, mHandler) {
					@Override
					public void onError(Call call, Exception e, int id) {
						super.onError(call, e, id);
					}
					@Override
					public void onResponse(String response, int id) {
						// No super.onResponse here. Inside Data, Message holds the order id and
						// Obj holds the payment fields; getJSONObject throws if Obj is missing,
						// and then no message is sent.
						JSONObject jobj = null;
						try {
							if (checkJsonDataSuccess(response, mHandler)) {
								jobj = new JSONObject(response);
								jobj = new JSONObject(jobj.getString("Data"));
								String orderId = jobj.optString("Message");
								jobj = jobj.getJSONObject("Obj");
								Message msg = mHandler.obtainMessage();
								msg.what = 100;
								Bundle bundle = new Bundle();
								bundle.putString("PayType", payType);
								bundle.putString("OrderId", orderId);
								// Bundle keys depend on the payType argument captured from the
								// call. "1" copies two fields, "2" copies seven under their server
								// names, and any other value sends only PayType and OrderId.
								if ("1".equals(payType)) {
									bundle.putString("OrderPayNumber", jobj.optString("OrderPayNumber"));
									bundle.putString("Amount", jobj.optString("Amount"));
								} else if ("2".equals(payType)) {
									bundle.putString("appid", jobj.optString("appid"));
									bundle.putString("partnerid", jobj.optString("partnerid"));
									bundle.putString("prepayid", jobj.optString("prepayid"));
									bundle.putString("package", jobj.optString("package"));
									bundle.putString("noncestr", jobj.optString("noncestr"));
									bundle.putString("timestamp", jobj.optString("timestamp"));
									bundle.putString("sign", jobj.optString("sign"));
								}
								msg.setData(bundle);
								mHandler.sendMessage(msg);
							}
						} catch (JSONException e) {
						}
					}
				});
	}

}
