/*
 * Composes a notice with optional photos and sends it. Gardeners first request the allowed send
 * types; the reply decides whether a destination picker appears, and only then is the photo grid
 * set up, while other roles set it up at once. Photos chosen in the picker go into photoList and
 * selectImages. On send, checkUploadImages and the upload-result handler take turns: each call
 * uploads the photo at position and returns, each success records its URL and calls again, and
 * once position passes the last photo the sendNotice request is posted. A 200 reply posts
 * NoticeSentEvent and closes the screen.
 */
package com.melsaria.child.ui.notice;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityNoticeNewBinding;
import com.melsaria.child.eventbus.NoticeSentEvent;
import com.melsaria.child.eventbus.UploadSyncFinishEvent;
import com.melsaria.child.eventbus.novate.NovateNoticeTypeEvent;
import com.melsaria.child.eventbus.novate.NovateSuccessEvent;
import com.melsaria.child.log.Log;
import com.melsaria.child.model.Notice;
import com.melsaria.child.model.NoticeDetail;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.SchoolInfo;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.oss.OssUtil;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.common.view.DialogLoading;
import com.melsaria.child.ui.common.view.GlideImageLoader;
import com.melsaria.child.ui.common.view.ToastFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeNewActivity extends BaseActivity implements NineGridView.onItemClickListener {

    private ActivityNoticeNewBinding binding;
    /**
     * Bound to the layout; its title and content are read when the request is built.
     */
    private NoticeDetail noticeDetail = new NoticeDetail();
    private ArrayList<String> photoList = new ArrayList<>();
    /**
     * Uploaded photo URLs, each the file host plus the object key, in upload order. Cleared at
     * every send.
     */
    private ArrayList<String> ossList = new ArrayList<>();
    private int add_index = -1;
    /**
     * Index in photoList of the next photo to upload, shared by checkUploadImages and the
     * upload-result handler.
     */
    private int position = 0;
    private NineGridView mNineGridView;
    private TextView send;
    private OptionsPickerView schoolPicker;
    /**
     * Becomes true only when the send-type reply lists more than one school.
     */
    private boolean schoolLeader = false;
    private String noticeDest = "";
    private List<SchoolInfo> schoolInfoList;
    private List<String> schoolList;
    /**
     * Sent as "type" for gardeners: 2 for picker option 0 (the default once the picker exists), 1
     * for every other case.
     */
    private int schoolType = 1;
    /**
     * Null means no specific branch; it is set only when a branch entry (picker index 2 or higher)
     * is chosen.
     */
    private String schoolId;
    private DialogLoading dialogLoading;
    private boolean showDone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_new);
        binding.setNotice(noticeDetail);
        binding.setShowSchoolPicker(schoolLeader);
        binding.setNoticeDest(noticeDest);
        binding.setPresenter(new Presenter());

        // Gardeners wait for the send-type reply before the view is set up, because that reply
        // decides whether the school picker is shown.
        if (Role.isGardener()) {
            getSchoolSendType();
        } else {
            initView();
            showDone = true;
        }

        // For gardeners this is still false here; the send-type handler sets it true later.
        binding.setShowDone(showDone);
    }

    //获取发送通知类型
    public void getSchoolSendType() {
        NovateClient client = new NovateClient(this, "getSendNoticeType");
        client.post();
    }

    //初始化设置view
    public void initView() {
        mNineGridView = (NineGridView) findViewById(R.id.ninegridview);
        //对图片显示进行设置
        mNineGridView.setImageLoader(new GlideImageLoader());
        //显示的列数
        mNineGridView.setColumnCount(4);
        //设置为编辑模式，显示删除按钮
        mNineGridView.setIsEditMode(true);
        //单张图片大小（单位px）
        mNineGridView.setSingleImageSize(150);
        //单张图片的显示比例设置
        mNineGridView.setSingleImageRatio(0.8f);
        //显示张数
        mNineGridView.setMaxNum(4);
        //设置图片间距
        mNineGridView.setSpcaeSize(4);
        mNineGridView.setIcAddMoreResId(R.drawable.ic_ninegrid_addmore);
        //设置item点击监听
        mNineGridView.setOnItemClickListener(this);

        //发送按钮使用主题色
        send = (TextView) findViewById(R.id.send);
        send.setTextColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
    }


    /**
     * 打开图片选择器
     */
    @Override
    public void onNineGirdAddMoreClick(int cha) {
        // Request code 3001 is the one onActivityResult checks for picker results.
        final int Pick_image = 3001;
        // The limit of 4 matches the grid's setMaxNum(4).
        QibuApp.getApp().getImagePicker().setSelectLimit(4);
        Intent intent = new Intent(this, ImageGridActivity.class);
        // Passes the current selection, which is null before the first pick.
        intent.putExtra("IMAGES", selectImages);
        startActivityForResult(intent,Pick_image);
    }

    /**
     * 查看图片
     *
     * @param position  index of the clicked picture
     */
    @Override
    public void onNineGirdItemClick(int position, String gridBean,
                                    NineGirdImageContainer imageView) {
        // Opens the gallery over every photo path, starting at the tapped index.
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putStringArrayListExtra("data",photoList);
        intent.putExtra("select",position);
        startActivity(intent);
    }

    /**
     * 删除图片回调
     *
     * @param position  index of the deleted picture
     */
    @Override
    public void onNineGirdItemDeleted(int position, String gridBean,
                                      NineGirdImageContainer imageView) {
        // Removes the same index from both lists, which works only while they stay aligned:
        // photoList is built from selectImages' paths in the same order.
        photoList.remove(position);
        selectImages.remove(position);
    }

    /**
     * 显示剩余图片的监听
     */
    @Override
    public void onNineGirdHasMoreClick() {

    }

    /**
     * ImageItems from the last pick; photoList holds their paths at the same indexes.
     */
    private ArrayList<ImageItem> selectImages = null;  //选中的图片

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 201 returns a plain list of paths, which replaces the current photos.
        if (requestCode == 201 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            for (String path : pathList) {
                Log.dd(path);
            }
            photoList.clear();
            photoList.addAll(pathList);
            mNineGridView.setDataList(photoList);
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {    //从图片选择返回
            if (data != null && requestCode == 3001) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Assigned after the empty check, so an empty result keeps selectImages in step
                // with photoList.
                if (images == null || images.size() <= 0) {
                    return;
                }
                selectImages = images;
                List<String> list = new ArrayList<>();
                for (ImageItem item : images) {
                    list.add(item.path);
                }
                // photoList is replaced wholesale by the paths from the result, in the same order
                // as selectImages.
                photoList.clear();
                photoList.addAll(list);
                mNineGridView.setDataList(photoList);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {    //从图片预览返回
            if (data != null && requestCode == 3002) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                selectImages = images;
                if (images == null || images.size() <= 0) {
                    return;
                }
                List<String> list = new ArrayList<>();
                for (ImageItem item : images) {
                    list.add(item.path);
                }
                photoList.clear();
                photoList.addAll(list);
                mNineGridView.setDataList(photoList);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSuccessEvent event) {
        RespBody resp = event.getData();
        // Code 200 means success. Any other code shows the server message and keeps the screen
        // open so the user can retry.
        if (resp.getCode() == 200) {
            ToastFactory.showToast(this, "通知发送成功");
            //返回列表
            Notice notice = new Notice();
            //通知主页面更新
            EventBus.getDefault().post(new NoticeSentEvent(notice));
            finish();
        } else {
            ToastFactory.showToast(this, resp.getMsg());
        }
    }

    //获取删选的学校
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateNoticeTypeEvent event) {
        // With two or more schools the picker list is two fixed entries followed by one per
        // school, so picker index i from 2 up maps to schoolInfoList[i - 2]. Example: schools A
        // and B give four options, and index 3 selects B. With one school or none, schoolType
        // stays 1 and schoolId stays null.
        if (event.getSchools().size() > 1) {
            schoolLeader = true;
            binding.setShowSchoolPicker(schoolLeader);
            binding.setNoticeDest("所有分园园长");
            schoolType = 2;
            schoolInfoList = event.getSchools();
            schoolList = new ArrayList<String>();
            schoolList.add("所有分园园长");
            schoolList.add("所有分园老师");
            for (SchoolInfo si : schoolInfoList) {
                schoolList.add(si.getSchoolName() + "分园老师");
            }
        }

        // The view is set up whatever the reply held, and only after it is the done state shown.
        initView();
        showDone = true;
        binding.setShowDone(showDone);
    }

    //图片上传结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadSyncFinishEvent event) {
        Log.dd("上传照片结果");
        Log.dd(event.getOssObject());
        // Result 1 is a success. position moves on only then; a failure stops the chain, and
        // sending again starts over from the first photo.
        if (event.getResult() == 1) {
            // Records the full URL before advancing, so ossList keeps the order of the non-empty
            // photos.
            ossList.add(OssUtil.getFileHost() + event.getOssObject());
            position++;
            checkUploadImages();
        } else {
            ToastFactory.showToast(this, "上传图片失败");
            if (dialogLoading != null) {
                dialogLoading.dismiss();
                dialogLoading = null;
            }
        }
    }

    /**
     * Bound to the layout as the handler for cancel, send and destination-picker taps.
     */
    public class Presenter {
        public void toCancel() {
            finish();
        }

        public void toSend() {
            // Only the content is required; the title may be empty.
            if (!TextUtils.isEmpty(noticeDetail.getContent())) {

                // Resets the cursor and URL list, so every send uploads all photos again from the
                // first one.
                position = 0;
                ossList.clear();
                checkUploadImages();

            } else {
                ToastFactory.showToast(NoticeNewActivity.this, "内容不能为空哦");
            }
        }

        public void toPicker() {
            schoolPickerFunc();
        }
    }


    private void closeKeyboard() {
        //关闭软键盘!
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    //选择picker
    private void schoolPickerFunc() {

        closeKeyboard();

        //条件选择器初始化
        schoolPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Index 0 gives type 2. Index 1 gives type 1 with no schoolId (every branch's
                // teachers). A higher index gives type 1 with that school's id.
                if (options1 == 0) {
                    schoolType = 2;
                } else if (options1 == 1) {
                    schoolType = 1;
                    schoolId = null;
                } else {
                    schoolType = 1;
                    schoolId = schoolInfoList.get(options1 - 2).getSchoolId();
                }
                // The destination label shows the chosen entry's text.
                binding.setNoticeDest(schoolList.get(options1));
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(getResources().getColor(R.color.black))//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.black))//取消按钮文字颜色
                .build();
        schoolPicker.setPicker(schoolList);//一级选择器
        schoolPicker.show();
    }


    /**
     * One step of the upload chain. Each call either starts one upload and returns, or, once
     * position reaches the end, posts the notice. Example with photos [a, "", c]: the first call
     * uploads a; its result moves position to 1; the next call skips "" to 2 and uploads c; that
     * result moves position to 3; the final call sends with two URLs.
     */
    private void checkUploadImages() {
        Log.dd("检查照片： ");
        // The loading dialog is created once per send. After dismiss the field is cleared, so a
        // later send shows a new dialog.
        if (photoList.size() > 0 && dialogLoading == null) {
            dialogLoading = new DialogLoading(this, "上传中");
            dialogLoading.show();
        }

        // Empty paths are skipped without uploading, and no URL is recorded for them.
        for (; position < photoList.size(); ) {
            if (!photoList.get(position).equals("")) {
                OssUtil.uploadSync(this, photoList.get(position));
                return;
            } else {
                position++;
            }
        }

        // Runs only after every photo is handled, so the dialog closes just before the send
        // request.
        if (dialogLoading != null) {
            dialogLoading.dismiss();
            dialogLoading = null;
        }

        Log.dd("发送通知");
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("title", noticeDetail.getTitle());
        map.put("content", noticeDetail.getContent());

        // imageInfo is left out when there are no photos; otherwise it is the URL list as a JSON
        // array string.
        if (ossList.size() > 0) {
            Log.dd(JSONObject.toJSONString(ossList));
            map.put("imageInfo", JSONObject.toJSONString(ossList));
        }

        // The send scope is added only for gardeners; other roles send title, content and images
        // only.
        if (Role.isGardener()) {
            map.put("type", schoolType);                //发送范围
            if (schoolType == 1 && !TextUtils.isEmpty(schoolId)) { //选择了具体分园时传入schoolId
                map.put("schoolId", schoolId);
            }
        }


        // The reply arrives as a NovateSuccessEvent on the main thread.
        NovateClient client = new NovateClient(this, "sendNotice");
        client.post(map);
    }

}
