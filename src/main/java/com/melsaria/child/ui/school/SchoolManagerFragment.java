package com.melsaria.child.ui.school;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.FragmentSchoolManagerBinding;
import com.melsaria.child.eventbus.SwitchSchoolEvent;
import com.melsaria.child.eventbus.novate.NovateNoticeUnreadEvent;
import com.melsaria.child.eventbus.novate.NovateUserEvent;
import com.melsaria.child.model.User;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.address.AddressActivity;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.common.main.MainFragment;
import com.melsaria.child.ui.common.setting.SettingActivity;
import com.melsaria.child.ui.common.suggest.SuggestActivity;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.ui.food.FoodListActivity;
import com.melsaria.child.ui.notice.NoticeListAllActivity;
import com.melsaria.child.ui.profile.UserProfileActivity;
import com.melsaria.child.ui.upload.UploadActivity;
import com.melsaria.child.util.QrCodeUtil;
import com.melsaria.child.util.SharedPreferencesUtil;
import com.melsaria.child.zxing.CaptureActivity;
import com.melsaria.child.zxing.ImageUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * School-side profile page. It shows the user's name and head image, the school name stored in
 * shared preferences and the unread notice count. Server replies arrive as EventBus events handled
 * on the main thread.
 */
public class SchoolManagerFragment extends MainFragment {

    private View root_view;
    private FragmentSchoolManagerBinding binding;
    private SchoolActivity activity;
    private User user;
    private int unreadNoticeNumber;

    private SwipeRefreshLayout mRefreshLayout;

    /**
     * user starts empty so later updates can copy fields into it without null checks. The unread
     * count starts at 0.
     */
    public SchoolManagerFragment() {
        user = new User();
        unreadNoticeNumber = 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_school_manager, container, false);
        root_view = binding.getRoot();
        return root_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assumes the host is SchoolActivity; any other host throws ClassCastException here. This
        // field is the context for every request and intent below.
        activity = (SchoolActivity)getActivity();

        binding.setPresenter(new Presenter());
        mRefreshLayout = (SwipeRefreshLayout) root_view.findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        // Shows the cached user at once, before the server replies. With no cached user, the bound
        // user stays unset until a NovateUserEvent arrives.
        if(QibuApp.getApp().getUser_2() != null) {
            user.setNickName(QibuApp.getApp().getUser_2().getNickName());
            user.setHeadImage(QibuApp.getApp().getUser_2().getHeadImage());
            binding.setUser(user);
        }

        getUserInfo();
        getSchoolInfo();
        getUnread();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests both again on every resume, so changes made on other screens show up on return.
        new NovateClient(activity, "getUser").post(true);
        new NovateClient(activity, "getNoticeUnread").post(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2001: result of the QR scan screen, 2002: picked image to decode
        if (requestCode == 2001) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if(bundle != null) {
                    // Type 1 carries the decoded text in "result_string", and type 2 means
                    // decoding failed. Other types and missing extras are ignored.
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_string");
                        QrCodeUtil.result(activity, result);
                    } else if (bundle.getInt("result_type") == 2) {
                        ToastFactory.showToast(activity, "二维码解析失败");
                    }
                }
            }
        } else if (requestCode == 2002) {
            if (data != null) {
                Uri uri = data.getData();
                // Failures while resolving the picked image's path or decoding it are logged and
                // swallowed, so a bad pick does not end the screen.
                try {
                    CodeUtils.analyzeBitmap(ImageUtil.getImageAbsolutePath(activity, uri),
                            new CodeUtils.AnalyzeCallback() {
                                @Override
                                public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                                }
                                @Override
                                public void onAnalyzeFailed() {
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Also used for SwitchSchoolEvent, so switching school reloads the same three things.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        public void onRefresh() {
            getUserInfo();
            getSchoolInfo();
            getUnread();

            // stop the refresh indicator after two seconds
            mHandler.sendEmptyMessageDelayed(0, 2000);
        }
    };

    /**
     * Bound to the looper of the thread that constructs the fragment. Only message 0 does
     * anything: it stops the refresh indicator.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    mRefreshLayout.setRefreshing(false);
                    break;
                default:
                    break;
            }
        }
    };

    private void getUserInfo() {
        new NovateClient(activity, "getUser").post();
    }

    /**
     * Read locally with no request, so it shows whatever was last saved under "schoolName".
     */
    private void getSchoolInfo() {
        String schoolName = SharedPreferencesUtil.getInstance(activity).getString("schoolName");
        binding.setSchoolName(schoolName);
    }

    private void getUnread() {
        new NovateClient(activity, "getNoticeUnread").post();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateNoticeUnreadEvent event) {
        // get returns Object, and this cast unboxes it as Integer. A missing "unReadCount" throws
        // NullPointerException, and a non-Integer number throws ClassCastException.
        unreadNoticeNumber = (int)event.getData().getData().get("unReadCount");
        binding.setUnreadNoticeNumber(unreadNoticeNumber);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateUserEvent event) {
        // A user reply ends the indicator early; otherwise the 2-second message ends it.
        mRefreshLayout.setRefreshing(false);

        User u = event.getUser();
        // The user is persisted and set on the app even when null. Only the view update below is
        // guarded.
        SharedPreferencesUtil.getInstance(activity).putString("user", JSONObject.toJSONString(u));
        QibuApp.getApp().setUser(event.getUser());

        if(u != null) {
            // Copies just these two fields into the same instance, so the binding keeps one User
            // object.
            user.setNickName(u.getNickName());
            user.setHeadImage(u.getHeadImage());
            binding.setUser(user);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchSchoolEvent event) {
        mRefreshListener.onRefresh();
    }

    /**
     * Click handlers bound from the layout through setPresenter.
     */
    public class Presenter {
        public void toProfile() {
            Intent i = new Intent(activity, UserProfileActivity.class);
            activity.startActivity(i);
        }
        public void toSetting() {
            activity.startActivity(new Intent(activity, SettingActivity.class));
        }
        public void toNotice() {
            activity.startActivity(new Intent(activity, NoticeListAllActivity.class));
        }
        public void toUpload() {
            activity.startActivity(new Intent(activity, UploadActivity.class));
        }
        public void toScan() {
            // Started from the fragment rather than the activity, so the result comes back to this
            // fragment's onActivityResult with code 2001.
            startActivityForResult(new Intent(activity, CaptureActivity.class), 2001);
        }
        public void toSuggest() {
            activity.startActivity(new Intent(activity, SuggestActivity.class));
        }
        public void toGroup() {
            activity.startActivity(new Intent(activity, SchoolSwitchActivity.class));
        }
        public void toGallery() {
            Intent i = new Intent(activity, GalleryActivity.class);
            ArrayList<String> list = new ArrayList<>();
            // Sends a one-item list holding the cached user's head image as "data". A cached user
            // must exist at this point.
            list.add(QibuApp.getApp().getUser_2().getHeadImage());
            i.putStringArrayListExtra("data", list);
            activity.startActivity(i);
        }
        public void toAddress() {
            startActivity(new Intent(activity, AddressActivity.class));
        }
        public void toFood() {
            startActivity(new Intent(activity, FoodListActivity.class));
        }
    }
}
