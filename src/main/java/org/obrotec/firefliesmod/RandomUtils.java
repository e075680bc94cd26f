/*
 * Static helpers over one shared Random that give ranged ints, ranged floats and a percent roll.
 */
package org.obrotec.firefliesmod;

import java.util.Random;

public class RandomUtils {

    private static final Random RANDOM = new Random();

    // Both ends are included.
    public static int randomInt(int min, int max){
        return min + RANDOM.nextInt(max - min + 1);
    }

    public static float randomFloat(float min, float max){
        return min + RANDOM.nextFloat() * (max - min);
    }

    /**
     * nextInt(100) gives 0 to 99, so percent 0 never passes and 100 or more always passes.
     */
    public static boolean doWithChance(int percent){
        return RANDOM.nextInt(100) < percent;
    }
}
