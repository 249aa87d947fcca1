/*
 * Holds the player ship's position and moves it 3 pixels per call in the direction of a keypad
 * key. Screen size must be set first, because the down and right limits are taken from it. A level
 * number is read once at construction and tightens the bottom limit on level 1.
 */
package mirotro;

import javax.microedition.lcdui.Canvas;

public class playerShip {
    int keyCode;
    int rateOfMove;
    int positionX;
    int positionY;
    int screenWidth,screenHeight;
    levelControl lc;
    int levelCheck;
    public playerShip(){
        try{
            keyCode=Canvas.KEY_NUM8;
            rateOfMove=3;
            positionX=10;
            positionY=60;
            screenWidth=0;
            screenHeight=0;
            // The level is read only here, so a later change of level does not affect the bottom
            // limit of this ship.
            levelCheck=new levelControl().updateLevel();


        }catch(Exception e){
            System.out.println("Playership Init class : "+e);
        }
    }
    public void setScreenSize(int sw,int sh){
        try{
            screenWidth=sw;
            screenHeight=sh;
        }catch(Exception e){
            System.out.println("Playership class : setsizes : "+e);
        }
    }
    public int getPositionX(){
        return positionX;
    }
    public int getPositionY(){
        return positionY;
    }
    /**
     * Restores the same start point the constructor sets.
     */
    public void removeShip(){
        positionX=10;
        positionY=60;
    }
    /**
     * Only one direction is applied per call. A key that is not handled, or a move at the edge of
     * the screen, leaves the position unchanged.
     */
    public void moveShip(int keyCode){
        try{

            this.keyCode=keyCode;
            // Bounds are checked before a 3-pixel step, so the ship can stop up to 2 pixels past
            // them.
            if (Canvas.KEY_NUM2==keyCode&&positionY>28){ // key 2: up
                positionX=positionX;
                positionY=positionY-rateOfMove;
            }else if (Canvas.KEY_NUM8==keyCode&&positionY<(screenHeight-14)){// key 8: down
                // On level 1 the ship stops higher, once Y >= 175 for a height of 208.
                if(levelCheck==1&&positionY>=screenHeight-33){
                    positionY=positionY;
                    positionX=positionX;
                }else{
                    positionX=positionX;
                    positionY=positionY+rateOfMove;
                }

            }else if (Canvas.KEY_NUM4==keyCode&&positionX>3){// key 4: left
                positionX=positionX-rateOfMove;
                positionY=positionY;
            }else if (Canvas.KEY_NUM6==keyCode&&positionX<screenWidth-33){// key 6: right
                positionX=positionX+rateOfMove;
                positionY=positionY;
            }



        }catch(Exception e){
            System.out.println("Ship Class: move Ship :"+e);
        }
    }
}
