/*
 * Manages the player's shots in three parallel 9-slot arrays: X, Y and direction type. Slots 0 to
 * numberOfShoots-1 are live. Shoot adds one plain shot, three spread shots, or a single missile in
 * slot 0. updateShoot moves every live shot each frame and removes those that leave the screen.
 * removeShoot keeps the live shots packed at the front by shifting the later slots down.
 */
package mirotro;

public class playerShoot {
    boolean isThereShoot=false;
    boolean isThereTripleFire=false;
     /**
      * One missile is available from the start; Shoot uses it up and addMissle restores it.
      */
     boolean isThereMissile=true;
    boolean isMissileFired=false;
    /**
     * Pixels each shot moves per update; fast fire doubles it to 8 and firing a missile returns it
     * to 4.
     */
    int rateOfFire=4;
    int[] positionX=new int[9];
    int[] positionY=new int[9];
    int numberOfShoots=0;
    int[] shootType=new int[9];
    int screenWidth=0;
    public playerShoot() {
    }


    public void setRateOfFire(int newRateOfFire){
        rateOfFire=newRateOfFire;
    }
    public void setScreenWidth(int width){
        screenWidth=width;
    }
    public int[]getPositionX(){
        return positionX;
    }
    public int[]getPositionY(){
        return positionY;
    }
    public boolean getIsThereShoot(){
        return isThereShoot;
    }
    public int getNumberOfShoots(){
        return numberOfShoots;
    }
    public int[] getShootTypes(){
        return shootType;
    }
    public void setFastFire(){
        rateOfFire=8;
    }
    /**
     * Shots already in flight are dropped, because their slots are reused in triple mode.
     */
    public void setTripleFire(){
        isThereTripleFire=true;
        isThereShoot=false;
        numberOfShoots=0;
    }
    public void addMissle(){
        isThereMissile=true;
    }
    public void Shoot(int shipPositionX,int shipPositionY,int bulletType){
        try{
            // Plain mode allows at most 3 shots, all of type 2 (straight).
            if(!isThereTripleFire && !isMissileFired && bulletType==0&&numberOfShoots<3){
                isThereShoot=true;
                positionX[numberOfShoots]=shipPositionX;
                positionY[numberOfShoots]=shipPositionY;
                shootType[numberOfShoots]=2;
                numberOfShoots++;
            }
            // Fewer than 7 live shots leaves room for three more, so numberOfShoots never exceeds
            // 9.
            if(isThereTripleFire&&!isMissileFired && bulletType==0&&numberOfShoots<(9-2)){
                isThereShoot=true;
                positionX[numberOfShoots]=shipPositionX;
                positionY[numberOfShoots]=shipPositionY;

                //triple shoot
                positionX[numberOfShoots+1]=shipPositionX;
                positionY[numberOfShoots+1]=shipPositionY;

                positionX[numberOfShoots+2]=shipPositionX;
                positionY[numberOfShoots+2]=shipPositionY;

                shootType[numberOfShoots]=1;
                shootType[numberOfShoots+1]=2;
                shootType[numberOfShoots+2]=3;
                numberOfShoots=numberOfShoots+3;
            }
            // The missile replaces every shot in flight and turns off triple mode, because the
            // count is reset to 1 and slot 0 is overwritten.
            if(bulletType==1 && isThereMissile && !isMissileFired){
                isThereShoot=true;
                isThereTripleFire=false;
                isThereMissile=false;
                isMissileFired=true;
                numberOfShoots=1;
                positionX[0]=shipPositionX;
                positionY[0]=shipPositionY;
                rateOfFire=4;
            }

        }catch(Exception e){
            System.out.println("Shoot Class: Shoot :"+e);
        }
    }
    public int updateShoot(){
        int returnValue=0;
        try{
            for(int x=0;x < numberOfShoots;x++){
                //move shot

                if(isThereTripleFire){
                    if(shootType[x]==1){
                        positionX[x]=positionX[x]+rateOfFire;
                        // Types 1 and 3 move diagonally up and down at half the horizontal speed;
                        // at rate 8 this is 8 pixels across and 4 pixels vertically.
                        positionY[x]=positionY[x]-(rateOfFire/2);
                    }else if(shootType[x]==2){
                        positionX[x]=positionX[x]+rateOfFire;
                    }else if(shootType[x]==3){
                        positionX[x]=positionX[x]+rateOfFire;
                        positionY[x]=positionY[x]+(rateOfFire/2);
                    }
                    // The next shot moves down into slot x, so x is taken again.
                    if(positionX[x]>=screenWidth)removeShoot(x--);
                }else{
                    positionX[x]=positionX[x]+rateOfFire;
                    if(positionX[x]>=screenWidth)removeShoot(x--);
                }
            }
            // The missile leaves the screen at the middle; the caller receives 1 for that frame
            // and 0 otherwise.
            if(isMissileFired&&positionX[0]>=screenWidth/2){
                returnValue=1;
                removeShoot(0);
            }

        }catch(Exception e){
            System.out.println("Shoot Class: Update Shoot :"+e);
        }
        return returnValue;
    }
    /**
     * Shifts each slot after startIndex down by one so the live shots stay contiguous. The count
     * then drops by one, and the shot flag clears when the count reaches zero.
     */
    public void removeShoot(int startIndex){
        try{
            for (int y=startIndex;y<numberOfShoots;y++){
                if(isThereTripleFire){
                    // Slot 8 has no next slot to copy from, so it is zeroed; slot 2 is the
                    // plain-mode equivalent below.
                    if(y==8){
                        positionX[y]=0;
                        positionY[y]=0;
                        shootType[y]=0;
                    }else{
                        positionX[y]=positionX[y+1];
                        positionY[y]=positionY[y+1];
                        shootType[y]=shootType[y+1];
                    }
                }
                if(!isMissileFired && !isThereTripleFire){

                    if(y==2){
                        positionX[y]=0;
                        positionY[y]=0;
                    }else{
                        positionX[y]=positionX[y+1];
                        positionY[y]=positionY[y+1];
                    }
                }
                // In missile mode only slot 0 is in use, so it is cleared rather than shifted.
                if(isMissileFired){
                    isMissileFired=false;
                    positionX[0]=0;
                    positionY[0]=0;
                }

            }

            numberOfShoots--;
            if(numberOfShoots==0)isThereShoot=false;

        }catch(Exception e){
            System.out.println("Shoot Class: Remove Shoot :"+e);
        }
    }
}
