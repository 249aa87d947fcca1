/*
 * Runs the enemy side of a side-scrolling shooter, one frame at a time: up to three ordinary alien
 * ships, or one boss, are spawned at the right screen edge, moved along per-type step patterns,
 * and tested for contact with the player ship, the player's shots, their own shots and a pick-up.
 * updateAlien is the per-frame entry point. It resets returnValue to 11, then calls addAlien,
 * moveAlien and the collision checks in that order, and each check may overwrite returnValue, so a
 * later check's code replaces an earlier one. Ship state lives in parallel arrays indexed by slot
 * (alienType, alienPatternPosition, positionX, positionY, AlienShoot1), which removeAlien keeps
 * packed from slot 0 to numberOfShips-1. changeAlien switches to boss mode and removeBoss switches
 * back; setSizes must be called before the first update because spawn points and hit boxes use the
 * sizes, which start at 0.
 */
package mirotro;

public class alienShip {
    /**
     * Set true when an ordinary alien spawns or the boss is removed, and false once removeAlien
     * brings numberOfShips down to 0.
     */
    boolean isThereAliens = false;
    boolean isThereBoss = false;
    /**
     * Only decremented here, once per boss contact with the player ship or a player shot; nothing
     * in this class resets it.
     */
    int bossLifes = 10;
    /**
     * Caps the number of live slots: 3 in normal mode and 1 in boss mode. It must stay at or below
     * 3, the length of the slot arrays, and removeAlien treats maxNumberOfShips-1 as the last
     * slot.
     */
    int maxNumberOfShips = 3;
    int numberOfShips = 0;
    /**
     * Pixels per frame for pattern "up" and "down" steps; the boss moves rateOfMove+1 pixels per
     * frame, so 3 with the default of 2.
     */
    int rateOfMove = 2;
    int[] lastTimeMoved = new int[5];
    /**
     * Frames that must pass between ordinary spawns, counted in lastTimeAdded; removeBoss raises
     * it from 40 to 60.
     */
    int rateOfNewAliens = 40;
    int lastTimeAdded = 0;
    int[] alienType = new int[3];
    int[] alienPatternPosition = new int[3];
    int[] alienMovement = new int[3];
    /**
     * One row per alien type, indexed 0 to 2, each holding step strings. moveAlien acts on "up"
     * and "down"; any other value moves the ship left. The array is replaced by the result of
     * getPattern, so this allocation remains only if that call throws.
     */
    String[][] alienPattern = new String[3][300];
    int[] positionX = new int[3];
    int[] positionY = new int[3];
    /**
     * Top-left corner of the last ship or shot involved in a hit, read by callers through
     * getExplosionPositions.
     */
    int explosionPositionX = 0;
    int explosionPositionY = 0;
    int screenWidth = 0;
    int screenBottom = 0;
    int screenTop = 0;
    int alienImageWidth = 0;
    int alienImageHeight = 0;
    int shootImageWidth = 0;
    int shootImageHeight = 0;
    /**
     * Lane, 1 to 3, of the most recent ordinary spawn; it starts at 0, so the first spawn never
     * counts as a repeat.
     */
    int lastPositionAdded = 0;
    int returnValue = 11;
    /**
     * 1 while the boss moves up the screen, 2 while it moves down.
     */
    int bossDirection = 1;
    String patternStep;
    functions myFunctions;
    /**
     * One shot manager per slot, shifted together with the ship data in removeAlien so each
     * manager stays with its ship.
     */
    alienShoot[] AlienShoot1;
    /**
     * Replaced by a new instance each time addAlien spawns a boss.
     */
    bossShoot BossShoot1;    
    
    public alienShip() {
        // Exceptions are printed, not thrown, so construction always completes even if pattern
        // loading fails.
        try {
            myFunctions = new functions();
            AlienShoot1 = new alienShoot[3];
            setAlienPatterns();
        } catch (Exception e) {
            System.out.println("Alien Init class : " + e);
        }
    }

    public void setAlienPatterns()
    {
        try
        {
            alienPattern = myFunctions.getPattern();
        } catch (Exception e) {
            System.out.println("Alien Patterns class : " + e);
        }
    }
    public void setSizes(int width, int bottom, int top, int alienWidth, int alienHeight, 
                        int shootWidth, int shootHeight) {
        // Alien width and height are stored 3 pixels smaller, so alien hit boxes are tighter than
        // the images. For example, a 40x30 image gives a 37x27 box that starts at the ship's
        // top-left corner.
        try {
            screenWidth = width;
            screenBottom = bottom;
            screenTop = top;
            alienImageWidth = (alienWidth - 3);
            alienImageHeight = (alienHeight - 3);
            shootImageWidth = shootWidth;
            shootImageHeight = shootHeight;
        } catch (Exception e) {
            System.out.println("Alien Sizes class : " + e);
        }
    }

    public boolean getIsThereAliens() {
        return isThereAliens;
    }

    public int getNumberOfShips() {
        return numberOfShips;
    }

    /**
     * Returns the live field, so callers see every later move and shift; only the first
     * numberOfShips entries describe live ships.
     */
    public int[] getPositionX() {
        return positionX;
    }

    public int[] getPositionY() {
        return positionY;
    }

    public int[] getExplosionPositions() {
        // Packs the last explosion corner as [x, y] in a new array, so callers cannot change the
        // stored fields through it.
        int[] explosion = new int[2];

        try {
            explosion[0] = explosionPositionX;
            explosion[1] = explosionPositionY;
        } catch (Exception e) {
            System.out.println("Alien Explosions class : " + e);
        }
        return explosion;
    }

    public int getImageToUse(int alienId) {
        // In boss mode every slot reports image 3; otherwise the slot's type, chosen at spawn from
        // a random value modulo 3.
        if (isThereBoss == true) {
            return 3;
        } else {
            return alienType[alienId];
        }
    }

    public void changeAlien() {
        // Removing from the highest live slot downward means removeAlien has no later live ships
        // to shift.
        for (int i = numberOfShips - 1; i >= 0; i--) {
            this.removeAlien(i);
        }
        // With the limit at 1, the addAlien call spawns the boss at once, because the boss branch
        // ignores the spawn timer.
        isThereBoss = true;
        numberOfShips = 0;
        maxNumberOfShips = 1;
        this.addAlien();
    }

    // Returns 11 when nothing happened, 9 when the player was hit, 10 when a pick up
    // was collected, otherwise the index of the player shot that hit an alien.
    public int updateAlien(int[] shipPosition, int[][] bulletSizes, int bulletTotal, int[] pickUp) {
        try {
            // The code is reset every frame, so any hit code from the previous frame is gone
            // before the checks run.
            returnValue = 11;
            // Spawning and moving come before the collision tests, so contacts are judged on this
            // frame's positions. The pick-up check runs last, so touching a pick-up reports 10
            // even when an earlier check set 9 or a shot index in the same frame.
            this.addAlien();
            this.moveAlien();
            this.checkCollisionOfAlienShipAndPlayerShip(shipPosition);
            this.checkCollisionOfAlienShipAndPlayerShoot(bulletSizes, bulletTotal);
            this.checkCollisionOfAlienShootAndPlayerShip(shipPosition);
            this.checkCollisionOfPlayerShipAndPickUp(pickUp, shipPosition);
            
            if (isThereBoss == false) {
                // In normal mode each slot's shot manager is offered a new shot from its ship's
                // position and then advances its shots. A null slot, such as one cleared by
                // removeAlien, gets a new manager first.
                for (int aliens = 0; aliens < numberOfShips; aliens++) {
                    if (AlienShoot1[aliens] == null)
                        AlienShoot1[aliens] = new alienShoot();
                    AlienShoot1[aliens].addShot(positionX[aliens], positionY[aliens]);
                    AlienShoot1[aliens].moveShot();
                }
            } else {
                // In boss mode only slot 0 fires, the slot addAlien filled with the boss.
                BossShoot1.addBossShot(positionX[0], positionY[0]);
                BossShoot1.moveBossShot();
            }
        } catch (Exception e) {
            System.out.println("Alien Class: Update Alien :" + e);
        }
        return returnValue;
    }

    public void addAlien() {
        try {
            // The boss spawns only while its slot is free, 50 pixels in from the right edge and
            // halfway down. For example, screenBottom 480 places it at y 240. A new boss shot
            // manager is created with it.
            if (isThereBoss == true) {
                if (numberOfShips < maxNumberOfShips) {
                    positionX[numberOfShips] = screenWidth - 50;
                    positionY[numberOfShips] = screenBottom / 2;
                    numberOfShips++;
                    BossShoot1 = new bossShoot();
                }
            } else {
                // Ordinary spawns need both the timer to reach rateOfNewAliens and a free slot;
                // the new ship always takes slot numberOfShips, the first free one.
                if ((lastTimeAdded >= rateOfNewAliens) && (numberOfShips < maxNumberOfShips)) {
                    int randomAlien = myFunctions.RandomGenerator();
                    randomAlien = randomAlien % 3;
                    alienType[numberOfShips] = randomAlien;

                    // A new ship starts its pattern at step 0.
                    alienPatternPosition[numberOfShips] = 0;

                    // Random value modulo 3, plus 1, gives a lane from 1 to 3.
                    int lane = myFunctions.RandomGenerator();
                    lane = lane % 3;
                    lane++;
                    for (int l = 0; l < numberOfShips; l++) {
                        patternStep = alienPattern[alienType[numberOfShips]][alienPatternPosition[numberOfShips]];
                    }
                    // avoid spawning twice in a row on the same lane
                    if (lastPositionAdded == lane) {
                        // A lane equal to the previous spawn's lane is moved to one of the other
                        // two. Lane 1 becomes 2 or 3, lane 2 becomes 3 or 1, and lane 3 becomes 2
                        // or 1, depending on whether a second random value is below 5.
                        int rand = myFunctions.RandomGenerator();
                        if (lane == 1) {
                            if (rand < 5) {
                                lane++;
                            } else {
                                lane += 2;
                            }
                        } else if (lane == 2) {
                            if (rand < 5) {
                                lane++;
                            } else {
                                lane--;
                            }
                        } else if (lane == 3) {
                            if (rand < 5) {
                                lane--;
                            } else {
                                lane -= 2;
                            }
                        }
                    }
                    // Lane heights use integer fifths of screenBottom. With screenBottom 480 a
                    // fifth is 96, so lane 1 sits at y 288, lane 2 at y 192 and lane 3 at y 96;
                    // lane 1 is the lowest. Any lane other than 1 or 2 falls to the lane 3 height.
                    if (lane == 1) {
                        positionX[numberOfShips] = screenWidth;
                        positionY[numberOfShips] = screenBottom - (screenBottom / 5) * 2;
                    } else if (lane == 2) {
                        positionX[numberOfShips] = screenWidth;
                        positionY[numberOfShips] = screenBottom - (screenBottom / 5) * 3;
                    } else {
                        positionX[numberOfShips] = screenWidth;
                        positionY[numberOfShips] = screenBottom - (screenBottom / 5) * 4;
                    }
                    lastPositionAdded = lane;
                    // Each new ship gets a fresh shot manager, with timeOfLastShot set to 65
                    // before its first use.
                    AlienShoot1[numberOfShips] = new alienShoot();
                    AlienShoot1[numberOfShips].timeOfLastShot = 65;
                    numberOfShips++;
                    isThereAliens = true;
                    // The timer restarts from 0 after each spawn.
                    lastTimeAdded = 0;
                }
            }
            // The timer counts only while a slot is free. With every slot full it stops, then
            // resumes from its stopped value once removeAlien frees a slot.
            if (numberOfShips < maxNumberOfShips)
                lastTimeAdded++;
        } catch (Exception e) {
            System.out.println("Alien Class: Add Alien :" + e);
        }
    }

    public void removeBoss() {
        // Normal mode comes back with three slots and a slower spawn rate. lastTimeAdded starts at
        // 61, past the threshold of 60, so the addAlien call spawns an ordinary alien at once, and
        // moveAlien gives it its first step.
        isThereBoss = false;
        isThereAliens = true;
        maxNumberOfShips = 3;
        numberOfShips = 0;
        positionY[0] = 0;
        positionX[0] = 0;
        rateOfNewAliens = 60;
        lastTimeAdded = 1+rateOfNewAliens;
        this.addAlien();
        this.moveAlien();
    }

    public void removeAlien(int alien) {
        // Closes the gap left by the removed ship: each later slot is copied one place down, and
        // the slot at maxNumberOfShips-1 is cleared instead, because it has no next slot to copy
        // from. For example, with three ships, removing slot 0 moves slot 1 to 0 and slot 2 to 1,
        // clears slot 2 and leaves two ships.
        try {
            for (int i = alien; i < numberOfShips; i++) {
                if (i == maxNumberOfShips - 1) {
                    alienType[i] = 0;
                    alienPatternPosition[i] = 0;
                    positionX[i] = 0;
                    positionY[i] = 0;
                    AlienShoot1[i] = null;
                } else {
                    alienType[i] = alienType[i + 1];
                    alienPatternPosition[i] = alienPatternPosition[i + 1];
                    positionX[i] = positionX[i + 1];
                    positionY[i] = positionY[i + 1];
                    AlienShoot1[i] = AlienShoot1[i+1];
                }
            }
            // The count drops by one even when the removed index was past the live ships.
            numberOfShips--;
            if (numberOfShips <= 0)
                isThereAliens = false;
        } catch (Exception e) {
            System.out.println("Alien Class: Remove Alien :" + e);
        }
    }

    public void removeAlienShoot(int shot) {
        // Shifts only the shot managers from slot shot upward, in the same way as removeAlien;
        // ship positions, types and numberOfShips are left as they are.
        try {
            for (int i = shot; i < numberOfShips; i++) {
                if (i == maxNumberOfShips - 1) {
                    AlienShoot1[i] = null;
                } else {
                    AlienShoot1[i] = AlienShoot1[i + 1];
                }
            }
        } catch (Exception e) {
            System.out.println("Alien Class: Remove Alien Shoot :" + e);
        }
    }

    public void moveAlien() {
        try {
            if (isThereBoss == true) {
                // The boss bounces vertically. It turns downward once its y reaches screenTop+5 or
                // less and upward once y reaches screenBottom-30 or more. The turn is decided
                // after the step, so the boss can pass a bound by up to one step.
                if (bossDirection == 1) {
                    positionY[0] -= 1;      //move the boss up the screen
                    positionY[0] -= rateOfMove;
                    if ((positionY[0]) <= screenTop + 5) {
                        bossDirection = 2;
                    }
                } else {
                    positionY[0] += 1;      //move the boss down the screen
                    positionY[0] += rateOfMove;
                    if ((positionY[0]) >= (screenBottom - 30)) {
                        bossDirection = 1;
                    }
                }
            } else {
                for (int i = 0; i < numberOfShips; i++) {
                    // Each ship takes the next step of its own type's pattern.
                    patternStep = alienPattern[alienType[i]][alienPatternPosition[i]];
                    // The pattern index advances every frame and never wraps back to 0, so each
                    // pattern row must hold at least as many steps as a ship lives frames.
                    alienPatternPosition[i]++;
                    // An "up" or "down" step is taken only if the whole box stays between
                    // screenTop and screenBottom. A blocked vertical step, or any other step,
                    // moves the ship 2 pixels left. Once its right edge, x plus the stored width,
                    // drops below 5, the ship is removed. For example, with width 37 that happens
                    // once x is below -32.
                    if ("down".equals(patternStep) && positionY[i] + rateOfMove + alienImageHeight <= screenBottom) {
                        positionY[i] = positionY[i] + rateOfMove;
                    } else if ("up".equals(patternStep) && positionY[i] - rateOfMove >= screenTop) {
                        positionY[i] = positionY[i] - rateOfMove;
                    } else if (positionX[i] + alienImageWidth < 5) {
                        // The next ship moves down into slot i, so i is taken again.
                        this.removeAlien(i);
                        // Stepping i back makes the loop visit slot i again, which now holds the
                        // next ship.
                        i--;
                    } else {
                        positionX[i] = positionX[i] - 2;
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("Alien Class: Move Alien :" + e);
        }
    }

    public void checkCollisionOfAlienShipAndPlayerShip(int[] playerShipSize) {
        // The player ship comes as [left, top, right, bottom]. A hit is found when the player's
        // left or right edge falls within the alien's x span and its top or bottom edge within the
        // alien's y span, or when the player box strictly contains the alien box. For example, an
        // alien at (100, 50) with a 37x27 box spans 100–137 by 50–77, and player [120, 70, 160,
        // 90] hits through its top-left corner.
        try {
            for (int i = 0; i < numberOfShips; i++) {
                int fromX = positionX[i];
                int toX = positionX[i] + alienImageWidth;
                int fromY = positionY[i];
                int toY = positionY[i] + alienImageHeight;

                if (playerShipSize[0] >= fromX && playerShipSize[0] <= toX) {
                    if (playerShipSize[1] >= fromY && playerShipSize[1] <= toY) {
                        // Each contact reports 9 and records the alien's corner for the explosion.
                        // An ordinary alien is removed, while the boss only loses a life and stays
                        // on screen. The break limits this to one contact per frame.
                        returnValue = 9;

                        explosionPositionX = positionX[i];
                        explosionPositionY = positionY[i];
                        if (isThereBoss == false) {
                            this.removeAlien(i);
                        } else {
                            bossLifes--;
                        }
                        break;
                    } else if (playerShipSize[3] >= fromY && playerShipSize[3] <= toY) {
                        returnValue = 9;

                        explosionPositionX = positionX[i];
                        explosionPositionY = positionY[i];
                        if (isThereBoss == false) {
                            this.removeAlien(i);
                        } else {
                            bossLifes--;
                        }
                        break;
                    }
                } else if (playerShipSize[2] >= fromX && playerShipSize[2] <= toX) {
                    if (playerShipSize[1] >= fromY && playerShipSize[1] <= toY) {
                        returnValue = 9;

                        explosionPositionX = positionX[i];
                        explosionPositionY = positionY[i];
                        if (isThereBoss == false) {
                            this.removeAlien(i);
                        } else {
                            bossLifes--;
                        }
                        break;
                    } else if (playerShipSize[3] >= fromY && playerShipSize[3] <= toY) {
                        returnValue = 9;

                        explosionPositionX = positionX[i];
                        explosionPositionY = positionY[i];
                        if (isThereBoss == false) {
                            this.removeAlien(i);
                        } else {
                            bossLifes--;
                        }
                        break;
                    }
                } else if (playerShipSize[0] < fromX && playerShipSize[2] > toX) {
                    if (playerShipSize[1] < fromY && playerShipSize[3] > toY) {
                        returnValue = 9;
                        
                        explosionPositionX = positionX[i];
                        explosionPositionY = positionY[i];
                        if (isThereBoss == false) {
                            this.removeAlien(i);
                        } else {
                            bossLifes--;
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("Alien Class: Check Alien Ship & Player Ship :" + e);
        }
    }

    public void checkCollisionOfAlienShipAndPlayerShoot(int[][] bulletSizes, int bulletTotal) {
        // Each player shot is a row [left, top, right, bottom], and only the first bulletTotal
        // rows are read. The corner and containment tests match the ship check. The outer loop
        // runs over aliens, so the lowest alien slot that any shot touches is the one hit.
        try {
            for (int x = 0; x < numberOfShips; x++) {
                int fromX = positionX[x];
                int toX = positionX[x] + alienImageWidth;
                int fromY = positionY[x];
                int toY = positionY[x] + alienImageHeight;
                for (int c = 0; c < bulletTotal; c++) {
                    if (bulletSizes[c][0] >= fromX && bulletSizes[c][0] <= toX) {
                        if (bulletSizes[c][1] >= fromY && bulletSizes[c][1] <= toY) {
                            // Returning at the first hit means at most one shot scores per frame.
                            // returnValue holds that shot's row index, so the caller knows which
                            // shot to remove.
                            returnValue = c;
                            explosionPositionX = positionX[x];
                            explosionPositionY = positionY[x];
                            if (isThereBoss == false) {
                                this.removeAlien(x);
                            } else {
                                bossLifes--;
                            }
                            return;
                        } else if (bulletSizes[c][3] >= fromY && bulletSizes[c][3] <= toY) {
                            returnValue = c;
                            
                            explosionPositionX = positionX[x];
                            explosionPositionY = positionY[x];
                            if (isThereBoss == false) {
                                this.removeAlien(x);
                            } else {
                                bossLifes--;
                            }
                            return;
                        }
                    } else if (bulletSizes[c][2] >= fromX && bulletSizes[c][2] <= toX) {
                        if (bulletSizes[c][1] >= fromY && bulletSizes[c][1] <= toY) {
                            returnValue = c;
                            
                            explosionPositionX = positionX[x];
                            explosionPositionY = positionY[x];
                            if (isThereBoss == false) {
                                this.removeAlien(x);
                            } else {
                                bossLifes--;
                            }
                            return;
                        } else if (bulletSizes[c][3] >= fromY && bulletSizes[c][3] <= toY) {
                            returnValue = c;
                            
                            explosionPositionX = positionX[x];
                            explosionPositionY = positionY[x];
                            if (isThereBoss == false) {
                                this.removeAlien(x);
                            } else {
                                bossLifes--;
                            }
                            return;
                        }
                    } else if (bulletSizes[c][0] < fromX && bulletSizes[c][2] > toX) {
                        if (bulletSizes[c][1] < fromY && bulletSizes[c][3] > toY) {
                            returnValue = c;
                            
                            explosionPositionX = positionX[x];
                            explosionPositionY = positionY[x];
                            if (isThereBoss == false) {
                                this.removeAlien(x);
                            } else {
                                bossLifes--;
                            }
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("Alien Class: Check Alien Ship & Player Shoot :" + e);
        }
    }

    public void checkCollisionOfAlienShootAndPlayerShip(int[] playerShipSize) {
        // x and y hold the shot positions of the slot being tested. In boss mode numberOfShips is
        // at most 1, so the loop reads BossShoot1 once.
        int shotCount = 0,
                valImageWidth = 0,
                valImageHeight = 0;
        int[] x = new int[4];
        int[] y = new int[4];
        try {
            for (int i = 0; i < numberOfShips; i++) { //do for each alien ship
                if (isThereBoss == false) {
                    if (AlienShoot1[i].getIsThereShots()) {
                        shotCount = AlienShoot1[i].getNumberOfShots();
                        valImageWidth = shootImageWidth;
                        valImageHeight = shootImageHeight;
                        x = AlienShoot1[i].getPositionX();
                        y = AlienShoot1[i].getPositionY();
                    }
                } else {
                    if (BossShoot1.getIsThereBossShots()) {
                        shotCount = BossShoot1.getNumberOfBossShots();
                        valImageWidth = shootImageWidth;
                        valImageHeight = shootImageHeight;
                        x = BossShoot1.getBossPositionX();
                        y = BossShoot1.getBossPositionY();
                    }
                }
                for (int j = 0; j < shotCount; j++) { //do for each alien shot
                    // A shot's box starts at its position and extends by the shot image size. The
                    // player's corners and containment are tested against it in the same way as
                    // for alien ships.
                    if (playerShipSize[0] >= x[j] && playerShipSize[0] <= (x[j] + valImageWidth)) {
                        if (playerShipSize[1] >= y[j] && playerShipSize[1] <= (y[j] + valImageHeight)) {
                            // The shot's position is read before the shot is removed, so the
                            // explosion corner does not depend on what removeShot does to those
                            // arrays.
                            int x2 = x[j];
                            int y2 = y[j];
                            if (isThereBoss == false) {
                                AlienShoot1[i].removeShot(j);
                            } else {
                                BossShoot1.removeBossShot(j);
                            }
                            
                            // Touching an enemy shot counts as the player being hit, 9; only the
                            // shot is removed, and the method stops at the first contact.
                            returnValue = 9;
                            explosionPositionX = x2;
                            explosionPositionY = y2;
                            return;
                        } else if (playerShipSize[3] >= y[j] && playerShipSize[3] <= (y[j] + valImageHeight)) {
                            int x2 = x[j];
                            int y2 = y[j];
                            if (isThereBoss == false) {
                                AlienShoot1[i].removeShot(j);
                            } else {
                                BossShoot1.removeBossShot(j);
                            }
                            
                            returnValue = 9;
                            explosionPositionX = x2;
                            explosionPositionY = y2;
                            return;
                        }
                    } else if (playerShipSize[2] >= x[j] && playerShipSize[2] <= (x[j] + valImageWidth)) {
                        if (playerShipSize[1] >= y[j] && playerShipSize[1] <= (y[j] + valImageHeight)) {
                            int x2 = x[j];
                            int y2 = y[j];
                            if (isThereBoss == false) {
                                AlienShoot1[i].removeShot(j);
                            } else {
                                BossShoot1.removeBossShot(j);
                            }
                            
                            returnValue = 9;
                            explosionPositionX = x2;
                            explosionPositionY = y2;
                            return;
                        } else if (playerShipSize[3] >= y[j] && playerShipSize[3] <= (y[j] + valImageHeight)) {
                            int x2 = x[j];
                            int y2 = y[j];
                            if (isThereBoss == false) {
                                AlienShoot1[i].removeShot(j);
                            } else {
                                BossShoot1.removeBossShot(j);
                            }
                            
                            returnValue = 9;
                            explosionPositionX = x2;
                            explosionPositionY = y2;
                            return;
                        }
                    } else if (playerShipSize[0] < x[j] && playerShipSize[2] > (x[j] + valImageWidth)) {
                        if (playerShipSize[1] < y[j] && playerShipSize[3] > (y[j] + valImageHeight)) {
                            if (isThereBoss == false) {
                                AlienShoot1[i].removeShot(j);
                            } else {
                                BossShoot1.removeBossShot(j);
                            }
                            
                            returnValue = 9;
                            explosionPositionX = x[j];
                            explosionPositionY = y[j];
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("Alien Class: Check Alien Shoot & Player Ship :" + e);
        }
    }

    public void checkCollisionOfBossShootAndPlayerShip(int[] playerShipSize) {
        // Repeats the enemy-shot-versus-player test of checkCollisionOfAlienShootAndPlayerShip,
        // with normal or boss shots depending on the mode. The explosion corner is read from the
        // shot arrays after the shot is removed.
        int shotCount = 0,
                valImageWidth = 0,
                valImageHeight = 0;
        int[] x = new int[4];
        int[] y = new int[4];
        try {
            for (int alien = 0; alien < numberOfShips; alien++) { //do for each alien ship
                if (isThereBoss == false) {
                    if (AlienShoot1[alien].getIsThereShots()) {
                        shotCount = AlienShoot1[alien].getNumberOfShots();
                        valImageWidth = shootImageWidth;
                        valImageHeight = shootImageHeight;
                        x = AlienShoot1[alien].getPositionX();
                        y = AlienShoot1[alien].getPositionY();
                    }
                } else {
                    if (BossShoot1.getIsThereBossShots()) {
                        shotCount = BossShoot1.getNumberOfBossShots();
                        valImageWidth = shootImageWidth;
                        valImageHeight = shootImageHeight;
                        x = BossShoot1.getBossPositionX();
                        y = BossShoot1.getBossPositionY();
                    }
                }
                for (int j = 0; j < shotCount; j++) { //do for each alien shot
                    if (playerShipSize[0] >= x[j] && playerShipSize[0] <= (x[j] + valImageWidth)) {
                        if (playerShipSize[1] >= y[j] && playerShipSize[1] <= (y[j] + valImageHeight)) {
                            if (isThereBoss == false) {
                                AlienShoot1[alien].removeShot(j);
                            } else {
                                BossShoot1.removeBossShot(j);
                            }
                            
                            returnValue = 9;
                            explosionPositionX = x[j];
                            explosionPositionY = y[j];
                            return;
                        } else if (playerShipSize[3] >= y[j] && playerShipSize[3] <= (y[j] + valImageHeight)) {
                            if (isThereBoss == false) {
                                AlienShoot1[alien].removeShot(j);
                            } else {
                                BossShoot1.removeBossShot(j);
                            }
                            
                            returnValue = 9;
                            explosionPositionX = x[j];
                            explosionPositionY = y[j];
                            return;
                        }
                    } else if (playerShipSize[2] >= x[j] && playerShipSize[2] <= (x[j] + valImageWidth)) {
                        if (playerShipSize[1] >= y[j] && playerShipSize[1] <= (y[j] + valImageHeight)) {
                            if (isThereBoss == false) {
                                AlienShoot1[alien].removeShot(j);
                            } else {
                                BossShoot1.removeBossShot(j);
                            }
                            
                            returnValue = 9;
                            explosionPositionX = x[j];
                            explosionPositionY = y[j];
                            return;
                        } else if (playerShipSize[3] >= y[j] && playerShipSize[3] <= (y[j] + valImageHeight)) {
                            if (isThereBoss == false) {
                                AlienShoot1[alien].removeShot(j);
                            } else {
                                BossShoot1.removeBossShot(j);
                            }
                            
                            returnValue = 9;
                            explosionPositionX = x[j];
                            explosionPositionY = y[j];
                            return;
                        }
                    } else if (playerShipSize[0] < x[j] && playerShipSize[2] > (x[j] + valImageWidth)) {
                        if (playerShipSize[1] < y[j] && playerShipSize[3] > (y[j] + valImageHeight)) {
                            if (isThereBoss == false) {
                                AlienShoot1[alien].removeShot(j);
                            } else {
                                BossShoot1.removeBossShot(j);
                            }
                            
                            returnValue = 9;
                            explosionPositionX = x[j];
                            explosionPositionY = y[j];
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("Alien Class: Check Alien Shoot & Player Ship :" + e);
        }
    }

    public void checkCollisionOfPlayerShipAndPickUp(int[] valPickUpPositionSize, int[] playerShipSize) {
        try {
            // A left coordinate of 0 means there is no pick-up, so the check is skipped.
            if(valPickUpPositionSize[0] == 0)
                return;
            // Pick-up coordinates are absolute [left, top, right, bottom], so no image size is
            // added here. The corner and containment tests match the other checks. For example,
            // pick-up [200, 100, 220, 120] and player [210, 90, 250, 110] meet because the
            // player's left edge 210 and bottom edge 110 both fall inside it.
            if (playerShipSize[0] >= valPickUpPositionSize[0] && playerShipSize[0] <= valPickUpPositionSize[2]) {
                if (playerShipSize[1] >= valPickUpPositionSize[1] && playerShipSize[1] <= valPickUpPositionSize[3]) {
                    // Contact only sets the code 10; the pick-up itself is not changed here.
                    returnValue = 10;
                } else if (playerShipSize[3] >= valPickUpPositionSize[1] && playerShipSize[3] <= valPickUpPositionSize[3]) {
                    returnValue = 10;
                }
            } else if (playerShipSize[2] >= valPickUpPositionSize[0] && playerShipSize[2] <= valPickUpPositionSize[2]) {
                if (playerShipSize[1] >= valPickUpPositionSize[1] && playerShipSize[1] <= valPickUpPositionSize[3]) {
                    returnValue = 10;
                } else if (playerShipSize[3] >= valPickUpPositionSize[1] && playerShipSize[3] <= valPickUpPositionSize[3]) {
                    returnValue = 10;
                }
            } else if (playerShipSize[0] < valPickUpPositionSize[0] && playerShipSize[2] > valPickUpPositionSize[2]) {
                if (playerShipSize[1] < valPickUpPositionSize[1] && playerShipSize[3] > valPickUpPositionSize[3]) {
                    returnValue = 10;
                }
            }
        } catch (Exception e) {
            System.out.println("Alien Class: Check Pick up & Player Ship : " + e);
        }
    }
}
