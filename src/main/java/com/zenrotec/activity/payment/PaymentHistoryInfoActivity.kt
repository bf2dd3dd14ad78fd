/*
 * Shows the details of one payment record. It reads the "id" extra, requests the record from
 * PropertyFeeService with MyHandler as the callback, and fills the views from the
 * PaymentHistoryInfo delivered with code 100. The same id is forwarded to PaymentDetailActivity
 * for the fee breakdown.
 */
package com.zenrotec.activity.payment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message

import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.entities.PaymentHistoryInfo
import com.zenrotec.goldedstewardtwo.R
import com.zenrotec.service.PropertyFeeService

import kotlinx.android.synthetic.main.activity_payment_history_info.*

import java.lang.ref.WeakReference

class PaymentHistoryInfoActivity : BaseActionBarActivity() {
    private var id_2: String? = null
    private val myHandler = MyHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_history_info)
        // This is null when the extra is absent; the value is passed unchanged to getHistoryInfo
        // and to the detail screen.
        id_2 = intent.getStringExtra("id")
        initView()
        // Listeners are set before the request is sent.
        PropertyFeeService(this).getHistoryInfo(id_2, myHandler)
    }

    private fun initView() {
        btn_back.setOnClickListener {
            finish()
        }
        tv_payment_detail.setOnClickListener {
            startActivity(Intent(this@PaymentHistoryInfoActivity, PaymentDetailActivity::class.java).also {
                it.putExtra("id", id_2)
            })
        }
    }

    private fun setData(info: PaymentHistoryInfo) {
        tv_money_title.text = "￥${info.realPayable}"
        // The three checks run in order, and each later match overwrites the earlier one. For
        // example, status 1 with back 1 shows 已退费, and cancel 1 wins over both. If none equals 1,
        // the layout's text stays.
        if (info.status == 1) {
            tv_state.text = "交易成功"
        }
        if (info.back == 1) {
            tv_state.text = "已退费"
        }
        if (info.cancel == 1) {
            tv_state.text = "已作废"
        }
        tv_month.text = info.months
        tv_way.text = "${info.payType}支付"
        tv_should_pay.text = "￥${info.payable}"
        tv_discounted_price.text = "-￥${info.privilegeAmount}"
        tv_use_account.text = "￥${info.accountAmount}"
        tv_real_pay.text = "￥${info.realPayable}"
        tv_time.text = info.created
        tv_serial_number.text = info.invoiceNumber
        // The document number is written only when token differs from the empty string; otherwise
        // the layout text is kept.
        if ("" != info.token) tv_document_number.text = info.token
    }

    class MyHandler(activity: PaymentHistoryInfoActivity) : Handler() {
        private val mActivity: WeakReference<PaymentHistoryInfoActivity> = WeakReference(activity)
        /**
         * Codes other than 100 are ignored, and nothing is shown if the activity has been
         * collected.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                100 -> {
                    mActivity.get()?.setData(msg.obj as PaymentHistoryInfo)
                }
            }
        }
    }
}
