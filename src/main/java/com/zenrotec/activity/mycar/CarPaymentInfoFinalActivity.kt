/*
 * Shows the last step of a car payment. It reads the order details from the launching intent,
 * fills in the summary views and hands the payment data straight to the UnifyPay plugin. The
 * confirm button asks MeService for the payment result, and HandlerCallBack handles the reply. On
 * success it returns to CarPaymentActivity; otherwise it shows an error toast. The toolbar back
 * button and the back key also return to CarPaymentActivity, using the car id and number stored
 * during initView.
 */
package com.zenrotec.activity.mycar

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.KeyEvent

import com.chinaums.pppay.unify.UnifyPayListener
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.goldedstewardtwo.R
import com.zenrotec.goldedstewardtwo.databinding.ActivityMeCarpaymentInfoFinalBinding
import com.zenrotec.service.MeService

import java.lang.ref.WeakReference

import org.json.JSONObject

class CarPaymentInfoFinalActivity : BaseActionBarActivity(), UnifyPayListener {
    private lateinit var binding: ActivityMeCarpaymentInfoFinalBinding
    private lateinit var mService: MeService
    /**
     * Created along with the activity so the confirm-button listener can pass it to MeService; it
     * holds only a weak reference back to this activity.
     */
    private val myHandler: HandlerCallBack = HandlerCallBack(this)
    /**
     * Filled from the intent in initView and read by every path back to CarPaymentActivity,
     * including HandlerCallBack on success.
     */
    private var id = ""
    private var number = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeCarpaymentInfoFinalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mService = MeService(this)
        initView()
    }

    private fun initView() {
        // OrderId, PayType, carNumber and id are asserted non-null, so launching without any of
        // them throws a NullPointerException; PayInfo must be JSON holding an appPayRequest
        // string.
        val orderId = intent.getStringExtra("OrderId")!!
        val payInfo = intent.getStringExtra("PayInfo")
        val payType = intent.getStringExtra("PayType")!!
        val service = intent.getStringExtra("service")
        val fee = intent.getStringExtra("fee")
        val circle = intent.getIntExtra("circle", 1)
        number = intent.getStringExtra("carNumber")!!
        id = intent.getStringExtra("id")!!
        Log.i("TAG", "initView: $id")
        Log.i("TAG", "initView: $number")
        binding.tvMoneyTitle.text = "￥$fee"
        binding.tvNumber.text = number
        binding.tvService.text = service
        binding.tvCircle.text = circle.toString()

        // The order id captured here is the one sent for the result query, and the reply arrives
        // on myHandler.
        binding.enter.setOnClickListener {
            //支付结果查询 包括银联
            mService.getNewUnionPayResult(orderId, myHandler)
        }
        binding.rlCustomBar.btnBack.setOnClickListener {
            val intent = Intent(this@CarPaymentInfoFinalActivity, CarPaymentActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("number", this@CarPaymentInfoFinalActivity.number)
            // CLEAR_TOP reuses an existing CarPaymentActivity in the task and removes the
            // activities above it, this one included.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        val js = JSONObject(payInfo)
        val payUrl = js.getString("appPayRequest")
        // Payment starts as soon as the screen is built, before the user presses anything.
        toPay(payUrl, payType)
    }

    //银联
    private fun toPay(payInfo: String, payType: String) {
        val payPlugin = UnifyPayPlugin.getInstance(this)
        val payRequest = UnifyPayRequest()
        payPlugin.setListener(this)
        // PayType "1" maps to channel "02" and "0" maps to "01"; any other value leaves payChannel
        // unset.
        if ("1" == payType) {
            payRequest.payChannel = "02"
        } else if ("0" == payType) {
            payRequest.payChannel = "01"
        }
        // Every space is removed from the request string before sending, including spaces inside
        // values.
        payRequest.payData = payInfo.replace(" ", "")
        payPlugin.sendPayRequest(payRequest)

        Log.e("TAG", payInfo)
        payPlugin.setListener(object : UnifyPayListener {
            override fun onResult(s: String, s1: String) {
                Log.e("TAG", """支付回调：${s}s1:$s1""")
            }
        })
    }

    override fun onResult(s: String?, s1: String?) {
        // Only logs the plugin's result; confirmation comes from the server query started by the
        // confirm button.
        Log.e("TAG", "-------" + s + "s1:" + s1)
    }

    //重写返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Instead of finishing, the back key opens CarPaymentActivity the same way the toolbar
        // back button does.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent(this, CarPaymentActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("number", number)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            false
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Holds the activity weakly so a pending service reply does not keep it in memory; the reply
     * is ignored if the activity has already been collected.
     */
    class HandlerCallBack(activity: CarPaymentInfoFinalActivity) : Handler() {
        private val mActivity: WeakReference<CarPaymentInfoFinalActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity: CarPaymentInfoFinalActivity = mActivity.get() ?: return
            // The progress dialog is closed for every message, whatever its code.
            activity.closeProgressDialog()
            when (msg.what) {
                // Code 100 means paid: the user goes back to CarPaymentActivity with the same id
                // and number.
                100 -> {
                    activity.showToast("支付成功")
                    val intent = Intent(activity, CarPaymentActivity::class.java)
                    intent.putExtra("id", activity.id)
                    intent.putExtra("number", activity.number)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(intent)
                }
                // Codes 101 and 102 show msg.obj as text, falling back to the network_error string
                // when it is null.
                101 -> {
                    val errorRes: Any? = msg.obj
                    activity.showToast(errorRes?.toString() ?: activity.getString(R.string.network_error))
                }
                102 -> {
                    val errorRes: Any? = msg.obj
                    activity.showToast(errorRes?.toString() ?: activity.getString(R.string.network_error))
                }
                else -> {
                }
            }
        }
    }
}
