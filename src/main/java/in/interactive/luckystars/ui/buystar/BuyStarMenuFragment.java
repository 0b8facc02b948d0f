/*
 * Places one BuyStarFragment as a child and configures it through its arguments to list every pack
 * under the Buy Coins title. Activity results forwarded to this fragment by its host are relayed
 * to that child. This completes the chain from the hosting screen to the pack list, which reloads
 * on each result.
 */
package in.interactive.luckystars.ui.buystar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.interactive.luckystars.R;
import in.interactive.luckystars.ui.home.section.buystar.BuyStarFragment;

import unnamed.BaseFragment;

/**
 * The Buy Coins tab of MainActivity, also shown by BuyStarMenuActivity. It holds the full pack list
 * (BuyStarFragment with all items) and passes purchase results on to it.
 */
public class BuyStarMenuFragment extends BaseFragment {

    /**
     * Tag of the child pack list. It keeps the list from being added twice and finds it for
     * relaying results.
     */
    private static final String PACKS_TAG = "buy_star_packs";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_star_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    protected void initViews() {
        // After recreation the child fragment manager restores the child itself, so a new one is
        // made only on first creation.
        if (getChildFragmentManager().findFragmentByTag(PACKS_TAG) == null) {
            BuyStarFragment packsFragment = new BuyStarFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.buy_star_menu_title));
            // true hides the View all link and lifts the limit on how many packs are shown.
            bundle.putBoolean("is_all_items_show", true);
            packsFragment.setArguments(bundle);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_buy_star_container, packsFragment, PACKS_TAG)
                    .commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are relayed explicitly. If the child is not found, the result goes nowhere
        // further.
        Fragment packsFragment = getChildFragmentManager().findFragmentByTag(PACKS_TAG);
        if (packsFragment != null) {
            packsFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
