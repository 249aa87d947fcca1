package mirotro;

/**
This class is used to control the games level movements. And to act as a go between for the spriteControlClass and the game to ensure greater flexibility and simplicity.
 */

public class levelControl {

	functions myFunctions=new functions();
	int scores[];
	int currentScore;
	int highScore;
	int levelType;
	int levelPosition;
	boolean gameFinished;
	String outputMessage;
	alienShip myAlienShip=new alienShip();
	
	boolean bossDead;
	
	public levelControl(){
		scores=new int[5];
		currentScore=0;
		highScore=0;
		levelType=0;
		levelPosition=0;
		gameFinished=false;
		bossDead=false;
		outputMessage="";
		// These scores only fill an empty table, so the scores of the games played stay.
		if(myFunctions.loadFromStorage()[0]==0){
			myFunctions.saveToStorage(3);
			myFunctions.saveToStorage(4);
			myFunctions.saveToStorage(1);
			myFunctions.saveToStorage(3);
			myFunctions.saveToStorage(7);
		}
	}
	
	/** 
	This function is used to set the score of the current level. 
	 * @param score This is the score which is to be set as the current score 
	 */
	public void setCurrentScore(int score){
		currentScore=score;
	}
	
	/** 
	This function is used to return the players current score. 
	 * @return This function will return the players current score. */
	public int getCurrentScore(){
		return currentScore;
	}
	
	/** 
	This function is used to retrieve the max,top 5, scores. 
	 * @return This function will return an array which contains the top 5 scores. */
	public int[] getHighScores(){
		scores=myFunctions.loadFromStorage();
		return scores;
	}
	
	/** 
	This function is used to retrieve top top score. 
	 * @return This function will return the top score. */
	public int getHighScore(){
		scores=myFunctions.loadFromStorage();
		// The loaded scores are sorted highest first, so index 0 is the top score, or 0 if none
		// are stored.
		return scores[0];
	}
	
	/** 
	This function is used to update the levels position and type.
	 * @return This function will return an int which represents the side scrolling level game 'type' that the game is currently in. */
	public int updateLevel(){
		// levelType becomes 1 for positions 3001 to 8999, and 2 above 9000 until the boss dies. At
		// exactly 3000 or 9000 the previous type is kept.
		levelPosition++;
		if(levelPosition>3000 && levelPosition<9000){
			levelType=1;
		}
		if(levelPosition>9000 && !bossDead){
			levelType=2;
		}
		if(bossDead){
			levelType=3;
			outputMessage="Congratulations, You completed the demo!";		
			gameFinished=true;
			endGame();
		}
		return levelType;
	}
	
	/**
	This function is used to update the status of the player. It is passed in the players current lives and the alien bosses current lives, and a boolean which
	indicates whether the player has actually managed to hit another object which is not the boss. If requires updates the outputMessage and gameFinished.
	* @param playerLife This parameter is an int which represents the current lives of the player.
	* @param bossLife This parameter is an int which represents the current lives of the alien boss.
	* @param wasAlienHit This parameter indicates whether or not the player has actually hit another alien.
	 */
	public void updateStatus(int playerLife,int bossLife,boolean wasAlienHit){
		// An alien hit scores 100 and the boss scores 400.
		if(wasAlienHit){//an alien has been hit
			currentScore+=100;
		}
		// Only a life count of exactly 0 ends the game.
		if(playerLife==0){
			outputMessage="Game over";
			gameFinished=true;
			endGame();
		}
		if(bossLife==0){
			currentScore+=400;
			bossDead=true;
			levelType=3;

		}
	}
	
	/** 
	When the game has finished the current score is saved to the record store, and the outputMessage is returned.
	 * @return A string which holds the message for the end of the game. 
	 */
	public String endGame(){
		// Each call writes the current score to the record store, where only the top five are
		// kept.
		myFunctions.saveToStorage(currentScore);
		return outputMessage;
	}

}
