package com.melsaria.child.ui.parent;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.FragmentUserBinding;
import com.melsaria.child.eventbus.SwitchChildEvent;
import com.melsaria.child.eventbus.novate.NovateChildEvent;
import com.melsaria.child.eventbus.novate.NovateFoodUnreadEvent;
import com.melsaria.child.eventbus.novate.NovateNoticeUnreadEvent;
import com.melsaria.child.eventbus.novate.NovateUserEvent;
import com.melsaria.child.model.Student;
import com.melsaria.child.model.User;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.address.AddressActivity;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.common.main.MainFragment;
import com.melsaria.child.ui.common.setting.SettingActivity;
import com.melsaria.child.ui.common.suggest.SuggestActivity;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.ui.common.web.WebActivity;
import com.melsaria.child.ui.food.FoodListActivity;
import com.melsaria.child.ui.notice.NoticeListActivity;
import com.melsaria.child.ui.parent.album.ParentAlbumActivity;
import com.melsaria.child.ui.parent.attence.AttenceActivity;
import com.melsaria.child.ui.parent.children.ChildrenActivity;
import com.melsaria.child.ui.parent.family.FamilyActivity;
import com.melsaria.child.ui.parent.invite.InviteActivity;
import com.melsaria.child.ui.profile.UserProfileActivity;
import com.melsaria.child.ui.upload.UploadActivity;
import com.melsaria.child.util.QrCodeUtil;
import com.melsaria.child.util.SharedPreferencesUtil;
import com.melsaria.child.zxing.CaptureActivity;
import com.melsaria.child.zxing.ImageUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends MainFragment {

    /**
     * 根布局
     */
    private View root_view;

    /**
     * 父类activity
     */
    private ParentActivity activity;

    /**
     * 下拉刷新布局
     */
    private SwipeRefreshLayout mRefreshLayout;

    private User user = new User();

    private int unreadNoticeNumber = 0;

    private int unreadFoodNumber = 0;

    FragmentUserBinding binding;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        root_view = binding.getRoot();
        return root_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = (ParentActivity) getActivity();
        binding.setPresenter(new Presenter());
        binding.setChild(QibuApp.getApp().getChild());
        mRefreshLayout = (SwipeRefreshLayout) root_view.findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        User u = QibuApp.getApp().getUser_2();
        if (u != null) {
            user.setNickName(u.getNickName());
            user.setHeadImage(u.getHeadImage());
        }
        binding.setUser(user);
        getUser();
        getChildInformatioin();
        getUnread();
    }

    @Override
    public void onResume() {
        super.onResume();
        new NovateClient(activity, "getUser").post(true);
        refreshUnread();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateFoodUnreadEvent event) {
        Integer val = (Integer) event.getData().getData().get("num");
        if (val != null && val > 0)
            unreadFoodNumber = val;
        else
            unreadFoodNumber = 0;
        binding.setUnreadFoodNumber(unreadFoodNumber);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchChildEvent event) {
        binding.setUnreadNoticeNumber(0);
        binding.setUnreadFoodNumber(0);
        mRefreshListener.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateChildEvent event) {
        Student child = event.getChild();
        QibuApp.getApp().setChild(child);
        binding.setChild(QibuApp.getApp().getChild());
        Map<String, Object> map = new HashMap<>();
        map.put("id", child.getStudentId());
        new NovateClient(activity, "getChildProfileMain").post(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateNoticeUnreadEvent event) {
        unreadNoticeNumber = (Integer) event.getData().getData().get("unReadCount");
        binding.setUnreadNoticeNumber(unreadNoticeNumber);
    }

    /**
     * 注册 NovateUserEvent
     *
     * @param event NovateUserEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateUserEvent event) {
        User u = event.getUser();
        SharedPreferencesUtil.getInstance(activity).putString("user", JSONObject.toJSONString(u));
        QibuApp.getApp().setUser(event.getUser());
        if (u != null) {
            user.setNickName(u.getNickName());
            user.setHeadImage(u.getHeadImage());
            binding.setUser(user);
        }
    }

    public class Presenter {

        public void toProfile() {
            Intent i = new Intent(activity, UserProfileActivity.class);
            activity.startActivity(i);
        }

        public void toSetting() {
            Intent i = new Intent(activity, SettingActivity.class);
            activity.startActivity(i);
        }

        public void toInvite() {
            Intent i = new Intent(activity, InviteActivity.class);
            activity.startActivity(i);
        }

        public void toChildren() {
            Intent i = new Intent(activity, ChildrenActivity.class);
            activity.startActivity(i);
        }

        public void toRelation() {
            Intent i = new Intent(activity, FamilyActivity.class);
            activity.startActivity(i);
        }

        public void toNotice() {
            Intent i = new Intent(activity, NoticeListActivity.class);
            activity.startActivity(i);
        }

        public void toSignin() {
            Intent i = new Intent(activity, AttenceActivity.class);
            activity.startActivity(i);
        }

        public void toGallery() {
            if (user != null && !TextUtils.isEmpty(user.getHeadImage())) {
                Intent i = new Intent(activity, GalleryActivity.class);
                ArrayList<String> list = new ArrayList<>();
                list.add(user.getHeadImage());
                i.putStringArrayListExtra("data", list);
                activity.startActivity(i);
            }
        }

        public void toUpload() {
            Intent i = new Intent(activity, UploadActivity.class);
            activity.startActivity(i);
        }

        public void toSuggest() {
            Intent i = new Intent(activity, SuggestActivity.class);
            activity.startActivity(i);
        }

        public void toParentHelp() {
            Intent i = new Intent(activity, WebActivity.class);
            String url = com.melsaria.child.okgo.Urls.URL_PARENT_HELP;
            i.putExtra("url", url);
            i.putExtra("title", "家长必读");
            activity.startActivity(i);
        }

        public void toScan() {
            Intent intent = new Intent(activity, CaptureActivity.class);
            startActivityForResult(intent, 2001);
        }

        public void toAddress() {
            Intent i = new Intent(activity, AddressActivity.class);
            startActivity(i);
        }

        public void toFood() {
            Intent i = new Intent(activity, FoodListActivity.class);
            startActivity(i);
        }

        public void toAlbum() {
            Intent i = new Intent(activity, ParentAlbumActivity.class);
            startActivity(i);
        }
    }

    /**
     * 下拉刷新监听
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            getUser();
            getChildInformatioin();
            getUnread();
            mHandler.sendEmptyMessageDelayed(0, 2000);
        }
    };

    /**
     * 延时结束下拉刷新的handler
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理扫描结果
        if (requestCode == 2001) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    QrCodeUtil.result(activity, result);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastFactory.showToast(activity, "二维码解析失败");
                }
            }
        } else if (requestCode == 2002) {
            if (data != null) {
                Uri uri = data.getData();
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
     * 获取未读通知
     */
    private void getUnread() {
        new NovateClient(activity, "getNoticeUnread").post();
        new NovateClient(activity, "getUnreadFood").post();
    }

    /**
     * 刷新未读通知
     */
    private void refreshUnread() {
        new NovateClient(activity, "getNoticeUnread").post(true);
        new NovateClient(activity, "getUnreadFood").post(true);
    }

    /**
     * 获取用户信息
     */
    private void getUser() {
        new NovateClient(activity, "getUser").post();
    }

    /**
     * 获取宝贝信息
     */
    private void getChildInformatioin() {
        if (!TextUtils.isEmpty(QibuApp.getApp().getSession().getChildId())) {
            new NovateClient(activity, "getChild").post();
        }
    }


}
