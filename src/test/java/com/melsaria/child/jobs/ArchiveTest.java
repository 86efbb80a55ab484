/*
 * Drives the growth archive under Robolectric as a teacher, a parent and a manager would, and
 * provides the steps other archive tests reuse. A session starts with home() or settled(), which
 * wait for the archive's school reply and drain leftover screen requests. archiveTab() or
 * archiveView() then return the archive's view, and tile(), tapItem() and tapText() find and press
 * what it shows. Launched screens are read back with started(), and dialogs with dialogShows() and
 * settle(). picture() and pick() hand files to a screen whose picker request is pending.
 */
package com.melsaria.child.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.ui.teacher.ArchiveFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The archive in each role's home; the steps the growth archive's other tests share. */
public class ArchiveTest extends AppTestBase {

    /**
     * Logs in and waits for the archive's school reply. The login screen, finished but not
     * destroyed under Robolectric, still hears that reply and asks for the home once more: that
     * request is dropped.
     */
    static Activity home(String phone, String password) throws Exception {
        return settled(login(phone, password));
    }

    static Activity settled(Activity home) {
        // The school and class label stays empty until the archive's reply has been handled, so a
        // non-empty label marks that reply as done.
        TextView school = archiveView(home).findViewById(R.id.schoolClass);
        assertTrue(waitFor(() -> school.getText().length() > 0));
        // Drains every screen request queued so far, so the next started() or follow() sees only
        // what the test itself triggers.
        while (nextStarted() != null) {
            // dropped
        }
        return home;
    }

    static View archiveView(Activity home) {
        // Returns the first ArchiveFragment among the support fragments. This works both on a
        // role's home and on the manager's class screen. When no such fragment is attached, it
        // fails with an AssertionError that names the activity.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof ArchiveFragment) return f.getView();
        }
        throw new AssertionError("no archive in " + home);
    }

    /** Opens the archive tab of a home and returns the archive's view. */
    static View archiveTab(Activity home) {
        // The click listener sits on the nav label's parent, so that parent is clicked. Screens
        // without the label, such as the manager's class screen, skip the click and just return
        // the archive.
        View tab = home.findViewById(R.id.tv_nav_archive);
        if (tab != null) ((View) tab.getParent()).performClick();
        idleFor(0);
        return archiveView(home);
    }

    /** The archive's tile grid. */
    static RecyclerView tiles(View archive) {
        return archive.findViewById(R.id.recycler_view);
    }

    /** Taps the item of a list whose texts contain the given text (scrolling to it first). */
    static void tapItem(RecyclerView list, String text) {
        // waitFor repeats the whole scan until it succeeds, so items that arrive late from the
        // server are found on a later pass.
        assertTrue("list shows " + text, waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Only laid-out children can be searched. Each position is therefore scrolled into
                // view and the main looper idled before the visible children are checked. The
                // first child whose texts contain the text is tapped.
                list.scrollToPosition(i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                for (int c = 0; c < list.getChildCount(); c++) {
                    View child = list.getChildAt(c);
                    if (texts(child).contains(text)) {
                        child.performClick();
                        return true;
                    }
                }
            }
            return false;
        }));
    }

    /** The visible view (TextView or its clickable ancestor) showing exactly this text, tapped. */
    static void tapText(View root, String text) {
        idleFor(0);
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Waits until no request's loading dialog shows. */
    static void settle() {
        assertTrue("requests ended", waitFor(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                // Only dialogs holding a progress_view count as loading, so notice dialogs that
                // stay open do not block this wait.
                if (d.isShowing() && d.findViewById(R.id.progress_view) != null) return false;
            }
            return true;
        }));
    }

    /** Waits for the next screen the app asks for and returns its intent. */
    static Intent started() {
        // A one-slot array carries the intent out of the lambda, which cannot assign a local. Each
        // poll takes one queued request.
        Intent[] next = new Intent[1];
        assertTrue("a screen was started", waitFor(() -> (next[0] = nextStarted()) != null));
        return next[0];
    }

    static File picture(String name) throws Exception {
        // Creates the public DCIM directory if needed and writes a small file there under the
        // given name, for pick() to hand over.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        return f;
    }

    /** Hands picked pictures back to the screen that opened the picker. */
    static void pick(Activity screen, File... files) {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (File f : files) {
            ImageItem item = new ImageItem();
            item.path = f.getPath();
            items.add(item);
        }
        // Answers the for-result request the screen started most recently, so this must follow the
        // tap that opened the picker.
        Intent req = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Returns the items with the picker's own result code and extra, which is how the screen
        // reads a picker result.
        shadowOf(screen).receiveResult(req, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    /** The tile of the archive grid that shows this name. */
    static View tile(View archive, String name) {
        RecyclerView grid = tiles(archive);
        View[] found = new View[1];
        assertTrue("a tile shows " + name, waitFor(() -> {
            // Stops moving to new positions once a tile is found. Within one screen, a later
            // matching child replaces an earlier one.
            for (int i = 0; i < grid.getAdapter().getItemCount() && found[0] == null; i++) {
                grid.scrollToPosition(i);
                idleFor(0);
                for (int c = 0; c < grid.getChildCount(); c++) {
                    if (texts(grid.getChildAt(c)).contains(name)) found[0] = grid.getChildAt(c);
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }

    static boolean redPoint(View tile) {
        // The red point is the second child of the tile's icon_layout, and it counts only when
        // VISIBLE.
        return ((ViewGroup) tile.findViewById(R.id.icon_layout)).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    static boolean dialogShows(String text) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            // Searches each shown dialog's whole decor view, so the text may sit anywhere in any
            // open dialog.
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) return true;
        }
        return false;
    }

    @Test
    public void teacherSeesTilesAndWhatParentsChanged() throws Exception {
        // A parent first adds a family-life page, which gives the teacher's archive a change to
        // flag.
        Activity mother = home("13800000004", "444444");
        Activity family = TemplateCommonTest.openTemplate(mother, "家庭生活");
        tapText(family.getWindow().getDecorView(), "新增");
        Activity add = follow();
        type(add.findViewById(R.id.et_content), "周日去了动物园");
        add.findViewById(R.id.done).performClick();
        assertTrue(waitFor(add::isFinishing));

        // home() drains the home requests that the parent's finished login screen still makes.
        Activity home = home("13800000002", "222222");
        View archive = archiveTab(home);
        assertTrue(texts(archive).contains("大一班 2024学年春季成长册"));
        // A tile's progress reads done/total, here 1 of 5.
        assertTrue(texts(tile(archive, "四季之美")).contains("1/5"));
        assertFalse(redPoint(tile(archive, "四季之美")));
        assertTrue(redPoint(tile(archive, "家庭生活")));
        // Inside the nav tab's parent, the first child holds the badge as its third child. After
        // the single page added above, the badge reads 1.
        View badge = ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tv_nav_archive).getParent()).getChildAt(0)).getChildAt(2);
        assertEquals("1", ((TextView) badge).getText().toString());

        archive.findViewById(R.id.threeDot).performClick();
        // The three-dot menu is a popup window, taken from the application's shadow and idled so
        // its items are laid out.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        idleFor(0);
        assertEquals("统计 | 往期档案 | 预览相册 | 草稿箱 | ", texts(menu));
    }

    @Test
    public void parentSeesTheChildsArchiveAndTheBooksState() throws Exception {
        Activity home = home("13800000004", "444444");
        View archive = archiveTab(home);
        // preview has just opened, it closes in 5 days, and family pages are missing
        assertTrue(waitFor(() -> dialogShows("本学期的相册预览功能已经开启") && dialogShows("本学期成长册将在5天后截止编辑")));
        assertTrue(waitFor(() -> texts(archive).contains("明明") && texts(archive).contains("蓝天幼儿园 - 大一班")));
        // Taps the preview button in whichever open dialog offers it, leaving the other notice
        // dialogs alone.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains("去预览")) tapText(d.getWindow().getDecorView(), "去预览");
        }
        Intent album = started();                       // the dialog's 去预览 opens this child's album
        assertEquals("2001", album.getStringExtra("studentId"));
        assertEquals("陈小明", album.getStringExtra("studentName"));
        // A parent gets no three-dot menu.
        assertEquals(View.GONE, archive.findViewById(R.id.threeDot).getVisibility());
        // Only checks that the family-life tile exists, since tile() fails when no tile shows the
        // name.
        tile(archive, "家庭生活");

        archive.findViewById(R.id.history).performClick();
        assertTrue(started().getComponent().getClassName().endsWith("TemplateHistoryActivity"));
        archive.findViewById(R.id.preview).performClick();
        assertEquals("2001", started().getStringExtra("studentId"));

        // The header opens the child list. Switching to another child reloads the archive with
        // that child's name, class and tiles.
        archive.findViewById(R.id.header_text).performClick();
        Activity children = follow();
        tapItem(children.findViewById(R.id.recycler_view), "陈小红");
        children.findViewById(R.id.switchBtn).performClick();
        assertTrue(waitFor(() -> texts(archive).contains("红红") && texts(archive).contains("蓝天幼儿园 - 小一班")));
        assertTrue(texts(tile(archive, "四季之美")).contains("0/2"));
        assertTrue(waitFor(() -> dialogShows("家庭生活: 需要上传")));
    }

    @Test
    public void aYearsClassTilesMergeIntoOneThatOpensTheirDialog() throws Exception {
        // This account must pick a role first. login() lands on the chooser, so the teacher's home
        // is reached with follow() before settled().
        Activity select = login("13800000006", "666666");
        tapText(select.getWindow().getDecorView(), "我是老师");
        Activity home = settled(follow());
        View archive = archiveTab(home);
        View merged = tile(archive, "翠园课程·小班");
        // The class tiles of one year merge into one tile whose count is their sum: 0/2 plus 0/2
        // shows 0/4. The second class gets no tile of its own.
        assertTrue(texts(merged).contains("0/4"));
        assertFalse(texts(archive).contains("翠园课程·中班"));
        merged.performClick();
        assertTrue(waitFor(() -> dialogShows("0/2 | 翠园课程·小班 | 0/2 | 翠园课程·中班")));
        // Choosing a class in the merged tile's dialog opens that class's template with its title
        // and school template id.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "翠园课程·中班");
        Intent open = started();
        assertEquals("翠园课程·中班", open.getStringExtra("title"));
        assertEquals("2272", open.getStringExtra("schoolTemplateId"));
    }

    @Test
    public void aClassWithoutStudentsOpensNoTemplate() throws Exception {
        // The tile's class has no students, so tapping it shows a toast instead of starting a
        // screen.
        Activity home = home("13800000019", "191919");
        tile(archiveTab(home), "与我同行").performClick();
        assertEquals("还没有分配学生哦~", toast());
    }

    @Test
    public void managerBrowsesAClassArchiveReadOnly() throws Exception {
        // The manager's home lists classes instead of an archive. So login() is used, and
        // settled() waits on the class screen reached from that list.
        Activity home = login("13800000001", "111111");
        RecyclerView classes = home.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> texts(classes).contains("小一班 | 成长档案 >")));
        tapItem(classes, "小一班");
        Activity list = settled(follow());
        View archive = archiveView(list);
        // The manager's archive has a back button, and its records screen offers no add entry.
        assertEquals(View.VISIBLE, archive.findViewById(R.id.back).getVisibility());
        assertTrue(texts(archive).contains("小一班"));
        tile(archive, "学生记录").performClick();
        Activity records = follow();
        assertTrue(waitFor(() -> TemplateCommonTest.shown(records).contains("陈小红 | 周小雨")));
        assertFalse(TemplateCommonTest.shown(records).contains("新增"));
    }
}
