package mirotro;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
This class is contains the majority of functions used within the game.
 */

public class functions {
	/** 
	This string array is used to store the values for the pattern which is used by the boss for the position of the alien shots.
	 */
	String Pattern[][]=new String[3][300];
	/** 
	This is a random number generator
	 */
	
	Random Generator=new Random();
	
	/**
	This constructor is used to set the pattern to the pattern which is to be used by the boss. It runs the setPattern class.
	 */
	public functions(){
		setPattern();
	}
	
	/** 
	This is a simple function which generates a new random number
	 * @return an int which represents the new random number.
	 */
	
	public int RandomGenerator(){
		String digits=String.valueOf(Generator.nextInt());
		// The last character of the decimal text is always a digit, even for a negative number, so
		// the result is 0 to 9. For example, -48213 gives 3.
		char lastDigit=digits.charAt(digits.length()-1);
		digits=String.valueOf(lastDigit);
		return Integer.parseInt(digits);
	}
	
	/** 
	This function is used to generate the random pattern which is used by the boss for the position of the alien shots.
	 */
	
	public void setPattern(){
		Random Generator=new Random();
		for(int x=0;x<3;x++){
			for(int y=0;y<300;y++){
				String digits=String.valueOf(Generator.nextInt());
				char lastDigit=digits.charAt(digits.length()-1);
				digits=String.valueOf(lastDigit);
				int digit=Integer.parseInt(digits);
				// Digits 0 and 1 map to down, 2 and 3 to up, and 4 to 9 to forward, so forward
				// gets six of the ten digits.
				if(digit==0 || digit==1){
					Pattern[x][y]="down";
				}
				else if(digit==2 || digit==3){
					Pattern[x][y]="up";
				}
				else{
					Pattern[x][y]="forward";
				}
			}
		}
	}
	
	/** 
	This function is used to return the current boss shot pattern
	 * @return An array of strings, which represents the pattern
	 */
	
	public String[][] getPattern(){
		return Pattern;
	}
	
	/** 
	This function is used to load the top 5 scores from the record store
	 * @return This function returns an array of int which contains the top5 scores
	 */
	public int[] loadFromStorage(){
		RecordStore myRecordStore = null;
	    RecordEnumeration myRecordEnumeration = null;
	    int x=0;
	    int y=0;
		int counter=0;
		// Five entries are always returned, with 0 in slots no record filled. On any error the
		// scores read so far are returned.
		int[] outputResult=new int[5];
		try{
			int recordId=0;
			
			myRecordStore=RecordStore.openRecordStore("MyHighScores",true);
	        myRecordEnumeration=myRecordStore.enumerateRecords(null, null, false);
	        while(myRecordEnumeration.hasNextElement()){
	        	recordId=myRecordEnumeration.nextRecordId();
	        	byte[] byteBuffer= new byte[myRecordStore.getRecordSize(recordId)];
	            myRecordStore.getRecord(recordId, byteBuffer, 0);
	            // Each record holds a score as decimal text, in the form saveToStorage writes it.
	            outputResult[counter]=Integer.parseInt(new String(byteBuffer));
	            counter++;
	        }
	        int temp;
	        // This is a bubble sort over the entries read, highest first; for example 3, 7, 4
	        // becomes 7, 4, 3.
	        for(x=0;x<counter;x++){
	        	for(y=0;y<(counter-x-1);y++){
	        		if(outputResult[y]<outputResult[y+1]){
	        			temp=outputResult[y];
	        			outputResult[y]=outputResult[y+1];
	        			outputResult[y+1]=temp;
	        		}
	        	}
	        }
		}
		catch(Exception e){
			
		}
		finally{
			try{
				if(myRecordEnumeration!=null){
					myRecordEnumeration.destroy();
				}
				if(myRecordStore!=null){
					myRecordStore.closeRecordStore();
				}
			}
			catch(Exception e){
				
			}
		}
		return outputResult;
	}
	
	/** 
	This function is used to save the current level score to the array. And if it is greater than the highest score, it will set as the new highest score.
	It will only store the top 5 scores. The new score has been added to the record store.
	 * @param score This is the score which is to be saved
	 */
	public void saveToStorage(int score){
		RecordStore myRecordStore = null;
	    RecordEnumeration myRecordEnumeration = null;
	    try{
	        int recordId=0;
	        int x=0;
			int y=0;
	        // Six slots hold up to five stored scores plus the new one.
	        int[] recordData=new int[6];
	        myRecordStore = RecordStore.openRecordStore("MyHighScores", true);
	        myRecordEnumeration = myRecordStore.enumerateRecords(null, null, false);
	        while (myRecordEnumeration.hasNextElement()){
	        	recordId=myRecordEnumeration.nextRecordId();
	        	byte[] byteBuffer= new byte[myRecordStore.getRecordSize(recordId)];
	            myRecordStore.getRecord(recordId, byteBuffer, 0);
	            recordData[x]=Integer.parseInt(new String(byteBuffer));
	            myRecordStore.deleteRecord(recordId);
	            x++;
	        }
	        // The store must be closed before deleteRecordStore will remove it. Recreating it
	        // empty restarts the record IDs.
	        myRecordStore.closeRecordStore();
	        RecordStore.deleteRecordStore("MyHighScores");
	        myRecordStore = RecordStore.openRecordStore("MyHighScores", true);
	        // The new score goes after the stored ones, and recordId now holds the count. With 7,
	        // 4, 3, 3, 1 stored and 5 added, sorting gives 7, 5, 4, 3, 3, 1 and the 1 is dropped.
	        recordData[x]=score;
	        recordId=x+1;
	        int temp;
	        for(x=0;x<recordId;x++){
	        	for(y=0;y<(recordId-x-1);y++){
	        		if(recordData[y]<recordData[y+1]){
	        			temp=recordData[y];
	        			recordData[y]=recordData[y+1];
	        			recordData[y+1]=temp;
	        		}
	        	}
	        }
	        // only the top 5 scores are written back
	        for(x=0;x<recordId && x<5;x++){
	        	String buffer=String.valueOf(recordData[x]);
		        byte[] byteBuffer1= buffer.getBytes();
		        myRecordStore.addRecord(byteBuffer1, 0, byteBuffer1.length);
	        }
	    }
	    catch(Exception e){
	    	System.out.print(e);
	    }
	    finally {
	        try{
	            if (myRecordEnumeration != null) {
	                myRecordEnumeration.destroy();
	            }
	            if (myRecordStore != null) {
	                myRecordStore.closeRecordStore();
	            }
	        }
	        catch (Exception e1) {
	        	
	        }
	    }
	}

	public void saveToInternet(int score){
		HttpConnection hc=null;
		OutputStream out=null;
		
		try{
			String message=String.valueOf(score);
			String url="http://games.example/Servlet/mirotro.setHighScoreServlet?score"+score;
			hc=(HttpConnection)Connector.open(url);
			// The score is sent as decimal text in the body. Its length in characters equals its
			// length in bytes, because it holds only digits and a minus sign.
			hc.setRequestMethod(HttpConnection.POST);
			hc.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
			hc.setRequestProperty("Content-Length",Integer.toString(message.length()));
			out=hc.openOutputStream();
			out.write(message.getBytes());
			out.close();
			hc.getResponseCode();
			
		}
		catch(Exception e){
			System.out.println("error : "+e);
		}
		finally{
			// The stream and the connection are closed on the error path too.
			try{
				if(out!=null){
					out.close();
				}
				if(hc!=null){
					hc.close();
				}
			}
			catch(Exception e){
				
			}
		}
	}
	public int loadFromInternet(){
		HttpConnection hc=null;
		InputStream in=null;
		
		int score=0;
			
		
		try{
			String url="http://games.example/Servlet/alienwarsservlets.getHighScoreServlet";
			hc=(HttpConnection)Connector.open(url);
			hc.setRequestMethod(HttpConnection.POST);
			hc.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
			
			in=hc.openInputStream();
			// getLength returns -1 when the length is unknown. The array allocation then throws,
			// and 0 is returned as for any other failure.
			int length = (int)hc.getLength();
			byte[] data = new byte[length];
			// The reply may come in several pieces, so reading goes on until data is full.
			new DataInputStream(in).readFully(data);
			score=Integer.parseInt(new String(data));
			
		}
		catch(Exception e){
			System.out.println("error : "+e);
		}
		finally{
			// The stream and the connection are closed on the error path too.
			try{
				if(in!=null){
					in.close();
				}
				if(hc!=null){
					hc.close();
				}
			}
			catch(Exception e){
				
			}
		}
		
		return score;
	}
}
