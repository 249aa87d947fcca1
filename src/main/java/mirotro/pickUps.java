/*
 * Tracks at most one pickup on screen. update is called each frame and counts frames while no
 * pickup is present. After rateOfNewPickUp frames it rolls a random value to pick a pickup kind
 * and a spawn point, or none. getPositions moves the pickup and returns its bounding box, and
 * remove clears it so that the countdown starts again.
 */
package mirotro;

public class pickUps {
    boolean isTherePickUp=false;
    int numberOfPickUps=0;
    /**
     * Image index of the current pickup; 0-3 name the four kinds set below, and remove resets it
     * to 0.
     */
    int pickUpToUse=4;
    int pickUpPositionX=0;
    int pickUpPositionY=0;
    int screenWidth=0;
    int screenHeight=0;
    int imageWidth,imageHeight;
    /**
     * Frame counter compared against rateOfNewPickUp; it only advances while no pickup is present.
     */
    int lastTimePickUpAdded=0;
    int rateOfNewPickUp=100;
    int [] AlienPositionX=new int [3];
    int [] AlienPositionY=new int [3];
    /**
     * Compared with the parity of a random value, so the pickup moves on about half of the calls.
     */
    int pickUpCheck=0;
    functions functions1=new functions();
    public pickUps() {
    }

    public void setSizes(int sw,int sh,int width,int height){
        try{
            screenWidth=sw;
            screenHeight=sh;
            imageWidth=width;
            imageHeight=height;
        }catch(Exception e){
            System.out.println("Pickups class : setsizes : "+e);
        }
    }
    public boolean getIsTherePickUps(){
        return isTherePickUp;
    }
    public int getNumberOfPickUps(){
        return numberOfPickUps;
    }
    /**
     * Each call may move the pickup, so the caller should call this once per frame.
     */
    public int[]getPositions(){

        // drifts left at random
        if(pickUpCheck==functions1.RandomGenerator()%2)pickUpPositionX--;

        // Bounding box as left, top, right, bottom, for example {101, 101, 117, 117} for a 16x16
        // image at (101, 101).
        int[] pos ={
            pickUpPositionX, pickUpPositionY,
            pickUpPositionX + imageWidth, pickUpPositionY + imageHeight
        };
        return pos;
    }
    public int getImageToUse(){
        return pickUpToUse;
    }
    public int getPositionY(){
        return pickUpPositionY;
    }
    /**
     * Clears the pickup and its count so update starts counting toward a new one; the returned
     * value is a fresh random number modulo 3.
     */
    public int remove(){
        isTherePickUp=false;
        numberOfPickUps=0;
        pickUpPositionX=0;
        pickUpPositionY=0;
        pickUpToUse=0;
        return functions1.RandomGenerator()%3;
    }
    public void update(int[] alienPositionX,int[] alienPositionY){
        try{
            // A roll happens only after the wait has run out and while no pickup is active.
            if(lastTimePickUpAdded>=rateOfNewPickUp&&numberOfPickUps<1){
                int randomValue=functions1.RandomGenerator();
                // Random values 0-2 give a life, 3-4 fast fire, 5-6 triple shot and 7-8 a missile,
                // setting pickUpToUse to 0-3 in that order; 9 gives none, and the wait starts again.
                if(randomValue<3){
                    lifePickUp();
                }if(randomValue>=3&&randomValue<5){
                    fastFirePickUp();
                }if(randomValue>=5&&randomValue<7){
                    threeBulletPickUp();
                }if(randomValue>=7&&randomValue<9){
                    missilePickUp();
                }
                // The wait restarts even when the roll produced no pickup.
                lastTimePickUpAdded=0;
                // Only counted if one of the spawn methods set the flag.
                if(isTherePickUp)numberOfPickUps++;
            }
            if(numberOfPickUps<1)lastTimePickUpAdded++;

        }catch(Exception e){
            System.out.println("PickUp Class: Update:"+e);
        }
    }
    public void lifePickUp(){
        try{
            isTherePickUp=true;
            pickUpToUse=0;
            int randomValue=functions1.RandomGenerator();
            // X and Y use the same random value, so spawns lie on one diagonal; with a 176x208
            // screen and value 5, X = 176-40-35 = 101 and Y = 208-40-35 = 133.
            pickUpPositionX=screenWidth-40-(randomValue*7);
            pickUpPositionY=screenHeight-40-(randomValue*7);
        }catch(Exception e){
            System.out.println("PickUp Class: lifePickUp:"+e);
        }
    }
    public void fastFirePickUp(){
        try{
            isTherePickUp=true;
            pickUpToUse=1;
            int randomValue=functions1.RandomGenerator();
            pickUpPositionX=screenWidth-40-(randomValue*7);
            pickUpPositionY=screenHeight-40-(randomValue*7);
        }catch(Exception e){
            System.out.println("PickUp Class: FastFirePickUp:"+e);
        }
    }
    public void threeBulletPickUp(){
        try{
            isTherePickUp=true;
            pickUpToUse=2;
            int randomValue=functions1.RandomGenerator();
            pickUpPositionX=screenWidth-40-(randomValue*7);
            pickUpPositionY=screenHeight-40-(randomValue*7);
        }catch(Exception e){
            System.out.println("PickUp Class: threebuletPickUp:"+e);
        }
    }
    public void missilePickUp(){
        try{
            isTherePickUp=true;
            pickUpToUse=3;
            int randomValue=functions1.RandomGenerator();
            pickUpPositionX=screenWidth-40-(randomValue*7);
            pickUpPositionY=screenHeight-40-(randomValue*7);
        }catch(Exception e){
            System.out.println("PickUp Class: misslePickUp:"+e);
        }
    }
}
