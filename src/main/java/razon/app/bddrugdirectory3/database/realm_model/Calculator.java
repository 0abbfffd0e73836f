/*
 * Realm object for one dose-calculator entry, keyed by id, holding the medicine, details, dose,
 * unit and last used dose as strings. The fields are package-private rather than private. The
 * public accessors still go through realmGet$ and realmSet$, so on a proxy subclass the values
 * come from those overrides. Code in this package should use the accessors, because reading a
 * field directly skips any proxy override.
 */
package razon.app.bddrugdirectory3.database.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.razon_app_bddrugdirectory3_database_realm_model_CalculatorRealmProxyInterface;

public class Calculator extends RealmObject implements razon_app_bddrugdirectory3_database_realm_model_CalculatorRealmProxyInterface {
    @PrimaryKey
    String id;
    String medicine;
    String details;
    /**
     * dose and lastUsedDose are strings, so any arithmetic on them needs the caller to parse them;
     * nothing here validates their format.
     */
    String dose;
    String unit;
    String lastUsedDose;

    /**
     * The instanceof test is true only for a proxy subclass; a plain new Calculator() skips the
     * body and holds its values in its fields.
     */
    public Calculator() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getMedicine() {
        return realmGet$medicine();
    }

    public void setMedicine(String medicine) {
        realmSet$medicine(medicine);
    }

    public String getDetails() {
        return realmGet$details();
    }

    public void setDetails(String details) {
        realmSet$details(details);
    }

    public String getDose() {
        return realmGet$dose();
    }

    public void setDose(String dose) {
        realmSet$dose(dose);
    }

    public String getUnit() {
        return realmGet$unit();
    }

    public void setUnit(String unit) {
        realmSet$unit(unit);
    }

    public String getLastUsedDose() {
        return realmGet$lastUsedDose();
    }

    public void setLastUsedDose(String lastUsedDose) {
        realmSet$lastUsedDose(lastUsedDose);
    }

    /**
     * These overrides fulfil the proxy interface and are the only methods that touch the fields.
     * Getters and setters are grouped by kind and listed alphabetically, not in field order.
     */
    @Override
    public String realmGet$details() {
        return details;
    }

    @Override
    public String realmGet$dose() {
        return dose;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$lastUsedDose() {
        return lastUsedDose;
    }

    @Override
    public String realmGet$medicine() {
        return medicine;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }


    @Override
    public void realmSet$details(String value) {
        this.details = value;
    }

    @Override
    public void realmSet$dose(String value) {
        this.dose = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$lastUsedDose(String value) {
        this.lastUsedDose = value;
    }

    @Override
    public void realmSet$medicine(String value) {
        this.medicine = value;
    }

    @Override
    public void realmSet$unit(String value) {
        this.unit = value;
    }
}
