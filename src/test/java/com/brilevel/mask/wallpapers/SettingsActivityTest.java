/*
 * Opens SettingsActivity from the intent that MainActivity's settings item starts and checks the
 * toolbar's first colour. It then taps the second colour row and checks that both Constant.color
 * and the toolbar follow it.
 */
package com.brilevel.mask.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void choosingAColourRepaintsTheToolbar() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent intent = shadowOf(main).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        View toolbar = settings.findViewById(R.id.toolbar);
        // setBackgroundColor leaves a ColorDrawable as the background, which is why the cast
        // holds.
        assertEquals(Color.parseColor("#3B5998"), ((ColorDrawable) toolbar.getBackground()).getColor());

        ListView colors = settings.findViewById(R.id.colors);
        colors.performItemClick(colors.getChildAt(1), 1, 1);
        // The expected colour is parsed from the row's own item, the way the click listener does,
        // so it does not depend on the list's contents.
        int chosen = Color.parseColor((String) colors.getItemAtPosition(1));
        assertEquals(chosen, Constant.color);
        assertEquals(chosen, ((ColorDrawable) toolbar.getBackground()).getColor());
    }
}
