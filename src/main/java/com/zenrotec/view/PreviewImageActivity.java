/*
 * Shows the image paths from the intent in a ViewPager, with one zoomable PinchImageView per page.
 * Each page is loaded with Glide from the URL that Services.getImageUrl builds for its path. A
 * single tap on any page closes the activity, and a label shows the current page as pages change.
 */
package com.zenrotec.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zenrotec.activity.base.Services;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures ("images", server paths) opened at "position"; swipe between them, pinch
 * to zoom, tap to close. The counter reads "3/5" on the third of five.
 */
public class PreviewImageActivity extends Activity {
    private List<String> mImages;
    private TextView mTvPageNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);
        mImages = getIntent().getStringArrayListExtra("images");
        // A missing extra becomes an empty list so the pager and the counter still work.
        if (mImages == null) {
            mImages = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);
        // Clamps the start page into range: 7 with five pictures becomes 4. With no pictures, min
        // gives -1 and max raises it to 0.
        position = Math.max(0, Math.min(position, mImages.size() - 1));

        mTvPageNumber = findViewById(R.id.tv_page_number);
        ViewPager mVpImage = findViewById(R.id.vp_image);
        mVpImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its own view, since instantiateItem returns the view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PinchImageView iv = new PinchImageView(PreviewImageActivity.this);
                iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // No load is started once the activity is finishing.
                if (!isFinishing()) {
                    Glide.with(PreviewImageActivity.this).load(Services.getImageUrl(mImages.get(position))).into(iv);
                }
                // PinchImageView fires clicks only on confirmed single taps, so a double tap zooms
                // without closing.
                iv.setOnClickListener(v -> finish());
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removing the view lets the pager drop pages it no longer keeps.
                container.removeView((View) object);
            }
        });
        mVpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                showPageNumber(i);
            }
        });
        mVpImage.setCurrentItem(position);
        // setCurrentItem does not report a page that is already current, such as 0, so the counter
        // is set here.
        showPageNumber(position);
    }

    private void showPageNumber(int page) {
        // Shows page + 1 over the total, and nothing for an empty list.
        mTvPageNumber.setText(mImages.isEmpty() ? "" : (page + 1) + "/" + mImages.size());
    }
}
