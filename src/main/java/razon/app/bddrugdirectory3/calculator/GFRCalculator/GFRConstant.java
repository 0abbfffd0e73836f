/*
 * Holds the HTML staging table that GFRCalculatorActivity loads into its WebView as text/html in
 * utf-8. The markup is one static string built by concatenation, and the activity in the same
 * package reads it directly without any instance.
 */
package razon.app.bddrugdirectory3.calculator.GFRCalculator;

/**
 * The class has no methods or constructors of its own, and the activity reads its field
 * statically. The table has a header row and five stage rows, and each stage row has three cells
 * with widths of 10%, 12% and 45%. Every data cell is aligned to the top, so cells of different
 * heights start on the same line. The table is 100% wide with a one-pixel border and no cell
 * spacing, so it fills the WebView's width. The 3A and 3B bands share one row, split by a break
 * inside each cell. The activity never maps the computed eGFR to a row; it shows only the number,
 * and the user reads the band off this table. Editing the string changes only what is shown, not
 * the calculation.
 */
public class GFRConstant {
    /**
     * Each row pairs a stage with a GFR band: 1 is 90+, 2 is 60-89, 3A/3B is 45-59/30-44, 4 is
     * 15-29, and 5 is below 15 or on dialysis. "&lt;" is escaped so the WebView shows "<15"
     * instead of reading a tag. Styling is inline because the page has no base URL for
     * stylesheets.
     */
    protected static String GFRInterpretationTable = "<table border=\"1\" style=\"width: 100%; border: 1px solid #dddddd;\" cellspacing=\"0\" cellpadding=\"3\">\n" +
            "<tbody>\n" +
            "<tr>\n" +
            "<td style=\"width: 10%; background-color: #ffffff;\"><div>Stage</div></td>\n" +
            "<td style=\"width: 12%; background-color: #ffffff;\">GFR*</td>\n" +
            "<td>\n" +
            "<div>Description</div>\n" +
            "</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td style=\"width: 10%; background-color: #ffffff;\" valign=\"top\">\n" +
            "<div><strong>1</strong></div>\n" +
            "</td>\n" +
            "<td style=\"width: 12%; background-color: #ffffff;\" valign=\"top\">\n" +
            "<div><strong>90+</strong></div>\n" +
            "</td>\n" +
            "<td style=\"width: 45%; background-color: #ffffff;\" valign=\"top\">Normal kidney function but urine findings or structural abnormalities or genetic trait point to kidney disease</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td style=\"width: 10%; background-color: #ffffff;\" valign=\"top\">\n" +
            "<div><strong>2</strong></div>\n" +
            "</td>\n" +
            "<td style=\"width: 12%; background-color: #ffffff;\" valign=\"top\">\n" +
            "<div><strong>60-89</strong></div>\n" +
            "</td>\n" +
            "<td style=\"width: 45%; background-color: #ffffff;\" valign=\"top\">Mildly reduced kidney function, and other findings (as for stage 1) point to kidney disease</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td style=\"width: 10%; background-color: #ffffff;\" valign=\"top\">\n" +
            "<div><strong>3A<br> 3B </strong></div>\n" +
            "</td>\n" +
            "<td style=\"width: 12%; background-color: #ffffff;\" valign=\"top\">\n" +
            "<div><strong>45-59<br> 30-44 </strong></div>\n" +
            "</td>\n" +
            "<td style=\"width: 45%; background-color: #ffffff;\" valign=\"top\">Moderately reduced kidney function</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td style=\"width: 10%; background-color: #ffffff;\" valign=\"top\">\n" +
            "<div><strong>4</strong></div>\n" +
            "</td>\n" +
            "<td style=\"width: 12%; background-color: #ffffff;\" valign=\"top\">\n" +
            "<div><strong>15-29</strong></div>\n" +
            "</td>\n" +
            "<td style=\"width: 45%; background-color: #ffffff;\" valign=\"top\">Severely reduced kidney function</td>\n" +
            "</tr>\n" +
            "<tr>\n" +
            "<td style=\"width: 10%; background-color: #ffffff;\" valign=\"top\">\n" +
            "<div><strong>5</strong></div>\n" +
            "</td>\n" +
            "<td style=\"width: 12%; background-color: #ffffff;\" valign=\"top\">\n" +
            "<div><strong>&lt;15 or on dialysis<br> </strong></div>\n" +
            "</td>\n" +
            "<td style=\"width: 45%; background-color: #ffffff;\" valign=\"top\">Very severe, or <strong>end-stage</strong> kidney failure</td>\n" +
            "</tr>\n" +
            "</tbody>\n" +
            "</table>";
}
