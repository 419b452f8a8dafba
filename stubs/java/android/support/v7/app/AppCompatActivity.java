// Stand-in for the support library's AppCompatActivity (not served here): the framework's Activity,
// whose support action bar is its own action bar.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Framework ActionBar, not the library's.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
