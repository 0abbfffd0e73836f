package razon.app.bddrugdirectory3.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Utils {

    /**
     * Time from the given date, in EDDCalcActivity's "yyyy-MMMMM-d" form, to today, as text such as
     * "5 weeks 3 days". Text that does not parse gives "".
     */
    public static String getNumberOfWeek(String date) {
        Date start;
        try {
            start = new SimpleDateFormat("yyyy-MMMMM-d", Locale.US).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Rounded, so a daylight-saving hour between the two dates does not lose a day.
        long days = Math.round((today.getTimeInMillis() - start.getTime()) / (24 * 60 * 60 * 1000.0));
        return (days / 7) + " weeks " + (days % 7) + " days";
    }
}
