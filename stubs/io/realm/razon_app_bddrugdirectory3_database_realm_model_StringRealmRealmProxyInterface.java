package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for
 * razon.app.bddrugdirectory3.database.realm_model.StringRealm: the realmGet$/realmSet$ accessors that the model class
 * implements (Realm itself cannot run on a JVM).
 */
public interface razon_app_bddrugdirectory3_database_realm_model_StringRealmRealmProxyInterface {
    public String realmGet$string();
    public void realmSet$string(String str);
}
