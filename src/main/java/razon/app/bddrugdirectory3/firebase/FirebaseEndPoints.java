/*
 * Holds five shared string constants: two role names, two group letters and a calculator key.
 */
package razon.app.bddrugdirectory3.firebase;

public interface FirebaseEndPoints {
    String DOCTOR = "Doctor";
    String NURSE = "Nurse";
    String GROUP_A = "A";
    String GROUP_B = "B";
    String CALCULATOR = "calculator";
}
