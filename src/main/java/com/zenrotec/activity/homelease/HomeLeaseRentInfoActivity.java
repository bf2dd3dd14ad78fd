/*
 * A detail screen for one rental listing, fetched by id from the launching intent. onCreate reads
 * isPush, which defaults to true, and the id. initView binds the views and keeps either the owner
 * controls (delete, edit) or the tenant control (call). getHouseInfo then replies to MyHandler,
 * which fills the text fields through setData and builds an image pager with a page counter.
 * Scrolling switches the title bar between a transparent and a white style. Delete replies go to a
 * separate DeleteHandler, which on 100 returns to PublishActivity. data stays null until the first
 * reply, so share and call do nothing before then.
 */
package com.zenrotec.activity.homelease;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.me.PublishActivity;
import com.zenrotec.entities.HouseRentInfoEntity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.HouseRentService;
import com.zenrotec.utility.Utility;
import com.zenrotec.view.PreviewImageActivity;
import com.zenrotec.view.dialog.BottomDialog;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HomeLeaseRentInfoActivity extends BaseActionBarActivity {
    /**
     * Shared by every pager image load; the same drawable serves as both placeholder and error
     * image.
     */
    private RequestOptions options;
    private ImageView image_back;
    private ImageView image_share;
    private TextView text_number;
    private TextView text_title; // 标题
    private ViewPager vp; // 房屋图片
    private TextView tv_rent;// 价格
    private TextView tv_housetype;// 户型
    private TextView tv_area;// 面积
    private TextView tv_style; // 装修风格
    private TextView tv_orientation; // 朝向
    private TextView tv_class; // 租赁类型
    private TextView tv_elevator; // 电梯
    private TextView tv_floor; // 楼层
    private TextView text_realhouse; // 已认证房源
    private TextView tv_config; // 房屋配置
    private TextView tv_info; // 房屋信息
    private TextView tv_edit; // 编辑/重新发布
    private TextView text_rent;
    private ImageView image_realhouse;
    private TextView onPush;
    private TextView text_truehouse;
    private View view_three;
    private View view;
    private TextView text_info;
    /**
     * Read before initView, which branches on it to choose owner or tenant controls.
     */
    private boolean ispush;
    private HouseRentService houseRentService;
    private String id;
    /**
     * Null until MyHandler delivers the listing; share and dial check it before use.
     */
    private HouseRentInfoEntity data;
    private TextView text_one;
    private TextView text_two;
    private View view_line;
    // 标题
    private RelativeLayout rl_title;
    private TextView tv_title;
    /**
     * Info and delete replies reuse the same what codes (100/101/102), so each request gets its
     * own handler to keep them apart.
     */
    private MyHandler handler = new MyHandler(this);
    private DeleteHandler deleteHandler = new DeleteHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homelease_rent_info);

        // 加载参数配置
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)
                .error(R.mipmap.default_info);

        Intent intent = getIntent();
        // Defaults to true, so a launch without the extra shows the owner controls;
        // HomeLeaseRentFragment passes false.
        ispush = intent.getBooleanExtra("isPush", true);
        id = intent.getStringExtra("id");
        // Views are bound before the request is sent, so they exist when the handler calls
        // setData.
        initView();

        houseRentService = new HouseRentService(this);
        houseRentService.getHouseInfo(handler, id);
    }

    private void initView() {
        rl_title = findViewById(R.id.rl_title);
        tv_title = findViewById(R.id.tv_title);
        image_back = findViewById(R.id.image_back);
        image_share = findViewById(R.id.image_share);
        NestedScrollView scroll = findViewById(R.id.scroll);
        vp = findViewById(R.id.viewpage);
        text_number = findViewById(R.id.text_number);
        text_title = findViewById(R.id.text_title);
        text_rent = findViewById(R.id.text_rent);
        tv_rent = findViewById(R.id.tv_rent);
        tv_housetype = findViewById(R.id.tv_housetype);
        tv_area = findViewById(R.id.tv_area);
        tv_style = findViewById(R.id.tv_style);
        tv_orientation = findViewById(R.id.tv_orientation);
        tv_class = findViewById(R.id.tv_class);
        tv_elevator = findViewById(R.id.tv_elevator);
        tv_floor = findViewById(R.id.tv_floor);
        view_three = findViewById(R.id.view_three);
        text_truehouse = findViewById(R.id.text_truehouse);
        text_realhouse = findViewById(R.id.text_realhouse);
        image_realhouse = findViewById(R.id.image_realhouse);
        view = findViewById(R.id.view);
        text_info = findViewById(R.id.text_info);
        tv_config = findViewById(R.id.tv_config);
        tv_info = findViewById(R.id.tv_info);
        TextView tv_phone = findViewById(R.id.tv_phone);
        TextView tv_delete = findViewById(R.id.text_delete);
        tv_edit = findViewById(R.id.text_edit);
        onPush = findViewById(R.id.text_nopush);
        ConstraintLayout constraintLayout = findViewById(R.id.contra);
        LinearLayout linearLayout = findViewById(R.id.ll);
        text_one = findViewById(R.id.text_one);
        text_two = findViewById(R.id.text_two);
        view_line = findViewById(R.id.view_line);

        // The tag records the current title style ("0" transparent, "1" white); updateTitleBar
        // compares it so views are restyled only when the threshold is crossed, not on every
        // scroll event.
        tv_title.setTag("0");
        scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateTitleBar(v, scrollX, scrollY, oldScrollX, oldScrollY));
        image_back.setOnClickListener(this);
        image_share.setOnClickListener(this);
        if (ispush) { // 编辑或者重新发布
            linearLayout.setVisibility(View.GONE);
            tv_delete.setOnClickListener(this);
            tv_edit.setOnClickListener(this);
        } else { // 租户端
            constraintLayout.setVisibility(View.GONE);
            tv_phone.setOnClickListener(this);
        }
    }

    private void updateTitleBar(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // At or beyond the Utility.dip2px(this, 250) offset the bar turns white, shows the title
        // and swaps in the green icons. Below it, the gradient background and white icons return
        // and the title is hidden as INVISIBLE.
        if (scrollY >= Utility.dip2px(this, 250)) {   //设置标题的背景颜色
            if (!"1".equals(tv_title.getTag())) {
                tv_title.setTag("1");
                tv_title.setVisibility(View.VISIBLE);
                rl_title.setBackgroundColor(getResources().getColor(R.color.white));
                image_back.setImageResource(R.drawable.ic_green_back);
                image_share.setImageResource(R.drawable.ic_green_shape);
            }
        } else {
            if (!"0".equals(tv_title.getTag())) {
                tv_title.setTag("0");
                rl_title.setBackgroundResource(R.drawable.bg_gradient_white);
                tv_title.setVisibility(View.INVISIBLE);
                image_back.setImageResource(R.drawable.ic_icon_back);
                image_share.setImageResource(R.drawable.ic_share_white);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_share:
                if (data != null) {
                    // Share needs the loaded url and title, so it is ignored until the first reply
                    // has arrived.
                    BottomDialog dialog = new BottomDialog(this, data.getUrl(), data.getTitle());
                    dialog.uploadImageUI(this);
                }
                break;
            case R.id.text_delete:
                // Uses the id from the intent rather than data, so delete works even before the
                // details have loaded.
                houseRentService.deleteHouseInfo(deleteHandler, id);
                break;
            case R.id.text_edit:
                // The edit screen gets isEdit, a "from" marker and the listing id, so it can find
                // the listing itself.
                Intent intent = new Intent();
                intent.setClass( 
                		this, HomeLeaseRentActivity.class);
                intent.putExtra("isEdit", true);
                intent.putExtra("from", "rentInfo");
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.tv_phone:
                if (data != null) { // 拨打电话
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getContactTel()));
                    startActivity(intent1);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name passed to onPageEnd in onPause is built the same way, so start and end
        // events match.
        TCAgent.onPageStart(this, "房屋租赁-详情页：" + getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "房屋租赁-详情页：" + getClass().getSimpleName());
    }

    private static class MyHandler extends Handler {
        private WeakReference<HomeLeaseRentInfoActivity> mActivity;

        private MyHandler(HomeLeaseRentInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeLeaseRentInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // setData fills the text fields first; the image list from the same entity
                    // then drives the pager.
                    HouseRentInfoEntity data = (HouseRentInfoEntity) msg.obj;
                    activity.setData(data);
                    ArrayList<String> images = data.getImages();
                    // Example: with 5 images the counter starts at "1 / 5" because the pager opens
                    // on page 0.
                    activity.text_number.setText("1 / " + images.size());

                    activity.data = data;
                    // A new adapter is installed on each reply; it and the listener below close
                    // over this reply's images list.
                    activity.vp.setAdapter(new PagerAdapter() {

                        @Override
                        public int getCount() {
                            return images.size();
                        }

                        @Override
                        public boolean isViewFromObject(View view, Object object) {
                            return view == object;
                        }

                        @Override
                        public Object instantiateItem(ViewGroup container, final int position) {
                            // Each page is a fresh ImageView that fills the page and is
                            // centre-cropped.
                            ImageView piv = new ImageView(activity);
                            piv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT);
                            piv.setLayoutParams(params);
                            // No Glide load is started once the activity is finishing; the empty
                            // view is still added so the pager stays consistent.
                            if (!activity.isFinishing()) {
                                Glide.with(activity)
                                        .load(Services.getImageUrl(images.get(position)))
                                        .apply(activity.options)
                                        .into(piv);
                            }
                            // The view itself is the page key: isViewFromObject compares by
                            // identity and destroyItem removes this same view.
                            container.addView(piv);
                            piv.setOnClickListener(v -> {
                                Intent intent = new Intent(activity, PreviewImageActivity.class);
                                // The preview receives the full list and the tapped index, so it
                                // can open on the same picture.
                                intent.putStringArrayListExtra("images", images);
                                intent.putExtra("position", position);
                                activity.startActivity(intent);
                            });

                            return piv;
                        }

                        @Override
                        public void destroyItem(ViewGroup container, int position,
                                                Object object) {
                            container.removeView((View) object);
                        }

                    });
                    // The listener is added on every reply to message 100. position is 0-based, so
                    // selecting index 2 of 5 shows "3 / 5".
                    activity.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageSelected(int position) {
                            activity.text_number.setText((position + 1)
                                    + " / "
                                    + images.size());
                        }

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                    break;
                case 101:
                case 102:
                    // The reply's obj is shown as given.
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private static class DeleteHandler extends Handler {
        private WeakReference<HomeLeaseRentInfoActivity> mActivity;

        private DeleteHandler(HomeLeaseRentInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeLeaseRentInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // CLEAR_TOP removes any activities above an existing PublishActivity in the
                    // task and brings it forward; finish() then closes this screen.
                    activity.showToast("删除成功");
                    Intent intent = new Intent(activity, PublishActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                case 101:
                case 102:
                    // A fixed failure text is shown whatever the reply carried.
                    activity.showToast("删除失败");
                    break;
            }
        }
    }

    /**
     * 设置物业数据
     */
    public void setData(HouseRentInfoEntity data) {
        // Also stores the entity; MyHandler assigns the field again after this call.
        this.data = data;
        text_title.setText(data.getTitle());
        // Only a non-empty rent type replaces the text_rent label set in the layout.
        if (!"".equals(data.getRentType())) // 出售和出租显示
            text_rent.setText(data.getRentType());
        tv_rent.setText(data.getPrice());
        tv_housetype.setText(data.getRoomHallToilet());
        tv_area.setText(data.getAcreage() + "平米");
        tv_style.setText(data.getFitmentType());
        tv_orientation.setText(data.getOrientation());
        tv_class.setText(data.getRoomType());
        tv_elevator.setText(data.getElevator());
        tv_floor.setText(data.getFloor());
        // Only "0" hides the certified-listing views; any other value leaves them as laid out.
        if ("0".equals(data.getPAuth())) { // 0未认证；1已认证
            view_three.setVisibility(View.GONE);
            text_truehouse.setVisibility(View.GONE);
            text_realhouse.setVisibility(View.GONE);
            image_realhouse.setVisibility(View.GONE);
        }
        // Status 1 shows onPush and text_two, hides text_one and relabels the edit button; other
        // statuses keep the layout defaults.
        if (data.getStatus() == 1) {
            onPush.setVisibility(View.VISIBLE);
            text_two.setVisibility(View.VISIBLE);
            text_one.setVisibility(View.GONE);
            tv_edit.setText("重新发布");
        }

        // 处理分享
        if (!data.isShare()) {
            // INVISIBLE rather than GONE keeps the icon's space, so the title bar layout does not
            // shift.
            image_share.setVisibility(View.INVISIBLE);
        }

        // 房屋配置、房屋信息
        if ("".equals(data.getFitmentContent()) && "".equals(data.getAbstract())) {
            tv_config.setVisibility(View.GONE);
            text_info.setVisibility(View.GONE);
            tv_info.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        } else {
            if ("".equals(data.getFitmentContent())) {
                tv_config.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            } else
                tv_config.setText(data.getFitmentContent());
            if ("".equals(data.getAbstract())) {
                tv_info.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            } else
                tv_info.setText(data.getAbstract());
        }
    }

}
