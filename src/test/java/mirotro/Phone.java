/*
 * Starts the MIDlet in MicroEmulator without a window and keeps its controlClass and
 * DisplayAccess, through which every other method reads the current screen and injects soft keys
 * and key presses. Because the MIDlet runs on its own threads, on and await poll every 10 ms for
 * up to 10 seconds and fail with a message naming what was awaited. The game helpers depend on
 * order: pause joins the loop thread, aliens writes alienShip only while that thread is stopped,
 * and soft Play starts a loop again.
 */
package mirotro;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * The test harness: the MIDlet as MicroEmulator runs it without a window (Headless, with the
 * record store in memory), driven through its own screens, soft keys and keys.
 */
class Phone {
    final controlClass app;
    final DisplayAccess display;

    Phone() {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "mirotro.controlClass"});
        app = (controlClass) MIDletBridge.getCurrentMIDlet();
        display = MIDletBridge.getMIDletAccess(app).getDisplayAccess();
    }

    Displayable current() {
        return display.getCurrent();
    }

    /** Waits until the screen with this title (null for the canvas) is shown. */
    Phone on(String title) {
        // Null stands for the game canvas, which has no title to compare.
        await("the screen " + title + " shows", () -> current() != null
                && (title == null ? current() == app.myCanvas : title.equals(current().getTitle())));
        return this;
    }

    /** Presses the soft key of the current screen that shows this label. */
    void soft(String label) {
        // Only the commands the current screen shows are searched, so a label on another screen
        // fails with an AssertionError instead of being pressed.
        Vector commands = display.getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            Command command = ((CommandUI) commands.elementAt(i)).getCommand();
            if (command.getLabel().equals(label)) {
                display.commandAction(command, current());
                return;
            }
        }
        throw new AssertionError("no soft key " + label + " on " + current());
    }

    /** Highlights the item of the current list, then presses the soft key Select or, with none, the fire key. */
    void choose(String item, boolean softKey) {
        List list = (List) current();
        int index = items().indexOf(item);
        if (index < 0) {
            throw new AssertionError("no item " + item + " in " + items());
        }
        // Selecting the index makes it the item the Select command or the fire key acts on.
        list.setSelectedIndex(index, true);
        if (softKey) {
            soft("Select");
        } else {
            // The canvas maps the FIRE game action to a key code. The wait ends once the list is
            // no longer the current screen.
            key(app.myCanvas.getKeyCode(javax.microedition.lcdui.Canvas.FIRE));
            await("the list takes the fire key", () -> current() != list);
        }
    }

    java.util.List<String> items() {
        List list = (List) current();
        java.util.List<String> items = new java.util.ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            items.add(list.getString(i));
        }
        return items;
    }

    /** The text of the current form. */
    String text() {
        Form form = (Form) current();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < form.size(); i++) {
            // Every item of the form must be a StringItem, and their texts are joined with nothing
            // in between.
            text.append(((StringItem) form.get(i)).getText());
        }
        return text.toString();
    }

    /** Presses and releases a key, as the phone's keypad does. */
    void key(int keyCode) {
        display.keyPressed(keyCode);
        display.keyReleased(keyCode);
    }

    static void await(String what, java.util.function.BooleanSupplier condition) {
        // The deadline is fixed once, so the total wait is at most about ten seconds however long
        // each check takes.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting until " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Play on the splash, then Start Game: the game's canvas, its loop running. */
    spriteControlClass startGame() {
        on(null).soft("Play");
        on("MainMenu").choose("Start Game", true);
        on(null);
        // A positive screenWidth shows that the loop has given the ship its screen size, so
        // positions read afterwards are real.
        await("the game loop knows the screen", () -> app.myCanvas.PlayerShip1.screenWidth > 0);
        return app.myCanvas;
    }

    /** Pause, and waits until the game loop has stopped. */
    void pause() throws InterruptedException {
        soft("Pause");
        // join returns only once the loop thread has ended, so no frame runs while a test changes
        // the game's state.
        app.myCanvas.myThread.join();
    }

    /** Puts aliens at the given x, y pairs, where addAlien would put them. Call it while paused. */
    void aliens(int... xy) {
        alienShip aliens = app.myCanvas.alienShip1;
        // Each x, y pair fills one slot with a new alienShoot, and the count becomes the number of
        // pairs, so a call with no pairs leaves no ship.
        for (int i = 0; i < xy.length / 2; i++) {
            aliens.positionX[i] = xy[2 * i];
            aliens.positionY[i] = xy[2 * i + 1];
            aliens.AlienShoot1[i] = new alienShoot();
        }
        aliens.numberOfShips = xy.length / 2;
        aliens.isThereAliens = true;
    }

    /** Hits the ship until no life is left (an alien put on it while paused, then Play), and waits until the game loop ends. */
    void loseEveryLife() throws InterruptedException {
        spriteControlClass game = app.myCanvas;
        while (game.playerLife > 0) {
            pause();
            int lives = game.playerLife;
            // An alien placed right on the ship costs a life in the next frames. The wait compares
            // against the count taken before Play, one life per round.
            aliens(game.PlayerShip1.getPositionX(), game.PlayerShip1.getPositionY());
            soft("Play");
            await("the ship is hit", () -> game.playerLife < lives);
        }
        // The last hit ends the game, and joining makes sure its loop has stopped before the
        // caller reads the result.
        game.myThread.join();
    }

    /** Stops the game loop of the canvas, as the phone does when the MIDlet goes away. */
    void close() throws InterruptedException {
        app.myCanvas.stop();
        // There may be no loop thread to join, and the join waits at most two seconds.
        if (app.myCanvas.myThread != null) {
            app.myCanvas.myThread.join(2000);
        }
    }
}
