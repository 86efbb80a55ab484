/*
 * Reads the image list and start index from the intent, clamps the index, then sets up a ViewPager
 * whose adapter builds one Glide-loaded ImageView per page. The page-change listener and a direct
 * call both go through showNumber, so the counter matches the page shown. A tap on any page closes
 * the screen.
 */
package com.melsaria.child.ui.common.gallery;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsaria.child.R;
import com.melsaria.child.ui.common.base.BaseActivity;

import java.util.ArrayList;

/**
 * Full-screen pager through the images in the "data" extra (paths or addresses), opening at the
 * "select" index. With "showNumber" set, the position is shown as "2/5". A tap closes the screen.
 */
public class GalleryActivity extends BaseActivity {

    private ArrayList<String> dataList;
    private TextView number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        // A missing extra gives an empty list, so the adapter has zero pages.
        dataList = getIntent().getStringArrayListExtra("data");
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // Callers drop empty paths after taking the tapped index, so the index can run past the
        // end; it is kept inside the list.
        int select = getIntent().getIntExtra("select", 0);
        // Clamps to the last index: a select of 7 with 5 images becomes 4. An empty list gives -1
        // here, which the next check raises to 0.
        if (select >= dataList.size()) {
            select = dataList.size() - 1;
        }
        if (select < 0) {
            select = 0;
        }

        number = (TextView) findViewById(R.id.number);
        boolean showNumber = getIntent().getBooleanExtra("showNumber", false);
        // Hidden for an empty list, where showNumber would read 1/0.
        number.setVisibility(showNumber && dataList.size() > 0 ? View.VISIBLE : View.GONE);

        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new GalleryPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNumber(position);
            }
        });
        // When select is 0 the pager is already on that page and reports no page change, so
        // showNumber is called directly to fill the counter.
        viewPager.setCurrentItem(select);
        showNumber(select);
    }

    private void showNumber(int position) {
        // Shown one-based: position 1 of 5 reads 2/5.
        number.setText((position + 1) + "/" + dataList.size());
    }

    private class GalleryPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(GalleryActivity.this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // FIT_CENTER together with fitCenter keeps the whole image visible, unlike the banner
            // pager, which crops.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(GalleryActivity.this)
                    .load(dataList.get(position))
                    .fitCenter()
                    .placeholder(R.mipmap.pic_defalut_300)
                    .into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
