/*
 * Three scenario values, DEFAULT, COMMUNICATION and BROADCAST, with no attached data.
 */
package com.dalvetro.live_engine.constants

enum class Scenario {
    DEFAULT,
    COMMUNICATION,
    BROADCAST
}
