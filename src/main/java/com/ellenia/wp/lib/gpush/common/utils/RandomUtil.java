/*
 * Decides at random whether an event hits, using a caller-given chance within the 0 to 1 range.
 */
package com.ellenia.wp.lib.gpush.common.utils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Random;

public class RandomUtil {


    /**
     * 原始概率。
     * @param probability 概率
     * @param defaultProbability 默认概率
     */
    public static boolean hitOrMiss(float probability, float defaultProbability){
        AppMethodBeat.i(1000466423);

        float targetProbability = defaultProbability;
        // A probability outside 0 to 1 is replaced by defaultProbability. For example, 1.5 with a
        // default of 0.2 hits about one call in five.
        if (!(probability < 0 || probability > 1.0f)){
            targetProbability = probability;
        }
        boolean isHit = new Random().nextFloat() <= targetProbability;
        AppMethodBeat.o(1000466423);
        return isHit;
    }

}
