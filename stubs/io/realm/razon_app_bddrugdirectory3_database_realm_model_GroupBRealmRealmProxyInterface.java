package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for
 * razon.app.bddrugdirectory3.database.realm_model.GroupBRealm: the realmGet$/realmSet$ accessors that the model class
 * implements (Realm itself cannot run on a JVM).
 */
public interface razon_app_bddrugdirectory3_database_realm_model_GroupBRealmRealmProxyInterface {
    public String realmGet$_id();
    public String realmGet$createdate();
    public String realmGet$group();
    public String realmGet$headername();
    public Long realmGet$sequence();
    public RealmList realmGet$subitems();
    public String realmGet$updatedate();
    public void realmSet$_id(String value);
    public void realmSet$createdate(String value);
    public void realmSet$group(String value);
    public void realmSet$headername(String value);
    public void realmSet$sequence(Long value);
    public void realmSet$subitems(RealmList value);
    public void realmSet$updatedate(String value);
}
