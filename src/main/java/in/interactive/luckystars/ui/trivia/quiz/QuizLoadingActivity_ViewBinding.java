/*
 * Binds QuizLoadingActivity's tvReady field to the tv_ready view in the source view and clears
 * that field again on unbind.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class QuizLoadingActivity_ViewBinding implements Unbinder {
    private QuizLoadingActivity target;

    public QuizLoadingActivity_ViewBinding(QuizLoadingActivity target, View source) {
        this.target = target;

        target.tvReady = Utils.findRequiredViewAsType(source, R.id.tv_ready, "field 'tvReady'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds the target already null and throws IllegalStateException.
        QuizLoadingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReady = null;
    }
}
