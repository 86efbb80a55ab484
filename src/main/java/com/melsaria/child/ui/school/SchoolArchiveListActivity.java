/*
 * Reads a class id and name from the launching intent into public fields, adds one fragment to the
 * content container, and closes the screen when the back key is released.
 */
package com.melsaria.child.ui.school;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.melsaria.child.R;
import com.melsaria.child.ui.common.main.MainActivity;
import com.melsaria.child.ui.teacher.ArchiveFragment;

/**
 * Hosts an ArchiveFragment for one class, as the school manager opens it from the class list.
 * ArchiveFragment reads classesId and classesName from here and shows its back button.
 */
public class SchoolArchiveListActivity extends MainActivity {
    private Fragment fragment;

    public String classesId;
    public String classesName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_archive_list);

        // Either field is null when the intent lacks that extra.
        classesId = getIntent().getStringExtra("classesId");
        classesName = getIntent().getStringExtra("classesName");
        // Runs after both extras are read, so the fields are set before the fragment is created.
        initFragments();
    }

    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        // After a re-creation the fragment manager has already restored the fragment here, so
        // adding another would stack two copies.
        fragment = fm.findFragmentById(R.id.content);
        if (fragment != null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();

        fragment = new ArchiveFragment();
        ft.add(R.id.content, fragment);

        ft.commit();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // This finishes on key up without passing the event to the superclass's onKeyUp;
            // returning false reports it as not handled.
            finish();
            return false;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }
}
