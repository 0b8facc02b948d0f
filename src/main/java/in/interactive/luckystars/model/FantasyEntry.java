package in.interactive.luckystars.model;

import java.util.List;

/**
 * One of the user's entries in a fantasy prize pool, with its answers. totalPoints is null until
 * the pool is graded.
 */
public class FantasyEntry {
    private String id;
    private String entryName;
    private String fantasySportId;
    private List<Entry> entries;
    private Integer totalPoints;

    public String getId() {
        return id;
    }

    public String getEntryName() {
        return entryName;
    }

    public String getFantasySportId() {
        return fantasySportId;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public Integer getTotalPoints() {
        return totalPoints;
    }
}
