/*
 * Shows a vertical list of payment detail rows, filled either from the JSON array passed in the
 * "fees" extra or, when that extra is null or empty, by asking PropertyFeeService for the history
 * of the "id" extra. The service reply comes back through MyHandler, which passes the received
 * rows to the adapter. Both paths end in adapter.setData.
 */
package com.zenrotec.activity.payment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrotec.activity.adapter.PaymentDetailAdapter
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.entities.PaymentDetail
import com.zenrotec.goldedstewardtwo.R
import com.zenrotec.service.PropertyFeeService
import java.lang.ref.WeakReference
import org.json.JSONArray

class PaymentDetailActivity : BaseActionBarActivity() {
    private lateinit var adapter: PaymentDetailAdapter
    /**
     * Built with the activity itself so that the service request in initView can post its result
     * back here.
     */
    private val handler = MyHandler(this)
    private var feesJson:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_detail)
        feesJson = intent.getStringExtra("fees")
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.btn_back)!!.setOnClickListener {
            finish()
        }
        // The adapter must exist before either data path runs, because both call setData on it.
        adapter = PaymentDetailAdapter()
        findViewById<RecyclerView>(R.id.rv)!!.apply {
            layoutManager = LinearLayoutManager(this@PaymentDetailActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@PaymentDetailActivity.adapter
        }
        // Without fees passed in as JSON, the history is loaded from the service
        if(feesJson.isNullOrEmpty()){
            PropertyFeeService(this).getHistoryType(intent.getStringExtra("id"), handler)
        }else{
            // Each array element becomes one row; optString yields an empty string for a missing
            // key, so incomplete entries still produce a row.
            var jsonArray = JSONArray(feesJson)
            var dataList: MutableList<PaymentDetail> = ArrayList()
            for(i in 0 until jsonArray.length()){
                var obj = jsonArray.getJSONObject(i)
                var month = obj.optString("feeMonth")
                var title = obj.optString("itemTitle")
                var payable = obj.optString("payable")
                var parentEntity = PaymentDetail(month,title,payable)
                dataList.add(parentEntity)
            }
            this@PaymentDetailActivity.adapter.setData(dataList)
        }


    }


    class MyHandler(activity: PaymentDetailActivity):Handler(){
        /**
         * Held weakly so a pending request does not keep a finished activity alive; if it is gone,
         * the safe calls below drop the result.
         */
        private val mActivity = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mActivity.get()
            // Only what == 100 is handled, and its obj must be a Collection of PaymentDetail; its
            // items are copied into a new list before reaching the adapter.
            if(msg.what == 100){
                val list:MutableList<PaymentDetail> = mutableListOf<PaymentDetail>()
                list.addAll((msg.obj as Collection<PaymentDetail>))
                activity?.adapter?.setData(list)
            }
        }

    }
}
