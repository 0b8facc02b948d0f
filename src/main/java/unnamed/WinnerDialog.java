/*
 * Builds and shows near full-screen winner dialogs for four prize kinds: draws and bid tiles, quiz
 * gifts, fantasy winnings and knockout quiz winnings. Each show method stores the listener,
 * creates a fresh Dialog from a layout, sizes it to the full screen width and 95% of the height,
 * and fills it first with the user's saved name and picture, then with the prize data. Two buttons
 * are wired: claim either reports to ClaimListener and dismisses or shows an alert first, and
 * close runs a two-step confirmation when a model is present. The dialog, claim status text and
 * chosen bid are shared fields that click handlers read later, so they reflect the most recent
 * show call.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.FantasyWinnerInfoModel;
import in.interactive.luckystars.model.FreebieDrawListResponseModel;
import in.interactive.luckystars.model.KnockoutQuizWinnerInfo;
import in.interactive.luckystars.model.QuizUnclaimed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class WinnerDialog {

    /**
     * Replaced by each show method; every click handler dismisses through this field, so handlers
     * act on whichever dialog this object built last.
     */
    private Dialog dialog;
    private ClaimListener listener;
    /**
     * Copied from the prize model so the close handler can put it in front of the "Important!"
     * warning; it is assigned only when a model is present, which is also the only case in which
     * the close handler reads it.
     */
    private String claimStatusText;
    /**
     * The bid picked from the tile model in showDrawWinnerDialog, kept so the claim handler can
     * read its id, pay URL, product name and claim text after the dialog is already showing.
     */
    private DrawListModel.HyperBid hyperBid;
    private DrawListModel.UniqueBid uniqueBid;

    /**
     * Fills the shared claim layout from a draw response, a bid tile model, or both; when both are
     * given the tile branch runs second and overwrites the name, product text, images, claim
     * status and button visibility set by the draw branch, while the click handlers still give the
     * draw response priority.
     */
    public void showDrawWinnerDialog(Activity activity, DrawListModel model, FreebieDrawListResponseModel drawListResponseModel, ClaimListener listener){
        this.listener = listener;
        // Stores false under the preference key "false" before any views are built; the other
        // three show methods do the same.
        PrefsHelper.saveBoolean(activity, "false", false);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog is cancelable, the back key can close it without the close button's
        // confirmation and without any listener call.
        dialog.setCancelable(true);
        // A transparent background (color 0) replaces the default dialog frame, so only the
        // layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_claim);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // Width is the full display width and height 95% of the display height, both truncated to
        // int; on a 1080 x 1920 screen that gives 1080 x 1824.
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels*1.0);
        lp.height = (int) (activity.getResources().getDisplayMetrics().heightPixels*0.95);
        dialog.getWindow().setAttributes(lp);

        // findViewById returns null when an id is absent, so every id looked up here has to exist
        // in R.layout.dialog_claim for the calls below to work.
        ImageView profileImage = dialog.findViewById(R.id.profile_image);
        ImageView productImage = dialog.findViewById(R.id.product_image);
        TextView name = dialog.findViewById(R.id.name);
        TextView congratsText = dialog.findViewById(R.id.congrats_text);
        TextView productName = dialog.findViewById(R.id.product_name);
        TextView discountLabel = dialog.findViewById(R.id.discount_label);
        TextView offerText = dialog.findViewById(R.id.offer_text);
        TextView savedText = dialog.findViewById(R.id.saved_text);
        TextView winnerHeader = dialog.findViewById(R.id.winner_header);
        TextView claimText = dialog.findViewById(R.id.claim_status);
        TextView claimButton = dialog.findViewById(R.id.claim_button);
        TextView winnginPriceLabel = dialog.findViewById(R.id.winning_price_label);

        TextView priceText = dialog.findViewById(R.id.price_text);
        TextView winningPriceText = dialog.findViewById(R.id.winning_price_text);
        ImageView closeBtn = dialog.findViewById(R.id.close_btn);
        ConstraintLayout claimLayout = dialog.findViewById(R.id.claim_layout);

        // The header starts as the signed-in user's saved picture and first and last name joined
        // by a space; the bid branches below replace both with the winner's.
        String url = PrefsHelper.loadString(activity, "profile_pic_url");
        String fullname = PrefsHelper.loadString(activity, "first_name") + " " + PrefsHelper.loadString(activity, "last_name");
        name.setText(fullname);
        DialogUtils.loadImageWithResource(profileImage, url, R.drawable.profile_avatar);

        if (drawListResponseModel != null){
            // claimLapsInTime arrives as a string and Integer.parseInt throws
            // NumberFormatException if it is not a whole number; "3600" shows the claim button,
            // while "0" or a negative value hides it.
            if (Integer.parseInt(drawListResponseModel.getClaimLapsInTime()) > 0){
                claimButton.setVisibility(View.VISIBLE);
            } else {
                claimButton.setVisibility(View.GONE);
            }
            // The product line reads "title, short description", and the product picture falls
            // back to no_image_found.
            productName.setText(drawListResponseModel.getTitle()+", "+drawListResponseModel.getproduct().getShortDesc());
            claimText.setText(drawListResponseModel.getClaimLapsInTimeText());
            claimStatusText = drawListResponseModel.getClaimLapsInTimeText();
            DialogUtils.loadImageWithResource(productImage, drawListResponseModel.getproduct().getPublicURL(), R.drawable.no_image_found);
        }
        if (model != null){
            // Tile types compare case-insensitively; only "BID_HYPER" and "BID_UNIQUE" change the
            // dialog, and any other type leaves whatever the draw branch set.
            if (model.getTileType().equalsIgnoreCase("BID_HYPER")) {
                hyperBid = model.getHyperBid();
                name.setText(hyperBid.getWinnerName());
                productName.setText(hyperBid.getProductName() + ", " + hyperBid.getPriceFormated());
                // In star mode the winning figure is the star count with a star icon on its right;
                // otherwise it is the formatted price with all compound drawables cleared, so an
                // icon left from a previous bind can't linger.
                if (!hyperBid.isStarMode()) {
                    winningPriceText.setText("" + hyperBid.getWinnerPriceFormated());
                    winningPriceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    winningPriceText.setText("" + hyperBid.getWinnerParticipationStarsFormated());
                    winningPriceText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.star, 0);
                }
                DialogUtils.loadImageWithResource(profileImage, hyperBid.getWinnerProfilePic(), R.drawable.profile_avatar);
                DialogUtils.loadImageWithResource(productImage, hyperBid.getTileImageURL(), R.drawable.profile_avatar);
                priceText.setText(hyperBid.getWinnerPriceFormated());
                winnginPriceLabel.setVisibility(View.VISIBLE);
                winningPriceText.setVisibility(View.VISIBLE);
                // Hyper bids show the winning-price row and hide the claim layout; the unique-bid
                // branch does the reverse.
                claimLayout.setVisibility(View.GONE);
                claimText.setText(hyperBid.getBidStatusText());
                claimButton.setText(hyperBid.getGoBidText());
                // Non-star mode shows the claim button only when pay is visible and no order
                // exists yet (order id 0 or less), while star mode needs pay visible and the bid
                // not yet claimed; pay visible with order id 57 hides it.
                if (!hyperBid.isStarMode()) {
                    if (hyperBid.isGoPayVisible() && hyperBid.getOrderId() <= 0) {
                        claimButton.setVisibility(View.VISIBLE);
                    } else {
                        claimButton.setVisibility(View.GONE);
                    }
                } else {
                    if (hyperBid.isGoPayVisible() && !hyperBid.isClaimed()) {
                        claimButton.setVisibility(View.VISIBLE);
                    } else {
                        claimButton.setVisibility(View.GONE);
                    }
                }
            } else if (model.getTileType().equalsIgnoreCase("BID_UNIQUE")) {
                uniqueBid = model.getUniqueBid();
                name.setText(uniqueBid.getWinnerName());
                productName.setText(uniqueBid.getProductName() + ", " + uniqueBid.getProductPriceFormated());
                DialogUtils.loadImageWithResource(profileImage, uniqueBid.getWinnerProfilePic(), R.drawable.profile_avatar);
                DialogUtils.loadImageWithResource(productImage, uniqueBid.getTileImageURL(), R.drawable.profile_avatar);
                priceText.setText(uniqueBid.getWinnerBidPriceFormated());
                // The saving is computed only for a positive product price, which keeps the
                // division below away from zero; otherwise savedText keeps the layout's text.
                if (uniqueBid.getProductPrice() > 0) {
                    // Saving as a share of the product price: (product price - winner price) /
                    // product price * 100.
                    double percentage = ((uniqueBid.getProductPrice() - uniqueBid.getWinnerPrice()) / uniqueBid.getProductPrice()) * 100.0F;
                    // Locale.US makes the separator a dot so Double.parseDouble can read the
                    // formatted text back, and RoundingMode.DOWN truncates to at most two
                    // decimals, so 33.3389 becomes "33.33".
                    DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                    df.setRoundingMode(RoundingMode.DOWN);
                    // Going back through a double sets the displayed form: 50.0 formats as "50",
                    // parses to 50.0 and shows as "50.0%".
                    double percentDouble = Double.parseDouble(df.format(percentage));
                    savedText.setText(percentDouble + "%");
                }
                winnginPriceLabel.setVisibility(View.GONE);
                winningPriceText.setVisibility(View.GONE);
                claimLayout.setVisibility(View.VISIBLE);
                claimText.setText(uniqueBid.getClaimStatusText());
                claimButton.setText(uniqueBid.getGoBidText());
                // A unique bid offers the claim button only when pay is visible and no order has
                // been placed yet (order id 0 or less).
                if (uniqueBid.isGoPayVisible() && uniqueBid.getOrderId() <= 0) {
                    claimButton.setVisibility(View.VISIBLE);
                } else {
                    claimButton.setVisibility(View.GONE);
                }
            }
        }
        dialog.show();

        // With a draw response the close button asks before closing; a tile-only dialog simply
        // dismisses.
        closeBtn.setOnClickListener(view -> {
            if (drawListResponseModel != null) {
                // A positive answer leads to a second YES/NO prompt before anything is declined; a
                // negative answer closes the dialog and leaves the draw to claim later.
                AppHelper.showCustomConfirmDialog(activity, "Important!",
                        claimStatusText + ".\n\nYou can either Decline the gift or Claim it later.", "DECLINE", "CLAIM LATER", new ConfirmListener() {
                            @Override
                            public void onPositive() {
                                AppHelper.showCustomConfirmDialog(activity, "Confirm 'Decline' Action",
                                        "Are you sure you don't want the Free Gift?", "YES", "NO", new ConfirmListener() {
                                            @Override
                                            public void onPositive() {
                                                // Only a confirmed decline reports declineDraw with
                                                // the draw id as a string and the draw type; the
                                                // dismiss sits inside the listener check, so with no
                                                // listener this path closes nothing.
                                                if (listener != null && drawListResponseModel != null) {
                                                    listener.declineDraw(String.valueOf(drawListResponseModel.getDrawId()), drawListResponseModel.getDrawType());
                                                    if (dialog != null && dialog.isShowing()) {
                                                        dialog.dismiss();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onNegative() {
                                                if (dialog != null && dialog.isShowing()) {
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onNegative() {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });
            } else {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // A draw response takes priority; the tile type is checked only when there is none.
        claimButton.setOnClickListener(view -> {
            if (drawListResponseModel != null) {
                // When the model carries update-winner-info text, that text is shown in an alert
                // instead of claiming, and acknowledging it only dismisses the dialog with no
                // claim callback.
                if (drawListResponseModel.getUpdateWinnerInfoOnClaimText().isEmpty()) {
                    if (listener != null) {
                        // Draw claims pass the draw id as a string with isStarMode false.
                        listener.claimDraw(String.valueOf(drawListResponseModel.getDrawId()), false);
                    }
                    dialog.dismiss();
                } else {
                    AppHelper.showAlertDialog(activity, "", drawListResponseModel.getUpdateWinnerInfoOnClaimText(), new DialogCallback() {
                        @Override
                        public void onPositive() {
                            dialog.dismiss();
                        }
                    });
                }
            } else if (model.getTileType().equalsIgnoreCase("BID_HYPER")) {
                if (hyperBid != null) {
                    // Star-mode hyper bids claim through claimDraw with isStarMode true, reusing
                    // the draw path with the bid id; cash-mode hyper bids go to claimWithPayUrl
                    // below.
                    if (hyperBid.isStarMode()) {
                        if (hyperBid != null) {
                            if (hyperBid.getUpdateWinnerInfoOnClaimText().isEmpty()) {
                                if (listener != null) {
                                    listener.claimDraw(String.valueOf(hyperBid.getBidId()), true);
                                }
                                dialog.dismiss();
                            } else {
                                AppHelper.showAlertDialog(activity, "", hyperBid.getUpdateWinnerInfoOnClaimText(), new DialogCallback() {
                                    @Override
                                    public void onPositive() {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }
                    } else {
                        if (hyperBid != null) {
                            if (hyperBid.getUpdateWinnerInfoOnClaimText().isEmpty()) {
                                if (listener != null) {
                                    // Cash mode hands over the bid id, pay URL and product name so
                                    // the host can open payment.
                                    listener.claimWithPayUrl(String.valueOf(hyperBid.getBidId()), hyperBid.getPayURL(), hyperBid.getProductName());
                                }
                                dialog.dismiss();
                            } else {
                                AppHelper.showAlertDialog(activity, "", hyperBid.getUpdateWinnerInfoOnClaimText(), new DialogCallback() {
                                    @Override
                                    public void onPositive() {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }
                    }
                }
            } else if (model.getTileType().equalsIgnoreCase("BID_UNIQUE")) {
                if (uniqueBid != null) {
                    if (uniqueBid.getUpdateWinnerInfoOnClaimText().isEmpty()) {
                        if (listener != null) {
                            // Unique bids use their own callback, which also receives the bid
                            // type.
                            listener.claimUniqueBid(String.valueOf(uniqueBid.getBidId()), uniqueBid.getPayURL(), uniqueBid.getProductName(), uniqueBid.getBidType());
                        }
                        dialog.dismiss();
                    } else {
                        AppHelper.showAlertDialog(activity, "", uniqueBid.getUpdateWinnerInfoOnClaimText(), new DialogCallback() {
                            @Override
                            public void onPositive() {
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Quiz gift variant using the same claim layout; it returns before building anything when the
     * activity is null or destroyed, since a dialog cannot be attached to a destroyed activity's
     * window.
     */
    public void showQuizWinnerDialog(Activity activity, QuizUnclaimed quiz, ClaimListener listener){
        this.listener = listener;
        if (activity == null || activity.isDestroyed()) return;
        // Stores false under the preference key "false" here too, once the activity check has
        // passed.
        PrefsHelper.saveBoolean(activity, "false", false);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_claim);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels*1.0);
        lp.height = (int) (activity.getResources().getDisplayMetrics().heightPixels*0.95);
        dialog.getWindow().setAttributes(lp);

        ImageView profileImage = dialog.findViewById(R.id.profile_image);
        ImageView productImage = dialog.findViewById(R.id.product_image);
        TextView name = dialog.findViewById(R.id.name);
        TextView congratsText = dialog.findViewById(R.id.congrats_text);
        TextView productName = dialog.findViewById(R.id.product_name);
        TextView discountLabel = dialog.findViewById(R.id.discount_label);
        TextView offerText = dialog.findViewById(R.id.offer_text);
        TextView savedText = dialog.findViewById(R.id.saved_text);
        TextView winnerHeader = dialog.findViewById(R.id.winner_header);
        TextView claimText = dialog.findViewById(R.id.claim_status);
        TextView claimButton = dialog.findViewById(R.id.claim_button);
        TextView winnginPriceLabel = dialog.findViewById(R.id.winning_price_label);

        TextView priceText = dialog.findViewById(R.id.price_text);
        TextView winningPriceText = dialog.findViewById(R.id.winning_price_text);
        ImageView closeBtn = dialog.findViewById(R.id.close_btn);
        ConstraintLayout claimLayout = dialog.findViewById(R.id.claim_layout);

        String url = PrefsHelper.loadString(activity, "profile_pic_url");
        String fullname = PrefsHelper.loadString(activity, "first_name") + " " + PrefsHelper.loadString(activity, "last_name");
        name.setText(fullname);
        DialogUtils.loadImageWithResource(profileImage, url, R.drawable.profile_avatar);

        // A quiz always shows the claim button, unlike the draw dialog, which uses a time check.
        if (quiz != null){
            claimButton.setVisibility(View.VISIBLE);
            // The product line reads "gift title, formatted gift amount", and the gift picture
            // falls back to no_image_found.
            productName.setText(quiz.getGift().getTitle()+", "+quiz.getGift().getGiftAmountFormated());
            DialogUtils.loadImageWithResource(productImage, quiz.getGift().getGiftPic(), R.drawable.no_image_found);
            claimText.setText(quiz.getWinnerClaimStatus());
            claimStatusText = quiz.getWinnerClaimStatus();
        }
        dialog.show();

        // Same two-step close flow as the draw dialog; a confirmed decline reports the quiz id as
        // a string.
        closeBtn.setOnClickListener(view -> {
            if (quiz != null){
                AppHelper.showCustomConfirmDialog(activity, "Important!",
                        claimStatusText+".\n\nYou can either Decline the gift or Claim it later.", "DECLINE", "CLAIM LATER", new ConfirmListener() {
                            @Override
                            public void onPositive() {
                                AppHelper.showCustomConfirmDialog(activity, "Confirm 'Decline' Action",
                                        "Are you sure you don't want the Free Gift?", "YES", "NO", new ConfirmListener() {
                                            @Override
                                            public void onPositive() {
                                                // As in the draw dialog, the dismiss after declining
                                                // happens only when a listener is set.
                                                if (listener != null && quiz != null){
                                                    listener.declineQuizGift(String.valueOf(quiz.getQuizId()));
                                                    if (dialog != null && dialog.isShowing()){
                                                        dialog.dismiss();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onNegative() {
                                                if (dialog != null && dialog.isShowing()){
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onNegative() {
                                if (dialog != null && dialog.isShowing()){
                                    dialog.dismiss();
                                }
                            }
                        });
            } else {
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });

        claimButton.setOnClickListener(view -> {
            // A null quiz makes the claim button do nothing.
            if (quiz != null){
                if (listener != null){
                    // The claim passes the quiz id with the gift's display message; the dialog
                    // closes whether or not a listener is set.
                    listener.claimWithUrl(quiz.getQuizId(), quiz.getGift().getGiftDisplayMessage());
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Fantasy variant built from R.layout.dialog_fantasy_winner, showing a title, total winnings
     * and claim status, with the same activity guard and close flow as the quiz dialog.
     */
    public void showFantasyWinnerDialog(Activity activity, FantasyWinnerInfoModel fantasyWinnerInfoModel, ClaimListener listener) {
        this.listener = listener;
        if (activity == null || activity.isDestroyed()) return;
        PrefsHelper.saveBoolean(activity, "false", false);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_fantasy_winner);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels*1.0);
        lp.height = (int) (activity.getResources().getDisplayMetrics().heightPixels*0.95);
        dialog.getWindow().setAttributes(lp);

        // Ids here belong to the fantasy layout, which uses title_text and winnings_text in place
        // of the claim layout's product views.
        CircleImageView profileImage = dialog.findViewById(R.id.profile_image);
        ImageView productImage = dialog.findViewById(R.id.product_image);
        TextView name = dialog.findViewById(R.id.name);
        TextView productName = dialog.findViewById(R.id.title_text);
        TextView price = dialog.findViewById(R.id.winnings_text);
        TextView claimStatusTxt = dialog.findViewById(R.id.winner_claim_status);
        TextView claimButton = dialog.findViewById(R.id.claim_button);
        ImageView closeBtn = dialog.findViewById(R.id.close_btn);

        String url = PrefsHelper.loadString(activity, "profile_pic_url");
        String fullname = PrefsHelper.loadString(activity, "first_name") + " " + PrefsHelper.loadString(activity, "last_name");
        name.setText(fullname);
        DialogUtils.loadImageWithResource(profileImage, url, R.drawable.profile_avatar);

        if (fantasyWinnerInfoModel != null){
            claimButton.setVisibility(View.VISIBLE);
            productName.setText(fantasyWinnerInfoModel.getTitle());
            // The winnings line is set only when the formatted-winnings object exists; otherwise
            // the layout's own text stays. When set it reads "Total Winnings of:", a line break,
            // then the prize text.
            if (fantasyWinnerInfoModel.getWinningValueByPrizeTypeFormated() != null) {
                price.setText("Total Winnings of: \n" + fantasyWinnerInfoModel.getWinningValueByPrizeTypeFormated().getWinningPrizes());
            }
            DialogUtils.loadImageWithResource(productImage, fantasyWinnerInfoModel.getTileURL(), R.drawable.no_image_found);
            claimStatusTxt.setText(fantasyWinnerInfoModel.getWinnerClaimStatus());
            claimStatusText = fantasyWinnerInfoModel.getWinnerClaimStatus();
        }

        dialog.show();

        closeBtn.setOnClickListener(view -> {
            if (fantasyWinnerInfoModel != null){
                AppHelper.showCustomConfirmDialog(activity, "Important!",
                        claimStatusText+".\n\nYou can either Decline the gift or Claim it later.", "DECLINE", "CLAIM LATER", new ConfirmListener() {
                            @Override
                            public void onPositive() {
                                AppHelper.showCustomConfirmDialog(activity, "Confirm 'Decline' Action",
                                        "Are you sure you don't want the Free Gift?", "YES", "NO", new ConfirmListener() {
                                            @Override
                                            public void onPositive() {
                                                if (listener != null && fantasyWinnerInfoModel != null){
                                                    // A confirmed decline reports the fantasy sport id
                                                    // as an int.
                                                    listener.declineFantasy(fantasyWinnerInfoModel.getFantasySportId());
                                                    if (dialog != null && dialog.isShowing()){
                                                        dialog.dismiss();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onNegative() {
                                                if (dialog != null && dialog.isShowing()){
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onNegative() {
                                if (dialog != null && dialog.isShowing()){
                                    dialog.dismiss();
                                }
                            }
                        });
            } else {
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });

        claimButton.setOnClickListener(view -> {
            if (fantasyWinnerInfoModel != null){
                if (listener != null){
                    // The claim passes the fantasy sport id with a fixed thank-you message for the
                    // host to show; the dialog closes right after.
                    listener.claimFantasyWinnings(fantasyWinnerInfoModel.getFantasySportId(), "Thanks a ton! \n We have received your details. \n \n \n Your Winning amount will be credited to your registered mobile number with us, in 7 working days. \n \n \n Kindly note that you must have a valid Paytm account that is KYC verified.");
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Knockout quiz variant built from R.layout.dialog_knockout_winner; it has no title view, and
     * its prize text combines the slab's prize pool with the user's winning amount.
     */
    public void showKnockoutWinnerDialog(Activity activity, KnockoutQuizWinnerInfo knockoutQuizWinnerInfo, ClaimListener listener) {
        this.listener = listener;
        if (activity == null || activity.isDestroyed()) return;
        PrefsHelper.saveBoolean(activity, "false", false);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_knockout_winner);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels*1.0);
        lp.height = (int) (activity.getResources().getDisplayMetrics().heightPixels*0.95);
        dialog.getWindow().setAttributes(lp);

        CircleImageView profileImage = dialog.findViewById(R.id.profile_image);
        ImageView productImage = dialog.findViewById(R.id.product_image);
        TextView name = dialog.findViewById(R.id.name);
        TextView price = dialog.findViewById(R.id.winnings_text);
        TextView claimStatusTxt = dialog.findViewById(R.id.winner_claim_status);
        TextView claimButton = dialog.findViewById(R.id.claim_button);
        ImageView closeBtn = dialog.findViewById(R.id.close_btn);

        String url = PrefsHelper.loadString(activity, "profile_pic_url");
        String fullname = PrefsHelper.loadString(activity, "first_name") + " " + PrefsHelper.loadString(activity, "last_name");
        name.setText(fullname);
        DialogUtils.loadImageWithResource(profileImage, url, R.drawable.profile_avatar);

        if (knockoutQuizWinnerInfo != null){
            claimButton.setVisibility(View.VISIBLE);
            // Only the winning amount is null-checked before the text is set; the result reads
            // "<slab amount> Prize Pool, <winning amount>".
            if (knockoutQuizWinnerInfo.getWinningAmountFormatted() != null) {
                price.setText(knockoutQuizWinnerInfo.getQuizSlab().getFormattedAmount() + " Prize Pool, "+knockoutQuizWinnerInfo.getWinningAmountFormatted());
            }
            // The product image comes from the nested quiz, falling back to no_image_found.
            DialogUtils.loadImageWithResource(productImage, knockoutQuizWinnerInfo.getQuiz().getImageUrl(), R.drawable.no_image_found);
            claimStatusTxt.setText(knockoutQuizWinnerInfo.getWinnerClaimStatus());
            claimStatusText = knockoutQuizWinnerInfo.getWinnerClaimStatus();
        }

        dialog.show();

        closeBtn.setOnClickListener(view -> {
            if (knockoutQuizWinnerInfo != null){
                AppHelper.showCustomConfirmDialog(activity, "Important!",
                        claimStatusText+".\n\nYou can either Decline the gift or Claim it later.", "DECLINE", "CLAIM LATER", new ConfirmListener() {
                            @Override
                            public void onPositive() {
                                AppHelper.showCustomConfirmDialog(activity, "Confirm 'Decline' Action",
                                        "Are you sure you don't want the Free Gift?", "YES", "NO", new ConfirmListener() {
                                            @Override
                                            public void onPositive() {
                                                if (listener != null && knockoutQuizWinnerInfo != null){
                                                    // A confirmed decline reports the nested quiz's int
                                                    // id.
                                                    listener.declineKnockoutQuiz(knockoutQuizWinnerInfo.getQuiz().getQuizId());
                                                    if (dialog != null && dialog.isShowing()){
                                                        dialog.dismiss();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onNegative() {
                                                if (dialog != null && dialog.isShowing()){
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                            }

                            @Override
                            public void onNegative() {
                                if (dialog != null && dialog.isShowing()){
                                    dialog.dismiss();
                                }
                            }
                        });
            } else {
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });

        claimButton.setOnClickListener(view -> {
            if (knockoutQuizWinnerInfo != null){
                if (listener != null){
                    // The claim passes the quiz id with the same fixed message the fantasy dialog
                    // uses, then closes.
                    listener.claimQuizWinnings(knockoutQuizWinnerInfo.getQuiz().getQuizId(), "Thanks a ton! \n We have received your details. \n \n \n Your Winning amount will be credited to your registered mobile number with us, in 7 working days. \n \n \n Kindly note that you must have a valid Paytm account that is KYC verified.");
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Callbacks through which the host carries out claims and declines; the dialogs only report
     * the user's choice and dismiss themselves.
     */
    public interface ClaimListener {
        /**
         * Quiz gift claims: the id plus the gift's display message.
         */
        void claimWithUrl(String id, String info);
        /**
         * Cash-mode hyper bid claims: bid id, pay URL and product name.
         */
        void claimWithPayUrl(String id, String url, String name);
        void claimUniqueBid(String id, String url, String name, String bidType);
        /**
         * Used for draws (false) and for star-mode hyper bids (true).
         */
        void claimDraw(String id, boolean isStarMode);
        void declineDraw(String id, String drawType);
        /**
         * Knockout quiz claims; info carries the fixed message passed by the knockout dialog.
         */
        void claimQuizWinnings(int quizId, String info);
        void declineQuizGift(String id);
        void claimFantasyWinnings(int fantasyId, String info);
        void declineFantasy(int fantasyId);
        void declineKnockoutQuiz(int knockoutQuizId);
    }
}
