package com.lansara.kids.toddlers.supermarket.shopping;

/**
 * ******* DEVELOPER DEFINE DETAILS / AD KEY PLEASE DEFINE HERE
 */

public class AppsConsts {

    //YOUR ADMOB BANNER, FULL AD KEY
    public static final String AD_MOB_APP_ID = "YOUR_ADMOB_APP_ID";
    /**
     * These values are literal placeholder strings, so nothing here is a usable ad unit id until
     * replaced.
     */
    public static final String AD_MOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
    public static final String AD_MOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";

    //YOUR UNITY ADS ID
    public static final String UNITY_AD_ID = "YOUR_UNITY_AD_ID";

    //RESPONSIVE/ RANDOM BANNER ADS ID
    public static final String AD_MOB_BANNER_ID_1 = "YOUR_ADMOB_BANNER_ID_1";
    /**
     * The numbered ids are kept as separate constants and nothing in this class picks among them.
     */
    public static final String AD_MOB_BANNER_ID_2 = "YOUR_ADMOB_BANNER_ID_2";
    public static final String AD_MOB_BANNER_ID_3 = "YOUR_ADMOB_BANNER_ID_3";
    public static final String AD_MOB_BANNER_ID_4 = "YOUR_ADMOB_BANNER_ID_4";


    //RESPONSIVE/ RANDOM INTERSTITIAL ADS ID
    public static final String AD_MOB_INTERSTITIAL_ID_1 = "YOUR_ADMOB_INTERSTITIAL_ID_1";
    /**
     * Each numbered interstitial id pairs by suffix with the banner id of the same number only by
     * naming.
     */
    public static final String AD_MOB_INTERSTITIAL_ID_2 = "YOUR_ADMOB_INTERSTITIAL_ID_2";
    public static final String AD_MOB_INTERSTITIAL_ID_3 = "YOUR_ADMOB_INTERSTITIAL_ID_3";
    public static final String AD_MOB_INTERSTITIAL_ID_4 = "YOUR_ADMOB_INTERSTITIAL_ID_4";
}
