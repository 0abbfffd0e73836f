package com.zenlevio.druggenie;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

    /** Names of a Query answer, the "Not Found" entry marked with '!'. */
    private static List<String> names(List<Result> results) {
        List<String> names = new ArrayList<>();
        for (Result r : results)
            names.add(r.fileName.equals("Not Found") ? "!" + r.medicineName : r.medicineName);
        return names;
    }

    @Test
    public void queryWalksThePrefixAndListsUpToTwentyNamesBelowIt() {
        StringBuilder index = new StringBuilder(
                "vitamin_c v2.txt\nvitamin_b_complex v1.txt\n"
                + "paracetamol+caffeine p2.txt\nparacetamol p1.txt\n");
        for (char c = 'a'; c <= 'y'; c++)
            index.append('q').append(c).append(" q.txt\n");
        // 29 entries, far fewer than the 8340 slots: only the counted ones are read
        Data data = new Data();
        data.setStorageSize(8341);
        data.createRoot();
        data.Build_Try(new ByteArrayInputStream(("29\n" + index).getBytes()));

        // the typed text is lower-cased and '_' is a space; the walk stops at the first mismatch
        assertEquals(List.of("!vitamin ", "vitamin b complex", "vitamin c"), names(data.Query("Vitamin_")));
        assertEquals(List.of("!vitamin", "vitamin b complex", "vitamin c"), names(data.Query("vitaminx")));
        assertEquals(List.of("!vit", "vitamin b complex", "vitamin c"), names(data.Query("vit4")));
        assertEquals("v1.txt", data.Query("vitamin_b").get(1).fileName);
        // '+' sorts after the letters
        assertEquals(List.of("!paracetamol", "paracetamol", "paracetamol+caffeine"), names(data.Query("paracetamol")));
        // at most 20 names follow the "Not Found" entry
        List<Result> q = data.Query("qz");
        assertEquals(21, q.size());
        assertEquals("!q", names(q).get(0));
        assertEquals("qa", q.get(1).medicineName);
        assertEquals("qt", q.get(20).medicineName);
        assertEquals(21, data.Query("").size());
        assertEquals("!", names(data.Query("")).get(0));
    }
}
