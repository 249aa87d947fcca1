package mirotro;

/**
 * Keeps alien coordinates as parallel arrays, so index i in alienPositionX and alienPositionY must
 * always refer to the same alien.
 */
public class alienMovement
{
    alienShip alienShip1;
    int [] alienPositionX;
    int [] alienPositionY;
    int length;
    int movement;
    
    public alienMovement()
    {
        alienShip1 = new alienShip();
        
        // Start with room for three aliens until getShipPositions takes the ship's arrays.
        alienPositionX = new int [3];
        alienPositionY = new int [3];
        
        length = 0;
    }
   
    public void getShipPositions()
    {
        // Both arrays are replaced together, so their sizes then follow what alienShip1 returns.
        alienPositionX = alienShip1.getPositionX();
        alienPositionY = alienShip1.getPositionY();
        length = alienShip1.getNumberOfShips();
    }
    
    //aliens only move straight; computer controlled alien ships that only change position in the x-direction
    public void moveStraight(int [] alienPositionY, int [] alienPositionX)
    {
        for (int num1 = 0; num1 < length; num1++)
        {
            // Movement only applies while the ship reports aliens and rateOfNewAliens is above 1.
            if (alienShip1.getIsThereAliens() && alienShip1.rateOfNewAliens > 1)
            {
                alienPositionX [num1]--; //moves alien to the minus direction in the x
                alienPositionY [num1] = alienPositionY[num1]; //no change in y movement
            }
        }
    }
    
    //aliens can move top to bottom, only when the rate of new aliens is more than one
    public void moveTopToBottom()
    {
        for (int num1 = 0; num1 < length; num1++)
        {
            if (alienShip1.getIsThereAliens() && alienShip1.rateOfNewAliens > 1)
            {
                int heightofScreen = 150; //set the height to 150 px in the y
                
                // 150 splits the two cases: a y of exactly 150 takes this first branch.
                if (alienPositionY[num1] >= heightofScreen)
                {
                    alienPositionX[num1]--; //move in the x
                    alienPositionY[num1]--; //in a regressive manner
                }
                
                else if (alienPositionY[num1] < heightofScreen)
                {
                    alienPositionX[num1]--;//move in the x
                    alienPositionY[num1]++; //in an opposite direction that before
                }
            }
        }
        
    }
    
    //moves the aliens up and down
    public void UpAndDown()
    {
        for(int num1 = 0; num1 < length; num1++)
        {
            if (alienShip1.getIsThereAliens() && alienShip1.rateOfNewAliens > 1)
            {
                if (movement >= 50)
                {
                    alienPositionX[num1]--;
                    alienPositionY[num1]++;
                }
                
                else if (movement < 50)
                {
                    alienPositionX[num1]--;
                    alienPositionY[num1]--;
                }
            }
        }
        // Each call counts on: the aliens go up for 50 calls, then down for 50.
        movement = (movement + 1) % 100;
    }
 
    
}
