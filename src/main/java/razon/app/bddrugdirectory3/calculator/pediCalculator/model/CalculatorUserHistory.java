/*
 * Carries the same fourteen values as the Realm calculation record, but as a plain Java object
 * with no Realm base class. It can be created, changed and passed around without an open Realm or
 * a write transaction. As in the Realm type, only the timestamp is numeric and every other value
 * is text.
 */
package razon.app.bddrugdirectory3.calculator.pediCalculator.model;

/**
 * Neither this class nor CalculatorHistory refers to the other. A field added to one has to be
 * added by hand to the other and to any code that copies between them.
 */
public class CalculatorUserHistory {
     /**
      * When the no-argument constructor is used and no setter is called, all of these stay null.
      */
     String medicine,details,dose,unit,neededAmount,neededVolume,teaSpoonFull,drops,approxDrops,microDrops,approxMicroDots;
     /**
      * A primitive long, so an unset timestamp reads as 0 rather than null, unlike the String
      * fields.
      */
     long timestamp;
     String weight;
    String range;

    /**
     * Leaves every String null and the timestamp 0. It also lets code that builds objects by
     * reflection create an instance.
     */
    public CalculatorUserHistory() {
    }

    /**
     * Takes the same parameters in the same order as the CalculatorHistory constructor, with
     * timestamp between approxMicroDots and weight. Swapping two String arguments compiles, but
     * the values land in the wrong fields.
     */
    public CalculatorUserHistory(String medicine, String details, String dose, String unit, String neededAmount, String neededVolume, String teaSpoonFull, String drops, String approxDrops, String microDrops, String approxMicroDots, long timestamp, String weight, String range) {
        this.medicine = medicine;
        this.details = details;
        this.dose = dose;
        this.unit = unit;
        this.neededAmount = neededAmount;
        this.neededVolume = neededVolume;
        this.teaSpoonFull = teaSpoonFull;
        this.drops = drops;
        this.approxDrops = approxDrops;
        this.microDrops = microDrops;
        this.approxMicroDots = approxMicroDots;
        this.timestamp=timestamp;
        this.weight=weight;
        this.range=range;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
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

    public String getNeededAmount() {
        return neededAmount;
    }

    public void setNeededAmount(String neededAmount) {
        this.neededAmount = neededAmount;
    }

    public String getNeededVolume() {
        return neededVolume;
    }

    public void setNeededVolume(String neededVolume) {
        this.neededVolume = neededVolume;
    }

    public String getTeaSpoonFull() {
        return teaSpoonFull;
    }

    public void setTeaSpoonFull(String teaSpoonFull) {
        this.teaSpoonFull = teaSpoonFull;
    }

    public String getDrops() {
        return drops;
    }

    public void setDrops(String drops) {
        this.drops = drops;
    }

    public String getApproxDrops() {
        return approxDrops;
    }

    public void setApproxDrops(String approxDrops) {
        this.approxDrops = approxDrops;
    }

    public String getMicroDrops() {
        return microDrops;
    }

    public void setMicroDrops(String microDrops) {
        this.microDrops = microDrops;
    }

    public String getApproxMicroDots() {
        return approxMicroDots;
    }

    public void setApproxMicroDots(String approxMicroDots) {
        this.approxMicroDots = approxMicroDots;
    }
}
