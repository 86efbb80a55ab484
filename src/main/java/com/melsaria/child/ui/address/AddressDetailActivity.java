/*
 * Lists the parents of one student, as passed by AddressActivity, and lets each one be dialled.
 * onCreate reads the student name and id and the parents' JSON from the intent extras, then sets
 * the title and a Presenter on the layout binding. initData then adds one row per parent to
 * numberLayout. The Presenter opens GrowTeacherActivity for the same student.
 */
package com.melsaria.child.ui.address;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityAddressDetailBinding;
import com.melsaria.child.model.Address;
import com.melsaria.child.ui.common.base.BaseActivity;
import com.melsaria.child.ui.parent.GrowTeacherActivity;

import java.util.List;

public class AddressDetailActivity extends BaseActivity {
    private ActivityAddressDetailBinding binding;
    private LinearLayout back;
    private LinearLayout numberLayout;
    private List<Address> mDataList;
    private String studentName;
    private String studentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_detail);
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        studentName = getIntent().getStringExtra("studentName");
        studentId= getIntent().getStringExtra("studentId");
        binding.setTitle(studentName);
        binding.setPresenter(new Presenter());

        // A missing or empty extra leaves mDataList null, which initData treats the same as an
        // empty list.
        String dataString = getIntent().getStringExtra("studentParents");
        if(!TextUtils.isEmpty(dataString)) {
            mDataList = JSONObject.parseArray(dataString, Address.class);
        }
        initData();
    }

    private void initData() {
        // With no parents, numberLayout is left as inflated and no rows are added.
        if (mDataList==null||mDataList.size()==0)
            return;
        numberLayout = (LinearLayout) findViewById(R.id.numberLayout);
        for (Address address: mDataList) {
            // Each Address yields a row holding its name and phone; rows are appended in list
            // order.
            View view = LayoutInflater.from(this).inflate(R.layout.widget_address_item, null);
            TextView name = (TextView) view.findViewById(R.id.name);
            TextView tel = (TextView) view.findViewById(R.id.tel);
            name.setText(address.getName());
            tel.setText(address.getPhone());
            // The listener captures this iteration's address, so each row dials its own number.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    makeCall(address.getPhone());
                }
            });
            numberLayout.addView(view);
        }
    }

    /**
     * 打电话
     * @param phoneNum
     */
    public void makeCall(String phoneNum) {
        // Opens the dialer with the number prefilled rather than calling directly; a
        // SecurityException is only logged.
        Intent intent = new Intent(Intent.ACTION_DIAL); // 系统提供了拨号的意图
        Uri data = Uri.parse("tel:" + phoneNum); // "tel"+":"+"真实手机号"  设置拨号的动作
        intent.setData(data);
        try {
            startActivity(intent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }

    }

    /**
     * Set on the binding in onCreate, so its method is called from the layout; it forwards the id
     * and name read from the intent.
     */
    public class Presenter {
        public void toViewChild() {
            Intent i = new Intent(AddressDetailActivity.this, GrowTeacherActivity.class);
            i.putExtra("studentId", studentId);
            i.putExtra("studentName", studentName);
            startActivity(i);
        }
    }
}
