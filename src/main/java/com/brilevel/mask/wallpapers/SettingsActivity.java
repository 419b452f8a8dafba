/*
 * Shows a toolbar painted with the static Constant.color, and a tap on a row of the colors list
 * replaces that colour and repaints the toolbar at once. Because the field is static, the choice
 * outlives this activity.
 */
package com.brilevel.mask.wallpapers;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class SettingsActivity extends AppCompatActivity {

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the theme applies to the window being created.
        setTheme(Constant.theme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(Constant.color);

        ListView colors = findViewById(R.id.colors);
        colors.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items must be colour strings such as "#3B5998"; one that Color.parseColor cannot
                // read throws IllegalArgumentException.
                Constant.color = Color.parseColor((String) parent.getItemAtPosition(position));
                toolbar.setBackgroundColor(Constant.color);
            }
        });
    }
}
