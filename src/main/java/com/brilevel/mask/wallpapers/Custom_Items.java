/*
 * Holds one picture URL, fixed at construction, for CustomAdapter to load.
 */
package com.brilevel.mask.wallpapers;

public class Custom_Items {

    private String url;

    public Custom_Items(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
