/*
 * Single callback receiving the user's entries in one prize pool.
 */
package unnamed;

import in.interactive.luckystars.model.FantasyEntry;

import java.util.List;

public interface MyFantasyEntriesView extends BaseView {
    void showMyEntries(List<FantasyEntry> entries);
}
