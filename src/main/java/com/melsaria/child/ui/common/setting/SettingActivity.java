/*
 * Settings screen driven by data binding: a Presenter instance receives taps from the layout and
 * dispatches them to dialogs, other screens or a network request. onCreate fills the bound cache
 * size, version name and upload switch; the switch is read from and written back to shared
 * preferences under "uploadOnlyWifi". Version checking is split in two: checkVersion only sends
 * the request, and onEvent reacts later, on the main thread, to a NovateUpdateEvent. Logging out,
 * switching identity and the upload warning all end in logout, which clears stored credentials and
 * push tags, closes this screen and opens the login screen.
 */
package com.melsaria.child.ui.common.setting;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityMySettingBinding;
import com.melsaria.child.eventbus.ReloginEvent;
import com.melsaria.child.eventbus.UploadCheckEvent;
import com.melsaria.child.eventbus.novate.NovateUpdateEvent;
import com.melsaria.child.jpush.JpushUtil;
import com.melsaria.child.model.Update;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.login.LoginActivity;
import com.melsaria.child.ui.common.view.ActionSheet;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.view.DialogUpdate;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.ui.password.ChangePasswordActivity;
import com.melsaria.child.update.UpdateManager;
import com.melsaria.child.util.AppUtil;
import com.melsaria.child.util.GlideCacheUtil;
import com.melsaria.child.util.SharedPreferencesUtil;
import com.melsaria.child.util.UploadUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {

  private LinearLayout back;
  private LinearLayout share;
  private TextView title;
  private TextView exitText;
  private ActivityMySettingBinding binding;

  /**
   * Starts as true but is replaced in onCreate by the stored preference; toSwitchWifi keeps it,
   * the binding and storage in step.
   */
  private boolean uploadSwitch = true;//true从wifi开始，false从任意网络

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_my_setting);
    binding.setPresenter(new Presenter());
    // The cache size is computed once at creation and is not refreshed afterwards except by the
    // clear-cache dialog.
    binding.setCacheText(GlideCacheUtil.getInstance().getCacheSize(this));
    binding.setVersionText(AppUtil.getVersionName(this));

    // With no stored value the default is true, so a fresh install starts in Wi-Fi-only upload
    // mode.
    uploadSwitch = SharedPreferencesUtil.getInstance(this).getBoolean("uploadOnlyWifi", true);
    binding.setUploadSwitch(uploadSwitch);

    initActionBar();
  }

  private void initActionBar() {
    back = (LinearLayout) findViewById(R.id.back);
    back.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
    title = (TextView) findViewById(R.id.title);
    title.setText("设置");
    share = (LinearLayout) findViewById(R.id.share);
    share.setVisibility(View.GONE);
    exitText = (TextView) findViewById(R.id.exitText);
    // The theme colour string must be in a form Color.parseColor accepts, such as "#RRGGBB", or it
    // throws IllegalArgumentException.
    exitText.setTextColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
  }

  /**
   * Sends platform, current version name and package name as the request body. Any exception,
   * including the package lookup failing, is only printed, so the user sees no message in that
   * case.
   */
  private void checkVersion() {
    try {
      String pkName = this.getPackageName();
      String versionName = this.getPackageManager().getPackageInfo(pkName, 0).versionName;
      Map<String, Object> map = new HashMap<String, Object>();
      map.put("appType", "android");
      map.put("currentVersion", versionName);
      map.put("packageName", pkName);
      NovateClient novateClient = new NovateClient(this, "checkVersion");
      novateClient.postWithoutSession(map);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A null event or a null update means no newer version and falls through to the "latest version"
   * toast. Otherwise the expected package path is built from the version name, e.g. version 2.1.0
   * gives <external storage>/qibu/update/qibu-2.1.0.apk, and whether that file exists decides
   * between the install dialog and a toast.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(NovateUpdateEvent event) {
    if (event != null && event.getUpdate() != null) {
      Update updateInfo = event.getUpdate();
      final String savePath =
          Environment.getExternalStorageDirectory().getAbsolutePath() + "/qibu/update/";
      final String apkName = "qibu-" + updateInfo.getVersionName() + ".apk";
      String apkFilePath = savePath + apkName;
      File apkFile = new File(apkFilePath);
      if (apkFile.exists()) {
        // The new APK is already downloaded: offer to install it
        final DialogUpdate dialog = new DialogUpdate(this, updateInfo.getUpdateMsg());
        dialog.positive.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            UpdateManager.getUpdateManager(SettingActivity.this).installApk();
            dialog.dismiss();
          }
        });
        dialog.negative.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            dialog.dismiss();
          }
        });
        dialog.show();
        return;
      }
      // A newer version whose package is not downloaded yet: nothing to install, but not the latest.
      ToastFactory.showToast(this, "发现新版本" + updateInfo.getVersionName() + "，安装包还未下载");
      return;
    }

    //弹出已经是最新版本。
    ToastFactory.showToast(this, "已经是最新版本");
  }

  private void showDialogUpdate() {
  }

  /**
   * On confirm the Glide disk cache is cleared and the shown size is set to "0" directly rather
   * than measured again.
   */
  private void showCacheDialog() {
    final DialogNormal dialog = new DialogNormal(this, "", "清除缓存？");
    dialog.positive.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        GlideCacheUtil.getInstance().clearImageDiskCache(SettingActivity.this);
        binding.setCacheText("0");
        dialog.dismiss();
      }
    });
    dialog.negative.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  private void showActionSheetVideo() {
    // Closes any action sheet already open before building a new one.
    ActionSheet.stopDialog();
    // A TreeMap keeps the entries sorted by their label strings, not in the order they are put
    // here.
    Map<String, View.OnClickListener> map = new TreeMap<String, View.OnClickListener>();
    map.put("关闭自动播放", new View.OnClickListener() {
      @Override public void onClick(View view) {
        ActionSheet.stopDialog();
        ToastFactory.showToast(SettingActivity.this, "拍照");
      }
    });
    map.put("仅WIFI", new View.OnClickListener() {
      @Override public void onClick(View view) {
        ActionSheet.stopDialog();
        ToastFactory.showToast(SettingActivity.this, "仅WIFI");
      }
    });
    map.put("使用流量和WIFI", new View.OnClickListener() {
      @Override public void onClick(View view) {
        ActionSheet.stopDialog();
        ToastFactory.showToast(SettingActivity.this, "使用流量和WIFI");
      }
    });
    ActionSheet.startDialog(this, map, "请选择自动播放视频的环境");
  }

  /**
   * The dialog is dismissed before logout so it does not outlive the activity that logout
   * finishes.
   */
  private void showLogoutDialog() {
    final DialogNormal dialog = new DialogNormal(this, "", "确认退出吗？");
    dialog.positive.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
        logout();
      }
    });
    dialog.negative.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  /**
   * Confirming empties the app-wide upload list before logging out, dropping any pending uploads.
   */
  private void showUploadWarningDialog() {
    final DialogNormal dialog =
        new DialogNormal(this, "", "数据正在上传中，确认切换账号会导致数据丢失？", "切换账号", "取消");
    dialog.positive.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
        QibuApp.getApp().getUploadList().clear();
        logout();
      }
    });
    dialog.negative.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  /**
   * Session and user are overwritten with empty strings rather than removed. ReloginEvent is
   * posted after finish so other subscribers can react, and the login screen is started last.
   */
  private void logout() {
    SharedPreferencesUtil.getInstance(this).putString("session", "");
    SharedPreferencesUtil.getInstance(this).putString("user", "");
    JpushUtil.clearTags();
    finish();
    EventBus.getDefault().post(new ReloginEvent());
    Intent intent = new Intent(this, LoginActivity.class);
    startActivity(intent);
  }

  /**
   * Changing identity has no separate path: confirming simply logs out so the user signs in again.
   */
  private void showIdentifyDialog() {
    final DialogNormal dialog =
        new DialogNormal(this, "", "更换身份后，会为您重新登录，继续吗？", "继续", "取消");
    dialog.positive.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
        logout();
      }
    });
    dialog.negative.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dialog.dismiss();
      }
    });
    dialog.show();
  }

  /**
   * An inner, non-static class so its handlers can reach the activity's fields, binding and
   * dialogs; the layout calls these methods through the bound presenter.
   */
  public class Presenter {
    public void toVideo() {
      showActionSheetVideo();
    }

    public void toSwitchWifi() {
      // The new value is pushed to the binding and persisted at once, so it survives a restart.
      uploadSwitch = !uploadSwitch;
      binding.setUploadSwitch(uploadSwitch);
      SharedPreferencesUtil.getInstance(SettingActivity.this)
          .putBoolean("uploadOnlyWifi", uploadSwitch);

      // Only switching to "any network" posts an UploadCheckEvent, with a null payload, so a
      // subscriber can check for uploads in progress.
      if (!uploadSwitch) {//确定是否需要显示警告
        //判断条件2：是否有正在上传的文件
        EventBus.getDefault().post(new UploadCheckEvent(null));
      }
    }

    public void toPassword() {
      startActivity(new Intent(SettingActivity.this, ChangePasswordActivity.class));
    }

    public void toCache() {
      showCacheDialog();
    }

    public void toVersion() {
      checkVersion();
    }

    public void toAbout() {
      ToastFactory.showToast(SettingActivity.this, "coming soon");
    }

    public void toIdentify() {
      showIdentifyDialog();
    }

    /**
     * Logout shows the stronger warning, whose confirm also clears the upload list, only while
     * UploadUtil reports an upload in progress.
     */
    public void toLogout() {
      //判断条件1：是否有正在上传的文件
      if (UploadUtil.isUploading()) {
        showUploadWarningDialog();
      } else {
        showLogoutDialog();
      }
    }
  }
}
