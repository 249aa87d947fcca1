/*
 * Drives one alienShip directly, without the emulator, by writing its public parallel arrays and
 * counters and then calling its methods. Before every test the screen sizes are set. The helper
 * alien fills one slot and sets numberOfShips to that slot plus one, so slots have to be filled in
 * ascending order. Each test asserts exact positions and return codes, which pins the step sizes
 * of the patterns and the codes updateAlien returns.
 */
package mirotro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/** The aliens: what updateAlien reports, their patterns, removal, the boss, and alienMovement's moves. */
public class AlienShipTest {
    alienShip aliens = new alienShip();
    int[] farShip = {10, 150, 40, 164};
    /**
     * Nine all-zero shot rectangles, always passed with a shot count of 0.
     */
    int[][] noShots = new int[9][4];
    /**
     * An all-zero pick-up rectangle, used where no pick-up should touch anything.
     */
    int[] noPickUp = new int[4];

    @Before
    public void screen() {
        aliens.setSizes(176, 176, 26, 20, 16, 6, 3);
    }

    /**
     * The slot gets a new alienShoot, and numberOfShips becomes slot + 1. Calling this for slot 0
     * after slots 1 and 2 would shrink the wave back to one ship.
     */
    void alien(int slot, int type, int x, int y) {
        aliens.alienType[slot] = type;
        aliens.positionX[slot] = x;
        aliens.positionY[slot] = y;
        aliens.AlienShoot1[slot] = new alienShoot();
        aliens.numberOfShips = slot + 1;
        aliens.isThereAliens = true;
    }

    @Test
    public void updateAlienReportsTheShotThatHitTheShipHitOrAPickUp() {
        alien(0, 0, 100, 50);
        // With no shot, ship or pick-up on the alien, the expected code is 11.
        assertEquals(11, aliens.updateAlien(farShip, noShots, 0, noPickUp));

        int[][] shots = {{10, 100, 16, 103}, {100, 52, 106, 55}};
        // Shot 0 is far off, but shot 1 (x 100..106, y 52..55) lies on the alien at 100,50. The
        // code is therefore that shot's index, 1, and the alien is removed.
        assertEquals(1, aliens.updateAlien(farShip, shots, 2, noPickUp));
        assertEquals(0, aliens.getNumberOfShips());

        alien(0, 0, 100, 50);
        // The alien was removed above, so it is put back first. Here the ship rectangle, x
        // 100..130 by y 52..66, covers the alien and gives 9.
        assertEquals(9, aliens.updateAlien(new int[] {100, 52, 130, 66}, noShots, 0, noPickUp));
        // The pick-up rectangle, x 5..21 by y 145..161, overlaps farShip's x 10..40 by y 150..164,
        // and that overlap is reported as 10.
        assertEquals(10, aliens.updateAlien(farShip, noShots, 0, new int[] {5, 145, 21, 161}));
    }

    @Test
    public void eachShipFollowsThePatternOfItsType() {
        Arrays.fill(aliens.alienPattern[0], "down");
        Arrays.fill(aliens.alienPattern[1], "up");
        Arrays.fill(aliens.alienPattern[2], "forward");
        alien(0, 0, 100, 50);
        alien(1, 1, 100, 50);
        alien(2, 2, 100, 50);
        aliens.moveAlien();
        // Each type reads its own row of alienPattern. Down adds 2 to y (50 to 52), up takes 2 off
        // y (50 to 48), and forward takes 2 off x (100 to 98).
        assertArrayEquals(new int[] {100, 100, 98}, aliens.positionX);
        assertArrayEquals(new int[] {52, 48, 50}, aliens.positionY);
    }

    @Test
    public void alienMovementMovesEveryAlien() {
        alienMovement movement = new alienMovement();
        // The test works on the alienShip that the movement owns, so the moves land on the arrays
        // checked below; the unused third slot stays 0.
        aliens = movement.alienShip1;
        alien(0, 0, 100, 160);
        alien(1, 0, 100, 50);
        movement.getShipPositions();
        // moveStraight takes 1 off every x and leaves y alone, so both aliens go from 100 to 99.
        movement.moveStraight(aliens.positionY, aliens.positionX);
        assertArrayEquals(new int[] {99, 99, 0}, aliens.positionX);
        assertArrayEquals(new int[] {160, 50, 0}, aliens.positionY);
        // Another 1 comes off x. The alien at y 160 moves up to 159 and the one at y 50 moves down
        // to 51.
        movement.moveTopToBottom();
        assertArrayEquals(new int[] {98, 98, 0}, aliens.positionX);
        assertArrayEquals(new int[] {159, 51, 0}, aliens.positionY);
        for (int i = 0; i < 50; i++) {
            movement.UpAndDown();
        }
        // Fifty calls move both aliens 50 the same way: 159 to 109 and 51 to 1.
        assertArrayEquals(new int[] {109, 1, 0}, aliens.positionY);
        for (int i = 0; i < 50; i++) {
            movement.UpAndDown();
        }
        // The next 50 calls bring y back to where it was. x has lost 1 on each of the 100 calls,
        // 98 to -2.
        assertArrayEquals(new int[] {-2, -2, 0}, aliens.positionX);
        assertArrayEquals(new int[] {159, 51, 0}, aliens.positionY);
    }

    @Test
    public void removeAlienKeepsItsArraysInStep() {
        alien(0, 0, 10, 30);
        alien(1, 1, 20, 40);
        alien(2, 2, 30, 50);
        alienShoot second = aliens.AlienShoot1[1];
        // Removing slot 0 shifts the later slots down one place in every array, and each ship
        // keeps the same alienShoot object. The freed last slot is left zero and null.
        aliens.removeAlien(0);
        assertEquals(2, aliens.getNumberOfShips());
        assertArrayEquals(new int[] {1, 2, 0}, aliens.alienType);
        assertArrayEquals(new int[] {20, 30, 0}, aliens.positionX);
        assertArrayEquals(new int[] {40, 50, 0}, aliens.positionY);
        assertSame(second, aliens.AlienShoot1[0]);
        assertNull(aliens.AlienShoot1[2]);
        aliens.removeAlien(1);
        // One ship is still left, so the flag stays true; it falls only when the last ship goes.
        assertTrue(aliens.getIsThereAliens());
        aliens.removeAlien(0);
        assertFalse(aliens.getIsThereAliens());
    }

    @Test
    public void theBossReplacesTheWaveAndLosesALifeAHit() {
        alien(0, 0, 10, 30);
        alien(1, 1, 20, 40);
        // changeAlien replaces the whole two-ship wave with one boss in slot 0, at 126,88 with
        // image 3.
        aliens.changeAlien();
        assertEquals(1, aliens.getNumberOfShips());
        assertEquals(126, aliens.positionX[0]);
        assertEquals(88, aliens.positionY[0]);
        assertEquals(3, aliens.getImageToUse(0));

        int[][] shot = {{130, 90, 136, 93}};
        // A shot on the boss returns 0 and takes one from bossLifes, leaving 9, while the boss
        // stays in the wave.
        assertEquals(0, aliens.updateAlien(farShip, shot, 1, noPickUp));
        assertEquals(9, aliens.bossLifes);
        assertEquals(1, aliens.getNumberOfShips());
    }
}
