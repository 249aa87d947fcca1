/*
 * Tests pickUps with its random digit fixed. pickUpFor swaps functions1 for a subclass whose
 * RandomGenerator always returns the given digit, so the kind, place and timing of each pick-up
 * can be predicted.
 */
package mirotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The pick-ups: when one comes, and which kind the random digit gives. */
public class PickUpsTest {

    pickUps pickUpFor(int digit) {
        pickUps pickUp = new pickUps();
        pickUp.functions1 = new functions() {
            public int RandomGenerator() {
                return digit;
            }
        };
        pickUp.setSizes(176, 176, 16, 16);
        return pickUp;
    }

    @Test
    public void aPickUpComesAfter100UpdatesOfTheKindTheDigitGives() {
        // Digits 0 to 8 give kinds 0, 0, 0, 1, 1, 2, 2, 3, 3 and a y of 136 - 7 × digit; digit 4,
        // for example, gives kind 1 at y 108.
        int[] kinds = {0, 0, 0, 1, 1, 2, 2, 3, 3};
        for (int digit = 0; digit < kinds.length; digit++) {
            pickUps pickUp = pickUpFor(digit);
            for (int i = 0; i < 100; i++) {
                // A hundred updates produce nothing, and the 101st brings the pick-up.
                pickUp.update(new int[3], new int[3]);
            }
            assertFalse(pickUp.getIsTherePickUps());
            pickUp.update(new int[3], new int[3]);
            assertTrue(pickUp.getIsTherePickUps());
            assertEquals(kinds[digit], pickUp.getImageToUse());
            assertEquals(136 - digit * 7, pickUp.getPositionY());
            pickUp.remove();
            assertFalse(pickUp.getIsTherePickUps());
        }
    }

    @Test
    public void aDrawThatMakesNoPickUpDoesNotBlockTheNext() {
        pickUps pickUp = pickUpFor(9);
        for (int i = 0; i < 101; i++) {
            pickUp.update(new int[3], new int[3]);
        }
        assertFalse(pickUp.getIsTherePickUps());
        // Digit 9 on the 101st update made no pick-up. With digit 0 swapped in, the next one comes
        // on the 100th update after it, so the empty draw does not hold the next one back.
        pickUp.functions1 = pickUpFor(0).functions1;
        for (int i = 0; i < 99; i++) {
            pickUp.update(new int[3], new int[3]);
        }
        assertFalse(pickUp.getIsTherePickUps());
        pickUp.update(new int[3], new int[3]);
        assertTrue(pickUp.getIsTherePickUps());
    }
}
