/*
 * Stores a single string as its own Realm object. Both constructors inject the proxy context
 * first. The one-argument form then sets the value through realmSet$, so a managed proxy would
 * persist it.
 */
package razon.app.bddrugdirectory3.database.realm_model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.razon_app_bddrugdirectory3_database_realm_model_StringRealmRealmProxyInterface;

public class StringRealm extends RealmObject
        implements razon_app_bddrugdirectory3_database_realm_model_StringRealmRealmProxyInterface {

    String string;

    public StringRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public StringRealm(String string) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$string(string);
    }

    public String getString() {
        return realmGet$string();
    }

    public void setString(String string) {
        realmSet$string(string);
    }

    @Override
    public String realmGet$string() {
        return string;
    }

    @Override
    public void realmSet$string(String str) {
        string = str;
    }
}
