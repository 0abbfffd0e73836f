/*
 * Plain Gson model of one group-B record: a heading and a list of sub-item strings, alongside the
 * same id, group, sequence and date fields as GroupA. Every field has @Expose, so a Gson that maps
 * only exposed fields still reads and writes all of them.
 */
package razon.app.bddrugdirectory3.database.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class GroupB {

    @Expose
    private String _id;
    @Expose
    private String group;
    @Expose
    private String headername;
    /**
     * Starts as null, so a response without subitems leaves it null rather than empty.
     */
    @Expose
    private List<String> subitems = null;
    /**
     * A boxed Long, so an absent sequence stays null rather than 0.
     */
    @Expose
    private Long sequence;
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

    public String getHeadername() {
        return headername;
    }

    public void setHeadername(String headername) {
        this.headername = headername;
    }

    public Long getSequence() {
        return sequence;
    }

    public void setSequence(Long sequence) {
        this.sequence = sequence;
    }

    public List<String> getSubitems() {
        return subitems;
    }

    public void setSubitems(List<String> subitems) {
        this.subitems = subitems;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }

}
