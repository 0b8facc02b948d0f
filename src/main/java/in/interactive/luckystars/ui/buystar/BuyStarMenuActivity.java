/*
 * Hosts the coin packs as a standalone screen. start launches it with no extras, and initViews
 * sets the toolbar and places a single tagged BuyStarMenuFragment. Every activity result is then
 * passed down to that fragment, which relays it to its pack list so the list can reload after a
 * payment screen returns.
 */
package in.interactive.luckystars.ui.buystar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

import in.interactive.luckystars.R;

import unnamed.BaseActivity;

/**
 * The Buy Coins screen outside MainActivity, opened where coins run short. It shows the same
 * BuyStarMenuFragment as the tab, under a toolbar with a back arrow.
 */
public class BuyStarMenuActivity extends BaseActivity {

    /**
     * Finds the fragment again after recreation, so it is not added twice, and when forwarding
     * results.
     */
    private static final String MENU_TAG = "Buy Stars";

    public static void start(Context context) {
        Intent starter = new Intent(context, BuyStarMenuActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_star_menu);
        initViews();
    }

    @Override
    protected void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_buy_star);
        toolbar.setTitle(R.string.buy_star_menu_title);
        toolbar.setNavigationIcon(R.drawable.screens_ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same path as the system back key, so the screen finishes unless something else
                // consumes back.
                onBackPressed();
            }
        });
        // After recreation the fragment manager restores the fragment itself. Replacing it again
        // would discard that restored copy.
        if (getSupportFragmentManager().findFragmentByTag(MENU_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_buy_star_menu, new BuyStarMenuFragment(), MENU_TAG)
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are not filtered by request code: every result reaches the fragment, and is
        // dropped only if the fragment is absent.
        Fragment menuFragment = getSupportFragmentManager().findFragmentByTag(MENU_TAG);
        if (menuFragment != null) {
            menuFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
