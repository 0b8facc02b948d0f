/*
 * Binds the views of a PlayFantasyActivity layout to the activity's fields and clears them again.
 * The constructor looks up each of eleven view ids under the given root view and casts it to the
 * field's type. unbind then nulls the same eleven fields, and it may run only once per binding
 * object.
 */
package in.interactive.luckystars.ui.fantasy;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class PlayFantasyActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity; it is set to null on unbind, which marks this
     * binding as spent.
     */
    private PlayFantasyActivity target;

    public PlayFantasyActivity_ViewBinding(PlayFantasyActivity target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife's Utils throws IllegalStateException naming the
        // quoted field if the id is missing from the source layout, so the layout must contain
        // every id below.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvFantasyQuesCnt = Utils.findRequiredViewAsType(source, R.id.tv_fantasy_ques_cnt, "field 'tvFantasyQuesCnt'", TextView.class);
        target.tvFantasyEntry = Utils.findRequiredViewAsType(source, R.id.tv_fantasy_entry, "field 'tvFantasyEntry'", TextView.class);
        target.llFantasyQuesOptions = Utils.findRequiredViewAsType(source, R.id.ll_fantasy_ques_options, "field 'llFantasyQuesOptions'", LinearLayout.class);
        target.llQuesIndecator = Utils.findRequiredViewAsType(source, R.id.ll_ques_indecator, "field 'llQuesIndecator'", LinearLayout.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.ivQuesFantasy = Utils.findRequiredViewAsType(source, R.id.iv_ques_fantasy, "field 'ivQuesFantasy'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // The btSubmit field is filled from the btn_submit id; only a lookup is made here, so no
        // click handler is attached to the button by this binding.
        target.btSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btSubmit'", Button.class);
        target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PlayFantasyActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so any later unbind call stops at the check above.
        this.target = null;

        // Dropping the view references means the activity no longer holds its old view hierarchy;
        // the activity's code must not touch these fields after unbind.
        target.toolbar = null;
        target.tvTitle = null;
        target.tvFantasyQuesCnt = null;
        target.tvFantasyEntry = null;
        target.llFantasyQuesOptions = null;
        target.llQuesIndecator = null;
        target.tvQuestion = null;
        target.ivQuesFantasy = null;
        target.progressBar = null;
        target.btSubmit = null;
        target.llButton = null;
    }
}
