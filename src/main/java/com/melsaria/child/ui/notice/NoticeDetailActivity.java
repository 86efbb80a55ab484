/*
 * Shows one notice's details. onCreate reads the notice id, the read state and the showNumber flag
 * from the launching Intent, sets up the header bar and the image grid, and posts a "getNotice"
 * request. When a NovateNoticeDetailEvent arrives on the main thread, onEvent binds the notice and
 * turns the read and unread lists into count strings. If the notice has images, onEvent copies
 * them into photoList and rebuilds the grid through showPhotoList. Tapping a loaded image opens
 * GalleryActivity on the non-empty image paths.
 */
package com.melsaria.child.ui.notice;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityNoticeDetailBinding;
import com.melsaria.child.eventbus.novate.NovateNoticeDetailEvent;
import com.melsaria.child.model.NoticeDetail;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeDetailActivity extends BaseActivity {

    private ActivityNoticeDetailBinding binding;

    private String noticeId;
    private int readState;

    /**
     * Upper bound on the grid cells that can show a loaded image; showPhotoList caps add_index at
     * this value.
     */
    private final int MAX_IMAGE_NUM = 4;

    private GridLayout gv_pics;
    private LinearLayout back;
    private TextView title;
    private LinearLayout share;

    private String readString;
    private String notReadString;

    /**
     * Starts as an empty object so the field is non-null until the first detail event replaces it.
     */
    private NoticeDetail noticeDetail  = new NoticeDetail();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_detail);

        noticeId = getIntent().getStringExtra("noticeId");
        // Falls back to 1 when the caller passes no read state; the value is sent unchanged as
        // read_state in the request.
        readState = getIntent().getIntExtra("readState", 1);

        boolean show = getIntent().getBooleanExtra("showNumber",false);
        if(show) {
            binding.setShowNumber(true);
        } else {
            binding.setShowNumber(false);
        }

        initView();
        // Posted after initView, so gv_pics already exists when onEvent later rebuilds the grid.
        getNoticeDetail();
    }

    private void initView() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(view -> finish());

        title = (TextView) findViewById(R.id.title);
        title.setText("通知详情");

        share = (LinearLayout) findViewById(R.id.share);
        share.setVisibility(View.GONE);

        gv_pics = (GridLayout) findViewById(R.id.gv_pics);
    }

    /**
     * Index of the first cell that is not a loaded image. Cells before it load photoList entries,
     * and cells from it onward get the bg_photo placeholder.
     */
    int add_index = -1;
    List<String> photoList = new ArrayList<>();
    private void showPhotoList() {
        // Under four images, one empty entry is appended and add_index marks it; for example, 2
        // images give add_index 2 and a list of 3. With four or more images, add_index stays at
        // four, so only the first four cells load images.
        if (photoList.size() < MAX_IMAGE_NUM) {
            add_index = photoList.size();
            photoList.add("");
        } else {
            add_index = MAX_IMAGE_NUM;
        }
        // Pads with empty entries until the list fills one row, so with 4 columns and 3 entries
        // one more is added; a negative difference adds nothing.
        int size = gv_pics.getColumnCount() - photoList.size();
        for (int i = 0; i < size; i ++) {
            photoList.add("");
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int px=dm.widthPixels;
        // Grid width is the screen width less 20dp, and each cell's height is that width divided
        // by the column count, so 1020px over 4 columns gives 255px.
        int width = px - DensityUtil.dip2px(this, 20);
        // Old cells are removed first so repeated events do not stack image views.
        gv_pics.removeAllViewsInLayout();
        for (int i = 0; i < photoList.size(); i ++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(R.color.white);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int height = width/gv_pics.getColumnCount();
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(
                    GridLayout.UNDEFINED, 1f),GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.height=height;
            // Width 0 with a column weight of 1 lets GridLayout share the row width equally among
            // the columns.
            lp.width=0;
            lp.setMargins(10,10,10,10);
            imageView.setLayoutParams(lp);

            // Real images fill the leading indices, so this position equals the image's position
            // in the filtered list passed as "data".
            final int select = i;
            if (i < add_index) {//设置图片内容
                Glide.with(this).load(photoList.get(i)).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(NoticeDetailActivity.this, GalleryActivity.class);
                        ArrayList<String> tmp = new ArrayList<>();
                        for (int i = 0; i < photoList.size(); i ++)  {
                            // Placeholder entries are empty strings, so skipping them leaves only
                            // real image paths.
                            if(!TextUtils.isEmpty(photoList.get(i))) {
                                tmp.add(photoList.get(i));
                            }
                        }
                        intent.putStringArrayListExtra("data", tmp);
                        intent.putExtra("select", select);
                        startActivity(intent);
                    }
                });
            } else { //设置添加图片键
                imageView.setBackgroundResource(R.drawable.bg_photo);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            gv_pics.addView(imageView);
        }
    }

    /**
     * Builds the request body from the Intent values and posts it under the name getNotice; the
     * screen is filled only later, by onEvent.
     */
    public void getNoticeDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("notice_id", noticeId);
        map.put("read_state", readState);
        new NovateClient(this, "getNotice")
                .post(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateNoticeDetailEvent event) {
        noticeDetail = event.getNoticeDetail();
        binding.setNotice(noticeDetail);
        // Each count is shown as the list size followed by a colon, so three readers give "3:"; a
        // null list leaves the previous binding value in place.
        if (noticeDetail.getAlreadlyRead() != null) {
            binding.setReadString(noticeDetail.getAlreadlyRead().size()+":");
        }
        if (noticeDetail.getNotRead() != null) {
            binding.setNotReadString(noticeDetail.getNotRead().size()+":");
        }

        if (noticeDetail.getImageInfo() != null && noticeDetail.getImageInfo().size() > 0) {
            // Cleared first so a second event replaces the images instead of appending to them.
            photoList.clear();
            photoList.addAll(noticeDetail.getImageInfo());
            gv_pics.setVisibility(View.VISIBLE);
            showPhotoList();
        } else {
            // Without images the grid is hidden, and photoList keeps whatever it held before.
            gv_pics.setVisibility(View.GONE);
        }
    }
}
