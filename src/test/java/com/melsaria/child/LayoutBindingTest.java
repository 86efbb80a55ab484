/*
 * Inflates every file in the layout resources directory through the data binding inflater, under
 * the app theme. A layout that fails to inflate throws and fails the test. Layouts that return a
 * binding are counted.
 */
package com.melsaria.child;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app inflates, and each one the binding mapper knows binds to its class (tags, ids and view types agree). */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyLayoutInflatesAndEveryMappedOneBinds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> bound = new ArrayList<>();
        // Each file name minus ".xml" is looked up by reflection as a field of R.layout, so a file
        // with no matching resource id fails the test.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
            if (binding != null) bound.add(name);
        }
        // Layouts that return no binding are not counted, and the test expects exactly 119 that
        // do.
        assertEquals(119, bound.size());
    }
}
