/*
 * Holds a group-B record in Realm: the heading, the subitems as a RealmList<String>, the sequence
 * and two date strings. Unlike GroupARealm, whose morelist holds Informations objects, subitems
 * holds plain strings. The strings of a GroupB list can therefore be added one by one without
 * building child objects. Accessors delegate to realmGet$ and realmSet$, letting a proxy subclass
 * serve the values while a plain instance uses its own fields.
 */
package razon.app.bddrugdirectory3.database.realm_model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;
import io.realm.razon_app_bddrugdirectory3_database_realm_model_GroupBRealmRealmProxyInterface;

/**
 * The Realm form of GroupB. Like GroupARealm it is keyed by _id, so saving the same group twice
 * replaces its row.
 */
public class GroupBRealm extends RealmObject implements razon_app_bddrugdirectory3_database_realm_model_GroupBRealmRealmProxyInterface {
    @PrimaryKey
    @Required
    private String _id;
    private String group;
    private String headername;
    private RealmList<String> subitems;
    private String updatedate;
    private String createdate;
    /**
     * A boxed Long, so an absent sequence stays null rather than 0.
     */
    private Long sequence;

    /**
     * The instanceof test is true only for a proxy subclass; a plain new GroupBRealm() skips the
     * body and stays unmanaged.
     */
    public GroupBRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String get_id() {
        return realmGet$_id();
    }

    public void set_id(String id) {
        realmSet$_id(id);
    }

    public String getCreatedate() {
        return realmGet$createdate();
    }

    public void setCreatedate(String createdate) {
        realmSet$createdate(createdate);
    }

    public String getGroup() {
        return realmGet$group();
    }

    public void setGroup(String group) {
        realmSet$group(group);
    }

    public String getHeadername() {
        return realmGet$headername();
    }

    public void setHeadername(String headername) {
        realmSet$headername(headername);
    }

    public Long getSequence() {
        return realmGet$sequence();
    }

    public void setSequence(Long sequence) {
        realmSet$sequence(sequence);
    }

    public RealmList<String> getSubitems() {
        return realmGet$subitems();
    }

    public void setSubitems(RealmList<String> subitems) {
        realmSet$subitems(subitems);
    }

    public String getUpdatedate() {
        return realmGet$updatedate();
    }

    public void setUpdatedate(String updatedate) {
        realmSet$updatedate(updatedate);
    }

    /**
     * These overrides fulfil the proxy interface and are the only methods that read or write the
     * fields. realmGet$subitems returns a raw RealmList, which getSubitems passes on as
     * RealmList<String>.
     */
    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public String realmGet$createdate() {
        return createdate;
    }

    @Override
    public String realmGet$group() {
        return group;
    }

    @Override
    public String realmGet$headername() {
        return headername;
    }

    @Override
    public Long realmGet$sequence() {
        return sequence;
    }

    @Override
    public RealmList realmGet$subitems() {
        return subitems;
    }

    @Override
    public String realmGet$updatedate() {
        return updatedate;
    }

    @Override
    public void realmSet$_id(String value) {
        this._id = value;
    }

    @Override
    public void realmSet$createdate(String value) {
        this.createdate = value;
    }

    @Override
    public void realmSet$group(String value) {
        this.group = value;
    }

    @Override
    public void realmSet$headername(String value) {
        this.headername = value;
    }

    @Override
    public void realmSet$sequence(Long value) {
        this.sequence = value;
    }

    /**
     * Assigns the caller's list reference directly; no elements are copied.
     */
    @Override
    public void realmSet$subitems(RealmList value) {
        this.subitems = value;
    }

    @Override
    public void realmSet$updatedate(String value) {
        this.updatedate = value;
    }
}
