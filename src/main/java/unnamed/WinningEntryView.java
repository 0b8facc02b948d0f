/*
 * Single callback receiving the list of entries of a winning entry.
 */
package unnamed;

import in.interactive.luckystars.model.Entry;

import java.util.List;

public interface WinningEntryView extends BaseView {
    void showEntries(List<Entry> entries);
}
