package unnamed;

import android.view.View;

/**
 * Told when a row of a list is tapped, with the row's adapter position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
