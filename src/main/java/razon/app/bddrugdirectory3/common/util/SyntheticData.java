package razon.app.bddrugdirectory3.common.util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Month names and their day counts for the EDD calculator's month and date pickers.
 */
public class SyntheticData {

    /**
     * In Calendar.MONTH order, so index 0 is January.
     */
    public static List<String> monthList = Arrays.asList("January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December");

    /**
     * Days of each month, keyed by the names in monthList. February has 29 so that a leap day can
     * be picked.
     */
    public static Map<String, Integer> monthToDayMap = new HashMap<>();

    public static void populateMonthToDayMap() {
        int[] days = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        for (int i = 0; i < monthList.size(); i++) {
            monthToDayMap.put(monthList.get(i), days[i]);
        }
    }
}
