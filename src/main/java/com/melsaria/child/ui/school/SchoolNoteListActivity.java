/*
 * Hosts a NoteFragment for the user whose id arrives in the userId intent extra, kept in a public
 * field. The fragment is added once to the content container, and releasing the back key finishes
 * the activity.
 */
package com.melsaria.child.ui.school;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.melsaria.child.R;
import com.melsaria.child.ui.common.main.MainActivity;
import com.melsaria.child.ui.note.NoteFragment;

public class SchoolNoteListActivity extends MainActivity {

    private Fragment fragment;
    public String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_note_list);

        // Null when the launching intent carries no userId extra.
        userId = getIntent().getStringExtra("userId");
        initFragments();
    }

    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        // A restored fragment already sits in R.id.content after recreation, so returning here
        // avoids adding a duplicate.
        fragment = fm.findFragmentById(R.id.content);
        if (fragment != null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();

        fragment = new NoteFragment();
        ft.add(R.id.content, fragment);

        ft.commit();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }
}
