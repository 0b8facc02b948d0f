package in.interactive.luckystars.ui.trivia.draw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import unnamed.ViewFinder;

public class DrawWinnerAdapter$DrawHeaderHolder_ViewBinding implements Unbinder {
    private DrawWinnerAdapter.DrawHeaderHolder target;

    public DrawWinnerAdapter$DrawHeaderHolder_ViewBinding(DrawWinnerAdapter.DrawHeaderHolder target, View source) {
        this.target = target;

        target.ivProduct = ViewFinder.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
        target.tvResult = ViewFinder.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
        target.tvDeclaredOn = ViewFinder.findRequiredViewAsType(source, R.id.tvDeclaredOn, "field 'tvDeclaredOn'", TextView.class);
    }

    public void unbind() {
        DrawWinnerAdapter.DrawHeaderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivProduct = null;
        target.tvResult = null;
        target.tvDeclaredOn = null;
    }
}
