/*
 * Realm-stored form of GroupA, one object per group, keyed by a non-null _id. It matches GroupA
 * field by field with two exceptions: abracketses holds AbracketseRealm objects and morelist holds
 * Informations objects rather than plain strings. Converting a GroupA therefore means building
 * each element, not copying the lists. Accessors delegate to realmGet$ and realmSet$, so a proxy
 * subclass can back them with the database, while a plain new instance stores values in its
 * fields.
 */
package razon.app.bddrugdirectory3.database.realm_model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;
import io.realm.razon_app_bddrugdirectory3_database_realm_model_GroupARealmRealmProxyInterface;

public class GroupARealm extends RealmObject implements razon_app_bddrugdirectory3_database_realm_model_GroupARealmRealmProxyInterface {

    @PrimaryKey
    @Required
    private String _id;

    private String group;
    private String headercolumna;
    private String headercolumnb;
    /**
     * Lists of linked Realm objects; on a new unmanaged instance both stay null until a setter
     * assigns them.
     */
    private RealmList<AbracketseRealm> abracketses;
    private RealmList<Informations> morelist;
    private String subheader;
    private String updatedate;
    private String createdate;
    /**
     * A boxed Long, as in GroupA, so the sequence may be absent (null).
     */
    private Long sequence;

    /**
     * Only a proxy subclass passes the instanceof test; a plain new GroupARealm() skips the body
     * and stays unmanaged.
     */
    public GroupARealm() {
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

    public RealmList<AbracketseRealm> getAbracketses() {
        return realmGet$abracketses();
    }

    public void setAbracketses(RealmList<AbracketseRealm> abracketses) {
        realmSet$abracketses(abracketses);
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

    public String getHeadercolumna() {
        return realmGet$headercolumna();
    }

    public void setHeadercolumna(String headercolumna) {
        realmSet$headercolumna(headercolumna);
    }

    public String getHeadercolumnb() {
        return realmGet$headercolumnb();
    }

    public void setHeadercolumnb(String headercolumnb) {
        realmSet$headercolumnb(headercolumnb);
    }

    public RealmList<Informations> getMorelist() {
        return realmGet$morelist();
    }

    public void setMorelist(RealmList<Informations> morelist) {
        realmSet$morelist(morelist);
    }

    public Long getSequence() {
        return realmGet$sequence();
    }

    public void setSequence(Long sequence) {
        realmSet$sequence(sequence);
    }

    public String getSubheader() {
        return realmGet$subheader();
    }

    public void setSubheader(String subheader) {
        realmSet$subheader(subheader);
    }

    public String getUpdatedate() {
        return realmGet$updatedate();
    }

    public void setUpdatedate(String updatedate) {
        realmSet$updatedate(updatedate);
    }

    /**
     * The list getters return a raw RealmList to match the proxy interface; the typed public
     * getters above hand them on through an unchecked conversion.
     */
    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public RealmList realmGet$abracketses() {
        return abracketses;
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
    public String realmGet$headercolumna() {
        return headercolumna;
    }

    @Override
    public String realmGet$headercolumnb() {
        return headercolumnb;
    }

    @Override
    public RealmList realmGet$morelist() {
        return morelist;
    }

    @Override
    public Long realmGet$sequence() {
        return sequence;
    }

    @Override
    public String realmGet$subheader() {
        return subheader;
    }

    @Override
    public String realmGet$updatedate() {
        return updatedate;
    }

    @Override
    public void realmSet$_id(String value) {
        this._id = value;
    }

    /**
     * Stores the list reference as given; the elements are not copied, so later changes to the
     * caller's list show through this object.
     */
    @Override
    public void realmSet$abracketses(RealmList value) {
        this.abracketses = value;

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
    public void realmSet$headercolumna(String value) {
        this.headercolumna = value;
    }

    @Override
    public void realmSet$headercolumnb(String value) {
        this.headercolumnb = value;
    }

    @Override
    public void realmSet$morelist(RealmList value) {
        this.morelist = value;
    }

    @Override
    public void realmSet$sequence(Long value) {
        this.sequence = value;
    }

    @Override
    public void realmSet$subheader(String value) {
        this.subheader = value;
    }

    @Override
    public void realmSet$updatedate(String value) {
        this.updatedate = value;
    }


}
