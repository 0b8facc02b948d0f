/*
 * Connects a DrawHeaderHolder to the three views of its header row, and later disconnects them.
 * The constructor finds each view in the source view by ID, casts it and stores it in the holder.
 * unbind clears the same fields, and a binding can be unbound only once.
 */
package in.interactive.luckystars.ui.trivia.draw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class DrawWinnerAdapter$DrawHeaderHolder_ViewBinding implements Unbinder {
    private DrawWinnerAdapter.DrawHeaderHolder target;

    public DrawWinnerAdapter$DrawHeaderHolder_ViewBinding(DrawWinnerAdapter.DrawHeaderHolder target, View source) {
        this.target = target;

        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
        target.tvDeclaredOn = Utils.findRequiredViewAsType(source, R.id.tvDeclaredOn, "field 'tvDeclaredOn'", TextView.class);
    }

    public void unbind() {
        DrawWinnerAdapter.DrawHeaderHolder target = this.target;
        // A second unbind call throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivProduct = null;
        target.tvResult = null;
        target.tvDeclaredOn = null;
    }
}
