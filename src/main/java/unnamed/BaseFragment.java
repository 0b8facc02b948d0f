/*
 * Fragment counterpart of BaseActivity's BaseView support. It shows toasts and the progress dialog
 * through the host context and offers opt-in Firebase logging.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;
import android.support.v4.app.Fragment;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class BaseFragment extends Fragment implements BaseView {
    private FirebaseAnalytics analytics;

    @Override
    public void showProgress() {
        // When the fragment is not attached to an activity, no dialog is hidden or shown.
        if (getActivity() != null) {
            hideProgress();
            ProgressDialogHelper.showProgress(getActivity());
        }
    }

    @Override
    public void hideProgress() {
        ProgressDialogHelper.dismissProgress();
    }

    @Override
    public void showErrorMessage(String msg) {
        // A null message falls back to the dataRetrievalFailed string resource.
        if (msg != null)
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.dataRetrievalFailed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String msg) {
        if (msg != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), this.getString(R.string.dataRetrievalFailed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isConnected(getContext());
    }

    protected abstract void initViews();

    protected void initAnalytics() {
        analytics = FirebaseAnalytics.getInstance(getContext());
    }

    protected void logEvent(String event, Bundle params) {
        // Throws NullPointerException unless initAnalytics ran first.
        analytics.logEvent(event, params);
    }
}
