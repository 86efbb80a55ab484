/*
 * An add-or-edit form for one student with three photo slots. If a "student" JSON extra is
 * present, the screen switches to edit mode and asks for the full record, and the record that
 * comes back through NovateStudentEvent replaces the bound Student. A photo picked from the image
 * picker goes into the slot named by imageType and marks that slot as changed. save validates the
 * name and phone, then calls checkUploadImage. That method uploads changed photos one at a time,
 * and each UploadSyncFinishEvent writes the uploaded name into the slot and calls it again. Once
 * nothing is pending, it posts addStudent or updateStudent. A 200 reply posts a StudentEvent with
 * the row position and closes the screen.
 */
package com.melsaria.child.ui.teacher;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityStudentDetailBinding;
import com.melsaria.child.eventbus.StudentEvent;
import com.melsaria.child.eventbus.UploadSyncFinishEvent;
import com.melsaria.child.eventbus.novate.NovateStudentEvent;
import com.melsaria.child.eventbus.novate.NovateStudentSuccessEvent;
import com.melsaria.child.log.Log;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.Student;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.oss.OssUtil;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.DialogLoading;
import com.melsaria.child.ui.common.view.ToastFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentDetailActivity extends BaseActivity {
    private Student                  stu      = new Student();
    /**
     * position is the caller's row index, or -1 when no index is given, and it is sent back in
     * StudentEvent. imageType names the photo slot: -1 is left, 0 is middle or front, and 1 is
     * right.
     */
    private int                      position = -1, imageType;
    private ActivityStudentDetailBinding binding;
    private TextView                 cancel, title, done;
    /**
     * Starts true for a new student and becomes false once a student extra is read. It chooses
     * between addStudent and updateStudent and drives the add/edit layout.
     */
    private boolean                  addStu   = true;
    /**
     * Created on the first pending upload and dismissed once no slot remains to upload.
     */
    private DialogLoading dialog;

    /**
     * A slot's flag is set when a new local photo is picked and cleared when its upload succeeds.
     * While any flag is true, checkUploadImage keeps uploading instead of saving.
     */
    private boolean leftChange = false, middleChange = false, rightChange = false;
    /**
     * The object names returned by OssUtil.uploadSync, one per slot. Finish events are matched to
     * a slot by checking which name contains the event's object.
     */
    private String  ossLeft, ossMiddle, ossRight;
    private ArrayList<String>        path     = new ArrayList<>();
    private ArrayList<ImageItem>     selectImages = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_detail);
        // Binds an empty Student first so the form has an object to edit. In edit mode it is
        // replaced when the fetched record arrives.
        binding.setStudent(stu);
        binding.setAddStu(addStu);
        binding.setPresenter(new Presenter());
        initActionBar();
        String json = getIntent().getStringExtra("student");
        position = getIntent().getIntExtra("position", -1);
        if (!TextUtils.isEmpty(json)) {
            Student s = JSONObject.parseObject(json, Student.class);
            addStu = false;
            binding.setAddStu(addStu);
            // The title shows the name from the extra at once, while the full record is still
            // being requested.
            title.setText(s.getStudentName());
            getStudentInfo(s.getStudentId());
        }
    }

    private void initActionBar() {
        cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = (TextView) findViewById(R.id.title);
        title.setText("增加学生");

        done = (TextView) findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        done.setTextColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
    }

    public void getStudentInfo(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("studentId", id);
        // Nothing is returned here. The form is updated only by the subscribed NovateStudentEvent
        // handler.
        new NovateClient(this, "getStudent").post(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // In each branch only the first path is used, since selectPhotos limits the picker to one
        // image.
        if (requestCode == 201 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            for (String path : pathList) {
                Log.dd("ImagePathList: " + path);
            }
            // For example, toRight sets imageType to 1, so the picked path becomes the right image
            // and rightChange becomes true.
            switch (imageType) {
                case -1:
                    stu.setLeftImage(pathList.get(0));
                    leftChange = true;
                    break;
                case 0:
                    stu.setMiddleImage(pathList.get(0));
                    middleChange = true;
                    break;
                case 1:
                    stu.setRightImage(pathList.get(0));
                    rightChange = true;
                    break;
            }
            // Rebinding makes the form show the newly picked local image.
            binding.setStudent(stu);
        }else if(resultCode == ImagePicker.RESULT_CODE_ITEMS){
            if (data != null && requestCode == 3001) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectImages != null && selectImages.size() > 0) {
                    List<String> list = new ArrayList<>();
                    for (ImageItem item : selectImages) {
                        list.add(item.path);
                    }
                    switch (imageType) {
                        case -1:
                            stu.setLeftImage(list.get(0));
                            leftChange = true;
                            break;
                        case 0:
                            stu.setMiddleImage(list.get(0));
                            middleChange = true;
                            break;
                        case 1:
                            stu.setRightImage(list.get(0));
                            rightChange = true;
                            break;
                    }
                    binding.setStudent(stu);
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
                    switch (imageType) {
                        case -1:
                            stu.setLeftImage(list.get(0));
                            leftChange = true;
                            break;
                        case 0:
                            stu.setMiddleImage(list.get(0));
                            middleChange = true;
                            break;
                        case 1:
                            stu.setRightImage(list.get(0));
                            rightChange = true;
                            break;
                    }
                    binding.setStudent(stu);
                }
            }
        }
    }

    /**
     * On 200, the local stu and position go out in a StudentEvent before the screen closes. On any
     * other code the server message is shown and the form stays open, so the user can save again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateStudentSuccessEvent event) {
        RespBody resp = event.getData();
        if (resp.getCode() == 200) {
            ToastFactory.showToast(this, "成功");
            EventBus.getDefault().post(new StudentEvent(stu, position));
            finish();
        } else {
            ToastFactory.showToast(this, resp.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateStudentEvent event) {
        // Replaces the whole object, so later edits and the final update use the fetched record,
        // including its studentId.
        stu = event.getStudent();
        binding.setStudent(stu);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadSyncFinishEvent event) {
        Log.dd("上传照片结果");
        Log.dd(event.getOssObject());
        if (event.getResult() == 1) {
            if (!TextUtils.isEmpty(ossLeft) && ossLeft.contains(event.getOssObject())) {
                stu.setLeftImage(ossLeft);
                leftChange = false;
                Log.dd("left");
            } else if (!TextUtils.isEmpty(ossMiddle) && ossMiddle.contains(event.getOssObject())) {
                stu.setMiddleImage(ossMiddle);
                middleChange = false;
                Log.dd("middle");
            } else if (!TextUtils.isEmpty(ossRight) && ossRight.contains(event.getOssObject())) {
                stu.setRightImage(ossRight);
                rightChange = false;
                Log.dd("right");
            }
        }
        // Runs after every finish event, which moves the chain on to the next slot or to the final
        // save.
        checkUploadImage();
    }

    public void checkUploadImage() {
        // The null check means only one dialog is shown for the whole upload chain.
        if (leftChange || middleChange || rightChange) {
            if (dialog == null) {
                dialog = new DialogLoading(this, "上传中");
                dialog.show();
            }
        }
        Log.dd("开始检查是否要上传照片");
        // Each call starts at most one upload, checking left, then middle, then right. For
        // example, with left and right changed: the first call uploads left, its event clears
        // leftChange, the next call uploads right, its event clears rightChange, and the third
        // call reaches the save branch.
        if (!TextUtils.isEmpty(stu.getLeftImage()) && leftChange) {
            ossLeft = OssUtil.uploadSync(this, stu.getLeftImage());
        } else if (!TextUtils.isEmpty(stu.getMiddleImage()) && middleChange) {
            ossMiddle = OssUtil.uploadSync(this, stu.getMiddleImage());
        } else if (!TextUtils.isEmpty(stu.getRightImage()) && rightChange) {
            ossRight = OssUtil.uploadSync(this, stu.getRightImage());
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            Log.dd("图片上传完毕，发送服务器更新学生信息");
            Map<String, Object> map = new HashMap<>();
            // The whole student is sent as JSON. An update also sends studentId as a separate
            // field.
            map.put("studentInfo", JSONObject.toJSONString(stu));
            if (addStu) {
                new NovateClient(this, "addStudent").post(map);
            } else {
                map.put("studentId", stu.getStudentId());
                new NovateClient(this, "updateStudent").post(map);
            }
        }
    }

    /**
     * matches() requires the whole string to fit "[0-9]*". For example, "13800138000" passes and
     * "1380013800a" fails. The empty string would pass, but save rejects it earlier.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * Checks run in order and stop at the first failure with a toast. A phone must be non-empty,
     * at least 11 characters and all digits, with no upper limit.
     */
    private void save() {
        if (TextUtils.isEmpty(stu.getStudentName())) {
            ToastFactory.showToast(this, "学生姓名不可以为空哦");
        } else if (TextUtils.isEmpty(stu.getPhone())) {
            ToastFactory.showToast(this, "家长电话不可以为空哦");
        } else if (stu.getPhone().length() < 11) {
            ToastFactory.showToast(this, "家长电话号码位数不够");
        } else if (!isNumeric(stu.getPhone())) {
            ToastFactory.showToast(this, "手机号码输入有误");
        } else {
            checkUploadImage();
        }
    }

    /**
     * Bound to the layout. Each action records the target slot in imageType before opening the
     * picker, because the result handler reads it.
     */
    public class Presenter {
        public void toLeft() {
            imageType = -1;
            selectPhotos();
        }

        public void toFront() {
            imageType = 0;
            selectPhotos();
        }

        public void toRight() {
            imageType = 1;
            selectPhotos();
        }
    }

    public void selectPhotos() {
        // A limit of one image per pick matches the handlers, which use only the first item.
        QibuApp.getApp().getImagePicker().setSelectLimit(1);
        Intent i = new Intent(this, ImageGridActivity.class);
        startActivityForResult(i, 3001);
    }
}
