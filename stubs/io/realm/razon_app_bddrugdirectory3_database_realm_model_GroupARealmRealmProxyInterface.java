package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for
 * razon.app.bddrugdirectory3.database.realm_model.GroupARealm: the realmGet$/realmSet$ accessors that the model class
 * implements (Realm itself cannot run on a JVM).
 */
public interface razon_app_bddrugdirectory3_database_realm_model_GroupARealmRealmProxyInterface {
    public String realmGet$_id();
    public RealmList realmGet$abracketses();
    public String realmGet$createdate();
    public String realmGet$group();
    public String realmGet$headercolumna();
    public String realmGet$headercolumnb();
    public RealmList realmGet$morelist();
    public Long realmGet$sequence();
    public String realmGet$subheader();
    public String realmGet$updatedate();
    public void realmSet$_id(String value);
    public void realmSet$abracketses(RealmList value);
    public void realmSet$createdate(String value);
    public void realmSet$group(String value);
    public void realmSet$headercolumna(String value);
    public void realmSet$headercolumnb(String value);
    public void realmSet$morelist(RealmList value);
    public void realmSet$sequence(Long value);
    public void realmSet$subheader(String value);
    public void realmSet$updatedate(String value);
}
