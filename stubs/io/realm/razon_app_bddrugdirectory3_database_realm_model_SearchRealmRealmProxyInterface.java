package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for
 * razon.app.bddrugdirectory3.database.realm_model.SearchRealm: the realmGet$/realmSet$ accessors that the model class
 * implements (Realm itself cannot run on a JVM).
 */
public interface razon_app_bddrugdirectory3_database_realm_model_SearchRealmRealmProxyInterface {
    public String realmGet$group();
    public String realmGet$header();
    public String realmGet$id();
    public String realmGet$others();
    public String realmGet$type();
    public void realmSet$group(String str);
    public void realmSet$header(String str);
    public void realmSet$id(String str);
    public void realmSet$others(String str);
    public void realmSet$type(String str);
}
