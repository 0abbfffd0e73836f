package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for
 * razon.app.bddrugdirectory3.database.realm_model.Informations: the realmGet$/realmSet$ accessors that the model class
 * implements (Realm itself cannot run on a JVM).
 */
public interface razon_app_bddrugdirectory3_database_realm_model_InformationsRealmProxyInterface {
    public String realmGet$bengali();
    public String realmGet$english();
    public String realmGet$header();
    public void realmSet$bengali(String str);
    public void realmSet$english(String str);
    public void realmSet$header(String str);
}
