package in.interactive.luckystars.ui.fantasy;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.Entry;

import java.util.List;

import unnamed.DialogUtils;
import unnamed.ItemClickListener;

/**
 * Adapter which handles list of fantasy entries.
 */

public class EntryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference, not copied. updateAnswer changes its elements in place.
     */
    private List<Entry> entries;
    /**
     * Fixed for the adapter's lifetime. It alone decides which layout and holder every row uses,
     * since all rows share one view type.
     */
    private boolean editable;
    private ItemClickListener listener;

    /**
     * Constructor to initialize adapter with fantasy entries, editable and listener.
     *
     * @param entries
     * @param editable
     * @param listener
     */
    public EntryListAdapter(List<Entry> entries, boolean editable, ItemClickListener listener) {
        this.entries = entries;
        this.editable = editable;
        this.listener = listener;
    }

    /**
     * Called when RecyclerView needs a new RecyclerView.ViewHolder
     * of the given type to represent an item.
     * This new RecyclerView.ViewHolder must constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     * @param parent   The ViewGroup into which the new View will be added.
     * @param viewType The view type of the new View.
     * @return A new RecyclerView.ViewHolder that holds a View of the given view type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so viewType is ignored and every holder follows the
        // editable flag.
        if (editable) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entry_for_edit, parent, false);
            return new EntryViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_entry, parent, false);
            return new MyViewHolder(view);
        }
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link RecyclerView.ViewHolder#itemView} to reflect the item at
     * the given position.
     *
     * @param holder   The view holder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read-only rows set the points text only when points is non-null. The result icon has
        // three states: check, cross, or none when the result is unknown.
        Entry entry = entries.get(position);
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.question.setText(entry.getQuestion());
            myViewHolder.option.setText(entry.getAnswer());
            if (entry.getPoints() != null) {
                myViewHolder.point.setText(entry.getPoints() + " pt");
            } else {
                myViewHolder.point.setText("");
            }

            // isRightAnswer yields a Boolean, so the null test must come first; unboxing null
            // throws NullPointerException.
            if (entry.isRightAnswer() != null) {
                if (entry.isRightAnswer()) {
                    myViewHolder.point.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_green_check, 0);
                } else {
                    myViewHolder.point.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_red_cross, 0);
                }
            } else {
                myViewHolder.point.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // Read-only rows call the loader even for an empty picture URL. Editable rows below
            // skip empty URLs.
            DialogUtils.loadImageWithDefault(myViewHolder.image, entry.getQuestionPic());
        } else {
            EntryViewHolder entryViewHolder = (EntryViewHolder) holder;
            entryViewHolder.question.setText(entry.getQuestion());
            // In editable rows the answer text goes into the field named point.
            entryViewHolder.point.setText(entry.getAnswer());
            if (!TextUtils.isEmpty(entry.getQuestionPic())) {
                DialogUtils.loadImageWithDefault(entryViewHolder.image, entry.getQuestionPic());
            } else {
                entryViewHolder.image.setImageDrawable(null);
            }
        }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Returns entry at specified position.
     *
     * @param pos
     * @return
     */
    public Entry getEntry(int pos) {
        return entries.get(pos);
    }

    /**
     * Updates the answer of the entry with the given question id and refreshes its view.
     *
     * @param questionId
     * @param answerId
     * @param answer
     */
    public void updateAnswer(String questionId, int answerId, String answer) {
        // Compares with equals on each entry's questionId, so those ids must not be null. Only the
        // first match is updated and refreshed. If nothing matches, the list is unchanged.
        for (int i = 0, j = entries.size(); i < j; i++) {
            Entry entry = entries.get(i);
            if (entry.getQuestionId().equals(questionId)) {
                entries.get(i).setAnswerId(answerId);
                entries.get(i).setAnswer(answer);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * ViewHolder to bind question's view to bindable elements.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ques_fantasy) TextView question;
        @BindView(R.id.tv_option) TextView option;
        @BindView(R.id.tv_points) TextView point;
        @BindView(R.id.iv_ques_my_entry)
        ImageView image;

        /**
         * Constructor to initialize view.
         *
         * @param itemView
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Editable row, where only the edit icon reacts to clicks.
     */
    public class EntryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ques_fantasy) TextView question;
        @BindView(R.id.tv_points) TextView point;
        @BindView(R.id.iv_ques_my_entry) ImageView image;
        @BindView(R.id.iv_edit) ImageView ivEdit;

        public EntryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // getAdapterPosition is RecyclerView.NO_POSITION (-1) while the row is
                        // being removed or a layout is pending. The click is then dropped.
                        listener.onItemClick(view, getAdapterPosition());
                    }
                }
            });
        }
    }
}
