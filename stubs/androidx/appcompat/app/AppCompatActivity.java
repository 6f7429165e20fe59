// Stand-in for androidx.appcompat.app.AppCompatActivity: the FragmentActivity that the app's
// screens extend (its themes are platform themes, so nothing more is needed).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Adds nothing to FragmentActivity, unlike AppCompat's, which adds a support action bar.
 */
public class AppCompatActivity extends FragmentActivity {
}
