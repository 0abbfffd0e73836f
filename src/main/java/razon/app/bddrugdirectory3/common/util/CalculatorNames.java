package razon.app.bddrugdirectory3.common.util;

/**
 * The calculators' names, as the home screen's chooser shows and saves them.
 */
public class CalculatorNames {
    public static final String PEDI = "Pediatric Dose";
    public static final String EDD = "EDD";
    public static final String BMI = "BMI";
    public static final String eGFR = "eGFR";
}
