/*
 * Backs an expandable list in which each MyPicksModel is a group headed by its combo name, and the
 * group's Combo entries are the child rows, each showing its answer. Group and child views are
 * inflated only when no recycled view is passed in, and are then rebound. The header's right-hand
 * icon switches with the expansion state. setMyPicks appends into the list handed to the
 * constructor, so the adapter and its caller share one growing list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import in.interactive.luckystars.model.MyPicksModel;

import java.util.List;

public class MyPicksAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Stored by reference, and setMyPicks adds into this same list, so it must be mutable and the
     * caller sees the added items.
     */
    private List<MyPicksModel> myPicks;

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Indexes the group's combo list directly, so both positions must lie within getGroupCount
        // and getChildrenCount.
        return myPicks.get(groupPosition).getCombo().get(childPosition);
    }

    public MyPicksAdapter(Context context, List<MyPicksModel> myPicks) {
        this.context = context;
        this.myPicks = myPicks;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        MyPicksModel.Combo combo = (MyPicksModel.Combo) getChild(groupPosition, childPosition);
        // Inflates only when the list supplies no recycled row; a recycled row is reused and only
        // its text is rebound.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_item_my_pick_answer, null);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.text1);
        textView.setText(combo.getAnswer());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return myPicks.get(groupPosition).getCombo().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return myPicks.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return myPicks.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        MyPicksModel headerTitle = (MyPicksModel) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group_my_pick_answer, null);
        }

        TextView header = (TextView) convertView.findViewById(R.id.combo_name);
        header.setText(headerTitle.getComboName());

        // Both branches set the icon because a recycled header would otherwise keep the icon from
        // its previous group: the badge marks an expanded group, the no-badge icon a collapsed
        // one.
        if (isExpanded) {
            header.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_badge, 0);
        } else {
            header.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_nobadge, 0);
        }
        return convertView;
    }

    /**
     * Appends rather than replaces, so passing the same picks twice duplicates every group;
     * notifyDataSetChanged then redraws the list.
     */
    public void setMyPicks(List<MyPicksModel> myPicks) {
        this.myPicks.addAll(myPicks);
        notifyDataSetChanged();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // IDs are plain positions, and hasStableIds returns false, so they do not identify items
        // across data changes.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
