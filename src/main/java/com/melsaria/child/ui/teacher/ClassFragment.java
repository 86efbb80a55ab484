/*
 * Teacher home tab that shows the user's name and avatar, the student count and the unread notice
 * count, and opens other screens from buttons wired in the layout. Requests go out through
 * NovateClient when the view is created, on each resume and on pull-to-refresh. The results arrive
 * as EventBus events, handled on the main thread, that update the binding. A scan started from the
 * layout comes back through onActivityResult with request code 2001 and is passed to QrCodeUtil.
 * The host activity must be a TeacherActivity, because view setup casts it.
 */
package com.melsaria.child.ui.teacher;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.FragmentClassBinding;
import com.melsaria.child.eventbus.novate.NovateNoticeUnreadEvent;
import com.melsaria.child.eventbus.novate.NovateStudentCountEvent;
import com.melsaria.child.eventbus.novate.NovateUserEvent;
import com.melsaria.child.model.User;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.address.AddressActivity;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.common.main.MainFragment;
import com.melsaria.child.ui.common.setting.SettingActivity;
import com.melsaria.child.ui.common.suggest.SuggestActivity;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.ui.common.web.WebActivity;
import com.melsaria.child.ui.notice.NoticeListAllActivity;
import com.melsaria.child.ui.notice.NoticeNewActivity;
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

public class ClassFragment extends MainFragment {

    private TeacherActivity activity;
    private FragmentClassBinding binding;
    private View root_view;
    private ImageView add_btn;

    /**
     * Copy owned by the fragment that holds only the nickname and avatar bound to the layout.
     */
    private User user = new User();
    private int unreadNoticeNumber = 0;

    private SwipeRefreshLayout mRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_class, container, false);
        root_view = binding.getRoot();
        return root_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        activity = (TeacherActivity) getActivity();
        binding.setPresenter(new Presenter());
        add_btn = (ImageView) root_view.findViewById(R.id.add_btn);
        GradientDrawable dw = (GradientDrawable) add_btn.getBackground();
        // Tints the add button's background with the school theme colour; Color.parseColor throws
        // if the stored value is not a colour string such as "#33AADD".
        dw.setColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
        mRefreshLayout = (SwipeRefreshLayout) root_view.findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        refreshData();
        getUnread();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first show these run in addition to the requests from onViewCreated, so the user
        // and the unread count are each requested twice.
        new NovateClient(activity, "getUser").post(true);
        new NovateClient(activity, "getNoticeUnread").post(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001: 扫码返回, 2002: 选择图片识别二维码
        if (requestCode == 2001) {
            if(data != null){
                Bundle bundle = data.getExtras();
                if(bundle != null) {
                    // result_type 1 means a decoded string is present, 2 shows a decode-failure
                    // toast, and any other value is ignored.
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
                // Any exception from resolving the image path or analysing the image is printed
                // and dropped, so the fragment keeps running.
                try {
                    CodeUtils.analyzeBitmap(ImageUtil.getImageAbsolutePath(activity, uri), new CodeUtils.AnalyzeCallback() {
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
     * Pull-to-refresh reloads the user and the student count, then schedules message 0 to stop the
     * spinner after 2000 ms; the user event may stop it sooner.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refreshData();
            mHandler.sendEmptyMessageDelayed(0, 2000);
        }
    };

    private void refreshData() {
        new NovateClient(activity, "getUser").post();
        new NovateClient(activity, "getStudentCount").post();
    }

    private void getUnread() {
        new NovateClient(activity, "getNoticeUnread").post();
    }

    /**
     * Only message 0 does anything: it stops the refresh spinner.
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

    /**
     * 布局中绑定的点击事件
     */
    public class Presenter {
        /**
         * Called from the layout through the presenter set in onViewCreated; each method opens one
         * screen.
         */
        public void toProfile() {
            Intent i = new Intent(activity, UserProfileActivity.class);
            activity.startActivity(i);
        }

        public void toSetting() {
            activity.startActivity(new Intent(activity, SettingActivity.class));
        }

        public void toSignin() {
            activity.startActivity(new Intent(activity, StudentDistributeActivity.class));
        }

        public void toRoll() {
            activity.startActivity(new Intent(activity, StudentRollActivity.class));
        }

        public void toStudents() {
            activity.startActivity(new Intent(activity, StudentManagerActivity.class));
        }

        public void toNotice() {
            activity.startActivity(new Intent(activity, NoticeListAllActivity.class));
        }

        public void toGallery() {
            Intent i = new Intent(activity, GalleryActivity.class);
            ArrayList<String> list = new ArrayList<>();
            // Passes a one-item list holding the user's avatar under "data" as the gallery's
            // content.
            list.add(QibuApp.getApp().getUser_2().getHeadImage());
            i.putStringArrayListExtra("data", list);
            activity.startActivity(i);
        }

        public void toUpload() {
            activity.startActivity(new Intent(activity, UploadActivity.class));
        }

        public void toSuggest() {
            activity.startActivity(new Intent(activity, SuggestActivity.class));
        }

        public void toScan() {
            // Started from the fragment rather than the activity, so the result returns to this
            // fragment's onActivityResult with code 2001.
            startActivityForResult(new Intent(activity, CaptureActivity.class), 2001);
        }

        public void toAdd() {
            startActivity(new Intent(activity, NoticeNewActivity.class));
        }

        public void toAddress() {
            startActivity(new Intent(activity, AddressActivity.class));
        }

        public void toClassesSetting() {
            startActivity(new Intent(activity, ClassesSettingActivity.class));
        }

        public void toTeacherHelp() {
            Intent i = new Intent(activity, WebActivity.class);
            i.putExtra("url", com.melsaria.child.okgo.Urls.URL_TEACHER_HELP);
            i.putExtra("title", "教师必读");
            activity.startActivity(i);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateNoticeUnreadEvent event) {
        // The count is read from the reply map under "unReadCount" and must be an Integer for the
        // cast to succeed.
        unreadNoticeNumber = (Integer) event.getData().getData().get("unReadCount");
        binding.setUnreadNoticeNumber(unreadNoticeNumber);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateUserEvent event) {
        // A user reply ends any pull-to-refresh spinner straight away.
        mRefreshLayout.setRefreshing(false);
        // getUser()获取更新的user
        User u = event.getUser();
        // The user is saved to preferences and to the app object before the null check. Only a
        // non-null user updates the layout, and only its nickname and avatar are copied.
        SharedPreferencesUtil.getInstance(activity).putString("user", JSONObject.toJSONString(u));
        QibuApp.getApp().setUser(event.getUser());
        if (u != null) {
            user.setNickName(u.getNickName());
            user.setHeadImage(u.getHeadImage());
            binding.setUser(user);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateStudentCountEvent event) {
        // The student count from the event goes straight into the layout.
        binding.setStudentCount(event.getData());
    }
}
