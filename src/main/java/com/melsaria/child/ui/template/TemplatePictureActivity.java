/*
 * Shows a template record's pictures in a horizontal pager with an "index of total" counter, and
 * opens a full-screen gallery when a page reports a tap through mHandler. onCreate copies the
 * intent extras into inherited fields. A parent gets their own child, a read mark and getData(1);
 * any other role gets getStudents. setData turns the inherited templateDataContent into a list of
 * picture paths and builds the pager. The editing hooks report no changes, upload nothing and
 * ignore drafts, so the screen only displays.
 */
package com.melsaria.child.ui.template;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityTemplatePictureBinding;
import com.melsaria.child.model.Draft;
import com.melsaria.child.model.template.TemplateCommonModel;
import com.melsaria.child.model.template.TemplateData;
import com.melsaria.child.model.template.TemplateFilesModel;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

public class TemplatePictureActivity extends TemplateAbsActivity<TemplateCommonModel> {
    private ActivityTemplatePictureBinding binding;
    private UltraViewPager vp;

    private TemplateData<TemplateCommonModel> templateData;
    private TemplateManyPicturePagerAdapter adapter;

    private int currentPos = 0;


    private boolean readOnly = false;

    private List<String> mDataList = new ArrayList<>();

    /**
     * Built on the main thread as a field, so messages are handled on the UI thread. The adapter
     * receives it in setData, and any message opens the gallery at the pager's current page.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int pos = vp.getCurrentItem();

            Intent intent = new Intent(TemplatePictureActivity.this, GalleryActivity.class);
            // Copied into an ArrayList because putStringArrayListExtra needs one and mDataList is
            // declared as a List.
            ArrayList<String> list = new ArrayList<>();
            list.addAll(mDataList);
            intent.putStringArrayListExtra("data", list);
            intent.putExtra("select", pos);
            intent.putExtra("showNumber", true);
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_picture);

        title = getIntent().getStringExtra("title");
        readOnly = getIntent().getBooleanExtra("readOnly", false);

        schoolTemplateId = getIntent().getStringExtra("schoolTemplateId");
        baseTemplateId = getIntent().getStringExtra("baseTemplateId");
        classesId = getIntent().getStringExtra("classesId");
        versionId = getIntent().getStringExtra("versionId");

        binding.setReadOnly(readOnly);
        binding.setCanShare(canShare);
        binding.setTitle(title);
        binding.setPresenter(new Presenter());

        vp = findViewById(R.id.ultra_view_pager);
        tabLayout = findViewById(R.id.tablayout);
        // The student tab bar stays hidden on this screen for every role.
        tabLayout.setVisibility(View.GONE);
        // Parents view only their own child; other roles load the class's students first.
        if(Role.isParent()) {
            currentStudent = QibuApp.getApp().getChild();
            parentSetRead();
            getData(1);
        } else {
            getStudents();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public class Presenter extends TemplateAbsActivity<TemplateCommonModel>.Presenter {

    }

    @Override
    protected void setData() {
        // Sharing is allowed only for saved content: an id that is null, empty or "0" turns it
        // off.
        if(!TextUtils.isEmpty(studentTemplateContentId) && !studentTemplateContentId.equals("0")) {
            binding.setCanShare(true);
        } else {
            binding.setCanShare(false);
        }

        templateData = templateDataContent.getBaseTemplateModel();

        // Cleared first so that a second setData, such as one for another student, does not add to
        // the previous pictures.
        mDataList.clear();

        if(templateData.getListData() != null && templateData.getListData().size()>0) {
            // The list data is turned back into a string and parsed as TemplateCommonModel. Only
            // the first model's files become pages, one page per file path.
            List<TemplateCommonModel> list = JSONObject.parseArray(templateData.getListData().toString(), TemplateCommonModel.class);
            if (list.get(0) != null && list.size() > 0 ){
                List<TemplateFilesModel> datas = list.get(0).getTemplateFilesModels();
                for (int i = 0; datas != null && i < datas.size(); i++) {
                    mDataList.add(datas.get(i).getPath());
                }
            }
        }
        // With no paths the pager is not set up, and the counter and gallery stay unused.
        if(mDataList.size() != 0) {

            vp.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
            adapter = new TemplateManyPicturePagerAdapter(TemplatePictureActivity.this, false);
            adapter.setData(mHandler, mDataList);
            binding.setAll(mDataList.size());
            // The counter is 1-based: onPageSelected adds one, so pager position 2 shows as page 3
            // of all.
            binding.setIndex(1);

            vp.setAdapter(adapter);
            vp.setInfiniteLoop(false);
            vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    binding.setIndex(position + 1);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is routed through goBack, which finishes the screen, and the key is reported as not
        // consumed; other keys get the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            goBack();
        }else {
            return super.onKeyUp(keyCode, event);
        }
        return false;
    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean dataChanged() {
        return false;
    }

    @Override
    protected String getUploadData() {
        return null;
    }

    @Override
    protected void uploadData() {

    }

    @Override
    protected void setDraftData(Draft draft) {

    }

}
