package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for
 * razon.app.bddrugdirectory3.database.model.Abracketse: the realmGet$/realmSet$ accessors that the model class
 * implements (Realm itself cannot run on a JVM).
 */
public interface razon_app_bddrugdirectory3_database_model_AbracketseRealmProxyInterface {
    public String realmGet$columna();
    public String realmGet$columnb();
    public String realmGet$columnc();
    public String realmGet$columnd();
    public String realmGet$columne();
    public String realmGet$columnf();
    public String realmGet$columng();
    public void realmSet$columna(String columna);
    public void realmSet$columnb(String columnb);
    public void realmSet$columnc(String columnc);
    public void realmSet$columnd(String columnd);
    public void realmSet$columne(String columne);
    public void realmSet$columnf(String columnf);
    public void realmSet$columng(String columng);
}
