package mirotro;

import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/*
 *Sprite Control Class
 *The Class which controls all the sprites in the game.
 *creates Images, fetches procedures from all the sprite classes
 */
public class spriteControlClass extends Canvas implements Runnable
{
    /**
     * This canvas runs the game loop in run, draws in paint and takes input in keyPressed; the
     * sprite classes hold the positions.
     */
    Display myDisplay;

    int ScreenTop;
    int ScreenLeft;
    int ScreenRight;
    int ScreenBottom;

    Image playerImage;
    Image bottomImage;
    Image topImage;
    Image faceImage;
    Image[] explosionImage;

    Image[] alienImage;

    Image pickUpImage;

    Image[] shootImage;

    Image meteorImage1;
    Image meteorImage2;
    Image meteorImage3;

    int keyCode;
    String eventType;
    int positionX;
    int positionY;

    boolean displaySplash = true;
    boolean isLevelType3 = true;

    playerShip PlayerShip1;
    playerShoot PlayerShoot1;
    alienShip alienShip1;

    pickUps PickUps1;
    levelControl LevelControl1;

    boolean repeatKeysPushed;

    boolean meteors;
    int  shipPositionX;
    int  shipPositionY;
    int[]  shipPosition;
    int bossKilledCount;
    boolean  shotsFired;
    int  numberOfShoots;
    int[]  shootPositionX;
    int[]  shootPositionY;
    int[][]  shootPosition;

    boolean aliensAttack;
    boolean bossAttack;
    int  numberOfAliens;
    int[]  alienPositionX;
    int[]  alienPositionY;
    boolean  alienShotFired;
    boolean  bossShotFired;

    int  numberOfAlienShots;
    int[]  alienShootPositionX;
    int[]  alienShootPositionY;
    boolean pickUpsAvailable;
    int[]  pickUpPositions;
    int  pickUpCounter;
    int pickUpOptionToUse;
    boolean  isThereExplosion;
    int  explosionCounter;
    int[] starPositionsX;
    int[] starPositionsY;
    int starCounter;
    int  flickerImage;
    int  playerLife;
    int lastChange;
    int counterForScreenBottom;

    boolean running;

    Thread myThread;

    InputStream in;
    Player player;

    int appendAmount;
    int textCounter;

    /*
     *Creates the needed Classes, Threads, Sounds and images
     */
    public spriteControlClass(Display d) {
        try {
            myDisplay = d;

            running = false;
            positionY = 70;
            positionX = -20;
            displaySplash = true;

            PlayerShip1 = new playerShip();
            PlayerShoot1 = new playerShoot();
            alienShip1 = new alienShip();
            PickUps1 = new pickUps();
            LevelControl1 = new levelControl();

            textCounter = 1;
            appendAmount = 20;

            shipPositionX = 0;
            shipPositionY = 0;
            // The nine shot slots match the hit codes 0 to 8 returned by updateAlien.
            shipPosition = new int[4];
            numberOfShoots = 0;
            shootPositionX = new int[9];
            shootPositionY = new int[9];
            shootPosition = new int[9][4];

            aliensAttack = false;
            bossAttack = false;
            numberOfAliens = 0;
            alienPositionX = new int[5];
            alienPositionY = new int[5];

            alienShotFired = false;
            bossShotFired = false;

            numberOfAlienShots = 0;
            alienShootPositionX = new int[5];
            alienShootPositionY = new int[5];

            pickUpPositions = new int[4];
            pickUpCounter = 0;

            flickerImage = 0;
            isThereExplosion = false;
            explosionCounter = 0;

            starPositionsX = new int[10];
            starPositionsY = new int[10];
            starCounter = 0;
            lastChange =0;
            counterForScreenBottom = 0;
            starPositionsX[0] = 2;
            starPositionsX[1] = 50;
            starPositionsX[2] = 20;
            starPositionsX[3] = 110;
            starPositionsX[4] = 80;
            starPositionsX[5] = 10;
            starPositionsX[6] = 60;
            starPositionsX[7] = 100;
            starPositionsX[8] = 140;
            starPositionsX[9] = 160;

            starPositionsY[0] = 50;
            starPositionsY[1] = 90;
            starPositionsY[2] = 170;
            starPositionsY[3] = 110;
            starPositionsY[4] = 195;
            starPositionsY[5] = 125;
            starPositionsY[6] = 30;
            starPositionsY[7] = 100;
            starPositionsY[8] = 80;
            starPositionsY[9] = 140;

            // The player starts with three lives.
            playerLife = 3;
            pickUpOptionToUse = 0;

            /*
             *The game music
             */
            in = getClass().getResourceAsStream("/rtypebos.mid");
            // The music is a MIDI Player built from the bundled resource stream.
            player = Manager.createPlayer(in, "audio/midi");

            shootImage = new Image[3];                                        /* -Set up the array for the shoot images.
                                                               *  -It is an array because there are different shoot images
                                                               *  used in the game: the players shoot, the aliens shoot
                                                               *  and the missile
                                                               */
            alienImage = new Image[5];                                        /* Same deal here as in the shoots except this time
                                                               *	4 images are loaded into the array
                                                               */
            explosionImage = new Image[5];

            meteorImage1 = Image.createImage("/meteor1.png");
            meteorImage2 = Image.createImage("/meteor2.png");
            meteorImage3 = Image.createImage("/meteor3.png");

            playerImage = Image.createImage("/ship.png");    //create images...
            faceImage = Image.createImage("/face.png");
            bottomImage = Image.createImage("/bottom.png");
            topImage = Image.createImage("/top.png");

            shootImage[0] = Image.createImage("/shoot1.png");
            shootImage[1] = Image.createImage("/shoot2.png");
            shootImage[2] = Image.createImage("/shoot3.png");

            alienImage[0] = Image.createImage("/alien1.png");
            alienImage[1] = Image.createImage("/alien2.png");
            alienImage[2] = Image.createImage("/alien3.png");
            alienImage[3] = Image.createImage("/boss.png");

            pickUpImage = Image.createImage("/pickup.png");

            explosionImage[0] = Image.createImage("/explosion1.png");
            explosionImage[1] = Image.createImage("/explosion2.png");
            explosionImage[2] = Image.createImage("/explosion3.png");
            explosionImage[3] = Image.createImage("/explosion4.png");
            explosionImage[4] = Image.createImage("/explosion5.png");

        } catch (Exception e) {
            // If anything fails while loading, the rest is skipped and the fields not yet set stay
            // null.
            System.out.println("Sprite Control Class : Init :" + e);
        }
    }

    /*
     *The graphics thread is started in this procedure
     */
    void start() {
        try {
            myDisplay.setCurrent(this);    //set the display to the current canvas
            // running stays false while the splash shows, so the thread stays in the waiting loop
            // of run that animates it; paint clears it on the finish screen too.
            running = !displaySplash;
            repaint();                    //repaints the screen
            myThread = new Thread(this);    //starts the new thread
            myThread.start();
            player.start();
        } catch (Exception e) {
            System.out.println("Sprite Control Class : start :" + e);
        }
    }

    /*
     *Stops everything
     */
    void stop() {
        try {
            running = false;
            player.stop();
        } catch (Exception e) {
            System.out.println("Sprite Control Class : stop :" + e);
        }
    }


    /**
     * The first loop only repaints, which keeps the splash animating until running becomes true.
     * The second loop is the game; once running goes false the method returns and this thread
     * ends, and start makes a new thread each time. A thread that start has replaced leaves both
     * loops, so only one runs the game.
     */
    public void run() {
        /*
         *infinite while loop until running is set to true
         * this fixes up the splash screen and stopping and restarting the game
         */
        while (running == false && myThread == Thread.currentThread()) {
            /*
             *the thread is made to sleep so as to save cpu cycles
             */
            try {
                repaint();
                // A 40 ms sleep gives the splash about 25 repaints a second.
                Thread.sleep(40);
            } catch (Exception e) {
                System.out.println("Sprite Control Class : run :" + e);
            }
        }

        /*
         *infinite while loop until running is set to false
         */
        while (running && myThread == Thread.currentThread()) {
            try {
                /*
                 *if player has stoped playing the music then play it again
                 */
                if (player.getState() == Player.PREFETCHED) {
                    player.start();
                }
                /*
                 *if it is level one i.e. the first level then update the sizes of the screen in certain
                 *classes just in case any has changed (will have if the user canges screen mode or
                 * if level one...first level)
                */
                if (LevelControl1.levelType == 0) {
                    // ScreenTop + 26 keeps aliens below the status bar, which paint boxes between
                    // ScreenTop and ScreenTop + 25.
                    alienShip1.setSizes(ScreenRight, ScreenBottom, ScreenTop + 26, alienImage[0].getWidth(), alienImage[0].getHeight(), shootImage[0].getWidth(), shootImage[0].getHeight());
                    PickUps1.setSizes(ScreenRight, ScreenBottom, pickUpImage.getWidth(), pickUpImage.getHeight());
                    PlayerShoot1.setScreenWidth(ScreenRight);
                    PlayerShip1.setScreenSize(ScreenRight, ScreenBottom);
                }
                /*
                 *If the level is two update them and have the screen bottom decreasing to show the bottom image
                 */
                if (LevelControl1.levelType == 1) {
                    // The playfield bottom shrinks by 1 px per frame, up to 30 px, to make room
                    // for bottomImage. paint steps the same counter too, so the 30 px cap can be
                    // reached in fewer run frames.
                    if (counterForScreenBottom < 30) {
                        counterForScreenBottom++;
                    }

                    int updatedScreenBottom = ScreenBottom - counterForScreenBottom;

                    alienShip1.setSizes(ScreenRight, updatedScreenBottom, ScreenTop + 26, alienImage[0].getWidth(), alienImage[0].getHeight(), shootImage[0].getWidth(), shootImage[0].getHeight());
                    PickUps1.setSizes(ScreenRight, updatedScreenBottom, pickUpImage.getWidth(), pickUpImage.getHeight());
                    PlayerShoot1.setScreenWidth(ScreenRight);
                    PlayerShip1.setScreenSize(ScreenRight, updatedScreenBottom);
                }
                /*
                 *Boss fight so make screen sizes suitable for it
                 */
                if (LevelControl1.levelType == 2) {
                    int updatedScreenBottom = ScreenBottom - counterForScreenBottom;
                    alienShip1.setSizes(ScreenRight, updatedScreenBottom, ScreenTop + 26, alienImage[0].getWidth(), alienImage[0].getHeight(), shootImage[0].getWidth(), shootImage[0].getHeight());
                    // On the boss level, pick ups and the player use a fixed 30 px band, matching
                    // where paint draws bottomImage at ScreenBottom - 30.
                    PickUps1.setSizes(ScreenRight, ScreenBottom - 30, pickUpImage.getWidth(), pickUpImage.getHeight());
                    PlayerShoot1.setScreenWidth(ScreenRight);
                    PlayerShip1.setScreenSize(ScreenRight, ScreenBottom - 30);

                }

                /*
                 *get all the ships position so as we can compare hits to shots and them
                 */
                //Ship
                shipPosition[0] = PlayerShip1.getPositionX();
                shipPosition[1] = PlayerShip1.getPositionY();
                // The box is left, top, right, bottom. For example, x = 10 with a 20 px wide image
                // gives right = 30.
                shipPosition[2] = PlayerShip1.getPositionX() + playerImage.getWidth();
                shipPosition[3] = PlayerShip1.getPositionY() + playerImage.getHeight();
                //Player Shoot
                numberOfShoots = PlayerShoot1.getNumberOfShoots();

                // Only the first numberOfShoots rows are refreshed, and there are at most nine
                // because shootPosition has nine rows.
                for (int x = 0; x < numberOfShoots; x++) {
                    shootPosition[x][0] = shootPositionX[x];
                    shootPosition[x][1] = shootPositionY[x];
                    shootPosition[x][2] = shootPositionX[x] + shootImage[0].getWidth();
                    shootPosition[x][3] = shootPositionY[x] + shootImage[0].getHeight();
                }
                //PickUps
                if (true == PickUps1.getIsTherePickUps()) {
                    pickUpPositions = PickUps1.getPositions();
                } else {
                    // With no pick up, a fresh four-slot array is sent in place of the box.
                    pickUpPositions = new int[4];
                }
                /*
                 *check to see if it is the boss time
                 */
                if (LevelControl1.levelType == 2) {
                    // Level type 2 is the boss level.
                    alienShip1.isThereBoss = true;
                }
                /*
                 *send to aliens : the player ship positions, the players shot
                 * positions and the number of shots, the pick ups positions
                 */
                int hitCode = alienShip1.updateAlien(shipPosition, shootPosition, numberOfShoots, pickUpPositions);

                /*
                 *If the player hit alien then remove shoot and have a explosion image
                 * and add some points to the score
                 */
                if (hitCode == 0 || hitCode == 1 || hitCode == 2 || hitCode == 3 || hitCode == 4 || hitCode == 5 || hitCode == 6 || hitCode == 7 || hitCode == 8) {
                    // Codes 0 to 8 from updateAlien are the index of the player shot that hit.
                    // That matches the nine slots of shootPosition, so that slot is removed, an
                    // explosion restarts at frame 0, and the hit is sent to the level control with
                    // the true flag.
                    PlayerShoot1.removeShoot(hitCode);
                    isThereExplosion = true;
                    explosionCounter = 0;
                    LevelControl1.updateStatus(playerLife, 1, true);
                }
                /*
                 *When the player ship hits aliens
                 *Then remove the player ship, remove all the aliens
                 *change and resize the player shoot
				 *then take one of the players lives and send the status to the level control
				 * then tell the sprite control so that the ship is flashing so as the player
				 * knows that they have died and when they can move again
                 */
                if (hitCode == 9) {
                    // Code 9 means the player ship was hit. Every alien is removed, the ship is
                    // removed, one life is taken and the ship starts flickering.
                    isThereExplosion = true;
                    explosionCounter = 0;
                    for (int x = alienShip1.getNumberOfShips() - 1; x >= 0; x--) {
                        alienShip1.removeAlien(x);
                    }
                    PlayerShip1.removeShip();
                    // A fresh playerShoot replaces the old one, so every shot in flight and any
                    // fast fire, triple fire or missile set on the old object is dropped.
                    PlayerShoot1 = new playerShoot();
                    playerLife--;
                    LevelControl1.updateStatus(playerLife, 1, false);
                    // Starting at 1 makes paint begin the flicker sequence.
                    flickerImage = 1;
                }

                /*
                 *if the player catches a pick up then inform the pick ups class
                 *activate whichever option the Pick up is for
                 */
                if (hitCode == 10) {
                    // Code 10 means a pick up was caught. Option 0 gives a life only when the last
                    // key pressed was 2 or 4, and fast fire otherwise.
                    pickUpOptionToUse = PickUps1.getImageToUse();
                    PickUps1.remove();
                    if (pickUpOptionToUse == 0) {
                        if (keyCode == Canvas.KEY_NUM2 || keyCode == Canvas.KEY_NUM4) {
                            playerLife++;
                        } else {
                            PlayerShoot1.setFastFire();
                        }
                    }
                    if (pickUpOptionToUse == 1) {
                        PlayerShoot1.setFastFire();
                    }
                    if (pickUpOptionToUse == 2) {
                        PlayerShoot1.setTripleFire();
                    }
                    if (pickUpOptionToUse == 3) {
                        PlayerShoot1.addMissle();
                    }
                }
                /*
                 *if there is a pick up then remove it once it has left the top or the left of the screen
                 */
                if (true == PickUps1.isTherePickUp) {
                    pickUpCounter++;
                    // A pick up that has moved above y = 0, or drifted past the left edge, is
                    // removed and its counter is cleared.
                    if (PickUps1.getPositionY() < 0 || pickUpPositions[2] < 0) {
                        pickUpOptionToUse = PickUps1.remove();
                        pickUpCounter = 0;
                    }
                }
                /*
                 *updates the shoots positions etc
                 */
                int shootCode = PlayerShoot1.updateShoot();
                int y = alienShip1.getNumberOfShips();
                // A return of 1 from updateShoot removes every alien, starting with the last
                // index.
                if (shootCode == 1) {
                    for (int x = y - 1; x >= 0; x--) {
                        alienShip1.removeAlien(x);
                        isThereExplosion = true;
                        // The explosion for clearing the screen is centred. For example, 176 x 208
                        // gives 88, 104.
                        alienShip1.explosionPositionX = ScreenRight / 2;
                        alienShip1.explosionPositionY = ScreenBottom / 2;
                    }
                }
                /*
                 *updates randomly creates pick ups
                 */
                PickUps1.update(alienShip1.getPositionX(), alienShip1.getPositionY());
                /*
                 *level control updated...to update current level bases on aliens score
                 */
                int changeValue = LevelControl1.updateLevel();
                // lastChange remembers the last value acted on, so changeAlien runs only once when
                // updateLevel first returns 2, not on every later frame that still returns 2.
                if (changeValue != lastChange && changeValue == 2) {
                    lastChange = changeValue;
                    alienShip1.changeAlien();
                }
                /*
                 *game has finished
                 */
                if (alienShip1.isThereBoss == true && alienShip1.bossLifes < 1 && !LevelControl1.bossDead) {
                    LevelControl1.updateStatus(playerLife, 0, false);
                }
                repaint();
            } catch (Exception e) {
                System.out.println("Sprite Control Class : run :" + e);
            }
            try {
                // A 20 ms sleep caps the game loop at about 50 updates a second, plus the work of
                // each pass; a pass that fails sleeps too.
                Thread.sleep(20);
            } catch (Exception e) {
                System.out.println("Sprite Control Class : run :" + e);
            }
        }
    }


    /*
     *After a key has been released then repeatKeysPushed is set to false
     * because a key has been released.
     */
    public void keyReleased(int keyCode) {
        // Releasing any key stops the auto repeat that paint drives.
        repeatKeysPushed = false;
        repaint();
    }

    /*
     *code executed when repeatKeys thread is executed
     * simulates a repeat key thingy
     */
    public void repeatKeys() {
        try {
            // This pauses the thread that called it (the painting one) for 50 ms before the last
            // key is replayed.
            Thread.sleep(50);
            keyPressed(keyCode);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    /*
     *for any keys pressed this occurs first
     */
    public void keyPressed(int keyCode) {
        try {
            eventType = "pressed";
            // This stays true until keyReleased, and paint keeps calling repeatKeys while it is
            // true; that is how a held key repeats.
            repeatKeysPushed = true;                    //global variable set to true
            this.keyCode = keyCode;                        //keyCode set for repeat key thread

            /*
             *if 2 4 6 or 8 is pressed then move that ship
             */
            if ((Canvas.KEY_NUM2 == keyCode || Canvas.KEY_NUM4 == keyCode || Canvas.KEY_NUM6 == keyCode || Canvas.KEY_NUM8 == keyCode) && running && repeatKeysPushed == true) {
                PlayerShip1.moveShip(keyCode);
                repaint();
            }
            /*
             *if 5 is pressed then fire normal shot
             */
            if (Canvas.KEY_NUM5 == keyCode && running && repeatKeysPushed) {
                shipPositionX = PlayerShip1.getPositionX();
                shipPositionY = PlayerShip1.getPositionY();
                // The shot starts at the ship's right edge and 5 px below its top; the missile
                // below starts level with the top.
                PlayerShoot1.Shoot(playerImage.getWidth() + shipPositionX, shipPositionY + 5, 0);
                repaint();
            }
            /*
             *if 3 is pressed then fire the missle
             */
            if (Canvas.KEY_NUM3 == keyCode && running && repeatKeysPushed) {
                shipPositionX = PlayerShip1.getPositionX();
                shipPositionY = PlayerShip1.getPositionY();
                PlayerShoot1.Shoot(playerImage.getWidth() + shipPositionX, shipPositionY, 1);
                repaint();
            }
        } catch (Exception e) {
            System.out.println("Sprite Control Class : keypressed :" + e);
        }
    }

    /*
     *procedure that is called whenever paint is called in main
     * draw images to the screen.
     */
    public void paint(Graphics g) {
        try {
            // The clip rectangle is read on every paint. run passes these values on to the sprite
            // classes, so sizes follow the last paint.
            ScreenTop = g.getClipX();
            ScreenLeft = g.getClipY();
            ScreenRight = g.getClipWidth();
            ScreenBottom = g.getClipHeight();
            int alienToUse = 10;

            g.setColor(0, 0, 0);
            g.fillRect(ScreenTop, ScreenLeft, ScreenRight, ScreenBottom);
            /*
             *If game is finished then output the score etc
             */
            if (LevelControl1.gameFinished == true) {
                // The finish screen clears running, which ends the game loop in run.
                running = false;
                g.setColor(255, 255, 255);
                g.drawString(LevelControl1.outputMessage, 30, 50, 0);
                g.drawString("Score = " + LevelControl1.currentScore, 30, 65, 0);
            }
            /*
             *if display splash then output the moving ship etc
             */
            else if (true == displaySplash) {
                // The splash shot x is positionX + appendAmount, and these grow by 3 and 1 each
                // frame, so the shot moves 4 px per frame. For example, it first shows when
                // positionX passes 40: after 21 frames positionX = 43 and appendAmount = 41, so
                // the shot is at 84 while the ship is at 34.
                int imagePositionX = positionX + appendAmount;
                int imagePositionY = 75;
                running = false;

                g.setColor(200, 200, 200);
                g.drawString("Alien Wars : ", 30, 20, 0);
                g.setColor(255, 0, 0);
                g.drawString("CODE RED", 97, 20, 0);
                g.setColor(255, 255, 255);
                g.drawString("Press play to start", 50, ScreenBottom - 20, 0);
                g.drawImage(playerImage, (positionX - 9), positionY, 0);

                if (positionX > 40) {
                    g.drawImage(shootImage[0], imagePositionX, imagePositionY, 0);
                }
                positionX += 3;
                appendAmount += 1;
                // Both values are reset together once the ship passes the right edge, so the shot
                // always restarts 20 px ahead of positionX.
                if (positionX > g.getClipWidth()) {
                    positionX = -20;
                    appendAmount = 20;
                }

                g.drawLine(starPositionsX[0], starPositionsY[0], starPositionsX[0], starPositionsY[0]);
                g.drawLine(starPositionsX[1], starPositionsY[1], starPositionsX[1], starPositionsY[1]);
                g.drawLine(starPositionsX[2], starPositionsY[2], starPositionsX[2], starPositionsY[2]);
                g.drawLine(starPositionsX[3], starPositionsY[3], starPositionsX[3], starPositionsY[3]);
                g.drawLine(starPositionsX[4], starPositionsY[4], starPositionsX[4], starPositionsY[4]);
                g.drawLine(starPositionsX[5], starPositionsY[5], starPositionsX[5], starPositionsY[5]);
                g.drawLine(starPositionsX[6], starPositionsY[6], starPositionsX[6], starPositionsY[6]);
                g.drawLine(starPositionsX[7], starPositionsY[7], starPositionsX[7], starPositionsY[7]);
                g.drawLine(starPositionsX[8], starPositionsY[8], starPositionsX[8], starPositionsY[8]);
                g.drawLine(starPositionsX[9], starPositionsY[9], starPositionsX[9], starPositionsY[9]);

            }
            /*
             *when game is playing then output player ship etc etc
             */
            else if (false == displaySplash) {
                // Auto repeat covers every held key except 5, so normal shots fire once per press
                // while moves and the missile key keep repeating until release.
                if (repeatKeysPushed == true && keyCode != Canvas.KEY_NUM5) {
                    repeatKeys();
                }
                //output any of the text information if it is the first level
                if (LevelControl1.levelType == 0) {
                    g.setColor(0, 0, 0);
                    g.fillRect(ScreenTop, ScreenLeft, ScreenRight, ScreenBottom);
                    // The text is drawn in the current colour first and then again in red while
                    // textCounter is 80 or below.
                    g.drawString("Are you Ready?", 50, 60, 0);
                    // textCounter is never reset here, so the limits 80, 200 and 300 are
                    // cumulative. For example, "Level 2" shows only until the shared counter
                    // reaches 200.
                    if (textCounter <= 80) {
                        g.setColor(255, 20, 20);
                        g.drawString("Are you Ready?", 50, 60, 0);
                        textCounter++;
                    }
                }
                /*
                 *if it is the second level then output that
                 * and begin to go down the screen to reveal the bottom image
                 */
                if (LevelControl1.levelType == 1) {
                    // The bottom image appears only after the counter reaches 30; until then the
                    // area is left as cleared at the top of paint.
                    if (counterForScreenBottom < 30) {
                        counterForScreenBottom++;
                    } else {
                        int updatedScreenBottom = ScreenBottom - counterForScreenBottom;
                        g.setColor(0, 0, 0);    //set colours to black so we see the background
                        g.fillRect(ScreenTop, ScreenLeft, ScreenRight, updatedScreenBottom);    //paint the game window black
                        g.drawImage(bottomImage, 0, updatedScreenBottom, 0);
                    }
                    // The text comes after the fill, which would cover it.
                    if (textCounter <= 200) {
                        g.setColor(255, 20, 20);
                        g.drawString("Level 2", 50, 60, 0);
                        textCounter++;

                    }
                }
                /*
                 *this is the boss level so output saying that
                 * and have the bottom showing and only down a few spaces
                 */
                if (LevelControl1.levelType == 2) {
                    g.setColor(0, 0, 0);    //set colours to black so we see the background
                    g.fillRect(ScreenTop, ScreenLeft, ScreenRight, ScreenBottom);    //paint the game window black
                    g.drawImage(bottomImage, 0, ScreenBottom - 30, 0);
                    // The text comes after the fill, which would cover it.
                    if (textCounter <= 300) {
                        g.setColor(255, 20, 20);
                        g.drawString("Boss Approaching", 50, 60, 0);
                        textCounter++;
                    }
                }
                g.setColor(255, 255, 255);
                g.drawLine(ScreenLeft, ScreenTop, ScreenRight, ScreenTop);
                g.drawLine(ScreenLeft, ScreenTop + 25, ScreenRight, ScreenTop + 25);
                g.drawLine(ScreenLeft, ScreenTop, ScreenLeft, ScreenTop + 25);
                g.drawLine((ScreenRight - 1), ScreenTop, (ScreenRight - 1), ScreenTop + 25);

                // Integer division runs before the multiply. For example, a width of 176 gives 176
                // / 10 * 3 = 51, not 52.
                g.drawString("Lifes: " + playerLife, ScreenRight / 10 * 3, ScreenTop + 1, 0);
                g.drawString("Score: " + LevelControl1.currentScore, ScreenRight / 10 * 6, ScreenTop + 1, 0);
                if (alienShip1.isThereBoss == true) {
                    g.drawString("Boss: " + alienShip1.bossLifes, ScreenRight / 10 * 3, ScreenTop + 11, 0);
                }
                int missiles = 0;
                if (PlayerShoot1.isThereMissile == true) {
                    missiles = 1;
                }
                g.drawString("Missiles: " + missiles, ScreenRight / 10 * 6, ScreenTop + 11, 0);

                g.drawImage(faceImage, ScreenLeft + 10, ScreenTop + 5, 0);
                g.setColor(255, 255, 255);

                g.drawLine(starPositionsX[0], starPositionsY[0], starPositionsX[0], starPositionsY[0]);
                g.drawLine(starPositionsX[1], starPositionsY[1], starPositionsX[1], starPositionsY[1]);
                g.drawLine(starPositionsX[2], starPositionsY[2], starPositionsX[2], starPositionsY[2]);
                g.drawLine(starPositionsX[3], starPositionsY[3], starPositionsX[3], starPositionsY[3]);
                g.drawLine(starPositionsX[4], starPositionsY[4], starPositionsX[4], starPositionsY[4]);
                g.drawLine(starPositionsX[5], starPositionsY[5], starPositionsX[5], starPositionsY[5]);
                g.drawLine(starPositionsX[6], starPositionsY[6], starPositionsX[6], starPositionsY[6]);
                g.drawLine(starPositionsX[7], starPositionsY[7], starPositionsX[7], starPositionsY[7]);
                g.drawLine(starPositionsX[8], starPositionsY[8], starPositionsX[8], starPositionsY[8]);
                g.drawLine(starPositionsX[9], starPositionsY[9], starPositionsX[9], starPositionsY[9]);

                /*
                 *update the stars for each screen respectively
                 */
                if (running && LevelControl1.levelType == 0) {
                    for (int x = 0; x < 10; x++) {
                        starPositionsX[x]--;
                        if (starPositionsX[x] < 0) {
                            // Stars that pass the left edge wrap by 180 px; for example, x = -1
                            // becomes 179.
                            starPositionsX[x] = starPositionsX[x] + 180;
                        }
                    }
                } else if (running && LevelControl1.levelType == 1) {
                    // On level type 1 stars drift up and to the left with no wrap, so they leave
                    // the screen for good.
                    for (int x = 0; x < 10; x++) {
                        starPositionsX[x]--;
                        starPositionsY[x]--;
                    }
                } else {
                    if (running == false && LevelControl1.levelType == 2) {
                        for (int x = 0; x < 10; x++) {
                            // All stars are parked at 250, 250.
                            starPositionsX[x] = 250;
                            starPositionsY[x] = 250;
                        }
                    }

                    if (running && LevelControl1.levelType == 3) {
                        for (int x = 0; x < 10; x++) {
                            starPositionsX[x]--;
                            if (starPositionsX[x] < 0) {
                                starPositionsX[x] = starPositionsX[x] + 180;
                            }
                        }
                    }
                }

                g.setColor(0, 0, 0);

                /*
                 *draw the player ship and flicker when hit
                 */
                shipPositionX = PlayerShip1.getPositionX();
                shipPositionY = PlayerShip1.getPositionY();
                boolean drawImage = false;
                // The flicker counter runs from 1 up to 30 and then goes to 0. The ship is hidden
                // whenever the count is even, so it blinks on alternate paints for about 29
                // frames. lastTimeAdded is held at 0 for the whole time.
                if (flickerImage > 0) {
                    alienShip1.lastTimeAdded = 0;
                    flickerImage++;
                    if (flickerImage == 30) {
                        flickerImage = 0;
                    }
                    if (flickerImage % 2 == 0) {
                        drawImage = true;
                    }
                }
                if (drawImage == false) {
                    g.drawImage(playerImage, shipPositionX, shipPositionY, 0);
                }
                /*
                 *draw where there are shots on the screen
                 */
                shotsFired = PlayerShoot1.getIsThereShoot();
                if (true == shotsFired) {
                    shootPositionX = PlayerShoot1.getPositionX();
                    shootPositionY = PlayerShoot1.getPositionY();
                    int shootType[] = PlayerShoot1.getShootTypes();
                    for (int x = 0; x < PlayerShoot1.getNumberOfShoots(); x++) {
                        // Shot types 1 to 3 all use shootImage[0]; any other type uses
                        // shootImage[2].
                        if (shootType[x] == 1) {
                            g.drawImage(shootImage[0], shootPositionX[x], shootPositionY[x], 0);
                        } else if (shootType[x] == 2) {
                            g.drawImage(shootImage[0], shootPositionX[x], shootPositionY[x], 0);
                        } else if (shootType[x] == 3) {
                            g.drawImage(shootImage[0], shootPositionX[x], shootPositionY[x], 0);
                        } else {
                            g.drawImage(shootImage[2], shootPositionX[x], shootPositionY[x], 0);
                        }
                    }
                }
                /*
                 *draw all the aliens with the specificed image for the aliens type
                 */
                aliensAttack = alienShip1.getIsThereAliens();
                boolean bossAttack = alienShip1.isThereBoss;

                if (true == aliensAttack || true == bossAttack) {
                    alienPositionX = alienShip1.getPositionX();
                    alienPositionY = alienShip1.getPositionY();
                    numberOfAliens = alienShip1.getNumberOfShips();
                    for (int x = 0; x < numberOfAliens; x++) {
                        alienToUse = alienShip1.getImageToUse(x);
                        // getImageToUse gives the index into alienImage for alien x.
                        g.drawImage(alienImage[alienToUse], alienPositionX[x], alienPositionY[x], 0);
                    }
                }
                /*
                 *draw the shots
                 */
                for (int y = 0; y < alienShip1.numberOfShips; y++) {
                    // With a boss, the shots come from BossShoot1; otherwise each alien y has its
                    // own AlienShoot1 entry.
                    if (alienShip1.isThereBoss == true) {
                        if (true == alienShip1.BossShoot1.isThereBossShots) {
                            alienShootPositionX = alienShip1.BossShoot1.getBossPositionX();
                            alienShootPositionY = alienShip1.BossShoot1.getBossPositionY();
                            numberOfAlienShots = alienShip1.BossShoot1.getNumberOfBossShots();
                            for (int x = 0; x < numberOfAlienShots; x++) {
                                g.drawImage(shootImage[1], alienShootPositionX[x], alienShootPositionY[x], 0);
                            }
                        }
                    } else {
                        alienShotFired = alienShip1.AlienShoot1[y].getIsThereShots();
                        if (true == alienShotFired) {
                            alienShootPositionX = alienShip1.AlienShoot1[y].getPositionX();
                            alienShootPositionY = alienShip1.AlienShoot1[y].getPositionY();
                            numberOfAlienShots = alienShip1.AlienShoot1[y].getNumberOfShots();
                            for (int x = 0; x < numberOfAlienShots; x++) {
                                g.drawImage(shootImage[1], alienShootPositionX[x], alienShootPositionY[x], 0);
                            }
                        }
                    }
                }
                /*
                 *draw position of pick ups
                 */
                for (int y = 0; y < PickUps1.getNumberOfPickUps(); y++) {
                    pickUpsAvailable = PickUps1.getIsTherePickUps();
                    // Pick ups are not drawn while a boss is present.
                    if (pickUpsAvailable && alienShip1.isThereBoss == false) {
                        pickUpPositions = PickUps1.getPositions();
                        g.drawImage(pickUpImage, pickUpPositions[0], pickUpPositions[1], 0);

                    }
                }
                /*
                 *draw explosion
                 */
                if (isThereExplosion) {
                    // The explosion plays frames 0 to 4, one per paint, and then stops. A new hit
                    // resets explosionCounter to 0 and restarts it.
                    int explosionPositions[] = alienShip1.getExplosionPositions();
                    g.drawImage(explosionImage[explosionCounter], explosionPositions[0], explosionPositions[1], 0);
                    if (explosionCounter < 4) {
                        explosionCounter++;
                    } else {
                        isThereExplosion = false;
                    }
                }
            }
        } catch (NullPointerException npe) {
            System.out.println("Sprite Control Class : paint:" + npe);
        } catch (Exception e) {
            System.out.println("Sprite Control Class : paint:" + e);
        }
    }
}
