/*
 * Holds one menu row title; FrameGrid passes an array of these to MenuAdapter.
 */
package com.zenlenix.gardendualphoto.menu;

public class MenuList
{
    public String title;

    public MenuList()
    {

    }

    public MenuList(String title)
    {
        this.title = title;
    }
}
