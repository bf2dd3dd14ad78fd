/*
 * Shows a car's monthly fee, lets the user choose how many payment cycles to pay for, and then
 * starts a payment. onCreate reads the car id and number from the intent, and initView asks
 * MeService for the fee info, replying through myHandler. MyHandler passes the reply to setData,
 * which fills the screen and wires the minus, plus and pay buttons. The pay button opens
 * ChoosePayWayDialog, and the chosen pay type goes to putCarFee, which replies through
 * paymentHandler. On success, PaymentHandler opens CarPaymentInfoFinalActivity with the order data
 * and this screen's total, quantity and car details.
 */
package com.zenrotec.activity.mycar

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Toast
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.goldedstewardtwo.R
import com.zenrotec.goldedstewardtwo.databinding.ActivityMeCarpaymentBinding
import com.zenrotec.service.MeService
import com.zenrotec.utility.IsInstallWeChatOrAliPay
import com.zenrotec.view.dialog.ChoosePayWayDialog
import java.lang.ref.WeakReference
import java.text.DecimalFormat

class CarPaymentActivity : BaseActionBarActivity() {

    /**
     * Both stay null if the intent lacks the extra; a null id means no request is ever sent.
     */
    private var number: String? = ""
    private var id: String? = ""
    /**
     * Number of cycles chosen. It starts at 1, and the minus and plus buttons keep it between 1
     * and maxPaymentCycle.
     */
    private var quantity = 1
    private var price = "" //显示的金额
    /**
     * Two fixed decimals, e.g. 120 * 3 formats as "360.00".
     */
    private var decimalFormat = DecimalFormat("0.00")//格式化小数
    /**
     * Sent as "fee" to the final screen. Until the quantity first changes it holds the raw price
     * text from the server, unformatted.
     */
    private var total = ""
    private lateinit var service: MeService
    private var choosePayWayDialog: ChoosePayWayDialog? = null
    /**
     * Time of the last accepted pay-type tap, compared against delay (5000 ms).
     */
    private var lastClickTime = 0L//使用延时避免多次点击
    private val delay = 5000

    private lateinit var binding: ActivityMeCarpaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeCarpaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        service = MeService(this)
        this.id = intent.getStringExtra("id")
        this.number = intent.getStringExtra("number")
        initView()
    }

    private fun initView() {
        binding.rlCustomBar.tvPageTitle.text = "车辆费用缴纳"
        binding.rlCustomBar.btnBack.setOnClickListener { finish() }
        binding.tvCarHistory.setOnClickListener {
            var intent = Intent(this@CarPaymentActivity, CarPaymentHistoryActivity::class.java)
            intent.putExtra("id", this.id)
            startActivity(intent)
        }
        binding.tvCarnumber.text = this.number
        // Without an id setData never runs, so the quantity and pay buttons get no listeners.
        if (this.id != null) {
            service.getCarFeeMainInfo(this.id!!, myHandler)
        }
    }

    /**
     * Listeners are only attached here, so the buttons do nothing until the fee info has arrived.
     * The local price shadows the field: inside the lambdas, price is the monthly price and
     * this.price is the field.
     */
    private fun setData(bundle: Bundle) {
        val price = bundle.getString("price")
        binding.tvCarTime.text = bundle.getString("endDate")
        binding.tvCarService.text = "$price" + "元/月"
        total = "" + price
        binding.enter.text = "立即支付" + " ($price)"
        binding.quantity.text = quantity.toString()
        // getInt gives 0 when the key is absent. The plus check uses equality, so the pay button
        // re-checks the upper bound on its own.
        val maxPaymentCycle = bundle.getInt("maxPaymentCycle")
        binding.less.setOnClickListener {
            // Worked example: price "100" at quantity 3 becomes quantity 2, and total becomes
            // "200.00".
            if (quantity == 1) {
                Toast.makeText(this@CarPaymentActivity, "最少周期为1", Toast.LENGTH_SHORT).show()
            } else {
                quantity -= 1
                if (quantity <= 1) {
                    binding.less.setImageResource(R.drawable.ic_gray_less)
                }
                binding.quantity.text = quantity.toString()
                var mTotal =
                    decimalFormat.format(if (price != null) (price.toFloat() * quantity) else null)
                this.price = mTotal
                total = mTotal
                binding.enter.text = "立即支付" + " ($mTotal)"

            }
        }
        binding.add.setOnClickListener {
            if (quantity == maxPaymentCycle) {
                Toast.makeText(this@CarPaymentActivity, "最多周期为$maxPaymentCycle", Toast.LENGTH_SHORT)
                    .show()
            } else {
                quantity += 1
                // After an increment quantity is at least 2, so the minus icon is switched back to
                // its enabled look.
                binding.less.setImageResource(R.drawable.ic_black_less)
                binding.quantity.text = quantity.toString()
                var mTotal =
                    decimalFormat.format(if (price != null) (price.toFloat() * quantity) else null)
                this.price = mTotal
                total = mTotal
                binding.enter.text = "立即支付" + " ($mTotal)"
            }
        }
        binding.enter.setOnClickListener {
            // Checks both bounds again before any pay dialog opens.
            if (quantity <= 0) {
                Toast.makeText(this@CarPaymentActivity, "最少周期为1", Toast.LENGTH_SHORT).show()
            } else if (quantity > maxPaymentCycle) {
                Toast.makeText(this@CarPaymentActivity, "最多周期为$maxPaymentCycle", Toast.LENGTH_SHORT)
                    .show()
            } else {
                showPayTypeSelect()
            }
        }
    }

    /**
     * The dialog is created once and reused. Its text and listener are set again each time it
     * opens.
     */
    private fun showPayTypeSelect() {
        if (choosePayWayDialog == null) {
            choosePayWayDialog = ChoosePayWayDialog(this, R.style.transparent_Dialog)
        }
        choosePayWayDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }

        choosePayWayDialog?.let {
            // Copies the pay button text, e.g. "立即支付 (200.00)" becomes "确认支付 (200.00)", so the
            // dialog shows the same amount.
            it.setText(binding.enter.text.toString().replace("立即支付", "确认支付"))

            it.setOnViewClickListener(object : ChoosePayWayDialog.OnViewClickListener {
                override fun onViewClickListener(type: Int) {
                    // Taps within 5000 ms of the last accepted tap are dropped. The time is
                    // recorded before the app-installed check, so a tap rejected for a missing app
                    // still starts the wait.
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - lastClickTime > delay) {
                        lastClickTime = nowTime
                    } else {
                        return
                    }
                    // Type 0 needs WeChat and type 1 needs Alipay. Any other type skips the
                    // install check.
                    when (type) {
                        0 -> {
                            if (!IsInstallWeChatOrAliPay.isWeixinAvilible(this@CarPaymentActivity)) {
                                Toast.makeText(this@CarPaymentActivity, "您未安装微信", Toast.LENGTH_SHORT)
                                    .show()
                                return
                            }
                        }
                        1 -> {
                            if (!IsInstallWeChatOrAliPay.checkAliPayInstalled(this@CarPaymentActivity)) {
                                Toast.makeText(this@CarPaymentActivity, "您未安装支付宝", Toast.LENGTH_SHORT)
                                    .show()
                                return
                            }
                        }
                    }

                    // PaymentHandler closes this dialog when a reply arrives.
                    showProgressDialog(false)
                    if (this@CarPaymentActivity.id != null) {
                        service.putCarFee(
                            this@CarPaymentActivity.id!!,
                            quantity,
                            type,
                            paymentHandler
                        )
                    }
                    choosePayWayDialog!!.cancel()
                }
            })
        }
    }

    /**
     * Handler() binds to the looper of the thread that builds it, here the activity's. The weak
     * reference lets the activity be collected while a reply is pending, and the reply is then
     * ignored.
     */
    class PaymentHandler(activity: CarPaymentActivity) : Handler() {

        val mActivity = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mActivity.get() ?: return
            // Closed for every reply code, including unknown ones.
            activity.closeProgressDialog()
            when (msg.what) {
                // Success. The fee, cycle count and service text are read from the activity as
                // they are when the reply arrives.
                100 -> {
                    var bundle = msg.data
                    if (bundle != null) {
                        var intent =
                            Intent(activity, CarPaymentInfoFinalActivity::class.java)
                        intent.putExtra("OrderId", bundle.getString("OrderId"))
                        intent.putExtra("PayInfo", bundle.getString("PayInfo"))
                        intent.putExtra("PayType", bundle.getString("PayType"))
                        intent.putExtra("fee", activity.total)
                        intent.putExtra("service", activity.binding.tvCarService.text)
                        intent.putExtra("carNumber", activity.number)
                        intent.putExtra("circle", activity.quantity)
                        intent.putExtra("id", activity.id)
                        activity.startActivity(intent)
                    }

                }
                // An empty message is replaced with a generic no-network text.
                101 -> {
                    val value = msg.obj as String
                    val str = if (TextUtils.isEmpty(value)) {
                        "暂时无网络,请检查网络链接"
                    } else {
                        msg.obj as String
                    }
                    Toast.makeText(activity, str, Toast.LENGTH_SHORT).show()
                }
                // Shows the message text carried in obj.
                103 -> {
                    Toast.makeText(
                        activity, msg.obj as String, Toast
                            .LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Properties are set in declaration order while the object is built, so both handlers already
     * exist when onCreate calls initView.
     */
    private val paymentHandler = PaymentHandler(this)

    /**
     * Handles the fee info reply. Code 100 fills the screen through setData.
     */
    class MyHandler(activity: CarPaymentActivity) : Handler() {

        val mActivity = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mActivity.get() ?: return
            when (msg.what) {
                100 -> {
                    val bundle = msg.data
                    activity.setData(bundle)
                }
                101 -> {
                    // Always shows a fixed no-network text, unlike PaymentHandler, which can show
                    // the text the reply carries.
                    Toast.makeText(activity, "暂时无网络,请检查网络链接", Toast.LENGTH_SHORT).show()
                }
                103 -> {
                    Toast.makeText(
                        activity, msg.obj as String, Toast
                            .LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private val myHandler = MyHandler(this)
    /**
     * The back key finishes the screen directly. Every other key gets the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
