package unnamed;

/**
 * Totals of one winners category: how many contests, how many winners and the prize value, each
 * as display text.
 */
public interface WinnerCountView extends BaseView {
    void showTriviaCount(String count, String winners, String value);

    void showBidCount(String count, String winners, String value);

    void showFantasyCount(String count, String winners, String value);
}
