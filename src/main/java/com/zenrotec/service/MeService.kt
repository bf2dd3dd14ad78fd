/*
 * Fetches the signed-in user's vehicle data from a remote API and reports each result to a
 * caller's Handler as one Message. Each public method builds a URL from its arguments and the
 * stored UserInformation, then makes the request through OkHttpService.get or OkHttpUtils.post. A
 * DataCallBack parses the reply in onResponse and fills a Message: what 100 means success, with a
 * list in obj or named fields in a Bundle. 101 means the reply was not JSON or Status was false,
 * 102 or 103 means Data.Valid was false and carries the server's Message text, and 103 also marks
 * an empty list. putCarFee is the only signed POST, and getNewUnionPayResult looks up a payment
 * order by its id.
 */
package com.zenrotec.service

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import com.zenrotec.activity.base.Services
import com.zenrotec.entities.AccessRecordEntity
import com.zenrotec.entities.CarPaymentHistoryEntity
import com.zenrotec.entities.MyCarEntity
import com.zenrotec.utility.http.DataCallBack
import com.zenrotec.utility.sharepreferencedata.CookieInformation
import com.zenrotec.utility.sharepreferencedata.UserInformation
import com.zhy.http.okhttp.OkHttpUtils
import okhttp3.Call
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

/**
 * Tag for the request URLs and raw replies logged by the methods below.
 */
private const val TAG = "MeService"

/**
 * Holds no state of its own apart from the context given to the base class. Each method starts an
 * independent request and answers only through the Handler passed to it, so several calls may be
 * in flight at once and their messages can reach the same Handler in any order.
 */
class MeService(context: Context) : BaseService() {
    init {
        // Stores the context in the inherited mContext field, which every DataCallBack below
        // receives together with the caller's Handler.
        mContext = context
    }

    // 获取车辆列表
    fun getMyCarList(handler: Handler) {
        // The first %s is a path segment filled with the community id, and the second is the tel
        // query value filled with the user's phone.
        var url = "https://api.property.example/API/Vehicles/GetMyParkingCar/%s?tel=%s"
        val userinfo = UserInformation.getUserInfo()

        // For example, communityId "C7" and phone "13800000000" give
        // .../GetMyParkingCar/C7?tel=13800000000.
        url = String.format(url, userinfo.communityId, userinfo.userPhone)
        Log.i(TAG, "getMyCarList: $url")
        // The whole result is delivered from onResponse below. The onError override only defers to
        // DataCallBack.
        OkHttpService.get(url).execute(object : DataCallBack(mContext, handler) {
            override fun onError(call: okhttp3.Call, e: java.lang.Exception?, id: Int) {
                super.onError(call, e, id)
            }

            override fun onResponse(response: String?, id: Int) {
                super.onResponse(response, id)
                Log.i(TAG, "onResponse: $response")
                // The message is obtained before parsing so that every branch fills in the same
                // object, and exactly one message is sent at the end.
                val msg = handler.obtainMessage()
                val json = parseJson(response)
                if (json != null) {
                    // optBoolean yields false when Status is missing or not a boolean, which sends
                    // the reply to the 101 branch.
                    val isStatus = json.optBoolean("Status")
                    if (isStatus) {
                        // Unlike the opt calls, getJSONObject throws JSONException when Data is
                        // absent or not an object.
                        val data = json.getJSONObject("Data")
                        val isValid = data.optBoolean("Valid")
                        if (isValid) {
                            // An empty Obj array still counts as success here: the handler gets
                            // what 100 with an empty list, unlike the record and history methods,
                            // which report 103.
                            val carArray = data.optJSONArray("Obj")
                            val carArrayList = ArrayList<MyCarEntity>()
                            for (i in 0 until carArray.length()) {
                                val carObject = carArray.getJSONObject(i)
                                val carId = carObject.optString("Id")
                                val carNo = carObject.optString("CarNo")
                                val carMode = carObject.optString("Brand")
                                val carNumber = carObject.optString("CarPort")
                                val carFeeCycle = carObject.optString("PaymentCycle")
                                // optInt falls back to 0 and optString to an empty string for any
                                // missing field, so each entity is built even from a partial
                                // record.
                                val carIdentity = carObject.optInt("PresenceType")
                                val carIdentityName = carObject.optString("presenceTypeTitle")
                                val house = carObject.optString("RoomAbb")
                                val isAccessRecord = carObject.optBoolean("IsInOut")

                                val entity = MyCarEntity(carId, carNo, carMode, carNumber, carFeeCycle,
                                        carIdentity, carIdentityName, house, isAccessRecord)
                                carArrayList.add(entity)
                            }
                            msg.obj = carArrayList
                            msg.what = 100
                        } else {
                            // When Valid is false the server's Message text goes to obj, and the
                            // handler sees 103.
                            msg.what = 103
                            msg.obj = data.optString("Message")
                        }
                    } else {
                        msg.what = 101
                    }
                } else {
                    // Both an unparsable reply and Status false lead to 101, so the handler cannot
                    // tell them apart.
                    msg.what = 101
                }
                handler.sendMessage(msg)
            }

        })
    }

    // 获取车辆出入记录
    fun getCarAccessRecord(id: String, pageIndex: Int, startDate: String, endDate: String, handler: Handler) {
        // The six placeholders take, in order, the id, page index, page size, start date and end
        // date.
        val url = "https://api.property.example/API/Vehicles/GetInOut?id=%s&pageIndex=%s&pageSize=%s&startDate=%s&endDate=%s"
        // The page size is fixed at 10. For example, id "A1" and pageIndex 2 give
        // ...?id=A1&pageIndex=2&pageSize=10&startDate=...&endDate=...
        val requestUrl = String.format(url, id, pageIndex, 10, startDate, endDate)
        Log.i(TAG, "getCarAccessRecord: $requestUrl")
        OkHttpService.get(requestUrl).execute(object : DataCallBack(mContext, handler) {
            override fun onError(call: okhttp3.Call, e: java.lang.Exception?, id: Int) {
                super.onError(call, e, id)
            }

            override fun onResponse(response: String?, id: Int) {
                super.onResponse(response, id)
                Log.i(TAG, "onResponse: $response")
                val msg = handler.obtainMessage()
                val json = parseJson(response)
                if (json != null) {
                    val isStatus = json.optBoolean("Status")
                    if (isStatus) {
                        val data = json.getJSONObject("Data")
                        val isValid = data.optBoolean("Valid")
                        if (isValid) {
                            val accessArray = data.optJSONArray("Obj")
                            // An empty page yields 103 with obj left null, which keeps it apart
                            // from the Valid false case, sent as 102 with a message.
                            if (accessArray.length() == 0) {
                                msg.what = 103
                            } else {
                                val accessArrayList = ArrayList<AccessRecordEntity>()
                                for (i in 0 until accessArray.length()) {
                                    val accessObject = accessArray.getJSONObject(i)
                                    val time = accessObject.optString("dateTime")
                                    val mode = accessObject.optString("EnterStation")
                                    val statusCode = accessObject.optInt("InOutType")
                                    val statusName = accessObject.optString("InOutTypeTitle")

                                    val entity = AccessRecordEntity(time, mode, statusCode, statusName)
                                    accessArrayList.add(entity)
                                    // obj is given the same list reference on every pass, so once
                                    // the loop ends it holds every record on the page.
                                    msg.obj = accessArrayList
                                    msg.what = 100
                                }
                            }
                        } else {
                            // This method uses 102 for Valid false, where getMyCarList and the fee
                            // methods use 103.
                            msg.what = 102
                            msg.obj = data.optString("Message")

                        }
                    } else {
                        msg.what = 101
                    }
                } else {
                    msg.what = 101
                }
                handler.sendMessage(msg)
            }

        })
    }

    /**
     * Loads one car's fee summary. On success the values arrive in msg.data rather than msg.obj,
     * under the keys written below.
     */
    fun getCarFeeMainInfo(id: String, handler: Handler) {
        val url = "https://api.property.example/API/Vehicles/GetCarFeeInfo?id=$id"
        Log.i(TAG, "getCarFeeMainInfo: $url")
        OkHttpService.get(url).execute(object : DataCallBack(mContext, handler) {
            override fun onError(call: okhttp3.Call, e: java.lang.Exception?, id: Int) {
                super.onError(call, e, id)
            }

            override fun onResponse(response: String?, id: Int) {
                super.onResponse(response, id)
                Log.i(TAG, "onResponse: $response")
                val msg = handler.obtainMessage()
                val jsonObject = parseJson(response)
                if (jsonObject != null) {
                    val isStatus = jsonObject.optBoolean("Status")
                    if (isStatus) {
                        val data = jsonObject.getJSONObject("Data")
                        val isValid = data.optBoolean("Valid")
                        if (isValid) {
                            // Obj must be a JSON object here. Otherwise getJSONObject throws.
                            val result = data.getJSONObject("Obj")
                            val bundle = Bundle()
                            // Each string key falls back to an empty string when the reply lacks
                            // it.
                            bundle.putString("carId", result.optString("carId"))
                            bundle.putString("carNo", result.optString("carNo"))
                            bundle.putString("owner", result.optString("owner"))
                            bundle.putString("tel", result.optString("tel"))
                            bundle.putString("feeTypeName", result.optString("feeTypeName"))
                            bundle.putString("price", result.optString("price"))
                            bundle.putString("endDate", result.optString("endDate"))
                            bundle.putString("communityId", result.optString("communityId"))
                            // maxPaymentCycle is the only int in the Bundle and reads 0 when
                            // missing.
                            bundle.putInt("maxPaymentCycle", result.optInt("maxPaymentCycle"))
                            msg.data = bundle
                            msg.what = 100
                        } else {
                            msg.what = 103
                            msg.obj = data.optString("Message")
                        }
                    } else {
                        msg.what = 101
                    }
                } else {
                    msg.what = 101
                }
                handler.sendMessage(msg)
            }
        })
    }

    // 车费支付
    fun putCarFee(id: String, paymentCycle: Int, payType: Int, handler: Handler) {
        // Posts a fee payment as form fields and adds signing headers built from the same values.
        val url = "https://api.property.example/API/Vehicles/PayCarFee"
        // 请求头
        val userInfo = UserInformation.getUserInfo()

        // The map holds the same five values as the form fields added below, and only the map goes
        // into the signed text. Changing one without the other makes the signed text differ from
        // the fields that are sent.
        val paramsMap = HashMap<String, Any?>()
        paramsMap["Id"] = id
        paramsMap["CommunityId"] = userInfo.communityId
        // The numbers are stored as strings, matching the string form fields.
        paramsMap["PaymentCycle"] = paymentCycle.toString()
        paramsMap["ResidentId"] = userInfo.userId
        paramsMap["PayType"] = payType.toString()

        // The same timestamp value goes into the signed text and the timestamp header.
        val timestamp = Services.timeFormat()
        // Math.random() lies in [0,1), so this gives a six-digit number from 100000 to 999999. For
        // example, 0.5 gives 5.5 × 100000 = 550000.
        val nonce = ((Math.random() * 9 + 1) * 100000).toInt()
        // The order of concatenation is phone, timestamp, nonce, the JSON of paramsMap, then
        // Services.TOKEN. Reordering any part changes the signed text.
        val spliceString = userInfo.userPhone + timestamp + nonce + Services.json(paramsMap) + Services.TOKEN
        // The result of Services.textToMD5L32 is sent as the signature header, next to the phone,
        // timestamp and nonce that went into it.
        val signature = Services.textToMD5L32(spliceString)

        // The stored cookie is sent as a Cookie header together with the signing headers.
        OkHttpUtils.post().url(url)
                .addHeader("Cookie", CookieInformation.getUserInfo().cookieinfo)
                .addHeader("phone", userInfo.userPhone)
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", "" + nonce)
                .addHeader("signature", signature)
                .addParams("Id", id)
                .addParams("CommunityId", userInfo.communityId)
                .addParams("PaymentCycle", paymentCycle.toString())
                .addParams("ResidentId", userInfo.userId)
                .addParams("PayType", payType.toString())
                .build()
                .execute(object : DataCallBack(mContext, handler) {
                    override fun onBefore(request: Request, id: Int) {
                        super.onBefore(request, id)
                    }

                    override fun onResponse(response: String, id: Int) {
                        super.onResponse(response, id)
                        Log.e(TAG, "新银联支付：$response")
                        try {
                            //检查Json 数据是否合法
                            if (checkJsonDataSuccess(response, handler)) {
                                // This runs only when checkJsonDataSuccess returns true. Otherwise
                                // this callback sends no message of its own.
                                val json = JSONObject(response)

                                // Reading Data with getString and parsing it again works both when
                                // Data is a nested object and when it is a JSON text string.
                                val data = JSONObject(json.getString("Data"))

                                val msg = handler.obtainMessage()
                                if (data.optBoolean("Valid")) {
                                    msg.what = 100
                                    val bundle = Bundle()
                                    // The order id comes from the Message field and the pay
                                    // information from Obj. Both are read with getString, which
                                    // throws when they are missing.
                                    bundle.putString("OrderId", data.getString("Message"))
                                    bundle.putString("PayInfo", data.getString("Obj"))
                                    // The requested pay type is sent back in the Bundle as a
                                    // string, so the receiver knows which payment method the
                                    // PayInfo belongs to.
                                    bundle.putString("PayType", payType.toString())
                                    msg.data = bundle
                                } else {
                                    msg.obj = data.optString("Message")
                                    // When Valid is false the handler gets 103 with the server's
                                    // message.
                                    msg.what = 103
                                }
                                handler.sendMessage(msg)
                            }
                        } catch (e: JSONException) {

                        }
                    }
                })
    }


    /**
     * 获取车缴费历史详情
     */
    fun getCarFeeHistory(id: String, year: String, handler: Handler) {
        // The year is passed through as given, with no formatting.
        val url = "https://api.property.example/API/Vehicles/CarFeeHistory?id=$id&year=$year"
        Log.i(TAG, "getCarFeeHistory: $url")
        OkHttpService.get(url).execute(object : DataCallBack(mContext, handler) {
            override fun onError(call: Call, e: Exception?, id: Int) {
                super.onError(call, e, id)
            }

            override fun onResponse(response: String?, id: Int) {
                super.onResponse(response, id)

                Log.i(TAG, "onResponse: $response")
                val msg = handler.obtainMessage()
                val json = parseJson(response)
                if (json != null) {
                    val isStatus = json.optBoolean("Status")
                    if (isStatus) {
                        val data = json.getJSONObject("Data")
                        val isValid = data.optBoolean("Valid")
                        if (isValid) {
                            val paymentArray = data.optJSONArray("Obj")
                            // As with access records, an empty array gives 103 with no obj and
                            // Valid false gives 102.
                            if (paymentArray.length() == 0) {
                                msg.what = 103
                            } else {
                                val payArrayList = ArrayList<CarPaymentHistoryEntity>()
                                for (i in 0 until paymentArray.length()) {
                                    val paymentObject = paymentArray.getJSONObject(i)

                                    val eid = paymentObject.optString("Id")
                                    val invoiceCode = paymentObject.optString("InvoiceNumber")
                                    val time = paymentObject.optString("Created")
                                    val money = paymentObject.optString("Paid")
                                    val isCancel = paymentObject.optBoolean("Cancel")
                                    val entity = CarPaymentHistoryEntity(eid, invoiceCode, time, money, isCancel)
                                    payArrayList.add(entity)
                                    // After the loop, obj holds the list of every payment on
                                    // record for that year.
                                    msg.obj = payArrayList
                                    msg.what = 100
                                }
                            }
                        } else {
                            msg.what = 102
                            msg.obj = data.optString("Message")
                        }
                    } else {
                        msg.what = 101
                    }
                } else {
                    msg.what = 101
                }
                handler.sendMessage(msg)
            }

        })
    }

    // 获取单个车缴费详情
    fun getCarPaymentHistoryInfo(id: String, handler: Handler) {
        // Looks up one payment record by its id and returns its fields in a Bundle.
        val url = "https://api.property.example/API/Vehicles/GetCarFeeRecordDetails?id=$id"
        Log.i(TAG, "getCarFeeMainInfo: $url")

        OkHttpService.get(url).execute(object : DataCallBack(mContext, handler) {
            override fun onError(call: okhttp3.Call, e: java.lang.Exception?, id: Int) {
                super.onError(call, e, id)
            }

            override fun onResponse(response: String?, id: Int) {
                super.onResponse(response, id)
                Log.i(TAG, "onResponse: $response")
                val msg = handler.obtainMessage()
                val jsonObject = parseJson(response)
                if (jsonObject != null) {
                    val isStatus = jsonObject.optBoolean("Status")
                    if (isStatus) {
                        val data = jsonObject.getJSONObject("Data")
                        val isValid = data.optBoolean("Valid")
                        if (isValid) {
                            val result = data.getJSONObject("Obj")
                            val bundle = Bundle()
                            // All ten values are stored as strings, each an empty string when the
                            // reply lacks it.
                            bundle.putString("paid", result.optString("paid"))
                            bundle.putString("status", result.optString("status"))
                            bundle.putString("carNo", result.optString("carNo"))
                            bundle.putString("price", result.optString("price"))
                            bundle.putString("feeCount", result.optString("feeCount"))
                            bundle.putString("payable", result.optString("payable"))
                            bundle.putString("privilege", result.optString("privilege"))
                            bundle.putString("created", result.optString("created"))
                            bundle.putString("token", result.optString("token"))
                            bundle.putString("invoiceNumber", result.optString("invoiceNumber"))

                            msg.data = bundle
                            msg.what = 100
                        } else {
                            msg.what = 103
                            msg.obj = data.optString("Message")
                        }
                    } else {
                        msg.what = 101
                    }
                } else {
                    msg.what = 101
                }
                handler.sendMessage(msg)
            }
        })
    }


    /**
     * Looks up a payment order by order id, such as the OrderId that putCarFee delivers.
     */
    fun getNewUnionPayResult(orderId: String, handler: Handler) {
        var url = "https://api.property.example/API/Vehicles/GetPayCarFeeOrder/%s?companyId=%s&communityId=%s"

        val userInfo = UserInformation.getUserInfo()

        // The three placeholders take the order id as a path segment, then the user's propertyId
        // as companyId and communityId.
        url = String.format(url, orderId, userInfo.propertyId, userInfo.communityId)

        OkHttpService.get(url).execute(object : DataCallBack(mContext, handler) {
            override fun onResponse(response: String, id: Int) {
                super.onResponse(response, id)

                Log.e("TAG", "支付结果查询：$response")

                // On success only an empty message with what 100 is sent, and nothing from the
                // reply body is passed on.
                if (checkJsonDataSuccess(response, handler)) {
                    handler.sendEmptyMessage(100)

                }
            }
        })
    }

    /** The reply as JSON, or null when there is none or it is not JSON. */
    private fun parseJson(response: String?): JSONObject? =
        response?.let { try { JSONObject(it) } catch (e: JSONException) { null } }

}
