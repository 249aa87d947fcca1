package mirotro;

/**
This class is used to control the alien boss ships shoots.
 */

public class bossShoot {
	
	/** 
	This boolean is used to store whether or to their are currently alien boss shots.
	 */
	boolean isThereBossShots=false;
	/** 
	This int is used to store the time of the last alien boss shot.
	 */
	int timeOfLastShot=0;
	/** 
	This int is used to store the required time for a new alien boss shot is to be fired.
	 */
	int rateOfNewShot=70;
	/** 
	This int is used to store the speed at which the alien boss shot should move off the screen.
	 */
	int speedOfShoot=2;
	/** 
	This int is used to store the number of alien boss shots which are on the screen at any particular time.
	 */
	int numberOfShots=0;
	/** 
	This int is used to store the maximum number of alien boss shots which should be on the screen at any particular time.
	 */
	int maxNumberOfShots=4;
	/** 
	This int is used to store the x coordinates of the alien boss shots.
	 */
	int positionX[]=new int[9];
	/** 
	This int is used to store the y coordinates of the alien boss shots.
	 */
	int positionY[]=new int[9];
	
	
	/** 
	This function is used to return the boolean value with regards to whether or not alien boss shots are currently on the screen.
	 * @return A boolean indicating whether we have currently alien boss shots on the screen.
	 */
	public boolean getIsThereBossShots(){
		return isThereBossShots;
	}
	/** 
	This function is used to return the int value indicating the number of alien boss shots currently on the screen.
	 * @return An int indicating the number of alien boss shots on the screen.
	 */
	public int getNumberOfBossShots(){
		return numberOfShots;
	}
	/** 
	This function is used to return the the x coordinate of the alien boss shots on the screen.
	 * @return An int array, containing the x coordinates of the alien boss shots.
	 */
	public int[] getBossPositionX(){
		// The internal array is returned, not a copy. Only the first getNumberOfBossShots()
		// entries are live shots.
		return positionX;
	}
	/** 
	This function is used to return the the y coordinates of the alien boss shots on the screen.
	 * @return An int array, containing the y coordinates of the alien boss shots.
	 */
	public int[] getBossPositionY(){
		return positionY;
	}
	/**
	This function is used to add a new pair of alien boss shots. They will only be added if their is less than the maximum required for the game and if it is time for a new shot in terms of the frame per second.
	It works by <br>
	1) Checking to see if the time between the last shot and now is sufficient, and that we are not at the maximum. <br>
	2) If we can then add the shots, deduct 17 from the current alien boss ships x coordinate and put this as the x coordinate of both shots. <br>
	3) Give the shots the alien boss ships y coordinate plus 8 and plus 32 <br>
	4) Set the value for the time of the last to zero <br>
	5) Increase the value of the number of shots currenly on the screen by two <br>
	6) Set the boolean to true for 'any shots on the screen' <br>
	* @param alienPositionX An int which represents the x coordinate of the alien boss ship which is firing the shot.
	* @param alienPositionY An int which represents the y coordinate of the alien boss ship which is firing the shot.
	 */
	public void addBossShot(int alienPositionX,int alienPositionY){
		try{
			if(timeOfLastShot>=rateOfNewShot && numberOfShots<maxNumberOfShots){
				positionX[numberOfShots]=alienPositionX-17;
				// Both shots of a pair share one x, 17 left of the boss, with y offsets of 8 and
				// 32. A boss at (100, 40) fires shots at (83, 48) and (83, 72).
				positionY[numberOfShots]=alienPositionY+8;
				positionX[numberOfShots+1]=alienPositionX-17;
				positionY[numberOfShots+1]=alienPositionY+32;
				timeOfLastShot=0;
				// The count grows by two per firing, because the pair is stored at consecutive
				// indexes.
				numberOfShots+=2;
				isThereBossShots=true;
			}
			// As with the single shots, the counter stays at 0 when a pair fills the slots. After
			// a removal the next pair waits the full rateOfNewShot calls.
			if(numberOfShots<maxNumberOfShots){
				timeOfLastShot++;
			}
		}
		catch(Exception e){
			System.out.println("Boss Shoot Class: Add Shoot :"+ e);
		}
	}
	/**
	This function is used to move the alien boss game shots which are currently on the screen. It works by <br>
	1) Looping through all of the currently alien boss shots on the screen. <br>
	2) Checking to see if the shot has reached the leftmost edge of the screen. If it has we must remove it <br>
	3) Else the shot will still be on the screen, then we must move it.
	 */
	public void moveBossShot(){
		try{
			for(int x=0;x<numberOfShots;x++){
				// With speed 2, a shot at x 11 moves to 9, 7, 5 and 3. It is removed on the next
				// call because 3 is below 5.
				if(positionX[x]<5){
					// The next shot moves down into slot x, so x is taken again.
					removeBossShot(x);
					x--;
				}
				else{
					positionX[x]=positionX[x]-speedOfShoot;
				}
			}
		}
		catch(Exception e){
			System.out.println("Boss Shoot Class: Move Shoot :"+ e);
		}
	}
	/**
	This function is used to remove an aliens boss game shot from the game. It works by <br>
	1) Looping through all of the currently shots on the screen, starting from the shot to be removed. <br>
	2) Checking to see if we are dealing with the highest number of shots. If we are, we must simply set its x and y coordinates to zero. <br>
	3) Else, we must move all of the other shots to the index of the shot which has been removed and thus decrement the number of shots on the screen. <br>
	4) We then will finally decrement the number of shots on the screen. And if the number of shots on the screen is zero, then we will set the boolean to show that
	no shots are on the screen <br>
	* @param index a number which represents the index of the shot that is to be removed.
	 */
	public void removeBossShot(int index){
		try{
			for(int x=index;x<numberOfShots;x++){
				if(x==numberOfShots-1){
					positionX[x]=0;
					positionY[x]=0;
				}
				else{
					// The arrays hold 9 entries, so reading index x+1 stays in range while
					// numberOfShots is below 9.
					positionX[x]=positionX[x+1];
					positionY[x]=positionY[x+1];
				}
			}
			numberOfShots--;
			if(numberOfShots==0){
				// The boolean turns false only when the last shot is removed.
				isThereBossShots=false;
			}
		}
		catch(Exception e){
			System.out.println("Boss Shoot Class: Remove Shoot :"+ e);
		}
	}
}
