/*
 * Shows and edits a teacher's resume profile. getData fetches the profile and loadData renders it
 * as a header, a row of tags and a list of sub-items. Tapping edit switches into an edit mode
 * where pickers and an image picker change the in-memory profile, and a second tap posts the whole
 * profile back. The editing flag drives the bound layout, whether sub-item delete buttons show,
 * and what back does; leaving edit mode without saving refetches from the server, which drops
 * local changes. Sub-items added or edited in AddActivity come back as an EventBus event and are
 * merged into the profile's list.
 */
package com.melsaria.child.ui.note;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityNoteProfileBinding;
import com.melsaria.child.eventbus.SchoolModuleProfileEvent;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.SchoolModuleProfile;
import com.melsaria.child.model.SchoolModuleProfileSub;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.oss.OssManager;
import com.melsaria.child.oss.OssUtil;
import com.melsaria.child.ui.common.AddActivity;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.FlowLayout;
import com.melsaria.child.ui.common.view.ObservableScrollView;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.util.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteProfileActivity extends BaseActivity implements ObservableScrollView.OnObservableScrollViewListener {

    private ActivityNoteProfileBinding binding;
    /**
     * True while in edit mode; Presenter, showExtra and onKeyUp read it, and a successful save
     * clears it.
     */
    private boolean editing = false;
    private ObservableScrollView mObservableScrollView;
    /**
     * Taken from the "commentState" intent extra, default false; when true, sub-item delete
     * buttons stay hidden even in edit mode.
     */
    private boolean commentState;
    private RelativeLayout mHeaderContent;
    private TextView tvTitle;
    private ImageView image;

    /**
     * Scroll distance over which the header bar fades from transparent to opaque, set once after
     * the first layout; it stays 0 until then.
     */
    private int mHeight;
    private FlowLayout flow;
    private LinearLayout extra;

    /**
     * The profile being shown and edited; the picker callbacks change it in place and saveData
     * sends it whole, and loadData replaces it on every fetch.
     */
    private SchoolModuleProfile profile;
    private SchoolModuleProfile lastProfile;
    /**
     * Header values cached between refreshes; refreshHeader overwrites them only when profile is
     * non-null, so otherwise the previous values stay bound.
     */
    private String profileName;
    private String profileSex;
    private String profileTel;
    private String profileSignWord;
    /**
     * Full remote URL (file host plus object name) of the last head image queued for upload; it is
     * cleared on entering edit mode and copied into the profile only when saving.
     */
    private String headImageOssPath;
    /**
     * Read from the intent; when absent, getData falls back to the signed-in user's id and keeps
     * it for later requests.
     */
    private String teacherId;

    /**
     * The picker returns an index into these lists, so their order matters: the party index itself
     * is stored, so 1 (the second entry) is what showFlow treats as a party member.
     */
    private List<String> eduList = Arrays.asList("中专", "大专", "本科", "研究生", "博士", "博士后");
    private List<String> partyList = Arrays.asList("否", "是");
    /**
     * Filled by initData with "0" to "100", so an entry's index equals its age.
     */
    private List<String> ageList = new ArrayList<>();
    private List<String> sexList = Arrays.asList("女", "男");
    private OptionsPickerView eduPicker;
    private OptionsPickerView partyPicker;
    private OptionsPickerView agePicker;
    private OptionsPickerView sexPicker;

    private TimePickerView pvTime;

    /**
     * Last list returned by the image picker; only its first item is used.
     */
    private ArrayList<ImageItem> selectImages = null;

    /**
     * Click handlers bound in the layout through binding.setPresenter.
     */
    public class Presenter {
        /**
         * Local edits are dropped by leaving edit mode and refetching, not by restoring a copy.
         */
        public void onBack(){
            if (editing) {
                editing = false;
                binding.setEditing(editing);
                getData();
                scrollTop();
            } else {
                finish();
            }
        }

        /**
         * Acts as a toggle: the first tap enters edit mode, the second saves.
         */
        public void onEdit(){
            if (editing) {
                // The profile's head image holds the local file path for preview after picking;
                // the remote URL is swapped in just before saving. If no image was picked in this
                // edit session the field is null and the profile keeps its value.
                if (!TextUtils.isEmpty(headImageOssPath)) {
                    profile.setHeadImage(headImageOssPath);
                }
                saveData();
            } else {
                editing = true;
                // Cleared so an upload from an earlier edit session is not saved again.
                headImageOssPath = null;
                // Rebuilt because showExtra reads editing to decide whether delete buttons show.
                showExtra();
                binding.setEditing(editing);
                scrollTop();
            }
        }

        /**
         * Only works in edit mode; request code 3001 matches the first branch of onActivityResult.
         */
        public void onPhoto(){
            if (editing) {
                QibuApp.getApp().getImagePickerResume();
                Intent intent2 = new Intent(NoteProfileActivity.this, ImageGridActivity.class);
                startActivityForResult(intent2, 3001);
            }
        }

        /**
         * Opens AddActivity to create a new sub-item for this resume; the result comes back
         * through onEvent, not as an activity result.
         */
        public void onAdd(){
            Intent intent = new Intent(NoteProfileActivity.this, AddActivity.class);
            intent.putExtra("from", 100);
            intent.putExtra("resumeId", profile.getId());
            startActivity(intent);
        }

        public void onBirthday(){
            birthdayPickerFunc();
        }

        public void onEduLevel(){
            eduPickerFunc();
        }

        public void onPartySelect(){
            partyPickerFunc();
        }

        public void onWrokingTime(){
            workingTimePickerFunc();
        }

        public void onTeachingAge(){
            agePickerFunc();
        }

        public void onSex(){
            sexPickerFunc();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the views are looked up and the initial editing and
        // presenter values are bound.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note_profile);
        binding.setEditing(editing);
        binding.setPresenter(new Presenter());

        // May be null here; getData fills it in from the session.
        teacherId = getIntent().getStringExtra("teacherId");
        commentState = getIntent().getBooleanExtra("commentState", false);
        binding.setCommentState(commentState);

        mObservableScrollView = (ObservableScrollView) findViewById(R.id.sv_main_content);
        image = (ImageView) findViewById(R.id.image);
        mHeaderContent = (RelativeLayout) findViewById(R.id.action_bar);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        flow = (FlowLayout) findViewById(R.id.flow);
        extra = (LinearLayout) findViewById(R.id.extra);

        /**
         * 获取ImageLayout的高之后，再设置高度
         */
        ViewTreeObserver viewTreeObserver = image.getViewTreeObserver();
        // The image has no height before layout, so mHeight is computed in a one-shot global
        // layout listener. For example an image 600 px tall under a 150 px header gives mHeight
        // 450.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removed first so the measurement runs only once.
                image.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mHeight = image.getHeight() - mHeaderContent.getHeight();
                // The scroll listener is attached only after mHeight is known.
                mObservableScrollView.setOnObservableScrollViewListener(NoteProfileActivity.this);
            }
        });

        // initData fills the age options before any data or picker use.
        initData();
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == 3001) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectImages != null && selectImages.size() > 0) {
                    saveHeaderImage(selectImages.get(0).path);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == 3002) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (selectImages != null && selectImages.size() > 0) {
                    saveHeaderImage(selectImages.get(0).path);
                }
            }
        }
    }

    /**
     * Shows the local file at once, then uploads it under a unique name made of the directory, a
     * fixed prefix, a random UUID and the original extension. The path must contain a '.', since
     * the suffix is taken from the last dot; "/sdcard/a.jpg" gives ".jpg". The remote URL is known
     * before the upload finishes and is kept for onEdit to save.
     */
    public void saveHeaderImage(String path) {
        profile.setHeadImage(path);
        binding.setProfile(profile);

        String uid = UUID.randomUUID().toString();
        String suffix = path.substring(path.lastIndexOf("."));
        String ossName = OssUtil.getFileDirectory() + "qibu-simple" + uid + suffix;
        headImageOssPath = OssUtil.getFileHost() + ossName;
        OssManager.getInstance().upload(this, ossName, path);
    }

    /**
     * Clears first so repeated calls still give exactly 101 entries, "0" to "100".
     */
    public void initData() {
        ageList.clear();
        for (int i = 0; i <= 100; i++) {
            ageList.add(i + "");
        }
    }

    public void refreshHeader(){
        if (profile != null) {
            profileName = profile.getRealName();
            profileSex = profile.getSex();
            profileTel = profile.getTel();
            profileSignWord = profile.getSignWord();
        }
        binding.setProfileName(profileName);
        binding.setProfileSex(profileSex);
        binding.setProfileTel(profileTel);
        binding.setProfileSignWord(profileSignWord);
    }

    // 展示标签部分
    public void showFlow() {
        flow.removeAllViews();
        if (profile != null) {
            flow.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(profile.getEducationLevel())) {
                // Inflated with attachToRoot false so the tag gets the flow's layout params and is
                // added explicitly.
                TextView flowTextView = (TextView) LayoutInflater.from(NoteProfileActivity.this)
                        .inflate(R.layout.widget_tag, flow, false);
                flowTextView.setText(profile.getEducationLevel());
                flow.addView(flowTextView);
            }

            if (!TextUtils.isEmpty(profile.getEducationSchool())) {
                TextView flowTextView = (TextView) LayoutInflater.from(NoteProfileActivity.this)
                        .inflate(R.layout.widget_tag, flow, false);
                flowTextView.setText(profile.getEducationSchool());
                flow.addView(flowTextView);
            }

            if (profile.getParty() != null && profile.getParty() == 1) {
                TextView flowTextView = (TextView) LayoutInflater.from(NoteProfileActivity.this)
                        .inflate(R.layout.widget_tag, flow, false);
                flowTextView.setText("党员");
                flow.addView(flowTextView);
            }

            if (profile.getTeacherAge() != null && profile.getTeacherAge() > 0) {
                TextView flowTextView = (TextView) LayoutInflater.from(NoteProfileActivity.this)
                        .inflate(R.layout.widget_tag, flow, false);
                flowTextView.setText(profile.getTeacherAge() + "年");
                flow.addView(flowTextView);
            }

            if (!TextUtils.isEmpty(profile.getLevelName())) {
                TextView flowTextView = (TextView) LayoutInflater.from(NoteProfileActivity.this)
                        .inflate(R.layout.widget_tag, flow, false);
                flowTextView.setText(profile.getLevelName());
                flow.addView(flowTextView);
            }
        } else {
            flow.setVisibility(View.GONE);
        }
    }

    // 展示附加项目
    public void showExtra() {
        extra.removeAllViews();
        if (profile == null || profile.getResumeSubs() == null || profile.getResumeSubs().size() <= 0) {
            return;
        }

        for (int i = 0; i < profile.getResumeSubs().size(); i++) {
            View view = LayoutInflater.from(NoteProfileActivity.this).inflate(R.layout.widget_resume_sub, extra, false);
            final LinearLayout detail = (LinearLayout) view.findViewById(R.id.detail);
            TextView title = (TextView) view.findViewById(R.id.title);
            TextView content = (TextView) view.findViewById(R.id.content);
            TextView delete = (TextView) view.findViewById(R.id.delete);
            title.setText(profile.getResumeSubs().get(i).getTitle());
            content.setText(profile.getResumeSubs().get(i).getContent());

            // The listeners read the list at click time by this index, so it matches the row only
            // while the list is unchanged; deleteSub and onEvent rebuild the rows after each
            // change.
            final int position = i;
            detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NoteProfileActivity.this, AddActivity.class);
                    intent.putExtra("from", 100);
                    intent.putExtra("resumeId", profile.getId());
                    intent.putExtra("resumeSubId", profile.getResumeSubs().get(position).getId());
                    intent.putExtra("title", profile.getResumeSubs().get(position).getTitle());
                    intent.putExtra("content", profile.getResumeSubs().get(position).getContent());
                    startActivity(intent);
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteSub(position);
                }
            });

            // Delete shows only when editing and not in comment state.
            if (editing) {
                if (commentState) {
                    delete.setVisibility(View.GONE);
                } else {
                    delete.setVisibility(View.VISIBLE);
                }
            } else {
                delete.setVisibility(View.GONE);
            }

            extra.addView(view);
        }

    }

    /**
     * Called before each picker opens so the soft keyboard does not cover it.
     */
    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    // 时间选择器
    private void timePickerFunc(final int type) {
        closeKeyboard();
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1950, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 31);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String timestamp = DateUtil.sdformat1.format(date);
                if (type == 0) {
                    profile.setBirthday(timestamp);
                } else if (type == 1) {
                    profile.setWorkingTime(timestamp);
                }
                binding.setProfile(profile);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(getResources().getColor(R.color.black))//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.black))//取消按钮文字颜色
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间的label
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)//滚轮文字大小
                .setDate(calendar)//设置默认时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(null)//非dialog模式下,设置ViewGroup, pickerview将会添加到这个ViewGroup中
                .build();
        pvTime.show();
    }

    public void birthdayPickerFunc() {
        timePickerFunc(0);
    }

    public void workingTimePickerFunc() {
        timePickerFunc(1);
    }

    // 选项选择器
    public void eduPickerFunc() {
        closeKeyboard();
        eduPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index into eduList.
                profile.setEducationLevel(eduList.get(options1));
                binding.setProfile(profile);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(getResources().getColor(R.color.black))//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.black))//取消按钮文字颜色
                .build();
        eduPicker.setPicker(eduList);
        eduPicker.show();
    }

    /**
     * Stores the index itself as the party value: 0 for the first entry, 1 for the second.
     */
    public void partyPickerFunc() {
        closeKeyboard();
        partyPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                profile.setParty(options1);
                binding.setProfile(profile);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(getResources().getColor(R.color.black))//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.black))//取消按钮文字颜色
                .build();
        partyPicker.setPicker(partyList);
        partyPicker.show();
    }

    /**
     * Index to label to Integer; since ageList holds i at index i, index 12 stores 12.
     */
    public void agePickerFunc() {
        closeKeyboard();
        agePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                profile.setTeacherAge(Integer.valueOf(ageList.get(options1)));
                binding.setProfile(profile);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(getResources().getColor(R.color.black))//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.black))//取消按钮文字颜色
                .build();
        agePicker.setPicker(ageList);
        agePicker.show();
    }

    /**
     * Stores the chosen label text.
     */
    public void sexPickerFunc() {
        closeKeyboard();
        sexPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                profile.setSex(sexList.get(options1));
                binding.setProfile(profile);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(getResources().getColor(R.color.black))//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.black))//取消按钮文字颜色
                .build();
        sexPicker.setPicker(sexList);
        sexPicker.show();
    }

    @Override
    public void onObservableScrollViewListener(int l, int t, int oldl, int oldt) {
        if (t <= 0) {
            mHeaderContent.setBackgroundColor(Color.argb(0, 254, 163, 158));
            tvTitle.setTextColor(Color.argb(0, 255, 255, 255));
            tvTitle.setVisibility(View.GONE);
        } else if (t > 0 && t < mHeight) {
            float scale = (float) t / mHeight;
            float alpha = (255 * scale);
            mHeaderContent.setBackgroundColor(Color.argb((int) alpha, 254, 163, 158));
            tvTitle.setTextColor(Color.argb((int) alpha, 255, 255, 255));
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            mHeaderContent.setBackgroundColor(Color.argb(255, 254, 163, 158));
            tvTitle.setTextColor(Color.argb(255, 255, 255, 255));
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the token and teacher id as a multipart form. The "result" entry of the response data
     * is turned back into JSON and parsed as a SchoolModuleProfile. A missing result loads an
     * empty profile, and an empty body changes nothing.
     */
    public void getData() {
        if (teacherId == null) {
            // Stored in the field, so later save and delete requests use the same id.
            teacherId = QibuApp.getApp().getSession().getUserId();
        }

        PostRequest request = OkGo.<String>post(com.melsaria.child.okgo.Urls.teacher_note_profile)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("teacherId", teacherId)
                .isMultipart(true);
        request.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                String bodyString = OkGoResponse.getBody(NoteProfileActivity.this, response);
                if (!TextUtils.isEmpty(bodyString)) {
                    RespBody respBody = JSONObject.parseObject(bodyString, RespBody.class);
                    if (respBody != null) {
                        if (respBody.getData() != null && respBody.getData().get("result") != null) {
                            SchoolModuleProfile schoolModuleProfile = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), SchoolModuleProfile.class);
                            loadData(schoolModuleProfile);
                        } else {
                            loadData(null);
                        }
                    } else {
                        ToastFactory.showToast(NoteProfileActivity.this, respBody.getMsg());
                    }
                }
            }
        });
    }

    // 保存简历信息
    public void saveData() {
        PostRequest postRequest = OkGo.<String>post(com.melsaria.child.okgo.Urls.teacher_note_profile_update)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("teacherId", teacherId);
                postRequest.params("jsonData", JSONObject.toJSONString(profile))
                 .isMultipart(true);

        postRequest.execute(new StringDialogCallback(NoteProfileActivity.this) {
           @Override
           public void onSuccess(Response<String> response) {
               super.onSuccess(response);
               String bodyString = OkGoResponse.getBody(NoteProfileActivity.this, response);
               if (!TextUtils.isEmpty(bodyString)) {
                   RespBody respBody = JSONObject.parseObject(bodyString, RespBody.class);
                   if (respBody != null && respBody.getCode() == 200) {
                       // 保存成功
                       ToastFactory.showToast(NoteProfileActivity.this, "保存成功");
                       editing = false;

                       showFlow();
                       refreshHeader();
                       showExtra();
                       binding.setEditing(editing);
                       scrollTop();
                   } else if (respBody != null) {
                       ToastFactory.showToast(NoteProfileActivity.this, respBody.getMsg());
                   }
               }
           }
        });
    }

    // 删除附加项
    public void deleteSub(final int position) {
        PostRequest postRequest = OkGo.<String>post(com.melsaria.child.okgo.Urls.teacher_note_profile_sub_delete)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("teacherId", teacherId)
                .params("resumeSubId", profile.getResumeSubs().get(position).getId())
                .isMultipart(true);
        postRequest.execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                String bodyString = OkGoResponse.getBody(NoteProfileActivity.this, response);
                if (TextUtils.isEmpty(bodyString)) {
                    return;
                }
                RespBody respBody = JSONObject.parseObject(bodyString, RespBody.class);
                if (respBody == null || respBody.getCode() != 200) {
                    if (respBody != null) {
                        ToastFactory.showToast(NoteProfileActivity.this, respBody.getMsg());
                    }
                    return;
                }
                profile.getResumeSubs().remove(position);
                showExtra();
            }
        });
    }

    /**
     * Ensures profile is never null after a load, so the pickers, onEvent and saveData can use it;
     * a null result becomes an empty profile. It then redraws the header, tags and sub-items,
     * binds the profile and scrolls back to the top.
     */
    public void loadData(SchoolModuleProfile data) {
        if (data == null) {
            profile = new SchoolModuleProfile();
        } else {
            profile = data;
        }
        refreshHeader();
        showFlow();
        showExtra();
        binding.setProfile(profile);
        scrollTop();
    }

    /**
     * Merges a sub-item saved in AddActivity: a matching id updates that entry's title and
     * content, an unknown id is inserted at the top, and a missing list is created holding just
     * this item. It runs on the main thread because it rebuilds views, and it expects profile to
     * be loaded already.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SchoolModuleProfileEvent event) {
        if (profile.getResumeSubs() != null) {
            boolean find = false;
            for (int i = 0; i < profile.getResumeSubs().size(); i++) {
                if (event.getSub().getId().equals(profile.getResumeSubs().get(i).getId())) {
                    find = true;
                    profile.getResumeSubs().get(i).setTitle(event.getSub().getTitle());
                    profile.getResumeSubs().get(i).setContent(event.getSub().getContent());
                    break;
                }
            }
            if (!find) {
                profile.getResumeSubs().add(0, event.getSub());
            }
        } else {
            profile.setResumeSubs(new ArrayList<SchoolModuleProfileSub>());
            profile.getResumeSubs().add(event.getSub());
        }

        showExtra();
    }

    /**
     * Scrolls the content back to the top when a message arrives; the message value is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mObservableScrollView.smoothScrollTo(0, 0);
        }
    };

    /**
     * Delayed by 100 ms rather than run at once, so the scroll happens after the binding and view
     * updates just made have been handled.
     */
    public void scrollTop() {
        mHandler.sendEmptyMessageDelayed(0, 100);
    }

    // 返回键
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean flag = false;
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if (editing) {
                editing = false;
                binding.setEditing(editing);
                getData();
                scrollTop();
            } else {
                finish();
            }
        } else {
            flag = super.onKeyUp(keyCode, event);
        }
        return flag;
    }

}
