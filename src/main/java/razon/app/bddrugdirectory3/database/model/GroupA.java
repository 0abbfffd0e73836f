/*
 * Plain Gson model of one group-A record: scalar fields for identity, naming, headers and
 * ordering, plus two lists, one of Abracketse rows and one of extra strings. Every field has
 * @Expose, so a Gson configured to exclude fields without that annotation still maps all of them.
 * No field has @SerializedName, so each JSON key is the field name unless a naming policy changes
 * it.
 */
package razon.app.bddrugdirectory3.database.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class GroupA {

    @Expose
    private String _id;
    @Expose
    private String group;
    @Expose
    private String headercolumna;
    @Expose
    private String headercolumnb;
    /**
     * Both lists start as null, so a JSON document without the key leaves them null rather than
     * empty, and callers must check for null.
     */
    @Expose
    private List<Abracketse> abracketses = null;
    @Expose
    private List<String> morelist = null;
    @Expose
    private String subheader;
    /**
     * sequence is a boxed Long so that a missing value stays null instead of becoming 0.
     */
    @Expose
    private Long sequence;
    /**
     * The dates are kept as raw strings; nothing here parses them or checks their format.
     */
    @Expose
    private String updatedate;
    @Expose
    private String createdate;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public List<Abracketse> getAbracketses() {
        return abracketses;
    }

    public void setAbracketses(List<Abracketse> abracketses) {
        this.abracketses = abracketses;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getHeadercolumna() {
        return headercolumna;
    }

    public void setHeadercolumna(String headercolumna) {
        this.headercolumna = headercolumna;
    }

    public String getHeadercolumnb() {
        return headercolumnb;
    }

    public void setHeadercolumnb(String headercolumnb) {
        this.headercolumnb = headercolumnb;
    }

    public List<String> getMorelist() {
        return morelist;
    }

    public void setMorelist(List<String> morelist) {
        this.morelist = morelist;
    }

    public Long getSequence() {
        return sequence;
    }

    public void setSequence(Long sequence) {
        this.sequence = sequence;
    }

    public String getSubheader() {
        return subheader;
    }

    public void setSubheader(String subheader) {
        this.subheader = subheader;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }

}
