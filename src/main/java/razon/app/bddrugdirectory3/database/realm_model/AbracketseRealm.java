/*
 * Realm-stored counterpart of Abracketse with the same seven string columns, and the element type
 * of GroupARealm's abracketses list. columna and columnb are @Index, which speeds Realm equality
 * queries on them at the cost of extra work on each write; the other five columns are not indexed.
 * Accessors go through realmGet$ and realmSet$, so a proxy subclass that overrides those methods
 * can serve the data. A plain instance made with new keeps its values in its own fields.
 */
package razon.app.bddrugdirectory3.database.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.internal.RealmObjectProxy;
import io.realm.razon_app_bddrugdirectory3_database_realm_model_AbracketseRealmRealmProxyInterface;

public class AbracketseRealm extends RealmObject implements razon_app_bddrugdirectory3_database_realm_model_AbracketseRealmRealmProxyInterface {

    @Index
    private String columna;
    @Index
    private String columnb;
    private String columnc;
    private String columnd;
    private String columne;
    private String columnf;
    private String columng;

    /**
     * Only a proxy subclass passes the instanceof test; a plain new AbracketseRealm() skips the
     * body and stays unmanaged until it is copied into a Realm.
     */
    public AbracketseRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getColumna() {
        return realmGet$columna();
    }

    public void setColumna(String columna) {
        realmSet$columna(columna);
    }

    public String getColumnb() {
        return realmGet$columnb();
    }

    public void setColumnb(String columnb) {
        realmSet$columnb(columnb);
    }

    public String getColumnc() {
        return realmGet$columnc();
    }

    public void setColumnc(String columnc) {
        realmSet$columnc(columnc);
    }

    public String getColumnd() {
        return realmGet$columnd();
    }

    public void setColumnd(String columnd) {
        realmSet$columnd(columnd);
    }

    public String getColumne() {
        return realmGet$columne();
    }

    public void setColumne(String columne) {
        realmSet$columne(columne);
    }

    public String getColumnf() {
        return realmGet$columnf();
    }

    public void setColumnf(String columnf) {
        realmSet$columnf(columnf);
    }

    public String getColumng() {
        return realmGet$columng();
    }

    public void setColumng(String columng) {
        realmSet$columng(columng);
    }

    /**
     * These overrides fulfil the proxy interface and are the only methods that read or write the
     * fields; all seven public getters and setters delegate here.
     */
    @Override
    public String realmGet$columna() {
        return columna;
    }

    @Override
    public String realmGet$columnb() {
        return columnb;
    }

    @Override
    public String realmGet$columnc() {
        return columnc;
    }

    @Override
    public String realmGet$columnd() {
        return columnd;
    }

    @Override
    public String realmGet$columne() {
        return columne;
    }

    @Override
    public String realmGet$columnf() {
        return columnf;
    }

    @Override
    public String realmGet$columng() {
        return columng;
    }

    @Override
    public void realmSet$columna(String columna) {
        this.columna = columna;
    }

    @Override
    public void realmSet$columnb(String columnb) {
        this.columnb = columnb;
    }

    @Override
    public void realmSet$columnc(String columnc) {
        this.columnc = columnc;
    }

    @Override
    public void realmSet$columnd(String columnd) {
        this.columnd = columnd;
    }

    @Override
    public void realmSet$columne(String columne) {
        this.columne = columne;
    }

    @Override
    public void realmSet$columnf(String columnf) {
        this.columnf = columnf;
    }

    @Override
    public void realmSet$columng(String columng) {
        this.columng = columng;
    }
}
