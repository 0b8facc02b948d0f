/*
 * Single callback showing the message that follows an entry update.
 */
package unnamed;

public interface FantasyEntryUpdateView extends BaseView {
    void showUpdateMessage(String s);
}
