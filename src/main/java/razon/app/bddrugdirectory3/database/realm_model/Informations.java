/*
 * Stores one piece of text as a header with English and Bengali versions, persisted by Realm. The
 * public getters and setters go through the realmGet$ and realmSet$ accessors. When Realm returns
 * a managed proxy subclass that overrides those accessors, reads and writes reach the stored row;
 * on a plain new instance they only touch the three fields.
 */
package razon.app.bddrugdirectory3.database.realm_model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.razon_app_bddrugdirectory3_database_realm_model_InformationsRealmProxyInterface;

public class Informations extends RealmObject
        implements razon_app_bddrugdirectory3_database_realm_model_InformationsRealmProxyInterface {

    private String header;
    private String english;
    private String bengali;

    /**
     * Realm builds managed instances as a proxy subclass, and this check lets such an instance
     * bind to its database context while it is being constructed.
     */
    public Informations() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getHeader() {
        return realmGet$header();
    }

    public void setHeader(String header) {
        realmSet$header(header);
    }

    public String getEnglish() {
        return realmGet$english();
    }

    public void setEnglish(String english) {
        realmSet$english(english);
    }

    public String getBengali() {
        return realmGet$bengali();
    }

    public void setBengali(String bengali) {
        realmSet$bengali(bengali);
    }

    @Override
    public String realmGet$bengali() {
        return bengali;
    }

    @Override
    public String realmGet$english() {
        return english;
    }

    @Override
    public String realmGet$header() {
        return header;
    }

    @Override
    public void realmSet$bengali(String str) {
        bengali = str;
    }

    @Override
    public void realmSet$english(String str) {
        english = str;
    }

    @Override
    public void realmSet$header(String str) {
        header = str;
    }
}
