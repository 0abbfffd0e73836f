package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for
 * razon.app.bddrugdirectory3.database.realm_model.Calculator: the realmGet$/realmSet$ accessors that the model class
 * implements (Realm itself cannot run on a JVM).
 */
public interface razon_app_bddrugdirectory3_database_realm_model_CalculatorRealmProxyInterface {
    public String realmGet$details();
    public String realmGet$dose();
    public String realmGet$id();
    public String realmGet$lastUsedDose();
    public String realmGet$medicine();
    public String realmGet$unit();
    public void realmSet$details(String value);
    public void realmSet$dose(String value);
    public void realmSet$id(String value);
    public void realmSet$lastUsedDose(String value);
    public void realmSet$medicine(String value);
    public void realmSet$unit(String value);
}
