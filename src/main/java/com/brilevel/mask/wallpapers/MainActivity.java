/*
 * Shows a two-column grid of wallpaper images from a fixed list of Firebase Storage URLs, with a
 * banner ad, a navigation drawer and an options menu. onCreate sets up the toolbar, ads and a
 * one-time network check, fills the list, then getdata binds it to the RecyclerView through a
 * CustomAdapter. The network result is kept in info and reused by the menu's refresh path. Drawer
 * and menu choices lead to getdata, SettingsActivity, a share chooser or an exit confirmation. The
 * back key closes an open drawer before leaving.
 */
package com.brilevel.mask.wallpapers;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the drawer's item listener in onCreate, so onNavigationItemSelected receives
 * every drawer click.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {


    /**
     * Grid that displays list; found in onCreate and given a new adapter by each getdata call.
     */
    private RecyclerView recyclerView;
    /**
     * Replaced by a new instance on every getdata call, so it always refers to the adapter the
     * last call built.
     */
    public CustomAdapter adapter;
    /**
     * Image URLs in display order; filled once per onCreate and shared by every adapter that
     * getdata creates.
     */
    private List<Custom_Items> list;
    private Toolbar toolbar;
    /**
     * Banner ad view; a single request is loaded into it in onCreate.
     */
    private AdView mAdView;
    private TextView textView;
    private InterstitialAd mInterstitialAd;
    /**
     * Snapshot of the active network taken in onCreate; null means no default network was found.
     * The refresh menu action reads this value without querying again.
     */
    NetworkInfo info;
    ProgressDialog dialog;


    /**
     * Order matters here: the content view must be set before any findViewById, the list must be
     * filled before getdata builds the adapter, and the toolbar must be the action bar before the
     * drawer toggle attaches to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Local toolbar, passed both to setSupportActionBar and to the drawer toggle below.
        Toolbar toolbar = findViewById(R.id.toolbar);

        //show status bar
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Makes the toolbar the action bar, so the getSupportActionBar calls below have a bar to
        // configure.
        setSupportActionBar(toolbar);

        // Turns on the home icon slot in the toolbar; the ActionBarDrawerToggle created later
        // drives the icon shown there.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // Initializes the Mobile Ads SDK with the app id before any ad is requested.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);

        // Default request with no extra options; loading is asynchronous, so onCreate goes on
        // while the banner fills in.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        dialog = new ProgressDialog(this);


        // Connectivity service fetched through the application context.
        ConnectivityManager cm = (ConnectivityManager) this
                .getApplicationContext().getSystemService(this.CONNECTIVITY_SERVICE);
        // Returns null when there is no default network; only that null case is tested below, and
        // it only picks which toast to show, as setup continues either way.
        info = cm.getActiveNetworkInfo();
        if (info != null) {
            Toast.makeText(this, "Loading..", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }

        //declaring recyclerview


        recyclerView = findViewById(R.id.recyclerview);
        // Declares that adapter changes don't alter the RecyclerView's own size, so it can skip
        // relayout of itself when items change.
        recyclerView.setHasFixedSize(true);

        // Two columns: the 52 entries added below fill 26 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // A fresh list on each creation, so a relaunched activity starts from an empty list and
        // doesn't duplicate entries.
        list = new ArrayList<>();


        // Entries are added in text order of their names, so the grid shows (1), (10), (11)
        // through (19), then (2), (20) and so on; numbers 23 and 46 are absent, giving 52 items.
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(1).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(10).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(11).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(12).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(13).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(14).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(15).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(16).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(17).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(18).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(19).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(2).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(20).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(21).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(22).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(24).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(25).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(26).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(27).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(28).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(29).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(3).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(30).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(31).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(32).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(33).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(34).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(35).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(36).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(37).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(38).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(39).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(4).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(40).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(41).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(42).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(43).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(44).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(45).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(47).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(48).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(49).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(5).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(50).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(51).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(52).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(53).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(54).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(6).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(7).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(8).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        list.add(new Custom_Items("https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/1%20(9).jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"));


        // Must follow the list fill and the layout manager setup, because the adapter is built
        // from list as it stands at this point.
        getdata();


        // The toggle links drawer and toolbar: tapping the navigation icon opens or closes the
        // drawer, and as a drawer listener it keeps the icon in step while the drawer slides.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Sets the icon to match the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Routes drawer item clicks to onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Binds list to the grid through a new CustomAdapter; also called from the drawer items and
     * the refresh action. Each call discards the previous adapter, so the grid rebuilds its item
     * views from the same list.
     */
    private void getdata() {

        // This activity is passed to the adapter as its context.
        adapter = new CustomAdapter(list, this);
        recyclerView.setAdapter(adapter);

    }


    /**
     * Back first closes an open drawer; only with the drawer already closed does it fall through
     * to the default behaviour and leave the activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Each id is tested in its own if rather than an else-if chain; the ids are distinct, so
        // at most one branch runs per selection.
        if (id == R.id.action_settings) {
            // Opens settings on top of this activity, which stays in the back stack.
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        }

        if (id == R.id.action_exit) {
            // Confirmation dialog: yes finishes this activity, No only dismisses the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // MainActivity.this is required because plain this here is the anonymous
                    // listener.
                    MainActivity.this.finish();
                }
            })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Dismisses the dialog and leaves the activity running.
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
        if (id == R.id.action_search) {

            // Finishes this instance and starts a new one from the same intent; the new instance
            // runs onCreate again, which repeats the network check and refills the list.
            finish();
            startActivity(getIntent());
            // info still holds the value read when this instance was created, not a fresh check,
            // and this instance is already finishing when getdata or the toast runs.
            if (info != null) {
                getdata();
            } else {
                Toast.makeText(this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }


        }

        // Every path ends here, so the return value for all ids comes from the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs for any drawer item; after the matching branch the drawer is closed and true is
     * returned, so the tapped item shows as selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Both wallpaper and favorites rebind the same list, so they show the same grid.
        if (id == R.id.wallpaper) {

            getdata();
//set getdata for display data in recylerview


        } else if (id == R.id.favorites) {

            getdata();

        } else if (id == R.id.Settings) {
            // Opens settings on top of this activity, as the options menu does.
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        } else if (id == R.id.rate_us) {
            // no action

        } else if (id == R.id.more_app) {
            // no action

        } else if (id == R.id.shere) {
            // The text begins with a literal double-quote character, followed by a store link
            // built from this app's package name.
            String body = "\"http://play.google.com/store/apps/details?id=" + getPackageName();
            // ACTION_SEND with text/plain lets any app that accepts plain text receive the subject
            // and body extras.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Your Boday Here");
            intent.putExtra(Intent.EXTRA_TEXT, body);

            // A chooser shows the app picker every time instead of reusing a default app.
            startActivity(Intent.createChooser(intent, "shere Using"));

        } else if (id == R.id.exit) {
            // Same confirmation as the options menu exit: yes finishes the activity, No dismisses
            // the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    MainActivity.this.finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();

        }


        // Runs after every branch, including items with no action; for exit the drawer closes
        // while the dialog is still waiting for an answer.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Opens a developer page in a store app through the market scheme; if no app handles that
     * scheme, startActivity throws ActivityNotFoundException and the same page is opened as a web
     * link instead.
     */
    public void MoreApp() {

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Account Name!")));
        } catch (ActivityNotFoundException unused) {
            // If no app can open this web link either, this call throws ActivityNotFoundException
            // on to the caller.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Account Name!")));
        }
    }

    /**
     * Same market-first, web-fallback pattern as MoreApp, but for an app details page; the market
     * link uses a fixed id while the web fallback builds its link from getPackageName.
     */
    public void rateme() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=Your Package name!")));
        } catch (ActivityNotFoundException unused) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
