package razon.app.bddrugdirectory3.calculator.pediCalculator.model;

/**
 * Plain copy of a stored medicine, as the calculator's search and dropdown lists show it. It is
 * not a RealmObject, so only setLastUsedDose changes it after construction.
 */
public class CalculatorUser {
    String id, medicine, details, dose, unit, lastUsedDose;

    public CalculatorUser(String id, String medicine, String details, String dose, String unit, String lastUsedDose) {
        this.id = id;
        this.medicine = medicine;
        this.details = details;
        this.dose = dose;
        this.unit = unit;
        this.lastUsedDose = lastUsedDose;
    }

    public String getId() {
        return id;
    }

    public String getMedicine() {
        return medicine;
    }

    public String getDetails() {
        return details;
    }

    public String getDose() {
        return dose;
    }

    public String getUnit() {
        return unit;
    }

    public String getLastUsedDose() {
        return lastUsedDose;
    }

    public void setLastUsedDose(String lastUsedDose) {
        this.lastUsedDose = lastUsedDose;
    }
}
