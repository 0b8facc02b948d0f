// Thin class, not the app's code: the first commit names the support library's
// android.support.v7.app.AppCompatActivity (appcompat-v7 28.0.0) FontActivity in many files; this
// is that activity unchanged.
package unnamed;

import android.support.v7.app.AppCompatActivity;

public class FontActivity extends AppCompatActivity {
}
