/*
 * Shows one fantasy entry's answers as a list inside a tab and starts the edit and clone flows for
 * that entry. Arguments from FantasyMyEntryActivity supply the answers, the editable flag, the ids
 * and the entry name, while the host activity supplies the question list, pool title, coin and
 * remaining entries. Tapping an edit icon opens EditFantasyEntryActivity for that question with
 * request code 1002, and a successful result updates the row in place. The clone buttons pair each
 * question with this entry's answer by index and open either the review screen or the
 * copy-to-other-pool screen.
 */
package in.interactive.luckystars.ui.fantasy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.unity3d.ads.properties.ClientProperties;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.Entry;
import in.interactive.luckystars.model.FantasyQuestion;
import in.interactive.luckystars.ui.fantasy.copyentry.CopyEntryPoolListActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.DialogUtils;
import android.support.v7.widget.DefaultItemAnimator;
import unnamed.ItemClickListener;
import org.parceler.Parcels;

public class EntryTabFragment extends BaseFragment implements ItemClickListener {
    /**
     * Unwrapped from the "entry" argument and shared with the adapter, so updateAnswer edits the
     * same objects that openReview later reads.
     */
    private List<Entry> entries;
    private EntryListAdapter adapter;

    @BindView(R.id.rv_entry)
    RecyclerView rvEntry;
    @BindView(R.id.tv_clone) TextView tvClonePoolEntry;
    @BindView(R.id.tv_clone_other_pool_entry) TextView tvCloneOtherPoolEntry;
    @BindView(R.id.ll_clone_pool_entry)
    LinearLayout llClonePoolEntry;
    /**
     * Read from the arguments with an empty-string default, so a missing key gives "" rather than
     * null.
     */
    private String entryId, poolId;
    private String entryName;

    /**
     * The framework recreates fragments through this public no-argument constructor, so all data
     * has to travel in the arguments.
     */
    public EntryTabFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_entries, container, false);
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    protected void initViews() {

        // Arguments must be set before the view is created; FantasyMyEntryActivity.showMyEntries
        // supplies every key read here.
        entries = Parcels.unwrap(getArguments().getParcelable("entry"));
        boolean isEditable = getArguments().getBoolean("is_editable", false);
        entryId = getArguments().getString("entry_id", "");
        poolId = getArguments().getString("pool_id", "");
        entryName = getArguments().getString("entry_name", "");

        // Nested scrolling is turned off so the list scrolls with its parent rather than on its
        // own.
        rvEntry.setNestedScrollingEnabled(false);
        adapter = new EntryListAdapter(entries, isEditable, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ClientProperties.getApplicationContext());
        rvEntry.setLayoutManager(layoutManager);
        rvEntry.setItemAnimator(new DefaultItemAnimator());
        rvEntry.setAdapter(adapter);
        if (isEditable) {
            llClonePoolEntry.setVisibility(View.GONE);
        } else {
            llClonePoolEntry.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(View view, int pos) {
        // The host must be FantasyMyEntryActivity; the cast fails in any other activity.
        Entry entry = adapter.getEntry(pos);
        FantasyMyEntryActivity activity = (FantasyMyEntryActivity) getActivity();
        FantasyQuestion question = activity.findQuestion(entry.getQuestionId());
        // An entry whose question id is not in the host's list is ignored.
        if (question == null) {
            return;
        }
        // This writes into the host activity's shared question object, so the edit screen opens
        // with the entry's saved answer preselected.
        question.setSelectedOptionId(entry.getAnswerId());

        Intent intent = new Intent(getContext(), EditFantasyEntryActivity.class);
        intent.putExtra("entry", entryName);
        intent.putExtra("title", "My Entry");
        intent.putExtra("is_from_my_entry", true);
        intent.putExtra("entry_id", entryId);
        intent.putExtra("ques", Parcels.wrap(question));
        // Started from the fragment so that the result returns to this fragment's onActivityResult
        // with request code 1002.
        startActivityForResult(intent, 1002);
    }

    @OnClick({R.id.tv_clone, R.id.tv_clone_other_pool_entry})
    void onClick(View view) {
        if (view.getId() == R.id.tv_clone_other_pool_entry) {
            openReview(true);
        } else if (view.getId() == R.id.tv_clone){
            // Cloning within the same pool needs at least one remaining entry; with zero the user
            // only sees an alert whose OK does nothing.
            if (((FantasyMyEntryActivity) getActivity()).getEntryLeft() > 0) {
                openReview(false);
            } else {
                DialogUtils.showAlertDialog(getContext(), "", "Sorry, Your entry has finished for this pool.", new DialogUtils.OkListener() {
                    @Override
                    public void onOk() {
                    }
                });
            }
        }
    }

    private void openReview(boolean copy) {
        FantasyMyEntryActivity activity = (FantasyMyEntryActivity) getActivity();
        List<FantasyQuestion> questions = activity.getQuestions();
        List<FantasyQuestion> reviewQues = new ArrayList<>();
        // Questions and answers are matched by position: with three questions, entries 0, 1 and 2
        // give their answerIds to questions 0, 1 and 2. So entries must be at least as long as
        // questions and in the same order, and the host's question objects are changed in place.
        for (int i = 0; i < questions.size(); i++) {
            FantasyQuestion question = questions.get(i);
            question.setSelectedOptionId(entries.get(i).getAnswerId());
            reviewQues.add(question);
        }
        String title = activity.getPoolTitle();
        int coin = activity.getCoin();
        if (copy) {
            // Copying to another pool is keyed by pool id, while a same-pool clone is keyed by
            // this entry's id.
            CopyEntryPoolListActivity.start(getContext(), poolId, title, entryName, coin, reviewQues);
        } else {
            ReviewFantasyActivity.start(getContext(), entryId, title, entryName, coin, reviewQues);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful edit under request code 1002 counts; a cancelled edit leaves the list
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            if (data != null) {
                FantasyQuestion ques = Parcels.unwrap(data.getParcelableExtra("updated_ques"));
                if (ques != null) {
                    // The row is found by question id rather than by position, so the tapped
                    // position does not need to be kept.
                    adapter.updateAnswer(ques.getQuestionId(), ques.getSelectedOptionId(), ques.getAnswer());
                }
            }
        }

    }
}
