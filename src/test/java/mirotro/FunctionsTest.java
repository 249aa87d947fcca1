/*
 * Tests functions against the MIDP record store, the random digit and the boss pattern. A single
 * Phone, started once for the class, runs the MIDlet under MicroEmulator with its record store in
 * memory and is closed after all the tests.
 */
package mirotro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import javax.microedition.rms.RecordStore;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The record store of scores, the random digit and the boss's pattern. */
public class FunctionsTest {
    static Phone phone;
    functions functions1 = new functions();

    @BeforeClass
    public static void recordStore() {
        phone = new Phone();
    }

    @AfterClass
    public static void stop() throws InterruptedException {
        phone.close();
    }

    @Test
    public void theStoreKeepsTheTopFiveSortedAndFillsEmptySlotsWithZero() throws Exception {
        // Deleting MyHighScores first gives an empty store whatever ran before. Loading from it
        // pads all five places with 0.
        RecordStore.deleteRecordStore("MyHighScores");
        assertArrayEquals(new int[] {0, 0, 0, 0, 0}, functions1.loadFromStorage());
        functions1.saveToStorage(3);
        functions1.saveToStorage(9);
        assertArrayEquals(new int[] {9, 3, 0, 0, 0}, functions1.loadFromStorage());
        for (int score : new int[] {1, 5, 7, 8}) {
            functions1.saveToStorage(score);
        }
        // After six saves only the five highest are kept, in descending order, so 1 drops out. The
        // store holds exactly five records, not one per save.
        assertArrayEquals(new int[] {9, 8, 7, 5, 3}, functions1.loadFromStorage());
        RecordStore store = RecordStore.openRecordStore("MyHighScores", false);
        assertEquals(5, store.getNumRecords());
        store.closeRecordStore();
    }

    @Test
    public void theRandomNumberIsADigit() {
        boolean[] seen = new boolean[10];
        // A thousand draws make it all but certain that each digit from 0 to 9 appears, if the
        // generator spreads over that range.
        for (int i = 0; i < 1000; i++) {
            int digit = functions1.RandomGenerator();
            assertTrue(digit >= 0 && digit <= 9);
            seen[digit] = true;
        }
        assertArrayEquals(new boolean[] {true, true, true, true, true, true, true, true, true, true}, seen);
    }

    @Test
    public void theBossPatternIsMostlyForward() {
        Map<String, Integer> counts = new HashMap<>();
        // Counts every step across all rows of getPattern. Only forward, down and up may appear,
        // forward more often than either of the others, and each of the three at least once.
        for (String[] row : functions1.getPattern()) {
            for (String step : row) {
                counts.merge(step, 1, Integer::sum);
            }
        }
        assertEquals(3, counts.size());
        assertTrue(counts.get("forward") > counts.get("down") && counts.get("forward") > counts.get("up"));
        assertTrue(counts.get("down") > 0 && counts.get("up") > 0);
    }
}
