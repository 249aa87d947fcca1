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
        for (int i = 0; i < length; i++)
        {
            // Movement only applies while the ship reports aliens and rateOfNewAliens is above 1.
            if (alienShip1.getIsThereAliens() && alienShip1.rateOfNewAliens > 1)
            {
                alienPositionX [i]--; //moves alien to the minus direction in the x
                alienPositionY [i] = alienPositionY[i]; //no change in y movement
            }
        }
    }
    
    //aliens can move top to bottom, only when the rate of new aliens is more than one
    public void moveTopToBottom()
    {
        for (int i = 0; i < length; i++)
        {
            if (alienShip1.getIsThereAliens() && alienShip1.rateOfNewAliens > 1)
            {
                int heightofScreen = 150; //set the height to 150 px in the y
                
                // 150 splits the two cases: a y of exactly 150 takes this first branch.
                if (alienPositionY[i] >= heightofScreen)
                {
                    alienPositionX[i]--; //move in the x
                    alienPositionY[i]--; //in a regressive manner
                }
                
                else if (alienPositionY[i] < heightofScreen)
                {
                    alienPositionX[i]--;//move in the x
                    alienPositionY[i]++; //in an opposite direction that before
                }
            }
        }
        
    }
    
    //moves the aliens up and down
    public void UpAndDown()
    {
        for(int i = 0; i < length; i++)
        {
            if (alienShip1.getIsThereAliens() && alienShip1.rateOfNewAliens > 1)
            {
                if (movement >= 50)
                {
                    alienPositionX[i]--;
                    alienPositionY[i]++;
                }
                
                else if (movement < 50)
                {
                    alienPositionX[i]--;
                    alienPositionY[i]--;
                }
            }
        }
        // Each call counts on: the aliens go up for 50 calls, then down for 50.
        movement = (movement + 1) % 100;
    }
 
    
}
