/*
 * Holds app-wide mutable static values: two flags, an accent color, a theme resource and a
 * counter.
 */
package com.brilevel.mask.wallpapers;

import android.graphics.Color;

class Constant {
    public static Boolean isNavClicked = false;
    public static Boolean isToggle = true;
    public static int color = Color.parseColor("#3B5998");
    public static int theme = R.style.AppTheme;
    public static int nav_clicked = 0;
}
