/*
 * Collects electronic-invoice details for a set of payments and submits them through
 * PropertyFeeService. onCreate reads the payment total and payment list from the launching Intent,
 * then asks the service for saved invoice details, which GetHandler writes into the form fields.
 * The radio group switches the boolean type between the personal form (title and email) and the
 * company form, which adds tax, address, phone, bank and account rows. Pressing enter runs
 * checking() and then posts the form with the joined payment list. PostHandler then closes the
 * progress dialog and either opens PublishSuccessActivity or shows a toast.
 */
package com.zenrotec.activity.payment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.activity.main.PublishSuccessActivity
import com.zenrotec.goldedstewardtwo.R
import com.zenrotec.service.PropertyFeeService
import com.zenrotec.utility.Utility
import kotlinx.android.synthetic.main.activity_payment_fareinfo.*
import java.lang.ref.WeakReference
import java.text.DecimalFormat

/**
 * Acts as its own listener for the radio group and, through the base class, for clicks on the
 * enter button.
 */
class PaymentFareInfoActivity : BaseActionBarActivity(), RadioGroup.OnCheckedChangeListener {

    /**
     * Created in onCreate before the first request, so every later use finds it initialised.
     */
    private lateinit var service : PropertyFeeService

    /**
     * Both handlers are built with the activity and hold it only through a WeakReference.
     */
    private val postHandler = PostHandler(this)
    private val getHandler = GetHandler(this)

    /**
     * True selects the personal invoice and false the company invoice. It starts as true to match
     * the hidden company rows.
     */
    private var type = true
    /**
     * Stays 0.0 when the Intent has no "total" extra, so the amount then shows as 0.00.
     */
    private var total = 0.0
    private lateinit var pays : ArrayList<String>

    private lateinit var rbPerson : RadioButton
    private lateinit var rbCompany : RadioButton


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_fareinfo)
        service = PropertyFeeService(this)
        total = intent.getDoubleExtra("total",0.0)
        pays = intent.getStringArrayListExtra("pays")!!
        initView()
        // The dialog opened here is closed by GetHandler whatever message code comes back.
        showProgressDialog()
        service.getFareInfo(getHandler)
    }


    private fun initView(){
        back.setOnClickListener {
            finish()
        }
        // The divider rows for the company-only fields are hidden so the screen opens in personal
        // mode, matching type = true.
        view_line_two.visibility = View.GONE
        view_line_three.visibility = View.GONE
        view_line_four.visibility = View.GONE
        view_line_five.visibility = View.GONE
        view_line_six.visibility = View.GONE
        findViewById<TextView>(R.id.tv_page_title)!!.text = "开具电子发票"
        rbPerson = findViewById(R.id.radio_button_person)!!
        rbCompany = findViewById(R.id.radio_button_company)!!
        // DecimalFormat("0.00") always shows two decimals, so a total of 12.5 becomes "12.50" and
        // 3.0 becomes "3.00", followed by the currency suffix.
        findViewById<TextView>(R.id.tv_money)!!.text = "${DecimalFormat("0.00").format(total)}元"
        rg_fare_type.setOnCheckedChangeListener(this)
        enter.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.enter-> {
                if (checking()){
                    showProgressDialog()
                    // In personal mode, empty strings fill the tax, address, phone, bank and
                    // account slots so the argument order stays the same. The type code sent is
                    // "1" for personal and "2" for company.
                    if (type){
                        service.postFareInfo(postHandler,
                            et_invoice.text.toString().trim(),
                            "",
                            if (type) "1" else "2",
                            "",
                            "",
                            "",
                            "",
                            et_email.text.toString().trim(),
                            Utility.ListToString(pays))
                    }else{
                        // Company mode sends every field the form holds, trimmed of surrounding
                        // whitespace.
                        service.postFareInfo(postHandler,
                            et_invoice.text.toString().trim(),
                            et_tax.text.toString().trim(),
                            if (type) "1" else "2",
                            et_address.text.toString().trim(),
                            et_phone.text.toString().trim(),
                            et_bank.text.toString().trim(),
                            et_account.text.toString().trim(),
                            et_email.text.toString().trim(),
                            Utility.ListToString(pays))
                    }
                }
            }

        }
    }

    /*
    * 检测填写的数据完整性及正确性
    * */
    private fun checking(): Boolean {
        val regex = "[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.\\w{2,}"
        // Checks run in field order and stop at the first failure, which shows a toast and returns
        // false. The email check comes last, so true is returned only when every earlier field is
        // filled.
        if (type) {
            if (et_invoice.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "请输入发票抬头", Toast.LENGTH_SHORT).show()
                return false
            }
            if (et_email.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "请输发票将要发送的邮箱", Toast.LENGTH_SHORT).show()
                return false
            }
            if (et_email.text.toString().trim().matches(regex.toRegex())) {
                return true
            } else {
                Toast.makeText(this, "请输入正确的邮箱", Toast.LENGTH_SHORT)
                    .show()
                return false
            }


        } else {
            if (et_invoice.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "请输入发票抬头", Toast.LENGTH_SHORT).show()
                return false
            }
            if (et_tax.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "请输入税号", Toast.LENGTH_SHORT).show()
                return false
            }
            if (et_address.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "请输入公司地址", Toast.LENGTH_SHORT).show()
                return false
            }
            if (et_phone.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "请输入公司电话", Toast.LENGTH_SHORT).show()
                return false
            }
            // Only the length is tested, so a 10-character number fails while any 11 or more
            // characters pass, digits or not.
            if (et_phone.text.toString().trim().length < 11) {
                Toast.makeText(this, "请输入正确的电话号码", Toast.LENGTH_SHORT)
                    .show()
                return false
            }
            if (et_bank.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "请输入公司开户行", Toast.LENGTH_SHORT).show()
                return false
            }
            if (et_account.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "请输入公司账号", Toast.LENGTH_SHORT).show()
                return false
            }
            if (et_email.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "请输发票将要发送的邮箱", Toast.LENGTH_SHORT).show()
                return false
            }
            if (et_email.text.toString().trim().matches(regex.toRegex())) {
                return true
            } else {
                Toast.makeText(this, "请输入正确的邮箱", Toast.LENGTH_SHORT)
                    .show()
                return false
            }
        }

    }

    /**
     * Any checkedId other than the two known buttons leaves both the colours and type unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.radio_button_person) {
            // The chosen button takes the first colour and the other button the second, so the
            // selected option stands out.
            rbPerson.setTextColor(Color.parseColor("#1FB79F"))
            rbCompany.setTextColor(Color.parseColor("#595959"))
            text_tax.visibility = View.GONE
            text_address.visibility = View.GONE
            text_phone.visibility = View.GONE
            text_bank.visibility = View.GONE
            text_account.visibility = View.GONE
            view_line_two.visibility = View.GONE
            view_line_three.visibility = View.GONE
            view_line_four.visibility = View.GONE
            view_line_five.visibility = View.GONE
            view_line_six.visibility = View.GONE
            type = true
        } else if (checkedId == R.id.radio_button_company) {
            rbCompany.setTextColor(Color.parseColor("#1FB79F"))
            rbPerson.setTextColor(Color.parseColor("#595959"))
            // Showing these labels and dividers makes the company fields visible, and those fields
            // are what checking() then requires.
            text_tax.visibility = View.VISIBLE
            text_address.visibility = View.VISIBLE
            text_phone.visibility = View.VISIBLE
            text_bank.visibility = View.VISIBLE
            text_account.visibility = View.VISIBLE
            view_line_two.visibility = View.VISIBLE
            view_line_three.visibility = View.VISIBLE
            view_line_four.visibility = View.VISIBLE
            view_line_five.visibility = View.VISIBLE
            view_line_six.visibility = View.VISIBLE
            type = false
        }
    }


    /**
     * Gives up silently when the activity has already been collected. Otherwise it closes the
     * dialog before acting on the message code.
     */
    class PostHandler(activity: PaymentFareInfoActivity) : Handler() {
        private val mActivity: WeakReference<PaymentFareInfoActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = mActivity.get() ?: return
            activity.closeProgressDialog()

            when (msg.what) {
                100 -> {
                    // The extras isEdit and from are passed for PublishSuccessActivity to read.
                    // This activity stays on the back stack.
                    val intent = Intent(activity, PublishSuccessActivity::class.java)
                    intent.putExtra("isEdit", true)
                    intent.putExtra("from", "PaymentFareListActivity")
                    activity.startActivity(intent)
                }
                102 -> Toast.makeText(activity,
                    "申请发票失败请稍后重试", Toast.LENGTH_SHORT).show()
                // Code 103 expects msg.obj to be a String; any other object makes the cast throw.
                // Other codes only close the dialog.
                103 -> Toast.makeText(activity,
                    msg.obj as String, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Unlike PostHandler, this one goes on when the activity is gone. Every access is null-safe,
     * so nothing is filled in that case.
     */
    class GetHandler(activity: PaymentFareInfoActivity) : Handler() {
        private val mActivity: WeakReference<PaymentFareInfoActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = mActivity.get()
            activity?.closeProgressDialog()

            when (msg.what) {
                100 -> {
                    // The fields are filled from the map keys whatever the current type is, so the
                    // hidden company fields are already prefilled when the user switches to
                    // company. Message codes other than 100 only close the dialog.
                    val list = msg.obj as Map<String, String>
                    activity?.findViewById<EditText>(R.id.et_invoice)?.setText(list["CompanyName"])
                    activity?.findViewById<EditText>(R.id.et_address)?.setText(list["Address"])
                    activity?.findViewById<EditText>(R.id.et_bank)?.setText(list["Bank"])
                    activity?.findViewById<EditText>(R.id.et_account)?.setText(list["BankAccount"])
                    activity?.findViewById<EditText>(R.id.et_tax)?.setText(list["Duty"])
                    activity?.findViewById<EditText>(R.id.et_email)?.setText(list["Email"])
                    activity?.findViewById<EditText>(R.id.et_phone)?.setText(list["Phone"])
                }
            }
        }
    }
}
