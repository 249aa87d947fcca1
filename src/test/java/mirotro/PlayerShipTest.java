/*
 * Presses keys 2 and 4, then 8 and 6, a hundred times each on a 176 by 176 screen; the ship stops
 * at x 1 and y 27 at one corner and at x 145 and y 162 at the other.
 */
package mirotro;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** The ship stays inside the playfield. */
public class PlayerShipTest {

    @Test
    public void theShipStopsAtEachEdge() {
        playerShip ship = new playerShip();
        ship.setScreenSize(176, 176);
        for (int i = 0; i < 100; i++) {
            ship.moveShip(Canvas.KEY_NUM2);
            ship.moveShip(Canvas.KEY_NUM4);
        }
        assertEquals(1, ship.getPositionX());
        assertEquals(27, ship.getPositionY());
        for (int i = 0; i < 100; i++) {
            ship.moveShip(Canvas.KEY_NUM8);
            ship.moveShip(Canvas.KEY_NUM6);
        }
        assertEquals(145, ship.getPositionX());
        assertEquals(162, ship.getPositionY());
    }
}
