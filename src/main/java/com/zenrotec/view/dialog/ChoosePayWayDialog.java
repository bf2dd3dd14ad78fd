/*
 * Bottom-sheet dialog for choosing between two payment apps, held as type 0 or 1 and handed to a
 * listener when confirm is tapped. Tapping an option area moves the check marks and changes type
 * only when IsInstallWeChatOrAliPay reports that app as installed. Otherwise a short toast is
 * shown and the current choice is kept. Confirm reports type but leaves the dialog open, while
 * cancel closes it. setText relabels the confirm button and only works after onCreate has looked
 * that button up.
 */
package com.zenrotec.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.IsInstallWeChatOrAliPay;

public class ChoosePayWayDialog extends Dialog implements  View.OnClickListener {
    private ImageView image_zfb,image_wx;
    private Context context;
    private TextView tv;
    /**
     * Starts at 0, so confirming without any tap reports the first option.
     */
    private int type=0;//0 微信 1 支付宝
    private OnViewClickListener onViewClickListener;
    public ChoosePayWayDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ChoosePayWayDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    protected ChoosePayWayDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_chooseway, null);
        setContentView(view);
        image_zfb=(ImageView) view.findViewById(R.id.image_zfb);
        image_wx=(ImageView) view.findViewById(R.id.image_wx);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        tv=(TextView) view.findViewById(R.id.confirm);
        tv.setOnClickListener(this);
        view.findViewById(R.id.view_area_one).setOnClickListener(this);
        view.findViewById(R.id.view_area_two).setOnClickListener(this);
        // Anchor the window to the bottom, strip the decor padding and stretch it to full screen
        // width, so the sheet runs edge to edge and is only as tall as its content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_area_one:
                if(IsInstallWeChatOrAliPay.isWeixinAvilible(context)){
                    // Redraw only when switching away from the other option; tapping the option
                    // that is already selected changes nothing. The Alipay branch below mirrors
                    // this with the values swapped.
                    if(type==1){
                        image_wx.setImageResource(R.drawable.ic_check);
                        image_zfb.setImageResource(R.drawable.ic_uncheck);
                        type=0;
                    }
                }else{
                    Toast.makeText(context,"您未安装微信",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.view_area_two:
                if(IsInstallWeChatOrAliPay.checkAliPayInstalled(context)){
                    if(type==0){
                        image_zfb.setImageResource(R.drawable.ic_check);
                        image_wx.setImageResource(R.drawable.ic_uncheck);
                        type=1;
                    }
                }else{
                    Toast.makeText(context,"您未安装支付宝",Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.confirm:
                // The dialog is not dismissed here, so closing it is left to the listener, which
                // must be set before confirm is tapped.
                onViewClickListener.onViewClickListener(type);
                break;
            case R.id.cancel:
                cancel();
                break;
        }
    }
    /**
     * tv is assigned in onCreate, so call this only after the dialog has been created.
     */
    public void setText(String name){
        tv.setText(name);
    }
    public interface OnViewClickListener{
        public void onViewClickListener(int type);
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }
}
