/*
 * Runs the whole MIDlet in a new Phone for each test and drives it as a user would: the splash,
 * the menu lists, soft keys, keypad keys and the score screens. The MIDlet and its game loop run
 * on their own threads. For that reason every step between screens goes through Phone.on, and
 * every change in game state goes through Phone.await, both of which poll for up to ten seconds.
 * State is read straight from the public fields of the canvas. The @After close stops any loop
 * still running before the next test starts its own Phone.
 */
package mirotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.Arrays;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;
import javax.sound.midi.MidiSystem;

import org.junit.After;
import org.junit.Test;
import org.microemu.MIDletBridge;

/** One test a job of the game, through controlClass as MicroEmulator runs it. */
public class JobsTest {
    Phone phone = new Phone();

    @After
    public void stopTheGame() throws InterruptedException {
        phone.close();
    }

    @Test
    public void theSplashAnimatesAndPlayOpensTheMenu() {
        // The splash and the game share one canvas; displaySplash is true while the splash shows.
        spriteControlClass splash = phone.app.myCanvas;
        phone.on(null);
        assertTrue(splash.displaySplash);
        java.util.Set<Integer> places = new java.util.HashSet<>();
        // Set.add returns false on an x it has already seen, so the wait ends only once ten
        // different positions have been recorded.
        Phone.await("the ship flies across the splash", () -> places.add(splash.positionX) && places.size() == 10);
        phone.soft("Play");
        phone.on("MainMenu");
    }

    @Test
    public void theMenuSelectsFromTheSoftKeyAndFromTheList() {
        phone.on(null).soft("Play");
        phone.on("MainMenu");
        assertEquals(Arrays.asList("Start Game", "High Scores", "Instructions", "About", "Exit"), phone.items());
        // High Scores is chosen with the Select soft key and Instructions with the fire key, so
        // both ways of choosing from a list are exercised.
        phone.choose("High Scores", true);
        phone.on("Scores Menu").soft("Exit");
        phone.on("MainMenu").choose("Instructions", false);
        phone.on("Instructions");
    }

    @Test
    public void aGameMovesFiresScoresAndEndsAfterThreeHits() throws InterruptedException {
        spriteControlClass game = phone.startGame();
        int x = game.PlayerShip1.getPositionX();
        phone.key(Canvas.KEY_NUM6);
        // Keys are handled by the running loop, so the test waits for the move instead of
        // asserting at once.
        Phone.await("key 6 moves the ship", () -> game.PlayerShip1.getPositionX() > x);
        phone.key(Canvas.KEY_NUM5);
        Phone.await("key 5 fires", () -> game.PlayerShoot1.getNumberOfShoots() == 1);
        // pause joins the loop thread, so the alien can be placed without a frame running. It sits
        // at the shot's x + 4 and y - 5, and the next frames bring the two together for 100
        // points.
        phone.pause();
        phone.aliens(game.PlayerShoot1.getPositionX()[0] + 4, game.PlayerShoot1.getPositionY()[0] - 5);
        phone.soft("Play");
        Phone.await("the shot meets the alien", () -> game.LevelControl1.currentScore == 100);

        phone.loseEveryLife();
        assertEquals("Game over", game.LevelControl1.outputMessage);
        // Ending the game stores its score, which then heads the high scores.
        assertEquals(100, game.LevelControl1.getHighScores()[0]);
    }

    @Test
    public void pauseStopsTheGameAndPlayGoesOn() throws InterruptedException {
        spriteControlClass game = phone.startGame();
        phone.pause();
        int position = game.LevelControl1.levelPosition;
        // With the loop thread joined, levelPosition must not move in 100 ms.
        Thread.sleep(100);
        assertEquals(position, game.LevelControl1.levelPosition);
        phone.soft("Play");
        Phone.await("the game goes on", () -> game.LevelControl1.levelPosition > position);
        assertSame(game, phone.app.myCanvas);

        // Each Pause then Play must end the old loop thread. Repeating it five times would expose
        // a loop left running beside the new one.
        for (int i = 0; i < 5; i++) {
            Thread first = game.myThread;
            phone.soft("Pause");
            phone.soft("Play");
            Phone.await("only the new game loop runs", () -> !first.isAlive());
        }
        phone.soft("Pause");
    }

    @Test
    public void resumeGameGoesOnAndStartGameBeginsAnew() throws InterruptedException {
        spriteControlClass first = phone.startGame();
        // Once the first game is over, the menu offers Start Game first. While a game is running
        // and left with Menu, the first item reads Resume Game instead.
        phone.loseEveryLife();
        phone.soft("Menu");
        assertEquals("Start Game", phone.on("MainMenu").items().get(0));
        phone.choose("Start Game", true);
        spriteControlClass second = phone.on(null).app.myCanvas;
        // Start Game builds a new canvas, whereas Resume Game below keeps the same one and carries
        // on past the saved position.
        assertNotSame(first, second);
        Phone.await("the second game runs", () -> second.LevelControl1.levelPosition > 5);
        phone.soft("Menu");
        assertEquals("Resume Game", phone.on("MainMenu").items().get(0));
        int position = second.LevelControl1.levelPosition;
        phone.choose("Resume Game", false);
        phone.on(null);
        assertSame(second, phone.app.myCanvas);
        Phone.await("the same game goes on", () -> second.LevelControl1.levelPosition > position);
    }

    @Test
    public void theLocalScoreItemsReadTheRecordStore() {
        phone.on(null).soft("Play");
        phone.app.myCanvas.LevelControl1.myFunctions.saveToStorage(900);
        phone.on("MainMenu").choose("High Scores", true);
        phone.on("Scores Menu").choose("Check Top Score", true);
        assertEquals("Top Score:900", phone.on("Top Score").text());
        phone.soft("Exit");
        phone.on("MainMenu").choose("High Scores", true);
        phone.on("Scores Menu").choose("Check High Scores", false);
        // Each place starts with a newline, and 900 heads the five places.
        assertEquals("\nScore 1: 900\nScore 2: 7\nScore 3: 4\nScore 4: 3\nScore 5: 3", phone.on("High Scores").text());

        phone.soft("Exit");
        phone.on("MainMenu").choose("Start Game", true);
        phone.on(null).soft("Menu");
        phone.on("MainMenu").choose("High Scores", true);
        phone.on("Scores Menu").choose("Check High Scores", true);
        // The same list appears after a game has been started and left with Menu, so the running
        // game does not change what the item reads from the store.
        assertEquals("\nScore 1: 900\nScore 2: 7\nScore 3: 4\nScore 4: 3\nScore 5: 3", phone.on("High Scores").text());
    }

    @Test
    public void theInternetScoreItemsUseTheScoreServer() throws Exception {
        int port;
        // Port 0 lets the system choose a free port, which is released at once so the server
        // process can bind it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Runs the server's source file with the java launcher of the JDK running the tests,
        // passing the port, and merges its error output into its standard output.
        Process server = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "stubs/ScoreServer.java", String.valueOf(port)).redirectErrorStream(true).start();
        // These are the standard JDK proxy properties; they send HTTP requests made through
        // java.net to the local server, whatever host the requests name.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        try {
            // Reading the first line blocks until the server has printed it, so the MIDlet only
            // connects once the server is up.
            assertTrue(new BufferedReader(new InputStreamReader(server.getInputStream())).readLine().startsWith("score-server"));
            phone.on(null).soft("Play");
            phone.app.myCanvas.LevelControl1.myFunctions.saveToStorage(900);
            phone.on("MainMenu").choose("High Scores", true);
            phone.on("Scores Menu").choose("Update High Scores on internet", true);
            phone.choose("Check High Scores on internet", true);
            assertEquals("Top Score:900", phone.on("Top Score").text());

            // With the server gone and waited for, the internet top score has to read 0.
            server.destroy();
            server.waitFor();
            phone.soft("Exit");
            phone.on("MainMenu").choose("High Scores", true);
            phone.on("Scores Menu").choose("Check High Scores on internet", true);
            assertEquals("Top Score:0", phone.on("Top Score").text());
        } finally {
            // Destroying an already ended process does nothing, and clearing the properties keeps
            // later tests from using the proxy.
            server.destroy();
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    @Test
    public void instructionsAndAboutExitToTheMenu() {
        phone.on(null).soft("Play");
        phone.on("MainMenu").choose("Instructions", true);
        assertTrue(phone.on("Instructions").text().contains("5 fires"));
        phone.soft("Exit");
        phone.on("MainMenu").choose("About", true);
        assertTrue(phone.on("About").text().startsWith("Alien Wars"));
        phone.soft("Exit");
        phone.on("MainMenu");
    }

    @Test
    public void theExitItemAndTheExitSoftKeyEndTheMidlet() {
        phone.on(null).soft("Play");
        phone.on("MainMenu").choose("Exit", true);
        // After Exit the bridge no longer reports this MIDlet as current. The field is then
        // replaced, so @After closes the second Phone.
        Phone.await("the MIDlet ends", () -> MIDletBridge.getCurrentMIDlet() != phone.app);

        phone = new Phone();
        phone.on(null).soft("Play");
        phone.on("MainMenu").choose("Instructions", true);
        phone.on("Instructions").soft("Exit");
        phone.on("MainMenu").soft("Exit");
        Phone.await("the MIDlet ends", () -> MIDletBridge.getCurrentMIDlet() != phone.app);
    }

    @Test
    public void theCanvasPlaysTheMusicWhileTheGameRuns() throws Exception {
        // The MIDI resource must have one track. The canvas's player is started while the game
        // runs and back to PREFETCHED once it is paused.
        assertEquals(1, MidiSystem.getSequence(getClass().getResourceAsStream("/rtypebos.mid")).getTracks().length);
        Player music = phone.startGame().player;
        assertNotNull(music);
        assertEquals("audio/midi", music.getContentType());
        assertEquals(Player.STARTED, music.getState());
        phone.pause();
        assertEquals(Player.PREFETCHED, music.getState());
    }
}
