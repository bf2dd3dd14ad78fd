/*
 * Shows a swipeable, zoomable preview of a list of image paths and lets the user choose one as the
 * cover. onCreate reads the paths and the start page from the launching intent, then inintView
 * builds the pager, the page counter and the cover label. The page and cover fields are shared by
 * the pager listener and the click handlers, and the label shows whether the visible page equals
 * cover. Both the on-screen back button and the system back key finish with result code 1 and the
 * cover index in the "cover" extra.
 */
package com.zenrotec.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zenrotec.activity.base.Services;
import com.zenrotec.goldedstewardtwo.R;

import java.io.File;
import java.util.List;

/**
 * 预览选择结果图片的界面
 */

public class PreviewImageBackActivity extends Activity {
    private ViewPager mVpImage;//viewPager
    private List<String> mImages;//图片路径集合
    private TextView tv_cover;//封面文字
    private int page = 0;//当前页码
    /**
     * Starts at 0, so the first image is the cover until the user picks another.
     */
    private int cover=0;//设为封面的图片页码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image_back);
        Intent intent = getIntent();
        // The launching intent must supply an "images" string list.
        mImages = intent.getStringArrayListExtra("images");
        Log.e("images",mImages.toString());
        page = intent.getIntExtra("page", 0);
        inintView();
    }

    //ViewPager初始化
    private void inintView() {
        //设置页码文字
        final TextView mTvPageNumber = (TextView) findViewById(R.id.text_number);
        // Evaluated left to right, page + 1 is added as numbers before the string is joined, so
        // page 2 of 5 images shows "3/5".
        mTvPageNumber.setText(page + 1 + "/" + mImages.size());

        //设置封面文字
        tv_cover=findViewById(R.id.text_cover);

        // Compares against page rather than cover, which gives the same answer only because cover
        // is still 0 here.
        if(page != 0){
            tv_cover.setBackgroundResource(R.drawable.bg_corner_white_4dip);	//设置背景
            tv_cover.setText("设为封面");
        }else {
            tv_cover.setBackground(null);
            tv_cover.setText("封面图");
        }

        mVpImage = (ViewPager) findViewById(R.id.vp_image);
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object returned by instantiateItem is the view itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                //初始化ImageView,绑定到viewpager
                PinchImageView iv = new PinchImageView(PreviewImageBackActivity.this);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                iv.setLayoutParams(lp);
                String pic = mImages.get(position);
                //使用glide加载图片
                if (!isFinishing()) {
                    //是jpg 代表是本地路径 ，否则就是相对路径
                    if(pic.contains("jpg")){
                        Glide.with(PreviewImageBackActivity.this).load(new File(mImages.get(position))).into(iv);
                    }else{
                        Glide.with(PreviewImageBackActivity.this).load(Services.getImageUrl(pic)).into(iv);
                    }
                }

                //添加到容器
                container.addView(iv);
                return iv;
            }

            // Pages left behind are removed from the container.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
        //设置适配器
        mVpImage.setAdapter(adapter);
        mVpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mTvPageNumber.setText(i + 1 + "/" + mImages.size());
                // Pages other than the chosen cover show the boxed set-as-cover button; the cover
                // page shows a plain label.
                if (i!=cover) {
                    tv_cover.setBackgroundResource(R.drawable.bg_corner_white_4dip);	//设置背景
                    tv_cover.setText("设为封面");
                }else{
                    tv_cover.setBackground(null);
                    tv_cover.setText("封面图");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //设置当前页
        mVpImage.setCurrentItem(page);

        //为 设为封面 设置点击事件
        tv_cover.setOnClickListener(view->markCurrentAsCover(view));

        //为 返回按钮 设置点击事件
        findViewById(R.id.image_back).setOnClickListener(view->returnCoverResult(view));
    }

    //选中当前图作为封面
    private void markCurrentAsCover(View view) {
        // Tapping while the current page is already the cover changes nothing.
        if (cover != mVpImage.getCurrentItem()) {
            cover = mVpImage.getCurrentItem();
            tv_cover.setBackground(null);
            tv_cover.setText("封面图");
        }
    }

    //按返回键 回传 封面图页码
    private void returnCoverResult(View view){
        Intent intent = new Intent();
        intent.putExtra("cover",cover);
        // Result code 1 is not RESULT_OK, so the caller must check for 1 to read the "cover"
        // extra.
        setResult(1,intent);
        finish();
    }

    //为系统返回键设置回传 封面图页码
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handled on ACTION_DOWN and returning true, so the default back handling does not run and
        // this result is set instead.
        if(event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent();
            intent.putExtra("cover",cover);
            setResult(1,intent);
            finish();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

}
