/*
 * Presenter whose single method takes its three arguments and has an empty body.
 */
package unnamed;

import android.app.Activity;

public class PlaceholderPresenter extends BasePresenter<PlaceholderView> {
    public void placeholder(Activity activity, String filePath, boolean first) {
    }
}
