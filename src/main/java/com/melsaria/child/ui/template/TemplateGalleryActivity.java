/*
 * Shows a student's album pages one at a time in a WebView and lets the user move through them
 * with previous/next buttons or a page picker. onCreate reads the student and an optional page id
 * from the intent and configures the WebView. It then posts a delayed handler message that calls
 * getData. getData sends the layout's size in dp, stores the returned pages in mDataList, and
 * loadData picks the starting position before setPhoto renders it. The Presenter buttons and the
 * picker change the shared position index, then call setPhoto, which also rewrites the title. For
 * parents, a separate request fetches the pay status that toggles the pay button.
 */
package com.melsaria.child.ui.template;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.databinding.ActivityTemplateGalleryBinding;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.template.TemplatePage;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.common.view.DialogLoading;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.ui.pay.ZhifubaoActivity;

import java.util.ArrayList;
import java.util.List;

public class TemplateGalleryActivity extends BaseActivity {

    private ActivityTemplateGalleryBinding binding;

    private RelativeLayout webLayout;
    private ImageView previewLoading;
    private WebView webView;
    /**
     * Load state bound to the layout: 0 while the page request runs, 1 after success and -1 after
     * a network error.
     */
    private int progress = 0;
    private List<TemplatePage> mDataList = new ArrayList<>();
    /**
     * Index into mDataList of the page on screen; only loadData, onPrev, onNext and the picker
     * change it, and onPrev and onNext keep it within 0..size-1.
     */
    private int position = 0;
    private String studentId;
    private String studentName;
    /**
     * Optional page id from the intent; loadData starts at the first page whose id equals it.
     */
    private String bookInfoId;
    private String title;
    private OptionsPickerView pagePicker;
    private DialogLoading loading = null;
    private List<String> pageList = new ArrayList<>();
    /**
     * True between onResume and onStop; the WebViewClient shows or dismisses the loading dialog
     * only while it is set, so page callbacks after onStop leave the dialog alone.
     */
    private boolean avtAlive = false;

    /**
     * Display density, used by getData to turn the layout's pixel size into dp.
     */
    float scale;
    /**
     * Starts false, so parents see the pay button until getPayStatus reports otherwise.
     */
    private boolean payStatus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_gallery);
        // Computed before the pay status is known, so a parent first sees the pay button;
        // getPayStatus sets this binding again once the server answers.
        binding.setShowPay(Role.isParent() && !payStatus);
        studentId = getIntent().getStringExtra("studentId");
        studentName = getIntent().getStringExtra("studentName");
        bookInfoId = getIntent().getStringExtra("bookInfoId");

        // Without a student id only a toast is shown: the views, the WebView and the delayed data
        // request are never set up.
        if(TextUtils.isEmpty(studentId)){
            ToastFactory.showToast(TemplateGalleryActivity.this, "相册加载失败");
        } else{
            if(TextUtils.isEmpty(studentName)){
                studentName = "相册";
            }

            title = studentName;

            binding.setPresenter(new Presenter());
            binding.setProgress(progress);
            binding.setTitle(title);

            webLayout = (RelativeLayout) findViewById(R.id.webLayout);
            previewLoading = (ImageView) findViewById(R.id.previewLoading);
            Glide.with(this).load(R.mipmap.preview_loading).into(previewLoading);
            webView = (WebView) findViewById(R.id.webView);
            initWebViewSetting(webView);

            scale = this.getResources().getDisplayMetrics().density;

            // getData reads the size of webLayout, so it runs after a short delay
            mHandler.sendEmptyMessageDelayed(0, 100);

            if(Role.isParent()){
                getPayStatus();
            }
        }
    }

    private void initWebViewSetting(WebView web) {
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //设置支持缩放
        webSettings.setSupportZoom(true);
        //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // Resources that the page HTML references are fetched from the network rather than the
        // cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        // Forwards page console output to logcat and then keeps the default handling.
        WebChromeClient wvcc = new WebChromeClient(){
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("janedoe", consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }
        };
        webView.setWebChromeClient(wvcc);


        // Ties the loading dialog to page loads, showing it when a page starts and dismissing it
        // when the page finishes or a resource error arrives.
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // onStop sets loading to null, so a new dialog is built when a page starts after
                // the activity returns.
                if(loading == null){
                    loading=new DialogLoading(TemplateGalleryActivity.this, "请稍候");
                }
                if(avtAlive){
                    loading.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if(loading != null && avtAlive){
                    loading.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if(loading != null && avtAlive){
                    loading.dismiss();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        avtAlive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(loading != null){
            loading.dismiss();
            loading = null;
        }
        avtAlive = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Click handlers bound through the layout; the navigation handlers do nothing until page data
     * has arrived.
     */
    public class Presenter {
        public void toBack(){
            finish();
        }

        public void onPrev(){

            if(mDataList == null || mDataList.size() == 0){
                return;
            }

            // At index 0 the position is kept and a toast is shown instead.
            if(position > 0){
                position --;
                setPhoto();
            } else{
                ToastFactory.showToast(TemplateGalleryActivity.this, "已经是第一页了");
            }
        }

        public void onLocation(){
            if(mDataList == null || mDataList.size() == 0){
                return;
            }

            pagePickerFunc();
        }

        public void onNext(){
            if(mDataList == null || mDataList.size() == 0){
                return;
            }

            // Stops at the last index, size-1; with 5 pages, position 4 shows a toast instead of
            // advancing.
            if(position < (mDataList.size() - 1)){
                position ++;
                setPhoto();
            } else{
                ToastFactory.showToast(TemplateGalleryActivity.this, "已经是最后一页了");
            }
        }

        /**
         * Runs the page request again, for example after onError has set progress to -1.
         */
        public void netRefresh(){
            // 加载书本
            getData();
        }

        public void toPay(){
            startActivity(new Intent(TemplateGalleryActivity.this, ZhifubaoActivity.class));
        }
    }

    /**
     * Posts the token and student id; the response's data.result is read as a Boolean, and when it
     * is true the pay button is hidden for parents.
     */
    public void getPayStatus(){
        String url = com.melsaria.child.okgo.Urls.getPayStatus;
        OkGo.<String>post(url)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("studentId", studentId)
                .execute(new StringDialogCallback(this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);

                        String body = OkGoResponse.getBody(TemplateGalleryActivity.this, response);

                        if (!TextUtils.isEmpty(body)) {

                            RespBody resp = JSONObject.parseObject(body, RespBody.class);

                            if(resp != null && resp.getData() != null){
                                // result is turned back into JSON text and parsed as a Boolean, so
                                // a JSON true or false becomes the new payStatus.
                                payStatus = JSONObject.parseObject(JSONObject.toJSONString(resp.getData().get("result")), Boolean.class);
                                binding.setShowPay(Role.isParent() && !payStatus);
                            } else{
                                ToastFactory.showToast(TemplateGalleryActivity.this, resp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Handles the delayed message posted in onCreate; every message it receives starts a fresh
     * getData.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            getData();
        }
    };

    /**
     * Requests all pages for the student with the layout's size in dp and drives the progress
     * binding from the callback.
     */
    protected void getData() {
        // Adding 0.5 before the int cast rounds to the nearest dp: 1079 px at density 2.75 gives
        // 392.36 + 0.5, cast to 392.
        int width = (int)(webLayout.getWidth() / scale + 0.5f);
        int height = (int)(webLayout.getHeight() / scale + 0.5f);

        String url = com.melsaria.child.okgo.Urls.getPreviewDataByStudentId;
        OkGo.<String>post(url)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("studentId", studentId)
                .params("originWidth", width)
                .params("originHeight", height)
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        progress = 0;
                        binding.setProgress(progress);
                    }

                    // Overridden with an empty body and no super call, so the base callback's
                    // onFinish does not run; onStart and onError above also skip super.
                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onError(Response<String> response) {
                        progress = -1;
                        binding.setProgress(progress);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);

                        progress = 1;
                        binding.setProgress(progress);

                        String body = OkGoResponse.getBody(TemplateGalleryActivity.this, response);

                        if (!TextUtils.isEmpty(body)) {

                            RespBody resp = JSONObject.parseObject(body, RespBody.class);

                            if(resp != null && resp.getData() != null){
                                // Replaces the whole list with the parsed result; position is not
                                // reset here, and loadData chooses the start page.
                                mDataList = JSONObject.parseArray(JSONObject.toJSONString(resp.getData().get("result")), TemplatePage.class);
                                loadData();
                            } else{
                                ToastFactory.showToast(TemplateGalleryActivity.this, resp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * With no pages the activity finishes and shows a toast; otherwise it chooses the start page
     * and renders it.
     */
    public void loadData(){
        if(mDataList == null || mDataList.size() == 0){
            finish();
            ToastFactory.showToast(this, "暂时没有相册可预览");
        } else{

            // Linear search for the first page whose id equals bookInfoId; if none matches,
            // position keeps its current value.
            if(!TextUtils.isEmpty(bookInfoId)){
                for(int i = 0; i < mDataList.size(); i ++){
                    if(!TextUtils.isEmpty(mDataList.get(i).getId()) && mDataList.get(i).getId().equals(bookInfoId)){
                        position = i;
                        break;
                    }
                }
            }

            setPhoto();
        }
    }

    /**
     * Renders the current page's HTML with no base URL and puts a 1-based counter in the title, so
     * position 2 of 7 pages gives "name (3/7)".
     */
    public void setPhoto(){
        webView.loadDataWithBaseURL(null, mDataList.get(position).getHtmlBody(), "text/html", "utf-8", null);
        title = studentName + " (" + (position + 1) + "/" + mDataList.size() + ")";
        binding.setTitle(title);
    }

    /**
     * Hides the soft keyboard using the root view's window token before the picker opens.
     */
    private void closeKeyboard(){
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    /**
     * Rebuilds the labels on every call so their count matches the current mDataList, then opens a
     * picker whose selected index maps directly to position.
     */
    private void pagePickerFunc(){
        closeKeyboard();

        pageList.clear();

        for (int i = 1; i <= mDataList.size(); i ++) {
            pageList.add("第" + i + "页");
        }

        pagePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the 0-based index of the chosen label, so the label numbered i+1
                // sets position i.
                position = options1;
                setPhoto();
            }
        })
        .setSubmitText("确定")//确定按钮文字
        .setSubmitColor(Color.BLACK)//确定按钮文字颜色
        .setCancelText("取消")//取消按钮文字
        .setCancelColor(Color.BLACK)
        .build();
        pagePicker.setPicker(pageList);
        pagePicker.show();
    }
}
