package com.ais.constants;

/**
 * The game's settings; the shell only starts them.
 */
public class Config {

    /**
     * Has no body, so calling it any number of times changes nothing.
     */
    public static void init() {
    }
}
