/*
 * Shows the details of one payment record. After setting the title and the back button, it asks
 * MeService for the record named by the "id" extra and passes myHandler. The handler fills the
 * labels from a Bundle on code 100, or shows a toast. With no id nothing is requested, and the
 * labels keep their layout text.
 */
package com.zenrotec.activity.mycar

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.Toast

import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.goldedstewardtwo.databinding.ActivityMeCarpaymentInfoBinding
import com.zenrotec.service.MeService

import java.lang.ref.WeakReference

class CarPaymentInfoActivity : BaseActionBarActivity() {
    private lateinit var binding : ActivityMeCarpaymentInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeCarpaymentInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        val id = intent.getStringExtra("id")
        if (id != null) {
            val meService = MeService(this)
            meService.getCarPaymentHistoryInfo(id,myHandler)
        }
    }
    private fun initView(){
        binding.rlCustomBar.btnBack.setOnClickListener { finish() }
        binding.rlCustomBar.tvPageTitle.text = "详情"
    }
    /**
     * Each label reads one key from the Bundle, and "paid" is used for two labels. A missing key
     * gives null, so the text after the currency sign reads "null", as in "￥null".
     */
    private fun setData(data: Bundle){
        binding.tvMoneyTitle.text = "￥" + data.getString("paid")
        binding.tvState.text = data.getString("status")
        binding.tvMonth.text = data.getString("carNo")
        binding.tvWay.text = data.getString("price") + "元/月"
        binding.tvShouldPay.text = data.getString("feeCount")
        binding.tvDiscountedPrice.text = "￥"  + data.getString("payable")
        binding.tvUseAccount.text = "-￥" + data.getString("privilege")
        binding.tvRealPay.text = "￥" + data.getString("paid")
        binding.tvTime.text = data.getString("created")
        // An empty token shows as "-". A missing token is not equal to "", so null is passed to
        // the label.
        binding.tvDocumentNumber.text = if ("" == data.getString("token")) "-" else data.getString("token")
        binding.tvSerialNumber.text = data.getString("invoiceNumber")
    }
    /**
     * This is built at construction, before onCreate sends the request that uses it.
     */
    private val myHandler: MyHandler = MyHandler(this)
    class MyHandler(activity: CarPaymentInfoActivity) : Handler(){
        val mActivity: WeakReference<CarPaymentInfoActivity>
        init {
            mActivity = WeakReference(activity)
        }
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mActivity.get()
            if (activity == null) return
            // 100: details loaded, 101: no network, 103: error message in obj
            when(msg.what){
                // Details arrive as a Bundle in msg.data, not msg.obj; a reply after the activity
                // is collected is dropped above.
                100 -> activity.setData(msg.data)
                101 -> Toast.makeText(activity,"暂时无网络,请检查网络链接", Toast.LENGTH_SHORT).show()
                // The cast assumes that on code 103 the obj is a String message.
                103 -> Toast.makeText(activity,msg.obj as String, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
