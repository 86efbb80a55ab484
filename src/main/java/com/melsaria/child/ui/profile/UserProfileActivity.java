/*
 * Shows a user's profile and lets it be edited only when it is the signed-in user's own. onCreate
 * reads an optional userId; getUser sets canEdit and picks the request to send, and the
 * NovateUserEvent handler replaces the bound User, also caching it when it belongs to the session
 * user. Edits change the shared user field and bind it again; the area picker is built from
 * NovateAreaEvent data, and avatar picks are uploaded under a random key whose remote path goes to
 * ossPath. Both the back view and the back key call saveProfile and then finish, so leaving closes
 * the screen even when nothing is sent.
 */
package com.melsaria.child.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityUserProfileBinding;
import com.melsaria.child.eventbus.TextEvent;
import com.melsaria.child.eventbus.novate.NovateAreaEvent;
import com.melsaria.child.eventbus.novate.NovateUserEvent;
import com.melsaria.child.model.User;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.oss.OssManager;
import com.melsaria.child.oss.OssUtil;
import com.melsaria.child.ui.common.SingleInputActivity;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.ActionSheet;
import com.melsaria.child.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息
 */
public class UserProfileActivity extends BaseActivity {
    private ActivityUserProfileBinding binding;
    private LinearLayout back, share;
    private TextView title;
    private OptionsPickerView areaPicker;
    /**
     * Parallel lists: citys.get(i) holds the cities of provinces.get(i), and the two-column picker
     * relies on that pairing.
     */
    private List<String> provinces = new ArrayList<String>();
    private List<List<String>> citys = new ArrayList<>();
    /**
     * An empty placeholder until the server reply replaces the whole object; edits made before
     * then go into the placeholder.
     */
    private User user = new User();
    private String ossPath, ossName;
    private ArrayList<String> path = new ArrayList<String>();
    /**
     * Set by getUser before any request is sent; the Presenter and saveProfile both check it.
     */
    private boolean canEdit = false;
    /**
     * Set once the server user has arrived; until then only the empty placeholder is held.
     */
    private boolean userLoaded = false;
    private ArrayList<ImageItem> selectImages = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
        binding.setPresenter(new Presenter());

        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves, then finishes whatever canEdit is, so a read-only profile simply closes.
                saveProfile();
                finish();
            }
        });
        title = (TextView) findViewById(R.id.title);
        share = (LinearLayout) findViewById(R.id.share);
        share.setVisibility(View.GONE);

        String userId = getIntent().getStringExtra("userId");
        getUser(userId);

    }

    /**
     * A null or empty userId, or one equal to the session's user id, means the user's own profile:
     * canEdit becomes true and getUser is posted with no parameters. Otherwise the profile is
     * read-only and getUserId is posted with the id; for example, session "u1" and extra "u2" post
     * {userId: u2}.
     */
    public void getUser(String userId) {
        if (TextUtils.isEmpty(userId)) {
            canEdit = true;
            new NovateClient(this, "getUser").post();
        } else {
            if (QibuApp.getApp().getSession().getUserId().equals(userId)) {
                canEdit = true;
                new NovateClient(this, "getUser").post();
            } else {
                canEdit = false;
                Map<String, Object> map = new HashMap<>();
                map.put("userId", userId);
                new NovateClient(this, "getUserId").post(map);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateUserEvent event) {
        // The user object is replaced rather than changed, so the binding and title must be set
        // again below.
        user = event.getUser();
        userLoaded = true;
        // Only the session user's own profile is written to the "user" preference as JSON and set
        // as the app-wide user.
        if (QibuApp.getApp().getSession().getUserId().equals(user.getUserId())) {
            SharedPreferencesUtil.getInstance(this).putString("user", JSONObject.toJSONString(user));
            QibuApp.getApp().setUser(user);
        }
        binding.setUser(user);
        title.setText(user.getNickName());
    }

    //显示地址选择器
    public void showAreaPicker() {
        // A new two-column picker is built on each call. The area is saved as "province-city":
        // indexes (2, 0) give provinces.get(2) + "-" + citys.get(2).get(0).
        closeKeyboard();
        //选项选择器
        areaPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                user.setArea(provinces.get(options1) + "-" + citys.get(options1).get(option2));
                binding.setUser(user);
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .build();
        areaPicker.setPicker(provinces, citys);
        areaPicker.show();
    }

    //将从服务器获取的省—市联动信息添加到一个list中，并显示地址选择器
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateAreaEvent event) {
        // Each list entry is a map whose keys go to provinces and whose values go to citys. For
        // example, [{A:[a1,a2]}, {B:[b1]}] gives provinces [A, B] and citys [[a1,a2],[b1]];
        // matching by index relies on keys and values being visited in the same order.
        List<Map<String, List<String>>> list = (List<Map<String, List<String>>>) event.getArea();
        // 重新加载前清空，避免多次打开时重复
        provinces.clear();
        citys.clear();
        for (int i = 0; i < list.size(); i++) {
            Map<String, List<String>> map = list.get(i);
            for (String key : map.keySet()) {
                provinces.add(key);
            }
            for (List<String> value : map.values()) {
                citys.add(value);
            }
        }
        // The picker opens only after the area data is loaded, so toCity's request leads to it.
        showAreaPicker();
    }

    /**
     * Handles the same three result shapes as avatar picks: request 201 with RESULT_OK, request
     * 3001 with RESULT_CODE_ITEMS and request 3002 with RESULT_CODE_BACK. Each one shows the first
     * image locally, uploads it under a new random key and records the remote ossPath.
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
                user.setHeadImage(path.get(0));
                binding.setUser(user);
                //封装到ossObject中去
                String uid = UUID.randomUUID().toString();
                String suffix = path.get(0).substring(path.get(0).lastIndexOf("."));
                // The key is the directory, then "qibu-simple", then a random UUID, then the
                // suffix with its dot, e.g. ".png".
                ossName = OssUtil.getFileDirectory() + "qibu-simple" + uid + suffix;
                OssManager.getInstance().upload(this, ossName, path.get(0));
                ossPath = OssUtil.getFileHost() + ossName;
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 3001) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectImages != null && selectImages.size() > 0) {
                    user.setHeadImage(selectImages.get(0).path);
                    binding.setUser(user);
                    String uid = UUID.randomUUID().toString();
                    String suffix = selectImages.get(0).path.substring(selectImages.get(0).path.lastIndexOf("."));
                    ossName = OssUtil.getFileDirectory() + "qibu-simple" + uid + suffix;
                    OssManager.getInstance().upload(this, ossName, selectImages.get(0).path);
                    ossPath = OssUtil.getFileHost() + ossName;
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == 3002) {
                selectImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (selectImages != null && selectImages.size() > 0) {
                    user.setHeadImage(selectImages.get(0).path);
                    binding.setUser(user);
                    String uid = UUID.randomUUID().toString();
                    String suffix = selectImages.get(0).path.substring(selectImages.get(0).path.lastIndexOf("."));
                    ossName = OssUtil.getFileDirectory() + "qibu-simple" + uid + suffix;
                    OssManager.getInstance().upload(this, ossName, selectImages.get(0).path);
                    ossPath = OssUtil.getFileHost() + ossName;
                }
            }
        }
    }

    //选择图库图片
    private void avatarFunc() {
        QibuApp.getApp().getImagePickerAvatar();;
        Intent i = new Intent(this, ImageGridActivity.class);
        // Request code 3001 is the one onActivityResult pairs with RESULT_CODE_ITEMS.
        startActivityForResult(i, 3001);
    }

    //性别选择
    private void sexFunc() {
        closeKeyboard();
        ActionSheet.stopDialog();
        // A TreeMap orders the two options by their string keys, not by insertion order.
        Map<String, View.OnClickListener> map = new TreeMap<String, View.OnClickListener>();
        map.put("男", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheet.stopDialog();
                user.setGender("男");
                binding.setUser(user);
            }
        });
        map.put("女", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheet.stopDialog();
                user.setGender("女");
                binding.setUser(user);
            }
        });
        ActionSheet.startDialog(this, map);
    }

    //向服务器请求省——市信息
    public void getProvinceCity() {
        // Posts the area request with no parameters; the NovateAreaEvent handler reloads the lists
        // and opens the picker.
        new NovateClient(this, "getArea").post();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextEvent event) {
        // The edited text from SingleInputActivity replaces the nickname, and the user is bound
        // again.
        user.setNickName(event.getText());
        binding.setUser(user);
    }

    //更新用户信息
    public void saveProfile() {
        // Read-only profiles send nothing. Otherwise nickName, area and gender are always sent,
        // even when null, while headImage is added only once an avatar has been uploaded in this
        // screen.
        if (canEdit) {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("nickName", user.getNickName());
            parameters.put("area", user.getArea());
            parameters.put("gender", user.getGender());
            if (!TextUtils.isEmpty(ossPath)) {
                parameters.put("headImage", ossPath);
            }
            new NovateClient(this, "updateUser").post(parameters, true);

            // The local cache and the app-wide user are updated at once, before any server reply,
            // once the server user has arrived. Their head image holds the local file path, not
            // ossPath.
            if (userLoaded) {
                SharedPreferencesUtil.getInstance(this).putString("user", JSONObject.toJSONString(user));

                QibuApp.getApp().setUser(user);
            }
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Saves, then finishes; without the call to super, Activity's default back handling
            // does not run as well.
            saveProfile();
            finish();
            return false;
        } else {
            return super.onKeyUp(keyCode,event);
        }
    }

    /**
     * 关闭虚拟键盘
     */
    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    /**
     * Every action is gated by canEdit, so clicks on another user's profile do nothing.
     */
    public class Presenter {
        public void toAvatar() {
            if (canEdit) {
                avatarFunc();
            }
        }

        public void toName() {
            if (canEdit) {
                Intent i = new Intent(UserProfileActivity.this, SingleInputActivity.class);
                // The current nickname is passed only when non-null; the edited text comes back
                // through the TextEvent handler.
                i.putExtra("title", "姓名");
                if (user.getNickName() != null) {
                    i.putExtra("text", user.getNickName());
                }
                startActivity(i);
            }

        }

        public void toSex() {
            if (canEdit) {
                sexFunc();
            }

        }

        public void toCity() {
            if (canEdit) {
                getProvinceCity();
            }

        }
    }
}
