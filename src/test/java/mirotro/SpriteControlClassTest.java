package mirotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

/** The rules of the game loop in the canvas: what a hit, a pick-up and the boss's death do. */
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
        phone.aliens(150, 30, 150, 90, game.PlayerShip1.getPositionX(), game.PlayerShip1.getPositionY());
        phone.soft("Play");
        Phone.await("the ship is hit", () -> game.playerLife == 2);
        phone.pause();
        assertEquals(0, game.alienShip1.getNumberOfShips());
    }

    @Test
    public void aCaughtPickUpGivesItsOwnKind() throws InterruptedException {
        spriteControlClass game = phone.startGame();
        phone.key(Canvas.KEY_NUM3);
        Phone.await("the missile is spent", () -> !game.PlayerShoot1.isThereMissile && !game.PlayerShoot1.isMissileFired);
        phone.pause();
        phone.aliens();
        game.PickUps1.missilePickUp();
        game.PickUps1.pickUpPositionX = game.PlayerShip1.getPositionX();
        game.PickUps1.pickUpPositionY = game.PlayerShip1.getPositionY();
        phone.soft("Play");
        Phone.await("the ship catches the pick-up", () -> !game.PickUps1.getIsTherePickUps());
        assertTrue(game.PlayerShoot1.isThereMissile);
        assertEquals(3, game.playerLife);
    }

    @Test
    public void theBossScores400OnceAndItsDeathEndsTheDemo() throws InterruptedException {
        spriteControlClass game = phone.startGame();
        phone.pause();
        game.LevelControl1.levelPosition = 9000;
        game.alienShip1.bossLifes = 0;
        phone.soft("Play");
        Phone.await("the demo ends", () -> game.LevelControl1.gameFinished && !game.running);
        assertEquals("Congratulations, You completed the demo!", game.LevelControl1.outputMessage);
        assertEquals(400, game.LevelControl1.currentScore);
        assertEquals(400, game.LevelControl1.getHighScore());
    }
}
