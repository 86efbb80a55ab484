/*
 * Shows a school's payment instructions. On start it posts the session token and school id to
 * getSchoolPay and parses the reply into a PayInfo. It then builds an HTML paragraph from the
 * amount, the payee account and the school, class and child names, and gives the QR image URL to
 * the binding. Presenter actions copy the account name to the clipboard or save the image on a
 * background thread, with a loading dialog shown and dismissed through runOnUiThread. Both actions
 * do nothing until pay has been loaded.
 */
package com.melsaria.child.ui.pay;

import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityZhifubaoBinding;
import com.melsaria.child.model.PayInfo;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.service.DownLoadImageService;
import com.melsaria.child.service.ImageDownLoadCallBack;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.DialogLoading;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.view.ToastFactory;

import java.io.File;

public class ZhifubaoActivity extends BaseActivity {
    private ActivityZhifubaoBinding binding;

    private LinearLayout back;
    private TextView text;
    private ImageView image;

    /**
     * Null until getData's request succeeds; the Presenter checks it before copying or
     * downloading.
     */
    private PayInfo pay;

    /**
     * Starts empty, so the text view is blank at first; setPayInfo appends to it instead of
     * replacing it.
     */
    private String words = "";

    /**
     * Created when a download starts and dismissed and cleared on any outcome; the null checks
     * make a second dismissal do nothing.
     */
    private DialogLoading dialogLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhifubao);
        initActionBar();
        binding.setPresenter(new Presenter());
        // Runs after the views and presenter are set up, because the success path writes into text
        // and binding.
        getData();
    }

    private void initActionBar() {
        back = findViewById(R.id.back);
        back.setOnClickListener(view -> {
            finish();
        });
        text = findViewById(R.id.text);
        // words is still empty here, so this only clears the view until setPayInfo fills it.
        text.setText(Html.fromHtml(words));
        image = findViewById(R.id.image);
    }

    public class Presenter {
        public void toCopyAccount() {
            // A missing PayInfo or empty account name makes the tap do nothing.
            if (pay != null && !TextUtils.isEmpty(pay.getName())) {
                copyName();
            }
        }

        public void toDownloadImage() {
            // Downloads only when a non-empty image URL has been loaded.
            if (pay != null && !TextUtils.isEmpty(pay.getImageUrl())) {
                downloadImage(pay.getImageUrl());
            }
        }
    }

    public void getData() {
        // tag(this) ties the request to this activity so that OkGo can cancel it by tag. The token
        // and school id go as multipart form fields.
        OkGo.<String>post(com.melsaria.child.okgo.Urls.getSchoolPay)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("schoolId", QibuApp.getApp().getSchoolId())
                .isMultipart(true)         // 强制使用 multipart/form-data 表单上传
                .execute(new StringDialogCallback(ZhifubaoActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // An empty body string means there is nothing to parse, so the callback
                        // ends without a message.
                        String result = OkGoResponse.getBody(ZhifubaoActivity.this, response);
                        if (!TextUtils.isEmpty(result)) {
                            RespBody respBody = JSONObject.parseObject(result, RespBody.class);
                            if (respBody != null && respBody.getData() != null) {
                                // The "result" entry of the data map is written back to JSON and
                                // parsed as PayInfo, which turns the generic map into a typed
                                // object.
                                pay = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), PayInfo.class);
                                // setPayInfo handles a null pay itself by showing the
                                // not-configured dialog.
                                ZhifubaoActivity.this.setPayInfo();
                            } else {
                                ToastFactory.showToast(ZhifubaoActivity.this, respBody.getMsg());
                            }
                        }
                    }
                });

    }

    public void setPayInfo() {
        // With no payment info, a dialog tells the user that none has been set up, and its single
        // button only closes it.
        if (pay == null) {
            DialogNormal dialog = new DialogNormal(ZhifubaoActivity.this, "", "未设置付款信息，请联系客服：13800000000", "我知道了");
            dialog.positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            // Html.fromHtml collapses plain whitespace and newlines. Line breaks therefore come
            // from <br>, and the eight &nbsp; give the paragraph indent; the "\n" characters have
            // no effect.
            words += "家长朋友：<br>\n" +
                    "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                    "您好！您的孩子在本学期的美好记忆，已经汇集成一本《成长记录册》，册子的设计全园统一。本期订购截止到放暑假前，订购费用为每本";
            // The amount is wrapped in a red font tag so that the fee stands out within the
            // paragraph.
            words += "<font color='red' size='32' weight='700'>" + pay.getPayMoney() + "</font>";
            words += "元。请家长朋友通过支付宝扫描下方的二维码或支付宝账号";
            words += "<font color='red' size='32' weight='700'>" + pay.getName() + "</font>";
            words += "完成支付，收款方为蓝天童年。<br>\n" +
                    "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
            words += "为方便核对，请务必在支付宝添加备注栏填写幼儿园名称+班级+孩子姓名" +
                    "（例如：";
            // The sample remark joins school, class and child name with spaces; for example "A",
            // "B" and "C" give "A B C".
            words += "<font color='red' size='32' weight='700'>" + QibuApp.getApp().getSchoolName()
                    + " " + QibuApp.getApp().getClassName()
                    + " " + QibuApp.getApp().getChild().getStudentName() +
                    "</font>";
            words += "），若您忘记备注请再支付0.01元，补上备注信息。谢谢！<br>\n" +
                    "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                    "所订《成长记录册》将于下学期开学前发到幼儿园，请家长为孩子留下一份有价值的惊喜！\n";
            // Replaces the empty text set in initActionBar with the rendered paragraph.
            text.setText(Html.fromHtml(words));

            // Passes the URL to the binding, which supplies the layout's QR image.
            binding.setImage(pay.getImageUrl());
        }
    }

    public void downloadImage(String url)
    {
        // The service runs on the thread started below, so the callbacks may arrive off the main
        // thread, and every UI change is posted with runOnUiThread.
        DownLoadImageService service=new DownLoadImageService(this, url, new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadStart() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialogLoading = new DialogLoading(ZhifubaoActivity.this, "");
                        dialogLoading.show();
                    }
                });
            }

            @Override
            public void onDownLoadSuccess(File file) {
                Log.i("drawable-xxhdpi","drawable-xxhdpi");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The file variant only dismisses the dialog, with no toast; the Bitmap
                        // variant below also reports success.
                        if (dialogLoading!=null){
                            dialogLoading.dismiss();
                            dialogLoading = null;
                        }
                    }
                });
            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialogLoading!=null){
                            dialogLoading.dismiss();
                            dialogLoading = null;
                        }
                        // Confirms that the image was saved after the loading dialog is closed.
                        ToastFactory.showToast(ZhifubaoActivity.this, "保存成功");
                    }
                });
            }

            @Override
            public void onDownLoadFailed() {
                //图片保存失败
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialogLoading!=null){
                            dialogLoading.dismiss();
                            dialogLoading = null;
                        }
                        // On failure the dialog is closed and the user is told to try again later.
                        ToastFactory.showToast(ZhifubaoActivity.this, "保存失败，请稍候再试");
                    }
                });
            }

        });
        //启动图片下载的线程
        new Thread(service).start();
    }

    public void copyName() {
        // Copies the payee account name so the user can paste it into the payment app; copyName is
        // only called after Presenter has checked that pay and its name exist.
        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setText(pay.getName());
        ToastFactory.showToast(ZhifubaoActivity.this, "账号已复制到剪贴板");
    }
}
