/*
 * Shows a class's messages: the class id and name are read from the launching intent into public
 * fields, and a MessageFragment is then placed into the content container. Releasing the back key
 * closes the screen.
 */
package com.melsaria.child.ui.school;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.melsaria.child.R;
import com.melsaria.child.ui.common.main.MainActivity;
import com.melsaria.child.ui.message.MessageFragment;

public class SchoolMessageActivity extends MainActivity {
    private Fragment fragment;
    private LinearLayout back;

    public String className;
    public int classesId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_message);

        // A missing classesId extra yields 0, and a missing className yields null.
        classesId = getIntent().getIntExtra("classesId", 0);
        className = getIntent().getStringExtra("className");
        initFragments();
    }

    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        fragment = fm.findFragmentById(R.id.content);
        // After a recreation the fragment manager already holds the restored fragment in
        // R.id.content, so adding another here would stack a second copy.
        if (fragment != null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();

        fragment = new MessageFragment();
        ft.add(R.id.content, fragment);

        ft.commit();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key release by finishing the activity, and returning false reports
        // the event as not consumed; every other key falls through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }
}
