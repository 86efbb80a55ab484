/*
 * Covers the school menu screens for two roles: a parent who browses and pages through menus, and
 * the manager who posts and deletes them. Menus are seeded through serverPost under the manager's
 * session, and screens are opened by tapping visible text with clickText and taking the started
 * screen with follow. Checks read back through the list's texts and, for deletion, through the
 * server's own list. Each manager test starts from managerMenus, which waits until the seeded menu
 * has loaded.
 */
package com.melsaria.child.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.food.FoodListActivity;
import com.melsaria.child.ui.food.FoodNewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.melsaria.child.jobs.ClassCircleTest.clickText;
import static com.melsaria.child.jobs.ClassCircleTest.download;
import static com.melsaria.child.jobs.ClassCircleTest.nextPageShows;
import static com.melsaria.child.jobs.ClassCircleTest.pickPhotos;
import static com.melsaria.child.jobs.ClassCircleTest.row;
import static com.melsaria.child.jobs.ClassCircleTest.serverPost;
import static com.melsaria.child.jobs.ClassCircleTest.signIn;
import static com.melsaria.child.jobs.NoticeTest.entry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The school's menus: browsing, posting, deleting. */
public class FoodTest extends AppTestBase {


    @Test
    public void parentBrowsesMenusPagedAndBadgeClears() throws Exception {
        // serverPost goes out under the latest session, so the manager signs in before posting ten
        // menus.
        signIn("13800000001", "111111");
        for (int i = 1; i <= 10; i++) serverPost("user/schoolCookbook/add_cookbook", "jsondata", "{\"content\":\"第" + i + "周食谱\"}");
        // Signing in as the parent replaces that session, and the parent's menu entry then shows
        // an unread badge.
        Activity home = signIn("13800000004", "444444");
        View root = home.getWindow().getDecorView();
        clickText(root, "我的");
        assertTrue(waitFor(() -> texts(entry(root, "食谱")).contains("11")));
        clickText(root, "食谱");
        Activity menus = follow();
        RecyclerView list = menus.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> texts(list).contains("第10周食谱")));
        // The share action is hidden on the parent's menu list.
        assertEquals(View.GONE, menus.findViewById(R.id.share).getVisibility());
        // The seeded menu sits behind the ten new ones, so it shows only after the list loads its
        // next page.
        assertTrue(nextPageShows(list, "番茄炒蛋"));
        // back on the home screen the badge has gone
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        assertTrue(waitFor(() -> !texts(entry(root, "食谱")).contains("11")));
    }

    @Test
    public void managerPostsMenuWithPhotos() throws Exception {
        FoodListActivity menus = managerMenus();
        clickText(menus.getWindow().getDecorView(), "发布");
        FoodNewActivity screen = (FoodNewActivity) follow();
        screen.findViewById(R.id.send).performClick();
        // Sending with empty content is refused with a toast and the screen stays open.
        assertEquals("内容不能为空哦", toast());
        type(screen.findViewById(R.id.notice_content), "午餐：红烧肉、青菜、米饭");
        ViewGroup grid = screen.findViewById(R.id.ninegridview);
        // The grid's last child is the add cell that opens the photo picker.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        pickPhotos(screen, 2);
        screen.findViewById(R.id.send).performClick();
        assertTrue(waitFor(screen::isFinishing));

        // back on the list it is at the top, with both photos
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(menus);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(menus);
        RecyclerView list = menus.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> texts(list).contains("红烧肉")));
        // Child 0 is the top row, so the new menu is listed first.
        assertTrue(texts(list.getChildAt(0)).contains("红烧肉"));
        row(list, "红烧肉").findViewById(R.id.item_layout).performClick();
        Intent gallery = nextStarted();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(2, gallery.getStringArrayListExtra("data").size());
        // Each photo address is downloaded from the server, and every body must be 4 bytes long.
        for (String url : gallery.getStringArrayListExtra("data")) assertEquals(4, download(url).length);
    }

    @Test
    public void managerDeletesMenu() throws Exception {
        FoodListActivity menus = managerMenus();
        RecyclerView list = menus.findViewById(R.id.recycler_view);
        row(list, "番茄炒蛋").findViewById(R.id.delete_view).performClick();
        // Gives the confirmation dialog time to appear before its continue button is tapped.
        idleFor(10);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续");
        assertTrue(waitFor(() -> !texts(list).contains("番茄炒蛋")));
        // The server's first page no longer holds the deleted menu either.
        assertTrue(!serverPost("user/schoolCookbook/cookbook_list", "currentPage", "1").contains("番茄炒蛋"));
    }

    /** The school manager's menu list, opened from the manager's own tab. */
    private static FoodListActivity managerMenus() throws Exception {
        Activity home = signIn("13800000001", "111111");
        clickText(home.getWindow().getDecorView(), "我的");
        clickText(home.getWindow().getDecorView(), "食谱");
        FoodListActivity menus = (FoodListActivity) follow();
        // Returns only once the seeded menu is listed, so callers can find its row at once.
        assertTrue(waitFor(() -> texts(menus.findViewById(R.id.recycler_view)).contains("番茄炒蛋")));
        return menus;
    }
}
