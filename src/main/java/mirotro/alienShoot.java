package mirotro;

/**
This class is used to control the alien ships shoots.
 */

public class alienShoot {
	
	/** 
	This boolean is used to store whether or to their are currently alien shots.
	 */
	boolean isThereShots=false;
	/** 
	This int is used to store the time of the last alien shot.
	 */
	int timeOfLastShot=0;
	/** 
	This int is used to store the required time for a new alien shot is to be fired.
	 */
	int rateOfNewShot=70;
	/** 
	This int is used to store the speed at which the alien shot should move off the screen.
	 */
	int speedOfShoot=3;
	/** 
	This int is used to store the number of alien shots which are on the screen at any particular time.
	 */
	int numberOfShots=0;
	/** 
	This int is used to store the maximum number of alien shots which should be on the screen at any particular time.
	 */
	int maxNumberOfShots=3;
	/** 
	This int is used to store the x coordinates of the alien shots.
	 */
	int positionX[]=new int[9];
	/** 
	This int is used to store the y coordinates of the alien shots.
	 */
	int positionY[]=new int[9];
	/** 
	This int is used to store the width of the screen.
	 */
	int screenWidth=0;
	/** 
	This int is used to store the height of the screen.
	 */
	int screenHeight=0;
	/** 
	This int is used to store the width of the image that the shots are dependent on.
	 */
	int imageWidth=0;
	/** 
	This int is used to store the height of the image that the shots are dependent on.
	 */
	int imageHeight=0;
	
	
	/** 
	This function is used to return the boolean value with regards to whether or not alien shots are currently on the screen.
	 * @return A boolean indicating whether we have currently alien shots on the screen.
	 */
	public boolean getIsThereShots(){
		return isThereShots;
	}
	/** 
	This function is used to return the int value indicating the number of alien shots currently on the screen.
	 * @return An int indicating the number of alien shots on the screen.
	 */
	public int getNumberOfShots(){
		return numberOfShots;
	}
	/** 
	This function is used to return the the x coordinate of the alien shots on the screen.
	 * @return An int array, containing the x coordinates of the alien shots.
	 */
	public int[] getPositionX(){
		// The internal array is returned, not a copy, so callers see later moves. Only the first
		// getNumberOfShots() entries are live shots.
		return positionX;
	}
	/** 
	This function is used to return the the y coordinates of the alien shots on the screen.
	 * @return An int array, containing the y coordinates of the alien shots.
	 */
	public int[] getPositionY(){
		return positionY;
	}
	/**
	This function is used to add a new alien shot. It will only be added if their is less than the maximum required for the game and if it is time for a new shot in terms of the frame per second.
	It works by <br>
	1) Checking to see if the time between the last shot and now is sufficient, and that we are not at the maximum. <br>
	2) If we can then add the shot, deduct 7 from the current alien ships x coordinate and put this as the x coordinate of the shot. <br>
	3) Give the shot the same y coordinate as the alien ships <br>
	4) Set the value for the time of the last to zero <br>
	5) Incremement the value of the number of shots currenly on the screen <br>
	6) Set the boolean to true for 'any shots on the screen' <br>
	* @param alienPositionX An int which represents the x coordinate of the alien ship which is firing the shot.
	* @param alienPositionY An int which represents the y coordinate of the alien ship which is firing the shot.
	 */
	public void addShot(int alienPositionX,int alienPositionY){
		try{
			// Starting from 0 with rateOfNewShot at 70, the first shot fires on the 71st call,
			// because the counter only reaches 70 after 70 calls.
			if(timeOfLastShot>=rateOfNewShot && numberOfShots<maxNumberOfShots){
				// Live shots are kept packed at indexes 0 to numberOfShots-1, so the new shot goes
				// at the end, 7 pixels left of the ship.
				positionX[numberOfShots]=alienPositionX-7;
				positionY[numberOfShots]=alienPositionY;
				timeOfLastShot=0;
				numberOfShots++;
				isThereShots=true;
			}
			// When a shot fills the last slot the counter is left at 0, so after a removal the
			// next shot still waits the full rateOfNewShot calls. While the screen is not full the
			// counter grows by one per call.
			if(numberOfShots<maxNumberOfShots){
				timeOfLastShot++;
			}
		}
		catch(Exception e){
			// Errors are printed and not rethrown, so callers never see a failure here.
			System.out.println("Alien Shoot Class: Add Shoot :"+ e);
		}
	}
	/**
	This function is used to move the alien game shots which are currently on the screen. It works by <br>
	1) Looping through all of the currently alien shots on the screen.. <br>
	2) Checking to see if the shot has reached them leftmost edge of the screen. If it has we must remove it <br>
	3) Else the shot will still be on the screen, then we must move it left by the shot speed.
	 */
	public void moveShot(){
		try{
			for(int x=0;x<numberOfShots;x++){
				// A shot is removed only once its x is below 5. With speed 3 a shot at x 20 moves
				// to 17, 14, 11, 8, 5 and 2, and is removed on the following call.
				if(positionX[x]<5){
					// The next shot moves down into slot x, so x is taken again.
					removeShot(x);
					x--;
				}
				else{
					positionX[x]=positionX[x]-speedOfShoot;
				}
			}
		}
		catch(Exception e){
			System.out.println("Alien Shoot Class: Move Shoot :"+ e);
		}
	}
	/**
	This function is used to remove an alien game shot from the game. It works by <br>
	1) Looping through all of the currently shoot on the screen, starting from the shot to be removed. <br>
	2) Checking to see if we are dealing with the highest number of shots. If we are, we must simply set its x and y coordinates to zero. <br>
	3) Else, we must move all of the other shots to the index of the shot which has been removed and thus decrement the number of shots on the screen. <br>
	4) We then will finally decrement the number of shots on the screen. And if the number of shots on the screen is zero, then we will set the boolean to show that
	no shots are on the screen <br>
	* @param index a number which represents the index of the shot that is to be removed
	 */
	public void removeShot(int index){
		try{
			// Entries above index are shifted down one place to keep the live shots packed.
			for(int x=index;x<numberOfShots;x++){
				// With maxNumberOfShots at 3, index 2 is the top slot, and it is zeroed rather
				// than copied from above.
				if(x==2){
					positionX[x]=0;
					positionY[x]=0;
				}
				else{
					positionX[x]=positionX[x+1];
					positionY[x]=positionY[x+1];
				}
			}
			// isThereShots turns false only when the count reaches zero.
			numberOfShots--;
			if(numberOfShots==0){
				isThereShots=false;
			}
		}
		catch(Exception e){
			System.out.println("Alien Shoot Class: Remove Shoot :"+ e);
		}
	}
}
