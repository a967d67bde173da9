/*
 * Time spans in seconds, each unit built from the one before.
 */
package com.dalvetro.funchat.utils.constants;

public interface CacheConstants {

    int SEC = 1;
    int MIN = 60 * SEC;
    int HOUR = 60 * MIN;
    int DAY = 24 * HOUR;

}
