/*
 * Tests the three shot classes on their own, without the emulator. Each one is created new, fed
 * calls in a loop and checked through its getters and public position arrays. Writing an x near
 * the left edge sets up a shot that the next move call removes.
 */
package mirotro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The shots: the aliens', the boss's and the player's. */
public class ShotsTest {

    @Test
    public void anAlienFiresOnThe71stCallAtMostThreeShotsThatLeaveOnTheLeft() {
        alienShoot shots = new alienShoot();
        // The first 70 calls fire nothing. The 71st fires one shot 7 to the left of the given x,
        // at 93.
        for (int i = 0; i < 70; i++) {
            shots.addShot(100, 50);
        }
        assertEquals(0, shots.getNumberOfShots());
        shots.addShot(100, 50);
        assertEquals(1, shots.getNumberOfShots());
        assertEquals(93, shots.getPositionX()[0]);
        for (int i = 0; i < 300; i++) {
            shots.addShot(100, 50);
        }
        // However many calls follow, no more than three shots are kept.
        assertEquals(3, shots.getNumberOfShots());
        // With x at 4, one moveShot drops shot 0 and leaves 2.
        shots.positionX[0] = 4;
        shots.moveShot();
        assertEquals(2, shots.getNumberOfShots());
        shots.removeShot(0);
        shots.removeShot(0);
        assertFalse(shots.getIsThereShots());
    }

    @Test
    public void theBossFiresPairsUpToFour() {
        bossShoot shots = new bossShoot();
        // Setting timeOfLastShot to 70 makes the first call fire. It fires a pair at x 83, 17 left
        // of 100, with y 8 and 32 below 40, which gives 48 and 72.
        shots.timeOfLastShot = 70;
        shots.addBossShot(100, 40);
        assertEquals(2, shots.getNumberOfBossShots());
        assertArrayEquals(new int[] {83, 83}, Arrays.copyOf(shots.getBossPositionX(), 2));
        assertArrayEquals(new int[] {48, 72}, Arrays.copyOf(shots.getBossPositionY(), 2));
        for (int i = 0; i < 300; i++) {
            shots.addBossShot(100, 60);
        }
        assertEquals(4, shots.getNumberOfBossShots());
        shots.positionX[0] = 4;
        shots.moveBossShot();
        // With shot 0 gone the others shift down. That leaves 72 from the first pair, then 68 and
        // 92 from a pair fired at y 60.
        assertArrayEquals(new int[] {72, 68, 92}, Arrays.copyOf(shots.getBossPositionY(), 3));
        for (int i = 0; i < 3; i++) {
            shots.removeBossShot(0);
        }
        assertFalse(shots.getIsThereBossShots());
    }

    @Test
    public void thePlayerHasThreeShotsOrTripleShotsUpToNine() {
        playerShoot shots = new playerShoot();
        shots.setScreenWidth(176);
        for (int i = 0; i < 4; i++) {
            // The fourth plain shot is refused at three.
            shots.Shoot(40, 65, 0);
        }
        assertEquals(3, shots.getNumberOfShoots());

        shots.setTripleFire();
        shots.Shoot(40, 65, 0);
        // With triple fire one call gives shot types 1, 2 and 3. One update spreads their y around
        // 65, to 63, 65 and 67.
        assertArrayEquals(new int[] {1, 2, 3}, Arrays.copyOf(shots.getShootTypes(), 3));
        shots.updateShoot();
        assertArrayEquals(new int[] {63, 65, 67}, Arrays.copyOf(shots.getPositionY(), 3));
        for (int i = 0; i < 3; i++) {
            shots.Shoot(40, 65, 0);
        }
        // After three more calls the count is 9.
        assertEquals(9, shots.getNumberOfShoots());
    }

    @Test
    public void theMissileClearsTheAliensAtHalfTheScreenOncePerPickUp() {
        playerShoot shots = new playerShoot();
        shots.setScreenWidth(176);
        shots.Shoot(40, 65, 0);
        shots.Shoot(40, 60, 1);
        shots.Shoot(40, 60, 1);
        // The two type 1 calls leave the count at 1 and isThereMissile false, so the second one
        // gets nothing.
        assertEquals(1, shots.getNumberOfShoots());
        assertFalse(shots.isThereMissile);
        int steps = 0;
        // updateShoot returns 0 for 11 calls and something else on the 12th, by which point no
        // shot is left.
        while (shots.updateShoot() == 0) {
            steps++;
        }
        assertEquals(11, steps);
        assertFalse(shots.getIsThereShoot());
        shots.Shoot(40, 65, 0);
        assertEquals(1, shots.getNumberOfShoots());
        // addMissle makes the next type 1 call fire, which sets isMissileFired.
        shots.addMissle();
        shots.Shoot(40, 60, 1);
        assertTrue(shots.isMissileFired);
    }
}
