/*
 * Lets the user compose a cookbook entry with text and up to nine picked photos, then uploads the
 * photos one at a time before posting the entry. toSend resets the upload cursor and calls
 * checkUploadImages, which starts an upload for the next non-empty path and returns. Each
 * UploadSyncFinishEvent result comes back through onEvent, which records the uploaded file,
 * advances the cursor and calls checkUploadImages again. When the cursor passes the end, the
 * collected file records are set on foodDetail and sendData posts it as JSON, closing the screen
 * on code 200.
 */
package com.melsaria.child.ui.food;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityFoodNewBinding;
import com.melsaria.child.eventbus.UploadSyncFinishEvent;
import com.melsaria.child.log.Log;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.SchoolCookBook;
import com.melsaria.child.model.SchoolCookBookFiles;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.oss.OssUtil;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.common.view.DialogLoading;
import com.melsaria.child.ui.common.view.GlideImageLoader;
import com.melsaria.child.ui.common.view.ToastFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 新建食谱
public class FoodNewActivity extends BaseActivity
        implements NineGridView.onItemClickListener {

    private NineGridView mNineGridView;
    private DialogLoading dialogLoading;
    private ActivityFoodNewBinding binding;
    private TextView send;

    /**
     * Bound to the form through data binding, so typed content lands here; it is serialized whole
     * in sendData.
     */
    private SchoolCookBook foodDetail = new SchoolCookBook();

    /**
     * Local paths shown in the grid, in the picker's order.
     */
    private ArrayList<String> photoList = new ArrayList<>();
    /**
     * File records built from finished uploads; cleared at each send attempt so a retry does not
     * duplicate entries.
     */
    private List<SchoolCookBookFiles> imagesList = new ArrayList<>();
    /**
     * Index in photoList of the next photo to upload; shared by onEvent and checkUploadImages.
     */
    private  int position = 0;
    /**
     * Picker items matching photoList index by index; null until the first pick returns.
     */
    private ArrayList<ImageItem> selectImages = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_food_new);
        binding.setFood(foodDetail);
        binding.setPresenter(new Presenter());
        initView();
    }

    public void initView(){

        mNineGridView = findViewById(R.id.ninegridview);
        mNineGridView.setImageLoader(new GlideImageLoader());
        mNineGridView.setColumnCount(3);
        mNineGridView.setIsEditMode(true);
        mNineGridView.setSingleImageSize(150);
        mNineGridView.setSingleImageRatio(0.8f);
        mNineGridView.setMaxNum(9);
        mNineGridView.setSpcaeSize(4);
        mNineGridView.setIcAddMoreResId(R.drawable.ic_ninegrid_addmore); //设置每个item的中间添加更多的图标
        mNineGridView.setOnItemClickListener(this);
    }

    @Override
    public void onNineGirdAddMoreClick(int cha) {
        //设置最多选择9张图片
        QibuApp.getApp().getImagePicker().setSelectLimit(9);
        //打开多选界面
        Intent i = new Intent(this, ImageGridActivity.class);
        // Passes the current selection into the picker.
        i.putExtra("IMAGES", selectImages);
        // Request code 3001 is matched in onActivityResult to read the chosen items.
        startActivityForResult(i, 3001);
    }

    @Override
    public void onNineGirdItemClick(int position, String gridBean, NineGirdImageContainer imageContainer) {
        //查看大图页面
        Intent intent = new Intent(this, GalleryActivity.class);
        // The gallery opens at the tapped photo's index in the full path list.
        intent.putStringArrayListExtra("data", photoList);
        intent.putExtra("select", position);
        startActivity(intent);
    }

    @Override
    public void onNineGirdItemDeleted(int position, String gridBean, NineGirdImageContainer imageContainer) {
        // Removing the same index from both lists keeps photoList and selectImages aligned.
        photoList.remove(position);
        selectImages.remove(position);
    }

    @Override
    public void onNineGirdHasMoreClick() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either result code replaces the whole path list with the picker's items; an empty or
        // missing selection leaves the current photos as they were.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {

            if (data != null && requestCode == 3001) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectImages != null && selectImages.size() > 0) {
                    List<String> list = new ArrayList<>();
                    for (ImageItem item : selectImages) {
                        list.add(item.path);
                    }

                    photoList.clear();
                    photoList.addAll(list);
                    mNineGridView.setDataList(photoList);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == 3002) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (selectImages != null && selectImages.size() > 0) {
                    List<String> list = new ArrayList<>();
                    for (ImageItem item : selectImages) {
                        list.add(item.path);
                    }

                    photoList.clear();
                    photoList.addAll(list);
                    mNineGridView.setDataList(photoList);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadSyncFinishEvent event) {

        Log.dd("上传照片结果");
        Log.dd(event.getOssObject());
        // Result 1 means the upload succeeded: the stored path is the file host joined with the
        // returned object key, with type 1, and the loop moves on to the next photo.
        if(event.getResult() == 1){
            SchoolCookBookFiles data = new SchoolCookBookFiles();
            data.setFilePath(OssUtil.getFileHost() + event.getOssObject());
            data.setFileType(1);
            imagesList.add(data);
            position ++;
            checkUploadImages();
        }else{
            // A failed upload stops the chain without posting the entry; pressing send again
            // restarts from the first photo.
            ToastFactory.showToast(this, "上传图片失败");
            if(dialogLoading != null) {
                dialogLoading.dismiss();
                dialogLoading = null;
            }
        }
    }

    private void closeKeyboard(){
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    private void checkUploadImages(){
        Log.dd("检查照片： ");
        // Only the first pass opens the dialog; later passes find it already set.
        if(photoList.size() > 0 && dialogLoading == null){
            dialogLoading = new DialogLoading(this, "上传中");
            dialogLoading.show();
        }

        // Skips empty paths and uploads the first non-empty one, returning until its event
        // arrives. Example: for paths [a, empty, b] it uploads a at 0, skips 1, uploads b at 2,
        // then falls through at 3.
        while(position < photoList.size()){
            if(!photoList.get(position).equals("")) {
                OssUtil.uploadSync(FoodNewActivity.this, photoList.get(position));
                return ;
            }
            position ++;
        }

        if(dialogLoading != null) {
            dialogLoading.dismiss();
            dialogLoading = null;
        }

        // With no uploaded files the images field is left unchanged.
        if(imagesList.size() > 0){
            foodDetail.setImages(imagesList);
        }

        sendData();
    }

    public void sendData(){
        PostRequest request = (PostRequest) OkGo.post(com.melsaria.child.okgo.Urls.food_add)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("jsondata", JSONObject.toJSONString(foodDetail))
                .isMultipart(true);
        request.execute(new StringDialogCallback(this){

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                String body = OkGoResponse.getBody(FoodNewActivity.this, response);
                if(TextUtils.isEmpty(body)) return;
                RespBody resp = JSONObject.parseObject(body, RespBody.class);
                // Only code 200 closes the editor; otherwise the form stays open and shows the
                // server message.
                if(resp != null && resp.getCode() == 200){
                    finish();
                } else {
                    ToastFactory.showToast(FoodNewActivity.this, resp.getMsg());
                }
            }
        });
    }

    public class Presenter{
        public void toCancel(){
            FoodNewActivity.this.finish();
        }
        public void toSend(){
            // Rejects sending only when both the text and the photo list are empty.
            if(TextUtils.isEmpty(foodDetail.getContent()) && photoList.size() <= 0){
                ToastFactory.showToast(FoodNewActivity.this, "内容不能为空哦");
                return ;
            }

            // Resetting the cursor and the uploaded records makes each send start the uploads from
            // scratch.
            position = 0;
            imagesList.clear();
            checkUploadImages();
        }
    }
}
