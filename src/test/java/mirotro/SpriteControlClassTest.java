/*
 * Runs real games in a new Phone per test. Each case is set up by pausing, which joins the loop
 * thread, then writing the canvas's public state and pressing Play so the loop acts on it. Results
 * are read from the same fields once an await sees the loop react. The @After close stops whatever
 * loop is left running.
 */
package mirotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Test;

/** The rules of the game loop in the canvas: what a hit, a pick-up and the boss do, and a pass that fails. */
public class SpriteControlClassTest {
    Phone phone = new Phone();

    @After
    public void stopTheGame() throws InterruptedException {
        phone.close();
    }

    @Test
    public void aHitOnTheShipClearsEveryAlien() throws InterruptedException {
        spriteControlClass game = phone.startGame();
        phone.pause();
        // Two aliens are away from the ship and one sits on it. The hit costs one life, 3 to 2,
        // and clears the whole wave, not only the alien that hit.
        phone.aliens(150, 30, 150, 90, game.PlayerShip1.getPositionX(), game.PlayerShip1.getPositionY());
        phone.soft("Play");
        Phone.await("the ship is hit", () -> game.playerLife == 2);
        phone.pause();
        assertEquals(0, game.alienShip1.getNumberOfShips());
    }

    @Test
    public void aCaughtPickUpGivesItsOwnKind() throws InterruptedException {
        spriteControlClass game = phone.startGame();
        // Key 3 and the wait leave no missile stored or in flight, so a missile seen after the
        // catch can only come from the pick-up.
        phone.key(Canvas.KEY_NUM3);
        Phone.await("the missile is spent", () -> !game.PlayerShoot1.isThereMissile && !game.PlayerShoot1.isMissileFired);
        phone.pause();
        // An empty call clears the wave, so nothing else touches the ship while it sits on the
        // pick-up.
        phone.aliens();
        game.PickUps1.missilePickUp();
        game.PickUps1.pickUpPositionX = game.PlayerShip1.getPositionX();
        game.PickUps1.pickUpPositionY = game.PlayerShip1.getPositionY();
        phone.soft("Play");
        Phone.await("the ship catches the pick-up", () -> !game.PickUps1.getIsTherePickUps());
        assertTrue(game.PlayerShoot1.isThereMissile);
        // The missile pick-up gives no extra life, so the count stays 3.
        assertEquals(3, game.playerLife);
    }

    @Test
    public void aPickUpThatDriftsOffTheLeftMakesRoomForTheNext() throws InterruptedException {
        spriteControlClass game = phone.startGame();
        phone.pause();
        game.PickUps1.lifePickUp();
        game.PickUps1.numberOfPickUps = 1;
        // At x -20 the pick-up is past the left edge. The loop must then bring the count back to 0
        // so a new pick-up can come.
        game.PickUps1.pickUpPositionX = -20;
        phone.soft("Play");
        Phone.await("the pick-up is gone", () -> game.PickUps1.getNumberOfPickUps() == 0);
    }

    @Test
    public void theBossWarningShowsOverTheBossLevel() throws InterruptedException {
        spriteControlClass game = phone.startGame();
        phone.pause();
        game.LevelControl1.levelType = 2;
        // Paints the paused canvas into an offscreen image of its size. It then reads a 100 by 15
        // block at 50,60 for a pixel whose RGB, with alpha masked off, is exactly 0xff1414.
        Image screen = Image.createImage(game.getWidth(), game.getHeight());
        game.paint(screen.getGraphics());
        int[] text = new int[100 * 15];
        screen.getRGB(text, 0, 100, 50, 60, 100, 15);
        boolean red = false;
        for (int pixel : text) {
            red |= (pixel & 0xffffff) == 0xff1414;
        }
        assertTrue(red);
    }

    @Test
    public void aPassThatFailsStillWaitsItsFrame() throws InterruptedException {
        spriteControlClass game = phone.startGame();
        phone.pause();
        // With player null, each pass is expected to print a line starting with the counted
        // prefix, and System.out is captured to count those lines.
        game.player = null;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            phone.soft("Play");
            Thread.sleep(100);
            phone.pause();
        } finally {
            // Restoring System.out in finally keeps later output visible even when the pause
            // fails.
            System.setOut(out);
        }
        int passes = printed.toString().split("Sprite Control Class : run :").length - 1;
        // Between 1 and 49 failed passes in 100 ms shows the loop still waits between passes after
        // a failure.
        assertTrue(passes + " failed passes in 100 ms", passes > 0 && passes < 50);
    }

    @Test
    public void theBossScores400OnceAndItsDeathEndsTheDemo() throws InterruptedException {
        spriteControlClass game = phone.startGame();
        phone.pause();
        // Starting at position 9000 with bossLifes already 0 ends the demo. The boss's 400 is
        // counted once and stored as the high score.
        game.LevelControl1.levelPosition = 9000;
        game.alienShip1.bossLifes = 0;
        phone.soft("Play");
        Phone.await("the demo ends", () -> game.LevelControl1.gameFinished && !game.running);
        assertEquals("Congratulations, You completed the demo!", game.LevelControl1.outputMessage);
        assertEquals(400, game.LevelControl1.currentScore);
        assertEquals(400, game.LevelControl1.getHighScore());
    }
}
