/*
 * Shows and edits one child's profile through a single data-bound Student, which every picker,
 * sheet and event handler changes in place and then binds again. onCreate reads childId from the
 * intent, attaches the Presenter that the layout's click targets call, and requests the profile; a
 * NovateChildProfileEvent then fills the Student, using the placeholder 请选择 for missing fields.
 * Picking an avatar shows the local file at once, starts an upload under a random name and keeps
 * the remote path in ossPath. Leaving through the back view or the back key goes through
 * saveProfile, which refuses to leave while the relationship is unset.
 */
package com.melsaria.child.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityChildProfileBinding;
import com.melsaria.child.eventbus.ChildEvent;
import com.melsaria.child.eventbus.TextEvent;
import com.melsaria.child.eventbus.novate.NovateChildProfileEvent;
import com.melsaria.child.model.Student;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.oss.OssManager;
import com.melsaria.child.oss.OssUtil;
import com.melsaria.child.ui.common.SingleInputActivity;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.ActionSheet;
import com.melsaria.child.ui.common.view.ToastFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChildProfileActivity extends BaseActivity {
    private ActivityChildProfileBinding binding;
    private LinearLayout back, share;
    private TimePickerView pvTime;
    private OptionsPickerView relationPicker;
    private OptionsPickerView zodiacPicker;
    /**
     * The picker index maps straight into relationList, so index 1 selects "爸爸"; reordering this
     * array changes which value each row saves.
     */
    private String[] relations = {"妈妈", "爸爸", "奶奶", "爷爷", "外婆", "外公", "其他家长"};
    private List<String> relationList = Arrays.asList(relations);
    /**
     * Twelve entries in picker order; the selected index is looked up in zodiacList.
     */
    private String[] zodiacs = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    private List<String> zodiacList = Arrays.asList(zodiacs);
    /**
     * The one Student the layout is bound to; handlers change it and call setStudent again so the
     * layout shows the new values.
     */
    private Student student = new Student();
    /**
     * ossName is the uploaded object's key and ossPath is the file host plus that key; ossPath
     * stays null until an image is picked, and then saveProfile leaves headImage out.
     */
    private String ossPath, ossName;
    /**
     * Filled from the request-201 result; only its first entry is used.
     */
    private ArrayList<String> path = new ArrayList<String>();
    ArrayList<ImageItem> selectImages = null;

    /**
     * Sent under the key "id" by both the fetch and the save.
     */
    private String childId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the presenter and student are set on it, and closeKeyboard
        // later reads its root view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_child_profile);
        binding.setPresenter(new Presenter());
        binding.setStudent(student);

        // childId is read before getChildProfile runs, because that request sends it.
        childId = getIntent().getStringExtra("childId");
        initView();
        getChildProfile();
    }

    private void initView() {
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveProfile finishes the screen only when a relationship is set; otherwise it
                // shows a toast and the screen stays.
                saveProfile();
            }
        });
        share = (LinearLayout) findViewById(R.id.share);
        share.setVisibility(View.GONE);
    }

    //选择图库图片
    private void avatarFunc() {
        QibuApp.getApp().getImagePickerAvatar();;
        Intent i = new Intent(this, ImageGridActivity.class);
        startActivityForResult(i, 3001);

    }

    //性别选择
    private void sexFunc() {
        closeKeyboard();
        // Any open sheet is closed first, so only one sheet is shown at a time.
        ActionSheet.stopDialog();
        // A TreeMap orders the options by the natural order of their string keys, not by the order
        // they are put in.
        Map<String, View.OnClickListener> map = new TreeMap<String, View.OnClickListener>();
        map.put("男", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheet.stopDialog();
                student.setGender("男");
                binding.setStudent(student);
            }
        });
        map.put("女", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheet.stopDialog();
                student.setGender("女");
                binding.setStudent(student);
            }
        });
        ActionSheet.startDialog(this, map);
    }

    private String getTime(Date date) {
        // A new formatter per call; a date of 7 March 2015 gives "2015-03-07", in the device's
        // default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);

    }

    /**
     * The picker starts at today and shows only year, month and day. The selection is stored
     * twice: as display text and as epoch milliseconds.
     */
    private void timePickerFunc() {
        closeKeyboard();
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at zero, so (2010, 0, 1) is 1 January 2010 and (2030, 11, 31) is
        // 31 December 2030; the time of day is kept from the current instant.
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 11, 31);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                student.setBirthText(getTime(date));
                // birthText drives both the display and saveProfile's check, while birth holds the
                // milliseconds that are sent.
                student.setBirth(date.getTime());
                binding.setStudent(student);
            }
        })
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.black))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.black))
                .setType(new boolean[] {true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        pvTime.show();
    }

    /**
     * A new picker is built on each call. options1 is the row index in relationList, and the other
     * two indexes are ignored because there is only one column.
     */
    private void relationPickerFunc() {
        closeKeyboard();
        //选项选择器
        relationPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                student.setRelationship(relationList.get(options1));
                binding.setStudent(student);
            }
        })
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.black))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.black))
                .build();
        // A single list gives a single column, so only options1 carries a value.
        relationPicker.setPicker(relationList);

        relationPicker.show();

    }

    private void zodiacPickerFunc() {
        closeKeyboard();
        //选项选择器
        zodiacPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The index maps into zodiacList, so index 4 stores "龙".
                student.setZodiac(zodiacList.get(options1));
                binding.setStudent(student);
            }
        })
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.black))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.black))
                .build();
        zodiacPicker.setPicker(zodiacList);

        zodiacPicker.show();
    }


    /**
     * Three branches are handled: request 201 with RESULT_OK reads a string list under
     * "select_result"; request 3001 with RESULT_CODE_ITEMS and request 3002 with RESULT_CODE_BACK
     * each read an ImageItem list. Every branch uses only the first image, shows it, posts a
     * ChildEvent, uploads it and records ossPath.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201 && resultCode == RESULT_OK) {
            if (data != null) {
                List<String> pathList = data.getStringArrayListExtra("select_result");
                for (String path : pathList) {
                    Log.i("ImagePathList", path);
                }
                path.clear();
                path.addAll(pathList);
                // The local path is shown at once; the server receives the remote ossPath instead
                // when the profile is saved.
                student.setHeadImage(path.get(0));
                // Other subscribers receive the updated Student with its local head image.
                EventBus.getDefault().post(new ChildEvent(student));
                binding.setStudent(student);
                //封装到ossObject中去
                String uid = UUID.randomUUID().toString();
                // The suffix keeps the dot, so "/sdcard/a/b.jpg" gives ".jpg".
                String suffix = path.get(0).substring(path.get(0).lastIndexOf("."));
                // The key is the directory, then "qibu-simple", then a random UUID, then the
                // suffix, so each pick gets a distinct key.
                ossName = OssUtil.getFileDirectory() + "qibu-simple" + uid + suffix;
                OssManager.getInstance().upload(this, ossName, path.get(0));
                // Built from the same key that was just passed to upload, so a later save sends
                // the host plus that key.
                ossPath = OssUtil.getFileHost() + ossName;
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 3001) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectImages != null && selectImages.size() > 0) {
                    student.setHeadImage(selectImages.get(0).path);
                    EventBus.getDefault().post(new ChildEvent(student));
                    binding.setStudent(student);
                    //封装到ossObject中去
                    String uid = UUID.randomUUID().toString();
                    String suffix = selectImages.get(0).path.substring(selectImages.get(0).path.lastIndexOf("."));
                    //自定义目录的结构
                    ossName = OssUtil.getFileDirectory() + "qibu-simple" + uid + suffix;
                    OssManager.getInstance().upload(this, ossName, selectImages.get(0).path);
                    ossPath = OssUtil.getFileHost() + ossName;
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // RESULT_CODE_BACK results are read under a different extra key than RESULT_CODE_ITEMS
            // results.
            if (data != null && requestCode == 3002) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (selectImages != null && selectImages.size() > 0) {
                    student.setHeadImage(selectImages.get(0).path);
                    EventBus.getDefault().post(new ChildEvent(student));
                    binding.setStudent(student);
                    String uid = UUID.randomUUID().toString();
                    String suffix = selectImages.get(0).path.substring(selectImages.get(0).path.lastIndexOf("."));
                    ossName = OssUtil.getFileDirectory() + "qibu-simple" + uid + suffix;
                    OssManager.getInstance().upload(this, ossName, selectImages.get(0).path);
                    ossPath = OssUtil.getFileHost() + ossName;
                }
            }
        }
    }

    //接收来自名字activity的名字回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextEvent event) {
        // Replaces the nickname with the edited text and binds again; it runs on the main thread,
        // as the binding update needs.
        student.setStudentNickName(event.getText());
        binding.setStudent(student);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateChildProfileEvent event) {
        if (!TextUtils.isEmpty(event.getChild().getHeadImage())) {
            student.setHeadImage(event.getChild().getHeadImage());
        }

        if (event.getChild().getStudentNickName() == null) {
            student.setStudentNickName("");
        } else {
            student.setStudentNickName(event.getChild().getStudentNickName());
        }

        if (event.getChild().getBirth() == null) {
            student.setBirthText("请选择");
        } else {
            // The server's milliseconds are turned into yyyy-MM-dd text for display.
            student.setBirthText(this.getTime(new Date(event.getChild().getBirth())));
        }

        if (event.getChild().getGender() == null) {
            student.setGender("请选择");
        } else {
            student.setGender(event.getChild().getGender());
        }

        if (event.getChild().getZodiac() == null) {
            student.setZodiac("请选择");
        } else {
            student.setZodiac(event.getChild().getZodiac());
        }

        if (event.getChild().getRelationship() == null) {
            student.setRelationship("请选择");
        } else {
            student.setRelationship(event.getChild().getRelationship());
        }

        binding.setStudent(student);

    }


    //从服务器获取孩子资料
    public void getChildProfile() {
        // Sends the child id under "id" with the request name getChildProfile.
        Map<String, Object> map = new HashMap<>();
        map.put("id", childId);
        new NovateClient(this, "getChildProfile").post(map);
    }

    //将孩子的资料保存到服务器
    public void saveProfile() {
        if (student.getRelationship() != null && !student.getRelationship().equals("请选择")) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", childId);
            if (!TextUtils.isEmpty(student.getStudentNickName())) {
                map.put("studentNickName", student.getStudentNickName());
            }
            if (!TextUtils.isEmpty(student.getRelationship()) && !student.getRelationship().equals("请选择")) {
                map.put("relationship", student.getRelationship());
            }
            if (!TextUtils.isEmpty(student.getGender()) && !student.getGender().equals("请选择")) {
                map.put("gender", student.getGender());
            }
            if (!TextUtils.isEmpty(student.getZodiac()) && !student.getZodiac().equals("请选择")) {
                map.put("zodiac", student.getZodiac());
            }
            // The test is on the display text, but the value sent is the birth milliseconds.
            if (!TextUtils.isEmpty(student.getBirthText()) && !student.getBirthText().equals("请选择")) {
                map.put("birth", student.getBirth());
            }
            // headImage is sent only after an avatar has been picked in this screen.
            if (!TextUtils.isEmpty(ossPath)) {
                map.put("headImage", ossPath);
            }
            new NovateClient(this, "saveChildProfile").post(map, true);
            finish();
        } else {
            ToastFactory.showToast(this, "亲子关系未设置");
        }
    }



    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveProfile();
            return false;
        } else {
            return super.onKeyUp(keyCode,event);
        }

    }

    /**
     * 关闭虚拟键盘
     */
    private void closeKeyboard() {
        // Called before each picker or sheet opens, so the soft keyboard is hidden from the root
        // view's window.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    /**
     * Receives the layout's click targets through setPresenter; each method opens one editor, and
     * every editor writes back into the shared student.
     */
    public class Presenter {
        public void toAvatar() {
            avatarFunc();
        }

        public void toName() {
            // The current nickname is passed only when non-null. The activity is started without a
            // result, and the edited text comes back through the TextEvent handler.
            Intent i = new Intent(ChildProfileActivity.this, SingleInputActivity.class);
            i.putExtra("title", "小名");
            if (student.getStudentNickName() != null) {
                i.putExtra("text", student.getStudentNickName());
            }
            startActivity(i);
        }

        public void toSex() {
            sexFunc();
        }

        public void toBirthday() {
            timePickerFunc();
        }

        public void toZodiac() {
            zodiacPickerFunc();
        }

        public void toRelation() {
            relationPickerFunc();
        }
    }
}
