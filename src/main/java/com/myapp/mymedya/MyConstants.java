/*
 * Fixed home URL and ad switches, plus PUSH_URL, which MainActivity loads once on resume and then
 * empties.
 */
package com.myapp.mymedya;

public class MyConstants {
    public static final String HOME_URL = "https://www.example.com/";
    public static final boolean SHOW_BANNER = true;
    public static final boolean SHOW_INTERSTITIAL = true;
    public static String PUSH_URL = "";
}
