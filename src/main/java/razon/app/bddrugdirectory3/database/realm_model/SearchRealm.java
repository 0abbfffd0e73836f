/*
 * Holds one searchable entry as a Realm object: an id, a header, a group, a type and extra text.
 * Getters and setters delegate to realmGet$/realmSet$, so a managed proxy returned from a query
 * reads and writes the database row instead of these fields. The id is both required and the
 * primary key, and header carries an index.
 */
package razon.app.bddrugdirectory3.database.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;
import io.realm.razon_app_bddrugdirectory3_database_realm_model_SearchRealmRealmProxyInterface;

public class SearchRealm extends RealmObject
        implements razon_app_bddrugdirectory3_database_realm_model_SearchRealmRealmProxyInterface {

    String group;
    /**
     * Because it is required, Realm rejects a null id. Because it is the primary key, it must be
     * unique across all SearchRealm rows.
     */
    @PrimaryKey
    @Required
    String id;
    /**
     * Indexed so that equality queries on header can use the index instead of scanning every row,
     * at some extra cost on each write.
     */
    @Index
    String header;
    String type;
    String others;

    public SearchRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getGroup() {
        return realmGet$group();
    }

    public void setGroup(String group) {
        realmSet$group(group);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getHeader() {
        return realmGet$header();
    }

    public void setHeader(String header) {
        realmSet$header(header);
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
    public String realmGet$group() {
        return group;
    }

    @Override
    public String realmGet$header() {
        return header;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$others() {
        return others;
    }

    @Override
    public String realmGet$type() {
        return type;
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
    public void realmSet$id(String str) {
        id = str;
    }

    @Override
    public void realmSet$others(String str) {
        others = str;
    }

    @Override
    public void realmSet$type(String str) {
        type = str;
    }
}
