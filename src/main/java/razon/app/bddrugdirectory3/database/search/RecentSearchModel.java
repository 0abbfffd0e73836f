/*
 * Room maps each private field to a column of recent_search_model through its getter and setter.
 * id is the primary key, so the table holds at most one row per id.
 */
package razon.app.bddrugdirectory3.database.search;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of recent_search_model: an opened entry and how often it was opened.
 */
@Entity(tableName = "recent_search_model")
public class RecentSearchModel {

    @PrimaryKey
    @NonNull
    private String id = "";
    private String header;
    private String group;
    /**
     * A long count of how many times this entry has been opened.
     */
    private long searchCount;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public long getSearchCount() {
        return searchCount;
    }

    public void setSearchCount(long searchCount) {
        this.searchCount = searchCount;
    }
}
