/*
 * Runs the game as a MIDlet, switching the screen between a splash canvas, a main menu, story,
 * score and information forms, and the game canvas. Boolean flags record which screen is wanted,
 * and startApp reads displaySplash, displayMenu and storyMode in turn to decide what to show.
 * commandAction is the single listener for every screen: it updates the flags and then calls
 * startApp or a display method. It picks menu entries by walking their indices in the order
 * displayMenuOptions appended them. Scores for the menus are read through the canvas's
 * LevelControl1 object.
 */
package mirotro;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
This class is used to control the game.
 */


public class controlClass extends MIDlet implements CommandListener 
{
	/**
	 * Replaced by a new instance in startApp when newGameStarted is set; score lookups in
	 * commandAction go through this object's LevelControl1, not through myLC.
	 */
	spriteControlClass myCanvas;
	levelControl myLC;
	Display display1;
	List myMenu;
	List myScores;
	Form myForm;
	Form myResults;
	/**
	 * Scratch index used only by commandAction to match the selected menu row against each entry
	 * in turn.
	 */
	int counter;
	int selectedOption;
	int formOption;
	int storyChecker;
	int num1;
	boolean hasGameBeenRun=false;
	boolean newGameStarted=false;
	boolean gameFinished=false;
	boolean displayMenu=false;
	/**
	 * Starts true so the first startApp shows the splash canvas; only the first Play command
	 * clears it, and nothing shown sets it again.
	 */
	boolean displaySplash=true;
	
	Form myStory;
	Form endLevel;
	
	Thread addtext=new Thread();
	
	boolean storyMode=false;
	private Command menuCommand=new Command("Menu", Command.EXIT, 1);
	private Command exitCommand=new Command("Exit", Command.EXIT, 99);
	private Command skipCommand=new Command("Skip", Command.EXIT, 99);
	Command nextLevelCommand=new Command("Next Level", Command.EXIT, 1);
	private Command playCommand= new Command("Play", Command.SCREEN, 1);
	private Command pauseCommand= new Command("Pause", Command.SCREEN, 1);
	private Command selectCommand= new Command("Select", Command.OK, 1);
	/**
	 * A separate object from selectCommand because commandAction matches commands by identity,
	 * which is how a Select on the scores list is told apart from one on the main menu.
	 */
	private Command selectCommand2= new Command("Select", Command.OK, 1);
	/**
	 * Put on the information and result forms; it always leads back to the main menu, unlike
	 * exitCommand, which quits when the menu is showing.
	 */
	private Command exitCommand2= new Command("Exit", Command.SCREEN, 1);
	/**
	This constructor is used to create an instance of both the controlClass, spriteControlClass and the levelControl class 
	 */
	public controlClass() 
	{ 
		myCanvas = new spriteControlClass(Display.getDisplay(this)); 
		display1=Display.getDisplay(this);
		myCanvas.addCommand(playCommand);
		// The MIDlet listens to every screen it builds, so all commands end up in commandAction.
		myCanvas.setCommandListener(this);
		myLC=new levelControl();
	}
	/**
	This function is used to start the game.
	 */
	public void startApp() throws MIDletStateChangeException
	{
		// Splash wins over menu and menu over story; only when all three flags are clear is the
		// game canvas shown.
		if(displaySplash){
			myCanvas.start();
		}
		else if(displayMenu){
			displayMenuOptions();
		}
		else if(storyMode){
			addStory();
		}
		else{
			// A new game builds a new canvas instead of reusing the old one; a resume keeps the
			// existing canvas and its state.
			if(newGameStarted){
				myCanvas=new spriteControlClass(Display.getDisplay(this)); 
				myCanvas.setCommandListener(this);
				gameFinished=false;
			}
			// The same canvas class also serves as the splash screen, so its splash flag is
			// cleared before start.
			myCanvas.displaySplash=false;
			myCanvas.start();
			// Menu-screen commands are swapped for Pause and Menu while the game runs; removing a
			// command that a Displayable does not hold is ignored by MIDP.
			myCanvas.removeCommand(selectCommand);
			myCanvas.removeCommand(playCommand);
			myCanvas.removeCommand(exitCommand);
			myCanvas.addCommand(pauseCommand);
			myCanvas.addCommand(menuCommand);
			hasGameBeenRun=true;
			newGameStarted=false;
		}
	}
	/**
	This function is used to destroy the game.
	 * @param unconditional A boolean indicating whether or not the game should be destroyed regardless of the consequences.
	 */
	public void destroyApp(boolean unconditional) throws MIDletStateChangeException
	{
	}
	/**
	This function is used to pause the game.
	 */
	public void pauseApp()
	{
	// Called both by the platform and by the Pause command; a later Play goes through startApp's
	// game branch because the flags are left unchanged.
	myCanvas.stop();
	myCanvas.removeCommand(pauseCommand);
	myCanvas.addCommand(playCommand);
	}
	/**
	This function is used to build the end of level form, showing the players current score.
	 */
	public void CompleteLevel(){
		endLevel=new Form("Congratulations");
		// The score shown is read from myLC, the levelControl made in the constructor.
		int score=myLC.currentScore;
		endLevel.append("Your Score is:"+score);
		
		endLevel.addCommand(nextLevelCommand);
		endLevel.setCommandListener(this);
		display1.setCurrent(endLevel);
	}
	public void addStory(){
		try{
			// Cleared first so the startApp call at the end takes another branch instead of coming
			// back here.
			storyMode=false;
			String title="Alien Wars";
			Form myStory=new Form(title);
			myStory.addCommand(skipCommand);
			myStory.setCommandListener(this);
			display1.setCurrent(myStory);
			// Above 5 the checker and num1 only count up and no text is added; otherwise the
			// checker is reset to 0 and the story is appended word by word.
			if(storyChecker>5){
				storyChecker++;
				num1++;
			}
			else{
				storyChecker=0;
				myStory.append("THE");
		        myStory.append("YEAR");
		        myStory.append("IS");
		        myStory.append("2050,");
		        myStory.append("EARTH");
		        myStory.append("IS");
		        myStory.append("AT");
		        myStory.append("WAR,");
		        myStory.append("WITH");
		        myStory.append("THE");
		        myStory.append("PLANET");
		        myStory.append("ZION.");
		        myStory.append("WE");
		        myStory.append("ARE");
		        myStory.append("BEGINNING");
		        myStory.append("TO");
		        myStory.append("LOOSE.");
		        myStory.append("YOU");
		        myStory.append("MUST");	
		        myStory.append("DEFEND");
		        myStory.append("EARTH");
		        myStory.append("ALL");
		        myStory.append("OUR");
		        myStory.append("HOPES");
		        myStory.append("ARE");
		        myStory.append("ON YOU!");
			}
			try{
				startApp();
			}
			catch(Exception  e){
				System.out.println(e.toString());
			}
			}
		catch(Exception  e){
			System.out.println(e.toString());
		}
	}
	
	public void displayMenuOptions(){
		// When the canvas's level control reports the game over, the menu is built as for a fresh
		// start, so Resume is left out.
		if(myCanvas.LevelControl1.gameFinished){
			gameFinished=true;
			newGameStarted=false;
			hasGameBeenRun=false;
		}
		myCanvas.stop();	
		// displayMenu being true is what makes exitCommand quit the app instead of reopening the
		// menu.
		displayMenu=true;
		myMenu=new List("MainMenu",List.IMPLICIT);
		// The optional Resume entry shifts every later entry down one index, which commandAction
		// matches with its counter.
		if(hasGameBeenRun && !gameFinished){
			myMenu.append("Resume Game",null);
		}
		
		myMenu.append("Start Game", null);
		myMenu.append("High Scores", null);
		myMenu.append("Instructions", null);
		myMenu.append("About", null);
		myMenu.append("Exit", null);
		myMenu.addCommand(selectCommand);
		myMenu.addCommand(exitCommand);
		myMenu.setCommandListener(this);
		display1.setCurrent(myMenu);
	}
	
	public void displayForm(){
		displayMenu=false;
		String titleText;
		String bodyText;
		// formOption 1 gives the instructions; any other value gives the About text.
		if(formOption==1){
			titleText="Instructions";
			bodyText="2 for up, 8 for down, 4 and 6 move back";
			bodyText=bodyText+" and forward respectively and 5 fires";
		}
		else{
			titleText="About";
			bodyText="Alien Wars, was developed as a degree project in the WIT";
			bodyText=bodyText+"\nIt was developed by Alex Brennan and Sam Keller";
		}
		myForm=new Form(titleText);
		myForm.append(bodyText);
		myForm.addCommand(exitCommand2);
		myForm.setCommandListener(this);
		display1.setCurrent(myForm);
	}
	
	public void displayScores(){
		displayMenu=false;
		myScores=new List("Scores Menu",List.IMPLICIT);
		myScores.append("Check Top Score", null);
		myScores.append("Check High Scores", null);
		myScores.append("Check High Scores on internet", null);
		myScores.append("Update High Scores on internet", null);
		
		myScores.addCommand(selectCommand2);
		myScores.addCommand(exitCommand);
		myScores.setCommandListener(this);
		display1.setCurrent(myScores);
	}
	
	public void displayResult(int score){
		displayMenu=false;
		myResults=new Form("Top Score");
		myResults.append("Top Score:"+score);
		myResults.addCommand(exitCommand2);
		myResults.setCommandListener(this);
		display1.setCurrent(myResults);
	}
	public void displayResults(int[] scores){
		displayMenu=false;
		myResults=new Form("High Scores");
		// Each score gets its own row numbered from 1, so the five-entry array from
		// loadFromStorage fills rows 1 to 5.
		for(int x=0;x<scores.length;x++){
			myResults.append("\nScore "+(x+1)+": "+scores[x]);
		}
		myResults.addCommand(exitCommand2);
		myResults.setCommandListener(this);
		display1.setCurrent(myResults);
	}
	/**
	This function a function which returns nothing. It is invoked when an event takes place. It is used to determine which event take places and to take the 
	appropriate action, such as playing, pausing, showing the menus and forms or exiting the game.
	* @param c the command, which informs us of which event has taken place.
	* @param s the displayable on which the event has taken place.
	 */
	public void commandAction(Command c, Displayable s) {
		// From the splash screen Play sets displayMenu so startApp opens the menu; after that it
		// clears displayMenu so startApp starts or resumes the game.
		if (c == playCommand) {
			try {
				if(displaySplash){
					displaySplash=false;
					displayMenu=true;
					startApp();
				}
				else{
					displayMenu=false;
					startApp();
				}
				
			} catch (MIDletStateChangeException ex) {
			}
		} 
		else if(c==pauseCommand){
			pauseApp();
		}
		else if(c==menuCommand){
			displayMenuOptions();
		}
		else if(c==skipCommand){
			storyMode=false;
			try{
				startApp();
			}
			catch(Exception  e){
				System.out.println(e.toString());
			}
		}
		else if(c==exitCommand){
			if(!displayMenu){
				displayMenuOptions();
			}
			else{
				try {
					destroyApp(false);
					notifyDestroyed();
				} catch (MIDletStateChangeException ex) {
				} 
			}
		}
		else if(c==exitCommand2){
			displayMenuOptions();
		}
		else if((c==List.SELECT_COMMAND && s==myMenu) || c==selectCommand){
			// counter walks the entries in append order. Example: with a resumable game and row 2
			// selected, row 0 (Resume) and row 1 (Start Game) don't match and High Scores opens;
			// without Resume, row 2 would be Instructions.
			counter =0;
			if(hasGameBeenRun && !gameFinished){
				if(myMenu.getSelectedIndex()==counter){
					try {
						displayMenu=false;
						startApp();
					} catch (MIDletStateChangeException ex) {
					}
				}
				counter++;
			}
			
			
			if(myMenu.getSelectedIndex()==counter){
				try {
					displayMenu=false;
					// Makes startApp build a new canvas before running the game.
					newGameStarted=true;
					//reset all stats and start game from beginning
					startApp();
				} catch (MIDletStateChangeException ex) {
				}
			}
			counter++;
			
			if(myMenu.getSelectedIndex()==counter){
				//display high score
				displayScores();
			}
			counter++;
			
			if(myMenu.getSelectedIndex()==counter){
				//display instructions
				formOption=1;
				displayForm();
			}
			counter++;
			
			if(myMenu.getSelectedIndex()==counter){
				//display about
				formOption=2;
				displayForm();
			}
			counter++;
			
			if(myMenu.getSelectedIndex()==counter){
				try {
					destroyApp(false);
					notifyDestroyed();
				} catch (MIDletStateChangeException ex) {
				} 
			}
		
		}
		
		// A separate if, not part of the chain above, so it is checked for every command; only a
		// selection on myScores or selectCommand2 matches.
		if ((c==List.SELECT_COMMAND && s==myScores) || c ==selectCommand2){
			if(myScores.getSelectedIndex()==0){
				// Rows 0 to 3 follow displayScores: local top score, all local high scores, a top
				// score fetched over HTTP, and the local top score sent over HTTP.
				displayResult(myCanvas.LevelControl1.getHighScore());
			}
			if(myScores.getSelectedIndex()==1){
				displayResults(myCanvas.LevelControl1.getHighScores());
			}
			if(myScores.getSelectedIndex()==2){
				displayResult(myCanvas.LevelControl1.myFunctions.loadFromInternet());
			}
			if(myScores.getSelectedIndex()==3){
				// Uploading leaves the scores list on screen, since no new form is set.
				myCanvas.LevelControl1.myFunctions.saveToInternet(myCanvas.LevelControl1.getHighScore());
			}
		}
	}
}
