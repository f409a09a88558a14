package com;

/**
 * A promoted app as the server lists it: its name, its package (for the store page) and its icon.
 */
public class AppInfo {
    public String name;
    public String packageName;
    public String icon;
}
