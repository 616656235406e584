/*
 * Process-wide mutable statics: the selected category letter and the 1-based frame number.
 */
package com.zenlenix.gardendualphoto;

public class Shared
{
    public static String str_category = "";

    public static int int_frame_num = 0;
}
