/*
 * Tests levelControl's level thresholds and how a game ends. Each test has a new Phone running the
 * MIDlet under MicroEmulator with an in-memory record store, which the ended game's score goes
 * into.
 */
package mirotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/** The level thresholds, and the end of a game and its score, in a new record store each. */
public class LevelControlTest {
    Phone phone = new Phone();
    levelControl level = new levelControl();

    @After
    public void stopTheGame() throws InterruptedException {
        phone.close();
    }

    /**
     * Calls updateLevel until levelPosition reaches position and returns the last level type.
     * Calls in one test share level, so positions must rise, and at 0 the result is 0.
     */
    int levelAt(int position) {
        int type = 0;
        while (level.levelPosition < position) {
            type = level.updateLevel();
        }
        return type;
    }

    @Test
    public void theLevelChangesAfter3000And9000Frames() {
        assertEquals(0, levelAt(3000));
        assertEquals(1, levelAt(3001));
        assertEquals(1, levelAt(9000));
        assertEquals(2, levelAt(9001));
    }

    @Test
    public void onlyNoLivesLeftEndsTheGameAndStoresItsScore() {
        // Only a life count of exactly 0 ends the game, since 1 and -1 leave it running. The
        // finished game's stored high score is 200.
        level.updateStatus(1, 1, true);
        assertFalse(level.gameFinished);
        level.updateStatus(-1, 1, true);
        assertFalse(level.gameFinished);
        level.updateStatus(0, 1, false);
        assertTrue(level.gameFinished);
        assertEquals("Game over", level.outputMessage);
        assertEquals(200, level.getHighScore());
    }
}
