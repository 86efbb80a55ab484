/*
 * Logs in with one seeded account per role and checks which activity class each login opens. It
 * also checks the fragments that activity's support fragment manager holds. tabs lists the
 * fragment classes, and shown picks the first one not hidden, taken as the visible tab.
 */
package com.melsaria.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.melsaria.child.ui.message.MessageFragment;
import com.melsaria.child.ui.note.NoteFragment;
import com.melsaria.child.ui.parent.GrowFragment;
import com.melsaria.child.ui.parent.ParentActivity;
import com.melsaria.child.ui.parent.UserFragment;
import com.melsaria.child.ui.school.SchoolActivity;
import com.melsaria.child.ui.school.SchoolManagerFragment;
import com.melsaria.child.ui.school.SchoolNoteFragment;
import com.melsaria.child.ui.teacher.ArchiveFragment;
import com.melsaria.child.ui.teacher.ClassFragment;
import com.melsaria.child.ui.teacher.TeacherActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Each role's home opens from the session login stored, with its role's tabs, the first one shown. */
public class RoleHomesTest extends AppTestBase {

    /**
     * Returns the classes of every fragment the manager holds, in its order. The containsAll
     * checks below accept extra fragments and any order.
     */
    private static List<Class<?>> tabs(Activity home) {
        List<Class<?>> tabs = new ArrayList<>();
        for (Fragment f : ((AppCompatActivity) home).getSupportFragmentManager().getFragments()) tabs.add(f.getClass());
        return tabs;
    }

    /**
     * Returns the first fragment in the manager's list that is not hidden, or null when all are
     * hidden or none are added.
     */
    private static Class<?> shown(Activity home) {
        for (Fragment f : ((AppCompatActivity) home).getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f.getClass();
        }
        return null;
    }

    @Test
    public void parentHome() throws Exception {
        Activity home = login("13800000004", "444444");
        assertEquals(ParentActivity.class, home.getClass());
        assertTrue(tabs(home).containsAll(java.util.Arrays.asList(GrowFragment.class, MessageFragment.class, ArchiveFragment.class, UserFragment.class)));
        // Only the parent home checks which tab is shown first.
        assertEquals(GrowFragment.class, shown(home));
    }

    @Test
    public void teacherHome() throws Exception {
        Activity home = login("13800000002", "222222");
        assertEquals(TeacherActivity.class, home.getClass());
        assertTrue(tabs(home).containsAll(java.util.Arrays.asList(MessageFragment.class, NoteFragment.class, ArchiveFragment.class, ClassFragment.class)));
    }

    @Test
    public void schoolManagerHome() throws Exception {
        Activity home = login("13800000001", "111111");
        assertEquals(SchoolActivity.class, home.getClass());
        assertTrue(tabs(home).containsAll(java.util.Arrays.asList(SchoolNoteFragment.class, SchoolManagerFragment.class)));
    }
}
