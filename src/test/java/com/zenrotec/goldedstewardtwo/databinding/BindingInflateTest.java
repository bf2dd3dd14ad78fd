/*
 * Checks that every view binding class inflates its layout. It lists the files in the binding
 * source directory, loads the class of each name from this package, and calls its static inflate
 * under the app's Material theme, collecting failures so one run reports them all. The test fails
 * if any binding throws.
 */
package com.zenrotec.goldedstewardtwo.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenrotec.goldedstewardtwo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /** Every layout inflates through its binding class: a missing or mistyped view fails its bind(). */
    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Wrapping the activity in AppTheme_Material lets theme attributes in the layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme_Material));
        // The path is relative to the working directory; if it is not a directory, listFiles
        // returns null and the loop throws.
        File[] sources = new File("src/main/java/com/zenrotec/goldedstewardtwo/databinding").listFiles();
        List<String> failures = new ArrayList<>();
        for (File source : sources) {
            String name = source.getName().replace(".java", "");
            // Each file must name a class in this package; otherwise Class.forName throws and ends
            // the test at once instead of adding to the failures.
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name);
            FrameLayout parent = new FrameLayout(activity);
            try {
                try {
                    // A binding for a merge layout has no three-argument inflate and needs a
                    // parent, so the two-argument form is tried when this lookup fails.
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
                    inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class).invoke(null, inflater, parent);
                }
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        // The message gives the number of bindings checked and each failure.
        assertTrue(sources.length + " bindings, failed: " + failures, failures.isEmpty());
    }
}
