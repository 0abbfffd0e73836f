/*
 * Records one item the user opened as a Realm object keyed by ID: its header, group, type, extra
 * text and how many times it was opened. Accessors go through realmGet$/realmSet$ so that a
 * managed proxy can redirect them to the stored row. An instance built with the full constructor
 * stays unmanaged until it is inserted.
 */
package razon.app.bddrugdirectory3.database.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.razon_app_bddrugdirectory3_database_realm_model_RecentSearchModelRealmProxyInterface;

public class RecentSearchModel extends RealmObject
        implements razon_app_bddrugdirectory3_database_realm_model_RecentSearchModelRealmProxyInterface {

    /**
     * Primary key, so insertOrUpdate with an ID that already exists overwrites that row instead of
     * adding a second one.
     */
    @PrimaryKey
    String ID;
    String header, group, type, others;
    /**
     * Open count. DetailsActivity starts it at 1 on a first visit and adds 1 on each later visit.
     */
    long searchCount;

    public RecentSearchModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The argument order differs from the field order: ID is third and searchCount fourth, so
     * swapped string arguments still compile. The values go through the setters after context
     * injection, so a proxy would store them too.
     */
    public RecentSearchModel(String header, String group, String ID, long searchCount, String type, String others) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$header(header);
        realmSet$group(group);
        realmSet$ID(ID);
        realmSet$searchCount(searchCount);
        realmSet$type(type);
        realmSet$others(others);
    }

    public String getHeader() {
        return realmGet$header();
    }

    public void setHeader(String header) {
        realmSet$header(header);
    }

    public String getGroup() {
        return realmGet$group();
    }

    public void setGroup(String group) {
        realmSet$group(group);
    }

    public String getID() {
        return realmGet$ID();
    }

    public void setID(String ID) {
        realmSet$ID(ID);
    }

    public long getSearchCount() {
        return realmGet$searchCount();
    }

    public void setSearchCount(long searchCount) {
        realmSet$searchCount(searchCount);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getOthers() {
        return realmGet$others();
    }

    public void setOthers(String others) {
        realmSet$others(others);
    }

    @Override
    public String realmGet$ID() {
        return ID;
    }

    @Override
    public String realmGet$group() {
        return group;
    }

    @Override
    public String realmGet$header() {
        return header;
    }

    @Override
    public String realmGet$others() {
        return others;
    }

    @Override
    public long realmGet$searchCount() {
        return searchCount;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$ID(String str) {
        ID = str;
    }

    @Override
    public void realmSet$group(String str) {
        group = str;
    }

    @Override
    public void realmSet$header(String str) {
        header = str;
    }

    @Override
    public void realmSet$others(String str) {
        others = str;
    }

    @Override
    public void realmSet$searchCount(long count) {
        searchCount = count;
    }

    @Override
    public void realmSet$type(String str) {
        type = str;
    }
}
