/*
 * Room reads and writes each private field as a column through its getter and setter pair.
 * CalculatorUser carries the same six values, with the id held as a string instead of a long.
 */
package razon.app.bddrugdirectory3.database.calculator;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of calculator_table: a medicine of the pediatric calculator.
 */
@Entity(tableName = "calculator_table")
public class Calculator {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private String medicine;
    private String details;
    private String dose;
    private String unit;
    /**
     * Every column except id is nullable text; dose and lastUsedDose are stored as strings, not
     * numbers.
     */
    private String lastUsedDose;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMedicine() {
        return medicine;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getLastUsedDose() {
        return lastUsedDose;
    }

    public void setLastUsedDose(String lastUsedDose) {
        this.lastUsedDose = lastUsedDose;
    }
}
